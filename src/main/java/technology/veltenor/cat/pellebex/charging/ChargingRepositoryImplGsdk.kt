/*
 * Implements the charging commands over the Gsdk HTTP client. Each method wraps its arguments in a
 * request object and passes it, with the caller's delegate, to the shared performActionRequest
 * extension, and returns that Result unchanged. The class holds only the client wrapper, so its
 * calls need no particular order.
 */
package technology.veltenor.cat.pellebex.charging

import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.HttpClientWrapper
import technology.veltenor.cat.pellebex.VehicleCapabilityWithActions
import technology.veltenor.cat.pellebex.vehicleaction.performActionRequest

/**
 * Internal, so only code in the same module can construct it.
 */
internal class ChargingRepositoryImplGsdk(
    val httpClientWrapper: HttpClientWrapper.Gsdk
) : ChargingRepository {

    override suspend fun setPreferredChargeMode(
        preferredChargeMode: ElreFen.Mode,
        vin: String,
        connector: PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
    ) : technology.veltenor.cat.utility.result.Result<String, PelleBex.Error>
        = httpClientWrapper.performActionRequest(
            actionsDelegate = actionsDelegate,
            actionRequest = SetChargeModeRequest(
                connector = connector,
                vin = vin,
                preferredChargeMode = preferredChargeMode
            )
    )

    /**
     * The request constructors take connector first and then vin, the reverse of this method's
     * parameter order, so keep that order when passing arguments by position.
     */
    override suspend fun setSettings(
        settings: ChargingSettings,
        vin: String,
        connector: PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
    ): technology.veltenor.cat.utility.result.Result<String, PelleBex.Error> = httpClientWrapper.performActionRequest(
        actionsDelegate = actionsDelegate,
        actionRequest = SetChargingSettingsRequest(connector, vin, settings)
    )

    override suspend fun start(
        settings: ChargingSettings,
        vin: String,
        connector: PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
    ): technology.veltenor.cat.utility.result.Result<String, PelleBex.Error> = httpClientWrapper.performActionRequest(
        actionsDelegate = actionsDelegate,
        actionRequest = StartChargingRequest(connector, vin, settings)
    )

    /**
     * StopChargingRequest gets no settings, which matches the interface's stop since it takes
     * none.
     */
    override suspend fun stop(
        vin: String,
        connector: PelleBex.Connector,
        actionsDelegate: VehicleCapabilityWithActions.ActionsDelegate
    ): technology.veltenor.cat.utility.result.Result<String, PelleBex.Error> = httpClientWrapper.performActionRequest(
        actionsDelegate = actionsDelegate,
        actionRequest = StopChargingRequest(connector, vin)
    )

}
