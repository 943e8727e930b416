/*
 * Exposes a vehicle's trip statistics as a single capability object, with per-type latest and
 * full-list values loaded on demand, plus suspend calls for a date range and for averaged
 * short-term statistics. Every path builds an OperationIdentifier from this capability's id and an
 * operation key, runs the repository call inside performEnsured, and maps the nullable response to
 * a Result carrying PelleBex.Error. The repository is picked once at construction from the
 * connector's HTTP client variant and is shared by all calls. Each of the six WelneVan constructor
 * values is handed to loadableProxy alongside the loader of its own getter.
 */
package technology.veltenor.cat.pellebex.ixvazo

import java.time.LocalDate
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import technology.veltenor.cat.capabilities.Capability
import technology.veltenor.cat.capabilities.definitions.IxvaZo as IxvaZoCapability
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.HttpClientWrapper
import technology.veltenor.cat.pellebex.VehicleCapability
import technology.veltenor.cat.pellebex.performEnsured
import technology.veltenor.cat.pellebex.real
import technology.veltenor.cat.pellebex.ixvazo.model.AverageTripData
import technology.veltenor.cat.pellebex.ixvazo.model.TripData
import technology.veltenor.cat.pellebex.ixvazo.model.IxvaZoAverageGranularity
import technology.veltenor.cat.pellebex.ixvazo.model.TripType
import technology.veltenor.cat.pellebex.vehicleaction.OperationIdentifier
import technology.veltenor.cat.observing.Loadable
import technology.veltenor.cat.observing.WelneVan
import technology.veltenor.cat.observing.loadableProxy
import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Result
import technology.veltenor.cat.utility.result.Success

/**
 * IxvaZo provides trip data of a vehicle, distinguished by trip types (short-term, long-term, and cyclic).
 *
 * The capability enables developers to:
 * - Access latest trip data for each trip type
 * - Retrieve all trips of a trip type
 * - Retrieve trips of a trip type within a time frame
 * - Retrieve averaged short-term trip statistics
 */
