/*
 * Shows an upgrade offer as a clickable card, with an image loaded from the subtitle string on top
 * and the title and description padded below it. A status badge can be laid over the card's
 * top-start corner. AvailableUpgrade wraps the card in a Box so the badge can be aligned over it.
 * The card takes composable slots, so the preview can put plain text where the image goes. The
 * badge's text, icon, enabled flag, secondary styling and type all come from the given status.
 */
package technology.veltenor.cat.alvebex.system

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.card.Card
import com.daldazo.ui.s16
import com.daldazo.ui.status.BadgeStatus
import technology.veltenor.cat.design.system.VwdAsyncImage
import technology.veltenor.cat.alvebex.R as AppShopUiR
import technology.veltenor.cat.alvebex.presentation.DrawableResource
import technology.veltenor.cat.alvebex.presentation.OverviewState

@Composable
fun AvailableUpgrade(
    title: String,
    description: String,
    subtitle: String?,
    status: OverviewState.Status,
    showBadge: Boolean,
    onClick: () -> Unit,
    drawableResource: DrawableResource,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier) {
        AvailableUpgradeContent(
            subtitleContent = { AvailableUpgradeImage(subtitle) },
            titleContent = { Text(text = title) },
            descriptionContent = { Text(text = description) },
            modifier = Modifier.fillMaxWidth(),
            drawableResource = drawableResource,
            onClick = onClick,
        )
        // The badge is declared after the card, so the Box draws it on top. When showBadge is
        // false, the status is not read at all.
        if (showBadge) {
            // The test tag lets UI tests find the badge apart from the card's own semantics.
            BadgeStatus(
                status.text,
                Modifier
                    .align(Alignment.TopStart)
                    .padding(start = s16, top = s16)
                    .semantics { testTag = "BadgeAvailableUpgrade" },
                status.toBadgeIcon(drawableResource),
                status.isBadgeEnabled(),
                status.isBadgeOnSecondary(),
                status.toBadgeType(),
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun UpgradeSectionPreview() {
    VwdTheme {
        // The preview renders only the card, with no badge, and uses a text slot where the image
        // would be.
        AvailableUpgradeContent(
            onClick = {},
            titleContent = { Text(text = "Title") },
            subtitleContent = { Text(text = "Content") },
            descriptionContent = { Text(text = LoremIpsum(20).values.first()) },
            drawableResource = DefaultDrawableResource(),
            modifier = Modifier,
        )
    }
}

@Composable
private fun AvailableUpgradeContent(
    subtitleContent: @Composable () -> Unit,
    titleContent: @Composable ColumnScope.() -> Unit,
    descriptionContent: @Composable () -> Unit,
    onClick: () -> Unit,
    drawableResource: DrawableResource,
    modifier: Modifier,
) {
    Card(
        modifier.semantics {
            contentDescription = "AvailableUpgradeContent"
        },
        true,
    ) {
        // The click handler sits on the outer Column, so taps on the image and on the text both
        // trigger onClick.
        Column(modifier = Modifier.clickable(onClick = onClick)) {
            subtitleContent()
            // Only the text block gets the s16 padding, so the image above it fills the card's
            // full width.
            Column(modifier = Modifier.padding(s16)) {
                titleContent()
                descriptionContent()
            }
        }
    }
}

@Composable
private fun AvailableUpgradeImage(imageUrl: String?, modifier: Modifier = Modifier) {
    // A width-to-height ratio of 3 gives an image one third as tall as it is wide; for example,
    // 300dp wide makes it 100dp tall.
    VwdAsyncImage(
        imageUrl,
        null,
        modifier
            .fillMaxWidth()
            .aspectRatio(3f)
            .semantics { contentDescription = "AvailableUpgradeImage" },
    )
}
