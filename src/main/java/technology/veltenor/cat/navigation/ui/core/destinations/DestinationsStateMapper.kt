/*
 * Builds the UI state for a destinations screen from the loaded destinations and the screen flags,
 * and picks the title for each target. Error takes precedence over loading. Otherwise a Success
 * state holds an immutable list of rows whose content depends on the target. Favorites start with
 * home and work slots, shown as real entries when valid or as add placeholders when opened from
 * the destination origin, followed by valid favorites. Recent and sent lists keep each entry that
 * has a uid, in source order.
 */
package technology.veltenor.cat.navigation.ui.core.destinations

import kotlinx.collections.immutable.toImmutableList
import technology.veltenor.cat.navigation.ui.core.data.Destinations
import technology.veltenor.cat.navigation.ui.core.navigation.DestinationsTarget
import technology.veltenor.cat.navigation.ui.core.navigation.Origin
import technology.veltenor.cat.navigation.ui.core.resources.DestinationsResources
import technology.veltenor.cat.navigation.ui.core.search.weltetro.WelteTroComponent
import technology.veltenor.cat.navigation.ui.core.search.weltetro.SearchWelteTroIdentifier
import technology.veltenor.cat.navigation.ui.core.utils.address
import technology.veltenor.cat.navigation.ui.core.utils.name
import technology.veltenor.cat.navigation.ui.core.utils.isValid

internal class DestinationsStateMapper(
    private val resources: DestinationsResources,
) {
    /**
     * Returns the target's title from the resource strings, one branch per target.
     */
    fun mapTitle(target: DestinationsTarget) = when (target) {
        DestinationsTarget.FAVORITES -> resources.strings.favoriteDestinationsTitle
        DestinationsTarget.RECENT -> resources.strings.recentDestinationsTitle
        DestinationsTarget.SENT -> resources.strings.sentDestinationsTitle
    }

    /**
     * The checks run in order, so isError yields Error even while isLoading is true, and
     * destinations are mapped only when both flags are false.
     */
    fun map(
        destinations: Destinations,
        target: DestinationsTarget,
        isEditModeActive: Boolean,
        isLoading: Boolean,
        isError: Boolean,
        origin: Origin,
    ) = when {
        isError -> DestinationsUIState.Error
        isLoading -> DestinationsUIState.Loading
        else -> DestinationsUIState.Success(
            isEditModeActive = isEditModeActive,
            destinations = when (target) {
                // Favorites rows come out as home, then work, then the favorites in their stored
                // order.
                DestinationsTarget.FAVORITES -> buildList {
                    val homeUid = destinations.homeDestination?.uid
                    // A home row needs both a uid and a passing isValid, and its key wraps that
                    // uid.
                    if (homeUid != null && destinations.homeDestination.isValid()) {
                        val destinationIdentifier = SearchWelteTroIdentifier.Home(homeUid)
                        add(
                            WelteTroComponent.ListItem(
                                key = destinationIdentifier,
                                title = resources.strings.homeDestinationTitle,
                                subtitle = destinations.homeDestination.address,
                                icon = { resources.images.homeFavouriteIcon() },
                                distance = "",
                            ),
                        )
                    } else if (origin == Origin.DESTINATION) {
                        // Without a valid home, an AddHome placeholder appears only for
                        // Origin.DESTINATION, and from any other origin the home slot is left out.
                        // Its subtitle is null when there is no home, or the address of the home
                        // that failed the check.
                        add(
                            WelteTroComponent.ListItem(
                                key = SearchWelteTroIdentifier.AddHome,
                                title = resources.strings.homeDestinationTitle,
                                subtitle = destinations.homeDestination?.address,
                                icon = { resources.images.homeFavouriteIcon() },
                                distance = "",
                            ),
                        )
                    }
                    // Work follows the same rules as home, with its own keys, title and icon.
                    val workUid = destinations.workDestination?.uid
                    if (workUid != null && destinations.workDestination.isValid()) {
                        val destinationIdentifier = SearchWelteTroIdentifier.Work(workUid)
                        add(
                            WelteTroComponent.ListItem(
                                key = destinationIdentifier,
                                title = resources.strings.workDestinationTitle,
                                subtitle = destinations.workDestination.address,
                                icon = { resources.images.workFavouriteIcon() },
                                distance = "",
                            ),
                        )
                    } else if (origin == Origin.DESTINATION) {
                        add(
                            WelteTroComponent.ListItem(
                                key = SearchWelteTroIdentifier.AddWork,
                                title = resources.strings.workDestinationTitle,
                                subtitle = destinations.workDestination?.address,
                                icon = { resources.images.workFavouriteIcon() },
                                distance = "",
                            ),
                        )
                    }
                    destinations.favoriteDestinations.forEach {
                        if (it.isValid() == true) {
                            // Only favorites whose isValid is exactly true are listed, and each of
                            // them is expected to carry a uid, since the non-null assertion throws
                            // on null.
                            val destinationIdentifier = SearchWelteTroIdentifier.Favorite(it.uid!!)
                            // Only these favorite rows set isDraggable, and it follows edit mode,
                            // while home and work rows leave it unset.
                            add(
                                WelteTroComponent.ListItem(
                                    key = destinationIdentifier,
                                    title = it.name,
                                    subtitle = it.address,
                                    icon = { resources.images.otherFavouriteIcon() },
                                    distance = "",
                                    isDraggable = isEditModeActive,
                                ),
                            )
                        }
                    }
                }.toImmutableList()

                // Recent entries skip the isValid check, so any entry with a uid is listed and the
                // others are dropped. For example, three recents with uids a, null and c give two
                // rows, a then c.
                DestinationsTarget.RECENT -> buildList {
                    destinations.recentDestinations.forEach {
                        val uid = it.uid
                        if (uid != null) {
                            val destinationIdentifier = SearchWelteTroIdentifier.Recent(uid)
                            add(
                                WelteTroComponent.ListItem(
                                    key = destinationIdentifier,
                                    title = it.name,
                                    subtitle = it.address,
                                    icon = { resources.images.otherFavouriteIcon() },
                                    distance = "",
                                ),
                            )
                        }
                    }
                }.toImmutableList()
                // Sent entries use the same uid-only filter as recent ones, keyed as Sent.
                DestinationsTarget.SENT -> buildList {
                    destinations.sentDestinations.forEach {
                        val uid = it.uid
                        if (uid != null) {
                            val destinationIdentifier = SearchWelteTroIdentifier.Sent(uid)
                            add(
                                WelteTroComponent.ListItem(
                                    key = destinationIdentifier,
                                    title = it.name,
                                    subtitle = it.address,
                                    icon = { resources.images.otherFavouriteIcon() },
                                    distance = "",
                                ),
                            )
                        }
                    }
                }.toImmutableList()
            },
        )
    }
}
