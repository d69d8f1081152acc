// Stand-in for androidx.biometric BiometricPrompt.AuthenticationCallback (start = onAuthenticationFailed, empty by default).
package controls;

public class Worker {
    public void start() {
    }
}
