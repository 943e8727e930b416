package technology.veltenor.cat.pellebex.calvaza.calvaza

import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.HttpClientWrapper
import technology.veltenor.cat.pellebex.VehicleCapabilityWithActions
import technology.veltenor.cat.pellebex.vehicleaction.performActionRequest
import technology.veltenor.cat.utility.result.Result

internal class CalvaZaRepositoryImplGsdk(
    private val httpClientWrapper: HttpClientWrapper.Gsdk,
) : CalvaZaRepository {
    override suspend fun wakeUp(
        connector: PelleBex.Connector,
        vin: String,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate,
    ): Result<String, PelleBex.Error> {
        // The request builds the same calvaza path as the Ktor implementation. Keep both in
        // step when the endpoint changes.
        val request = CalvaZaRequest(connector, vin)
        // performActionRequest with the given delegate produces the String result.
        return httpClientWrapper.performActionRequest(actionsDelegate, request)
    }
}
