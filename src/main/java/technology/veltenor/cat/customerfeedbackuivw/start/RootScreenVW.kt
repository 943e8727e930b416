/*
 * Builds the feedback start screen: a scrolling column holding a title, two dropdowns and a
 * description field sits above a button pinned to the bottom, and the interruption screen is
 * composed after it. User choices and text leave only through the callbacks. Apart from the
 * description field's own text value and its cursor-tracking values, these composables keep no
 * state of their own and read the rest from CustomerFeedbackRootScreenState. Pressing the button
 * runs submitFeedback first and hands its result, which may be null, to openContactDetails.
 * Description keeps the cursor line in view when the keyboard opens and whenever the cursor moves
 * to another line.
 */
package technology.veltenor.cat.customerfeedbackuivw.start

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.text.input.TextFieldValue
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.button.ButtonPrimary
import com.daldazo.ui.content.Text
import com.daldazo.ui.input.InputTextArea
import com.daldazo.ui.input.LabelType
import com.daldazo.ui.s16
import com.daldazo.ui.s20
import com.daldazo.ui.s32
import technology.veltenor.cat.customerfeedbackui.api.InternalAffectedDevice
import technology.veltenor.cat.customerfeedbackui.api.RequestTypeConfig
import technology.veltenor.cat.customerfeedbackui.start.CustomerFeedbackRootScreenState
import technology.veltenor.cat.customerfeedbackui.start.RootScreenFeedback
import technology.veltenor.cat.customerfeedbackuivw.vwui.VwDropdownInput
import technology.veltenor.cat.translations.volkswagen.R
import kotlinx.coroutines.launch

@Composable
fun RootScreenVW(
    state: CustomerFeedbackRootScreenState,
    requestTypeDropdownConfig: RequestTypeConfig,
    affectedDeviceDropDownList: List<InternalAffectedDevice>,
    onRequestTypeConfigChange: (String) -> Unit,
    onAffectedDeviceChange: (String) -> Unit,
    onDescriptionChange: (String) -> Unit,
    submitFeedback: () -> RootScreenFeedback?,
    openContactDetails: (RootScreenFeedback?) -> Unit,
    showInterruptionScreen: (() -> Unit)?,
    interruptionScreen: @Composable () -> Unit,
    maxDescriptionLength: Int,
) {
    VwdTheme {
        // Back opens the interruption screen instead of leaving the screen straight away; without
        // a callback here, the caller's own back handler does that.
        BackHandler(enabled = showInterruptionScreen != null) { showInterruptionScreen?.invoke() }
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            // The two references tie the scrolling column to the button, so the form content ends
            // where the button begins.
            val (columnRef, submitRef) = createRefs()
            Column(
                modifier = Modifier
                    .constrainAs(columnRef) {
                        // Only the column's bottom is linked, to the button's top, so the column
                        // cannot run underneath the button.
                        bottom.linkTo(submitRef.top)
                    }
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = AnnotatedString.fromHtml(stringResource(R.string.volkswagen_cat_rcc_app2case_rootViewTitle)),
                    style = VwdTheme.typography.vwdHead32Light,
                )
                Spacer(Modifier.height(s16))
                // The selection callbacks receive labels, not indexes; Dropdowns turns each chosen
                // position back into its text.
                Dropdowns(state, requestTypeDropdownConfig, onRequestTypeConfigChange, affectedDeviceDropDownList, onAffectedDeviceChange)
                // The description is passed on its own, but Description reads it only once as the
                // field's starting text.
                Description(state, state.description, onDescriptionChange, maxDescriptionLength)
            }
            ButtonPrimary(
                modifier = Modifier
                    .fillMaxWidth()
                    .constrainAs(submitRef) {
                        // Anchoring the button to the parent's bottom keeps it fixed while the
                        // column above it scrolls.
                        bottom.linkTo(parent.bottom)
                    }
                    .padding(horizontal = s20)
                    .padding(bottom = s32),
                text = stringResource(R.string.volkswagen_cat_rcc_app2case_nextButton),
                onClick = { openContactDetails(submitFeedback()) }
            )
        }
    }
    // This sits outside VwdTheme and after the layout, so it does not take its theme from this
    // call.
    interruptionScreen()
}

