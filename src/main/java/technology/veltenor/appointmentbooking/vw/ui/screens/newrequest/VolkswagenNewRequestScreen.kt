/*
 * Builds the new-request screen, where the user sees warnings, reminders and default services and
 * types a message, all drawn from a NewRequestViewState. VolkswagenNewRequestScreen reports the
 * title and step once, then calls NewRequestContent, which applies VwdTheme around
 * NewRequestContentData. That function sets a bottom bar and feeds the padding it gets back into
 * VehicleServiceScreenData, which draws the scrolling column. Text edits leave as
 * NewRequestViewEvent values through onEvent, and the list composables get the same callback; only
 * scroll, focus and cursor-tracking state is kept locally.
 */
package technology.veltenor.appointmentbooking.vw.ui.screens.newrequest

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Devices
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark

import com.daldazo.ui.VwdTheme
import com.daldazo.ui.card.Card
import com.daldazo.ui.content.Text
import com.daldazo.ui.input.InputTextArea
import com.daldazo.ui.input.LabelType
import com.daldazo.ui.s04
import com.daldazo.ui.s12
import com.daldazo.ui.s20
import com.daldazo.ui.s24
import com.daldazo.ui.s32
import com.daldazo.ui.vwdHeadFamily

import kotlinx.coroutines.launch

import technology.veltenor.appointmentbooking.base.api.AppointmentBookingNewRequestStringsMSL
import technology.veltenor.appointmentbooking.base.api.AppointmentStep
import technology.veltenor.appointmentbooking.base.ui.common.HandleKeyboardScrollEffect
import technology.veltenor.appointmentbooking.base.ui.common.keyboardAsState
import technology.veltenor.appointmentbooking.base.ui.screens.newrequest.NewRequestViewEvent
import technology.veltenor.appointmentbooking.base.ui.screens.newrequest.NewRequestViewState
import technology.veltenor.appointmentbooking.vw.ui.components.TelmeRen
import technology.veltenor.appointmentbooking.vw.ui.components.VerticalEdge
import technology.cariad.appointmentbooking.vw.ui.preview.appointmentBookingNewRequestStringsMSL
import technology.veltenor.appointmentbooking.vw.ui.preview.selectableDefaultServices
import technology.veltenor.appointmentbooking.vw.ui.preview.selectablePredictions
import technology.veltenor.appointmentbooking.vw.ui.preview.selectableWarnings

/**
 * Lays out the screen as a bottom bar plus a background content area, both rendered from the same
 * viewState and onEvent.
 */
@Composable
fun NewRequestContentData(
    appointmentBookingNewRequestStrings: AppointmentBookingNewRequestStringsMSL,
    viewState: NewRequestViewState,
    onEvent: (NewRequestViewEvent) -> Unit,
) {
    // This state is passed into VehicleServiceScreenData as outerScrollState; the column there
    // scrolls with its own separate state.
    val scrollState = rememberScrollState()

    // Arguments go in by position: the modifier, the edge (BOTTOM) and the bottom bar slot, then
    // backgroundContent by name.
    TelmeRen(
        Modifier,
        VerticalEdge.BOTTOM,
        {
            // Bottom bar slot. The padding it needs reaches the content lambda as `this` and is
            // passed on as `values`.
            NewRequestBottomBar(viewState, appointmentBookingNewRequestStrings, onEvent)
        },
        backgroundContent = {
            VehicleServiceScreenData(
                appointmentBookingNewRequestStrings,
                viewState,
                values = this,
                scrollState,
                onEvent
            )
        }
    )
}

/**
 * Entry point for the screen: it resolves the title and reports the current step, then draws the
 * themed content.
 */
