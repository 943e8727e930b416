package technology.veltenor.cat.pellebex.antitheftalert

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

/**
 * The reason for a vehicle anti-theft alert.
 */
@JvmInline
@Serializable
public value class AntiTheftAlertReason(public val rawValue: String) {

    /**
     * Known reasons. The constructor accepts any string, so a reason not listed here still decodes
     * and keeps its raw text; it is not mapped to alarmUnknown, which only matches the literal
     * "alarm_unknown". As a serializable value class, a reason is read and written as the bare
     * string, and two reasons are equal when their raw values match.
     */
    public companion object {

        /**
         * The vehicle alarm was triggered by a door.
         */
        public val alarmDoor: AntiTheftAlertReason = AntiTheftAlertReason(rawValue = "alarm_door")

        /**
         * The vehicle alarm was triggered on the exterior of the vehicle.
         */
        public val alarmExterior: AntiTheftAlertReason = AntiTheftAlertReason(rawValue = "alarm_exterior")

        /**
         * The vehicle alarm was triggered by the external power.
         */
        public val alarmExternalPower: AntiTheftAlertReason = AntiTheftAlertReason(rawValue = "alarm_external_power")

        /**
         * The vehicle alarm was triggered in the interior of the vehicle.
         */
        public val alarmInterior: AntiTheftAlertReason = AntiTheftAlertReason(rawValue = "alarm_interior")

        /**
         * The vehicle alarm was triggered by movement.
         */
        public val alarmMovement: AntiTheftAlertReason = AntiTheftAlertReason(rawValue = "alarm_movement")

    
        /**
         * The vehicle alarm was triggered by the panic function.
         */
        public val alarmPanic: AntiTheftAlertReason = AntiTheftAlertReason(rawValue = "alarm_panic")
    
        /**
         * The vehicle alarm was triggered by the trailer.
         */
        public val alarmTrailer: AntiTheftAlertReason = AntiTheftAlertReason(rawValue = "alarm_trailer")
    
        /**
         * The vehicle alarm was triggered for an unknown reason.
         */
        public val alarmUnknown: AntiTheftAlertReason = AntiTheftAlertReason(rawValue = "alarm_unknown")
    }
}
