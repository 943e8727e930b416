package com.daldazo.ui.image

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.daldazo.ui.R
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.LineDivider
import com.daldazo.ui.content.LineStrength
import com.daldazo.ui.content.Text
import com.daldazo.ui.status.BadgeStatus
import com.daldazo.ui.status.BadgeType
import com.daldazo.ui.utils.VerticalSpacer

import app.layout3.HeadlineState

/**
 * Image list item whose badge row shows a badge built from the given values.
 *
 * @param headline The headline of the list item.
 * @param modifier The modifier to apply to the component.
 * @param contentModifier The modifier to apply to the badge.
 * @param status The status text shown in the badge row.
 * @param extraContent The extra content shown below the badge row.
 * @param overline The text of the badge.
 * @param painter The optional icon of the badge.
 * @param enabled Whether the badge is enabled.
 * @param dismissible Whether the badge is dismissible.
 * @param badgeType [BadgeType] The type of the badge to display.
 * @param visible Whether the divider at the bottom is visible.
 * @param image [Composable] The image, drawn with the modifier it is given.
 */
@Composable
fun ImageListItem(
    headline: String,
    modifier: Modifier = Modifier,
    contentModifier: Modifier = Modifier,
    status: String? = null,
    extraContent: String? = null,
    overline: String? = null,
    painter: Painter? = null,
    enabled: Boolean = true,
    dismissible: Boolean = false,
    badgeType: BadgeType? = BadgeType.Active,
    visible: Boolean = true,
    image: @Composable (Modifier) -> Unit
){
    // Delegates to the overlay overload. The overlay here is never null, but it draws the badge
    // only when overline is set.
    ImageListItem(
        headline = headline,
        modifier = modifier,
        status = status,
        extraContent = extraContent,
        dividerVisible = visible,
        overlay = { badgeModifier ->
            if (overline != null) BadgeStatus(
                modifier = badgeModifier.then(contentModifier),
                text = overline,
                painter = painter,
                enabled = enabled,
                strong = dismissible,
                type = badgeType ?: BadgeType.Active,
            )
        },
        image = image,
    )
}

@Preview
@Composable
fun ImageListPreview(){
    VwdTheme {
        Column {
            // Only headline, status, badgeType and extraContent are passed on, so any other values
            // in an entry do not appear in the preview.
            sampleItems.forEach { item ->
                ImageListItem(
                    headline = item.headline,
                    status = item.text,
                    badgeType = item.status,
                    extraContent = item.subline,
                    image = { ImagePreview(it) },
                )
            }
        }
    }
}


@Composable
fun BadgeRow(
   status: String?,
   modifier: Modifier = Modifier,
   content: (@Composable (Modifier) -> Unit)?
) {
    // The overlay comes first and the status text after it, 8dp apart. Both move to a new line
    // when the row is too narrow.
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalArrangement = Arrangement.Center,
        content = {
            content?.invoke(Modifier)
            if (status != null) {
                Text(text = status)
            }
        }
    )
}

@Composable
fun Chevron() {
    // The start and top padding place the chevron just after the headline and near its first line.
    Box(
        modifier = Modifier
            .padding(start = 4.dp, top = 2.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_chevron_right_aligned_12),
            contentDescription = null,
            modifier = Modifier.height(12.dp),
            tint = VwdTheme.semColors.accentSubdued,
        )
    }
}

@Composable
fun ExtraContent(
    modifier: Modifier = Modifier,
    text:String
) {
    Text(
        modifier = modifier.semantics { },
        color = VwdTheme.semColors.foregroundSubdued,
        text =  text,
        style = VwdTheme.typography.vwdBody14Regular
    )
}

@Composable
fun Headline(
    modifier: Modifier,
    text:String
) {
    // Auto hyphenation lets long words break before the text is cut at two lines.
    Text(
        modifier = modifier.semantics { },
        color = VwdTheme.semColors.foregroundPrimaryVariant,
        text =  text,
        style = VwdTheme.typography.vwdTitle16Bold
            .copy(hyphens = Hyphens.Auto),
        maxLines = 2,
    )
}

@Composable
fun ImagePreview(modifier: Modifier) {
    Image(
        painter = painterResource(R.drawable.image_placeholder),
        contentDescription = null,
        modifier = modifier,
    )
}

@Composable
fun ImageListItemContent(
    headline: String,
    status: String?,
    extraContent: String?,
    overlay: (@Composable (Modifier) -> Unit)?,
    imageContent: @Composable (Modifier) -> Unit,
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // The image gets its 64dp size and 8dp rounded clip only through this modifier, so an
        // image lambda that ignores its argument loses both.
        imageContent(
            Modifier
                .semantics { }
                .size(64.dp)
                .clip(shape = RoundedCornerShape(8.dp))
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the headline all width left after the chevron, so the chevron
                // stays at the end even when the headline wraps.
                Headline(
                    modifier = Modifier.weight(1f),
                    text = headline
                )
                Chevron()
            }
            VerticalSpacer(8.dp)
            // With overlay and status both null the row is empty, but the 8dp spacer above it is
            // still added.
            BadgeRow(
                status = status,
                content = overlay,
            )
            // The spacer is added only with the extra text, so an item without it ends directly
            // after the badge row.
            if (extraContent != null) {
                VerticalSpacer(8.dp)
                ExtraContent(text = extraContent)
            }
        }
    }
}

/**
 * The image item.
 *
 * @param headline The headline of the list item.
 * @param modifier The modifier to apply to the component.
 * @param status The status text shown in the badge row.
 * @param extraContent The extra content shown below the badge row.
 * @param dividerVisible Whether to show a divider at the bottom of the item.
 * @param overlay The badge content shown in the badge row.
 * @param image The image, drawn with the modifier it is given.
 */
@Composable
fun ImageListItem(
    headline: String,
    modifier: Modifier = Modifier,
    status: String? = null,
    extraContent: String? = null,
    dividerVisible: Boolean = true,
    overlay: (@Composable (Modifier) -> Unit)? = { },
    image: @Composable (Modifier) -> Unit,
) {
    Column(
        modifier = Modifier
            .semantics { }
            .then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ImageListItemContent(
            headline = headline,
            status = status,
            extraContent = extraContent,
            overlay = overlay,
            imageContent = image,
        )
        // The 12dp gap is tied to the divider, so a hidden divider also removes the bottom
        // spacing.
        if (dividerVisible) {
            VerticalSpacer(12.dp)
            LineDivider(
                modifier = Modifier.padding(start = 76.dp),
                strength = LineStrength.Default,
            )
        }
    }
}


/**
 * The entries mix null status and null extra content, so the preview covers both the omitted
 * status text and the missing extra-content block.
 */
internal val sampleItems = listOf(
    HeadlineState(
        "Lorem ipsum",
        null,
        BadgeType.Success,
        "dolor sit amet",
    ),
    HeadlineState(
        "Lorem ipsum",
        "Status",
        BadgeType.Success,
        "dolor sit amet",
    ),
    HeadlineState(
        "Lorem ipsum",
        "Status",
        BadgeType.Info,
        null,
    ),
    HeadlineState(
        "Lorem ipsum dolor sit amet",
        "Status",
        BadgeType.Critical,
        "dolor sit amet",
    ),
    HeadlineState(
        "Lorem ipsum dolor sit amet consectetur adipiscing elit",
        "Status",
        BadgeType.Caution,
        "dolor sit amet",
    ),
    HeadlineState(
        "Lorem ipsum dolor sit amet consectetur adipiscing elit",
        "Status",
        BadgeType.Caution,
        "dolor sit amet",
        true,
        true,
    ),
)
