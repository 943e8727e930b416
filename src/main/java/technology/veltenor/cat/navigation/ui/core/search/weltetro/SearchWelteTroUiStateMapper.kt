/*
 * Builds the search screen's quick-access data from saved destinations: a button row for home,
 * work and up to MAX_FAVORITES_COUNT favorites, plus at most two recent and two sent list items.
 * Home or work that is unset or invalid becomes an add prompt, but only when origin is
 * DESTINATION. List items show a formatted distance from startPoint when one is given.
 */
package technology.veltenor.cat.navigation.ui.core.search.weltetro

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList
import technology.veltenor.cat.weltetro.model.Destination
import technology.veltenor.cat.navigation.domain.Coordinate
import technology.veltenor.cat.navigation.ui.core.data.Destinations
import technology.veltenor.cat.navigation.ui.core.navigation.Origin
import technology.veltenor.cat.navigation.ui.core.resources.NavigationResources
import technology.veltenor.cat.navigation.ui.core.search.weltetro.SearchWelteTroIdentifier.AddHome
import technology.veltenor.cat.navigation.ui.core.search.weltetro.SearchWelteTroIdentifier.AddWork
import technology.veltenor.cat.navigation.ui.core.search.weltetro.SearchWelteTroIdentifier.Favorite
import technology.veltenor.cat.navigation.ui.core.search.weltetro.SearchWelteTroIdentifier.Home
import technology.veltenor.cat.navigation.ui.core.search.weltetro.SearchWelteTroIdentifier.Recent
import technology.veltenor.cat.navigation.ui.core.search.weltetro.SearchWelteTroIdentifier.Sent
import technology.veltenor.cat.navigation.ui.core.search.weltetro.SearchWelteTroIdentifier.Work
import technology.veltenor.cat.navigation.ui.core.utils.LocationUtils
import technology.veltenor.cat.navigation.ui.core.utils.coordinate
import technology.veltenor.cat.navigation.ui.core.utils.address
import technology.veltenor.cat.navigation.ui.core.utils.name
import technology.veltenor.cat.navigation.ui.core.utils.isValid
import technology.veltenor.cat.navigation.ui.core.utils.formatters.DistanceFormatter

/**
 * Keeps no state besides resources for titles and icons and distanceFormatter for distances, so
 * map depends only on its arguments.
 */
class SearchWelteTroUiStateMapper(
    private val resources: NavigationResources,
    private val distanceFormatter: DistanceFormatter,
) {

    /**
     * Each of the three sections may come back empty; for example, with origin not DESTINATION and
     * no valid home, work or favorite, the button list is empty.
     */
    fun map(
        destinations: Destinations,
        startPoint: Coordinate?,
        origin: Origin
    ): SearchWelteTroData {
        val buttons = buildList<WelteTroComponent.Button> {
            // Home needs a non-null uid for its key and must pass isValid; failing either leads to
            // the add-prompt branch.
            val homeUid = destinations.homeDestination?.uid
            if (homeUid != null && destinations.homeDestination.isValid()) {
                add(
                    element = WelteTroComponent.Button.Primary(
                        key = Home(homeUid),
                        title = resources.searchResources.strings.homeShortcut,
                        icon = { resources.destinationsResources.images.homeFavouriteIcon() }
                    )
                )
            } else if (origin == Origin.DESTINATION) {
                // The Secondary add prompt appears only for Origin.DESTINATION; for any other
                // origin, a missing home adds no button at all.
                add(
                    element = WelteTroComponent.Button.Secondary(
                        key = AddHome,
                        title = resources.searchResources.strings.addHomeShortcut,
                        icon = { resources.destinationsResources.images.homeFavouriteIcon() }
                    )
                )
            }
            // Work follows the same rule as home and is added after it, so buttons run home, work,
            // then favorites.
            val workUid = destinations.workDestination?.uid
            if (workUid != null && destinations.workDestination.isValid()) {
                add(
                    element = WelteTroComponent.Button.Primary(
                        key = Work(workUid),
                        title = resources.searchResources.strings.workShortcut,
                        icon = { resources.destinationsResources.images.workFavouriteIcon() }
                    )
                )
            } else if (origin == Origin.DESTINATION) {
                add(
                    element = WelteTroComponent.Button.Secondary(
                        key = AddWork,
                        title = resources.searchResources.strings.addWorkShortcut,
                        icon = { resources.destinationsResources.images.workFavouriteIcon() }
                    )
                )
            }

            // Lazily stops once MAX_FAVORITES_COUNT valid favorites have been added
            destinations.favoriteDestinations.asSequence().mapNotNull { favDestination ->
                if (favDestination.isValid()) {
                    // Favorites take their title from the destination name, while home and work
                    // use fixed shortcut strings.
                    WelteTroComponent.Button.Primary(
                        key = Favorite(favDestination.uid!!),
                        title = favDestination.name,
                        icon = { resources.destinationsResources.images.otherFavouriteIcon() }
                    )
                } else {
                    // Invalid favorites are dropped before take, so up to MAX_FAVORITES_COUNT
                    // valid ones show even when invalid ones come first; with home and work that
                    // is at most seven buttons.
                    null
                }
            }.take(MAX_FAVORITES_COUNT).forEach { item -> add(item) }
        }.toImmutableList()

        // take(2) runs before toListItems filters, so incomplete entries still use up slots:
        // recents [no coordinate, ok, ok] yield just one item.
        val recents = destinations.recentDestinations.take(2).toListItems(startPoint, ::Recent)
        val sent = destinations.sentDestinations.take(2).toListItems(startPoint, ::Sent)

        return SearchWelteTroData(
            favoriteDestinations = buttons,
            sentDestinations = sent,
            recentDestinations = recents
        )
    }

    /**
     * identifier turns the uid into the section's key, e.g. ::Recent or ::Sent, so both lists
     * share this logic.
     */
    private fun List<Destination>.toListItems(
        startPoint: Coordinate?,
        identifier: (String) -> SearchWelteTroIdentifier,
    ): ImmutableList<WelteTroComponent.ListItem> = mapNotNull { destination ->
        val coordinate = destination.coordinate()
        val uid = destination.uid
        // An entry is kept only with both a uid and a coordinate, even when startPoint is null and
        // no distance is shown.
        if (uid != null && coordinate != null) {
            // distance is an empty string when startPoint is null or a step yields null; otherwise
            // it is the formatted distanceBetween result.
            WelteTroComponent.ListItem(
                key = identifier(uid),
                title = destination.name,
                icon = { resources.destinationsResources.images.otherFavouriteIcon() },
                subtitle = destination.address,
                distance = startPoint
                    ?.let { LocationUtils.distanceBetween(it, coordinate) }
                    ?.let(distanceFormatter::formatDistance).orEmpty()
            )
        } else {
            null
        }
    }.toImmutableList()
}
