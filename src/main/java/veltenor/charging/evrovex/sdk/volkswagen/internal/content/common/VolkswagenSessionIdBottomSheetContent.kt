/*
 * Shows a session id in a full-width padded column: a caption, the id itself and a secondary copy
 * button. The button only calls copyEvent. Copying the id is left to the caller, which must
 * already hold the id, because copyEvent receives no argument. The caption and the button take
 * their test tags from the bottom-sheet tag group.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.content.common

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import veltenor.charging.evrovex.common.presentation.getAsStringResource
import veltenor.charging.evrovex.kitten.charginghistory.presentation.common.PublicHomeChargingHistoryTestTags
import veltenor.charging.evrovex.sdk.volkswagen.R
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButton
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButtonType
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWText
import com.daldazo.ui.VwdTheme

/**
 * The session id block of a charging session sheet: its caption, the id and the copy CTA, which
 * calls [copyEvent].
 */
@Composable
fun VolkswagenSessionIdBottomSheetContent(
    sessionId: String,
    copyEvent: () -> Unit,
) {
    // Read once so the caption and the button draw their tags from the same group.
    val tags = PublicHomeChargingHistoryTestTags.bottomSheet
    // The column insets its content by 20dp at the sides; the button below adds its own 20dp, so
    // the button sits 40dp from the outer edge on each side.
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 16.dp)) {
        // The caption carries a test tag, while the id text below has none.
        VWText(
            modifier = Modifier.testTag(tags.session_id_headline),
            text = getAsStringResource(R.string.multi_volkswagen_chargingHistory_chargingSession_sessionId_caption),
            style = VwdTheme.typography.vwdTitle18Bold,
        )
        // The 20dp above and 40dp below set the id apart from the caption and leave the larger gap
        // before the button.
        VWText(
            modifier = Modifier.padding(top = 20.dp, bottom = 40.dp),
            text = sessionId,
            style = VwdTheme.typography.vwdBody16Regular,
        )
        // The button fills the remaining width after its own padding, and copyEvent is passed
        // straight through as its click handler.
        VWButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .testTag(tags.copy_code_cta),
            text = getAsStringResource(R.string.multi_volkswagen_chargingHistory_chargingSession_copyCode_button),
            type = VWButtonType.SECONDARY,
            onClick = copyEvent,
        )
    }
}
