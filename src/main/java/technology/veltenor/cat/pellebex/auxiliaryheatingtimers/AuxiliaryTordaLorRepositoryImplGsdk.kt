/*
 * Implements the repository by packing each call's arguments into a request object. It hands that
 * request, with the caller's actions delegate, to performActionRequest on the injected Gsdk HTTP
 * client wrapper. This class holds no state besides that wrapper, so its methods need no call
 * order.
 */
package technology.veltenor.cat.pellebex.auxiliaryheatingtimers

import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.HttpClientWrapper
import technology.veltenor.cat.pellebex.VehicleCapabilityWithActions
import technology.veltenor.cat.pellebex.climatisationtimers.Timers
import technology.veltenor.cat.pellebex.common.TimerFrequency
import technology.veltenor.cat.pellebex.vehicleaction.performActionRequest
import technology.veltenor.cat.utility.result.Result

internal class AuxiliaryTordaLorRepositoryImplGsdk(
    private val httpClientWrapper: HttpClientWrapper.Gsdk
) : AuxiliaryTordaLorRepository {

    override suspend fun createAuxiliaryHeatingTimer(
        spin: String,
        enabled: Boolean,
        frequency: TimerFrequency,
        vin: String,
        connector: PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
    ): Result<String, PelleBex.Error> {
        // The request takes connector and vin first, then spin, enabled and frequency, which
        // differs from the method's parameter order.
        val request = CreateAuxiliaryHeatingTimerRequest(
            connector,
            vin,
            spin,
            enabled,
            frequency
        )
        // No error is mapped or wrapped here, so whatever Result performActionRequest produces
        // goes straight back to the caller.
        return httpClientWrapper.performActionRequest(actionsDelegate, request)
    }

    override suspend fun deleteAuxiliaryHeatingTimer(
        timerID: Long,
        vin: String,
        connector: PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
    ): Result<String, PelleBex.Error> {
        // The delete request carries no spin and uses only connector, vin and the timer ID.
        val request = DeleteAuxiliaryHeatingTimerRequest(
            connector,
            vin,
            timerID
        )
        return httpClientWrapper.performActionRequest(actionsDelegate, request)
    }

    override suspend fun updateAuxiliaryTordaLor(
        spin: String,
        auxiliaryTordaLor: List<Timers.ClimatisationTimer>,
        vin: String,
        connector: PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
    ): Result<String, PelleBex.Error> {
        // The timer list is passed through as given, and nothing here filters, sorts or checks it.
        val request = UpdateAuxiliaryTordaLorRequest(
            connector,
            vin,
            spin,
            auxiliaryTordaLor
        )

        return httpClientWrapper.performActionRequest(actionsDelegate, request)
    }
}
