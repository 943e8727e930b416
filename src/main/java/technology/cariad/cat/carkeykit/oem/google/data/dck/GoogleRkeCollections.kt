package technology.cariad.cat.carkeykit.oem.google.data.dck

import technology.cariad.cat.carkeykit.data.dck.DigitalKeyFrameworkRepository

/**
 * Lock and unlock share function id 1 and differ only by action id: 0 locks, 1 unlocks.
 */
fun DigitalKeyFrameworkRepository.RkeFeature.toGoogleVehicleProperties(): GoogleVehicleProperties =
    when (this) {
        DigitalKeyFrameworkRepository.RkeFeature.LOCK -> GoogleVehicleProperties(
            functionId = 1,
            actionId = 0
        )

        DigitalKeyFrameworkRepository.RkeFeature.UNLOCK -> GoogleVehicleProperties(
            functionId = 1,
            actionId = 1
        )
    }
