// Stand-in for androidx.biometric BiometricPrompt and its AuthenticationResult (TaskResult).
package app.callbacks;

public final class Prompt {
    private Prompt() {
    }

    public static class TaskResult {
    }
}
