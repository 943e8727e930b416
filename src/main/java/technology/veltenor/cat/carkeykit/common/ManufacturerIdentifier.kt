package technology.veltenor.cat.carkeykit.common

import kotlinx.serialization.Serializable

/**
 * The vehicle manufacturer a digital car key belongs to.
 */
@Serializable
enum class ManufacturerIdentifier {
    VOLKSWAGEN_PASSENGER_CARS,
}
