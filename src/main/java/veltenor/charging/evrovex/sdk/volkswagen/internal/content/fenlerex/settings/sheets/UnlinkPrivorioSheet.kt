/*
 * Builds the body of a bottom sheet that asks the user to confirm removing the Privorio link: a
 * title, a text block and two stacked buttons, passed into the shared BottomSheetContent layout.
 * The entry point is an extension on BottomSheetScope, which lets both buttons call closeSheet.
 * The only outward result is TelveRioUiEvent.RemovePrivorio, passed to the caller's event
 * callback. Each shown element gets a test tag from FenlerexTestTags.settings so UI tests can find
 * it.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.settings.sheets

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import veltenor.charging.evrovex.common.presentation.BottomSheetScope
import veltenor.charging.evrovex.common.presentation.getAsStringResource
import veltenor.charging.evrovex.kitten.fenlerex.presentation.FenlerexTestTags
import veltenor.charging.evrovex.kitten.fenlerex.presentation.settings.TelveRioUiEvent
import veltenor.charging.evrovex.sdk.volkswagen.R
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButton
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButtonType
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWText
import veltenor.charging.evrovex.lokator.get

import com.daldazo.ui.VwdTheme

/**
 * Read once and shared by the tags of both buttons and the description text.
 */
private val settingsTestTags = FenlerexTestTags.settings

@SettingsInnerSheets
@Composable
internal fun BottomSheetScope.UnlinkPrivorioBottomSheetContent(event: (TelveRioUiEvent) -> Unit) {
    BottomSheetContent(
        title = R.string.multi_volkswagen_telveRio_removePrivorio_headline.getAsStringResource(),
        description = { UnlinkPrivorioDescription() },
        bottomContent = {
            Column {
                // Sends RemovePrivorio before closing the sheet, so the removal still goes out.
                // Cancel only closes the sheet and sends no event.
                UnlinkPrivorioButton(
                    onClick = {
                        event.invoke(TelveRioUiEvent.RemovePrivorio)
                        closeSheet()
                    },
                )
                CancelUnlinkPrivorioButton(onClick = { closeSheet() })
            }
        }
    )
}

@Composable
private fun ColumnScope.UnlinkPrivorioButton(onClick: () -> Unit) {
    // fillMaxWidth comes before padding, so the button spans the full width less 40 dp on each
    // side; align only has an effect because this runs inside the Column's scope.
    VWButton(
        modifier = Modifier
            .fillMaxWidth()
            .align(Alignment.CenterHorizontally)
            .padding(horizontal = 40.dp)
            .testTag(settingsTestTags.UNLINK_CTA_CONFIRMATION),
        text = R.string.multi_volkswagen_telveRio_removePrivorio_unlink_button.getAsStringResource(),
        buttonType = VWButtonType.CAUTION_PRIMARY,
        onClick = onClick
    )
}

@Composable
private fun ColumnScope.CancelUnlinkPrivorioButton(onClick: () -> Unit) {
    // With no fillMaxWidth, this button sizes to its content, and align centres it under the wider
    // confirm button.
    VWButton(
        modifier = Modifier
            .align(Alignment.CenterHorizontally)
            .padding(horizontal = 40.dp)
            .testTag(settingsTestTags.UNLINK_CANCEL),
        text = R.string.multi_volkswagen_telveRio_removePrivorio_cancel_button.getAsStringResource(),
        buttonType = VWButtonType.TERTIARY,
        onClick = onClick
    )
}

@Composable
private fun UnlinkPrivorioDescription() {
    // Called from the description slot rather than the Column, so it has no ColumnScope and sets
    // no alignment of its own.
    VWText(
        modifier = Modifier.testTag(settingsTestTags.REBOOT_COPY),
        text = R.string.multi_volkswagen_telveRio_removePrivorio_copy.getAsStringResource(),
        style = VwdTheme.typography.vwdBody16Regular
    )
}
