/*
 * Routes one untyped argument to a handler on a view model, choosing the handler by an integer
 * kind fixed at construction. Instances are (Any?) -> Unit functions, so one can be passed
 * wherever a one-argument callback is expected.
 */
package app.nav2

import technology.veltenor.appointmentbooking.base.ui.screens.newrequest.NewRequestViewEvent
import technology.veltenor.appointmentbooking.base.ui.screens.newrequest.NewRequestViewModel
import technology.veltenor.appointmentbooking.base.ui.screens.sboappointmentschedule.SBOAppointmentScheduleViewEvent
import technology.veltenor.appointmentbooking.base.ui.screens.sboappointmentschedule.SBOAppointmentScheduleViewModel
import technology.cariad.appointmentbooking.base.ui.screens.gardevan.GardeVanViewEvent
import technology.cariad.appointmentbooking.base.ui.screens.gardevan.GardeVanViewModel
import technology.cariad.appointmentbooking.base.ui.screens.summary.SummaryViewEvent
import technology.cariad.appointmentbooking.base.ui.screens.summary.SummaryViewModel
import technology.veltenor.cat.customerfeedbackui.start.CompressedImage
import technology.veltenor.cat.customerfeedbackui.start.CustomerFeedbackRootScreenViewModel
import technology.veltenor.cat.navigation.ui.core.tripedit.TripEditViewModel

/**
 * The kind must match the receiver's type and the argument's type; a mismatch throws
 * ClassCastException only when the dispatcher is invoked, not when it is built.
 */
class ViewEventDispatcher(private val kind: Int, private val receiver: Any) : (Any?) -> Unit {
    override fun invoke(o: Any?) {
        // Any kind outside 0 to 7, negative values included, falls to the last branch, which
        // expects a Number argument and passes it on as an Int.
        when (kind) {
            0 -> (receiver as SBOAppointmentScheduleViewModel).onEvent(o as SBOAppointmentScheduleViewEvent)
            1 -> (receiver as SummaryViewModel).onEvent(o as SummaryViewEvent)
            2 -> (receiver as GardeVanViewModel).onEvent(o as GardeVanViewEvent)
            3 -> (receiver as NewRequestViewModel).onEvent(o as NewRequestViewEvent)
            // Kinds 4 to 7 all need the same receiver type and differ only in which update method
            // they call and what argument type they cast to.
            4 -> (receiver as CustomerFeedbackRootScreenViewModel).updateSelectedRequestType(o as String)
            5 -> (receiver as CustomerFeedbackRootScreenViewModel).updateSelectedAffectedDevice(o as String)
            6 -> (receiver as CustomerFeedbackRootScreenViewModel).updateDescription(o as String)
            7 -> (receiver as CustomerFeedbackRootScreenViewModel).removeImage(o as CompressedImage)
            else -> (receiver as TripEditViewModel).onRemoveStopoverClicked((o as Number).toInt())
        }
    }
}
