// Stand-in for androidx.biometric BiometricFragment (also named FingerprintDialog): the prompt's device side, keeping what it is told.
package androidx.biometric;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class BiometricFragmentHost implements controls.ControllerOwner {
    private final Context context;
    private final BiometricState viewModel;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final boolean fingerprintDialog;
    public CharSequence shownMessage;
    public Prompt.TaskResult result;
    public int sentErrorCode = -1;
    public CharSequence sentErrorMessage;

    public BiometricFragmentHost(Context context, BiometricState viewModel, boolean fingerprintDialog) {
        this.context = context;
        this.viewModel = viewModel;
        this.fingerprintDialog = fingerprintDialog;
    }

    public Context getContext() {
        return context;
    }

    public String getString(int resId) {
        return context.getString(resId);
    }

    public BiometricState getViewModel() {
        return viewModel;
    }

    public BiometricState getState() {
        return viewModel;
    }

    @Override
    public BiometricState getController() {
        return viewModel;
    }

    public Handler getHandler() {
        return handler;
    }

    public boolean usesFingerprintDialog() {
        return fingerprintDialog;
    }

    public boolean isFingerprintDialogShown() {
        return fingerprintDialog;
    }

    public void showMessage(CharSequence message) {
        shownMessage = message;
    }

    public void showFingerprintError(CharSequence message) {
        showMessage(message);
    }

    public void handleResult(Prompt.TaskResult result) {
        this.result = result;
        viewModel.awaitingResult = false;
        dismiss();
    }

    /**
     * Does nothing here, unlike the real fragment, which starts the device-credential confirmation
     * screen.
     */
    public void launchCredentialConfirmation() {
    }

    public void sendError(int errorCode, CharSequence errorMessage) {
        sentErrorCode = errorCode;
        sentErrorMessage = errorMessage;
        viewModel.awaitingResult = false;
    }

    public void sendErrorAndDismiss(int errorCode, CharSequence errorMessage) {
        sendError(errorCode, errorMessage);
        dismiss();
    }

    public void cancelAuthentication(int canceledFrom) {
        viewModel.cancelSource = canceledFrom;
    }

    /**
     * Empty in this stub, so nothing is hidden or removed, whereas the real fragment dismisses the
     * prompt and removes itself.
     */
    public void dismiss() {
    }
}