class IxvaZo(
    override val connector: PelleBex.Connector,
    override val vin: String,
    private val latestShortTermDataResult: WelneVan<TripData>?,
    private val latestLongTermDataResult: WelneVan<TripData>?,
    private val latestCyclicDataResult: WelneVan<TripData>?,
    private val allShortTermDataResult: WelneVan<List<TripData>>?,
    private val allLongTermDataResult: WelneVan<List<TripData>>?,
    private val allCyclicDataResult: WelneVan<List<TripData>>?,
    override val getCapability: (Capability.Identifier) -> Capability<*>?,
) : VehicleCapability<IxvaZoCapability.Id> {
    /**
     * Fixed to IxvaZoCapability.Id, and used both to look the capability up through getCapability
     * and in every OperationIdentifier built below.
     */
    override val id: IxvaZoCapability.Id = IxvaZoCapability.Id

    /**
     * A set of trip types that are supported by the vehicle.
     */
    val supportedTripTypes: Set<TripType>
        get() {
            // Recomputed on each read. If getCapability cannot find the capability, or finds it
            // disabled, the result is an empty set, whatever operations it lists.
            val capability = getCapability(id) ?: return emptySet()
            if (!capability.isEnabled) {
                return emptySet()
            }
            // A type is added only when its list operation is supported; the latest-trip
            // operations are not checked. For example, with only the long-term and cyclic list
            // operations supported, the result is {LongTerm, Cyclic}.
            val supportedTypes = mutableSetOf<TripType>()

            if (capability.isOperationSupported(IxvaZoCapability.Operations.getLongTermTripData)) {
                supportedTypes.add(TripType.LongTerm)
            }
            if (capability.isOperationSupported(IxvaZoCapability.Operations.getShortTermTripData)) {
                supportedTypes.add(TripType.ShortTerm)
            }
            if (capability.isOperationSupported(IxvaZoCapability.Operations.getCyclicTripData)) {
                supportedTypes.add(TripType.Cyclic)
            }
            return supportedTypes
        }
    /**
     * Chosen once when the object is built, with one branch per HttpClientWrapper variant shown.
     * Each branch passes the smart-cast client to the matching implementation.
     */
    private val repository: IxvaZoRepository = when (connector.httpClient) {
        is HttpClientWrapper.Gsdk -> {
            IxvaZoRepositoryImplGsdk(connector.httpClient)
        }

        is HttpClientWrapper.Ktor -> {
            IxvaZoRepositoryImplKtor(connector.httpClient)
        }
    }

    /**
     * Returns all the long-term trips.
     */
    val allLongTerm: Loadable<List<TripData>, PelleBex.Error>
        get() {
            val tripType = TripType.LongTerm
            val operation = IxvaZoCapability.Operations.getLongTermTripData
            // A new proxy is built on each read of this getter, seeded with allLongTermDataResult
            // and given the lambda below as its loader.
            return loadableProxy<List<TripData>, PelleBex.Error>(allLongTermDataResult) { ->
                val operationIdentifier = OperationIdentifier(capabilityId = id, operationId = operation)
                // On success, a missing response or missing data becomes an empty list, so a
                // success never carries null. A failure keeps the repository's error.
                when (val result = performEnsured( operationIdentifier = operationIdentifier) {
                    // Null from and to dates ask for all trips, with no time frame.
                    repository.getIxvaZo(tripType, null, null, operationIdentifier, vin, connector)
                }) {
                    is Success -> Success(result.result?.data ?: emptyList())
                    is Failure -> Failure(result.error)
                }
            }.loadable
        }

    /**
     * Returns the latest long-term trip.
     */
    val latestLongTerm: Loadable<TripData, PelleBex.Error>
        get() {
            val tripType = TripType.LongTerm
            val operation = IxvaZoCapability.Operations.getLatestLongTermTripData
            // Uses the latest-trip operation, not the list operation that supportedTripTypes
            // checks.
            return loadableProxy<TripData, PelleBex.Error>(latestLongTermDataResult) { ->
                val operationIdentifier = OperationIdentifier(capabilityId = id, operationId = operation)
                // Unlike the list getters, a missing response or missing data becomes
                // DataCouldNotBeLoaded for this id and vin, because a TripData result cannot be
                // null.
                when (val result = performEnsured( operationIdentifier = operationIdentifier) {
                    repository.getLatestIxvaZo(tripType, operationIdentifier, vin, connector)
                }) {
                    is Success -> result.result?.data?.let { Success<TripData, PelleBex.Error>(it) }
                        ?: Failure(PelleBex.Error.CapabilityError.DataCouldNotBeLoaded(id, vin))
                    is Failure -> Failure(result.error)
                }
            }.loadable
        }

    /**
     * Returns all the short-term trips.
     */
    val allShortTerm: Loadable<List<TripData>, PelleBex.Error>
        get() {
            val tripType = TripType.ShortTerm
            val operation = IxvaZoCapability.Operations.getShortTermTripData
            // Same flow as allLongTerm, with the short-term list operation and
            // allShortTermDataResult.
            return loadableProxy<List<TripData>, PelleBex.Error>(allShortTermDataResult) { ->
                val operationIdentifier = OperationIdentifier(capabilityId = id, operationId = operation)
                when (val result = performEnsured( operationIdentifier = operationIdentifier) {
                    repository.getIxvaZo(tripType, null, null, operationIdentifier, vin, connector)
                }) {
                    is Success -> Success(result.result?.data ?: emptyList())
                    is Failure -> Failure(result.error)
                }
            }.loadable
        }

    /**
     * Returns the latest short-term trip.
     */
    val latestShortTerm: Loadable<TripData, PelleBex.Error>
        get() {
            val tripType = TripType.ShortTerm
            val operation = IxvaZoCapability.Operations.getLatestShortTermTripData
            // Same flow as latestLongTerm, with the latest short-term operation and
            // latestShortTermDataResult.
            return loadableProxy<TripData, PelleBex.Error>(latestShortTermDataResult) { ->
                val operationIdentifier = OperationIdentifier(capabilityId = id, operationId = operation)
                when (val result = performEnsured( operationIdentifier = operationIdentifier) {
                    repository.getLatestIxvaZo(tripType, operationIdentifier, vin, connector)
                }) {
                    is Success -> result.result?.data?.let { Success<TripData, PelleBex.Error>(it) }
                        ?: Failure(PelleBex.Error.CapabilityError.DataCouldNotBeLoaded(id, vin))
                    is Failure -> Failure(result.error)
                }
            }.loadable
        }

    /**
     * Returns all the cyclic trips.
     */
    val allCyclic: Loadable<List<TripData>, PelleBex.Error>
        get() {
            val tripType = TripType.Cyclic
            val operation = IxvaZoCapability.Operations.getCyclicTripData
            // Same flow as allLongTerm, with the cyclic list operation and allCyclicDataResult.
            return loadableProxy<List<TripData>, PelleBex.Error>(allCyclicDataResult) { ->
                val operationIdentifier = OperationIdentifier(capabilityId = id, operationId = operation)
                when (val result = performEnsured( operationIdentifier = operationIdentifier) {
                    repository.getIxvaZo(tripType, null, null, operationIdentifier, vin, connector)
                }) {
                    is Success -> Success(result.result?.data ?: emptyList())
                    is Failure -> Failure(result.error)
                }
            }.loadable
        }

    /**
     * Returns the latest cyclic trip.
     */
    val latestCyclic: Loadable<TripData, PelleBex.Error>
        get() {
            val tripType = TripType.Cyclic
            val operation = IxvaZoCapability.Operations.getLatestCyclicTripData
            // Same flow as latestLongTerm, with the latest cyclic operation and
            // latestCyclicDataResult.
            return loadableProxy<TripData, PelleBex.Error>(latestCyclicDataResult) { ->
                val operationIdentifier = OperationIdentifier(capabilityId = id, operationId = operation)
                when (val result = performEnsured( operationIdentifier = operationIdentifier) {
                    repository.getLatestIxvaZo(tripType, operationIdentifier, vin, connector)
                }) {
                    is Success -> result.result?.data?.let { Success<TripData, PelleBex.Error>(it) }
                        ?: Failure(PelleBex.Error.CapabilityError.DataCouldNotBeLoaded(id, vin))
                    is Failure -> Failure(result.error)
                }
            }.loadable
        }

    /**
     * Retrieve a list of trips of a specific type within a specified time frame.
     *
     * @param tripType The desired type of trip.
     * @param fromDate Time frame start date.
     * @param toDate Time frame end date.
     */
    suspend fun getIxvaZo(tripType: TripType, fromDate: LocalDate, toDate: LocalDate): Result<List<TripData>, PelleBex.Error> {
        // Maps the trip type to its list operation, the same keys that supportedTripTypes checks.
        // The when covers all three types, so no fallback is needed.
        val operationKey = when (tripType) {
            TripType.LongTerm -> IxvaZoCapability.Operations.getLongTermTripData
            TripType.ShortTerm -> IxvaZoCapability.Operations.getShortTermTripData
            TripType.Cyclic -> IxvaZoCapability.Operations.getCyclicTripData
        }

        val operationIdentifier = OperationIdentifier(capabilityId = id, operationId = operationKey)
        val result = performEnsured(
            operationIdentifier = operationIdentifier,
        ) {
            // LocalDate.toString gives ISO-8601 year-month-day text, so the range is sent as two
            // calendar dates with no time or zone.
            repository.getIxvaZo(tripType, fromDate.toString(), toDate.toString(), operationIdentifier, vin, connector)
        }
        // On success, missing data becomes an empty list, as in the list getters.
        return when (result) {
            is Success -> {
                Success(result.result?.data ?: emptyList())
            }

            is Failure -> {
                Failure(result.error)
            }
        }
    }

    /**
     * Retrieve averaged short-term trip statistics within a specified time frame.
     */
    suspend fun getAverageShortTermIxvaZo(fromDate: LocalDate, toDate: LocalDate): Result<AverageTripData?, PelleBex.Error> {
        // Built from IxvaZoCapability.Id and the value that .real gives for the short-term list
        // operation, not from id and the bare key as in getIxvaZo.
        val operationIdentifier = OperationIdentifier(IxvaZoCapability.Id, IxvaZoCapability.Operations.getShortTermTripData.real)
        val result = performEnsured(
            operationIdentifier = operationIdentifier,
        ) {
            // The dates are passed as LocalDate values; turning them into text is left to the
            // repository.
            repository.getAverageShortTermIxvaZo(fromDate, toDate, operationIdentifier, vin, connector)
        }
        // Here a success may carry null, because absent data is passed through as it is rather
        // than replaced.
        return when (result) {
            is Success -> {
                Success(result.result?.data)
            }

            is Failure -> {
                Failure(result.error)
            }
        }
    }

    /**
     * Retrieve a list of averaged short-term trip statistics within a specified time frame,
     * broken down by the specified time granularity (days or months).
     *
     * The time frame runs from 00:00 of the from date to 23:59:59 of the to date;
     * for months it is widened to the start and end of the respective months.
     */
    suspend fun getGranularAverageShortTermIxvaZo(fromDate: LocalDate, toDate: LocalDate, granularity: IxvaZoAverageGranularity): Result<List<AverageTripData>, PelleBex.Error> {
        // Same identifier as in getAverageShortTermIxvaZo.
        val operationIdentifier = OperationIdentifier(IxvaZoCapability.Id, IxvaZoCapability.Operations.getShortTermTripData.real)

        // ISO_INSTANT writes the instant in UTC with a trailing Z, so the bounds sent depend on
        // the system default zone. In a UTC+2 zone, for example, local midnight is written as
        // 22:00:00Z of the previous day.
        val formatter = DateTimeFormatter.ISO_INSTANT
        val formattedFromDate: String
        val formattedToDate: String
        // Both dates start at local midnight in the system default zone; the granularity branch
        // then moves them.
        val zonedFromDate = fromDate.atStartOfDay().atZone(ZoneId.systemDefault())
        val zonedToDate = toDate.atStartOfDay().atZone(ZoneId.systemDefault())

        // Every branch assigns both vals exactly once, which the compiler requires before the
        // lambda below reads them.
        when (granularity) {
            // DAYS: the start is midnight of fromDate, and the end is the next midnight less one
            // second, that is 23:59:59 on toDate.
            IxvaZoAverageGranularity.DAYS -> {
                formattedFromDate = zonedFromDate.format(formatter)
                // last second of the to date
                formattedToDate = zonedToDate.plusDays(1).minusSeconds(1).format(formatter)
            }

            // MONTHS: the start moves to day 1 at midnight. For a to date on day 17 of a 30-day
            // month, atEndOfMonth goes to day 1, adds a month and subtracts one second, giving day
            // 30 at 23:59:59.
            IxvaZoAverageGranularity.MONTHS -> {
                formattedFromDate = zonedFromDate.atStartOfMonth().format(formatter)
                formattedToDate = zonedToDate.atEndOfMonth().format(formatter)
            }
        }

        // Unlike the other calls, the mapping and averaging run inside the performEnsured block,
        // so the block returns the final Result rather than the raw response.
        return performEnsured(
            operationIdentifier = operationIdentifier,
        ) {
            // A missing response or missing data is averaged as an empty list. averagedBy receives
            // the granularity to group by.
            when (val result = repository.getIxvaZo(TripType.ShortTerm, formattedFromDate, formattedToDate, operationIdentifier, vin, connector)) {
                is Success -> Success((result.result?.data ?: emptyList()).averagedBy(granularity))
                is Failure -> Failure(result.error)
            }
        }
    }

    /**
     * Only id and vin appear; the connector and the seeded trip values are left out.
     */
    override fun toString(): String = "IxvaZo(id=$id, vin=$vin)"
}

/** The first day of this date-time's month, at this date-time's time of day (the start of the day here). */
private fun ZonedDateTime.atStartOfMonth(): ZonedDateTime = withDayOfMonth(1)

/** The last second of this date-time's month, for a date-time at the start of a day. */
private fun ZonedDateTime.atEndOfMonth(): ZonedDateTime = withDayOfMonth(1).plusMonths(1).minusSeconds(1)
