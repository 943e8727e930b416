/*
 * Models the predictive maintenance capability of one vehicle: three loadable data sets for
 * predictions, active leads and service history, plus writes that create a lead, reset or set
 * model due dates, and change model visibility. Each data set lives in its own delegate, whose
 * loadableProxy starts from an optional WelneVan result and loads through a lambda given this
 * instance. Writes run through performEnsured with a companion operation identifier and return
 * only the error, which is null when there is none. A repository chosen once from the connector's
 * HTTP client type serves createLead and setVisibility, and push notifications reload the affected
 * data.
 */
package technology.veltenor.cat.pellebex.predictivemaintenance

import java.time.LocalDate
import java.time.temporal.TemporalAdjusters
import technology.veltenor.cat.utility.extensions.inIsoDateFormat
import java.time.OffsetDateTime
import kotlinx.serialization.Serializable
import technology.veltenor.cat.capabilities.Capability
import technology.veltenor.cat.capabilities.definitions.PredictiveMaintenance as PredictiveMaintenanceCapability
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.PelleBexOperationId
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
 * Builds a reminder due-date string set to the last second of the adjusted day, in UTC.
 */
fun adjustedReminderTime(
    dueDate: LocalDate,
    dueDateType: Prediction.DueDateType
): String {
    // Month-based due dates are moved to the last day of their month
    val adjustedDate = if (dueDateType == Prediction.DueDateType.MONTHS) {
        // lastDayOfMonth follows month length and leap years, so the 10th of a 30-day month
        // becomes the 30th, and the 10th of February in a leap year becomes the 29th.
        dueDate.with(TemporalAdjusters.lastDayOfMonth())
    } else {
        // DAYS keeps the given date unchanged.
        dueDate
    }
    // The fixed suffix makes every result end-of-day UTC, whatever zone the caller is in.
    return "${adjustedDate.inIsoDateFormat()}T23:59:59Z"
}

/**
 * Bound to one connector and VIN for all of its calls. Each WelneVan argument either seeds its
 * delegate's loadable or is null, and getCapability looks up other capabilities by identifier.
 */
class PredictiveMaintenance internal constructor(
    override val connector: PelleBex.Connector,
    override val vin: String,
    dataResult: WelneVan<Data>?,
    activeLeadsDataResult: WelneVan<ActiveLeadsData>?,
    serviceHistoryDataResult: WelneVan<ServiceHistoryData>?,
    override val getCapability: (capabilityId: Capability.Identifier) -> Capability<*>?,
) : VehicleCapabilityWithData<
        PredictiveMaintenanceCapability.Id,
        PredictiveMaintenance.Data
