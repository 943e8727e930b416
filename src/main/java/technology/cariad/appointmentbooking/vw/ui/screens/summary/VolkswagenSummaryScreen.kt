/*
 * Shows the summary of an appointment request before it is sent. The top-level composable sets the
 * app bar title once, draws the scrollable summary from the view state, and adds an error dialog
 * while the state reports an error. Data flows from SummaryViewState into BackgroundContent, which
 * builds up to three headed lists (date, selected services, message) through FeatureListHeading
 * and skips each list when its data is absent. Closing the error dialog only sends an event back
 * through onEvent, so the caller's state decides when it goes away. Previews render the content
 * with sample states, and the dialog on its own.
 */
package technology.cariad.appointmentbooking.vw.ui.screens.summary

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import technology.veltenor.appointmentbooking.base.api.AppointmentBookingSummaryStringsMSL
import technology.veltenor.appointmentbooking.base.api.AppointmentStep
import technology.veltenor.appointmentbooking.base.ui.components.Icon
import technology.veltenor.appointmentbooking.base.ui.components.Item
import technology.veltenor.appointmentbooking.base.ui.components.TXTHeadline
import technology.cariad.appointmentbooking.base.ui.screens.summary.SummaryViewEvent
import technology.cariad.appointmentbooking.base.ui.screens.summary.SummaryViewState
import technology.cariad.appointmentbooking.vw.ui.preview.appointmentBookingSummaryStringsMSL
import technology.cariad.cat.appointmentbooking.vw.R
import technology.cariad.cat.appointmentbooking.base.R as BaseR
import technology.veltenor.cat.core.helpers.BlockDrawable
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.Text as VwdText
import com.daldazo.ui.s08
import com.daldazo.ui.s12
import com.daldazo.ui.s20
import com.daldazo.ui.s24
import technology.veltenor.cat.core.helpers.painter as blockPainter
import technology.veltenor.cat.core.helpers.contentDescription as blockContentDescription
import technology.veltenor.appointmentbooking.vw.ui.preview.selectedServices

@Composable
fun VolkswagenSummaryScreen(
    appointmentBookingSummaryStrings: AppointmentBookingSummaryStringsMSL,
    setAppBarTitle: (String) -> Unit,
    viewState: SummaryViewState,
    onEvent: (SummaryViewEvent) -> Unit,
    onFeatureStep: (step: AppointmentStep) -> Unit,
) {
    // stringResource is a composable call, so the title is resolved here during composition; it
    // could not be called inside the LaunchedEffect coroutine below.
    val title = stringResource(appointmentBookingSummaryStrings.screenTitle)
    // The key Unit never changes, so the effect runs once when the screen enters composition and
    // is not restarted on recomposition.
    LaunchedEffect(Unit) {
        StepNavigationEffect(
            setAppBarTitle = setAppBarTitle,
            title = title,
            onFeatureStep = onFeatureStep
        )
    }

    // Only the strings, view state and event callback are passed on; the title and step callbacks
    // are used only by the effect above.
    SummaryContent(
        appointmentBookingSummaryStrings,
        viewState,
        onEvent,
    )

    // region Error-Dialog
    if (viewState.errorOccurred) {
        // The dialog stays shown as long as errorOccurred is true; both dismissal paths send the
        // same event, and the state must be reset elsewhere to hide it.
        ErrorDialog(
            onDismissRequest = { onEvent(SummaryViewEvent.OnErrorDialogDismissed) },
            dialogTitle = appointmentBookingSummaryStrings.errorTitle,
            dialogText = appointmentBookingSummaryStrings.errorMessage,
            dialogConfirmButtonText = appointmentBookingSummaryStrings.errorTextButton
        )
    }
    // endregion
}

/**
 * Applies the theme and a Scaffold, then passes on just three view-state fields: the selected
 * date, the services and the message.
 */
@Composable
fun SummaryContent(
    appointmentBookingSummaryStrings: AppointmentBookingSummaryStringsMSL,
    viewState: SummaryViewState,
    onEvent: (SummaryViewEvent) -> Unit,
) {
    VwdTheme {
        Scaffold { paddingValues ->
            BackgroundContent(
                paddingValues,
                appointmentBookingSummaryStrings,
                viewState.selectedDate,
                viewState.selectedServices,
                viewState.yourMessage,
            )
        }
    }
}

