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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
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
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp

import com.daldazo.ui.VwdTheme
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
import technology.veltenor.appointmentbooking.vw.ui.preview.getAppointmentBookingNewRequestStringsSBO
import technology.veltenor.appointmentbooking.vw.ui.preview.getAvailableServicesCategory0
import technology.veltenor.appointmentbooking.vw.ui.preview.getAvailableServicesCategory1
import technology.veltenor.appointmentbooking.vw.ui.preview.getAvailableServicesCategory2
import technology.veltenor.appointmentbooking.vw.ui.preview.getAvailableServicesCategory4
import technology.veltenor.appointmentbooking.vw.ui.preview.getSelectablePredictions
import technology.veltenor.appointmentbooking.vw.ui.preview.getSelectableServices
import technology.veltenor.appointmentbooking.vw.ui.preview.getSelectableWarnings

@Composable
fun VolkswagenSBONewRequestScreen(
    appointmentBookingNewRequestStrings: AppointmentBookingNewRequestStringsSBO,
    setAppBarTitle: (String) -> Unit,
    viewState: SBONewRequestViewState,
    onEvent: (SBONewRequestViewEvent) -> Unit,
    onFeatureStep: (AppointmentStep) -> Unit,
) {
    // stringResource is composable and cannot be called inside the effect, so the title is
    // resolved here first.
    val title = stringResource(id = appointmentBookingNewRequestStrings.getScreenTitle())
    // Keyed on Unit, this runs once per entry into composition. A later change of the string set
    // does not update the app bar title.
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

@Composable
fun SBONewRequestContent(
    appointmentBookingNewRequestStrings: AppointmentBookingNewRequestStringsSBO,
    viewState: SBONewRequestViewState,
    onEvent: (SBONewRequestViewEvent) -> Unit
) {
    VwdTheme {
        SBONewRequestContentData(
            appointmentBookingNewRequestStrings,
            viewState,
            onEvent
        )
    }
}

@Composable
fun SBONewRequestContentData(
    appointmentBookingNewRequestStrings: AppointmentBookingNewRequestStringsSBO,
    viewState: SBONewRequestViewState,
    onEvent: (SBONewRequestViewEvent) -> Unit,
) {
    val scrollState = rememberScrollState()

    TelmeRen(
        modifier = Modifier,
        gradientVerticalEdge = VerticalEdge.BOTTOM,
        header = {
            SBOHeaderComponent(
                viewState.vehicleLicence,
                end = viewState.vehicleLicence,
                onClick = {
                    onEvent(
                        LaunchVehicleSelectionEvent
                    )
                },
                centralTitle = { Text(text = "Select your Vehicle") },
            )
        },
        content = { modifier ->
            VehicleServiceScreenData(
                appointmentBookingNewRequestStrings,
                viewState,
                modifier,
                scrollState,
                onEvent
            )
        }
    )
}

@Composable
@Preview(device = "id:pixel_7_pro", showSystemUi = true)
@PreviewLightDark
fun SBONewRequestContentPreview() =
    SBONewRequestContent(
        appointmentBookingNewRequestStrings = getAppointmentBookingNewRequestStringsSBO(),
        viewState = SBONewRequestViewState(
            selectableWarnings = getSelectableWarnings(),
            selectablePredictions = getSelectablePredictions(),
            selectableServices = getSelectableServices(),
            inputText = TextFieldValue("Any message from user")
        ),
        {}
    )

@Composable
@Preview(device = "id:pixel_7_pro", showSystemUi = true)
@PreviewLightDark
fun SBONewRequestLoadingPreview() =
    SBONewRequestContent(
        appointmentBookingNewRequestStrings = getAppointmentBookingNewRequestStringsSBO(),
        viewState = SBONewRequestViewState(
            isLoading = true
        ),
        {})

@Composable
@Preview(device = "id:pixel_7_pro", showSystemUi = true)
fun AllServicesModalPreview() {
    VwdTheme(content = {
        Box(
            Modifier
                .background(VwdTheme.semColors.backgroundNormal)
                .fillMaxSize()
        ) {
            AllServicesModalContent(
                getAppointmentBookingNewRequestStringsSBO(),
                SBONewRequestViewState(
                    selectableWarnings = getSelectableWarnings(),
                    selectablePredictions = getSelectablePredictions(),
                    selectableServices = getSelectableServices(),
                ),
                {},
                { }
            )
        }
    })
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
@Preview(name = "Long List For Scrolling", showBackground = true)
@PreviewLightDark
fun VwBottomSheetManyItemsPreview() {
    val previewData: List<AvailableServicesCategory> = listOf(
        getAvailableServicesCategory0(),
        getAvailableServicesCategory1(),
        getAvailableServicesCategory2(),
        getAvailableServicesCategory4(),
    )
    // Preview only: even indices start checked, so with four services the first and third are
    // selected and the others are not.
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
            sheetTitle = "Sheet Title",
            trailingItemType = TrailingItemType.Text,
            trailingItemText = "Save",
            scrollableContent = {
                LazyColumn() {
                    item {
                        BottomCategoriesBoxedLazyRow(
                            content = previewData,
                            bottomCategoryListState = BottomCategoryListState(
                                selectableServices = selectableServices,
                                prepareAllItems = {
                                    previewData.flatMapTo(mutableListOf()) { it.contents }
                                        .let(
                                            BottomCategoryDefaultHelpers::prepareAllServicesList
                                        )
                                }
                            ),
                            content2 = { BottomSelectable(it) },
                            onDismiss = { },
                            modifier = Modifier.testTag(""),
                        )
                    }
                }
            }
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun AllServicesBottomSheetHandler(
    sheetState: SheetState,
    appointmentBookingNewRequestStrings: AppointmentBookingNewRequestStringsSBO,
    viewState: SBONewRequestViewState,
    onEvent: (SBONewRequestViewEvent) -> Unit
) {
    val scope = rememberCoroutineScope()
    val focusManager = LocalFocusManager.current
    // The hide animation runs first and the close event follows when that job completes.
    // invokeOnCompletion also fires if the job is cancelled, so the event is sent even when hiding
    // is interrupted.
    val onDismissRequest: () -> Unit = {
        scope.launch { sheetState.hide() }.invokeOnCompletion {
            onEvent(CloseAllServicesModalEvent)
        }
    }
    // snapshotFlow emits the current visibility when collection starts and then only on changes.
    // Every false value sends the close event, so a dismiss through onDismissRequest can deliver
    // it twice and the handler must tolerate repeats.
    val onSheetHidden: suspend () -> Unit = {
        snapshotFlow { sheetState.isVisible }.collect { isVisible ->
            if (!isVisible) {
                onEvent(CloseAllServicesModalEvent)
            }
        }
    }
    // Keyed on Unit, the watcher starts once per entry into composition rather than on every
    // recomposition.
    DisposableEffect(Unit) {
        // Watches the sheet while it is shown; the job ends with the effect.
        val job = scope.launch { onSheetHidden() }

        onDispose {
            job.cancel()
        }
    }
    // Runs once when the sheet enters composition, so the keyboard opened by the message field
    // closes before the sheet covers it.
    LaunchedEffect(null) {
        focusManager.clearFocus()
    }

    BottomSheet(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = s40),
        sheetTitle = appointmentBookingNewRequestStrings.getAllServicesScreenHeader(),
        isIndicatingBar = true,
        onDismissRequest = onDismissRequest,
        trailingItemType = TrailingItemType.Text,
        trailingItemText = appointmentBookingNewRequestStrings.getAllServicesConfirm(),
        showDivider = false,
        contentPadding = PaddingValues(
            0.dp,
            0.dp
        ),
        sheetState = sheetState,
        scrollableContent = {
            BottomCategoriesBoxedLazyRow(
                content = viewState.selectableServices,
                bottomCategoryListState = BottomCategoryListState(
                    selectableServices = viewState.selectableServices,
                    prepareAllItems = {
                        viewState.selectableServices
                            .map { it to it.isChecked }
                            .toMap()
                    }
                ),
                content2 = { BottomSelectable(it) },
                onSelect = {
                    onEvent(ServiceSelectedChangedEvent(it))
                },
                onDismiss = { },
                modifier = Modifier.testTag("AllServices"),
            )
        }
    )
}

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
    // The keyboard watcher must use the same state that drives verticalScroll below, or its scroll
    // has no effect.
    val keyboardOpenedOrClosed by keyboardAsState()
    HandleKeyboardScrollEffect(columnScrollState, keyboardOpenedOrClosed)

    val coroutineScope = rememberCoroutineScope()
    val bringIntoViewRequester = remember { BringIntoViewRequester() }
    // -1 marks a position that is not yet known. Bring-into-view only runs once this holds a
    // positive value.
    val textFollowBottomPosition = remember { mutableFloatStateOf((-1f)) }
    val focusManager = LocalFocusManager.current

    // Horizontal padding sits outside the scroll so it stays fixed, while the header padding sits
    // inside and scrolls with the content. A tap on empty space clears focus without a ripple.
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
            text = appointmentBookingNewRequestStrings.getScreenHeader(),
            style = VwdTheme.typography.vwdBody16Regular,
            textAlign = TextAlign.Start
        )

        Spacer(Modifier.height(s24))

        // Each section and its title are left out entirely when its list is empty.
        if (viewState.selectableWarnings.isNotEmpty()) {
            Text(
                text = appointmentBookingNewRequestStrings.getWarningsTitle(),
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
                text = appointmentBookingNewRequestStrings.getRemindersTitle(),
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
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = s12)

            ) {
                Text(
                    text = appointmentBookingNewRequestStrings.getServicesTitle(),
                    textAlign = TextAlign.Start,
                    style = VwdTheme.typography.vwdTitle18Bold,
                    fontFamily = vwdHeadFamily,
                    modifier = Modifier
                )
                // Both this button and the one under the card open the same all-services sheet.
                TextButton(
                    appointmentBookingNewRequestStrings.getViewAllText(),
                    onClick = {
                        onEvent(
                            OpenAllServicesModalEvent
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
            // The bottom padding here replaces the 32 dp spacer the other sections add after their
            // cards.
            TextButton(
                appointmentBookingNewRequestStrings.getViewAllText(),
                modifier = Modifier
                    .padding(bottom = s32)
                    .align(Alignment.CenterHorizontally), onClick = {
                    onEvent(
                        OpenAllServicesModalEvent
                    )
                })
        }

        InputTextArea(
            prefilledText = viewState.inputText,
            { onEvent(InputTextChangedEvent(it)) },
            modifier = Modifier.fillMaxWidth(),
            charsLimit = viewState.charsLimit,
            labelValue = appointmentBookingNewRequestStrings.getTextInputLabel(),
            labelType = LabelType.Floating,
            onFocusChanged = {
                if (it.isFocused && viewState.inputText.text.isNotEmpty()) {
                    coroutineScope.launch {
                        if (textFollowBottomPosition.floatValue > 0) {
                            bringIntoViewRequester.bringIntoView()
                        }
                    }
                }
            }
        )

        viewState.remainingCharsLabel?.let {
            // toInt throws if the label is not a plain integer, so the view state must only hold
            // numeric strings here.
            val currentRemainingCharsLimitLabel = it.toInt()

            // A negative count hides the label.
            if (currentRemainingCharsLimitLabel >= 0) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = s04),
                    verticalAlignment = Alignment.Top,
                    horizontalArrangement = Arrangement.Start
                ) {
                    // The weight makes the text fill the row, so TextAlign.End pushes it to the
                    // right edge despite the row's start arrangement.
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

        Text(
            text = appointmentBookingNewRequestStrings.getVATDisclaimer(),
            style = VwdTheme.typography.vwdBody14Regular,
            color = VwdTheme.semColors.foregroundSubdued
        )

        Spacer(Modifier.height(s32))
    }
}
