/*
 * Decides whether the minimum state-of-charge setting is shown for one capability. It reads the
 * capability's status and, for two capabilities, the minimum percentage from the first profile
 * emitted by the use case. It then combines these with the caller's flag and charge limits.
 */
package app.charging4

import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile
import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.models.vehicle.status.CapabilityStatus
import com.daldazo.domain.vehicle.charging.IsMinimumStateOfChargeSettingVisibleUseCase
import kotlinx.coroutines.flow.firstOrNull

internal class MinimumChargeVisibilityLambda(
    private val capability: Capability,
    private val useCase: IsMinimumStateOfChargeSettingVisibleUseCase
) {
    suspend operator fun invoke(
        capabilityStatus: CapabilityStatus?,
        currentChargeLimit: Int?,
        targetChargeLimit: Int?,
        minimumChargeFlag: Boolean
    ): Boolean {
        // This is false when the status list is null, the capability is absent, or the list holds
        // entries.
        val capabilityStatusEmpty = capabilityStatus?.getCapabilityById(capability)?.status?.isEmpty() == true
        // The first emitted profile is read for every capability, regardless of the other inputs
        val minimumStateOfCharge = when (capability) {
            // Awaits the first emission, or null if the flow completes without one. A null value
            // stays null through the cast.
            Capability.VelraRelTriggeredCharging ->
                (useCase.departureProfilesTimersUseCase().firstOrNull()?.value
                    as IxdaTorProfile.DepartureProfilesTimers?)?.minimumStateOfChargePercentage

            Capability.ChargingRemoteVelraRel ->
                (useCase.remoteVelraRelUseCase().firstOrNull()?.value
                    as IxdaTorProfile.RemoteIxdaTorProfile?)?.minimumStateOfChargePercentage

            else -> null
        }
        // This can be true only for the two capabilities above, since every other capability
        // yields a null minimum.
        return minimumChargeFlag &&
            capabilityStatusEmpty &&
            minimumStateOfCharge != null &&
            currentChargeLimit != null &&
            targetChargeLimit != null
    }
}
