package technology.veltenor.cat.pellebex.auxiliaryheating

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.HttpClientWrapper
import technology.veltenor.cat.pellebex.TargetTemperature
import technology.veltenor.cat.pellebex.VehicleCapabilityWithActions
import technology.veltenor.cat.pellebex.climatisation.ClimatisationSettings
import technology.veltenor.cat.pellebex.ktor.pelleBexActionRequest
import technology.veltenor.cat.utility.result.Result

/**
 * Each operation passes the shared Ktor client, its operation's request identifier and a request
 * factory to pelleBexActionRequest, which produces the Result.
 */
internal class AuxiliaryHeatingRepositoryImplKtor(
    private val httpClientWrapper: HttpClientWrapper.Ktor
) : AuxiliaryHeatingRepository {

    /**
     * Auxiliary heating settings use the ClimatisationSettings type from the climatisation
     * package, so both send the same settings shape.
     */
    override suspend fun setSettings(
        climatisationSettings: ClimatisationSettings,
        vin: String,
        connector: PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
    ): Result<String, PelleBex.Error> {
        // The request is passed as a lambda, so it is built only when
        // pelleBexActionRequest invokes it, and built anew on each invocation.
        return pelleBexActionRequest(
            httpClient = httpClientWrapper.httpClient,
            uniqueRequestIdentifier = AuxiliaryHeating.Operation.setSettingsOperation.uniqueRequestIdentifier,
            actionsDelegate = actionsDelegate,
            actionRequest = { SetAuxiliaryHeatingSettingsRequest(connector, vin, climatisationSettings) }
        )
    }

    override suspend fun start(
        startAuxiliaryHeatingSettings: StartAuxiliaryHeatingSettings,
        spin: String,
        vin: String,
        connector: PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
    ): Result<String, PelleBex.Error> {
        // Only start carries the spin; setSettings and stop send none.
        return pelleBexActionRequest(
            httpClient = httpClientWrapper.httpClient,
            uniqueRequestIdentifier = AuxiliaryHeating.Operation.startAuxiliaryHeatingOperation.uniqueRequestIdentifier,
            actionsDelegate = actionsDelegate,
            actionRequest = { StartGalsaTroRequest(connector, spin, vin, startAuxiliaryHeatingSettings) }
        )
    }

    override suspend fun stop(
        vin: String,
        connector: PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
    ): Result<String, PelleBex.Error> {
        // Stop needs no settings, so the request holds only the connector and vin.
        return pelleBexActionRequest(
            httpClient = httpClientWrapper.httpClient,
            uniqueRequestIdentifier = AuxiliaryHeating.Operation.stopAuxiliaryHeatingOperation.uniqueRequestIdentifier,
            actionsDelegate = actionsDelegate,
            actionRequest = { StopAuxiliaryHeatingRequest(connector, vin) }
        )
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
