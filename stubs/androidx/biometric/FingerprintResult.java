// Stand-in for androidx.biometric BiometricErrorData.
package androidx.biometric;

/**
 * Unlike BiometricErrorData, equals and hashCode are not overridden here.
 */
public class FingerprintResult {
    public final int errorCode;
    public final CharSequence errorMessage;

    public FingerprintResult(int errorCode, CharSequence errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