@Composable
fun VolkswagenNewRequestScreen(
    appointmentBookingNewRequestStrings: AppointmentBookingNewRequestStringsMSL,
    setAppBarTitle: (String) -> Unit,
    viewState: NewRequestViewState,
    onEvent: (NewRequestViewEvent) -> Unit,
    onFeatureStep: (AppointmentStep) -> Unit
) {
    // Resolved during composition, because stringResource is composable and cannot be called
    // inside the effect block.
    val title = stringResource(appointmentBookingNewRequestStrings.screenTitle)
    // Keyed on Unit, so this runs once when the screen enters composition; a later recomposition
    // with a different title does not call setAppBarTitle again.
    LaunchedEffect(Unit) {
        setAppBarTitle(title)
        onFeatureStep(AppointmentStep.NEW_REQUEST)
    }
    NewRequestContent(appointmentBookingNewRequestStrings, viewState, onEvent)
}

/**
 * Preview with both loading flags set and every list left at its default.
 */
@PreviewLightDark
@Preview(device = Devices.PIXEL_7_PRO, showSystemUi = true)
@Composable
fun VwNewRequestScreenLoadingPreview() {
    NewRequestContent(
        appointmentBookingNewRequestStringsMSL,
        viewState = NewRequestViewState(isLoadingWarnings = true, isLoadingPredictions = true),
        onEvent = {}
    )
}

/**
 * Preview filled with sample warnings, predictions, default services and typed text, so all
 * optional sections and the character counter can show.
 */
@PreviewLightDark
@Preview(device = Devices.PIXEL_7_PRO, showSystemUi = true)
@Composable
fun VwNewRequestScreenPreview() {
    NewRequestContent(
        appointmentBookingNewRequestStringsMSL,
        viewState = NewRequestViewState(
            selectableWarnings = selectableWarnings,
            selectablePredictions = selectablePredictions,
            selectableDefaultServices = selectableDefaultServices,
            inputText = TextFieldValue("Any message from user")
        ),
        onEvent = {}
    )
}

/**
 * Shared by the real screen and both previews, so they all render inside VwdTheme.
 */
@Composable
fun NewRequestContent(
    appointmentBookingNewRequestStrings: AppointmentBookingNewRequestStringsMSL,
    viewState: NewRequestViewState,
    onEvent: (NewRequestViewEvent) -> Unit
) {
    VwdTheme {
        NewRequestContentData(
            appointmentBookingNewRequestStrings = appointmentBookingNewRequestStrings,
            viewState = viewState,
            onEvent = onEvent
        )
    }
}

/**
 * Draws the scrollable form. The values padding is the space the bottom bar needs, and
 * outerScrollState comes from NewRequestContentData.
 */
