/*
 * Draws a card holding a vertical list of vehicle feature rows, with a thin divider between
 * neighbouring rows. VehicleFeatureMenu picks the row kind for each entry. Resource-backed items
 * send their click to onItemPressed, plugin items send it to onPluginItemPressed, and null entries
 * leave a blank gap. Three VehicleFeatureMenuItem overloads take a Drawable, a drawable resource
 * id or a Painter, and the first two turn their icon into a Painter and forward to the third.
 * Inside a row, the enabled flag sets the colours, the click handler, whether the trailing content
 * shows and which end icon appears.
 */
package com.daldazo.ui.vehicle.main.composable

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.graphics.drawable.toBitmap
import theme.disabledPrimaryColor
import theme.foregroundPrimaryColor
import com.daldazo.domain.repository.AnalyticsEvent
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.vehicle.main.ItemId
import com.daldazo.ui.vehicle.main.NavDirectionsAction
import com.daldazo.ui.vehicle.main.VehicleFeatureItem
import com.daldazo.lorvenia.common.resources.R
import com.daldazo.lorvenia.plugin.vehicle.VehicleTabItem
import com.daldazo.ui.card.Card as VwdCard

@Composable
fun VehicleFeatureMenu(
    features: List<VehicleFeatureItem?>,
    onItemPressed: (NavDirectionsAction, ItemId, AnalyticsEvent?) -> Unit,
    onPluginItemPressed: (VehicleTabItem) -> Unit,
    modifier: Modifier = Modifier,
) {
    VwdCard(
        modifier = modifier,
    ) {
        Column {
            // Each entry is composed in list order, so the index of a row in the card matches its
            // index in features.
            features.forEachIndexed { index, feature ->
                when (feature) {
                    is VehicleFeatureItem.FeatureItem ->
                        VehicleFeatureMenuItem(
                            iconRes = feature.icon,
                            title = feature.title,
                            subtitle = feature.description,
                            testTag = feature.descriptionTestTag,
                            modifier = Modifier
                                .background(color = Color.Unspecified)
                                .run {
                                    // A disabled item gets no click handler.
                                    if (feature.isEnabled) {
                                        // The analytics event is passed on unchanged, so the
                                        // callback may receive null here.
                                        clickable(onClick = { onItemPressed(feature.navDirectionAction, feature.itemId, feature.analyticsEvent) })
                                    } else this
                                },
                            enabled = feature.isEnabled,
                            // The item's value (e.g. the lock state) stands before the chevron.
                            trailing = feature.value?.let { value -> { FeatureItemValue(value, feature.valueTestTag) } },
                            showDescription = feature.shouldShowBubble,
                        )
                    is VehicleFeatureItem.PluginFeatureItem ->
                        VehicleFeatureMenuItem(
                            icon = feature.icon,
                            title = feature.title,
                            modifier = Modifier
                                .background(color = Color.Unspecified)
                                .run {
                                    // A plugin row reports only its VehicleTabItem; it has no item
                                    // id or analytics event.
                                    if (feature.isEnabled) clickable(onClick = { onPluginItemPressed(feature.item) }) else this
                                },
                            enabled = feature.isEnabled,
                        )
                    // A null entry keeps its slot in the list as a 47dp empty gap instead of a
                    // 64dp row, and it still counts toward the divider check below.
                    null -> Spacer(Modifier.height(47.dp))
                }

                // A divider follows every entry except the last. With three entries, lastIndex is
                // 2, so dividers come after indices 0 and 1, two in all. An empty list draws an
                // empty card.
                if (index != features.lastIndex) {
                    Divider(startIndent = 48.dp)
                }
            }
        }
    }
}

/**
 * Turns the Drawable into a bitmap and wraps it in a BitmapPainter. This overload has no subtitle
 * or testTag parameters, so rows built through it, such as plugin rows, show only the title.
 */
@Composable
fun VehicleFeatureMenuItem(
    icon: Drawable,
    title: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    trailing: (@Composable RowScope.() -> Unit)? = {},
    showDescription: Boolean = false,
    compact: Boolean = false,
) = VehicleFeatureMenuItem(
    iconPainter = BitmapPainter(icon.toBitmap().asImageBitmap()),
    title = title,
    modifier = modifier,
    enabled = enabled,
    trailing = trailing,
    showDescription = showDescription,
    compact = compact,
)

