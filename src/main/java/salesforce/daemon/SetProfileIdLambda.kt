/*
 * Suspend function that, when both Boolean flags are true, reads the marketing contact id from the
 * daemon and passes it to the SDK profile-id setter.
 */
package salesforce.daemon

import com.daldazo.salesforce.daemons.SalesforceDaemon
import timber.log.Timber

class SetProfileIdLambda(
    private val daemon: SalesforceDaemon,
): suspend (Boolean, Boolean) -> Unit {
    override suspend fun invoke(notificationSettingsStatusEnabled: Boolean, notificationPermission: Boolean) {
        if (!notificationSettingsStatusEnabled || !notificationPermission) return
        Timber.tag("SalesforceDaemon").d("setSalesforceSdkProfileId")
        val marketingContactIdValue = daemon.marketingContactIdAction()
        // A null contact id skips the set.
        if (marketingContactIdValue != null) {
            daemon.setSalesforceSdkProfileIdAction(marketingContactIdValue)
        }
    }

}
