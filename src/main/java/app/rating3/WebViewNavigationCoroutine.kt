/*
 * Opens a web view for url at the root navigator with a newly generated deep link access value,
 * then posts the event that closes the rating dialog.
 */
package app.rating3

import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.ui.vehicle.rating.AppRatingDialogViewModel

class WebViewNavigationCoroutine(
    private val viewModel: AppRatingDialogViewModel,
    private val url: String,
) {
    fun run() {
        viewModel.navigator.rootAction(
            MainNavigationDirections.toWebView(
                url,
                viewModel.deepLinkAccessGrantor.generate(),
            )
        )
        viewModel.closeDialogEvent.post(Unit)
    }
}
