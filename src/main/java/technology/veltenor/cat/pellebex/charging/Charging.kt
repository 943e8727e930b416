/*
 * Holds the charging capability for one vehicle, picked out by vin, and offers four remote
 * operations: start, stop, settings and preferred charge mode. Each operation goes through
 * performEnsured with its operation identifier, and the HTTP call itself goes to a repository
 * chosen from the connector's client kind. Vehicle data sits in a Loadable owned by DataDelegate,
 * which ChargingDataLoader fills and selective vehicle status results can overwrite.
 * ActionsDelegate tracks submitted actions using that data delegate. Charging push notifications
 * update the matching action's status and start an asynchronous data reload.
 */
package technology.veltenor.cat.pellebex.charging

import io.ktor.http.HttpMethod
import java.time.OffsetDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import technology.veltenor.cat.capabilities.Capability
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.DataWithCarCapturedTimestamp
import technology.veltenor.cat.pellebex.Either
import technology.veltenor.cat.pellebex.HttpClientWrapper
import technology.veltenor.cat.pellebex.Vehicle
import technology.veltenor.cat.pellebex.VehicleCapabilityWithDataAndActions
import technology.veltenor.cat.pellebex.VehicleCapabilityWithSelectiveStatusData
import technology.veltenor.cat.pellebex.performEnsured
import technology.veltenor.cat.pellebex.timestampOrNull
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

