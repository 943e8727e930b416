/*
 * Wraps AppUpdateStateListener. Each state is forwarded first; on CANCELED, DOWNLOADED, FAILED or
 * UNKNOWN the wrapper passes itself to disposeAction, and ChannelCloseAction of kind 0 closes the
 * channel on that argument.
 */
package appupdate

import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.InstallStatus

class DisposableUpdateListener(
    val listener: AppUpdateStateListener,
    val disposeAction: ChannelCloseAction
) : InstallStateUpdatedListener {
    override fun onStateUpdate(installState: InstallState) {
        // Forwarding before the status check lets the final value reach the channel before it
        // closes.
        listener.onStateUpdate(installState)

        when (installState.installStatus()) {
            InstallStatus.CANCELED,
            InstallStatus.DOWNLOADED,
            InstallStatus.FAILED,
            InstallStatus.UNKNOWN -> {
                disposeAction.invoke(this)
            }
            else -> Unit
        }
    }
} // appupdate.DisposableUpdateListener(appupdate.AppUpdateStateListener,appupdate.ChannelCloseAction)
