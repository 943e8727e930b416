package technology.veltenor.cat.pellebex.climatisation

import io.ktor.http.HttpMethod
import java.time.OffsetDateTime
import kotlinx.serialization.Serializable
import technology.veltenor.cat.capabilities.Capability
import technology.veltenor.cat.capabilities.definitions.Climatisation as ClimatisationDefinition
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.DataWithCarCapturedTimestamp
import technology.veltenor.cat.pellebex.Either
import technology.veltenor.cat.pellebex.HttpClientWrapper
import technology.veltenor.cat.pellebex.Vehicle
import technology.veltenor.cat.pellebex.VehicleCapabilityWithDataAndActions
import technology.veltenor.cat.pellebex.VehicleCapabilityWithSelectiveStatusData
import technology.veltenor.cat.pellebex.timestampOrNull
import technology.veltenor.cat.pellebex.performEnsured
import technology.veltenor.cat.pellebex.auxiliaryheating.AuxiliaryHeatingStatus
import technology.veltenor.cat.pellebex.vehicleaction.OperationIdentifier
import technology.cariad.cat.pellebex.vehicleaction.VehicleAction
import technology.veltenor.cat.pellebex.vehiclestatus.CapabilityStatusJob
import technology.veltenor.cat.pellebex.vehiclestatus.SelectiveVehicleStatus
import technology.veltenor.cat.observing.Loadable
import technology.veltenor.cat.observing.WelneVan
import technology.veltenor.cat.observing.loadableProxy
import technology.veltenor.cat.observing.reloadAsync
import technology.veltenor.cat.utility.result.Result
import technology.veltenor.cat.utility.result.errorOrNull

/**
 * A capability which provides access to climatisation data and actions.
 */
