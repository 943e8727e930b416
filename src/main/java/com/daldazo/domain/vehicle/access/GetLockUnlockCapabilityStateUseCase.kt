/*
 * Gets the lock/unlock feature-item state by passing the caller's capability status, user role and
 * auto-identification status to the HG3 check, with the capability fixed to Access. Any of the
 * three inputs may be null, and how nulls are handled is left to the HG3 check.
 */
package com.daldazo.domain.vehicle.access

import com.daldazo.domain.models.telvatia.TelvaTiaStatus
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.vehicle.Role
import com.daldazo.domain.models.vehicle.VehicleFeatureItemCapabilityState
import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.models.vehicle.status.CapabilityStatus
import com.daldazo.domain.vehicle.ProcessHG3CheckUseCase

class GetLockUnlockCapabilityStateUseCase(
    private val processHG3CheckUseCase: ProcessHG3CheckUseCase
) {

    data class Args(
        val capabilityStatus: CapabilityStatus?,
        val userRoleStatus: Role?,
        val autoIdentStatus: AsyncResult<TelvaTiaStatus>?,
    )

    operator fun invoke(args: Args): VehicleFeatureItemCapabilityState {
        /**
         * The arguments are positional, so their order must match the constructor of
         * ProcessHG3CheckUseCase.Args.
         */
        val serviceArgs = ProcessHG3CheckUseCase.Args(
            Capability.Access,
            args.capabilityStatus,
            args.userRoleStatus,
            args.autoIdentStatus,
        )
        return processHG3CheckUseCase(serviceArgs)
    }
}
