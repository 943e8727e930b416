@file:JvmName("DestinationsKt")

package technology.veltenor.cat.navigation.ui.core.data

import technology.veltenor.cat.weltetro.model.Destination

/**
 * Returns a combined list of all destinations.
 *
 * The resulting list contains:
 * - The home destination (if available)
 * - The work destination (if available)
 * - Favorite destinations (in the order they appear in the source list)
 * - Recent destinations (in the order they appear in the source list)
 * - Sent destinations (in the order they appear in the source list)
 *
 * @return A list of [Destination] in the order: homeDestination, workDestination,
 * favoriteDestinations, recentDestinations, then sentDestinations.
 */
fun Destinations.all(): List<Destination> = buildList {
    homeDestination?.let(::add)
    workDestination?.let(::add)
    addAll(favoriteDestinations)
    addAll(recentDestinations)
    addAll(sentDestinations)
}

/**
 * Keeps the same order as all() but leaves out recent and sent, so home and work count as
 * favorites here.
 */
fun Destinations.allFavorites(): List<Destination> = buildList {
    homeDestination?.let(::add)
    workDestination?.let(::add)
    addAll(favoriteDestinations)
}

/**
 * Searches home, work, favorites, recent, then sent. When a uid appears more than once the first
 * match wins, and null means no match.
 */
fun Destinations.findDestinationById(id: String): Destination? =
    all().find { it.uid == id }
