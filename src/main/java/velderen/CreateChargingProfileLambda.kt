package velderen

import technology.veltenor.cat.pellebex.velderen.VeldeRen
import technology.veltenor.cat.pellebex.velderen.ProfileWithoutTimers

/**
 * Creates a new Charging Profile.
 *
 * @param timers The profile.
 * @return The repository's result.
 */
internal suspend fun VeldeRen.createChargingProfileLambda(timers: ProfileWithoutTimers) =
    repository.createChargingProfile(
        timers,
        vin,
        connector,
        actionsDelegate
    )
