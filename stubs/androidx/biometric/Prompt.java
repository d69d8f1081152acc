// Stand-in for androidx.biometric BiometricPrompt and its AuthenticationResult (TaskResult).
package androidx.biometric;

public final class Prompt {
    private Prompt() {
    }

    public static class TaskResult {
    }
}
