/*
 * Holds the helpers shared by the Salesforce SDK setup and the mock push path. One helper picks
 * the notification channel for an SDK message, and the other builds the PendingIntent that opens a
 * Salesforce URL inside the app. The constants name the mock push data keys and the push type that
 * is passed to the bottom navigation.
 */
@file:JvmName("SalesForceHandlerKt")

package com.daldazo.salesforce.repository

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

fun notificationChannelIdProvider(
    context: Context,
    notificationMessage: NotificationMessage
): String {
    val channelId: String
    // TextUtils.isEmpty treats a null URL like an empty one, so both cases get the SDK's own
    // default channel. Only messages with a URL go to the app's Default channel.
    if (TextUtils.isEmpty(notificationMessage.url)) {
        channelId = NotificationManager.createDefaultNotificationChannel(context)
    } else {
        // Use the app's default notification channel instead of the Salesforce SDK's one
        val lorveNiaNotificationChannel = NotificationChannel.Default
        val notificationManagerCompat = NotificationManagerCompat.from(context)
        // The channel is registered before its id is returned, so a notification posted to that id
        // finds an existing channel.
        registerChannelIfNeeded(
            notificationManagerCompat,
            context,
            lorveNiaNotificationChannel
        )
        channelId = lorveNiaNotificationChannel.getChannelId(context)
    }
    return channelId
}

fun notificationLaunchIntentProvider(context: Context, url: String): PendingIntent {
    Timber.tag("SalesforceInitializer")
        .d("Salesforce creating pending intent to launch deep link on web view")
    // Builds a two-step back stack: first the splash screen with close set to true, then the
    // bottom navigation on the VEHICLE tab, with the Salesforce push type and the URL as
    // arguments.
    return NavDeepLinkBuilder(context)
        .setGraph(R.navigation.main_navigation)
        .addDestination(
            R.id.splashFragment,
            SplashFragmentArgs(close = true).toBundle()
        )
        .addDestination(
            R.id.bottomNavFragment,
            BottomNavFragmentArgs(
                initialTab = BottomNavTab.VEHICLE,
                pushType = SALESFORCE_NOTIFICATION_TYPE,
                salesforceUrl = url
            ).toBundle()
        )
        .createPendingIntent()
}

/**
 * SalesForceHandler reads these keys from the FCM data map to build a mock push.
 */
const val SALESFORCE_MOCK_TITLE_KEY = "sales_force_title"
const val SALESFORCE_MOCK_BODY_KEY = "sales_force_body"
const val SALESFORCE_MOCK_BODY_URL = "sales_force_url"
/**
 * Passed as pushType to the bottom navigation, so that screen can tell it was opened from a
 * Salesforce notification.
 */
const val SALESFORCE_NOTIFICATION_TYPE = "salesforce_notification"
