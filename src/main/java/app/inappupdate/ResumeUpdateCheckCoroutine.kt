/*
 * On resume, fetches update info and starts an immediate update if an update the app started is
 * still in progress.
 */
package app.inappupdate

import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.daldazo.lorvenia.update.ForceInAppUpdateViewModel
import com.daldazo.lorvenia.update.StartUpdateRequest
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

class ResumeUpdateCheckCoroutine(
    private val viewModel: ForceInAppUpdateViewModel,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Logs the info before it is checked, so a null result is logged too.
        viewModel.fetchUpdateInfo().also {
            Timber.d("onResume: Info = $it")
            // A null info or any other availability posts nothing.
            if (it != null && it.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                viewModel.startUpdateRequests.post(StartUpdateRequest(it, AppUpdateType.IMMEDIATE))
            }
        }
    }
}
