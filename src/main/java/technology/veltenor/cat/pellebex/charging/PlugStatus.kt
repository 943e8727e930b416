/*
 * Models the charging plug's connection, lock, external power and LED colour as reported by the
 * vehicle. All fields are optional for kotlinx.serialization, and the capture time is read in UTC.
 */
package technology.veltenor.cat.pellebex.charging

import java.time.OffsetDateTime
import kotlinx.serialization.Serializable
import technology.veltenor.cat.pellebex.Captured
import technology.veltenor.cat.pellebex.common.serializers.OffsetDateTimeUTCSerializer

/**
 * The state of the charging plug as the vehicle reported it.
 */
@Serializable
data class PlugStatus(
    val plugConnectionState: ConnectionState? = null,
    val plugLockState: LockState? = null,
    val externalPower: PowerState? = null,
    val ledColor: LEDColor? = null,
    @Serializable(with = OffsetDateTimeUTCSerializer::class)
    override val carCapturedTimestamp: OffsetDateTime? = null,
) : Captured {
    @Serializable
    enum class ConnectionState { disconnected, connected, invalid, unsupported }

    @Serializable
    enum class LockState { unlocked, locked, invalid, unsupported }

    /**
     * Unlike the other enums here, the last value is unavailable rather than unsupported.
     */
    @Serializable
    enum class PowerState { active, ready, invalid, unavailable }

    /**
     * none is a value of its own, separate from invalid and unsupported, so a colour switch needs
     * all three.
     */
    @Serializable
    enum class LEDColor { invalid, unsupported, none, green, yellow, red, blue, white }
}
