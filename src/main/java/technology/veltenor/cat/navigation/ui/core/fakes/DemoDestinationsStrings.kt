/*
 * Fixed English titles and messages for the DestinationsStrings interface. Each getter returns a
 * literal and has no formatting placeholders.
 */
package technology.veltenor.cat.navigation.ui.core.fakes

import technology.veltenor.cat.navigation.domain.TestOnlyApi
import technology.veltenor.cat.navigation.ui.core.resources.DestinationsStrings

@TestOnlyApi
object DemoDestinationsStrings : DestinationsStrings {
    override val homeDestinationTitle: String get() = "Home"
    override val workDestinationTitle: String get() = "Work"
    override val favoriteDestinationsTitle: String get() = "Favourites"
    override val recentDestinationsTitle: String get() = "Recent destinations"
    override val sentDestinationsTitle: String get() = "Sent destinations"
    override val moreDestinationsTitle: String get() = "More"
    override val fetchingDestinations: String get() = "Loading destinations"
    override val fetchingDestinationsError: String get() = "Unable to load destinations"
    /**
     * The two literals join into one sentence. The space before "in" sits at the end of the first
     * literal, so dropping it would run two words together.
     */
    override val infoMessageBoxDescription: String
        get() =
            "Destinations are shared with vehicle. Deleting them here, will also delete them " +
                "in the vehicle."

    override val addDestinationButton: String get() = "Add"
}
