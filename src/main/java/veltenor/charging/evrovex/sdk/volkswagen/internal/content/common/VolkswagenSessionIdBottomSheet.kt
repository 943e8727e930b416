/*
 * Shows a charging session's ID in a bottom sheet header, with a close icon, a centered caption,
 * the ID text and a copy button, while the caller's content fills the sheet's main area.
 * VolkswagenSessionIdBottomSheet passes VolkswagenSessionIdBottomSheetContent as the header and
 * leaves bottomSheetContent empty. The composables that call collapseBottomSheet are
 * BottomSheetScope extensions, so they can only be used where the sheet provides that scope. Both
 * the close icon and the copy button collapse the sheet, and only the copy button also runs the
 * caller's copyEvent.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.content.common

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import veltenor.charging.evrovex.common.presentation.BottomSheet
import veltenor.charging.evrovex.common.presentation.BottomSheetScope
import veltenor.charging.evrovex.common.presentation.getAsStringResource
import veltenor.charging.evrovex.kitten.charginghistory.presentation.common.PublicHomeChargingHistoryTestTags
import veltenor.charging.evrovex.sdk.volkswagen.R
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButton
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButtonType
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWText
import com.daldazo.ui.VwdTheme

private val bottomSheetTag = PublicHomeChargingHistoryTestTags.bottomSheet

@Composable
fun VolkswagenSessionIdBottomSheet(
    sessionId: String,
    copyEvent: () -> Unit,
    content: @Composable BottomSheetScope.() -> Unit
) {
    // The session ID UI goes in the header slot rather than bottomSheetContent, which stays empty,
    // and the caller's content is forwarded as the sheet's main content.
    BottomSheet(
        bottomSheetContent = {},
        header = { VolkswagenSessionIdBottomSheetContent(sessionId, copyEvent) },
        shape = VolkswagenBottomSheet.shape,
        backgroundColor = VwdTheme.semColors.backgroundSurface,
        content = { content() }
    )
}

@Composable
fun BottomSheetScope.CloseIcon() {
    // Tapping the icon only collapses the sheet and no callback reaches the caller, and the
    // "close" test tag lets UI tests find it.
    Icon(
        imageVector = ImageVector.vectorResource(R.drawable.multi_vw_ic_close_left_aligned),
        contentDescription = "Close",
        modifier = Modifier
            .clickable { collapseBottomSheet() }
            .testTag("close"),
        tint = VwdTheme.semColors.accentPrimary
    )
}

@Composable
fun CopyButton(onClick: () -> Unit) {
    // Fills the width less 20dp on each side, and the click handler is passed through unchanged,
    // so any collapsing is up to the caller's lambda.
    VWButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp)
            .testTag("copy_code_cta"),
        text = getAsStringResource(id = R.string.multi_volkswagen_chargingHistory_chargingSession_copyCode_button),
        type = VWButtonType.PRIMARY,
        onClick = onClick
    )
}

@Composable
fun CopyText(sessionId: String) {
    // The ID is shown as given, wrapped in an AnnotatedString with no styling spans, with 32dp
    // above and below to separate it from the header and the button.
    VWText(
        text = AnnotatedString(sessionId),
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 32.dp),
        style = VwdTheme.typography.vwdTitle16Regular
    )
}

@Composable
fun BottomSheetScope.Header() {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        CloseIcon()
        TitleText()
        // This fixed 24dp gap on the right means the weighted title is centered between the icon
        // and the gap rather than across the rest of the row.
        Spacer(Modifier.width(24.dp))
    }
}

@Composable
fun RowScope.TitleText() {
    // weight(1f) makes the caption take all the row width the icon and spacer leave, and
    // TextAlign.Center centers the text within that space.
    VWText(
        modifier = Modifier
            .weight(1f)
            .testTag("session_id_headline"),
        text = getAsStringResource(id = R.string.multi_volkswagen_chargingHistory_chargingSession_sessionId_caption),
        textAlign = TextAlign.Center,
        style = VwdTheme.typography.vwdTitle18Bold
    )
}

@Composable
fun BottomSheetScope.VolkswagenSessionIdBottomSheetContent(
    sessionId: String,
    copyEvent: () -> Unit
) {
    // Header, ID and button stack from the top inside 20dp padding on every side.
    Column(
        modifier = Modifier.padding(20.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Header()
        CopyText(sessionId = sessionId)
        // Close the sheet before handing the copy action to the caller
        CopyButton(onClick = {
            collapseBottomSheet()
            copyEvent()
        })
    }
}
