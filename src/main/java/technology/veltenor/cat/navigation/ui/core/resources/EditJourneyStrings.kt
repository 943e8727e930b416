package technology.veltenor.cat.navigation.ui.core.resources

/**
 * Collection of all strings used in the edit journey view.
 */
interface EditJourneyStrings {

    /**
     * The departure text.
     */
    val departAt: String get() = "EditJourney.departAt"

    /**
     * The arrive text.
     */
    val arriveAt: String get() = "EditJourney.arriveAt"

    /**
     * The ok text.
     */
    val ok: String get() = "EditJourney.ok"

    /**
     * The cancel text.
     */
    val cancelButton: String get() = "EditJourney.cancelButton"

    /**
     * The date text
     */
    val date: String get() = "EditJourney.date"

    /**
     * The navbar title for the screen.
     */
    val navbarTitle: String get() = "EditJourney.navbarTitle"

    /**
     * The now text.
     */
    val now: String get() = "EditJourney.now"

    /**
     * The time text.
     */
    val time: String get() = "EditJourney.time"

    /**
     * The tomorrow text.
     */
    val tomorrow: String get() = "EditJourney.tomorrow"

    /**
     * The departure option.
     */
    val departureOption: String get() = "EditJourney.departureOption"

    /**
     * The arrival option.
     */
    val arrivalOption: String get() = "EditJourney.arrivalOption"

    /**
     * The reset to current time text.
     */
    val resetToCurrentTime: String get() = "EditJourney.resetToCurrentTime"

    /**
     * The today text.
     */
    val today: String get() = "EditJourney.today"

    /**
     * Route edit completion button text for edit route tools view.
     */
    val routeEditDoneButton: String get() = "EditJourney.routeEditDoneButton"

    /**
     * The text for adding a stopover button.
     */
    val addStopoverButton: String get() = "EditJourney.addStopoverButton"

    /**
     * The 'stopover limit reached' message.
     */
    val stopoverLimitReached: String get() = "EditJourney.stopoverLimitReached"

    /**
     * The 'loading' message.
     */
    val loading: String get() = "EditJourney.loading"

    /**
     * The message shown when the time is in the past.
     */
    @Deprecated(message = "Not used anymore")
    val timeIsInPastError: String
        get() = "EditJourney.timeIsInPastError"

    /**
     * Kept empty because extension members on EditJourneyStrings.Companion need a declared
     * companion, so removing it breaks any such extension. Defaults return keys with the
     * EditJourney. prefix. timeIsInPastError is a property, not a get function, so it is
     * overridden with override val. Any use of it, including an override, draws a deprecation
     * warning.
     */
    companion object
}
