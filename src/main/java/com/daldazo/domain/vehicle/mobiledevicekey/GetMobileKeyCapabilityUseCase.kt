/*
 * Resolves the MobileDeviceKey capability state by delegating to ProcessHG3CheckUseCase when the
 * enabled check passes. Otherwise it returns NotAvailable without calling that use case. Callers
 * bundle the three nullable inputs in Args, and they are passed through unchanged.
 */
package com.daldazo.domain.vehicle.mobiledevicekey

import com.daldazo.domain.models.telvatia.TelvaTiaStatus
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.vehicle.Role
import com.daldazo.domain.models.vehicle.VehicleFeatureItemCapabilityState
import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.models.vehicle.status.CapabilityStatus
import com.daldazo.domain.vehicle.ProcessHG3CheckUseCase

class GetMobileKeyCapabilityUseCase(
    private val processHG3CheckUseCase: ProcessHG3CheckUseCase,
    private val isMobileDeviceKeyEnabledUseCase: () -> Boolean,
    ) {
    operator fun invoke(
        args: Args
    ): VehicleFeatureItemCapabilityState = if (isMobileDeviceKeyEnabledUseCase()) {processHG3CheckUseCase(ProcessHG3CheckUseCase.Args(capabilityIdToCheck = Capability.MobileDeviceKey,
        capabilityStatus = args.capabilityStatus,
        userRoleStatus = args.userRoleStatus,
        autoIdentStatus = args.autoIdentStatus))
    } else {
        VehicleFeatureItemCapabilityState.NotAvailable
        }

    /**
     * Every field is nullable and is forwarded as given, so how nulls are treated is left to
     * ProcessHG3CheckUseCase.
     */
    data class Args(
        val capabilityStatus: CapabilityStatus?,
        val userRoleStatus: Role?,
        val autoIdentStatus: AsyncResult<TelvaTiaStatus>?
    )
}
