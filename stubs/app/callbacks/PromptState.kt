// Stand-in for androidx.biometric BiometricViewModel, under its second name.
package app.callbacks

typealias PromptState = BiometricState
