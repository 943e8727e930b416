/*
 * Sends a navigation destination to the vehicle by one of two routes, picked by availability
 * checks that each read one value from a flow. A direct send passes the args to the vehicle
 * navigation repository. Failing that, destination sync hands the destination to the WelteTro add
 * use case, stamped with the time from the injected clock. If neither check passes, invoke returns
 * a failure holding a bare Throwable.
 */
package com.daldazo.domain.vehicle

import com.daldazo.cat.weltetro.AddDestinationToWelteTroUseCase
import com.daldazo.domain.models.vehicle.SendNavigationToVehicleArgs
import com.daldazo.domain.repository.VehicleNavigationRepository
import java.time.LocalDateTime
import kotlinx.coroutines.flow.first

class SendDestinationToVehicleUseCase(
    private val isDestinationSyncAvailableUseCase: IsDestinationSyncAvailableUseCase,
    private val isSendDestinationToVehicleAvailableUseCase: IsSendDestinationToVehicleAvailableUseCase,
    private val addDestinationToWelteTroUseCase: AddDestinationToWelteTroUseCase,
    private val vehicleNavigationRepository: VehicleNavigationRepository,
    private val getNowUseCase: () -> LocalDateTime,
) {
    private suspend fun sendWithWelteTro(
        args: SendNavigationToVehicleArgs,
    ): Result<Unit> {
        // Coordinates, name and address parts are passed one by one, and each address field is
        // null when args has no address. The id becomes googlePoiID only for Google and vwPoiID
        // only for VW, so any other provider sends neither id.
        return addDestinationToWelteTroUseCase.invoke(
            now = getNowUseCase(),
            lat = args.coordinates.latitude,
            lng = args.coordinates.longitude,
            address = args.destinationName,
            city = args.address?.city,
            postalCode = args.address?.zipCode,
            street = args.address?.street,
            houseNumber = args.address?.houseNumber,
            country = args.address?.country,
            googlePoiID = if (args.poiProvider == PoiType.Google) args.id else null,
            vwPoiID = if (args.poiProvider == PoiType.VW) args.id else null,
        )
    }

    /**
     * Only Custom is relabelled; other providers, such as VW, pass through unchanged.
     */
    private suspend fun sendWithVehicleRepository(
        args: SendNavigationToVehicleArgs,
    ): Result<Unit> {
        // Custom destinations are sent to the vehicle as Google POIs
        return vehicleNavigationRepository.sendNavigation(
            args.copy(
                poiProvider = if (args.poiProvider == PoiType.Custom) {
                    PoiType.Google
                } else {
                    args.poiProvider
                },
            )
        )
    }

    suspend operator fun invoke(
        args: SendNavigationToVehicleArgs
    ): Result<Unit> {
        return when {
            // shouldCheck1014 = true also checks the offline state, and first() reads a single
            // value. A direct send takes priority over destination memory.
            isSendDestinationToVehicleAvailableUseCase.invoke(shouldCheck1014 = true).first() -> {
                sendWithVehicleRepository(args)
            }

            isSendDestinationToVehicleAvailableUseCase.invoke(shouldCheck1014 = true).first() -> {
                Result.failure(Throwable())
            }

            // Reached only when a direct send is unavailable; sync is checked with the same
            // shouldCheck1014 flag.
            isDestinationSyncAvailableUseCase.invoke(shouldCheck1014 = true).first() -> {
                sendWithWelteTro(args)
            }

            else -> {
                // No route is available, so the caller gets a failure with no message.
                Result.failure(Throwable())
            }
        }
    }
}
