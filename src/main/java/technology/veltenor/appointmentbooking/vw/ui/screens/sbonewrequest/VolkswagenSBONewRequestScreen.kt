/*
 * Draws the new-request screen for service booking as Compose UI that is driven by a
 * SBONewRequestViewState and an onEvent callback, and keeps no booking data of its own. The entry
 * composable sets the app bar title and reports the init step once, then SBONewRequestContent
 * shows either a full-screen loader or the form. The form lists warnings, predictions and services
 * as switch rows in cards, and it has a message area with a remaining-characters label and a
 * submit button pinned to the bottom. Every toggle, tap and edit becomes an event, and the view
 * state must change before the screen changes. A modal sheet with all services is composed only
 * while the view state marks it open, and closing it sends events so the state can clear that
 * flag. The preview functions pass sample data to the same composables.
 */
package technology.veltenor.appointmentbooking.vw.ui.screens.sbonewrequest

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.Image
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.daldazo.ui.VwdTheme
import com.daldazo.ui.button.ButtonPrimary
import com.daldazo.ui.button.TextButton
import com.daldazo.ui.card.Card
import com.daldazo.ui.content.Text
import com.daldazo.ui.input.InputTextArea
import com.daldazo.ui.input.LabelType
import com.daldazo.ui.layer.BottomSheet
import com.daldazo.ui.layer.TrailingItemType
import com.daldazo.ui.s04
import com.daldazo.ui.s12
import com.daldazo.ui.s20
import com.daldazo.ui.s24
import com.daldazo.ui.s32
import com.daldazo.ui.s40
import com.daldazo.ui.vwdHeadFamily

import kotlinx.coroutines.flow.dropWhile
import kotlinx.coroutines.launch

import technology.veltenor.appointmentbooking.base.api.AppointmentBookingNewRequestStringsSBO
import technology.veltenor.appointmentbooking.base.api.AppointmentStep
import technology.veltenor.appointmentbooking.base.domain.model.AvailableServicesCategory
import technology.veltenor.appointmentbooking.base.ui.common.HandleKeyboardScrollEffect
import technology.veltenor.appointmentbooking.base.ui.common.keyboardAsState
import technology.veltenor.appointmentbooking.base.ui.model.SelectableService
import technology.veltenor.appointmentbooking.base.ui.screens.sbonewrequest.SBONewRequestViewEvent
import technology.veltenor.appointmentbooking.base.ui.screens.sbonewrequest.SBONewRequestViewState
import technology.veltenor.appointmentbooking.vw.ui.components.TelmeRen
import technology.veltenor.appointmentbooking.vw.ui.components.VerticalEdge
import technology.cariad.appointmentbooking.vw.ui.components.FullScreenLoading
import technology.cariad.appointmentbooking.vw.ui.preview.appointmentBookingNewRequestStringsSBO
import technology.veltenor.appointmentbooking.base.ui.model.SelectablePrediction
import technology.veltenor.appointmentbooking.base.ui.model.SelectableWarning
import technology.veltenor.appointmentbooking.vw.ui.components.BaseServiceItem
import technology.veltenor.appointmentbooking.vw.ui.components.VwBottomSheetServicesContent
import technology.veltenor.appointmentbooking.vw.ui.preview.availableServicesCategory0
import technology.veltenor.appointmentbooking.vw.ui.preview.availableServicesCategory1
import technology.veltenor.appointmentbooking.vw.ui.preview.availableServicesCategory2
import technology.veltenor.appointmentbooking.vw.ui.preview.availableServicesCategory4
import technology.veltenor.appointmentbooking.vw.ui.preview.selectablePredictions
import technology.veltenor.appointmentbooking.vw.ui.preview.selectableServices
import technology.veltenor.appointmentbooking.vw.ui.preview.selectableWarnings
import app.booking.servicesheet.ServiceCategoryContentLambda

/**
 * Entry composable for the screen. It pushes the title and the init step to the host once, then
 * hands all drawing to SBONewRequestContent with the same strings, state and event sink.
 */
