package technology.veltenor.cat.weltetro

import io.ktor.client.HttpClient
import kotlinx.coroutines.flow.Flow
import technology.veltenor.cat.weltetro.destination.DestinationRepository
import technology.veltenor.cat.weltetro.destination.DestinationsRepositoryImpl
import technology.veltenor.cat.weltetro.destination.LocalDestinationsDataSourceImpl
import technology.veltenor.cat.weltetro.destination.RemoteDestinationsDataSourceImpl
import technology.veltenor.cat.weltetro.destination.VoyaDestinationsDataSource
import technology.veltenor.cat.weltetro.destination.VoyaDestinationsRepositoryImpl
import technology.veltenor.cat.weltetro.destination.createDestinationApi
import technology.veltenor.cat.weltetro.destination.usecases.AddBusinessDestinationImpl
import technology.veltenor.cat.weltetro.destination.usecases.AddFavoriteDestinationImpl
import technology.veltenor.cat.weltetro.destination.usecases.AddLastUsedDestinationImpl
import technology.veltenor.cat.weltetro.destination.usecases.GetFavoriteDestinationsImpl
import technology.veltenor.cat.weltetro.destination.usecases.GetLastDestinationsImpl
import technology.veltenor.cat.weltetro.destination.usecases.GetReceivedDestinationsImpl
import technology.veltenor.cat.weltetro.destination.usecases.MarkDestinationAsBusinessImpl
import technology.veltenor.cat.weltetro.destination.usecases.MarkDestinationAsFavoriteImpl
import technology.veltenor.cat.weltetro.destination.usecases.MarkDestinationAsLastUsedImpl
import technology.veltenor.cat.weltetro.destination.usecases.RemoveBusinessDestinationImpl
import technology.veltenor.cat.weltetro.destination.usecases.RemoveFavoriteDestinationImpl
import technology.veltenor.cat.weltetro.destination.usecases.RemoveHomeDestinationImpl
import technology.veltenor.cat.weltetro.destination.usecases.RemoveLastUsedDestinationImpl
import technology.veltenor.cat.weltetro.destination.usecases.RemoveSentToVehicleDestinationImpl
import technology.veltenor.cat.weltetro.destination.usecases.RenameDestinationImpl
import technology.veltenor.cat.weltetro.destination.usecases.SendDestinationToVehicleImpl
import technology.veltenor.cat.weltetro.destination.usecases.SetHomeDestinationImpl
import technology.veltenor.cat.weltetro.guidance.GuidanceRepositoryImpl
import technology.veltenor.cat.weltetro.guidance.LocalGuidanceInMemoryDataStore
import technology.veltenor.cat.weltetro.guidance.RemoteGuidanceDataSource
import technology.veltenor.cat.weltetro.guidance.RemoteGuidanceDataSourceImpl
import technology.veltenor.cat.weltetro.guidance.VoyaGuidanceDataSource
import technology.veltenor.cat.weltetro.guidance.createGuidanceApi
import technology.veltenor.cat.weltetro.model.Destination
import technology.veltenor.cat.weltetro.model.GetDestinationsResponse
import technology.veltenor.cat.weltetro.model.Guidance
import technology.veltenor.cat.weltetro.model.RouteGuidance
import technology.veltenor.cat.weltetro.model.VehicleDetails
import technology.veltenor.cat.navigation.domain.InternalApi

/**
 * This is the base facade to interact with the destination memory in the backend.
 *
 * You can add, remove and modify destinations. Furthermore, guidance can be started and stopped.
 * ```
 * val cloudRepository = WelteTro.create(this::tokenProvider, endpoint)
 * ```
 *
 * @see WelteTro.create
 *
 * To retrieve your destinations from your cloud you can call one of the following functions.
 * ```
 * val destinations = cloudRepository.getLastDestinations()
 * ```
 * ```
 * val destinations = cloudRepository.getReceivedDestinations()
 * ```
 * ```
 * val destinations = cloudRepository.getFavoriteDestinations()
 * ```
 * ```
 * val destinations = cloudRepository.getAllDestinations()
 * ```
 *
 * Canceling the current guidance:
 * ```
 * cloudRepository.stopGuidance()
 * ```
 */
