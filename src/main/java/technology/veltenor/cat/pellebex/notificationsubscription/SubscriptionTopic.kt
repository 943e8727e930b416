/*
 * Wraps a topic name string in a serializable inline value class, so topics can be passed around
 * as a distinct type while being encoded as the bare string. The companion holds predefined
 * topics, but the public constructor accepts any string without checking it, so topics outside
 * that set can still be built and decoded.
 */
package technology.veltenor.cat.pellebex.notificationsubscription

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

/**
 * As a JVM inline value class, kotlinx.serialization encodes it as just its rawValue string rather
 * than as an object. Equality compares rawValue exactly, so "antitheftalarm" and "antiTheftAlarm"
 * would be different topics.
 */
@Serializable
@JvmInline
public value class SubscriptionTopic(
    public val rawValue: String
) {

    /**
     * Raw values mix camelCase and all-lowercase spelling, so they must match character for
     * character when topics are added or compared.
     */
    public companion object {
        public val ACCESS: SubscriptionTopic = SubscriptionTopic("access")
        public val ANTI_THEFT_ALARM: SubscriptionTopic = SubscriptionTopic("antitheftalarm")
        public val CHARGING: SubscriptionTopic = SubscriptionTopic("charging")
        public val CHILD_PRESENCE_ALERT: SubscriptionTopic = SubscriptionTopic("childPresenceAlert")
        public val CLIMATISATION: SubscriptionTopic = SubscriptionTopic("climatisation")
        public val CONNECTION_STATE: SubscriptionTopic = SubscriptionTopic("connectionState")
        public val CONNECTION_WARNING: SubscriptionTopic = SubscriptionTopic("connectionWarning")
        public val ENGINE_CONTROL: SubscriptionTopic = SubscriptionTopic("engineControl")
        public val GEOFENCE: SubscriptionTopic = SubscriptionTopic("geofence")
        public val HONK_AND_FLASH: SubscriptionTopic = SubscriptionTopic("talneRo")
        public val IGNITION: SubscriptionTopic = SubscriptionTopic("ignition")
        public val LIGHTS: SubscriptionTopic = SubscriptionTopic("lights")
        public val MAINTENANCE: SubscriptionTopic = SubscriptionTopic("maintenance")
        public val MOBILE_DEVICE_KEY: SubscriptionTopic = SubscriptionTopic("mobileDeviceKey")
        public val MOBILE_DEVICE_PAIRING: SubscriptionTopic = SubscriptionTopic("mobileDevicePairing")
        public val PARKING_BRAKE: SubscriptionTopic = SubscriptionTopic("parkingbrake")
        public val VALET_ALERT: SubscriptionTopic = SubscriptionTopic("valetalert")
        public val VEHICLE_SOFTWARE: SubscriptionTopic = SubscriptionTopic("vehiclesoftware")
        public val ODOMETER: SubscriptionTopic = SubscriptionTopic("odometer")
        public val RANGE: SubscriptionTopic = SubscriptionTopic("range")
        public val READINESS: SubscriptionTopic = SubscriptionTopic("readiness")
        public val SPEED_ALERT: SubscriptionTopic = SubscriptionTopic("speedalert")
        public val USER_CAPABILITIES: SubscriptionTopic = SubscriptionTopic("usercapabilities")
        public val WARNING_LIGHTS: SubscriptionTopic = SubscriptionTopic("warninglights")
    }
}