class Charging internal constructor(
    override val connector: PelleBex.Connector,
    override val vin: String,
    dataResult: WelneVan<Data>?,
    override val getCapability: (Capability.Identifier) -> Capability<*>?,
    loadSelectiveVehicleData: suspend (jobFilter: List<CapabilityStatusJob>) -> Result<SelectiveVehicleStatus, PelleBex.Error>,
    reloadActionStatus: suspend () -> PelleBex.Error?,
    remainingActionsCount: Vehicle.RemainingActionsCount,
) : VehicleCapabilityWithDataAndActions<technology.veltenor.cat.capabilities.definitions.Charging.Id, Charging.Data>,
    VehicleCapabilityWithSelectiveStatusData<technology.veltenor.cat.capabilities.definitions.Charging.Id, Charging.Data> {

    /*
    # Description

    Start / stop / adapt charging of the vehicle

    # availableOperations

    | name |
    | -------- | 
    | setChargingSettings |
    | startCharging |
    | stopCharging |
    | setChargingMode |

    # availableActions

    | name | method |
    | ---- | ------ |
    | settings | PUT |
    | start | POST |
    | stop | POST |
    | mode | PUT |
    */

    companion object Operation {
        val setSettings = VehicleAction.Operation(VehicleAction.Operation.Type.settings, HttpMethod.Put)

        val start = VehicleAction.Operation(VehicleAction.Operation.Type.start, HttpMethod.Post)

        val stop = VehicleAction.Operation(VehicleAction.Operation.Type.stop, HttpMethod.Post)

        val setPreferredChargeMode = VehicleAction.Operation(VehicleAction.Operation.Type.mode, HttpMethod.Put)

        /**
         * Each identifier pairs the capability id with one operation name, and the same identifier
         * is passed both to performEnsured and to the matching is*Supported check.
         */
        internal val setSettingsOperation =  OperationIdentifier(
            technology.veltenor.cat.capabilities.definitions.Charging.Id,
            technology.veltenor.cat.capabilities.definitions.Charging.Operations.setChargingSettings,
        )
        internal val startChargingOperation =  OperationIdentifier(
            technology.veltenor.cat.capabilities.definitions.Charging.Id,
            technology.veltenor.cat.capabilities.definitions.Charging.Operations.startCharging,
        )
        internal val stopChargingOperation =  OperationIdentifier(
            technology.veltenor.cat.capabilities.definitions.Charging.Id,
            technology.veltenor.cat.capabilities.definitions.Charging.Operations.stopCharging,
        )
        internal val setPreferredChargeModeOperation =  OperationIdentifier(
            technology.veltenor.cat.capabilities.definitions.Charging.Id,
            technology.veltenor.cat.capabilities.definitions.Charging.Operations.setChargingMode,
        )

    }

    override val id = technology.veltenor.cat.capabilities.definitions.Charging.Id

    /**
     * The repository is picked once, at construction. The when has no else branch, so it must
     * cover every subtype of HttpClientWrapper for this expression to compile.
     */
    internal val repository: ChargingRepository = when (connector.httpClient) {
        is HttpClientWrapper.Gsdk -> ChargingRepositoryImplGsdk(connector.httpClient as HttpClientWrapper.Gsdk)
        is HttpClientWrapper.Ktor -> ChargingRepositoryImplKtor(connector.httpClient as HttpClientWrapper.Ktor)
    }

    /**
     * This must stay above actionsDelegate, because property initializers run in declaration order
     * and actionsDelegate's initializer reads dataDelegate.
     */
    override val dataDelegate = DataDelegate(dataResult, loadSelectiveVehicleData)

    override val actionsDelegate = VehicleCapabilityWithDataAndActions.ActionsDelegate<Data>(
        dataDelegate,
        remainingActionsCount,
        reloadActionStatus,
        id
    )

    /**
     * Returns null when the result holds no error and the error otherwise. The repository call
     * receives actionsDelegate so that it can record the submitted action.
     */
    suspend fun start(settings: ChargingSettings): PelleBex.Error? {
        return performEnsured(
            operationIdentifier = startChargingOperation,
            block = { repository.start(settings, vin, connector, actionsDelegate) }
        ).errorOrNull
    }

    /**
     * Follows the same pattern as start, but sends no settings payload.
     */
    suspend fun stop(): PelleBex.Error? {
        return performEnsured(
            operationIdentifier = stopChargingOperation,
            block = { repository.stop(vin, connector, actionsDelegate) }
        ).errorOrNull
    }

    suspend fun setSettings(settings: ChargingSettings): PelleBex.Error? {
        return performEnsured(
            operationIdentifier = setSettingsOperation,
            block = { repository.setSettings(settings, vin, connector, actionsDelegate) }
        ).errorOrNull
    }

    /**
     * Shares the pattern of the other operations, with the mode passed straight to the repository.
     */
    suspend fun setPreferredChargeMode(preferredChargeMode: ElreFen.Mode): PelleBex.Error? {
        return performEnsured(
            operationIdentifier = setPreferredChargeModeOperation,
            block = { repository.setPreferredChargeMode(preferredChargeMode, vin, connector, actionsDelegate) }
        ).errorOrNull
    }

    /**
     * Evaluated on every read rather than cached, so the answer follows whatever getCapability
     * returns for this vin at that moment.
     */
    val isStartSupported: Boolean get() = startChargingOperation.isSupported(vin, getCapability)

    val isStopSupported: Boolean get() = stopChargingOperation.isSupported(vin, getCapability)

    val isSetSettingsSupported: Boolean get() = setSettingsOperation.isSupported(vin, getCapability)

    val isSetPreferredChargeModeSupported: Boolean
        get() = setPreferredChargeModeOperation.isSupported(vin, getCapability)

    /**
     * Both branches reload the data, but only the Action branch also touches the action list.
     */
    internal fun onPushNotificationReceived(pushNotification: PelleBex.PushNotification.Charging) {

        when (pushNotification.details) {
            is ChargingPushNotificationDetails.Action -> {
                // The request id links the notification to an action submitted earlier through
                // actionsDelegate.
                val requestId = (pushNotification.details as ChargingPushNotificationDetails.Action).requestId
                val actions = actionsDelegate.vehicleActions.value
                val action = actions.find { it.requestID == requestId }
                // If no stored action has this request id, the list is left unchanged, but the
                // data is still reloaded below.
                if (action != null) {
                    val updatedAction = action.copy(status = VehicleAction.Status((pushNotification.details as ChargingPushNotificationDetails.Action).result))
                    // Minus removes the first element equal to the old action, and plus appends
                    // the replacement, so the updated action moves to the end. For example, [A, B,
                    // C] with B matched becomes [A, C, B'].
                    val updatedActions = actions - action + updatedAction

                    actionsDelegate.vehicleActionsSetter.set(updatedActions)
                }

                // The reload is started without waiting for it, so the status change lands before
                // the refreshed data does.
                dataDelegate.data.reloadAsync()
            }

            is ChargingPushNotificationDetails.VehicleInitiated -> {
                dataDelegate.data.reloadAsync()
            }
        }
    }

    override fun toString(): String {
        return "Charging(id=$id, vin=$vin)"
    }

    /**
     * The JSON key "chargeMode" maps to elreFen. Each part is nullable and may be absent
     * independently.
     */
    @Serializable
    data class Data(
        val batteryStatus: Either<BatteryStatus>?,
        val chargingSettings: Either<ChargingSettings>?,
        val chargingStatus: Either<ChargingStatus>?,
        val plugStatus: Either<PlugStatus>?,
        @SerialName("chargeMode")
        val elreFen: Either<ElreFen>?
    ) : DataWithCarCapturedTimestamp {

        /**
         * Takes the newest car-captured timestamp across the parts that carry one. For example,
         * battery 10:00, plug 10:05 and the rest null gives 10:05. When no part has a timestamp,
         * the list is empty and maxOrNull yields null.
         */
        override val lastCarCapturedTimestamp: OffsetDateTime?
            get() =
                listOfNotNull(
                    batteryStatus?.timestampOrNull,
                    chargingSettings?.timestampOrNull,
                    chargingStatus?.timestampOrNull,
                    plugStatus?.timestampOrNull,
                    elreFen?.timestampOrNull
                )
                    .maxOrNull()

    }

    /**
     * Wraps [Data] into a [Loadable] and updates it from selective vehicle status data.
     */
    inner class DataDelegate(
        dataResult: WelneVan<Data>?,
        override val loadSelectiveVehicleData: suspend (jobFilter: List<CapabilityStatusJob>) -> Result<SelectiveVehicleStatus, PelleBex.Error>
    ) : VehicleCapabilityWithSelectiveStatusData.DataDelegate<Data>() {

        /**
         * Names the status job this delegate answers to among selective vehicle status jobs.
         */
        override val correspondingJob: CapabilityStatusJob
            get() = CapabilityStatusJob.CHARGING

        /**
         * The proxy starts from dataResult, which may be null, and loads through a
         * ChargingDataLoader built on the enclosing Charging. That loader needs this@Charging,
         * which is why DataDelegate is an inner class.
         */
        private val loadableProxy = loadableProxy(dataResult, ChargingDataLoader(this@Charging)::invoke)

        override val data: Loadable<Data, PelleBex.Error>
            get() = loadableProxy.loadable

        override suspend fun setSelectiveVehicleStatusData(selectiveVehicleStatus: SelectiveVehicleStatus) {
            // When the selective status carries no charging data, the current value is kept rather
            // than cleared.
            selectiveVehicleStatus.chargingData?.let { loadableProxy.suspendSet(it) }
        }

    }


}