public interface WelteTro {
    /**
     * Able to add a destination to the cloud.
     */
    public suspend fun addDestination(destination: Destination): Result<Unit>

    /**
     * Get the last sent destinations from the cloud.
     */
    public suspend fun getLastDestinations(): Result<List<Destination>>

    /**
     * Get the last received destinations from the cloud.
     */
    public suspend fun getReceivedDestinations(): Result<List<Destination>>

    /**
     * Get the favourite destinations from the cloud.
     */
    public suspend fun getFavoriteDestinations(): Result<List<Destination>>

    /**
     * Get all destinations directly from the cloud.
     */
    public suspend fun getAllDestinations(): Result<GetDestinationsResponse>

    /**
     * Remove the home destination from the cloud.
     */
    public suspend fun removeHomeDestination(): Result<Unit>

    /**
     * Remove the business destination from the cloud.
     */
    public suspend fun removeBusinessDestination(): Result<Unit>

    /**
     * Remove a destination from the last sent destinations in the cloud by uid.
     */
    public suspend fun removeLastUsedDestination(uid: String): Result<Unit>

    /**
     * Remove a favorite destination from the cloud by uid.
     */
    public suspend fun removeFavoriteDestination(uid: String): Result<Unit>

    /**
     * Remove a sent to vehicle destination from the cloud by uid.
     */
    public suspend fun removeSentToCarDestination(uid: String): Result<Unit>

    /**
     * Delete a destination by uid.
     */
    public suspend fun deleteDestination(uid: String): Result<Unit>

    /**
     * Rename a destination by uid.
     */
    public suspend fun renameDestination(uid: String, name: String): Result<Unit>

    /**
     * Update a destination by uid.
     */
    public suspend fun updateDestination(uid: String, destination: Destination): Result<Unit>

    /**
     * Mark an existing destination as favourite.
     */
    public suspend fun setDestinationAsFavorite(destination: Destination): Result<Unit>

    /**
     * Mark an existing destination as home destination in the cloud.
     */
    public suspend fun setHomeDestination(destination: Destination): Result<Unit>

    /**
     * Add a destination to the favourites in the cloud.
     */
    public suspend fun addFavoriteDestination(destination: Destination): Result<Unit>

    /**
     * Mark an existing destination as business destination.
     */
    public suspend fun setDestinationAsBusiness(destination: Destination): Result<Unit>

    /**
     * Send a destination to the vehicle.
     */
    public suspend fun sendDestinationToVehicle(destination: Destination): Result<Unit>

    /**
     * Send a destination to the vehicle with optional [vehicleDetails].
     */
    public suspend fun sendDestinationToVehicle(
        destination: Destination,
        vehicleDetails: VehicleDetails? = null,
    ): Result<Unit>

    /**
     * A flow of changes regarding destinations.
     */
    public val destinationsFlow: Flow<List<Destination>>

    /**
     * Starts guidance for the passed [guidance].
     *
     * @param[guidance] Guidance to be sent to the cloud.
     */
    public suspend fun startGuidance(guidance: Guidance): Result<Guidance>

    /**
     * Starts guidance for the passed [routeGuidance].
     */
    @InternalApi
    public suspend fun startRouteGuidance(routeGuidance: RouteGuidance): Result<Guidance?>

    /**
     * Gets the current guidance which was started.
     */
    public suspend fun getGuidance(): Result<Guidance?>

    /**
     * Stops the current guidance for the passed [uid].
     *
     * @param[uid] Uid of the guidance to be stopped. If passed [uid] is null, just the current
     * guidance will stopped.
     */
    public suspend fun stopGuidance(uid: String? = null): Result<Unit>

