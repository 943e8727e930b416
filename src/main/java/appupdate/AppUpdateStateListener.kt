/*
 * Forwards Play install state updates into a producer channel. Each update is sent with trySend,
 * which does not wait, and the value it returns is not checked.
 */
package appupdate

import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.ktx.AppUpdateResult

import kotlinx.coroutines.channels.ProducerScope

class AppUpdateStateListener (
    val producerScope: ProducerScope<AppUpdateResult>,
    val appUpdateManager: AppUpdateManager
) : InstallStateUpdatedListener {
    override fun onStateUpdate(installState: InstallState) {
        val installStatus = installState.installStatus()
        // Only status 11 maps to Downloaded, which carries the update manager; any other status,
        // including failures, is sent as InProgress with the raw state.
        if (installStatus == 11) {
            // trySend does not suspend, so this callback never blocks on a slow collector.
            producerScope.trySend(AppUpdateResult.Downloaded(appUpdateManager))
        } else {
            producerScope.trySend(AppUpdateResult.InProgress(installState))
        }
    }
} // appupdate.AppUpdateStateListener(kotlinx.coroutines.channels.ProducerScope,com.google.android.play.core.appupdate.AppUpdateManager)
