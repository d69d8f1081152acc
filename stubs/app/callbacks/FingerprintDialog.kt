// Stand-in for androidx.biometric BiometricFragment, under its second name.
package app.callbacks

typealias FingerprintDialog = BiometricFragmentHost