@Composable
fun VehicleServiceScreenData(
    appointmentBookingNewRequestStrings: AppointmentBookingNewRequestStringsMSL,
    viewState: NewRequestViewState,
    values: PaddingValues,
    outerScrollState: ScrollState,
    onEvent: (NewRequestViewEvent) -> Unit
) {
    // Scroll state for the column below; it is also handed to the keyboard effect so the form can
    // react when the keyboard changes.
    val scrollState = rememberScrollState()

    // Delegated property: each change in keyboard state recomposes this function and passes the
    // new value to HandleKeyboardScrollEffect.
    val lastKeyboardAsState by keyboardAsState()
    HandleKeyboardScrollEffect(scrollState, lastKeyboardAsState)
    val coroutineScope = rememberCoroutineScope()
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    // Last cursor bottom seen, in pixels. It starts at -1, below any real cursor bottom, so the
    // first text layout always counts as a change and scrolls the cursor into view.
    val textFieldHeight = remember { mutableFloatStateOf(-1.0f) }

    val focusManager = LocalFocusManager.current

    // Order matters: the bar padding sits inside verticalScroll, so it extends the scrolled
    // content and the last items can scroll clear of the bar. The clickable has no indication, so
    // a tap on empty space drops focus without a ripple.
    Column(
        modifier = Modifier
            .padding(horizontal = s20)
            .fillMaxSize()
            .verticalScroll(scrollState)
            .padding(values)
            .clickable(interactionSource = null, indication = null) { focusManager.clearFocus() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(s20))

        Text(
            text = appointmentBookingNewRequestStrings.screenHeader,
            textAlign = TextAlign.Start,
            style = VwdTheme.typography.vwdBody16Regular,
        )

        Spacer(modifier = Modifier.height(s24))

        // The warnings title, card and trailing gap appear only when there is at least one
        // warning; an empty list leaves no gap.
        if (viewState.selectableWarnings.isNotEmpty()) {
            Text(
                modifier = Modifier.padding(bottom = s12),
                text = appointmentBookingNewRequestStrings.warningsTitle,
                textAlign = TextAlign.Start,
                style = VwdTheme.typography.vwdTitle18Bold,
                fontFamily = vwdHeadFamily,
            )
            Card {
                SelectableWarningsList(viewState, focusManager, onEvent)
            }
            Spacer(modifier = Modifier.height(s32))
        }

        // Same rule as warnings: the reminders section is skipped entirely when
        // selectablePredictions is empty.
        if (viewState.selectablePredictions.isNotEmpty()) {
            Text(
                modifier = Modifier.padding(bottom = s12),
                text = appointmentBookingNewRequestStrings.remindersTitle,
                textAlign = TextAlign.Start,
                style = VwdTheme.typography.vwdTitle18Bold,
                fontFamily = vwdHeadFamily,
            )
            Card {
                SelectablePredictionsList(viewState, focusManager, onEvent)
            }
            Spacer(modifier = Modifier.height(s32))
        }

        // Default Services
        Text(
            modifier = Modifier.padding(bottom = s12),
            text = appointmentBookingNewRequestStrings.defaultServicesTitle,
            textAlign = TextAlign.Start,
            style = VwdTheme.typography.vwdTitle18Bold,
            fontFamily = vwdHeadFamily,
        )
        // Unlike the two sections above, the default services title and card are always shown,
        // even when the list is empty.
        Card {
            SelectableDefaultServicesList(viewState, focusManager, onEvent)
        }

        Spacer(modifier = Modifier.height(s32))

        InputTextArea(
            text = viewState.inputText,
            onValueChange = { onEvent(NewRequestViewEvent.OnInputMessageChanged(it)) },
            modifier = Modifier.fillMaxWidth(),
            bringIntoViewRequester = bringIntoViewRequester,
            placeholder = appointmentBookingNewRequestStrings.textInputLabel,
            labelType = LabelType.Floating,
            maxLength = viewState.charsLimit,
            // Keeps the cursor visible while the text grows
            onTextLayout = { textLayoutResult ->
                val cursorRect = textLayoutResult.getCursorRect(viewState.inputText.selection.end)
                if (textFieldHeight.floatValue != cursorRect.bottom) {
                    textFieldHeight.floatValue = cursorRect.bottom
                    // bringIntoView suspends, so it runs in the remembered scope. Because of the
                    // check above, typing on the same line does not request a scroll; wrapping to
                    // a new line (for example a bottom moving from 48 to 96 px) requests exactly
                    // one.
                    coroutineScope.launch { bringIntoViewRequester.bringIntoView(cursorRect) }
                }
            }
        )

        // Copied into a local val so the smart cast to non-null works in the check below.
        val remainingCharsLabel = viewState.remainingCharsLabel
        // The label is parsed as a number and shown only when non-null and zero or more: "12"
        // shows, "-3" hides.
        if (remainingCharsLabel != null && (remainingCharsLabel.toInt() >= 0)) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = s04),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // With weight 1f the text fills the row, and End alignment puts the count against
                // the right edge under the text area.
                Text(
                    modifier = Modifier.weight(1f),
                    text = remainingCharsLabel,
                    textAlign = TextAlign.End,
                    color = VwdTheme.semColors.foregroundSubdued,
                    style = VwdTheme.typography.vwdBody14Regular
                )
            }
        }
    }
}
