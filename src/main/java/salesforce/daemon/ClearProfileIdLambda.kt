/*
 * Suspend function over a settings flag and a permission flag; it clears the daemon's marketing
 * store only when settings are enabled but permission is not.
 */
package salesforce.daemon

import com.daldazo.salesforce.daemons.SalesforceDaemon
import timber.log.Timber

class ClearProfileIdLambda(
    private val daemon: SalesforceDaemon,
): suspend (Boolean, Boolean) -> Unit {
    override suspend fun invoke(notificationSettingsStatusEnabled: Boolean, notificationPermission: Boolean) {
        if (notificationSettingsStatusEnabled && !notificationPermission) {
            Timber.tag("SalesforceDaemon").d("clearSalesforceSdkProfileId")
            daemon.clearMarketingStoreAction()
        }
    }
}