@Composable
fun VolkswagenSBONewRequestScreen(
    appointmentBookingNewRequestStrings: AppointmentBookingNewRequestStringsSBO,
    setAppBarTitle: (String) -> Unit,
    viewState: SBONewRequestViewState,
    onEvent: (SBONewRequestViewEvent) -> Unit,
    onFeatureStep: (AppointmentStep) -> Unit,
) {
    // stringResource is itself composable and cannot be called inside the effect's coroutine, so
    // the title is resolved during composition and the effect captures it.
    val title = stringResource(id = appointmentBookingNewRequestStrings.screenTitle)
    // Keyed on Unit, so the effect runs once each time the screen enters composition and not on
    // recomposition. A later change to the resolved title is not pushed to the app bar while the
    // screen stays composed.
    LaunchedEffect(Unit, block = {
        setAppBarTitle(title)
        onFeatureStep(AppointmentStep.STEP_INIT)
    })

    SBONewRequestContent(
        appointmentBookingNewRequestStrings = appointmentBookingNewRequestStrings,
        viewState = viewState,
        onEvent = onEvent,
    )
}

/**
 * Chooses between loading and content from the view state's three loading flags, and adds the
 * all-services sheet on top of the form while the state says it is open. All drawing happens
 * inside VwdTheme.
 */
@Composable
fun SBONewRequestContent(
    appointmentBookingNewRequestStrings: AppointmentBookingNewRequestStringsSBO,
    viewState: SBONewRequestViewState,
    onEvent: (SBONewRequestViewEvent) -> Unit
) {
    VwdTheme {
        // While any of the three loads runs only the full-screen loader shows; the all-services
        // sheet is composed only while the view state has it open (the body the tree's merged
        // app.booking.ui.NewRequestContent kind 0 draws).
        if (viewState.isLoadingWarnings || viewState.isLoadingPredictions || viewState.isLoadingServices) {
            FullScreenLoading()
        } else {
            // The sheet state is remembered only in the non-loading branch, so a new one is
            // created after each loading phase. It outlives open/close cycles of the sheet as long
            // as loading does not restart. skipPartiallyExpanded = true makes the sheet open
            // straight to full height.
            val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
            SBONewRequestContentData(
                appointmentBookingNewRequestStrings,
                viewState,
                onEvent
            )
            // When the flag turns false the handler leaves composition, and its DisposableEffect
            // cancels the visibility watcher, so no dismiss event can arrive from a sheet that is
            // already gone.
            if (viewState.isBottomSheetOpen) {
                AllServicesBottomSheetHandler(sheetState, appointmentBookingNewRequestStrings, viewState, onEvent)
            }
        }
    }
}

/**
 * Lays out the form: TelmeRen gets the submit button for its bottom slot and the scrolling form as
 * backgroundContent. The receiver of that lambda is a PaddingValues, and it is passed on as the
 * inner padding of the form column.
 */
@Composable
fun SBONewRequestContentData(
    appointmentBookingNewRequestStrings: AppointmentBookingNewRequestStringsSBO,
    viewState: SBONewRequestViewState,
    onEvent: (SBONewRequestViewEvent) -> Unit,
) {
    // Remembered here so it survives recomposition of the form. It is handed to
    // VehicleServiceScreenData as its scrollState argument.
    val scrollState = rememberScrollState()

    // This version's view state has no vehicle licence and no vehicle-selection event, so the
    // screen has no vehicle header; the bottom slot holds the submit button (the merged
    // app.booking.ui.NewRequestContent's other kind).
    TelmeRen(
        Modifier,
        VerticalEdge.BOTTOM,
        {
            Column(modifier = Modifier.fillMaxWidth()) {
                // Whether the button is enabled comes from isContinueButtonEnabled() on every
                // recomposition. A tap only sends OnContinueButtonTapped; validation and
                // submission are left to whoever handles the event.
                ButtonPrimary(
                    text = appointmentBookingNewRequestStrings.submitTextButton,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = s40),
                    enabled = viewState.isContinueButtonEnabled(),
                    onClick = { onEvent(SBONewRequestViewEvent.OnContinueButtonTapped) }
                )
                // Padding on an empty Spacer gives it a height, which leaves s32 of space under
                // the button.
                Spacer(Modifier.padding(bottom = s32))
            }
        },
        backgroundContent = {
            VehicleServiceScreenData(
                appointmentBookingNewRequestStrings,
                viewState,
                this,
                scrollState,
                onEvent
            )
        }
    )
}

