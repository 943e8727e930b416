/*
 * Sorts a flat list of destinations into home, work, favorite, recent and sent groups in a single
 * pass, then orders the lists before building the Destinations value.
 */
package technology.veltenor.cat.navigation.ui.core.data

import technology.veltenor.cat.weltetro.model.Destination
import technology.veltenor.cat.weltetro.utils.FavoritesComparator

/**
 * Convert a list of destinations to a [Destinations] object. Uses the
 * [FavoritesComparator] to sort the favorites list.
 *
 * @receiver a list of [Destination]s.
 * @return a [Destinations].
 */
internal fun List<Destination>.toDestinations(): Destinations {
    val favorites = mutableListOf<Destination>()
    val history = mutableListOf<Destination>()
    val sent = mutableListOf<Destination>()
    var home: Destination? = null
    var business: Destination? = null
    // The checks are independent, so one destination can land in several groups; if more than one
    // entry is flagged home or business, the last one in list order wins.
    forEach { destination ->
        if (destination.isHomeDestination) {
            home = destination
        }
        if (destination.isBusinessDestination) {
            business = destination
        }
        if (destination.isFavorite) {
            favorites.add(destination)
        }
        if (destination.isHistory) {
            history.add(destination)
        }
        if (destination.isReceivedDestination) {
            sent.add(destination)
        }
    }
    // Recent and sent lists put the highest lastModifiedTime first; favorites follow
    // FavoritesComparator.
    return Destinations(
        homeDestination = home,
        workDestination = business,
        favoriteDestinations = favorites.sortedWith(FavoritesComparator()),
        recentDestinations = history.sortedByDescending { it.lastModifiedTime },
        sentDestinations = sent.sortedByDescending { it.lastModifiedTime }
    )
}
