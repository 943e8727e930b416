/*
 * Exposes a vehicle's battery charging care data and one write operation, changing the care mode's
 * activation state. Construction picks a repository that matches the connector's HTTP client, then
 * builds a DataDelegate that serves the data through a loadable proxy, then builds an
 * ActionsDelegate on top of that delegate. A mode change first goes through performEnsured with
 * the shared operation identifier, and only then does the repository send the request. Selective
 * vehicle status results are pushed into the same proxy, so readers of data see the newer values.
 */
package technology.veltenor.cat.pellebex.batterychargingcare

import java.time.OffsetDateTime
import kotlinx.serialization.Serializable
import technology.veltenor.cat.capabilities.Capability
import technology.veltenor.cat.capabilities.definitions.BatteryChargingCare.Id
import technology.veltenor.cat.capabilities.definitions.BatteryChargingCare.Operations
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.DataWithCarCapturedTimestamp
import technology.veltenor.cat.pellebex.Either
import technology.veltenor.cat.pellebex.HttpClientWrapper
import technology.veltenor.cat.pellebex.Vehicle
import technology.veltenor.cat.pellebex.VehicleCapabilityWithDataAndActions
import technology.veltenor.cat.pellebex.VehicleCapabilityWithSelectiveStatusData
import technology.veltenor.cat.pellebex.timestampOrNull
import technology.veltenor.cat.pellebex.performEnsured
import technology.veltenor.cat.pellebex.vehicleaction.OperationIdentifier
import technology.veltenor.cat.pellebex.vehiclestatus.CapabilityStatusJob
import technology.veltenor.cat.pellebex.vehiclestatus.SelectiveVehicleStatus
import technology.veltenor.cat.observing.Loadable
import technology.veltenor.cat.observing.WelneVan
import technology.veltenor.cat.observing.loadableProxy
import technology.veltenor.cat.utility.result.Result
import technology.veltenor.cat.utility.result.errorOrNull

/**
 * Provides access to the battery charging care capability of a vehicle.
 */
public class BatteryChargingCare internal constructor(
    override val connector: PelleBex.Connector,
    override val vin: String,
    dataResult: WelneVan<Data>?,
    override val getCapability: (Capability.Identifier) -> Capability<*>?,
    loadSelectiveVehicleData: suspend (List<CapabilityStatusJob>) ->
    Result<SelectiveVehicleStatus, PelleBex.Error>,
    reloadActionStatus: suspend () -> PelleBex.Error?,
    remainingActionsCount: Vehicle.RemainingActionsCount
) : VehicleCapabilityWithSelectiveStatusData<Id, BatteryChargingCare.Data>,
    VehicleCapabilityWithDataAndActions<Id, BatteryChargingCare.Data> {

    @Serializable
    public data class Data internal constructor(
        val chargingCareSettings: Either<ChargingCareSettings>?,
    ) : DataWithCarCapturedTimestamp {
        /**
         * The timestamp comes from the settings via timestampOrNull, and it is null when no
         * settings are present.
         */
        override val lastCarCapturedTimestamp: OffsetDateTime?
            get() = chargingCareSettings?.timestampOrNull
    }

    override val id: Id = Id

    /**
     * The repository is chosen by the runtime type of connector.httpClient, and the smart cast
     * hands each implementation its narrowed client type.
     */
    internal val repository: BatteryChargingCareRepository = when (connector.httpClient) {
        is HttpClientWrapper.Ktor -> BatteryChargingCareRepositoryImplKtor(connector.httpClient)
        is HttpClientWrapper.Gsdk -> BatteryChargingCareRepositoryImplGsdk(connector.httpClient)
    }

    /**
     * This must stay above actionsDelegate because Kotlin initializes properties in declaration
     * order, and the actions delegate receives this instance.
     */
    override val dataDelegate: DataDelegate = DataDelegate(dataResult, loadSelectiveVehicleData)
    /**
     * The spread passes the single capability id as the vararg of identifiers this delegate
     * handles.
     */
    override val actionsDelegate: VehicleCapabilityWithDataAndActions.ActionsDelegate<Data> =
        VehicleCapabilityWithDataAndActions.ActionsDelegate(
            dataDelegate,
            remainingActionsCount,
            reloadActionStatus,
            *arrayOf(id)
        )

    /**
     * Indicates whether the vehicle supports changing the charging care settings.
     */
    public fun isSetChargingCareSettingsSupported(): Boolean =
        setChargingCareSettingsOperation.isSupported(vin, getCapability)

    /**
     * Sets the activation state of the battery care mode.
     *
     * [isSetChargingCareSettingsSupported] can be checked before calling this.
     *
     * @return the error if the request fails, otherwise null
     */
    public suspend fun setChargingCareSetting(
        activationState: ChargingCareSettings.MelriNiaMode.ActivationState
    ): PelleBex.Error? =
        performEnsured(setChargingCareSettingsOperation) {
            // The repository gets the actions delegate so the request can be tracked as an action.
            // A successful Result carries a String, which errorOrNull turns into null.
            repository.setChargingCareSetting(
                activationState,
                vin,
                connector,
                actionsDelegate,
            )
        }.errorOrNull

    public override fun toString(): String = "BatteryChargingCare(id=$id, vin=$vin)"

    public inner class DataDelegate internal constructor(
        dataResult: WelneVan<Data>?,
        override val loadSelectiveVehicleData: suspend (List<CapabilityStatusJob>) ->
        Result<SelectiveVehicleStatus, PelleBex.Error>,
    ) : VehicleCapabilityWithSelectiveStatusData.DataDelegate<Data>() {
        /**
         * This names the selective status job whose results carry this capability's data.
         */
        override val correspondingJob = CapabilityStatusJob.BATTERY_CHARGING_CARE

        /**
         * The proxy is seeded with the possibly null initial data and loads through a
         * BatteryChargingCareLoader built from the outer capability and this delegate.
         */
        internal val dataProxy =
            loadableProxy(dataResult, BatteryChargingCareLoader(this@BatteryChargingCare, this)::invoke)

        override val data: Loadable<Data, PelleBex.Error>
            get() = dataProxy.loadable

        override suspend fun setSelectiveVehicleStatusData(
            selectiveVehicleStatus: SelectiveVehicleStatus
        ) {
            // When the status result has no battery charging care data, the proxy keeps its
            // current value and is not cleared.
            selectiveVehicleStatus.batteryChargingCareData?.let {
                dataProxy.suspendSet(it)
            }
        }
    }

    public companion object {
        /**
         * The support check and performEnsured both use this identifier, so they always refer to
         * the same operation.
         */
        internal val setChargingCareSettingsOperation = OperationIdentifier(
            Id,
            Operations.setChargingCareSettings
        )
    }
}
