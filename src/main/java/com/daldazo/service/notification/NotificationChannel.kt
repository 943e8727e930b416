/*
 * Defines a closed set of two notification channels, each pairing string resource ids for its
 * Android channel id and display name with a channel importance and a compat priority. The
 * resources are resolved to text only when a Context is passed in at call time.
 */
package com.daldazo.service.notification

import android.app.NotificationManager.IMPORTANCE_DEFAULT
import android.app.NotificationManager.IMPORTANCE_HIGH
import android.content.Context
import androidx.annotation.StringRes
import androidx.core.app.NotificationCompat.PRIORITY_DEFAULT
import androidx.core.app.NotificationCompat.PRIORITY_HIGH
import com.daldazo.common.translations.R as CommonTranslations

/**
 * channelId and channelName are resource ids, not the text itself, so callers must resolve them
 * through a Context or string lookup before handing them to Android.
 */
sealed class NotificationChannel(
    @StringRes internal val channelId: Int,
    @StringRes internal val channelName: Int,
    internal val channelImportance: Int,
    internal val notificationPriority: Int,
) {

    data object Default : NotificationChannel(
        channelId = R.string.default_notification_channel_id,
        channelName = CommonTranslations.string.screen_appsettings_notifications_categories_allnotifications,
        channelImportance = IMPORTANCE_DEFAULT,
        notificationPriority = PRIORITY_DEFAULT,
    )

    /**
     * High importance and priority let vehicle status alerts interrupt more prominently than the
     * default channel.
     */
    data object VehicleStatus : NotificationChannel(
        channelId = R.string.vehicle_status_notification_channel_id,
        channelName = CommonTranslations.string.common_vehiclestate,
        channelImportance = IMPORTANCE_HIGH,
        notificationPriority = PRIORITY_HIGH,
    )

    fun getChannelId(context: Context): String = context.getString(channelId)

    fun getChannelName(context: Context): String = context.getString(channelName)
}