> {

    // region VehicleCapabilityWithData Interface

    override val id = PredictiveMaintenanceCapability.Id

    // The repository is set up before the data delegates, which load through it.
    internal val repository: PredictiveMaintenanceRepository = when (val h = this.connector.httpClient) {
        is HttpClientWrapper.Gsdk -> PredictiveMaintenanceRepositoryImplGsdk(h)
        is HttpClientWrapper.Ktor -> PredictiveMaintenanceRepositoryImplKtor(h)
    }

    // The delegates are inner classes, so each loading lambda is built with this capability. Only
    // dataDelegate fulfils the interface; the other two are extra public delegates.
    override val dataDelegate = DataDelegate(dataResult = dataResult)
    val leadDataDelegate = LeadDataDelegate(dataResult = activeLeadsDataResult)
    val serviceHistoryDataDelegate = ServiceHistoryDataDelegate(serviceHistoryDataResult)

    // endregion

    // region Public Properties

    val activeLeadsData get() = leadDataDelegate.data
    // Like activeLeadsData, this getter reads through to its delegate on each access.
    val serviceHistoryData get() = serviceHistoryDataDelegate.data

    // endregion

    // region Public Methods

    suspend fun createLead(
        addOns: Lead.AddOns?,
        extras: List<Lead.Selection.Extra.NotificationId>,
        predictions: List<Prediction>,
        warnings: List<SelectedWarning>
    ): PelleBex.Error? =
        performEnsured(createLeadOperation) {
            // Connector and VIN are passed on every repository call. errorOrNull reduces the
            // ensured result to its error, which is null when there is none.
            repository.createLead(addOns, extras, predictions, warnings, connector, vin)
        }.errorOrNull

    /**
     * Reloads the data affected by a predictive maintenance push notification.
     */
    internal fun onPushNotificationReceived(pushNotification: PelleBex.PushNotification.PredictiveMaintenance) {
        val innerNotification = pushNotification.details
        // Lead creation and lead status both reload active leads, and a prediction change reloads
        // predictions. Any other detail type triggers nothing, so no push notification reloads
        // service history.
        when(innerNotification) {
            is PredictiveMaintenancePushNotificationDetails.LeadCreated -> leadDataDelegate.data.reloadAsync()
            is PredictiveMaintenancePushNotificationDetails.LeadStatus -> leadDataDelegate.data.reloadAsync()
            is PredictiveMaintenancePushNotificationDetails.PredictionChanged -> dataDelegate.data.reloadAsync()
            else -> {}
        }
    }

    // Runs under resetPredictionStatusOperation with the bound invoke of a ResetModelDueDateLambda
    // that holds this capability, the model type and the model id.
    suspend fun resetPredictionDueDate(
        modelId: Long,
        modelType: Prediction.ModelType,
    ): PelleBex.Error? =
        performEnsured(
            resetPredictionStatusOperation,
            ResetModelDueDateLambda(this, modelType, modelId)::invoke
        ).errorOrNull

    // Shares resetPredictionStatusOperation with resetPredictionDueDate; the date, its type and
    // the model id go to a ResetDueDateLambda.
    suspend fun setReminderModelDueDate(
        modelId: Long,
        dueDate: LocalDate,
        dueDateType: Prediction.DueDateType
    ): PelleBex.Error? =
        performEnsured(
            resetPredictionStatusOperation,
            ResetDueDateLambda(this, dueDate, dueDateType, modelId)::invoke
        ).errorOrNull

    // Keys are model ids and values are their visibility flags; the map goes unchanged to the
    // repository together with connector and VIN.
    suspend fun setVisibility(models: Map<Long, Boolean>): PelleBex.Error? {
        return performEnsured(
            setModelsVisibilityOperation,
            { repository.setModelsVisibility(models, connector, vin) }
        ).errorOrNull
    }

    // endregion

    // region Interior Types

    @Serializable
    data class Data(
        val predictions: List<Prediction>
    ): DataWithCarCapturedTimestamp {
        /**
         * No car-captured time exists for predictions, so this always reports null.
         */
        override val lastCarCapturedTimestamp: OffsetDateTime?
            get() = null
    }

    // Seeds a loadableProxy with the optional initial result and loads predictions through
    // LoadPredictionsLambda; data exposes the proxy's loadable.
    inner class DataDelegate(
        dataResult: WelneVan<Data>?,
    ) : VehicleCapabilityWithData.DataDelegate<Data>() {

        private val proxy = loadableProxy(
            result = dataResult,
            loadingHandler = LoadPredictionsLambda(this@PredictiveMaintenance)
        )

        override val data: Loadable<Data, PelleBex.Error>
            get() = proxy.loadable
    }

    // Capability-side form of the active leads, distinct from the ActiveLeadsResponse type decoded
    // by the request.
    @Serializable
    data class ActiveLeadsData(
        val activeLeads: List<Lead>
    )

    // Follows the same proxy pattern, using LoadActiveLeadsLambda; lead push notifications reload
    // this data.
    inner class LeadDataDelegate(
        dataResult: WelneVan<ActiveLeadsData>?
    ) : VehicleCapabilityWithData.DataDelegate<ActiveLeadsData>() {

        private val proxy =
            loadableProxy(
                result = dataResult,
                loadingHandler = LoadActiveLeadsLambda(this@PredictiveMaintenance)
            )

        override val data: Loadable<ActiveLeadsData, PelleBex.Error>
            get() = proxy.loadable
    }

    @Serializable
    data class ServiceHistoryData(
        val serviceHistoryEntries: List<ServiceHistoryEntry>
    )

    // Follows the same proxy pattern, using LoadServiceHistoryLambda; no push notification reloads
    // it.
    inner class ServiceHistoryDataDelegate(
        dataResult: WelneVan<ServiceHistoryData>?
    ) : VehicleCapabilityWithData.DataDelegate<ServiceHistoryData>() {

        private val proxy = loadableProxy(
            result = dataResult,
            loadingHandler = LoadServiceHistoryLambda(this@PredictiveMaintenance)
        )

        override val data: Loadable<ServiceHistoryData, PelleBex.Error>
            get() = proxy.loadable
    }

    // endregion

    // region Operation Identifiers

    companion object {
        /**
         * Each identifier pairs the capability id with a distinct Fake id string. The three GET
         * requests and the POST lead request use getStatus, getActiveLeads, getServiceHistory and
         * createLead, while the methods here use the reset and visibility identifiers.
         */
        val getStatusOperation = OperationIdentifier(PredictiveMaintenanceCapability.Id, PelleBexOperationId.Fake("getPredictionsStatusFakeOperationId"))
        val getActiveLeadsOperation = OperationIdentifier(PredictiveMaintenanceCapability.Id, PelleBexOperationId.Fake("getActiveLeadsFakeOperationId"))
        val getServiceHistoryOperation = OperationIdentifier(PredictiveMaintenanceCapability.Id, PelleBexOperationId.Fake("getServiceHistoryFakeOperationId"))
        val resetPredictionStatusOperation = OperationIdentifier(PredictiveMaintenanceCapability.Id, PelleBexOperationId.Fake("resetPredictionStatusFakeOperationId"))
        val setModelsVisibilityOperation = OperationIdentifier(PredictiveMaintenanceCapability.Id, PelleBexOperationId.Fake("setModelsVisibilityFakeOperationId"))
        val createLeadOperation = OperationIdentifier(PredictiveMaintenanceCapability.Id, PelleBexOperationId.Fake("postLeadFakeOperationId"))
    }

    // endregion

    // region Object Members

    override fun toString() = "PredictiveMaintenance(id=$id, vin=$vin)"

    // endregion
}
