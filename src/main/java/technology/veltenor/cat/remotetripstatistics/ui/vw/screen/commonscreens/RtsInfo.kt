/*
 * Renders an info screen inside the theme: one titled paragraph per entry, then a privacy
 * footnote, under a top bar whose leading item closes the screen. RtsInfo puts this content in a
 * half-height bottom sheet when useDefaultModalBounds is true, and otherwise draws it directly so
 * an outer container can host it. RtsInfoContent builds a cancel action from the supplied icon and
 * turns it into the bar item through leadingItemButton. Closing through that item reports false to
 * onDismiss.
 */
package technology.veltenor.cat.remotetripstatistics.ui.vw.screen.commonscreens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.daldazo.ui.bar.AppBarTop
import com.daldazo.ui.bar.LeadingMenuItem
import technology.veltenor.cat.core.helpers.painter
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsImages
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsInfoDialogStrings
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.buttons.ButtonLabel
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.dialogs.InfoDialogActionData
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.dialogs.InfoDialogActionItem
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.text.TextEmphasis
import technology.veltenor.cat.remotetripstatistics.ui.base.model.InfoModalEntry
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.RtsVwTheme
import technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.text.Disclaimer
import technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.text.ParagraphHeading

@Composable
fun RtsInfo(
    useDefaultModalBounds: Boolean,
    strings: RtsInfoDialogStrings,
    images: RtsImages,
    infoEntries: List<InfoModalEntry>,
    onDismiss: (Boolean) -> Unit
) {
    RtsVwTheme {
        if (useDefaultModalBounds) {
            // onDismiss goes to the sheet as well as to the content, so the sheet has its own
            // route for reporting dismissal.
            CustomModalBottomSheet(ModalSheetHeight.HALF, onDismiss) {
                RtsInfoContent(strings, images, infoEntries, onDismiss)
            }
        } else {
            RtsInfoContent(strings, images, infoEntries, onDismiss)
        }
    }
}

@Composable
fun RtsInfoContent(
    strings: RtsInfoDialogStrings,
    images: RtsImages,
    infoEntries: List<InfoModalEntry>,
    onDismiss: (Boolean) -> Unit
) {
    val modifier = Modifier.padding(top = 8.dp)
    // The bar item is built from this label but is clicked through the separate lambda passed
    // below; both paths call onDismiss with false.
    val actionItem: InfoDialogActionItem = InfoDialogActionData(
        ButtonLabel.OptionalIcon(
            "",
            icon = images.cancelInfoIcon
        ), action = {
            onDismiss.invoke(false)
        }
    )
    val leadingItem = leadingItemButton(actionItem) {
        onDismiss.invoke(false)
    }
    // When leadingItemButton returns null, the bar is drawn with an empty list and has no leading
    // item.
    AppBarTop(
        modifier = modifier,
        leadingMenuItems = leadingItem?.let { listOf(it) } ?: emptyList()
    )

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Entries appear in list order, each heading with its subtitle as the paragraph; an empty
        // list leaves only the footnote.
        infoEntries.forEach { entry ->
            ParagraphHeading(
                heading = entry.title,
                text = AnnotatedString(entry.subtitle)
            )
        }
        Disclaimer(
            text = strings.privacyFeaturesFootnote,
            emphasis = TextEmphasis.Medium
        )
    }
}

// Maps the dialog action to a top bar item: icon first, else title, else none.
@Composable
private fun leadingItemButton(item: InfoDialogActionItem, onClick: () -> Unit): LeadingMenuItem? {
    val icon = item.label.icon
    val title = item.label.title
    return if (icon != null) {
        LeadingMenuItem.LeadingIcon(icon.painter(), onClick, "")
    } else if (title != null) {
        LeadingMenuItem.LeadingText(title, "", true, onClick)
    } else {
        null
    }
}
