/*
 * Renders a screen for changing a name from PrivorioChangeNameUiState. The body shows the name
 * field fed by the state's name and forwards each edit to onNameChanged. The bottom bar shows a
 * save button whose enabled flag comes from the state, followed by notification texts.
 */
package privorio.ui2

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import veltenor.charging.evrovex.kitten.fenlerex.presentation.name.PrivorioChangeNameUiState
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.descriptionText
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.nameTextField
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.notificationText
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.saveButton

@Composable
internal fun ColumnScope.Content(state: PrivorioChangeNameUiState, onNameChanged: (String) -> Unit) {
    // The field shows only what the state holds, so edits appear only after onNameChanged leads to
    // a new state.
    nameTextField(state.privorioName, onNameChanged)
    Spacer(modifier = Modifier.height(24.dp))
    descriptionText()
}


@Composable
internal fun ColumnScope.BottomAppBarContent(state: PrivorioChangeNameUiState, onClick: (String) -> Unit) {
    saveButton(
        state.isCtaEnabled,
        onClick
    )
    Spacer(modifier = Modifier.height(20.dp))
    // The flags are checked separately, so if both are true both notifications render, success
    // first.
    if (state.isSuccessVisible) {
        // True is passed under the success flag and false under the error flag below.
        notificationText(true)
    }
    if (state.isErrorVisible) {
        notificationText(false)
    }
}
