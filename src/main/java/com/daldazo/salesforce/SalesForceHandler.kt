/*
 * Decides whether an incoming Firebase push belongs to Salesforce Marketing Cloud and, if it does,
 * hands it to the SDK when the feature flag allows. Other messages are checked for a mock type,
 * and a mock is shown as a local notification that opens the vehicle tab with a web view URL.
 * Returns true when the message is treated as consumed here, and false otherwise.
 */
package com.daldazo.salesforce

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
    private val isSalesForceEnabledUseCase: () -> Boolean,
) : PushNotificationHandler {

    override fun handlePushNotification(message: RemoteMessage): Boolean {
        // If you have multiple push SDKs, the SDK can help you determine if the push
        // message is from Salesforce.
        return if (PushMessageManager.isMarketingCloudPush(message)) {
            // Returns true even when the flag is off, so a disabled Marketing Cloud push still
            // counts as handled.
            if (isSalesForceEnabledUseCase.invoke()) {
                Timber.tag(TAG).d("Salesforce sdk is handling the push notification")
                SFMCSdk.requestSdk { sdk -> sdk.mp { pushModuleInterface -> pushModuleInterface.pushMessageManager.handleMessage(message) } }
            } else {
                Timber.tag(TAG).d("Salesforce sdk feature flag not enabled")
            }
            true
        } else {
            // This will not trigger salesforce push, it is used for testing purposes only
            val type = message.data["type"]
            // The type match ignores case, so "mock_salesforce_push" also qualifies, and a missing
            // type falls through to false.
            if (type != null && type.equals("MOCK_SALESFORCE_PUSH", ignoreCase = true)) {
                // A missing title, body or URL makes the method return false and display nothing,
                // even though the notification object may already be built.
                val title = message.data[SALESFORCE_MOCK_TITLE_KEY] ?: return false
                val body = message.data[SALESFORCE_MOCK_BODY_KEY] ?: return false
                val loudNotification = LoudNotification(
                    destination = NotificationDestination.VehicleTab,
                    subtitle = null,
                    title = title,
                    body = body,
                    type = "MOCK_SALESFORCE_PUSH",
                    typeArg = null,
                )
                val channel = NotificationChannel.Default

                val notificationGroup = NotificationGroup.General
                val url = message.data[SALESFORCE_MOCK_BODY_URL] ?: return false
                // The pending intent deep-links through the splash screen into bottom navigation
                // on the vehicle tab, carrying the given URL.
                val pendingIntent = notificationLaunchIntentProvider(context, url)
                notificationDisplayService.displayUserNotification(loudNotification, channel, notificationGroup, pendingIntent)
                true
            } else {
                false
            }
        }
    }

    companion object {
        const val TAG = "SalesForceHandler"
    }
}
