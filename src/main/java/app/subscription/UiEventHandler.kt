/*
 * Serves as a one-argument function whose behaviour is fixed by kind. Kinds 0 to 2 return a
 * constant log message, and 27 returns a new CameraPositionState positioned at the given camera
 * position. Every other kind only casts its argument and returns Unit. Kinds above 28 or below 0
 * fall to the MapView branch.
 */
package app.subscription

import veltenor.charging.evrovex.kitten.subscription.presentation.billingadress.BillingAddressUiEvent
import veltenor.charging.evrovex.logger.LoggingContext
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.billingaddress.defaultIndex

import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Circle
import com.google.maps.android.compose.CameraPositionState

import technology.veltenor.appointmentbooking.base.api.AppointmentStep
import technology.veltenor.appointmentbooking.base.ui.screens.appointmentschedule.AppointmentScheduleViewEvent
import technology.veltenor.appointmentbooking.base.ui.screens.newrequest.NewRequestViewEvent
import technology.veltenor.appointmentbooking.base.ui.screens.sboappointmentschedule.SBOAppointmentScheduleViewEvent
import technology.veltenor.appointmentbooking.base.ui.screens.sbonewrequest.SBONewRequestViewEvent
import technology.cariad.appointmentbooking.base.ui.screens.gardevan.GardeVanViewEvent
import technology.cariad.appointmentbooking.base.ui.screens.summary.SummaryViewEvent

class UiEventHandler(val kind: Int) : Function1<Any?, Any?> {
    /**
     * Each branch casts p1 so that a private overload with a narrower parameter type is chosen at
     * compile time, and the call does not recurse into this override. An argument of the wrong
     * type throws at the cast, before any handler runs.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> lockAcquiredMessage(p1 as LoggingContext)
            1 -> subscriptionReceivedMessage(p1 as LoggingContext)
            // Only this message kind accepts a null context; kinds 0 and 1 throw on null.
            2 -> subscriptionRefreshedMessage(p1 as LoggingContext?)
            3 -> invoke(p1 as BillingAddressUiEvent)
            4 -> invoke(p1 as String)
            5 -> invoke(p1 as AppointmentStep)
            6 -> invoke(p1 as String)
            7 -> invoke(p1 as GardeVanViewEvent)
            8 -> invoke(p1 as AppointmentStep)
            9 -> invoke(p1 as String)
            10 -> invoke(p1 as AppointmentStep)
            11 -> invoke(p1 as String)
            12 -> invoke(p1 as SummaryViewEvent)
            13 -> invoke(p1 as SBOAppointmentScheduleViewEvent)
            14 -> invoke(p1 as AppointmentStep)
            15 -> invoke(p1 as String)
            16 -> invoke(p1 as NewRequestViewEvent)
            17 -> invoke(p1 as AppointmentStep)
            18 -> invoke(p1 as String)
            19 -> invoke(p1 as SBONewRequestViewEvent)
            20 -> invoke(p1 as AppointmentStep)
            21 -> invoke(p1 as AppointmentStep)
            22 -> invoke(p1 as String)
            23 -> invoke(p1 as AppointmentScheduleViewEvent)
            24 -> invoke(p1 as AppointmentStep)
            25 -> invoke(p1 as String)
            26 -> invoke(p1 as SBOAppointmentScheduleViewEvent)
            27 -> invoke(p1 as CameraPosition)
            28 -> invoke(p1 as Circle)
            else -> invoke(p1 as MapView)
        }
    }

    private fun invoke(p1: String) = Unit
    private fun invoke(p1: AppointmentStep) = Unit
    private fun invoke(p1: NewRequestViewEvent) = Unit
    private fun invoke(p1: AppointmentScheduleViewEvent) = Unit
    /**
     * The context argument is not used, so every call returns the same message.
     */
    private fun lockAcquiredMessage(p1: LoggingContext) = "Lock acquired, starting to refresh UserSubscription"
    private fun subscriptionReceivedMessage(p1: LoggingContext) = "Enable/Disable PnC received a new subscription, caching it."
    private fun subscriptionRefreshedMessage(p1: LoggingContext?) = "Successfully refreshed subscription, caching it"
    private fun invoke(p1: BillingAddressUiEvent) {
        // defaultIndex is read and discarded, and the handler returns Unit.
        defaultIndex
    }
    private fun invoke(p1: SBOAppointmentScheduleViewEvent) = Unit
    private fun invoke(p1: SBONewRequestViewEvent) = Unit
    private fun invoke(p1: GardeVanViewEvent) = Unit
    private fun invoke(p1: SummaryViewEvent) = Unit
    /**
     * Builds a new state on each call with p1 as its starting position, and nothing is remembered
     * between calls.
     */
    private fun invoke(p1: CameraPosition) = CameraPositionState(position = p1)
    private fun invoke(p1: Circle) = Unit
    private fun invoke(p1: MapView) = Unit
}
