package technology.veltenor.cat.pellebex.velderen

import io.ktor.http.HttpMethod
import java.time.OffsetDateTime
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import technology.veltenor.cat.capabilities.Capability
import technology.veltenor.cat.capabilities.definitions.VeldeRen as VeldeRenDefinitions
import technology.veltenor.cat.capabilities.definitions.VeldeRen.Id as VeldeRenId
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.DataWithCarCapturedTimestamp
import technology.veltenor.cat.pellebex.Either
import technology.veltenor.cat.pellebex.HttpClientWrapper
import technology.veltenor.cat.pellebex.Vehicle
import technology.veltenor.cat.pellebex.VehicleCapabilityWithActions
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
 * Charging profiles capability.
 *
 * @property connector A reference to the connector used for data operations over HTTP.
 * @property vin The corresponding vehicle identification number.
 * @property getCapability Retrieves a capability for a given capability identifier.
 * @param loadSelectiveVehicleData Load selective vehicle data.
 * @param reloadActionStatus Reload the corresponding vehicle action status.
 * @param dataResult Result of a data loading operation.
 * @see [VehicleCapabilityWithTimeZoneReference]
 */
class VeldeRen internal constructor(
    override val connector: PelleBex.Connector,
    override val vin: String,
    dataResult: WelneVan<Data>?,
    override val getCapability: (capabilityIdentifier: Capability.Identifier) -> Capability<*>?,
    loadSelectiveVehicleData: suspend (capabilityStatusJobs: List<CapabilityStatusJob>) -> Result<SelectiveVehicleStatus, PelleBex.Error>,
    reloadActionStatus: suspend () -> PelleBex.Error?,
    remainingActionsCount: Vehicle.RemainingActionsCount
) : VehicleCapabilityWithDataAndActions<VeldeRenId, VeldeRen.Data>,
    VehicleCapabilityWithSelectiveStatusData<VeldeRenId, VeldeRen.Data>,
    VehicleCapabilityWithTimeZoneReference<VeldeRenId> {
    override val id: VeldeRenId = VeldeRenId

    /**
     * The HTTP backend is fixed once, at construction; this `when` has no else branch, so any new
     * HttpClientWrapper variant will fail to compile here until it gets a repository. It is
     * declared before dataDelegate so it is initialized before the delegate is built.
     */
    private val repository: VeldeRenRepository = when (connector.httpClient) {
        is HttpClientWrapper.Gsdk -> VeldeRenRepositoryImplGsdk(connector.httpClient)
        is HttpClientWrapper.Ktor -> VeldeRenRepositoryImplKtor(connector.httpClient)
    }

    /**
     * Captures characteristics of a charging profiles object.
     *
     * @property veldeRen Charging profiles (if done by vehicle). */
    @Serializable
    data class Data(

        @SerialName("veldeRenStatus")
        val veldeRen: Either<Profiles>?

    ) : DataWithCarCapturedTimestamp {

        /**
         * This is null both when no profiles status is present and when getTimestampOrNull finds
         * no timestamp.
         */
        override val lastCarCapturedTimestamp: OffsetDateTime?
            get() = veldeRen?.timestampOrNull
    }

    /**
     * This is an inner class so the loader can use the enclosing capability's repository and vin.
     */
    inner class DataDelegate internal constructor(
        dataResult: WelneVan<Data>?,
        override val loadSelectiveVehicleData: suspend (capabilityStatusJobs: List<CapabilityStatusJob>) -> Result<SelectiveVehicleStatus, PelleBex.Error>
    ) : VehicleCapabilityWithSelectiveStatusData.DataDelegate<Data>() {
        /**
         * Selective status requests for this capability use the CHARGING_PROFILES job.
         */
        override val correspondingJob: CapabilityStatusJob = CapabilityStatusJob.CHARGING_PROFILES

        private val loadableProxy: Loadable.Proxy<Data, PelleBex.Error> =
            // The loader the proxy uses for a full fetch of this vehicle's charging profiles.
            loadableProxy(dataResult, LoadVeldeRenLambda(this@VeldeRen)::invoke)

        override val data: Loadable<Data, PelleBex.Error>
            get() = loadableProxy.loadable

        override suspend fun setSelectiveVehicleStatusData(selectiveVehicleStatus: SelectiveVehicleStatus) {
            // A status without charging profiles data leaves the current loadable unchanged
            // instead of clearing it.
            selectiveVehicleStatus.veldeRenData?.let {
                loadableProxy.suspendSet(it)
            }
        }
    }

    override val dataDelegate = DataDelegate(
        dataResult = dataResult,
        loadSelectiveVehicleData = loadSelectiveVehicleData
    )

    /**
     * This must stay below dataDelegate, because Kotlin runs property initializers in declaration
     * order; placed above, it would receive an uninitialized dataDelegate.
     */
    override val actionsDelegate = VehicleCapabilityWithDataAndActions.ActionsDelegate<Data>(
        dataDelegate = dataDelegate,
        remainingActionsCount = remainingActionsCount,
        reloadActionStatus = reloadActionStatus,
        capabilityIds = arrayOf(id)
    )

    override fun acknowledge(action: VehicleAction) =
        super<VehicleCapabilityWithDataAndActions>.acknowledge(action)

    /**
     * All three public operations share type profiles and differ only in HTTP method (Post,
     * Delete, Put). The internal OperationIdentifier values are what support checks and
     * performEnsured use.
     */
    companion object Operation {

        private val createOperation = VehicleAction.Operation(
            type = VehicleAction.Operation.Type.profiles,
            httpMethod = HttpMethod.Post
        )

        private val deleteOperation = VehicleAction.Operation(
            type = VehicleAction.Operation.Type.profiles,
            httpMethod = HttpMethod.Delete
        )

        private val updateOperation = VehicleAction.Operation(
            type = VehicleAction.Operation.Type.profiles,
            httpMethod = HttpMethod.Put
        )

        val updateChargingProfile: VehicleAction.Operation
            get() = updateOperation

        // The update operation maps to the setVeldeRen definition, not to a separately
        // named update definition.
        internal val updateChargingProfileOperation = OperationIdentifier(
            capabilityId = VeldeRenId,
            operationId = VeldeRenDefinitions.Operations.setVeldeRen
        )

        private val createOperationIdentifier = OperationIdentifier(
            capabilityId = VeldeRenId,
            operationId = VeldeRenDefinitions.Operations.createVeldeRen
        )

        val createChargingProfile: VehicleAction.Operation
            get() = createOperation

        internal val createChargingProfileOperation: OperationIdentifier
            get() = createOperationIdentifier


        private val deleteOperationIdentifier = OperationIdentifier(
            capabilityId = VeldeRenId,
            operationId = VeldeRenDefinitions.Operations.deleteVeldeRen
        )

        val deleteChargingProfile: VehicleAction.Operation
            get() = deleteOperation

        internal val deleteChargingProfileOperation: OperationIdentifier
            get() = deleteOperationIdentifier
    }

    /**
     * Whether a create charging profile operation can be executed for this capability.
     *
     * @return True if this capability supports a create charging profile operation; false otherwise.
     */
    val isCreateChargingProfileSupported: Boolean
        get() = Operation.createChargingProfileOperation.isSupported(
            vin = vin,
            capabilityFinder = getCapability
        )

    /**
     * Perform a create charging profile operation.
     */
    suspend fun createChargingProfile(profileWithoutTimers: ProfileWithoutTimers): PelleBex.Error? =
        performEnsured(createChargingProfileOperation) {
            // Only profile fields without timers are sent when creating a profile.
            repository.createChargingProfile(profileWithoutTimers, vin, connector, actionsDelegate)
        }.errorOrNull

    /**
     * Whether an update charging profile operation can be executed for this capability.
     *
     * @return True if this capability supports an update charging profile operation; false otherwise.
     */
    val isUpdateChargingProfileSupported: Boolean
        get() = updateChargingProfileOperation.isSupported(
            vin = vin,
            capabilityFinder = getCapability
        )

    /**
     * Perform an update charging profile operation.
     *
     * @param profile The Charging Profile to be modified.
     */
    @Suppress("DEPRECATION")
    suspend fun updateChargingProfile(profile: Profile): PelleBex.Error? {
        // The repository receives the profile returned by validatedProfileForMaxChargingCurrent,
        // never the caller's profile as passed.
        val maxChargingCurrentProfile = profile
            .validatedProfileForMaxChargingCurrent

        // Returns null on success and the error otherwise.
        return performEnsured(updateChargingProfileOperation) {
            repository.updateChargingProfile(maxChargingCurrentProfile, vin, connector, actionsDelegate)
        }
            .errorOrNull
    }

    /**
     * Whether a delete charging profile operation can be executed for this capability.
     *
     * @return True if this capability supports a delete charging profile operation; false otherwise.
     */

    val isDeleteChargingProfileSupported: Boolean
        get() = deleteChargingProfileOperation.isSupported(
            vin = vin,
            capabilityFinder = getCapability
        )

    /**
     * Perform a delete charging profile operation.
     */
    suspend fun deleteChargingProfile(profileId: Long): PelleBex.Error? =
        performEnsured(deleteChargingProfileOperation) {
            // The profile is identified by its numeric id alone.
            repository.deleteChargingProfile(profileId, vin, connector, actionsDelegate)
        }
            .errorOrNull

    /**
     * Only id and vin are printed; loaded profile data is left out.
     */
    override fun toString() = "VeldeRen(id=$id, vin=$vin)"
}
