/*
 * Opens the code scanner through the root navigator, but only when the model reports that scanning
 * is allowed.
 */
package app.web.auth

import com.daldazo.common.navgraph.MainNavigationDirections
import com.daldazo.ui.web.WebViewModel

class ScanCodeNavigationLambda(
    private val model: WebViewModel
) {
    suspend operator fun invoke() {
        if (model.scanCodeAllowed()) {
            model.navigator.rootAction(MainNavigationDirections.toScanCode())
        }
    }
}