/**
 * Loads the icon with painterResource and passes every argument on, including subtitle and
 * testTag.
 */
@Composable
fun VehicleFeatureMenuItem(
    @DrawableRes iconRes: Int,
    title: String,
    subtitle: String? = null,
    testTag: String? = null,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    trailing: (@Composable RowScope.() -> Unit)? = {},
    showDescription: Boolean = false,
    compact: Boolean = false,
) = VehicleFeatureMenuItem(
    iconPainter = painterResource(iconRes),
    title = title,
    subtitle = subtitle,
    modifier = modifier,
    enabled = enabled,
    trailing = trailing,
    showDescription = showDescription,
    compact = compact,
    testTag = testTag,
)

/**
 * Every row is 64dp high and is laid out left to right as icon, text column, trailing content,
 * optional info bubble and end icon.
 */
@Composable
fun VehicleFeatureMenuItem(
    iconPainter: Painter,
    title: String,
    subtitle: String? = null,
    testTag: String? = null,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    trailing: (@Composable RowScope.() -> Unit)? = {},
    showDescription: Boolean = false,
    compact: Boolean = false,
) {
    Row(
        modifier = modifier.height(64.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Without a contentDescription, the title text is the only readable label in the row.
        Icon(
            painter = iconPainter,
            contentDescription = null,
            // Compact items keep the icon's own colours
            tint = when {
                compact -> Color.Unspecified
                enabled -> VwdTheme.foregroundPrimaryColor()
                else -> VwdTheme.disabledPrimaryColor()
            },
        )
        // weight(1f) makes the text column take all the spare width, which pushes the trailing
        // content and the icons to the end of the row. Its start padding is 16dp for compact rows
        // and 20dp otherwise.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(
                    start = if (compact) 16.dp else 20.dp,
                    bottom = 4.dp,
                ),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = title,
                color = when {
                    // The title and the icon use different enabled colours, but both switch to the
                    // same disabled colour.
                    enabled -> VwdTheme.semColors.foregroundPrimaryVariant
                    else -> VwdTheme.disabledPrimaryColor()
                },
                style = VwdTheme.typography.vwdTitle16Regular,
            )

            // A null subtitle leaves the title alone in the column. An empty string still adds a
            // Text with 4dp of top padding.
            if (subtitle != null) {
                Text(
                    text = subtitle,
                    modifier = Modifier
                        .padding(top = 4.dp)
                        .run {
                            // The test tag goes on the subtitle only, so a row without a subtitle
                            // carries no tag from this parameter.
                            if (testTag != null) this.testTag(testTag) else this
                        },
                    color = when {
                        enabled -> VwdTheme.semColors.foregroundSubdued
                        else -> VwdTheme.semColors.disabledPrimary
                    },
                    style = VwdTheme.typography.vwdBody14Regular,
                )
            }
        }

        // Trailing content shows only while the row is enabled. A null lambda and the default
        // empty lambda both show nothing, and toggling enabled animates the content in or out.
        AnimatedVisibility(visible = enabled) { trailing?.invoke(this@Row) }

        // The info bubble depends only on showDescription, so it can appear on a disabled row too.
        AnimatedVisibility(visible = showDescription) {
            Icon(
                painter = painterResource(R.drawable.ic_info_12),
                contentDescription = null,
                tint = VwdTheme.semColors.accentPrimary,
            )
        }

        // Enabled rows end with a chevron. Disabled rows end with the same ic_info_12 drawable as
        // the bubble, tinted accentPrimary.
        Icon(
            painter = when {
                enabled -> painterResource(R.drawable.ic_chevron_right_aligned_24)
                else -> painterResource(R.drawable.ic_info_12)
            },
            contentDescription = null,
            tint = when {
                enabled -> VwdTheme.semColors.accentSubdued
                else -> VwdTheme.semColors.accentPrimary
            },
        )
    }
}

/** The value text of a feature row, in the accent colour, tagged when the row gives a tag. */
@Composable
private fun FeatureItemValue(value: String, testTag: String?) {
    // A null testTag becomes the plain Modifier, so only the 4dp bottom padding is applied.
    Text(
        text = value,
        modifier = Modifier
            .padding(bottom = 4.dp)
            .then(testTag?.let { Modifier.testTag(it) } ?: Modifier),
        color = VwdTheme.semColors.accentPrimary,
        style = VwdTheme.typography.vwdLabel16Regular,
    )
}
