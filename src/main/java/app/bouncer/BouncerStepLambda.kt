package app.bouncer

import com.daldazo.lorvenia.bouncer.BouncerViewModel

internal class BouncerStepLambda(
    private val viewModel: BouncerViewModel,
    private val caseIndex: Int,
    private val step: Int,
) {
    /** Bridges to the bouncer step function (or sets the step) selected by [caseIndex]. */
    suspend operator fun invoke() {
        // Indexes 0 to 4 call a step function and ignore [step]; any other index writes [step] to
        // stepState.
        when (caseIndex) {
            0 -> viewModel.checkAuthenticated()
            1 -> viewModel.onLoginSuccess()
            2 -> viewModel.trackEnvironmentChangeAndActiveUserAccount()
            3 -> viewModel.checkConsent()
            4 -> viewModel.onConsentRequired()
            else -> viewModel.stepState.setValue(step)
        }
    }
}