/**
 * Previews the filled form with sample warnings, predictions, services and message text. All
 * loading flags keep their defaults, so the loader branch is not taken.
 */
@Composable
@Preview(device = "id:pixel_7_pro", showSystemUi = true)
@PreviewLightDark
fun SBONewRequestContentPreview() =
    SBONewRequestContent(
        appointmentBookingNewRequestStrings = appointmentBookingNewRequestStringsSBO,
        viewState = SBONewRequestViewState(
            selectableWarnings = selectableWarnings,
            selectablePredictions = selectablePredictions,
            selectableServices = selectableServices,
            inputText = TextFieldValue("Any message from user")
        ),
        {}
    )

/**
 * A single true loading flag is enough for the loader, because SBONewRequestContent ORs all three
 * flags.
 */
@Composable
@Preview(device = "id:pixel_7_pro", showSystemUi = true)
@PreviewLightDark
fun SBONewRequestLoadingPreview() =
    SBONewRequestContent(
        appointmentBookingNewRequestStrings = appointmentBookingNewRequestStringsSBO,
        viewState = SBONewRequestViewState(
            isLoadingWarnings = true
        ),
        {})

/**
 * Previews only the sheet's list content, without the modal sheet, on the theme's primary
 * background so that it fills the device frame.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@Preview(device = "id:pixel_7_pro", showSystemUi = true)
fun AllServicesModalPreview() {
    VwdTheme(content = {
        Box(
            Modifier
                .background(VwdTheme.semColors.backgroundPrimary)
                .fillMaxSize()
        ) {
            VwBottomSheetServicesContent(
                SBONewRequestViewState(
                    selectableWarnings = selectableWarnings,
                    selectablePredictions = selectablePredictions,
                    selectableServices = selectableServices,
                ),
                {}
            )
        }
    })
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
@Preview(name = "Long List For Scrolling", showBackground = true)
@PreviewLightDark
fun VwBottomSheetManyItemsPreview() {
    // Four sample categories feed both the category list and the flattened service list below.
    val previewData: List<AvailableServicesCategory> = listOf(
        availableServicesCategory0,
        availableServicesCategory1,
        availableServicesCategory2,
        availableServicesCategory4,
    )
    // Flattens every category's contents into one list and alternates the selection by position.
    // For example, indices 0, 1, 2, 3 become selected, unselected, selected, unselected.
    val selectableServices = previewData
        .flatMap { it.contents }
        .mapIndexed { index, services ->
            SelectableService(
                services,
                index % 2 == 0
            )
        }

    VwdTheme {
        BottomSheet(
            subheadline = "Sheet Title",
            trailingType = TrailingItemType.Text,
            trailingText = "Save",
        ) {
            VwBottomSheetServicesContent(
                SBONewRequestViewState(
                    allCategories = previewData,
                    allSelectableServices = selectableServices,
                ),
                {}
            )
        }
    }
}

/**
 * Hosts the all-services modal sheet and turns its closing into events. A confirm action or a
 * dismiss request first animates the sheet hidden and then sends OnConfirmBottomSheetSelection. A
 * coroutine started in a DisposableEffect watches sheetState.isVisible and sends
 * OnBottomSheetDismiss whenever the sheet becomes hidden after it was first shown. It also clears
 * focus once on entry. The caller owns sheetState and decides whether this composable is in the
 * tree at all.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun AllServicesBottomSheetHandler(
    sheetState: SheetState,
    appointmentBookingNewRequestStrings: AppointmentBookingNewRequestStringsSBO,
    viewState: SBONewRequestViewState,
    onEvent: (SBONewRequestViewEvent) -> Unit
) {
    // This scope belongs to the handler's composition, so both the hide job and the watcher are
    // cancelled when the handler leaves. A cancelled hide still runs its invokeOnCompletion
    // callback.
    val scope = rememberCoroutineScope()
    val focusManager = LocalFocusManager.current
    // The hide animation runs first and the confirm event follows when that job completes.
    // invokeOnCompletion also fires if the job is cancelled, so the event is sent even when hiding
    // is interrupted. BottomSheet routes its trailing confirm text through this callback.
    val onDismissRequest: () -> Unit = {
        scope.launch { sheetState.hide() }.invokeOnCompletion {
            onEvent(SBONewRequestViewEvent.OnConfirmBottomSheetSelection)
        }
    }
    // snapshotFlow emits the current visibility when collection starts and then only on changes.
    // The sheet enters composition hidden and is shown by BottomSheet, so the values before it
    // was first visible are skipped; every later false value sends the close event.
    val onSheetHidden: suspend () -> Unit = {
        snapshotFlow { sheetState.isVisible }.dropWhile { !it }.collect { isVisible ->
            if (!isVisible) {
                onEvent(SBONewRequestViewEvent.OnBottomSheetDismiss)
            }
        }
    }
    // Keyed on Unit, so only one watcher runs for each stay in composition, however often the
    // handler recomposes.
    DisposableEffect(Unit) {
        // Watches the sheet while it is shown; the job ends with the effect.
        val job = scope.launch { onSheetHidden() }

        onDispose {
            job.cancel()
        }
    }
    // Runs once when the sheet appears, so the message field below does not keep focus while the
    // sheet covers it.
    LaunchedEffect(null) {
        focusManager.clearFocus()
    }

    // The s40 top padding keeps a strip of the screen visible above the full-height sheet.
    // PaddingValues(0.dp, 0.dp) sets the horizontal and vertical content padding to zero. Sharing
    // sheetState is what lets hide() and the visibility watcher act on this same sheet.
    BottomSheet(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = s40),
        subheadline = appointmentBookingNewRequestStrings.allServicesScreenHeader,
        showDragHandle = true,
        onDismiss = onDismissRequest,
        trailingType = TrailingItemType.Text,
        trailingText = appointmentBookingNewRequestStrings.allServicesConfirm,
        values = PaddingValues(
            0.dp,
            0.dp
        ),
        sheetState = sheetState,
    ) {
        // The sheet lists every category's services; a toggle is staged until confirmed.
        VwBottomSheetServicesContent(viewState, onEvent)
    }
}

/**
 * Builds the scrolling form body. A header text comes first, then the warnings, reminders and
 * services sections, each only when its list is non-empty. The message area follows, with a
 * bring-into-view on focus, then the remaining-characters label and the VAT disclaimer. A tap on
 * empty form space clears focus. Toggles in the lists also clear focus before they report their
 * event.
 */
