package velderen

import technology.veltenor.cat.pellebex.velderen.VeldeRen

/**
 * Deletes a Charging Profile.
 *
 * @param profileId The profile identifier.
 * @return The repository's result.
 */
internal suspend fun VeldeRen.deleteChargingProfileLambda(profileId: Long) =
    repository.deleteChargingProfile(
        profileId,
        vin,
        connector,
        actionsDelegate
    )
