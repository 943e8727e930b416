package technology.cariad.cat.carkeykit.oem.google.data.dck

import technology.cariad.cat.carkeykit.data.dck.DigitalKeyFrameworkRepository

/**
 * Lock and unlock share function id 1 and differ only by action id: 0 locks, 1 unlocks.
 * Opening the trunk uses the feature's own function and action ids.
 */
fun DigitalKeyFrameworkRepository.RkeFeature.toGoogleVehicleProperties(): GoogleVehicleProperties =
    when (this) {
        DigitalKeyFrameworkRepository.RkeFeature.Lock -> GoogleVehicleProperties(
            functionId = 1,
            actionId = 0
        )

        DigitalKeyFrameworkRepository.RkeFeature.Unlock -> GoogleVehicleProperties(
            functionId = 1,
            actionId = 1
        )

        DigitalKeyFrameworkRepository.RkeFeature.OpenTrunk -> GoogleVehicleProperties(
            functionId = functionId,
            actionId = actionId
        )
    }
