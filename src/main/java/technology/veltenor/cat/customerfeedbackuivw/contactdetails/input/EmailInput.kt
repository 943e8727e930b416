/*
 * Shows an editable email field whose text lives in local state seeded from the screen state, and
 * reports each edit upward. The trailing icon and error text come from the shared screen-state
 * helpers. Focus is tracked locally only so the trailing icon can change while the user is
 * editing.
 */
package technology.veltenor.cat.customerfeedbackuivw.contactdetails.input

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType

import com.daldazo.ui.input.InputSingleLineDefault
import com.daldazo.ui.input.LabelType

import technology.veltenor.cat.customerfeedbackui.contactdetails.CustomerFeedbackContactDetailsScreenState
import technology.veltenor.cat.translations.volkswagen.R

/**
 * Composable for email input.
 * @param state The customer feedback contact details screen state.
 * @param onEmailChanged Lambda called when the email input changes.
 * @param enabled If form input is enabled.
 */
@Composable
internal fun EmailInput(
    state: CustomerFeedbackContactDetailsScreenState,
    onEmailChanged: (String) -> Unit,
    enabled: Boolean = true,
) {
    // Seeded only on first composition, so a later change to state.enteredEmail does not reset the
    // text already shown.
    val emailState = remember { mutableStateOf(state.enteredEmail) }
    val focusState = remember { mutableStateOf(false) }
    // The local state is set before onEmailChanged runs, so the typed text appears even if the
    // caller never feeds it back through state.
    InputSingleLineDefault(
        text = emailState.value,
        label = stringResource(R.string.volkswagen_cat_rcc_app2case_emailAddressLabel),
        type = LabelType.Floating,
        keyboardOptions = KeyboardOptions.Default.copy(
            keyboardType = KeyboardType.Email,
        ),
        trailingItem = state.getTrailingIcon(emailState.value, focusState.value),
        supportingText = state.getErrorLabelText(),
        maxLines = 80,
        enabled = enabled,
        onValueChange = remember(onEmailChanged) { { enteredValue -> emailState.value = enteredValue; onEmailChanged(enteredValue) } },
        onFocusChanged = remember { { focusState.value = this } },
    )
}
