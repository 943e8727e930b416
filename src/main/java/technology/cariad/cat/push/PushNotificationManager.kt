/*
 * Keeps a process-wide set of callbacks and hands each received push bundle, with the application
 * context, to every registered callback after logging it.
 */
package technology.cariad.cat.push

import android.content.Context
import android.os.Bundle
import java.util.concurrent.CopyOnWriteArraySet
import technology.veltenor.cat.loggerinterface.Logger
import technology.cariad.cat.rcc.common.log.TAG

object PushNotificationManager {

    private val listeners: CopyOnWriteArraySet<(Context, Bundle) -> Unit> =
        CopyOnWriteArraySet()

    fun addPushNotificationListener(listener: (Context, Bundle) -> Unit) {
        listeners.add(listener)
    }

    fun removePushNotificationListener(listener: (Context, Bundle) -> Unit) {
        listeners.remove(listener)
    }

    fun clearPushNotificationListeners() {
        listeners.clear()
    }

    fun pushNotificationReceived(applicationContext : Context, pushNotification: Bundle) {
        Logger.i(TAG) { "Push notification: $pushNotification" }
        // Iterates a snapshot of the set, so listeners added or removed meanwhile apply from the
        // next notification; a throwing listener stops the rest.
        listeners.forEach {
            it.invoke(applicationContext, pushNotification)
        }
    }
}
