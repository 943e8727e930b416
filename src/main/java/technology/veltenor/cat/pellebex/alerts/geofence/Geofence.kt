/*
 * Exposes one vehicle's geofence capability. The stored geofence configuration is read through a
 * loadable data delegate, and seven capability operations are described by identifiers in the
 * companion. Every public action passes its identifier and a lambda object bound to this instance
 * to performEnsured, and most reduce the outcome to an error or null. Each is-supported check asks
 * the same identifier whether this vin and the capability lookup allow it. Properties initialise
 * in declaration order: repository, then the data delegate, then the actions delegate that reads
 * it.
 */
package technology.veltenor.cat.pellebex.alerts.geofence

import app.geofence.continuations.GeofenceCreateLambda
import app.geofence.continuations.GeofenceDeleteLambda
import app.geofence.continuations.GeofenceHistoryDeleteLambda
import app.geofence.continuations.GeofenceHistoryLambda
import app.geofence.continuations.GeofenceViolationDeleteLambda
import app.geofence.continuations.UpdateGeofenceConfigLambda
import io.ktor.http.HttpMethod
import java.time.OffsetDateTime
import kotlinx.serialization.Serializable
import technology.veltenor.cat.capabilities.Capability
import technology.veltenor.cat.capabilities.definitions.Geofence as GeofenceCapability
import technology.veltenor.cat.capabilities.definitions.TransactionHistoryGeofence
import technology.veltenor.cat.capabilities.definitions.TransactionHistoryGeofenceDelete
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.DataWithCarCapturedTimestamp
import technology.veltenor.cat.pellebex.HttpClientWrapper
import technology.veltenor.cat.pellebex.Vehicle
import technology.veltenor.cat.pellebex.VehicleCapabilityWithCustomerEnforcement
import technology.veltenor.cat.pellebex.VehicleCapabilityWithData
import technology.veltenor.cat.pellebex.VehicleCapabilityWithDataAndActions
import technology.veltenor.cat.pellebex.performEnsured
import technology.veltenor.cat.pellebex.real
import technology.veltenor.cat.pellebex.vehicleaction.OperationIdentifier
import technology.cariad.cat.pellebex.vehicleaction.VehicleAction
import technology.veltenor.cat.observing.Loadable
import technology.veltenor.cat.observing.WelneVan
import technology.veltenor.cat.observing.loadableProxy
import technology.veltenor.cat.utility.result.Result
import technology.veltenor.cat.utility.result.errorOrNull

/**
 * dataResult is handed only to the data delegate and may be null, while reloadActionStatus and
 * remainingActionsCount reach only the actions delegate.
 */
