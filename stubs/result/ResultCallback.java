// Stand-in for androidx activity ActivityResultCallback.
package result;

public interface ResultCallback {
    void onResult(Object result);
}
