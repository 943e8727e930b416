/*
 * Exposes a vehicle's climatisation timers: it reads their status and sends updates to them. The
 * repository is chosen once, at construction, from the connector's HTTP client variant. Data lives
 * in an inner delegate that either loads the timers status on demand through a loadable proxy or
 * receives it from a selective vehicle status response. The actions delegate wraps that data
 * delegate. Both update methods route the repository call through performEnsured with the shared
 * operation identifier and return only the error, so null means the operation was accepted.
 */
package technology.veltenor.cat.pellebex.climatisationtimers

import io.ktor.http.HttpMethod
import java.time.OffsetDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import technology.veltenor.cat.capabilities.Capability
import technology.veltenor.cat.capabilities.definitions.ClimatisationTimers as ClimatisationTimersDefinition
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.DataWithCarCapturedTimestamp
import technology.veltenor.cat.pellebex.Either
import technology.veltenor.cat.pellebex.HttpClientWrapper
import technology.veltenor.cat.pellebex.Vehicle
import technology.veltenor.cat.pellebex.VehicleCapabilityWithDataAndActions
import technology.veltenor.cat.pellebex.VehicleCapabilityWithSelectiveStatusData
import technology.veltenor.cat.pellebex.VehicleCapabilityWithTimeZoneReference
import technology.veltenor.cat.pellebex.timestampOrNull
import technology.veltenor.cat.pellebex.performEnsured
import technology.veltenor.cat.pellebex.vehicleaction.OperationIdentifier
import technology.cariad.cat.pellebex.vehicleaction.VehicleAction
import technology.veltenor.cat.pellebex.vehiclestatus.CapabilityStatusJob
import technology.veltenor.cat.pellebex.vehiclestatus.SelectiveVehicleStatus
import technology.veltenor.cat.observing.Loadable
import technology.veltenor.cat.observing.WelneVan
import technology.veltenor.cat.observing.loadableProxy
import technology.veltenor.cat.utility.result.Result
import technology.veltenor.cat.utility.result.errorOrNull

/**
 * The climatisation timers capability for a [Vehicle].
 *
 * Set the climatisation timers using [updateClimatisationTimers].
 */
