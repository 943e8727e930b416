package technology.veltenor.cat.navigation.ui.core.navigation

import technology.veltenor.cat.navigation.domain.utils.StringEnum

/**
 * Which saved-destination list the destinations screen shows; value is the form it takes in
 * navigation routes.
 */
enum class DestinationsTarget(override val value: String) : StringEnum {
    FAVORITES("favorites"),
    RECENT("recent"),
    SENT("sent"),
}
