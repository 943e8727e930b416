/*
 * Works out whether destination sync is usable. It combines a nullable CapabilityStatus and the
 * list of capability service statuses with the DestinationSync capability's own flags and a
 * feature check on the use case. invoke builds a fresh instance holding both inputs and evaluates
 * it straight away. checkVehicleDisabled, fixed at construction, decides whether being disabled
 * from the vehicle also counts.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.vehicle.continuations

import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.models.vehicle.status.CapabilityServiceStatus
import com.daldazo.domain.models.vehicle.status.CapabilityStatus
import com.daldazo.domain.vehicle.IsDestinationSyncAvailableUseCase
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function3

internal class DestinationSyncAvailableLambda(
    val checkVehicleDisabled: Boolean,
    val isDestinationSyncAvailableUseCase: IsDestinationSyncAvailableUseCase,
    completion: Continuation<Any?>?
) : SuspendLambda(3, completion), Function3<Any?, Any?, Any?, Any?> {

    lateinit var capabilityServices: List<CapabilityServiceStatus>
    var capabilityStatus: CapabilityStatus? = null
  
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // A null capability status is allowed here and leads to false further down.
        val capabilityStatus = p1 as com.daldazo.domain.models.vehicle.status.CapabilityStatus?
        val capabilityServices = p2 as List<CapabilityServiceStatus>
        val completion = p3 as kotlin.coroutines.Continuation<Any?>
        return DestinationSyncAvailableLambda(checkVehicleDisabled, isDestinationSyncAvailableUseCase, completion).apply {
            this.capabilityStatus = capabilityStatus
            this.capabilityServices = capabilityServices
        }.invokeSuspend(kotlin.Result.success(kotlin.Unit))
    }

    override fun invokeSuspend(o: Result<Any?>): Any? {
        val capabilityStatus = capabilityStatus
        val capabilityServices = capabilityServices
        // This rethrows if the lambda is resumed with a failure.
        o.getOrThrow()
        val destinationSyncCapabilityStatus =
            capabilityStatus?.getCapabilityById(Capability.DestinationSync)
        return destinationSyncCapabilityStatus?.run {
            // If OfflineMode appears anywhere in the service list, the result is false.
            val offlineService = capabilityServices.contains(CapabilityServiceStatus.OfflineMode)
            // Example: with isDisabled false and isDisabledFromVehicle true, the capability counts
            // as disabled only when checkVehicleDisabled is true, and the result is then false.
            val isVehicleDisabled =
                if (checkVehicleDisabled) isDisabled || isDisabledFromVehicle else isDisabled
            // every operand is evaluated, so the feature flag is always queried
            isLimitedFeature.not() and
                    (isServiceMissing.not() and
                            (isVehicleDisabled.not() and
                                    isDestinationSyncAvailableUseCase.isCatWelteTroEnabledUseCase() and
                                    offlineService.not()))
        } ?: false
    }
}
