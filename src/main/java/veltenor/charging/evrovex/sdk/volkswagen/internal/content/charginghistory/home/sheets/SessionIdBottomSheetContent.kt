/*
 * Renders a bottom sheet that shows a charging session id with a button to copy it.
 * SessionIdBottomSheetContent supplies the title, the id text and a copy button to a private
 * layout. That layout stacks a header row, the padded content and the footer, separated by fixed
 * spacers. The copy tap only sends an OnCopyToClipboard event carrying the id to the caller's
 * event lambda, so the caller handles the actual copying. The BottomSheetScope receiver provides
 * collapseBottomSheet for the close icon.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.content.charginghistory.home.sheets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp

import app.ui.sheets.SessionIdCloseButton

import veltenor.charging.evrovex.common.presentation.BottomSheetScope
import veltenor.charging.evrovex.common.presentation.getAsStringResource
import veltenor.charging.evrovex.kitten.charginghistory.presentation.common.PublicHomeChargingHistoryTestTags
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.detail.HomeChargingHistoryDetailUiEvent
import veltenor.charging.evrovex.sdk.volkswagen.R
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButton
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButtonType
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWText

import com.daldazo.ui.VwdTheme

/**
 * The sessionId is shown as given and also forwarded unchanged in the copy event, so the text on
 * screen and the copied value are the same string.
 */
@Composable
internal fun BottomSheetScope.SessionIdBottomSheetContent(
    event: (HomeChargingHistoryDetailUiEvent) -> Unit,
    sessionId: String
) = BottomSheetContent(
    title = getAsStringResource(R.string.multi_volkswagen_chargingHistory_chargingSession_sessionId_caption),
    content = {
        SessionIdDescription(sessionId = sessionId)
    },
    footer = {
        CopySessionButton {
            // The session id is handed on to be copied to the clipboard.
            event(HomeChargingHistoryDetailUiEvent.OnCopyToClipboard(sessionId))
        }
    }
)

/**
 * Vertical order is fixed: the header row, 20dp of space, the content inset by 16dp on each side,
 * 40dp of space, then the footer.
 */
@Composable
private fun BottomSheetScope.BottomSheetContent(
    title: String,
    content: @Composable ColumnScope.() -> Unit,
    footer: @Composable ColumnScope.() -> Unit,
) = Column(
    modifier = Modifier
        .padding(
            vertical = 16.dp
        ),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    // Full width lets the title's Center alignment center it across the sheet, while the icon
    // button stays at the top start.
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // Tapping the icon collapses the sheet through the BottomSheetScope receiver; no event is
        // sent.
        IconButton(
            onClick = collapseBottomSheet
        ) {
            // The session id sheet's close icon (the enclosing Box's scope aligns it).
            SessionIdCloseButton()()
        }

        Text(
            modifier = Modifier
                .align(Alignment.Center)
                .testTag("session_id_headline"),
            text = title,
            style = VwdTheme.typography.vwdTitle18Bold
        )
    }

    Spacer(modifier = Modifier.height(20.dp))

    Column(
        modifier = Modifier
            .padding(
                horizontal = 16.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only the content gets the 16dp horizontal inset; the footer is called in the outer
        // column.
        content()
    }
    Spacer(modifier = Modifier.height(40.dp))

    // Runs in the outer ColumnScope, which CopySessionButton needs as its receiver.
    footer()
}

/**
 * Because padding comes after fillMaxWidth, the button spans the column's width minus 40dp on each
 * side.
 */
@Composable
internal fun ColumnScope.CopySessionButton(onClick: () -> Unit) = VWButton(
    modifier = Modifier
        .fillMaxWidth()
        .align(Alignment.CenterHorizontally)
        .padding(
            horizontal = 40.dp,
        )
        .testTag("copy_code_cta"),
    text = getAsStringResource(R.string.multi_volkswagen_chargingHistory_chargingSession_copyCode_button),
    type = VWButtonType.PRIMARY,
    onClick = onClick
)

@Composable
private fun SessionIdDescription(sessionId: String) = VWText(
    text = sessionId,
    style = VwdTheme.typography.vwdLabel16Regular,
)

private val bottomSheetTag = PublicHomeChargingHistoryTestTags.bottomSheet

/** The session id text of the session id sheet, under the name the merged text lambdas call. */
@Composable
internal fun SessionIdText(sessionId: String?) = SessionIdDescription(sessionId = sessionId!!)
