/*
 * Renders a tappable row for an item already purchased: a 64-size rounded image on the left, then
 * a column with the title and a trailing chevron, and below them a status badge with an optional
 * caption. AlreadyPurchased is the entry point and fills the slots of the private
 * AlreadyPurchasedContent layout with the image, title and caption composables defined here. The
 * caption composable puts AlreadyPurchasedStatus into a FlowRow, so the badge and caption sit side
 * by side and wrap when space runs out. Colors and typography are read from VwdTheme, so callers
 * must compose inside it.
 */
package technology.veltenor.cat.alvebex.system

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.res.stringResource
import androidx.annotation.StringRes
import com.daldazo.ui.content.Text
import com.daldazo.ui.status.BadgeStatus
import androidx.compose.ui.tooling.preview.Preview

import com.daldazo.ui.VwdTheme
import com.daldazo.ui.s08
import com.daldazo.ui.s12
import com.daldazo.ui.s64
import com.daldazo.ui.utils.HorizontalSpacer
import com.daldazo.ui.utils.VerticalSpacer

import technology.veltenor.cat.design.system.VwdAsyncImage
import technology.veltenor.cat.design.system.placeholderPainterS
import technology.veltenor.cat.alvebex.presentation.DrawableResource
import technology.veltenor.cat.alvebex.presentation.OverviewState

@Composable
internal fun AlreadyPurchased(
    title: String,
    subtitle: String?,
    status: OverviewState.Status,
    drawableResource: DrawableResource,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The subtitle is passed to the image slot as its URL, so it is loaded as a picture rather
    // than shown as text.
    AlreadyPurchasedContent(
        modifier = modifier.semantics { },
        leading = { AlreadyPurchasedImage(imageUrl = subtitle) },
        footer = { AlreadyPurchasedCaption(status) },
        titleContent = { AlreadyPurchasedTitle(title = title, modifier = it) },
        resource = drawableResource,
        onClick = onClick,
    )
}

@Composable
@Preview
private fun AlreadyPurchasedPreview() {
    // Wrapped in VwdTheme because the layout reads semantic colors and typography from it.
    VwdTheme {
        AlreadyPurchased(
            title = "Union Superior",
            subtitle = "https://images.example/already-purchased.png",
            status = OverviewState.Status.Active(text = "Active", caption = null),
            drawableResource = DefaultDrawableResource(),
            onClick = {},
        )
    }
}

@Composable
internal fun AlreadyPurchasedCaption(
    status: OverviewState.Status?,
    modifier: Modifier = Modifier,
) {
    FlowRow(
        modifier = modifier,
        verticalArrangement = Arrangement.Center
    ) {
        // With a null status the FlowRow stays empty, leaving only the spacer below the title.
        status?.let {
            // A null textId makes the badge show the status's own text.
            AlreadyPurchasedStatus(status = status, textId = null)
        }
    }
}

@Composable
private fun AlreadyPurchasedContent(
    modifier: Modifier,
    leading: @Composable () -> Unit,
    footer: @Composable () -> Unit,
    titleContent: @Composable (Modifier) -> Unit,
    resource: DrawableResource,
    onClick: () -> Unit,
) {
    // The clickable comes before the caller's modifier, so any padding the caller adds lies inside
    // the tappable area.
    Row(
        modifier = Modifier
            .clickable(onClick = { onClick() })
            .then(modifier),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        leading()
        HorizontalSpacer(s12)
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The weight is created in this RowScope and handed to the title, which then takes
                // all the width left after the chevron and keeps the chevron at the row's end.
                titleContent(Modifier.weight(1f))
                // Decorative, so it has no content description.
                Icon(
                    painter = painterResource(id = resource.icons.chevron),
                    contentDescription = null,
                    modifier = Modifier.height(s12),
                    tint = VwdTheme.semColors.accentSubdued,
                )
            }
            VerticalSpacer(s08)
            footer()
        }
    }
}

@Composable
internal fun AlreadyPurchasedImage(
    modifier: Modifier = Modifier,
    imageUrl: String?,
) {
    VwdAsyncImage(
        imageUrl = imageUrl,
        contentDescription = "",
        modifier = modifier
            .size(s64)
            .clip(RoundedCornerShape(s08))
            .semantics { },
        placeholderPainter = placeholderPainterS(),
    )
}

/** The purchased item's title, tagged for tests. */
@Composable
internal fun AlreadyPurchasedTitle(title: String, modifier: Modifier = Modifier) {
    TextHeading(
        modifier = modifier.semantics { testTag = ObriLioSemantics.AlreadyPurchasedTitle.id },
        html = title,
    )
}

/** The status badge (text from [textId] when given, else the status's text) and its caption. */
@Composable
internal fun AlreadyPurchasedStatus(status: OverviewState.Status, @StringRes textId: Int?) {
    // Every badge setting other than the text is taken from the status.
    BadgeStatus(
        text = textId?.let { stringResource(it) } ?: status.text,
        enabled = status.isBadgeEnabled(),
        strong = status.isBadgeOnSecondary(),
        type = status.toBadgeType(),
    )
    // Emitted with no container of its own, so the caller's layout decides where the caption sits;
    // in AlreadyPurchasedCaption the FlowRow places it after the badge.
    status.caption?.let { Text(text = it, style = VwdTheme.typography.vwdBody14Regular) }
}
