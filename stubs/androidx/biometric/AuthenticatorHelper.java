// Stand-in for androidx.biometric AuthenticatorUtils (DEVICE_CREDENTIAL = 1 << 15).
package androidx.biometric;

public final class AuthenticatorHelper {
    private AuthenticatorHelper() {
    }

    public static boolean allowsDeviceCredential(int authenticators) {
        return (authenticators & (1 << 15)) != 0;
    }
}
