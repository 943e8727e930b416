/*
 * Suspend function whose integer, fixed at construction, picks one daemon call: 0 and 1 start
 * observers, 2 sets the profile id.
 */
package salesforce.daemon

import com.daldazo.salesforce.daemons.SalesforceDaemon
import kotlinx.coroutines.CoroutineScope

/**
 * Runs one of the daemon's tasks, selected by [flag].
 */
class DaemonStartLambda(
    private val daemon: SalesforceDaemon,
    private val flag: Int
): suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any other value, including negatives, clears the profile id.
        when (flag) {
            0 -> { daemon.startObservingNotificationSettingsStatus() }
            1 -> { daemon.startObservingNotificationsPermission() }
            2 -> { daemon.setSalesforceSdkProfileId() }
            else -> { daemon.clearSalesforceSdkProfileId() }
        }
    }

}
