package technology.cariad.appointmentbooking.vw.ui.screens.summary

import technology.veltenor.appointmentbooking.base.api.AppointmentStep

/**
 * Run when the summary screen enters composition: sets the app bar title, then reports the summary
 * step (what the tree's appointmentbooking.schedule.ui.StepNavigationLambda does for the summary).
 */
fun StepNavigationEffect(
    setAppBarTitle: (String) -> Unit,
    title: String,
    onFeatureStep: (AppointmentStep) -> Unit,
) {
    setAppBarTitle(title)
    onFeatureStep(AppointmentStep.SUMMARY)
}