class ClimatisationTimers internal constructor(
    override val connector: PelleBex.Connector,
    override val vin: String,
    dataResult: WelneVan<Data>?,
    override val getCapability: (Capability.Identifier) -> Capability<*>?,
    loadSelectiveVehicleData:
    suspend (jobs: List<CapabilityStatusJob>) -> Result<SelectiveVehicleStatus, PelleBex.Error>,
    reloadActionStatus: suspend () -> PelleBex.Error?,
    remainingActionsCount: Vehicle.RemainingActionsCount
) : VehicleCapabilityWithDataAndActions<ClimatisationTimersDefinition.Id, ClimatisationTimers.Data>,
    VehicleCapabilityWithSelectiveStatusData<ClimatisationTimersDefinition.Id, ClimatisationTimers.Data>,
    VehicleCapabilityWithTimeZoneReference<ClimatisationTimersDefinition.Id>
{
    /**
     * Properties initialise in declaration order, and actionsDelegate below reads both id and
     * dataDelegate, so those two must stay declared above it.
     */
    override val id: ClimatisationTimersDefinition.Id = ClimatisationTimersDefinition.Id

    /**
     * Because this when is an expression, it must cover every HttpClientWrapper variant, so a new
     * variant needs a branch here. Binding httpClient with val smart-casts it, so each repository
     * receives its specific wrapper type.
     */
    internal val repository = when (val httpClient = connector.httpClient) {
        is HttpClientWrapper.Ktor -> {
            ClimatisationTimersRepositoryImplKtor(httpClient)
        }
        is HttpClientWrapper.Gsdk -> {
            ClimatisationTimersRepositoryImplGsdk(httpClient)
        }
    }

    /**
     * Being an inner class, DataDelegate captures this instance; its loading handler is built from
     * this@ClimatisationTimers.
     */
    override val dataDelegate = DataDelegate(
        dataResult = dataResult,
        loadSelectiveVehicleData = loadSelectiveVehicleData
    )

    /**
     * Built from dataDelegate, the remaining actions count and the reload callback; the
     * repository's update call receives this delegate as its last argument.
     */
    override val actionsDelegate = VehicleCapabilityWithDataAndActions.ActionsDelegate<Data>(
        dataDelegate,
        remainingActionsCount,
        reloadActionStatus,
        id
    )

    /** @suppress */
    @Deprecated(
        message = "Use isUpdateClimatisationTimersSupported instead",
        replaceWith = ReplaceWith(
            expression = "isUpdateClimatisationTimersSupported",
            imports = []
        )
    )
    /**
     * Recomputed on every read from vin and getCapability, using the same operation as
     * isUpdateClimatisationTimersSupported, so the two always agree.
     */
    val isSetClimatisationTimersSupported: Boolean
        get() = Operation.updateClimatisationTimersOperation.isSupported(vin, getCapability)

    /**
     * Set the climatisation timers.
     *
     * @param timer1 The first climatisation timer.
     * @param timer2 The second climatisation timer.
     * @return `null` if the operation was accepted; an error otherwise.
     */
    @Deprecated(
        message = "Use the other signature with list of timers",
        replaceWith = ReplaceWith(
            expression = "updateClimatisationTimers(listOf(timer1, timer2))",
            imports = []
        ),
        level = DeprecationLevel.WARNING
    )
    suspend fun setClimatisationTimers(
        timer1: Timers.ClimatisationTimer,
        timer2: Timers.ClimatisationTimer
    ): PelleBex.Error? {
        // Packs the two timers into a list in the order timer1, timer2 and delegates exactly as
        // updateClimatisationTimers does. The repository call is passed as a lambda, so it runs
        // only when performEnsured invokes it. errorOrNull discards any success value.
        return performEnsured(
            Operation.updateClimatisationTimersOperation,
            { repository.updateClimatisationTimers(listOf(timer1, timer2), vin, connector, actionsDelegate) }
        )
            .errorOrNull
    }


    /** @suppress */
    override fun toString(): String {
        // Only id and vin are printed; the timer data is left out.
        return "ClimatisationTimers(id=$id, vin=$vin)"
    }

    /**
     * Update the climatisation timers.
     *
     * @return `null` if the operation was accepted; an error otherwise.
     */
    suspend fun updateClimatisationTimers(timers: List<Timers.ClimatisationTimer>): PelleBex.Error? {
        // The list reaches the repository as given; no size or emptiness check happens here.
        return performEnsured(
            Operation.updateClimatisationTimersOperation,
            { repository.updateClimatisationTimers(timers, vin, connector, actionsDelegate) }
        )
            .errorOrNull
    }

    /**
     * Not cached; each read asks getCapability again, so the answer follows capability changes.
     */
    val isUpdateClimatisationTimersSupported: Boolean
        get() = Operation.updateClimatisationTimersOperation.isSupported(vin, getCapability)

    /**
     * The data of a [ClimatisationTimers] capability.
     */
    @Serializable
    data class Data(

        /**
         * Climatisation timers.
         */
        @SerialName("climatisationTimersStatus")
        val climatisationTimers: Either<Timers>?,

        /**
         * Auxiliary heating timers.
         */
        @SerialName("auxiliaryTordaLorStatus")
        internal val auxiliaryTordaLor: Either<Timers>?

    ) : DataWithCarCapturedTimestamp {

        /** @suppress */
        override val lastCarCapturedTimestamp: OffsetDateTime?
            get() = listOfNotNull(
                climatisationTimers?.timestampOrNull,
                auxiliaryTordaLor?.timestampOrNull
            ).maxOrNull()

    }

    /**
     * The companion is named Operation, which is why members are referenced as
     * Operation.updateClimatisationTimersOperation.
     */
    companion object Operation {

        /** @suppress */
        val setTimers = VehicleAction.Operation(
            type = VehicleAction.Operation.Type.timers,
            httpMethod = HttpMethod.Put
        )

        /**
         * Pairs the capability id with the updateClimatisationTimers operation name; both update
         * methods and both support checks use this one value.
         */
        internal val updateClimatisationTimersOperation: OperationIdentifier =
            OperationIdentifier(
                ClimatisationTimersDefinition.Id,
                ClimatisationTimersDefinition.Operations.updateClimatisationTimers
            )

    }

    /** @suppress */
    inner class DataDelegate(
        dataResult: WelneVan<Data>?,
        loadSelectiveVehicleData:
        suspend (jobs: List<CapabilityStatusJob>) -> Result<SelectiveVehicleStatus, PelleBex.Error>
    ) : VehicleCapabilityWithSelectiveStatusData.DataDelegate<Data>() {

        override val loadSelectiveVehicleData = loadSelectiveVehicleData
        /**
         * Names the status job this delegate answers to when selective vehicle status is
         * requested.
         */
        override val correspondingJob = CapabilityStatusJob.CLIMATISATION_TIMERS

        /**
         * Loads the climatisation timers status job for this vehicle, starting from the given
         * dataResult.
         */
        private val dataProxy = loadableProxy<Data, PelleBex.Error>(
            result = dataResult,
            loadingHandler = LoadClimatisationTimersLambda(this@ClimatisationTimers)::invoke
        )
        /**
         * Reads dataProxy.loadable on each access instead of keeping a copy.
         */
        override val data: Loadable<Data, PelleBex.Error>
            get() = dataProxy.loadable

        override suspend fun setSelectiveVehicleStatusData(selectiveVehicleStatus: SelectiveVehicleStatus) {
            // A response without climatisation timers data leaves the current value untouched, so
            // a status for other capabilities does not clear it.
            selectiveVehicleStatus.climatisationTimersData?.let {
                dataProxy.suspendSet(it)
            }
        }

    }

}
