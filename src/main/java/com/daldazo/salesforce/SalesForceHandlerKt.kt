package com.daldazo.salesforce

import android.app.PendingIntent
import android.content.Context
import android.text.TextUtils
import androidx.core.app.NotificationManagerCompat
import androidx.navigation.NavDeepLinkBuilder
import com.salesforce.marketingcloud.notifications.NotificationManager
import com.salesforce.marketingcloud.notifications.NotificationMessage
import com.daldazo.common.navgraph.R
import com.daldazo.common.navgraph.arguments.BottomNavTab
import com.daldazo.service.notification.NotificationChannel
import com.daldazo.service.notification.registerChannelIfNeeded
import com.daldazo.ui.bottomnav.BottomNavFragmentArgs
import com.daldazo.ui.splash.SplashFragmentArgs
import timber.log.Timber

const val SALESFORCE_MOCK_TITLE_KEY = "sales_force_title"
const val SALESFORCE_MOCK_BODY_KEY = "sales_force_body"
const val SALESFORCE_MOCK_BODY_URL = "sales_force_url"
const val SALESFORCE_NOTIFICATION_TYPE = "salesforce_notification"

/**
 * Construct a [NavDeepLinkBuilder] to launch the default home screen with WebView on vehicle tab and given URL
 */
fun notificationLaunchIntentProvider(
    context: Context,
    url: String,
): PendingIntent {
    Timber.tag(SalesforceInitializer.TAG).d("Salesforce creating pending intent to launch deep link on web view")
    // Builds a stack of splash, then the bottom nav on the vehicle tab, with the URL and source
    // passed as bottom nav arguments.
    return NavDeepLinkBuilder(context)
        .setGraph(R.navigation.main_navigation)
        .addDestination(R.id.splashFragment, SplashFragmentArgs(true).toBundle())
        .addDestination(
            R.id.bottomNavFragment,
            BottomNavFragmentArgs(
                initialTab = BottomNavTab.VEHICLE,
                pushType = SALESFORCE_NOTIFICATION_TYPE,
                salesforceUrl = url,
            ).toBundle(),
        )
        .createPendingIntent()
}

/**
 * Provide a notification channel identifier, targeting the correct notification channel ID
 *
 * @param context Context for channel registration and channel ID.
 * @param notificationMessage The notification message is deciding what channel to use.
 * If URL is empty, use SDK channel, else use the app's channel Default
 * @return channel ID for use with [NotificationCompat.Builder].
 */
fun notificationChannelIdProvider(context: Context, notificationMessage: NotificationMessage): String  {

    // A null or empty URL uses the SDK's default channel; a non-empty URL uses the app's Default
    // channel, registered first so its ID exists.
    return if (TextUtils.isEmpty(notificationMessage.url())) {
        NotificationManager.createDefaultNotificationChannel(context)
    } else {
        val channel = NotificationChannel.Default
        val notificationManagerCompat = NotificationManagerCompat.from(context)
        // Registration must come before the ID is returned, since on Android 8 and later a
        // notification posted to an unregistered channel is not shown.
        registerChannelIfNeeded(notificationManagerCompat, context, channel)
        channel.getChannelId(context)
    }
}
