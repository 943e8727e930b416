package app.web.auth

import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.ui.web.WebViewModel

/**
 * Routes to the scan-code screen, or to the ML consent screen when consent is still missing.
 */
class WebViewNavigationCheck(val viewModel: WebViewModel) {

    suspend fun check() {
        val isScanAlreadyComplete = viewModel.isScanAlreadyComplete()
        // Consent is only queried once the scan is complete; an incomplete scan goes straight to
        // scan code whatever the consent state.
        if (isScanAlreadyComplete.not()) {
            viewModel.navigator.rootAction(MainNavigationDirections.toScanCode())
        } else {
            val isMlConsentAccepted = viewModel.isMlConsentAccepted()

            if (isMlConsentAccepted) {
                viewModel.navigator.rootAction(MainNavigationDirections.toScanCode())
            } else {
                viewModel.navigator.action(MainNavigationDirections.toMlConsent())
            }
        }
    }
}
