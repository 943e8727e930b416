/*
 * Sends the PUT that changes the charging care mode of one vehicle through a Ktor client. Its
 * single method wraps the request in pelleBexActionRequest, which gets the operation's request
 * identifier and the actions delegate, and hands that call's Result of a String or a PelleBex
 * error straight back to the caller.
 */
package technology.veltenor.cat.pellebex.batterychargingcare

import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.HttpClientWrapper
import technology.veltenor.cat.pellebex.VehicleCapabilityWithActions
import technology.veltenor.cat.pellebex.ktor.pelleBexActionRequest
import technology.veltenor.cat.pellebex.ktor.urlVehicleV1
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import melrinia.request.PutMelriNiaBody
import technology.veltenor.cat.utility.result.Result

internal class BatteryChargingCareRepositoryImplKtor(
    private val httpClientWrapper: HttpClientWrapper.Ktor
) : BatteryChargingCareRepository {
    override suspend fun setChargingCareSetting(
        activationState: ChargingCareSettings.MelriNiaMode.ActivationState,
        vin: String,
        connector: PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
    ): Result<String, PelleBex.Error> {
        // The request is built in pelleBexActionRequest's builder block, with the method, path and
        // body of its Gsdk twin (PutChargingCareSettingsRequest). The identifier comes from the
        // shared operation so both stay tied to that operation.
        return httpClientWrapper.httpClient.pelleBexActionRequest(
            BatteryChargingCare.setChargingCareSettingsOperation.uniqueRequestIdentifier,
            actionsDelegate
        ) {
            method = HttpMethod.Put
            // The VIN goes into the path as given, after the connector's vehicle V1 base; for a
            // VIN of ABC123 the path ends in /vehicles/ABC123/charging/care/settings.
            url("${connector.urlVehicleV1}/vehicles/$vin/charging/care/settings")
            contentType(ContentType.Application.Json)
            // The connector's Json instance and PutMelriNiaBodySerializer encode the body to a
            // JsonElement. The result is an object whose single key, melriNiaMode, holds
            // activationState.value, which matches the JSON content type set above.
            setBody(
                connector.json.encodeToJsonElement(
                    PutMelriNiaBodyCompanion.serializer(),
                    PutMelriNiaBody(melriNiaMode = activationState.value)
                )
            )
        }
    }
}
