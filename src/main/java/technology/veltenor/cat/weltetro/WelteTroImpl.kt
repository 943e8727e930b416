/*
 * Implements WelteTro by forwarding each call either to a single-purpose use case or straight to
 * DestinationRepository or GuidanceRepository, and keeps no state beyond the injected
 * collaborators. String uids are wrapped in Uid before they reach the repository and some use
 * cases, while removeFavoriteDestination and renameDestination pass the raw string on. Each method
 * returns whatever Result the callee produces, unchanged, and nothing is caught here. The one real
 * decision is in setDestinationAsBusiness, which picks between adding and marking depending on
 * whether the destination already has a uid.
 */
package technology.veltenor.cat.weltetro

import kotlinx.coroutines.flow.Flow
import technology.veltenor.cat.weltetro.destination.DestinationRepository
import technology.veltenor.cat.weltetro.destination.usecases.AddBusinessDestination
import technology.veltenor.cat.weltetro.destination.usecases.AddFavoriteDestination
import technology.veltenor.cat.weltetro.destination.usecases.GetFavoriteDestinations
import technology.veltenor.cat.weltetro.destination.usecases.GetLastDestinations
import technology.veltenor.cat.weltetro.destination.usecases.GetReceivedDestinations
import technology.veltenor.cat.weltetro.destination.usecases.MarkDestinationAsBusiness
import technology.veltenor.cat.weltetro.destination.usecases.MarkDestinationAsFavorite
import technology.veltenor.cat.weltetro.destination.usecases.RemoveBusinessDestination
import technology.veltenor.cat.weltetro.destination.usecases.RemoveFavoriteDestination
import technology.veltenor.cat.weltetro.destination.usecases.RemoveHomeDestination
import technology.veltenor.cat.weltetro.destination.usecases.RemoveLastUsedDestination
import technology.veltenor.cat.weltetro.destination.usecases.RemoveSentToVehicleDestination
import technology.veltenor.cat.weltetro.destination.usecases.RenameDestination
import technology.veltenor.cat.weltetro.destination.usecases.SendDestinationToVehicle
import technology.veltenor.cat.weltetro.destination.usecases.SetHomeDestination
import technology.veltenor.cat.weltetro.guidance.GuidanceRepository
import technology.veltenor.cat.weltetro.model.Destination
import technology.veltenor.cat.weltetro.model.GetDestinationsResponse
import technology.veltenor.cat.weltetro.model.Guidance
import technology.veltenor.cat.weltetro.model.RouteGuidance
import technology.veltenor.cat.weltetro.model.VehicleDetails
import technology.veltenor.cat.navigation.domain.InternalApi

/**
 * The constructor takes seventeen dependencies, fifteen use cases plus two repositories, which is
 * why the long-parameter-list check is suppressed.
 */
