/*
 * Collects pairs of a permission list and a Boolean flag, and turns the POST_NOTIFICATIONS state
 * into a call that enables or disables push on the daemon. Each emitted pair is handled on its
 * own, with no state kept between emissions.
 */
package salesforce.daemon

import android.Manifest
import android.os.Build
import com.daldazo.salesforce.daemons.SalesforceDaemon
import com.daldazo.service.permission.Permission
import com.daldazo.service.permission.PermissionState
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class NotificationPermissionCollector(
    private val daemon: SalesforceDaemon,
): FlowCollector<Pair<List<Permission>, Boolean>> {
    override suspend fun emit(value: Pair<List<Permission>, Boolean>) {
        // Pairs whose flag is false are ignored, as is every pair on devices below API 33.
        if (value.second && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val notificationObjectPermission = value.first.firstOrNull { it.name == Manifest.permission.POST_NOTIFICATIONS }
            // If the list has no notification permission, the state is null and falls to the else
            // branch, like any state other than granted or denied.
            when (notificationObjectPermission?.state) {
                PermissionState.GRANTED -> {
                    Timber.tag("SalesforceDaemon").d("Notifications Permission: GRANTED")
                    daemon.enablePushAction(true)
                }
                PermissionState.DENIED -> {
                    Timber.tag("SalesforceDaemon").d("Notifications Permission: DENIED")
                    daemon.enablePushAction(false)
                }
                else -> {
                    Timber.tag("SalesforceDaemon").i("Notification permission different from GRANTED and DENIED")
                }
            }
        }
    }

}