/**
 * Lays out a fixed header text followed by optional sections; each section appears only when its
 * data is present, so an empty state shows just the header.
 */
@Composable
internal fun BackgroundContent(
    values: PaddingValues,
    msl: AppointmentBookingSummaryStringsMSL,
    date: String?,
    services: List<SummaryViewState.SelectedService>,
    message: String?
) {
    val scrollState = rememberScrollState()
    // Padding comes after verticalScroll, so the Scaffold insets are part of the scrolled content
    // and move with it rather than staying fixed.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
            .padding(values),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Spacer(
            modifier = Modifier.height(s20)
        )
        Column(
            modifier = Modifier.padding(horizontal = s20),
        ) {
            VwdText(
                text = msl.screenHeader,
                textAlign = TextAlign.Start,
                style = VwdTheme.typography.vwdLabel16Regular,
            )
            Spacer(
                modifier = Modifier.height(s24)
            )
        }

        // Date
        date?.let {
            // Any non-null date is shown, even an empty or blank string, unlike the message
            // section, which also checks for blank text.
            FeatureListHeading(
                items = listOf(
                    Item(
                        title = AnnotatedString(text = date),
                        icon = Icon(
                            modifier = Modifier.size(s24),
                            image = BlockDrawable.Painter(painterResource(id = R.drawable.calendar)),
                        )
                    )
                ),
                header = TXTHeadline(AnnotatedString(msl.dateTitle)),
            )
        }

        // Services selected
        if (services.isNotEmpty()) {
            // Each service becomes one bulleted row; a service with title "A" and subtitle "B"
            // reads "A (B)", and with a null subtitle just "A".
            FeatureListHeading(
                items = services.map { service ->
                    val subtitle = service.subtitle?.let { " ($it)" } ?: ""
                    Item(
                        title = AnnotatedString(text = "${service.title}${subtitle}"),
                        icon = Icon(
                            modifier = Modifier.size(s24),
                            image = BlockDrawable.Painter(painterResource(id = R.drawable.ic_bullet_4)),
                        )
                    )
                },
                header = TXTHeadline(AnnotatedString(msl.selectionTitle)),
            )
        }

        // Message
        if (!message.isNullOrBlank()) {
            // isNullOrBlank skips the section for a null message as well as one made only of
            // whitespace.
            FeatureListHeading(
                items = listOf(
                    Item(
                        title = AnnotatedString(text = message),
                    )
                ),
                header = TXTHeadline(AnnotatedString(msl.messageTitle)),
            )
        }
    }
}

/**
 * Draws an optional bold header above a list of rows, each with an optional icon, and by default a
 * 24 dp gap below the whole block. The gap is emitted outside the padded column, so it separates
 * this block from the next section in the caller's layout.
 */
@Composable
private fun FeatureListHeading(
    items: List<Item>,
    modifier: Modifier = Modifier,
    header: TXTHeadline?,
    bottomSpacer: Boolean = true,
) {
    Column(
        modifier = modifier
            .padding(
                horizontal = s20,
            )
            .fillMaxWidth()
    ) {
        // Title
        if (header != null) {
            // The caller's modifier is used for both the column and this header text, with bottom
            // padding added for the header only.
            VwdText(
                modifier = modifier.padding(
                    bottom = s12
                ),
                text = header.title.text,
                color = VwdTheme.semColors.foregroundPrimaryVariant,
                style = VwdTheme.typography.vwdTitle18Bold,
            )
        }
        // Rows are top-aligned while the text inside centres itself vertically, so one-line text
        // lines up with the 24 dp icon.
        items.forEachIndexed { index, item ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Icon
                item.icon?.let { icon ->
                    androidx.compose.material3.Icon(
                        painter = icon.image.blockPainter(),
                        contentDescription = icon.image.blockContentDescription(),
                        modifier = icon.modifier.size(s24),
                        tint = VwdTheme.semColors.foregroundPrimary
                    )
                }
                // Start padding is added only when an icon is drawn, so icon-less rows, such as
                // the message, line up with the header.
                VwdText(
                    modifier = Modifier
                        .padding(
                            start = if (item.icon != null) s20 else 0.dp
                        )
                        .align(Alignment.CenterVertically),
                    text = item.title,
                    color = VwdTheme.semColors.foregroundPrimaryVariant,
                    style = VwdTheme.typography.vwdBody16Regular,
                )
            }
            // A gap is added only between rows; for three rows, spacers follow indexes 0 and 1 and
            // none follows the last.
            if (index < items.lastIndex) {
                Spacer(Modifier.height(s08))
            }
        }
    }
    // Callers in this file never pass bottomSpacer, so every section here ends with the 24 dp gap.
    if (bottomSpacer) {
        Spacer(
            modifier = Modifier.height(s24)
        )
    }
}

