/*
 * Fixed English texts for the EditJourneyStrings interface, covering the time picker, departure
 * and arrival options and route editing buttons. Each getter returns a literal.
 */
package technology.veltenor.cat.navigation.ui.core.fakes

import technology.veltenor.cat.navigation.domain.TestOnlyApi
import technology.veltenor.cat.navigation.ui.core.resources.EditJourneyStrings

@TestOnlyApi
object DemoEditJourneyStrings : EditJourneyStrings {
    override val navbarTitle: String get() = "Set a time"
    /**
     * Uses the same "Depart Now" text that GetFakeDateAndTimePicker passes as resetText.
     */
    override val resetToCurrentTime: String get() = "Depart Now"
    override val departAt: String get() = "Depart at"
    override val departureOption: String get() = "Departure"
    override val arrivalOption: String get() = "Arrival"
    override val arriveAt: String get() = "Arrive at"
    override val now: String get() = "now"
    override val today: String get() = "Today"
    override val tomorrow: String get() = "Tomorrow"
    override val cancelButton: String get() = "Cancel"
    override val time: String get() = "Time"
    /**
     * Holds a %s placeholder. Formatting it with 5 gives "Limit of stopovers reached (max. 5)",
     * while the raw getter returns the %s unfilled.
     */
    override val stopoverLimitReached: String get() = "Limit of stopovers reached (max. %s)"
    override val date: String get() = "Date"
    override val loading: String get() = "Loading"
    override val ok: String get() = "Ok"
    override val routeEditDoneButton: String get() = "Done"
    override val addStopoverButton: String get() = "Add stopover"
}