@Composable
fun VehicleServiceScreenData(
    appointmentBookingNewRequestStrings: AppointmentBookingNewRequestStringsSBO,
    viewState: SBONewRequestViewState,
    modifier: PaddingValues,
    scrollState: ScrollState,
    onEvent: (SBONewRequestViewEvent) -> Unit
) {
    // The column scrolls with its own state; the passed scrollState is not used here.
    val columnScrollState = rememberScrollState()
    // keyboardAsState reports whether the keyboard is open. HandleKeyboardScrollEffect receives
    // this column's scroll state together with that value, so it can react when the keyboard opens
    // or closes.
    val keyboardOpenedOrClosed by keyboardAsState()
    HandleKeyboardScrollEffect(columnScrollState, keyboardOpenedOrClosed)

    val coroutineScope = rememberCoroutineScope()
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    // Holds the bottom edge of the message area in its parent's coordinates. The starting value of
    // -1 means no layout has happened yet; onGloballyPositioned overwrites it after every layout.
    val textFollowBottomPosition = remember { mutableFloatStateOf((-1f)) }
    val focusManager = LocalFocusManager.current

    // The order of modifiers matters. The outer horizontal padding stays fixed, while
    // padding(modifier) sits inside verticalScroll and so scrolls with the content. The clickable
    // has no interaction source or indication, so a tap on blank space clears focus without a
    // ripple.
    Column(
        modifier = Modifier
            .padding(horizontal = s20)
            .fillMaxSize()
            .verticalScroll(columnScrollState)
            .padding(modifier)
            .clickable(interactionSource = null, indication = null) { focusManager.clearFocus() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        Spacer(Modifier.height(s20))

        Text(
            text = appointmentBookingNewRequestStrings.screenHeader,
            style = VwdTheme.typography.vwdBody16Regular,
            textAlign = TextAlign.Start
        )

        Spacer(Modifier.height(s24))

        // Each section (title, card, trailing gap) is composed only when its list has items, so an
        // empty list leaves no heading behind.
        if (viewState.selectableWarnings.isNotEmpty()) {
            Text(
                text = appointmentBookingNewRequestStrings.warningsTitle,
                textAlign = TextAlign.Start,
                style = VwdTheme.typography.vwdTitle18Bold,
                fontFamily = vwdHeadFamily,
                modifier = Modifier
                    .padding(bottom = s12)
            )
            Card {
                ServiceSelectionContent(viewState.selectableWarnings, focusManager, onEvent)
            }
            Spacer(Modifier.height(s32))
        }

        if (viewState.selectablePredictions.isNotEmpty()) {
            Text(
                text = appointmentBookingNewRequestStrings.remindersTitle,
                textAlign = TextAlign.Start,
                style = VwdTheme.typography.vwdTitle18Bold,
                fontFamily = vwdHeadFamily,
                modifier = Modifier
                    .padding(bottom = s12)
            )
            Card {
                ServiceSelectionContent(viewState.selectablePredictions, focusManager, onEvent)
            }
            Spacer(Modifier.height(s32))
        }

        if (viewState.selectableServices.isNotEmpty()) {
            // The title sits at the start and the view-all button at the end, pushed apart by
            // SpaceBetween.
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = s12)

            ) {
                Text(
                    text = appointmentBookingNewRequestStrings.servicesTitle,
                    textAlign = TextAlign.Start,
                    style = VwdTheme.typography.vwdTitle18Bold,
                    fontFamily = vwdHeadFamily,
                    modifier = Modifier
                )
                TextButton(
                    appointmentBookingNewRequestStrings.viewAllText,
                    onClick = {
                        onEvent(
                            SBONewRequestViewEvent.OnViewAllButtonTapped
                        )
                    })
            }

            Card {
                AllServiceCategoryContent(
                    viewState.selectableServices,
                    appointmentBookingNewRequestStrings,
                    focusManager,
                    onEvent
                )
            }
            Spacer(Modifier.height(s32))
            // A second view-all button below the card sends the same OnViewAllButtonTapped event
            // as the one in the header row.
            TextButton(
                appointmentBookingNewRequestStrings.viewAllText,
                modifier = Modifier
                    .padding(bottom = s32)
                    .align(Alignment.CenterHorizontally), onClick = {
                    onEvent(
                        SBONewRequestViewEvent.OnViewAllButtonTapped
                    )
                })
        }

        // The field shows viewState.inputText and reports each edit as OnInputMessageChanged. A
        // typed character appears only after the view state returns the new value.
        InputTextArea(
            text = viewState.inputText,
            { onEvent(SBONewRequestViewEvent.OnInputMessageChanged(it)) },
            modifier = Modifier.fillMaxWidth()
                .bringIntoViewRequester(bringIntoViewRequester)
                .onGloballyPositioned { textFollowBottomPosition.floatValue = it.boundsInParent().bottom }
                .onFocusChanged {
                // Scrolling only happens when the field gains focus and already holds text;
                // focusing an empty field leaves the scroll position alone.
                if (it.isFocused && viewState.inputText.text.isNotEmpty()) {
                    coroutineScope.launch {
                        // A bottom above 0 means the field has been laid out. The -1 starting
                        // value, or a bottom at 0, skips bringIntoView.
                        if (textFollowBottomPosition.floatValue > 0) {
                            bringIntoViewRequester.bringIntoView()
                        }
                    }
                }
            },
            maxLength = viewState.charsLimit,
            placeholder = appointmentBookingNewRequestStrings.textInputLabel,
            labelType = LabelType.Floating,
        )

        // The label is read as an integer string; toInt() throws NumberFormatException on any
        // other text. The label is shown only when the number is 0 or more. For example, "12" is
        // shown and "-3" is hidden.
        viewState.remainingCharsLabel?.let {
            val currentRemainingCharsLimitLabel = it.toInt()

            if (currentRemainingCharsLimitLabel >= 0) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = s04),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // weight(1f) stretches the text across the row, which lets TextAlign.End put
                    // the count at the far end even though the row itself arranges from the start.
                    Text(
                        text = it,
                        color = VwdTheme.semColors.foregroundSubdued,
                        textAlign = TextAlign.End,
                        style = VwdTheme.typography.vwdBody14Regular,
                        modifier = Modifier.weight(1f)
                    )
                }
            }
        }

        Spacer(Modifier.height(s32))

        // The disclaimer always shows, whatever the loaded lists contain.
        Text(
            text = appointmentBookingNewRequestStrings.VATDisclaimer,
            style = VwdTheme.typography.vwdBody14Regular,
            color = VwdTheme.semColors.foregroundSubdued
        )

        Spacer(Modifier.height(s32))
    }
}

