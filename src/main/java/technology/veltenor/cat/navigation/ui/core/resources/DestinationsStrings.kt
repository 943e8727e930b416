package technology.veltenor.cat.navigation.ui.core.resources

/**
 * Collection of all strings used in the destinations view.
 */
interface DestinationsStrings {

    /**
     * Text presented when destinations are being fetched.
     */
    val fetchingDestinations: String get() = "Destinations.fetchingDestinations"

    /**
     * Error message to display when fetching destinations fails.
     */
    val fetchingDestinationsError: String get() = "Destinations.fetchingDestinationsError"

    /**
     * Title for favorite destinations
     */
    val favoriteDestinationsTitle: String get() = "Destinations.favoriteDestinationsTitle"

    /**
     * Home destination section title.
     */
    val homeDestinationTitle: String get() = "Destinations.homeDestinationTitle"

    /**
     * Work destination section title.
     */
    val workDestinationTitle: String get() = "Destinations.workDestinationTitle"

    /**
     * Info message box description text.
     */
    val infoMessageBoxDescription: String get() = "Destinations.infoMessageBoxDescription"

    /**
     * More destinations label.
     */
    val moreDestinationsTitle: String get() = "Destinations.moreDestinationsTitle"

    /**
     * Add destination button.
     */
    val addDestinationButton: String get() = "Destinations.addDestinationButton"

    /**
     * Recent destinations title.
     */
    val recentDestinationsTitle: String get() = "Destinations.recentDestinationsTitle"

    /**
     * Sent destinations title.
     */
    val sentDestinationsTitle: String get() = "Destinations.sentDestinationsTitle"


    /**
     * Kept empty because extension members on DestinationsStrings.Companion need a declared
     * companion, so removing it breaks any such extension. Every default above returns its own key
     * with the Destinations. prefix, so an implementation that overrides nothing shows raw keys.
     */
    companion object
}
