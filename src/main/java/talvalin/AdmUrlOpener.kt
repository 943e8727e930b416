/*
 * Asks the view model's use case to build a URL for the given request and, if one comes back,
 * opens it in the web view through the root navigator with a newly generated request id; a null
 * URL is only logged, and no navigation happens.
 */
package talvalin

import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.ui.profile.talvalin.TalvaLinViewModel
import timber.log.Timber

class AdmUrlOpener(
    private val viewModel: TalvaLinViewModel,
    private val admRequest: String,
) {
    suspend fun open() {
        val url = viewModel.generateAdmUrlUseCase(admRequest)
        if (url != null) {
            viewModel.navigator.rootAction(
                MainNavigationDirections.toWebView(
                    url = url,
                    requestUid = viewModel.requestIdGenerator.generate(),
                    customJavaScriptBridgeKey = "ADM_ROUTE_JS_BRIDGE",
                    shouldHaveForwardButton = true,
                    shouldOpenFromBackground = true,
                )
            )
        } else {
            Timber.e("Error constructing ADM URL")
        }
    }
}
