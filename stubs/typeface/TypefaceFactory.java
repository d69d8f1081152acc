// Stand-in for androidx.core TypefaceCompat's impl (createFromFontInfo): builds the typeface from the provider's font file.
package typeface;

import android.content.Context;
import android.graphics.Typeface;
import android.os.ParcelFileDescriptor;
import androidx.core.provider.FontsContractCompat;

public final class TypefaceFactory {
    public static final Impl impl = new Impl();

    private TypefaceFactory() {
    }

    public static final class Impl {
        public Typeface createFromFonts(Context context, FontsContractCompat.FontInfo[] fonts, int style) {
            if (fonts.length == 0) {
                return null;
            }
            // Takes fonts[0] and ignores style, unlike TypefaceCompat, which picks the closest
            // weight and italic match.
            try (ParcelFileDescriptor pfd = context.getContentResolver().openFileDescriptor(fonts[0].getUri(), "r", null)) {
                return pfd == null ? null : new Typeface.Builder(pfd.getFileDescriptor()).build();
            } catch (Exception e) {
                return null;
            }
        }
    }
}
