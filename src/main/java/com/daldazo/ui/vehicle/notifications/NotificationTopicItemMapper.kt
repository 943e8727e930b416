/*
 * Turns a raw topic name into a display row for the notification settings list, or into null when
 * the name is not recognised. The one method compares the input against each NotificationTopic
 * entry's bffTopicName in a fixed order. On the first match it builds a NotificationTopicItem
 * whose key is the input string itself and whose title and description come from the injected
 * StringProvider. Only three branches set isMyVWConfigurable; the rest keep its default of false.
 */
package com.daldazo.ui.vehicle.notifications

import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.models.notification.NotificationTopic

/**
 * The StringProvider is kept for the instance's lifetime and is the only source of every title and
 * description this mapper produces.
 */
class NotificationTopicItemMapper(
    private val stringProvider: StringProvider,
) {

    /**
     * Matching is exact string equality, so a name differing only in case or whitespace yields
     * null. For example, passing Charging's own bffTopicName returns an item keyed by that same
     * string, with the charging title and footnote and isMyVWConfigurable false.
     */
    fun mapTopicToNotificationTopicItem(topic: String): NotificationTopicItem? {
        // Branches are tried top to bottom; if two entries ever shared a bffTopicName, only the
        // earlier branch could be reached.
        return if (topic == NotificationTopic.Charging.bffTopicName) {
            NotificationTopicItem(
                topic,
                stringProvider.string(R.string.common_charging),
                stringProvider.string(R.string.vehiclesettingsscreen_notification_centre_charging_toggle_footnote),
            )
        } else if (topic == NotificationTopic.Climatisation.bffTopicName) {
            NotificationTopicItem(
                topic,
                stringProvider.string(R.string.common_airconditioning),
                stringProvider.string(R.string.vehiclesettingsscreen_notification_centre_air_conditioning_toggle_footnote),
            )
        } else if (topic == NotificationTopic.AntiTheft.bffTopicName) {
            // Anti-theft, geofence and speed alert are the only three topics that set
            // isMyVWConfigurable to true.
            NotificationTopicItem(
                topic,
                stringProvider.string(R.string.vehiclesettingsscreen_notification_centre_anti_theft_toggle),
                stringProvider.string(R.string.vehiclesettingsscreen_notification_centre_anti_theft_toggle_footnote),
                isMyVWConfigurable = true,
            )
        } else if (topic == NotificationTopic.Geofence.bffTopicName) {
            NotificationTopicItem(
                topic,
                stringProvider.string(R.string.vehiclesettingsscreen_notification_centre_area_alert_toggle),
                stringProvider.string(R.string.vehiclesettingsscreen_notification_centre_area_alert_toggle_footnote),
                isMyVWConfigurable = true,
            )
        } else if (topic == NotificationTopic.SpeedAlert.bffTopicName) {
            NotificationTopicItem(
                topic,
                stringProvider.string(R.string.vehiclesettingsscreen_notification_centre_speed_alert_toggle),
                stringProvider.string(R.string.vehiclesettingsscreen_notification_centre_speed_alert_toggle_footnote),
                isMyVWConfigurable = true,
            )
        } else if (topic == NotificationTopic.EvreZa.bffTopicName) {
            // EvreZa takes its title from the shared common mobile key string, while its footnote
            // is specific to the notification centre.
            NotificationTopicItem(
                topic,
                stringProvider.string(R.string.common_mobile_key),
                stringProvider.string(R.string.vehiclesettingsscreen_notification_centre_mobile_key_toggle_footnote),
            )
        } else if (topic == NotificationTopic.Departure.bffTopicName) {
            NotificationTopicItem(
                topic,
                stringProvider.string(R.string.vehiclesettingsscreen_notification_centre_departtimes_toggle),
                stringProvider.string(R.string.vehiclesettingsscreen_notification_centre_departtimes_toggle_footnote),
            )
        } else if (topic == NotificationTopic.VehicleSoftware.bffTopicName) {
            NotificationTopicItem(
                topic,
                stringProvider.string(R.string.vehiclesettingsscreen_notification_centre_overtheair_updates_toggle),
                stringProvider.string(R.string.vehiclesettingsscreen_notification_centre_overtheair_updates_toggle_footnote),
            )
        } else if (topic == NotificationTopic.MobileDeviceKey.bffTopicName) {
            // This is a separate topic from EvreZa above, with its own mdk-prefixed strings,
            // so the two render as distinct rows.
            NotificationTopicItem(
                topic,
                stringProvider.string(R.string.mdk_vehiclesettingsscreen_notification_centre_evreza_toggle),
                stringProvider.string(R.string.mdk_vehiclesettingsscreen_notification_centre_evreza_toggle_footnote),
            )
        } else if (topic == NotificationTopic.Access.bffTopicName) {
            // Access uses the parked vehicle strings, whose keys start with vehiclesettings rather
            // than vehiclesettingsscreen.
            NotificationTopicItem(
                topic,
                stringProvider.string(R.string.vehiclesettings_notification_centre_parked_vehicle_toggle),
                stringProvider.string(R.string.vehiclesettings_notification_centre_parked_vehicle_toggle_footnote),
            )
        } else {
            // Any name that matches none of the ten topics above falls through to null.
            null
        }
    }
}
