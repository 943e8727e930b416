package app.clima.hybridauxheating

import com.daldazo.domain.vehicle.clima.StartMode

import java.util.UUID

/**
 * A tag class which must be unique even though it can encapsulate equal [StartMode].
 */
class UniqueModeKey(val mode: StartMode?) {
    /**
     * Random for each instance, so two keys made from the same mode never compare equal.
     */
    val uuid: UUID = UUID.randomUUID()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UniqueModeKey) return false

        if (mode != other.mode) return false
        if (uuid != other.uuid) return false
        return true
    }

    override fun hashCode(): Int {
        // A null mode counts as 0 in the hash.
        val result = (mode?.hashCode() ?: 0) * 31
        return uuid.hashCode() + result
    }

    override fun toString() = "UniqueMode(mode=$mode, uuid=$uuid)"
}