@Composable
fun Description(state: CustomerFeedbackRootScreenState, description: String, onDescriptionChange: (String) -> Unit, descriptionMaxLength: Int) {
    // Because remember has no key, later changes to the description in state do not reset the
    // field's text, selection or cursor.
    val tfvDescription = remember { mutableStateOf(TextFieldValue(description)) }

    val coroutineScope = rememberCoroutineScope()
    // The same requester goes to InputTextArea and to both scroll paths below, which pass it the
    // cursor rectangle to show.
    val scrollState = remember { BringIntoViewRequester() }
    val view = LocalView.current
    val isImeVisible = remember { mutableStateOf(false) }
    val lastTextLayout = remember { mutableStateOf<TextLayoutResult?>(null) }
    // A start value of -1 differs from any cursor top in the first layout, so that first layout
    // always scrolls the cursor into view.
    val lastSelectedOffset = remember { mutableFloatStateOf(-1f) }

    // Keyed on the view, this installs one insets listener and removes it on dispose, replacing
    // any listener the view had before.
    DisposableEffect(view) {
        // Tracks whether the software keyboard is shown
        ViewCompat.setOnApplyWindowInsetsListener(view) { _, insets ->
            isImeVisible.value = insets.isVisible(WindowInsetsCompat.Type.ime())
            // The insets are returned unconsumed, so other inset handling, such as imePadding,
            // still receives them.
            insets
        }
        onDispose {
            ViewCompat.setOnApplyWindowInsetsListener(view, null)
        }
    }

    // This reruns each time keyboard visibility flips, but it scrolls only when the keyboard
    // appears.
    LaunchedEffect(isImeVisible.value) {
        if (isImeVisible.value) {
            // Nothing happens until the field has laid out at least once and stored its layout.
            lastTextLayout.value?.let { textLayout ->
                coroutineScope.launch {
                    // The selection end serves as the cursor offset, so with a range selected the
                    // view scrolls to its end.
                    scrollState.bringIntoView(textLayout.getCursorRect(tfvDescription.value.selection.end))
                }
            }
        }
    }
    InputTextArea(
        modifier = Modifier.imePadding(),
        text = tfvDescription.value,
        onValueChange = remember(onDescriptionChange) { { innerTextFieldValue: TextFieldValue ->
            tfvDescription.value = innerTextFieldValue
            // Only the plain text goes to the caller; selection and composition stay inside this
            // field.
            onDescriptionChange(tfvDescription.value.text)
        }},
        maxLength = descriptionMaxLength,
        placeholder = stringResource(
            id = R.string.volkswagen_cat_rcc_app2case_descriptionFieldLabel,
        ),
        labelType = LabelType.Floating,
        errorMessage = state.getErrorLabelText(),
        bringIntoViewRequester = scrollState,
        onTextLayout = remember(coroutineScope, scrollState) { { textLayout: TextLayoutResult ->
            lastTextLayout.value = textLayout
            // Keeps the cursor line visible when it moves to another line
            val cursorRect = textLayout.getCursorRect(tfvDescription.value.selection.end)
            // The view scrolls only when the cursor's line top changes. For example, typing along
            // one line keeps top at 0 and does not scroll, while a new line moves top to about 24
            // and scrolls once.
            if (cursorRect.top != lastSelectedOffset.floatValue) {
                lastSelectedOffset.floatValue = cursorRect.top
                coroutineScope.launch {
                    scrollState.bringIntoView(cursorRect)
                }
            }
        }}
    )
}

@Composable
fun Dropdowns(
    state: CustomerFeedbackRootScreenState,
    requestTypeConfig: RequestTypeConfig,
    onRequestTypeConfigChange: (String) -> Unit,
    affectedDevices: List<InternalAffectedDevice>,
    onAffectedDeviceChange: (String) -> Unit,
) {
    // For each request type, second() gives the label that is both shown in the list and sent back
    // when chosen.
    val requestTypes = requestTypeConfig.requestTypes

    // With no matching label, indexOfFirst gives -1 and coerceAtLeast turns it into 0, so the
    // first item shows as selected. Picking an index maps back to that entry's label.
    VwDropdownInput(
        items = requestTypes.map { it.second() },
        placeholder = requestTypeConfig.requestTypeMenuLabel().text,
        selectedItemPosition = requestTypes.indexOfFirst { it.second() == state.selectedRequestType }.coerceAtLeast(0),
        enabled = true,
        onSelectedItemPosition = remember(onRequestTypeConfigChange, requestTypeConfig) { { index ->
            onRequestTypeConfigChange(requestTypeConfig.requestTypes.elementAt(index).second())
        }}
    )

    // Devices are matched by presentationName, so when two share a name the first one is shown as
    // selected.
    VwDropdownInput(
        items = affectedDevices.map { it.presentationName },
        placeholder = stringResource(R.string.volkswagen_cat_rcc_app2case_affectedDeviceMenuLabel),
        selectedItemPosition = affectedDevices.indexOfFirst { it.presentationName == state.selectedAffectedDevice }.coerceAtLeast(0),
        enabled = true,
        onSelectedItemPosition = remember(onAffectedDeviceChange, affectedDevices) { { index ->
            onAffectedDeviceChange(affectedDevices.elementAt(index).presentationName)
        }}
    )
}

/**
 * A null result means the field shows no error. The function is composable because stringResource
 * needs composition.
 */
@Composable
fun CustomerFeedbackRootScreenState.getErrorLabelText(): String? =
    if (showDescriptionError) {
        stringResource(R.string.volkswagen_cat_rcc_app2case_descriptionMandatoryError)
    } else {
        null
    }
