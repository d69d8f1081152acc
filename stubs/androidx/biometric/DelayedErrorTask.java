// Stand-in for androidx.biometric's delayed runnable that sends an error and dismisses the prompt.
package androidx.biometric;

public class DelayedErrorTask implements Runnable {
    private final BiometricFragmentHost dialog;
    private final int reason;
    private final CharSequence errString;

    public DelayedErrorTask(BiometricFragmentHost dialog, int reason, CharSequence errString) {
        this.dialog = dialog;
        this.reason = reason;
        this.errString = errString;
    }

    @Override
    public void run() {
        dialog.sendErrorAndDismiss(reason, errString);
    }
}
