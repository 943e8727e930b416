package technology.veltenor.cat.pellebex.common

/**
 * Which clock a capability's times refer to, as its "timeZoneReference" parameter gives it:
 * "vehicleLocal" for the vehicle's local time, "UTC" for coordinated universal time.
 */
public enum class TimeZoneReference {
    VEHICLE_LOCAL,
    UTC,
}
