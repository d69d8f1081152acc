// Stand-in for androidx.biometric BiometricFragment, under its second name.
package androidx.biometric

typealias FingerprintDialog = BiometricFragmentHost
