package technology.veltenor.cat.navigation.ui.core.resources

/**
 * Collection of all strings used in the destinations view.
 */
interface DestinationsStrings {

    /**
     * Text presented when destinations are being fetched.
     */
    fun getFetchingDestinations(): String = "Destinations.fetchingDestinations"

    /**
     * Error message to display when fetching destinations fails.
     */
    fun getFetchingDestinationsError(): String = "Destinations.fetchingDestinationsError"

    /**
     * Title for favorite destinations
     */
    fun getFavoriteDestinationsTitle(): String = "Destinations.favoriteDestinationsTitle"

    /**
     * Home destination section title.
     */
    fun getHomeDestinationTitle(): String = "Destinations.homeDestinationTitle"

    /**
     * Work destination section title.
     */
    fun getWorkDestinationTitle(): String = "Destinations.workDestinationTitle"

    /**
     * Info message box description text.
     */
    fun getInfoMessageBoxDescription(): String = "Destinations.infoMessageBoxDescription"

    /**
     * More destinations label.
     */
    fun getMoreDestinationsTitle(): String = "Destinations.moreDestinationsTitle"

    /**
     * Add destination button.
     */
    fun getAddDestinationButton(): String = "Destinations.addDestinationButton"

    /**
     * Recent destinations title.
     */
    fun getRecentDestinationsTitle(): String = "Destinations.recentDestinationsTitle"

    /**
     * Sent destinations title.
     */
    fun getSentDestinationsTitle(): String = "Destinations.sentDestinationsTitle"


    /**
     * Kept empty because extension members on DestinationsStrings.Companion need a declared
     * companion, so removing it breaks any such extension. Every default above returns its own key
     * with the Destinations. prefix, so an implementation that overrides nothing shows raw keys.
     */
    companion object
}