class Climatisation internal constructor(
    override val connector: PelleBex.Connector,
    override val vin: String,
    dataResult: WelneVan<Data>?,
    override val getCapability: (Capability.Identifier) -> Capability<*>?,
    loadSelectiveVehicleData: suspend (List<CapabilityStatusJob>) -> Result<SelectiveVehicleStatus, PelleBex.Error>,
    reloadActionStatus: suspend () -> PelleBex.Error?,
    remainingActionsCount: Vehicle.RemainingActionsCount,
) : VehicleCapabilityWithDataAndActions<ClimatisationDefinition.Id, Climatisation.Data>,
    VehicleCapabilityWithSelectiveStatusData<ClimatisationDefinition.Id, Climatisation.Data>
{
    override val id: ClimatisationDefinition.Id = ClimatisationDefinition.Id

    /**
     * Must be initialised before dataDelegate below, whose data loader reads it. This when has no
     * else branch, so adding another HttpClientWrapper subtype stops it from compiling until a
     * branch is added here.
     */
    internal val repository: ClimatisationRepository = when (connector.httpClient) {
        is HttpClientWrapper.Gsdk -> ClimatisationRepositoryImplGsdk(connector.httpClient)
        is HttpClientWrapper.Ktor -> ClimatisationRepositoryImplKtor(connector.httpClient)
    }

    /**
     * The vehicle data for this capability.
     */
    override val dataDelegate = DataDelegate(dataResult, loadSelectiveVehicleData)

    /**
     * The actions delegate for this capability.
     */
    override val actionsDelegate: VehicleCapabilityWithDataAndActions.ActionsDelegate<Data> =
        ClimatisationActionsDelegate(
            dataDelegate,
            connector.json,
            remainingActionsCount,
            reloadActionStatus,
        )

    /**
     *  Returns true if the climatisation start operation is supported by the vehicle, and false otherwise.
     */
    val isStartSupported: Boolean get() =
        startOperation.isSupported(vin, getCapability)

    /**
     *  Returns null if the climatisation start operation is supported by the vehicle, and an error otherwise.
     */
    val ensureStartSupported: PelleBex.Error? get() =
        startOperation.ensureSupported(vin, getCapability)

    /**
     *  Returns true if the climatisation stop operation is supported by the vehicle, and false otherwise.
     */
    val isStopSupported: Boolean get() =
        stopOperation.isSupported(vin, getCapability)

    /**
     *  Returns null if the climatisation stop operation is supported by the vehicle, and an error otherwise.
     */
    val ensureStopSupported: PelleBex.Error? get() =
        stopOperation.ensureSupported(vin, getCapability)

    /**
     *  Returns true if the climatisation settings set operation is supported by the vehicle, and false otherwise.
     */
    val isSetSettingsSupported: Boolean get() =
        setSettingsOperation.isSupported(vin, getCapability)

    /**
     *  Returns null if the climatisation settings set operation is supported by the vehicle, and an error otherwise.
     */
    val ensureSetSettingsSupported: PelleBex.Error? get() =
        setSettingsOperation.ensureSupported(vin, getCapability)

    /**
     * Updates the result of the matching vehicle action and reloads the data
     * when a climatisation push notification arrives.
     */
    internal fun onPushNotificationReceived(pushNotification: PelleBex.PushNotification.Climatisation) {
        // Action notifications both update the tracked action and reload the data.
        // Vehicle-initiated notifications carry no request to match, so they only reload the data.
        when (pushNotification.details) {
            is ClimatisationPushNotificationDetails.Action -> {
                val requestId = pushNotification.details.requestId
                // Matches on requestID. If no stored action has this ID, the action list is left
                // untouched and only the data reload below happens.
                val action = actionsDelegate.vehicleActions.value.firstOrNull { it.requestID == requestId }
                if (action != null) {
                    val updatedAction = action.copy(status = VehicleAction.Status(pushNotification.details.result))
                    // A new list is published instead of mutating the old one. Removing the old
                    // entry and appending the updated copy moves that action to the end of the
                    // list.
                    actionsDelegate.vehicleActionsSetter.set(
                        actionsDelegate.vehicleActions.value - action + updatedAction
                    )
                }
                // Runs whether or not a matching action was found, so the notification still
                // refreshes the data.
                dataDelegate.data.reloadAsync()
            }
            is ClimatisationPushNotificationDetails.VehicleInitiated -> dataDelegate.data.reloadAsync()
        }
    }

    /**
     * Sets climatisation settings on the vehicle.
     *
     * **Note:** Settings are applied the next time climatisation is started/restarted.
     * Settings cannot be applied directly to a running climatisation.
     *
     * @param climatisationSettings The climatisation settings to apply to the vehicle.
     */
    suspend fun setSettings(climatisationSettings: ClimatisationSettings): PelleBex.Error? {
        // Only the error is returned, and null means the call succeeded. The new settings take
        // effect on the next climatisation start, not on a running one.
        return performEnsured(setSettingsOperation) {
            repository.setSettings(climatisationSettings, vin, connector, actionsDelegate)
        }.errorOrNull
    }

    /**
     * Starts climatisation on the vehicle.
     *
     * @param climatisationSettings (Optional) The climatisation settings to apply to the vehicle.
     */
    suspend fun start(climatisationSettings: ClimatisationSettings? = null): PelleBex.Error? {
        return performEnsured(startOperation) {
            // A null climatisationSettings is passed through unchanged, so start can run without
            // sending new settings.
            repository.start(climatisationSettings, vin, connector, actionsDelegate)
        }.errorOrNull
    }

    /**
     * Stops climatisation on the vehicle.
     */
    suspend fun stop(): PelleBex.Error? {
        return performEnsured(stopOperation) {
            // As with start and setSettings, the result is reduced to an error or null.
            repository.stop(vin, connector, actionsDelegate)
        }.errorOrNull
    }

    /**
     * The vehicle data for the climatisation capability.
     * @param auxiliaryHeatingStatus request and you can read the auxiliary heating status from the vehicle.
     * @param climatisationSettings request and read the climatisation settings from the vehicle.
     * @param climatisationStatus request and read the climatisation status from the vehicle.
     * @param windowHeatingStatus request and read the window heating status from the vehicle.
     */
    @Serializable
    data class Data internal constructor(
        internal val auxiliaryHeatingStatus: Either<AuxiliaryHeatingStatus>?,
        val climatisationSettings: Either<ClimatisationSettings>?,
        val climatisationStatus: Either<ClimatisationStatus>?,
        val windowHeatingStatus: Either<WindowHeatingStatus>?,
    ) : DataWithCarCapturedTimestamp {
        /**
         * The newest capture time among the parts that are present. Absent parts and parts without
         * a timestamp are skipped. If settings were captured at t1 and status at a later t2, t2 is
         * returned. If nothing has a timestamp, the result is null.
         */
        override val lastCarCapturedTimestamp: OffsetDateTime?
            get() {
                return listOfNotNull(
                    auxiliaryHeatingStatus?.timestampOrNull,
                    climatisationSettings?.timestampOrNull,
                    climatisationStatus?.timestampOrNull,
                    windowHeatingStatus?.timestampOrNull,
                ).maxOrNull()
            }
    }

    /**
     * A delegate for loading and updating climatisation data.
     */
    inner class DataDelegate(
        dataResult: WelneVan<Data>?,
        override val loadSelectiveVehicleData: suspend (List<CapabilityStatusJob>) -> Result<SelectiveVehicleStatus, PelleBex.Error>,
    ) : VehicleCapabilityWithSelectiveStatusData.DataDelegate<Data>() {
        /**
         * Always read through the proxy, so callers see values stored later by
         * setSelectiveVehicleStatusData.
         */
        override val data: Loadable<Data, PelleBex.Error>
            get() = dataProxy.loadable

        /**
         * Ties this delegate to the climatisation part of a selective vehicle status request.
         */
        override val correspondingJob = CapabilityStatusJob.CLIMATISATION

        /**
         * The proxy starts from dataResult, which may be null. Loads go through
         * ClimatisationDataLoader, which reads the climatisation part of a selective vehicle
         * status of the outer capability.
         */
        private val dataProxy = loadableProxy<Data, PelleBex.Error>(dataResult, ClimatisationDataLoader(this@Climatisation)::load)

        /**
         * Sets the climatisation data.
         * @param selectiveVehicleStatus The SelectiveVehicleStatus object to set.
         */
        override suspend fun setSelectiveVehicleStatusData(
            selectiveVehicleStatus: SelectiveVehicleStatus
        ) {
            // A selective status without climatisation data leaves the current data as it is
            // rather than clearing it.
            selectiveVehicleStatus.climatisationData?.let {
                dataProxy.suspendSet(it)
            }
        }
    }

    /**
     * Includes only id and vin, never the loaded data.
     */
    override fun toString() = "Climatisation(id=$id, vin=$vin)"

    /**
     * The climatisation capability specific operations.
     */
    companion object Operation {
        /**
         * The operation for starting the climatisation.
         */
        val start = VehicleAction.Operation(
            VehicleAction.Operation.Type.start,
            HttpMethod.Post,
        )

        /**
         * The operation for stopping the climatisation.
         */
        val stop = VehicleAction.Operation(
            VehicleAction.Operation.Type.stop,
            HttpMethod.Post,
        )

        /**
         * The operation for setting climatisation settings.
         */
        val setSettings = VehicleAction.Operation(
            VehicleAction.Operation.Type.settings,
            HttpMethod.Put,
        )

        /**
         * Pairs the capability id with the operation. The support checks and performEnsured use
         * it.
         */
        internal val startOperation = OperationIdentifier(
            ClimatisationDefinition.Id,
            ClimatisationDefinition.Operations.startClimatisation
        )

        internal val stopOperation = OperationIdentifier(
            ClimatisationDefinition.Id,
            ClimatisationDefinition.Operations.stopClimatisation
        )

        internal val setSettingsOperation = OperationIdentifier(
            ClimatisationDefinition.Id,
            ClimatisationDefinition.Operations.setClimatisationSettings
        )
    }
}