/**
 * Wraps a Material3 AlertDialog in the theme; the single confirm button calls the same handler as
 * a dismissal from outside the dialog, so both close it the same way.
 */
@Composable
fun ErrorDialog(
    onDismissRequest: () -> Unit,
    dialogTitle: String,
    dialogText: String,
    dialogConfirmButtonText: String,
) {
    VwdTheme {
        AlertDialog(
            onDismissRequest = onDismissRequest,
            confirmButton = {
                TextButton(onClick = onDismissRequest) {
                    VwdText(text = dialogConfirmButtonText)
                }
            },
            title = { VwdText(text = dialogTitle) },
            text = { VwdText(text = dialogText) },
        )
    }
}

/**
 * Sample state with a date, the shared preview services, a message and button text.
 */
@PreviewLightDark
@Preview(showSystemUi = true, device = "id:pixel_7_pro")
@Composable
fun SummaryScreenPreview() {
    // Goes through SummaryContent rather than the top-level screen, so no app bar title effect or
    // error dialog takes part in the preview.
    SummaryContent(
        appointmentBookingSummaryStrings = appointmentBookingSummaryStringsMSL,
        viewState = SummaryViewState(
            selectedDate = "30 November, 2024, 14:00 hrs",
            selectedServices = selectedServices,
            yourMessage = "I want to book an appointment. Please call me back!",
            buttonText = "Send request",
        ),
        onEvent = {}
    )
}

@PreviewLightDark
@Preview(showSystemUi = true, device = "id:pixel_7_pro")
@Composable
fun SummaryScreenSuccessPreview() {
    // Same sample data as above, plus a checkmark icon resource in the state.
    SummaryContent(
        appointmentBookingSummaryStrings = appointmentBookingSummaryStringsMSL,
        viewState = SummaryViewState(
            selectedDate = "30 November, 2024, 14:00 hrs",
            selectedServices = selectedServices,
            yourMessage = "I want to book an appointment. Please call me back!",
            iconResource = BaseR.drawable.checkmark
        ),
        onEvent = {}
    )
}

@PreviewLightDark
@Preview(showSystemUi = true, device = "id:pixel_7_pro")
@Composable
fun SummaryScreenLoadingPreview() {
    // Same sample data with isRequesting set to true.
    SummaryContent(
        appointmentBookingSummaryStrings = appointmentBookingSummaryStringsMSL,
        viewState = SummaryViewState(
            selectedDate = "30 November, 2024, 14:00 hrs",
            selectedServices = selectedServices,
            yourMessage = "I want to book an appointment. Please call me back!",
            isRequesting = true,
        ),
        onEvent = {}
    )
}

@PreviewLightDark
@Preview(showSystemUi = true, device = "id:pixel_7_pro")
@Composable
fun ErrorDialogPreview() {
    // The dialog is placed in a full-size column so the preview has a screen-sized host to draw it
    // over.
    Column(modifier = Modifier.fillMaxSize()) {
        ErrorDialog(
            onDismissRequest = {},
            dialogTitle = appointmentBookingSummaryStringsMSL.errorTitle,
            dialogText = appointmentBookingSummaryStringsMSL.errorMessage,
            dialogConfirmButtonText = appointmentBookingSummaryStringsMSL.errorTextButton
        )
    }
}