/**
 * The view state's warnings as switch rows (with the warning's icon when it has one); a toggle
 * clears the focus and reports the warning, its position and its new selection (the rows the
 * tree's merged app.booking.ui.ServiceSelectionContent kind 0 draws).
 */
@Composable
private fun ServiceSelectionContent(
    selectableWarnings: List<SelectableWarning>,
    focusManager: FocusManager,
    onEvent: (SBONewRequestViewEvent) -> Unit,
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        // The index reported in the event is the row's position in this warnings list only, not a
        // position across all sections.
        selectableWarnings.forEachIndexed { index, selectable ->
            val warning = selectable.warning
            // The toggle sends the negation of isSelected as captured in this composition. The
            // switch shows the state's value, so it only flips after the handler updates
            // selectableWarnings.
            BaseServiceItem(
                mainText = warning.name,
                isSelected = selectable.isSelected,
                onToggleSelection = {
                    focusManager.clearFocus()
                    onEvent(SBONewRequestViewEvent.OnWarningCheckChanged(warning, index, !selectable.isSelected))
                },
                switchEnabled = true,
                supporting = selectable.warningIcon?.let { icon ->
                    { Image(bitmap = icon, contentDescription = "${warning.name} icon") }
                }
            )
        }
    }
}

/** The view state's predictions as switch rows, reported like the warnings (the merged kind 1). */
@Composable
@JvmName("PredictionSelectionContent")
private fun ServiceSelectionContent(
    selectablePredictions: List<SelectablePrediction>,
    focusManager: FocusManager,
    onEvent: (SBONewRequestViewEvent) -> Unit,
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        // As with the warnings, the index is the position in the predictions list and the new
        // value is the negation of the composed selection.
        selectablePredictions.forEachIndexed { index, selectable ->
            val prediction = selectable.prediction
            BaseServiceItem(
                mainText = prediction.name,
                isSelected = selectable.isSelected,
                onToggleSelection = {
                    focusManager.clearFocus()
                    onEvent(SBONewRequestViewEvent.OnPredictionCheckChanged(prediction, index, !selectable.isSelected))
                },
                switchEnabled = true
            )
        }
    }
}

