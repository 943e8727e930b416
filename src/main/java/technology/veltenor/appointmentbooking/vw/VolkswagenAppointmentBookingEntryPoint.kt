/*
 * Starts appointment booking with Volkswagen screens. It hands the caller's data and UI
 * dependencies, together with VolkswagenAppointmentBookingScreenProvider, to
 * BaseAppointmentBookingEntryPoint.initialize.
 */
package technology.veltenor.appointmentbooking.vw

import technology.veltenor.appointmentbooking.base.BaseAppointmentBookingEntryPoint
import technology.veltenor.appointmentbooking.base.api.DataDependencies
import technology.veltenor.appointmentbooking.base.api.UiDependencies

object VolkswagenAppointmentBookingEntryPoint {

    fun initialize(dataDependencies: DataDependencies, uiDependencies: UiDependencies) {
        // All setup is delegated, and this object contributes only the choice of screen provider.
        BaseAppointmentBookingEntryPoint.initialize(
            dependencies = dataDependencies,
            uiDependencies = uiDependencies,
            screenProvider = VolkswagenAppointmentBookingScreenProvider
        )
    }
}
