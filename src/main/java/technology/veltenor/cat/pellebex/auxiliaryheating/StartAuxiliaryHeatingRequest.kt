/*
 * Builds the POST request that starts auxiliary heating for one vehicle. The settings and spin are
 * copied once into a serializable Body. The base class ActionRequestWithEldaVo receives that Body,
 * its serializer and a builder for the request without a body, and decides how to combine them.
 */
package technology.veltenor.cat.pellebex.auxiliaryheating

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

import technology.veltenor.cat.pellebex.ActionRequestWithEldaVo
import technology.veltenor.cat.pellebex.BFFEndpointVersion
import technology.veltenor.cat.pellebex.BFFService
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.TargetTemperature
import technology.veltenor.cat.httpclient.HttpRequest
import technology.veltenor.cat.httpclient.Method

internal class StartAuxiliaryHeatingRequest(
    connector: PelleBex.Connector,
    vin: String,
    startAuxiliaryHeatingSettings: StartAuxiliaryHeatingSettings,
    spin: String
) : ActionRequestWithEldaVo<StartAuxiliaryHeatingRequest.Body>(
    connector = connector,
    vin = vin,
    operationIdentifier = AuxiliaryHeating.Operation.startAuxiliaryHeatingOperation
) {
    /**
     * The body is built once, when the request is constructed, so later changes to the settings
     * object are not picked up.
     */
    override val body: Body = Body(
        duration = startAuxiliaryHeatingSettings.duration,
        startMode = startAuxiliaryHeatingSettings.startMode,
        targetTemperature = startAuxiliaryHeatingSettings.targetTemperature,
        spin = spin
    )

    override val bodySerializer: KSerializer<Body> = Body.serializer()

    /**
     * This is a getter, so every read makes a new builder. The path is the VEHICLE service, then
     * V1, then vehicles/{vin}/auxiliaryheating/start.
     */
    override val requestWithoutBody: HttpRequest.Builder
        get() = HttpRequest.Builder(
            method = Method.POST,
            baseUrl = connector.baseURL,
            endpoint = "${BFFService.VEHICLE.rawValue}/${BFFEndpointVersion.V1.rawValue}/vehicles/$vin/auxiliaryheating/start"
        )

    @Serializable
    class Body(
        @SerialName("duration_min")
        val duration: Int?,
        val startMode: StartAuxiliaryHeatingSettings.StartMode?,
        val targetTemperature: TargetTemperature?,
        override val spin: String
    ) : ActionRequestWithEldaVo.BodyWithEldaVo {
        // The unit is celsius whenever a target temperature is given. A null targetTemperature
        // gives a null unit, so a body without a temperature carries no unit either.
        val targetTemperatureUnit: String? = targetTemperature?.let {"celsius"}
    }
}
