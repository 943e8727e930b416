/*
 * Asks the Play Store delegate for a recommended update, passing a mode-1 BottomNavResultHandler
 * so that any reported AppUpdateInfo is posted to startUpdateEvents.
 */
package app.bottomnav

import com.daldazo.domain.update.PlayStoreUpdateDelegate
import com.daldazo.ui.bottomnav.BottomNavViewModel

object BottomNavUpdateCheck {

    suspend fun invoke(viewModel: BottomNavViewModel) {
        viewModel.playStoreUpdateDelegate.checkUpdateInfo(
            PlayStoreUpdateDelegate.UpdateType.RecommendedUpdate,
            onUpdateAvailable = BottomNavResultHandler(viewModel, 1)
        )
    }
}
