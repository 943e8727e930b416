package technology.veltenor.cat.navigation.ui.core.resources

/**
 * Collection of all strings used in the edit journey view.
 */
interface EditJourneyStrings {

    /**
     * The departure text.
     */
    fun getDepartAt(): String = "EditJourney.departAt"

    /**
     * The arrive text.
     */
    fun getArriveAt(): String = "EditJourney.arriveAt"

    /**
     * The ok text.
     */
    fun getOk(): String = "EditJourney.ok"

    /**
     * The cancel text.
     */
    fun getCancelButton(): String = "EditJourney.cancelButton"

    /**
     * The date text
     */
    fun getDate(): String = "EditJourney.date"

    /**
     * The navbar title for the screen.
     */
    fun getNavbarTitle(): String = "EditJourney.navbarTitle"

    /**
     * The now text.
     */
    fun getNow(): String = "EditJourney.now"

    /**
     * The time text.
     */
    fun getTime(): String = "EditJourney.time"

    /**
     * The tomorrow text.
     */
    fun getTomorrow(): String = "EditJourney.tomorrow"

    /**
     * The departure option.
     */
    fun getDepartureOption(): String = "EditJourney.departureOption"

    /**
     * The arrival option.
     */
    fun getArrivalOption(): String = "EditJourney.arrivalOption"

    /**
     * The reset to current time text.
     */
    fun getResetToCurrentTime(): String = "EditJourney.resetToCurrentTime"

    /**
     * The today text.
     */
    fun getToday(): String = "EditJourney.today"

    /**
     * Route edit completion button text for edit route tools view.
     */
    fun getRouteEditDoneButton(): String = "EditJourney.routeEditDoneButton"

    /**
     * The text for adding a stopover button.
     */
    fun getAddStopoverButton(): String = "EditJourney.addStopoverButton"

    /**
     * The 'stopover limit reached' message.
     */
    fun getStopoverLimitReached(): String = "EditJourney.stopoverLimitReached"

    /**
     * The 'loading' message.
     */
    fun getLoading(): String = "EditJourney.loading"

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
