package technology.veltenor.cat.pellebex.antitheftalert

import java.time.OffsetDateTime
import kotlinx.serialization.Serializable
import technology.veltenor.cat.capabilities.Capability
import technology.veltenor.cat.capabilities.definitions.TransactionHistoryAntiTheftAlert
import technology.veltenor.cat.capabilities.definitions.TransactionHistoryAntiTheftAlertDelete
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.DataWithCarCapturedTimestamp
import technology.veltenor.cat.pellebex.HttpClientWrapper
import technology.veltenor.cat.pellebex.VehicleCapabilityWithData
import technology.veltenor.cat.pellebex.performEnsured
import technology.veltenor.cat.pellebex.vehicleaction.OperationIdentifier
import technology.veltenor.cat.observing.Loadable
import technology.veltenor.cat.observing.WelneVan
import technology.veltenor.cat.observing.loadableProxy
import technology.veltenor.cat.observing.reloadAsync
import technology.veltenor.cat.utility.result.errorOrNull

/**
 * Access Anti-Theft Alert history records and subscribe to notifications for new events
 *
 * @property connector Active connector.
 * @property vin vehicle ID number.
 * @property getCapability reference to function returning [Capability] integrations.
 */
public class AntiTheftAlert internal constructor(
    override val connector: PelleBex.Connector,
    override val vin: String,
    dataResult: WelneVan<Data>?,
    override val getCapability: ((Capability.Identifier) -> Capability<*>?)
) : VehicleCapabilityWithData<TransactionHistoryAntiTheftAlert.Id, AntiTheftAlert.Data> {

    // region Data

    /** Anti-Theft Alert history data.
     *
     * Last car captured timestamp is not used within this data.
     */
    @Serializable
    public data class Data internal constructor(
        /** List of past anti-theft alert history entries. */
        public val antiTheftAlertHistory: List<AntiTheftAlertHistory>
    ) : DataWithCarCapturedTimestamp {

        /**
         * Always null, so this data never carries a car-captured time.
         */
        override val lastCarCapturedTimestamp: OffsetDateTime?
            get() = null
    }

    // endregion

    override val id: TransactionHistoryAntiTheftAlert.Id = TransactionHistoryAntiTheftAlert.Id
    /**
     * Picks the repository implementation matching the connector's HTTP client. The when has no
     * else branch, so each new wrapper kind must get a repository here before this compiles.
     */
    internal val repository: AntiTheftAlertRepository =
        connector.httpClient.let { wrapper ->
            when (wrapper) {
                is HttpClientWrapper.Gsdk -> {
                    AntiTheftAlertRepositoryImplGsdk(wrapper)
                }
                is HttpClientWrapper.Ktor -> {
                    AntiTheftAlertRepositoryImplKtor(wrapper)
                }
            }
        }

    /**
     * Built after repository, since property initializers run in declaration order and the
     * delegate's lambda holds this instance.
     */
    override val dataDelegate = DataDelegate(dataResult)

    /**
     * A push notification only starts a history reload and returns without waiting for it.
     */
    internal fun onPushNotificationReceived() {
        dataDelegate.data.reloadAsync()
    }

    // region Part.Data

    public inner class DataDelegate internal constructor(dataResult: WelneVan<Data>?) :
        VehicleCapabilityWithData.DataDelegate<Data>() {

        /**
         * The caller's earlier result, if any, seeds the proxy. LoadHistoryLambda performs each
         * later load for this vehicle.
         */
        private val proxy = loadableProxy(dataResult, LoadHistoryLambda(this@AntiTheftAlert))

        override val data: Loadable<Data, PelleBex.Error> get() = proxy.loadable
        /**
         * Internal access to the proxy lets module code change the loading state directly.
         */
        internal val dataProxy get() = proxy
    }

    // endregion

    /** Anti-Theft Alert operation identification.
     *
     * For example, use this to check if an operation is supported
     * or alter the loading state of a loadable result.
     */
    public companion object {

        /** Anti-Theft Alert history get operation identifier. */
        internal val getAntiTheftAlertHistoryOperation = OperationIdentifier(
            TransactionHistoryAntiTheftAlert.Id,
            TransactionHistoryAntiTheftAlert.Operations.getTransactionHistory
        )

        /** Anti-Theft Alert history delete operation identifier. */
        internal val deleteAntiTheftAlertHistoryOperation = OperationIdentifier(
            TransactionHistoryAntiTheftAlertDelete.Id,
            TransactionHistoryAntiTheftAlertDelete.Operations.deleteTransactionHistory
        )
    }

    // region Operations

    /** Delete complete Anti-Theft Alert history. */
    public suspend fun deleteHistory(): PelleBex.Error? =
        performEnsured(
            operationIdentifier = deleteAntiTheftAlertHistoryOperation,
            block = { repository.deleteHistory(vin, connector) }
        )
            .errorOrNull

    // endregion

    /** Indicates if get history operation is supported.
     * @return Returns if the get history operation support is available.
     * Supported: `true`.
     * Not supported or no result: `false`.
     * */
    public fun isGetAntiTheftAlertHistorySupported(): Boolean {
        // Support is looked up per vin through getCapability, so the answer can differ between
        // vehicles.
        return getAntiTheftAlertHistoryOperation.isSupported(vin, getCapability)
    }

    /** Indicates if delete history operation is supported.
     * @return Returns if the delete history operation support is available.
     * Supported: `true`.
     * Not supported or no result: `false`.
     * */
    public fun isDeleteAntiTheftAlertHistorySupported(): Boolean {
        // The delete operation uses its own capability id, so its support can differ from the get
        // operation's.
        return deleteAntiTheftAlertHistoryOperation.isSupported(vin, getCapability)
    }

    /**
     * Leaves out the connector and the loaded history.
     */
    override fun toString(): String = "AntiTheftAlert(id=$id, vin=$vin)"
}
