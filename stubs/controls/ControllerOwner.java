// Stand-in for androidx.biometric BiometricFragment as the owner of its view model (controller).
package controls;

public interface ControllerOwner {
    androidx.biometric.BiometricState getController();
}
