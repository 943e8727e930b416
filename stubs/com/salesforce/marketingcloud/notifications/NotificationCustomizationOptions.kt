// Stand-in for the Salesforce Marketing Cloud SDK: how marketing notifications look and where they lead.
package com.salesforce.marketingcloud.notifications

import androidx.annotation.DrawableRes

/** The small icon, launch intent and channel of marketing notifications. */
class NotificationCustomizationOptions private constructor(
    @DrawableRes val smallIconResId: Int,
    val launchIntentProvider: NotificationManager.NotificationLaunchIntentProvider?,
    val channelIdProvider: NotificationManager.NotificationChannelIdProvider?,
) {
    companion object {
        @JvmStatic
        fun create(
            @DrawableRes smallIconResId: Int,
            launchIntentProvider: NotificationManager.NotificationLaunchIntentProvider?,
            channelIdProvider: NotificationManager.NotificationChannelIdProvider?,
        ): NotificationCustomizationOptions =
            NotificationCustomizationOptions(smallIconResId, launchIntentProvider, channelIdProvider)
    }
}