public class Geofence(
    public override val connector: PelleBex.Connector,
    public override val vin: String,
    dataResult: WelneVan<Data>?,
    public override val getCapability: (identifier: Capability.Identifier) -> Capability<*>?,
    reloadActionStatus: suspend () -> PelleBex.Error?,
    remainingActionsCount: Vehicle.RemainingActionsCount
) : VehicleCapabilityWithCustomerEnforcement<GeofenceCapability.Id>,
    VehicleCapabilityWithDataAndActions<GeofenceCapability.Id, Geofence.Data> {

// region Capability

    override val id: GeofenceCapability.Id = GeofenceCapability.Id

    /**
     * Only id and vin are printed, so connector and loaded data never appear in logs built from
     * this string.
     */
    public override fun toString(): String = "Geofence(id=$id, vin=$vin)"

// endregion
// region Data

    @Serializable
    public data class Data(public val geofencesConfiguration: GeofenceConfiguration?) :
            DataWithCarCapturedTimestamp {

        /**
         * Yields null whenever no configuration has been received, because the timestamp is read
         * from the configuration itself.
         */
        public override val lastCarCapturedTimestamp: OffsetDateTime?
            get() = geofencesConfiguration?.carCapturedTimestamp
    }

    /**
     * Chosen once at construction from the connector's client subtype. The when has no else
     * branch, so it compiles only while Gsdk and Ktor cover every kind of client, and a new kind
     * needs its own branch here.
     */
    internal val repository: GeofenceRepository =
        when (val client = connector.httpClient) {
            is HttpClientWrapper.Gsdk -> GeofenceRepositoryImplGsdk(
                httpClientWrapper = client,
            )

            is HttpClientWrapper.Ktor -> GeofenceRepositoryImplKtor(
                httpClientWrapper = client,
            )
        }

    /**
     * Must stay above actionsDelegate, which reads it during construction. Declared below, it
     * would still be uninitialised when passed. repository is already set by the time the load
     * lambda receives this@Geofence.
     */
    override val dataDelegate: DataDelegate = DataDelegate(dataResult)

    public suspend fun getGeofenceHistory():
            Result<List<GeofenceViolation>, PelleBex.Error> {
        // Only this action returns its payload, a list of violations, rather than only an error.
        // Its identifier belongs to the TransactionHistoryGeofence capability, not to
        // GeofenceCapability.
        return performEnsured(
            operationIdentifier = getGeofenceHistoryOperation,
            block = GeofenceHistoryLambda(this)::invoke
        )
    }

    /** @return an error on failure, or null on success. */
    public suspend fun createGeofenceDefinition(
        geofence: GeofenceDefinitionWithoutId
    ): PelleBex.Error? {
        val result =
            performEnsured(
                operationIdentifier = createGeofenceDefinitionOperation,
                block = GeofenceCreateLambda(this, geofence)::invoke,
            )
        // errorOrNull drops any success value, so success yields null and the caller learns
        // nothing more.
        return result.errorOrNull
    }

    /** @return an error on failure, or null on success. */
    public suspend fun updateGeofenceConfiguration(
        geofences: List<GeofenceDefinition>,
    ): PelleBex.Error? {
        // The whole list goes to the lambda as one operation; an empty list is passed through
        // unchanged.
        val result =
            performEnsured(
                operationIdentifier = updateGeofenceConfigurationOperation,
                block =
                    UpdateGeofenceConfigLambda(
                        geofence = this,
                        geofences = geofences,
                    )::invoke,
            )

        return result.errorOrNull
    }

    /** @return an error on failure, or null on success. */
    public suspend fun deleteGeofenceDefinition(geofenceId: String): PelleBex.Error? {
        // geofenceId is forwarded as given, with no check that it names a known definition.
        val result =
            performEnsured(
                operationIdentifier = deleteGeofenceDefinitionOperation,
                block = GeofenceDeleteLambda(this, geofenceId)::invoke,
            )

        return result.errorOrNull
    }

    /** @return an error on failure, or null on success. */
    public suspend fun deleteGeofenceHistory(): PelleBex.Error? =
        performEnsured(
            operationIdentifier = deleteGeofenceHistoryOperation,
            block = GeofenceHistoryDeleteLambda(this)::invoke
        ).errorOrNull

    /** @return an error on failure, or null on success. */
    public suspend fun deleteGeofenceViolation(id: String): PelleBex.Error? {
        // id selects one violation under the TransactionHistoryGeofenceDelete capability, the same
        // capability as deleteGeofenceHistory but a different operation.
        return performEnsured(
            operationIdentifier = deleteGeofenceViolationOperation,
            block = GeofenceViolationDeleteLambda(this, id)::invoke
        ).errorOrNull
    }

    /**
     * Each check only consults the operation identifier with vin and getCapability, so it can be
     * called before any action. This configuration read has no action method in this class.
     */
    public fun isGetGeofenceConfigurationSupported(): Boolean =
        getGeofenceConfigurationOperation.isSupported(vin, getCapability)

    public fun isCreateGeofenceDefinitionSupported(): Boolean =
        createGeofenceDefinitionOperation.isSupported(vin, getCapability)

    public fun isUpdateGeofenceConfigurationSupported(): Boolean =
        updateGeofenceConfigurationOperation.isSupported(vin, getCapability)

    public fun isDeleteGeofenceDefinitionSupported(): Boolean =
        deleteGeofenceDefinitionOperation.isSupported(vin, getCapability)

    public fun isGetGeofenceHistorySupported(): Boolean =
        getGeofenceHistoryOperation.isSupported(vin, getCapability)

    public fun isDeleteGeofenceHistorySupported(): Boolean =
        deleteGeofenceHistoryOperation.isSupported(vin, getCapability)

    public fun isDeleteGeofenceViolationSupported(): Boolean =
        deleteGeofenceViolationOperation.isSupported(vin, getCapability)

    /**
     * Inner so its loader can receive the enclosing Geofence through this@Geofence.
     */
    public inner class DataDelegate(dataResult: WelneVan<Data>?) :
        VehicleCapabilityWithData.DataDelegate<Data>() {

        // The proxy starts from dataResult, which may be null, and uses the geofence configuration
        // lambda as its loader.
        internal val dataProxy: Loadable.Proxy<Data, PelleBex.Error> =
            loadableProxy(dataResult, LoadGeofenceConfigurationLambda(this@Geofence))

        // Reads dataProxy.loadable on each access rather than caching it in this delegate.
        override val data: Loadable<Data, PelleBex.Error>
            get() = dataProxy.loadable
    }

// endregion
// region Actions

    override val actionsDelegate: VehicleCapabilityWithDataAndActions.ActionsDelegate<Data> =
        VehicleCapabilityWithDataAndActions.ActionsDelegate(
            dataDelegate,
            remainingActionsCount,
            reloadActionStatus,
            id /* myself */,
        )

    /**
     * Hands the action to the inherited implementation unchanged.
     */
    public override fun acknowledge(action: VehicleAction) {
        super.acknowledge(action)
    }

// endregion

    public companion object Operation {

        /**
         * The three public operations share the configuration type and differ only in HTTP method:
         * Post here, Put for update, Delete for removal.
         */
        public val createDefinition:
                VehicleAction.Operation =
            VehicleAction.Operation(
                type = VehicleAction.Operation.Type.configuration,
                httpMethod = HttpMethod.Post,
            )

        public val updateConfiguration:
                VehicleAction.Operation =
            VehicleAction.Operation(
                type = VehicleAction.Operation.Type.configuration,
                httpMethod = HttpMethod.Put,
            )

        public val deleteDefinition:
                VehicleAction.Operation =
            VehicleAction.Operation(
                type = VehicleAction.Operation.Type.configuration,
                httpMethod = HttpMethod.Delete,
            )

        /**
         * Pairs the capability id with the operation's real identifier. These identifiers drive
         * both performEnsured calls and the is-supported checks.
         */
        internal val getGeofenceConfigurationOperation: OperationIdentifier =
            OperationIdentifier(
                capabilityId = GeofenceCapability.Id,
                cvOperationId = GeofenceCapability.Operations.getGeofenceConfiguration.real,
            )

        internal val createGeofenceDefinitionOperation: OperationIdentifier =
            OperationIdentifier(
                capabilityId = GeofenceCapability.Id,
                cvOperationId = GeofenceCapability.Operations.createGeofenceDefinition.real,
            )

        internal val updateGeofenceConfigurationOperation: OperationIdentifier =
            OperationIdentifier(
                capabilityId = GeofenceCapability.Id,
                cvOperationId = GeofenceCapability.Operations.updateGeofenceConfiguration.real,
            )

        internal val deleteGeofenceDefinitionOperation: OperationIdentifier =
            OperationIdentifier(
                capabilityId = GeofenceCapability.Id,
                cvOperationId = GeofenceCapability.Operations.deleteGeofenceDefinition.real,
            )

        /**
         * Registered under a separate history capability, so support here can differ from support
         * for geofence definitions.
         */
        internal val getGeofenceHistoryOperation: OperationIdentifier =
            OperationIdentifier(
                capabilityId = TransactionHistoryGeofence.Id,
                cvOperationId = TransactionHistoryGeofence.Operations.getTransactionHistoryGeofence.real,
            )

        /**
         * Shares its capability id with deleteGeofenceHistoryOperation below; only the operation
         * id tells single-violation deletion from deleting the whole history.
         */
        internal val deleteGeofenceViolationOperation: OperationIdentifier = OperationIdentifier(
            capabilityId = TransactionHistoryGeofenceDelete.Id,
            cvOperationId = TransactionHistoryGeofenceDelete.Operations.deleteTransactionHistoryGeofenceById.real
        )

        internal val deleteGeofenceHistoryOperation: OperationIdentifier = OperationIdentifier(
            capabilityId = TransactionHistoryGeofenceDelete.Id,
            cvOperationId = TransactionHistoryGeofenceDelete.Operations.deleteTransactionHistoryGeofence.real
        )
    }
}
