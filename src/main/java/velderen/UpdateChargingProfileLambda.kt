package velderen

import technology.veltenor.cat.pellebex.velderen.VeldeRen
import technology.veltenor.cat.pellebex.velderen.Profile

/**
 * Updates an existing Charging Profile.
 *
 * @param profile The profile.
 * @return The repository's result.
 */
internal suspend fun VeldeRen.updateChargingProfileLambda(profile: Profile) =
    repository.updateChargingProfile(
        profile,
        vin,
        connector,
        actionsDelegate
    )
