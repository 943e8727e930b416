/*
 * Converts push-notification extras into a payload and parses it, emitting a successful, non-null
 * result as an app event. Parse failures are only logged.
 */
package app.notification.internal

import android.os.Bundle
import androidx.core.os.toPersistableBundle
import technology.cariad.cat.carkeykit.pushnotification.CarKeyKitPushNotification
import technology.cariad.cat.carkeykit.pushnotification.CarKeyKitPushPayload
import technology.cariad.cat.carkeykitui.api.CarKeyKitAppEvent
import technology.cariad.cat.carkeykitui.api.CarKeyKitAppEventFlow
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

internal class HandlePushNotificationLambda(
    private val extras: Map<String, Any?>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The map passes through a PersistableBundle, so its values must be types that bundle
        // accepts.
        val payload = CarKeyKitPushPayload.VWPushPayload(Bundle(extras.toPersistableBundle()))
        // A null parse result skips both handlers, so nothing is emitted or logged.
        payload.parse()
            ?.onSuccess {
                // A successful parse can still yield null, which emits no event.
                if (it != null) {
                    CarKeyKitAppEventFlow.emit(CarKeyKitAppEvent.HandlePushNotification(it))
                }
            }
            ?.onFailure {
                Timber.e(it, "MDK Error parsing push notification")
            }
    }
}
