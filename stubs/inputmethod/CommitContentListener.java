// Stand-in for androidx.core InputConnectionCompat.OnCommitContentListener.
package inputmethod;

import android.os.Bundle;

public interface CommitContentListener {
    boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle opts);
}
