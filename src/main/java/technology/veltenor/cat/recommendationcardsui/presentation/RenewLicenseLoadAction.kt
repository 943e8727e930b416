/*
 * Fetches the license on invoke and stores its mapped form in the view model's state.
 */
package technology.veltenor.cat.recommendationcardsui.presentation

class RenewLicenseLoadAction(
    private val viewModel: RenewLicenseViewModel,
) {
    // Leaves the screen when there is no license to renew.
    suspend operator fun invoke() {
        val license = viewModel.getRenewLicenseUseCase()
        if (license == null) {
            viewModel.onBack()
        } else {
            // The positional copy sets the first two copy parameters to the mapped license and
            // false.
            val newState = viewModel.state.copy(
                viewModel.toState(license),
                false,
            )
            viewModel.setState(newState)
        }
    }
}
