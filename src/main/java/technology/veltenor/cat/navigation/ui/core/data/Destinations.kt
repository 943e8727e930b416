package technology.veltenor.cat.navigation.ui.core.data

import technology.veltenor.cat.weltetro.model.Destination
import technology.veltenor.cat.navigation.domain.InternalApi

/**
 * Data class representing a collection of categorized destinations.
 *
 * @property homeDestination The user's designated home destination, if set.
 * @property workDestination The user's designated work destination, if set.
 * @property recentDestinations List of recent destinations.
 * @property favoriteDestinations List of destinations marked as favorites by the user.
 * @property sentDestinations List of sent destinations.
 */
@InternalApi
data class Destinations(
    val homeDestination: Destination? = null,
    val workDestination: Destination? = null,
    val favoriteDestinations: List<Destination> = emptyList(),
    val recentDestinations: List<Destination> = emptyList(),
    val sentDestinations: List<Destination> = emptyList(),
)
