/*
 * Opens the SpinChange deep link in the web navigator. The market config is loaded if needed, the
 * URL is built from it with no VIN, and a new grant token goes with the page.
 */
package app.profile.listeners

import com.daldazo.domain.marketconfig.GetDeepLinkUrlUseCase
import com.daldazo.ui.profile.details.ProfileDetailViewModel

class SpinChangeLinkLambda(
    private val viewModel: ProfileDetailViewModel,
) {
    suspend fun invoke() {
        viewModel.initMarketConfigIfNeeded()

        // If either the market config or the URL is missing, the method returns silently and
        // nothing opens.
        val marketConfig = viewModel.marketConfig ?: return

        val url = viewModel.getMyVwDeepLink(
            GetDeepLinkUrlUseCase.GetDeepLinkUrlArgs(
                marketConfig = marketConfig,
                useCaseName = GetDeepLinkUrlUseCase.MyVwUseCaseName.SpinChange,
                vin = null,
            )
        ) ?: return

        // A fresh grant token is generated for every open.
        viewModel.navigator.web(
            url = url,
            lorveNiaLinkPass = viewModel.deepLinkAccessGrantor.generate(),
        )
    }
}
