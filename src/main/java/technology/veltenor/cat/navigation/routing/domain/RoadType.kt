package technology.veltenor.cat.navigation.routing.domain

import kotlinx.serialization.Serializable

/**
 * Kinds of road a route can be asked to avoid.
 */
@Serializable
enum class RoadType {
    HIGHWAY,
    TOLL_ROADS,
    VIGNETTE,
    FERRY,
    CAR_TRAIN,
    HOV_LANES,
}
