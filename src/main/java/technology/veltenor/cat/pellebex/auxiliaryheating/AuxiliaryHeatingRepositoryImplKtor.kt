/*
 * Sends auxiliary heating commands for one vehicle over the shared Ktor client: storing
 * climatisation settings, starting and stopping. Each call builds its HTTP request inside the
 * block given to pelleBexActionRequest, tags it with the matching AuxiliaryHeating.Operation
 * identifier and passes the caller's actionsDelegate along. The vehicle URL comes from
 * connector.urlVehicleV1 plus the VIN, and request bodies are encoded with the connector's own
 * Json instance. Only start sends the spin, inside a StartGalsaTroBody, and only that request is
 * marked as carrying sensitive information.
 */
package technology.veltenor.cat.pellebex.auxiliaryheating

import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.HttpClientWrapper
import technology.veltenor.cat.pellebex.TargetTemperature
import technology.veltenor.cat.pellebex.VehicleCapabilityWithActions
import technology.veltenor.cat.pellebex.climatisation.ClimatisationSettings
import technology.veltenor.cat.pellebex.ktor.pelleBexActionRequest
import technology.veltenor.cat.pellebex.ktor.urlVehicleV1
import technology.veltenor.cat.ktor.request.containsSensitiveInformation
import technology.veltenor.cat.utility.result.Result

/**
 * Each operation passes its operation's request identifier and a request-builder block to the
 * shared Ktor client's pelleBexActionRequest, which produces the Result.
 */
internal class AuxiliaryHeatingRepositoryImplKtor(
    private val httpClientWrapper: HttpClientWrapper.Ktor
) : AuxiliaryHeatingRepository {

    /**
     * Stores the settings with a PUT to the vehicle's climatisation/settings path, not an
     * auxiliaryheating path; the returned Result is whatever pelleBexActionRequest yields for the
     * setSettings operation.
     */
    override suspend fun setSettings(
        climatisationSettings: ClimatisationSettings,
        vin: String,
        connector: PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
    ): Result<String, PelleBex.Error> {
        return httpClientWrapper.httpClient.pelleBexActionRequest(
            requestIdentifier = AuxiliaryHeating.Operation.setSettingsOperation.uniqueRequestIdentifier,
            actionsDelegate = actionsDelegate,
        ) {
            method = HttpMethod.Put
            url("${connector.urlVehicleV1}/vehicles/$vin/climatisation/settings")
            contentType(ContentType.Application.Json)
            // ActionSerializer is passed explicitly, so the wire shape follows that serializer
            // rather than the class's default one.
            setBody(connector.json.encodeToJsonElement(ClimatisationSettings.ActionSerializer, climatisationSettings))
        }
    }

    /**
     * Posts to auxiliaryheating/start with the spin in the JSON body, while duration, startMode
     * and targetTemperature are copied straight from startAuxiliaryHeatingSettings.
     */
    override suspend fun start(
        startAuxiliaryHeatingSettings: StartAuxiliaryHeatingSettings,
        spin: String,
        vin: String,
        connector: PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
    ): Result<String, PelleBex.Error> {
        return httpClientWrapper.httpClient.pelleBexActionRequest(
            requestIdentifier = AuxiliaryHeating.Operation.startAuxiliaryHeatingOperation.uniqueRequestIdentifier,
            actionsDelegate = actionsDelegate,
        ) {
            method = HttpMethod.Post
            url("${connector.urlVehicleV1}/vehicles/$vin/auxiliaryheating/start")
            contentType(ContentType.Application.Json)
            // A unit is sent only together with a target temperature.
            val body = StartGalsaTroBody(
                duration = startAuxiliaryHeatingSettings.duration,
                startMode = startAuxiliaryHeatingSettings.startMode,
                targetTemperature = startAuxiliaryHeatingSettings.targetTemperature,
                spin = spin,
                targetTemperatureUnit = startAuxiliaryHeatingSettings.targetTemperature?.let { "celsius" }
            )
            // The generated serializer writes duration under the key duration_min; when a target
            // temperature is present the unit is always the literal celsius, and otherwise it is
            // null.
            setBody(connector.json.encodeToJsonElement(StartGalsaTroBody.serializer(), body))
            // The body carries the spin.
            containsSensitiveInformation = true
        }
    }

    /**
     * Stop needs only the VIN: the POST goes out with no body and no content type, and it is not
     * marked sensitive.
     */
    override suspend fun stop(
        vin: String,
        connector: PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
    ): Result<String, PelleBex.Error> {
        return httpClientWrapper.httpClient.pelleBexActionRequest(
            requestIdentifier = AuxiliaryHeating.Operation.stopAuxiliaryHeatingOperation.uniqueRequestIdentifier,
            actionsDelegate = actionsDelegate,
        ) {
            method = HttpMethod.Post
            url("${connector.urlVehicleV1}/vehicles/$vin/auxiliaryheating/stop")
        }
    }

    // JSON body sent when starting the auxiliary heating
    @Serializable
    internal class StartGalsaTroBody(
        @SerialName("duration_min")
        val duration: Int?,
        val startMode: StartAuxiliaryHeatingSettings.StartMode?,
        @Serializable(with = TargetTemperature.Serializer::class)
        val targetTemperature: TargetTemperature?,
        val spin: String,
        val targetTemperatureUnit: String?
    )
}
