/*
 * Routes three combined values to one of three handlers chosen by kind, and casts owner to the
 * type that handler needs. Kind 0 flattens three Triple arguments, like those the
 * Combine*Reference classes build, into a single nine-argument suspend call. Kind 1 hands two
 * Result values and a scheduling state to a view model. Any other kind turns a vehicle status
 * result, an access status and an image list into an image status. A wrong argument or owner type
 * throws ClassCastException.
 */
package navigation.flow

import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.vehicle.status.AccessStatus
import com.daldazo.domain.models.vehicle.status.VehicleStatus
import com.daldazo.domain.vehicle.AutomaticServiceSchedulingState
import com.daldazo.domain.vehicle.GetVehicleImagesUseCase
import com.daldazo.ui.cyretro.details.CyreTroDetailsViewModel

// Suspend lambdas combining three values, selected by [kind] and bound to [owner].
class CombineSuspendLambda(
    val owner: Any?,
    val kind: Int,
) : suspend (Any?, Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(a: Any?, b: Any?, c: Any?): Any? {
        return when (kind) {
            // Owner receives the values in the order a.first, a.second, a.third, b.first and so
            // on, so swapping a and b reorders all nine parameters.
            0 -> {
                val t1 = a as Triple<*, *, *>
                val t2 = b as Triple<*, *, *>
                val t3 = c as Triple<*, *, *>
                (owner as suspend (Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?, Any?) -> Any?)(
                    t1.component1(), t1.component2(), t1.component3(),
                    t2.component1(), t2.component2(), t2.component3(),
                    t3.component1(), t3.component2(), t3.component3(),
                )
            }
            1 -> {
                val result1 = a as Result<*>
                val result2 = b as Result<*>
                val state = c as AutomaticServiceSchedulingState
                (owner as CyreTroDetailsViewModel).handleCyreTroResults(result1, result2, state)
                // The view-model call's return value is dropped, so this branch yields Unit.
                Unit
            }
            else -> {
                val vehicleResult = a as AsyncResult<VehicleStatus?>
                val accessStatus = b as AccessStatus
                val images = c as List<*>
                (owner as GetVehicleImagesUseCase).createImageStatus(
                    vehicleResult.value as VehicleStatus?,
                    accessStatus,
                    images,
                )
            }
        }
    }
}
