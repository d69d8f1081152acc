// Stand-in for APNG4Android APNGDrawable: draws the file's default frame, decoded with BitmapFactory.
package apng;

import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import loaders.PathLoader;

public class AnimatedPngDrawable extends BitmapDrawable {
    public AnimatedPngDrawable(PathLoader loader) {
        super(null, BitmapFactory.decodeFile(loader.path));
    }
}