/**
 * The view state's shown services as switch rows with name and price (or the default price text),
 * as the tree's merged app.ui.content.ComposableContentLambda kind 4 draws them; a toggle clears the
 * focus and reports the service, its position and its new selection.
 */
@Composable
private fun AllServiceCategoryContent(
    selectableServices: List<SelectableService>,
    appointmentBookingNewRequestStrings: AppointmentBookingNewRequestStringsSBO,
    focusManager: FocusManager,
    onEvent: (SBONewRequestViewEvent) -> Unit,
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        // Here the index is the position in selectableServices, the services shown on the form,
        // not in allSelectableServices from the sheet.
        selectableServices.forEachIndexed { index, selectable ->
            val service = selectable.service
            // ServiceCategoryContentLambda(service, defaultPriceDescription, 1) returns a
            // composable lambda, and the trailing () invokes it at once as the row's main content.
            BaseServiceItem(
                mainContent = {
                    ServiceCategoryContentLambda(service, appointmentBookingNewRequestStrings.defaultPriceDescription, 1)()
                },
                isSelected = selectable.isSelected,
                onToggleSelection = {
                    focusManager.clearFocus()
                    onEvent(SBONewRequestViewEvent.OnServiceCheckChanged(service, index, !selectable.isSelected))
                },
                switchEnabled = true
            )
        }
    }
}
