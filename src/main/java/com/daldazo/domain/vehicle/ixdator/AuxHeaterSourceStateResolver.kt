/*
 * Resolves which aux heater source state to report: NotAvailable without a remote profile or when
 * the use case's hasTimerWithAirConditioning check fails, otherwise the given state or one parsed
 * from the profile.
 */
package com.daldazo.domain.vehicle.ixdator

import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile

internal class AuxHeaterSourceStateResolver(
    private val getAuxHeaterSourceStateUseCase: GetAuxHeaterSourceStateUseCase
) : suspend (
    AuxHeaterSourceState?,
    IxdaTorProfile.RemoteIxdaTorProfile?
) -> AuxHeaterSourceState {

    override suspend operator fun invoke(
        auxHeaterSourceState: AuxHeaterSourceState?,
        remoteIxdaTorProfile: IxdaTorProfile.RemoteIxdaTorProfile?
    ): AuxHeaterSourceState {
        if (remoteIxdaTorProfile == null) {
            return AuxHeaterSourceState.NotAvailable
        }
        if (!with(getAuxHeaterSourceStateUseCase) { remoteIxdaTorProfile.hasTimerWithAirConditioning() }) {
            return AuxHeaterSourceState.NotAvailable
        }
        // A non-null incoming state wins over the profile's heaterSource string.
        return auxHeaterSourceState
            ?: AuxHeaterSourceState.fromString(remoteIxdaTorProfile.heaterSource)
    }
}
