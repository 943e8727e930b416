/*
 * Holds one plug reading with its update time and turns the three state enums into yes/no checks.
 * Each check compares against named constants, so an Invalid state always reads as false. The
 * Instant field needs a contextual serializer registered with the serialization format.
 */
package com.daldazo.domain.models.vehicle.status

import com.daldazo.domain.models.base.enums.StringValueEnum
import java.time.Instant
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Connection and lock state of the charging plug and whether external power is available.
 */
@Serializable
data class PlugStatus(
    @Contextual
    val lastUpdatedAt: Instant,
    val connectionState: ConnectionState,
    val lockState: LockState,
    val externalPower: ExternalPowerState,
) {
    fun isConnected(): Boolean = connectionState == ConnectionState.Connected

    fun isLocked(): Boolean = lockState == LockState.Locked

    /**
     * Ready and Active both count as working; Unavailable and Invalid do not.
     */
    fun isExternalPowerWorking(): Boolean =
        externalPower == ExternalPowerState.Ready || externalPower == ExternalPowerState.Active

    enum class ConnectionState(override val value: String) : StringValueEnum {
        Connected("connected"),
        Disconnected("disconnected"),
        Invalid("invalid"),
    }

    enum class LockState(override val value: String) : StringValueEnum {
        Locked("locked"),
        Unlocked("unlocked"),
        Invalid("invalid"),
    }

    enum class ExternalPowerState(override val value: String) : StringValueEnum {
        Active("active"),
        Ready("ready"),
        Unavailable("unavailable"),
        Invalid("invalid"),
    }
}