@Suppress("LongParameterList")
internal class WelteTroImpl(
    private val getLastDestinationsUseCase: GetLastDestinations,
    private val getReceivedDestinationsUseCase: GetReceivedDestinations,
    private val getFavoriteDestinationsUseCase: GetFavoriteDestinations,
    private val addFavoriteDestinationUseCase: AddFavoriteDestination,
    private val setHomeDestinationUseCase: SetHomeDestination,
    private val removeHomeDestinationUseCase: RemoveHomeDestination,
    private val removeBusinessDestinationUseCase: RemoveBusinessDestination,
    private val removeLastUsedDestinationUseCase: RemoveLastUsedDestination,
    private val removeFavoriteDestinationUseCase: RemoveFavoriteDestination,
    private val markDestinationAsFavoriteUseCase: MarkDestinationAsFavorite,
    private val removeSentToVehicleDestinationUseCase: RemoveSentToVehicleDestination,
    private val addBusinessDestinationUseCase: AddBusinessDestination,
    private val markDestinationAsBusinessUseCase: MarkDestinationAsBusiness,
    private val renameDestinationUseCase: RenameDestination,
    private val sendDestinationToVehicleUseCase: SendDestinationToVehicle,
    private val destinationRepository: DestinationRepository,
    private val guidanceRepository: GuidanceRepository
) : WelteTro {

    /**
     * Plain adds skip the use-case layer and go directly to the repository, unlike
     * addFavoriteDestination below.
     */
    override suspend fun addDestination(destination: Destination): Result<Unit> {
        return destinationRepository.addDestination(destination)
    }

    override suspend fun addFavoriteDestination(destination: Destination): Result<Unit> {
        return addFavoriteDestinationUseCase.invoke(destination)
    }

    /**
     * The public API takes a bare String, and the repository expects it wrapped in Uid.
     */
    override suspend fun deleteDestination(uid: String): Result<Unit> {
        return destinationRepository.deleteDestination(Uid(uid))
    }

    override suspend fun getAllDestinations(): Result<GetDestinationsResponse> {
        return destinationRepository.getAllDestinations()
    }

    /**
     * This is read once, when the object is constructed, so collectors get the same flow instance
     * the repository exposed at that moment, not a fresh lookup per access.
     */
    override val destinationsFlow: Flow<List<Destination>> =
        destinationRepository.destinationsFlow

    override suspend fun getFavoriteDestinations(): Result<List<Destination>> {
        return getFavoriteDestinationsUseCase.invoke()
    }

    /**
     * A successful Result may still carry null, so callers must handle both a failure and an empty
     * success.
     */
    override suspend fun getGuidance(): Result<Guidance?> {
        return guidanceRepository.getGuidance()
    }

    override suspend fun getLastDestinations(): Result<List<Destination>> {
        return getLastDestinationsUseCase.invoke()
    }

    override suspend fun getReceivedDestinations(): Result<List<Destination>> {
        return getReceivedDestinationsUseCase.invoke()
    }

    override suspend fun removeBusinessDestination(): Result<Unit> {
        return removeBusinessDestinationUseCase.invoke()
    }

    /**
     * The uid goes to the use case as a plain String, while removeLastUsedDestination and
     * removeSentToCarDestination wrap it in Uid first.
     */
    override suspend fun removeFavoriteDestination(uid: String): Result<Unit> {
        return removeFavoriteDestinationUseCase.invoke(uid)
    }

    override suspend fun removeHomeDestination(): Result<Unit> {
        return removeHomeDestinationUseCase.invoke()
    }

    override suspend fun removeLastUsedDestination(uid: String): Result<Unit> {
        return removeLastUsedDestinationUseCase.invoke(Uid(uid))
    }

    /**
     * The public name says car, but the call maps onto the vehicle-based removal use case with the
     * uid wrapped in Uid.
     */
    override suspend fun removeSentToCarDestination(uid: String): Result<Unit> {
        return removeSentToVehicleDestinationUseCase.invoke(Uid(uid))
    }

    override suspend fun renameDestination(uid: String, name: String): Result<Unit> {
        return renameDestinationUseCase.invoke(uid, name)
    }

    /**
     * This overload passes null vehicle details to the two-argument overload, so both entry points
     * end in the same use case call.
     */
    override suspend fun sendDestinationToVehicle(
        destination: Destination
    ): Result<Unit> {
        return sendDestinationToVehicle(
            destination = destination,
            vehicleDetails = null
        )
    }

    override suspend fun sendDestinationToVehicle(
        destination: Destination,
        vehicleDetails: VehicleDetails?
    ): Result<Unit> {
        // The use case names its parameter vehiclesDetails, so the named argument has to match
        // that spelling and not this method's parameter name.
        return sendDestinationToVehicleUseCase.invoke(
            destination = destination,
            vehiclesDetails = vehicleDetails
        )
    }

    /**
     * A destination with no uid has not been stored yet, so it is added as a new business
     * destination. One that has a uid is marked in place. For example, a uid of null leads to
     * addBusinessDestinationUseCase, and a uid of "abc" leads to markDestinationAsBusinessUseCase.
     */
    override suspend fun setDestinationAsBusiness(destination: Destination): Result<Unit> {
        return if (destination.uid.isNullOrEmpty()) {
            addBusinessDestinationUseCase.invoke(destination)
        } else {
            markDestinationAsBusinessUseCase.invoke(destination)
        }
    }

    override suspend fun setDestinationAsFavorite(destination: Destination): Result<Unit> {
        return markDestinationAsFavoriteUseCase.invoke(destination)
    }

    override suspend fun setHomeDestination(destination: Destination): Result<Unit> {
        return setHomeDestinationUseCase.invoke(destination)
    }

    override suspend fun startGuidance(guidance: Guidance): Result<Guidance> {
        return guidanceRepository.startGuidance(guidance)
    }

    /**
     * The InternalApi marker makes callers opt in before they can use route-based guidance. Like
     * getGuidance, it can succeed with a null Guidance.
     */
    @InternalApi
    override suspend fun startRouteGuidance(routeGuidance: RouteGuidance): Result<Guidance?> {
        return guidanceRepository.startRouteGuidance(routeGuidance)
    }

    /**
     * The nullable uid is passed through untouched, so what a null uid stops is decided by the
     * repository.
     */
    override suspend fun stopGuidance(uid: String?): Result<Unit> {
        return guidanceRepository.stopGuidance(uid)
    }

    override suspend fun updateDestination(
        uid: String,
        destination: Destination
    ): Result<Unit> {
        // As in deleteDestination, the uid is wrapped in Uid, and the destination is handed over
        // alongside it, not looked up here.
        return destinationRepository.updateDestination(Uid(uid), destination)
    }
}