    /**
     * Creates an instance of [WelteTro]. This method takes a function which delivers
     * tokens and the naviback endpoint.
     */
    public companion object {
        // Both remote data sources get the same tokenProvider, so destination and guidance calls
        // draw tokens from one supplier.
        public fun create(tokenProvider: suspend () -> String?, endpoint: Endpoint): WelteTro {
            // baseUrl always ends in "/", because every Endpoint factory either appends it or uses
            // a literal ending in it.
            val destinationDataSource = createDestinationApi(endpoint.baseUrl)
            // This one repository instance is handed to every use case and to the guidance
            // repository, so they all read and write the same destination state.
            val repository = DestinationsRepositoryImpl(
                localDestinationsDataSource = LocalDestinationsDataSourceImpl(),
                remoteDestinationsDataSource = RemoteDestinationsDataSourceImpl(tokenProvider, destinationDataSource),
            )
            // Guidance uses its own API object but the same base URL as the destination API.
            val guidanceDataSource = createGuidanceApi(endpoint.baseUrl)
            return assemble(
                repository = repository,
                source = RemoteGuidanceDataSourceImpl(tokenProvider, guidanceDataSource),
            )
        }

        // Shared by both create overloads, so the token-based and the Voya backends get identical
        // use-case wiring; only the repository and the guidance source differ.
        private fun assemble(
            repository: DestinationRepository,
            source: RemoteGuidanceDataSource,
        ): WelteTroImpl {
            // The last-used use cases given to the guidance repository wrap the same repository,
            // so last-used changes made during guidance land in the store that getLastDestinations
            // reads.
            val guidanceRepository = GuidanceRepositoryImpl(
                remoteGuidanceDataSource = source,
                addLastUsedDestination = AddLastUsedDestinationImpl(repository),
                markDestinationAsLastUsed = MarkDestinationAsLastUsedImpl(repository),
                localGuidanceDataStore = LocalGuidanceInMemoryDataStore(),
            )

            // Every use case wraps the same repository, and the repository is also passed in
            // directly alongside them.
            return WelteTroImpl(
                getLastDestinationsUseCase = GetLastDestinationsImpl(repository),
                getReceivedDestinationsUseCase = GetReceivedDestinationsImpl(repository),
                getFavoriteDestinationsUseCase = GetFavoriteDestinationsImpl(repository),
                addFavoriteDestinationUseCase = AddFavoriteDestinationImpl(repository),
                setHomeDestinationUseCase = SetHomeDestinationImpl(repository),
                removeHomeDestinationUseCase = RemoveHomeDestinationImpl(repository),
                removeBusinessDestinationUseCase = RemoveBusinessDestinationImpl(repository),
                removeLastUsedDestinationUseCase = RemoveLastUsedDestinationImpl(repository),
                removeFavoriteDestinationUseCase = RemoveFavoriteDestinationImpl(repository),
                markDestinationAsFavoriteUseCase = MarkDestinationAsFavoriteImpl(repository),
                removeSentToVehicleDestinationUseCase = RemoveSentToVehicleDestinationImpl(repository),
                addBusinessDestinationUseCase = AddBusinessDestinationImpl(repository),
                markDestinationAsBusinessUseCase = MarkDestinationAsBusinessImpl(repository),
                renameDestinationUseCase = RenameDestinationImpl(repository),
                sendDestinationToVehicleUseCase = SendDestinationToVehicleImpl(repository),
                destinationRepository = repository,
                guidanceRepository = guidanceRepository,
            )
        }

        /**
         * Creates an instance of [WelteTro] for Voya's endpoint using the given [HttpClient].
         */
        public fun create(endpoint: Endpoint, httpClient: HttpClient): WelteTro {
            // No tokenProvider is taken here; both Voya data sources receive the caller's
            // HttpClient and endpoint, so one client serves destinations and guidance.
            val repository = VoyaDestinationsRepositoryImpl(
                LocalDestinationsDataSourceImpl(),
                VoyaDestinationsDataSource(
                    httpClient = httpClient,
                    endpoint = endpoint.baseUrl,
                ),
            )
            // Goes through assemble, so the use cases match those built by the token-based create.
            return assemble(
                repository = repository,
                source = VoyaGuidanceDataSource(
                    httpClient = httpClient,
                    endpoint = endpoint.baseUrl,
                ),
            )
        }
    }
}
