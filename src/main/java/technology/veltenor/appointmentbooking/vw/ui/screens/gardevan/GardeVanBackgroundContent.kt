package technology.veltenor.appointmentbooking.vw.ui.screens.gardevan

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import technology.cariad.appointmentbooking.base.ui.screens.gardevan.GardeVanViewState
import technology.cariad.appointmentbooking.base.ui.screens.summary.SummaryViewState
import technology.veltenor.appointmentbooking.base.api.AppointmentBookingSummaryStringsMSL
import technology.veltenor.appointmentbooking.base.api.AppointmentBookingSummaryStringsSBO
import technology.cariad.appointmentbooking.vw.ui.screens.summary.BackgroundContent as SummaryBackgroundContent

/**
 * The SBO summary's scrolling content. The SBO screens mirror the MSL ones, so this is the MSL
 * summary content shown with the SBO texts and services.
 */
@Composable
internal fun BackgroundContent(
    values: PaddingValues,
    sbo: AppointmentBookingSummaryStringsSBO,
    date: String?,
    services: List<GardeVanViewState.SelectedService>,
    message: String?,
) {
    SummaryBackgroundContent(
        values,
        sbo.asMslStrings(),
        date,
        services.map { SummaryViewState.SelectedService(title = it.title, subtitle = it.subtitle) },
        message,
    )
}

/** The SBO texts under the MSL interface; the SBO set holds every MSL member. */
internal fun AppointmentBookingSummaryStringsSBO.asMslStrings(): AppointmentBookingSummaryStringsMSL {
    val sbo = this
    return object : AppointmentBookingSummaryStringsMSL {
        override val screenTitle: Int get() = sbo.screenTitle
        override val screenHeader: String get() = sbo.screenHeader
        override val submitTextButton: String get() = sbo.submitTextButton
        override val selectionTitle: String get() = sbo.selectionTitle
        override val messageTitle: String get() = sbo.messageTitle
        override val dateTitle: String get() = sbo.dateTitle
        override val dateMessage: String get() = sbo.dateMessage
        override val errorTextButton: String get() = sbo.errorTextButton
        override val errorMessage: String get() = sbo.errorMessage
        override val errorTitle: String get() = sbo.errorTitle
    }
}
