/*
 * Pairs a possibly null start mode with a random UUID drawn at construction, so two instances
 * holding the same mode still compare unequal and usually hash differently.
 */
package app.galsatro.coroutines

import com.daldazo.domain.vehicle.clima.StartMode
import java.util.UUID

class UniqueMode(val mode: StartMode?) {

    val uuid: UUID = UUID.randomUUID()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UniqueMode) return false

        return mode == other.mode &&
            uuid == other.uuid
    }

    override fun hashCode(): Int = (mode.hashCode() * 31) + uuid.hashCode()

    override fun toString(): String = "UniqueMode(mode=$mode, uuid=$uuid)"
}
