/*
 * Renders a screen for editing a name. VolkswagenPrivorioChangeName shows a loading view while the
 * state is loading; otherwise content fills a scaffold with a description, a text field, an
 * animated notification and a save button. User input leaves only through the event callback: an
 * OnPrivorioNameUpdate for each edit and an OnSaveClick on tap. The incoming state decides the
 * field text, which notification is shown and whether saving is enabled. The preview feeds states
 * from FenlerexChangeNamePreviewState into the same entry point.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import veltenor.charging.evrovex.common.presentation.createGoBackUseCase
import veltenor.charging.evrovex.common.presentation.getAsStringResource
import veltenor.charging.evrovex.kitten.fenlerex.presentation.FenlerexTestTags
import veltenor.charging.evrovex.kitten.fenlerex.presentation.name.PrivorioChangeNameUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.name.PrivorioChangeNameUiState
import veltenor.charging.evrovex.preview.fenlerex.name.FenlerexChangeNamePreviewState
import veltenor.charging.evrovex.sdk.volkswagen.R
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.VolkswagenPreview
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenLoading
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWBottomNotification
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButton
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButtonType
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWText
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWTextField
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWToolbar
import com.daldazo.ui.VwdTheme

// Touches the change-name test tags when this file is initialized
@JvmField
internal val defaultValue: Int = 0.also {
    // The result of the also block is dropped, so defaultValue is always 0; the only effect is
    // that changeName is read when this file's class is initialized.
    FenlerexTestTags.changeName
}

@Preview
@Composable
internal fun PreviewVolkswagenPrivorioChangeName(
    @PreviewParameter(provider = FenlerexChangeNamePreviewState::class)
    uiState: PrivorioChangeNameUiState
) {
    // The event lambda is empty, so taps and typing in the preview reach no handler and the shown
    // state never changes.
    VolkswagenPreview {
        VolkswagenPrivorioChangeName(
            uiState = uiState,
            event = {}
        )
    }
}

@Composable
internal fun VolkswagenPrivorioChangeName(
    uiState: PrivorioChangeNameUiState,
    event: (PrivorioChangeNameUiEvent) -> Unit
) {
    // Returning early means none of the form, toolbar or button is composed while loading; they
    // appear only once isLoading turns false.
    if (uiState.isLoading) {
        VolkswagenLoading()
        return
    }

    content(
        state = uiState,
        event = event
    )
}

@Composable
private fun content(
    state: PrivorioChangeNameUiState,
    event: (PrivorioChangeNameUiEvent) -> Unit
) {
    scaffold(
        content = {
            descriptionText()
            nameTextField(state.privorioName) { text ->
                event(PrivorioChangeNameUiEvent.OnPrivorioNameUpdate(text))
            }
            AnimatedVisibility(state.isErrorVisible || state.isSuccessVisible) {
                notificationText(state.isSuccessVisible)
            }
        },
        footer = { saveButton(state.isCtaEnabled, event) }
    )
}

@Composable
private fun descriptionText() {
    VWText(
        text = getAsStringResource(R.string.multi_volkswagen_telveRio_privorioName_copy),
        style = VwdTheme.typography.vwdLabel14Regular,
        color = VwdTheme.semColors.disabledOnSubduedEmphasis,
        modifier = Modifier.testTag("privorio_name_title")
    )
}

@Composable
private fun nameTextField(
    text: String,
    onValueChange: (String) -> Unit
) {
    val focusManager = LocalFocusManager.current
    // remember keeps the same interaction source across recompositions, so the focus state
    // collected from it is not reset on every redraw.
    val interactionSource = remember { MutableInteractionSource() }
    val isFocused = interactionSource.collectIsFocusedAsState()
    // The pen icon shows only while the field is unfocused. Done, or any other IME action, clears
    // focus, which brings the icon back.
    VWTextField(
        value = text,
        onValueChange = { onValueChange(it) },
        modifier = Modifier.testTag("privorio_change_name_response_text"),
        label = getAsStringResource(R.string.multi_volkswagen_telveRio_privorioName_label),
        keyboardOptions = KeyboardOptions.Default.copy(
            capitalization = KeyboardCapitalization.Words,
            imeAction = ImeAction.Done
        ),
        trailingIcon = if (!isFocused.value) {
            { penImage() }
        } else null,
        keyboardActions = KeyboardActions(
            onAny = { focusManager.clearFocus() }
        ),
        interactionSource = interactionSource
    )
}

@Composable
private fun notificationText(isSaveEnabled: Boolean) {
    // The flag is passed by position with the test tag, and the same flag picks between the
    // success and error strings.
    VWBottomNotification(
        Modifier
            .padding(horizontal = 20.dp),
        isSaveEnabled,
        "privorio_change_notification",
        if (isSaveEnabled) {
            getAsStringResource(R.string.multi_volkswagen_telveRio_privorioName_success)
        } else {
            getAsStringResource(R.string.multi_volkswagen_telveRio_braveVex_error)
        },
    )
}

@Composable
internal fun penImage() {
    Image(
        painter = painterResource(R.drawable.multi_vw_edit),
        contentDescription = null,
        modifier = Modifier.padding(bottom = 2.dp),
        colorFilter = ColorFilter.tint(color = VwdTheme.semColors.foregroundSubdued)
    )
}

@Composable
private fun saveButton(
    isEnabled: Boolean,
    event: (PrivorioChangeNameUiEvent) -> Unit
) {
    // Enablement comes straight from the state's isCtaEnabled. OnSaveClick carries no text, so the
    // handler must use the name it got from earlier OnPrivorioNameUpdate events.
    VWButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = 40.dp,
                end = 40.dp
            )
            .testTag("privorio_change_name_save_cta"),
        text = getAsStringResource(R.string.multi_volkswagen_common_save_button),
        enabled = isEnabled,
        type = VWButtonType.PRIMARY,
        onClick = {
            event(PrivorioChangeNameUiEvent.OnSaveClick)
        },
    )
}

@Composable
private fun scaffold(
    content: @Composable ColumnScope.() -> Unit,
    footer: @Composable ColumnScope.() -> Unit
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The toolbar's back action comes from createGoBackUseCase rather than from the event
        // callback, so going back sends no PrivorioChangeNameUiEvent.
        VWToolbar(
            title = getAsStringResource(R.string.multi_volkswagen_telveRio_privorioName_title),
            goBackUseCase = createGoBackUseCase()
        )
        Spacer(Modifier.height(32.dp))
        Column(
            modifier = Modifier.padding(horizontal = 20.dp)
        ) {
            // content runs in the inner padded Column's scope, so its children get the 20dp side
            // margins and stack vertically under the toolbar.
            content()
        }
        // This weighted spacer takes all height left between the content and the footer, which
        // pushes the save button to the bottom of the outer Column.
        Spacer(Modifier.weight(1f))
        footer()
    }
}
