/*
 * Routes incoming Firebase push messages. Marketing Cloud pushes go to the Salesforce SDK when its
 * feature flag is on. Mock pushes that carry a title, body and URL are shown as a local
 * notification that deep-links to that URL. The Boolean result tells the caller whether this
 * handler took the message.
 */
package com.daldazo.salesforce.repository

import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.salesforce.marketingcloud.messages.push.PushMessageManager
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdk
import com.daldazo.service.notification.LoudNotification
import com.daldazo.service.notification.NotificationChannel
import com.daldazo.service.notification.NotificationDestination
import com.daldazo.service.notification.NotificationDisplayService
import com.daldazo.service.notification.NotificationGroup
import com.daldazo.lorvenia.plugin.PushNotificationHandler
import timber.log.Timber

class SalesForceHandler(
    private val context: Context,
    private val notificationDisplayService: NotificationDisplayService,
    private val isSalesForceEnabledUseCase: () -> Boolean
) : PushNotificationHandler {

    /**
     * Returns true for every Marketing Cloud push, even when the flag is off and the message is
     * only logged. Any other message returns true only when a mock notification is actually
     * displayed.
     */
    override fun handlePushNotification(message: RemoteMessage): Boolean =
        if (PushMessageManager.isMarketingCloudPush(message)) {
            if (isSalesForceEnabledUseCase()) {
                Timber.tag(TAG).d("Salesforce sdk is handling the push notification")
                // handleMessage runs inside the requestSdk callback, and true is returned whether
                // or not that callback has run yet.
                SFMCSdk.requestSdk { sdk ->
                    sdk.mp {
                        it.pushMessageManager.handleMessage(message)
                    }
                }
            } else {
                Timber.tag(TAG).d("Salesforce sdk feature flag not enabled")
            }
            true
        } else {
            // Mock Salesforce push: shows a local notification that opens the given URL
            val type = message.data["type"]
            // The type is compared ignoring case, so "mock_salesforce_push" also counts. A missing
            // type gives false.
            val isMockPush = type?.let { it.equals("MOCK_SALESFORCE_PUSH", true) } ?: false
            val title = message.data[SALESFORCE_MOCK_TITLE_KEY]
            val body = message.data[SALESFORCE_MOCK_BODY_KEY]
            // All three checks must pass; a mock push lacking a title or body falls through to
            // false.
            if (isMockPush && title != null && body != null) {
                val destination = NotificationDestination.VehicleTab
                val loudNotification = LoudNotification(
                    destination = destination,
                    vin = null,
                    title = title,
                    body = body,
                    type = "MOCK_SALESFORCE_PUSH",
                    null
                )
                val channel = NotificationChannel.Default
                val group = NotificationGroup.General
                val url = message.data[SALESFORCE_MOCK_BODY_URL]
                // A mock push with a title and body but no sales_force_url shows nothing and
                // returns false, because the PendingIntent is built from the URL.
                url?.let {
                    val pendingIntent = notificationLaunchIntentProvider(context, it)
                    notificationDisplayService.displayUserNotification(loudNotification, channel, group, pendingIntent)
                    true
                } ?: false
            } else {
                false
            }
        }

    companion object {
        const val TAG = "SalesForceHandler"
    }
}
