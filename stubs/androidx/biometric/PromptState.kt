// Stand-in for androidx.biometric BiometricViewModel, under its second name.
package androidx.biometric

typealias PromptState = BiometricState
