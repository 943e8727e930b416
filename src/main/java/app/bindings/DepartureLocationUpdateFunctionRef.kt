/*
 * Adapts the top-level updateDepartureProfileLocation into a suspending one-argument function
 * whose bound receiver supplies the TorneToRepository.
 */
package app.bindings

import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile
import com.daldazo.domain.repository.TorneToRepository
import com.daldazo.ui.vehicle.di.updateDepartureProfileLocation
import kotlin.jvm.internal.AdaptedFunctionReference

class DepartureLocationUpdateFunctionRef(
    time: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int
) : AdaptedFunctionReference(time, receiver, owner, name, signature, flags), suspend (IxdaTorProfile.DepartureProfilesTimers.DepartureProfileLocation?) -> Any? {

    /**
     * The location is passed through as given, null included, and the receiver must be a
     * TorneToRepository or the cast fails at call time.
     */
    override suspend fun invoke(p1: IxdaTorProfile.DepartureProfilesTimers.DepartureProfileLocation?): Any? =
        updateDepartureProfileLocation(
            receiver as TorneToRepository,
            p1
        )
}
