package com.daldazo.domain.models.vehicle.status

import com.daldazo.domain.models.base.enums.StringValueEnum
import java.time.Instant
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

/**
 * Lock state of the vehicle and the open state of its doors and windows. [pendingStatus] is set
 * while a lock or unlock request is still in progress.
 */
@Serializable
data class AccessStatus(
    @Contextual
    val carCapturedTimestamp: Instant?,
    val lockStatus: DoorLockStatus,
    val overallStatus: OverallStatus,
    val pendingStatus: PendingStatus?,
    val doors: List<BodyPart>,
    val windows: List<BodyPart>,
) {
    /**
     * Null when the lock state is not known.
     */
    val isLocked: Boolean?
        get() = when (lockStatus) {
            DoorLockStatus.Locked -> true
            DoorLockStatus.Unlocked -> false
            DoorLockStatus.Invalid -> null
        }

    /**
     * True when no door and no window is reported as open.
     */
    fun areDoorsAndWindowsClosed(): Boolean =
        (doors + windows).none { it.statusList.contains(Status.Open) }

    @Serializable
    data class BodyPart(
        val name: Location,
        val statusList: List<Status>,
    )

    enum class DoorLockStatus(override val value: String) : StringValueEnum {
        Locked("locked"),
        Unlocked("unlocked"),
        Invalid("invalid"),
    }

    enum class OverallStatus(override val value: String) : StringValueEnum {
        Safe("safe"),
        Unsafe("unsafe"),
        Invalid("invalid"),
    }

    /**
     * Matched on the operation of a request that is still in progress.
     */
    enum class PendingStatus(override val value: String) : StringValueEnum {
        PendingLock("lock"),
        PendingUnlock("unlock"),
    }

    enum class Location(override val value: String) : StringValueEnum {
        FrontLeft("frontLeft"),
        FrontRight("frontRight"),
        BackLeft("rearLeft"),
        BackRight("rearRight"),
        Trunk("trunk"),
        Bonnet("bonnet"),
        SunRoof("sunRoof"),
        RoofCover("roofCover"),
        Invalid("invalid"),
    }

    enum class Status(override val value: String) : StringValueEnum {
        Open("open"),
        Closed("closed"),
        Locked("locked"),
        Unlocked("unlocked"),
        Unsupported("unsupported"),
        Invalid("invalid"),
    }
}
