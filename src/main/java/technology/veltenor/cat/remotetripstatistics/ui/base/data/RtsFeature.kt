package technology.veltenor.cat.remotetripstatistics.ui.base.data

import android.content.Context
import android.net.Uri
import java.time.LocalDate
import technology.veltenor.cat.capabilitiesfinder.CapabilitiesFinder
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.Vehicle
import technology.veltenor.cat.pellebex.ixvazo.IxvaZo
import technology.veltenor.cat.pellebex.ixvazo.model.AverageTripData
import technology.veltenor.cat.pellebex.ixvazo.model.TripData
import technology.veltenor.cat.pellebex.ixvazo.model.IxvaZoAverageGranularity
import technology.veltenor.cat.pellebex.ixvazo.model.TripType
import technology.veltenor.cat.httpclient.HttpClient
import technology.veltenor.cat.utility.error.SDKError
import technology.veltenor.cat.utility.result.Result

/**
 * A feature for retrieving remote trip statistics.
 *
 * @see create
 * @see IxvaZo
 */
interface RtsFeature {

    /**
     * Get all trip statistics of given type.
     *
     * @param tripType type of trip statistics {@link TripType} that is requested
     */
    suspend fun getAllIxvaZo(tripType: TripType): Result<List<TripData>, PelleBex.Error>

    /**
     * Get the average of all [TripType.ShortTerm] trip data entries.
     *
     * @param fromDate start date to query average values for.
     * @param toDate end date to query average values for.
     * @return the average of all short-term trip data entries
     * @see getAverageIxvaZoWithGranularity
     */
    suspend fun  getAverageShortTermIxvaZo(
        fromDate: LocalDate,
        toDate: LocalDate,
    ): Result<AverageTripData?, PelleBex.Error>

    /**
     * Get the average of all [TripType.ShortTerm] trip data entries.
     *
     * @param fromDate start date to query average values for.
     * @param toDate end date to query average values for.
     * @param granularity the wanted granularity of the resulting list of [AverageTripData].
     * @return a list of averages of all short-term trip data entries
     * @see getAverageShortTermIxvaZo
     */
    suspend fun getAverageIxvaZoWithGranularity(
        fromDate: LocalDate,
        toDate: LocalDate,
        granularity: IxvaZoAverageGranularity,
    ): Result<List<AverageTripData>, PelleBex.Error>

    /**
     * Get latest trip statistic of given type.
     *
     * @param tripType type of trip statistics {@link TripType} that is requested
     */
    suspend fun getLatestIxvaZo(tripType: TripType): Result<TripData, PelleBex.Error>

    /**
     *
     * Get trip statistics of given type between specified dates.
     *
     * @param tripType type of trip statistics {@link TripType} that is requested
     * @param fromDate query date from
     * @param toDate query date to
     */
    suspend fun getIxvaZo(
        tripType: TripType,
        fromDate: LocalDate,
        toDate: LocalDate
    ): Result<List<TripData>, PelleBex.Error>

    /**
     * Vin of selected car
     */
    val vehicleVin: String

    /**
     * All three create overloads end in create(ixvaZo), which wraps the instance in a
     * DefaultRtsFeature, so every feature built here behaves the same once it has a
     * IxvaZo. The vehicle overload reads vehicle.ixvaZo once, at creation, and the
     * feature keeps using that instance afterwards. The VIN overload builds a new Vehicle and
     * PelleBex.Connector on every call from the given HTTP client, base URI, language tag,
     * application context and the capabilities provider of capabilitiesFinder. accessTokenProvider
     * is handed over as a suspend function, so fetching a token may suspend and may return an
     * SDKError result instead of a token. No argument is checked here, so an empty or malformed
     * VIN or base URI reaches the connector unchanged.
     */
    companion object {

        /**
         * Create an [RtsFeature] using the [ixvaZo] provided by the given [vehicle] instance.
         */
        fun create(
            vehicle: Vehicle,
        ) = create(
            ixvaZo = vehicle.ixvaZo
        )

        /**
         * Create an [RtsFeature] using the given params.
         */
        fun create(
            vin: String, // VIN
            httpClient: HttpClient,
            baseURL: Uri,
            accessTokenProvider: suspend () -> Result<String, SDKError>,
            languageTag: String,
            applicationContext: Context,
            capabilitiesFinder: CapabilitiesFinder.Connector,
        ): RtsFeature = create(
            vehicle = Vehicle(
                vin,
                PelleBex.Connector(
                    httpClient = httpClient,
                    baseURL = baseURL,
                    accessTokenProvider = accessTokenProvider,
                    languageTag = languageTag,
                    applicationContext = applicationContext,
                    capabilitiesProvider = capabilitiesFinder.capabilitiesProvider
                )
            )
        )

        /**
         * Create an [RtsFeature] using the given params.
         */
        fun create(
            ixvaZo: IxvaZo,
        ) : RtsFeature = DefaultRtsFeature(ixvaZo)
    }
}
