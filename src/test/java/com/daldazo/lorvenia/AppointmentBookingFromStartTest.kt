package com.daldazo.lorvenia

import com.daldazo.common.navgraph.R as NavR
import com.daldazo.ui.cyretro.maintenance.ServiceAndMaintenanceFragmentDirections
import com.daldazo.ui.vehicle.main.VehicleFragmentDirections
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.text.SimpleDateFormat
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad
import technology.veltenor.appointmentbooking.base.ui.model.ScheduleData

/**
 * The appointment booking from the signed-in start: the vehicle tab's service and maintenance
 * screen, whose submit-request button follows toAppointmentBooking to the booking screen, which
 * opens the booking module's first step.
 */
@RunWith(HostRunner::class)
@LazyApplication(LazyLoad.ON)
class AppointmentBookingFromStartTest {

    /** Without a service partner that books SBO, the MSL new request (NewRequestViewModel) lists the default services. */
    @Test
    fun newRequest() {
        val activity = SignedIn.start()
        val host = Jobs.tab(activity, NavR.id.vehicle_tab_navigation)
        Jobs.open(host, VehicleFragmentDirections.toServiceAndMaintenance())
        val screen = Jobs.open(host, ServiceAndMaintenanceFragmentDirections.toAppointmentBooking(false))
        repeat(3) { Jobs.idleUntil { "Inspection" in Jobs.texts(screen) } }
        assertEquals("appointmentBookingFragment", Jobs.destination(activity, host.navController))
        // The stand-in's vehicle is electric (MOD4): no oil change among the default services.
        assertEquals(
            listOf(
                "Service request", "Select the services you need. Your service partner will contact you.", "Available services",
                "Inspection", "Tyre change", "Vehicle check", "Air conditioning check", "Accessories", "Other",
            ),
            Jobs.texts(screen).take(9),
        )
    }

    /**
     * With the SBO flow switched on by the backend and a service partner that books SBO (the
     * argument the service and maintenance screen passes), the booking starts at the SBO inquiry
     * (SBONewRequestViewModel), which lists the partner's services for the vehicle with their prices;
     * its "View all" sheet lists them by category.
     */
    @Test
    fun sboNewRequest() {
        FirebaseRemoteConfig.backend["anna_appointment_booking_SBO_enabled"] = "true"
        try {
            val activity = SignedIn.start()
            val host = Jobs.tab(activity, NavR.id.vehicle_tab_navigation)
            Jobs.open(host, VehicleFragmentDirections.toServiceAndMaintenance())
            val screen = Jobs.open(host, ServiceAndMaintenanceFragmentDirections.toAppointmentBooking(true))
            repeat(3) { Jobs.idleUntil { Jobs.texts(screen).size > 3 } }
            assertEquals("appointmentBookingFragment", Jobs.destination(activity, host.navController))
            assertEquals(
                listOf(
                    "Service request", "Sbo select services description", "Available services", "View all",
                    "Inspection", "289.0 EUR", "Brake fluid change", "109.0 EUR", "Tyre change", "49.9 EUR", "View all",
                    "Missing anything?", "1500", "Sbo services vat subline", "Common next",
                ),
                Jobs.texts(screen).filter { it.isNotEmpty() },
            )
            val windows = Jobs.windows().size
            SignedIn.click(activity.window.decorView, "View all")
            // The all-services sheet (windows of its own) lists the services by category.
            repeat(3) { Jobs.idleUntil { Jobs.windows().drop(windows).any { "Wheels and tyres" in StartApp.textsOf(it) } } }
            assertEquals(
                listOf(
                    "Sbo all services screen header", "Common confirm", "Maintenance", "Inspection", "289.0 EUR",
                    "Brake fluid change", "109.0 EUR", "Wheels and tyres", "Tyre change", "49.9 EUR", "Drag handle",
                ),
                Jobs.windows().drop(windows).flatMap { StartApp.textsOf(it) }.filter { it.isNotEmpty() },
            )
        } finally {
            FirebaseRemoteConfig.backend.clear()
        }
    }

    /**
     * The SBO inquiry with a message to the partner continues to the SBO schedule
     * (SBOAppointmentScheduleViewModel), which lists the partner's free days from the stand-in in
     * date order with the first day's free times.
     */
    @Test
    fun sboSchedule() {
        FirebaseRemoteConfig.backend["anna_appointment_booking_SBO_enabled"] = "true"
        try {
            val activity = SignedIn.start()
            val host = Jobs.tab(activity, NavR.id.vehicle_tab_navigation)
            Jobs.open(host, VehicleFragmentDirections.toServiceAndMaintenance())
            val screen = Jobs.open(host, ServiceAndMaintenanceFragmentDirections.toAppointmentBooking(true))
            repeat(3) { Jobs.idleUntil { Jobs.texts(screen).size > 3 } }
            SignedIn.type(activity.window.decorView, "Wipers squeak")
            SignedIn.click(activity.window.decorView, "Common next")
            repeat(3) { Jobs.idleUntil { "10:30" in Jobs.texts(screen) } }
            assertEquals(
                listOf("Select date", "Jan", "12", "Tue", "Jan", "13", "Wed", "08:00", "10:30"),
                Jobs.texts(screen).filter { it.isNotEmpty() },
            )
        } finally {
            FirebaseRemoteConfig.backend.clear()
        }
    }

    /**
     * With date and time booking switched on by the backend, the MSL request with a picked service
     * continues to the MSL 1.5 schedule (AppointmentScheduleViewModel): the date and the default
     * times to pick from.
     */
    @Test
    fun mslSchedule() {
        FirebaseRemoteConfig.backend["anna_appointment_booking_date_and_time_enabled"] = "true"
        try {
            val activity = SignedIn.start()
            val host = Jobs.tab(activity, NavR.id.vehicle_tab_navigation)
            Jobs.open(host, VehicleFragmentDirections.toServiceAndMaintenance())
            val screen = Jobs.open(host, ServiceAndMaintenanceFragmentDirections.toAppointmentBooking(false))
            repeat(3) { Jobs.idleUntil { "Inspection" in Jobs.texts(screen) } }
            SignedIn.click(activity.window.decorView, "Inspection")
            StartApp.idle()
            SignedIn.click(activity.window.decorView, "Common next")
            repeat(3) { Jobs.idleUntil { "Inspection" !in Jobs.texts(screen) } }
            // The date the schedule starts from is its default data's.
            val date = SimpleDateFormat("dd.MM.yyyy", Locale.US).format(ScheduleData.defaultScheduleData.initialDateTime.time)
            assertEquals(
                listOf(
                    "Select date", "Choose your preferred date and time. The date is not binding until your service partner confirms it.",
                    "Common date", date, "Common time", "08:00", "08:30", "09:00", "09:30", "10:00", "10:30", "11:00", "11:30",
                    "13:00", "13:30", "14:00", "14:30", "15:00", "15:30", "16:00", "16:30", "17:00", "17:30",
                ),
                Jobs.texts(screen).filter { it.isNotEmpty() },
            )
        } finally {
            FirebaseRemoteConfig.backend.clear()
        }
    }
}
