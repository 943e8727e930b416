package app.trips

import technology.veltenor.cat.remotetripstatistics.ui.base.RtsScreen
import technology.veltenor.cat.remotetripstatistics.ui.base.model.InfoModalEntry
import technology.veltenor.cat.remotetripstatistics.ui.base.model.NavigationCommand
import technology.veltenor.cat.remotetripstatistics.ui.base.model.TripItem

/**
 * The action of the trip statistics dashboard's single trip card (app/navigation2/ScreenContentLambda
 * kind 7, built per trip as the dashboard's singleTripCard is called with its navigate callback,
 * the info entries and the trip): it opens the trips of the card's trip type, handing the info
 * entries on, as this version's trip list destination takes them.
 */
class CapturedModelView(
    private val onNavigate: Function1<Any?, Unit>,
    private val trip: TripItem,
    private val infoEntries: List<*>,
    @Suppress("unused") private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        @Suppress("UNCHECKED_CAST")
        onNavigate(NavigationCommand.Navigate(RtsScreen.IxvaZo(trip.tripType, infoEntries as List<InfoModalEntry>)))
    }
}
