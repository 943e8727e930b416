/*
 * Draws a vehicle-health card: a header with a title, an optional subtitle and a status icon,
 * followed by one row per warning light. WarningCard passes each warning to WarningItem, which
 * picks the category icon, label and test tags and adds a trailing state icon through
 * WarningLightIcon. When a light is Active, its text lines are listed through WarningLightText.
 * Dividers separate rows but never follow the last one, and the tag constants let UI tests find
 * each element by category.
 */
package com.daldazo.vehiclehealth.screensection

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.daldazo.domain.models.vehiclehealth.Category
import com.daldazo.domain.models.vehiclehealth.VehicleHealthWarningLights
import com.daldazo.domain.models.vehiclehealth.VehicleHealthWarningLightsState
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.card.Card
import com.daldazo.ui.content.Text
import com.daldazo.ui.vwdHeadFamily
import com.daldazo.vehiclehealth.R
import com.daldazo.common.translations.R as Translations
import com.daldazo.lorvenia.common.resources.R as CommonResources
import theme.criticalPrimaryColor

/**
 * Marker checked by substring in WarningLightText: any text line containing it anywhere is
 * replaced as a whole by the localized "no info available" string.
 */
const val TEXT_NOT_FOUND = "TEXT_NOT_FOUND"

/**
 * Test tags for the header elements and for the leading icon, name and trailing icon of each
 * category; the when blocks in WarningItem must map every category to its own tag.
 */
const val WARNING_HEADER_TITLE_TAG = "warningHeaderTitle"
const val WARNING_HEADER_SUBTITLE_TAG = "warningHeaderSubtitle"
const val WARNING_HEADER_ICON_TAG = "warningHeaderIcon"
const val WARNING_TRAILING_ICON_TAG_ASSISTANCE = "warningTrailingIconAssistance"
const val WARNING_NAME_TAG_ASSISTANCE = "warningNameAssistance"
const val WARNING_LEADING_ICON_TAG_ASSISTANCE = "warningLeadingIconAssistance"
const val WARNING_LEADING_ICON_TAG_ENGINE = "warningLeadingIconEngine"
const val WARNING_NAME_TAG_ENGINE = "warningNameEngine"
const val WARNING_TRAILING_ICON_TAG_ENGINE = "warningTrailingIconEngine"
const val WARNING_LEADING_ICON_TAG_BRAKE = "warningLeadingIconBrake"
const val WARNING_NAME_TAG_BRAKE = "warningNameBrake"
const val WARNING_TRAILING_ICON_TAG_BRAKE = "warningTrailingIconBrake"
const val WARNING_LEADING_ICON_TAG_TIRE = "warningLeadingIconTire"
const val WARNING_NAME_TAG_TIRE = "warningNameTire"
const val WARNING_TRAILING_ICON_TAG_TIRE = "warningTrailingIconTire"
const val WARNING_LEADING_ICON_TAG_LIGHTING = "warningLeadingIconLighting"
const val WARNING_NAME_TAG_LIGHTING = "warningNameLighting"
const val WARNING_TRAILING_ICON_TAG_LIGHTING = "warningTrailingIconLighting"
const val WARNING_LEADING_ICON_TAG_COMFORT = "warningLeadingIconComfort"
const val WARNING_NAME_TAG_COMFORT = "warningNameComfort"
const val WARNING_TRAILING_ICON_TAG_COMFORT = "warningTrailingIconComfort"
const val WARNING_LEADING_ICON_TAG_OTHER = "warningLeadingIconOther"
const val WARNING_NAME_TAG_OTHER = "warningNameOther"
const val WARNING_TRAILING_ICON_TAG_OTHER = "warningTrailingIconOther"

const val NO_WARNINGS_AVAILABLE_TAG = "noWarningsAvailable"

/**
 * Shows only the header when warnings is null or empty. The showDivider flag is a card-wide
 * switch, and each row further limits it so the last row gets no divider.
 */
@Composable
fun WarningCard(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String?,
    hasError: Boolean,
    warnings: List<VehicleHealthWarningLights>?,
    showDivider: Boolean,
) {
    // Destructures a Pair of drawable and tint. An error shows ic_error in criticalSecondary,
    // otherwise the checkmark in successSecondary. These are the Secondary colours, while
    // WarningLightIcon uses the Primary ones for its rows.
    val (icon, color) = if (hasError) R.drawable.ic_error to VwdTheme.semColors.criticalSecondary else CommonResources.drawable.ic_checkmark_square to VwdTheme.semColors.successSecondary
    Card(modifier = modifier) {
        Column {
            Row(
                modifier = Modifier.padding(20.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) lets the text column take all the width left over, so the status icon
                // stays at the trailing edge however long the title is.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        modifier = Modifier.testTag(WARNING_HEADER_TITLE_TAG),
                        text = title,
                        style = VwdTheme.typography.vwdTitle16Regular,
                        fontFamily = vwdHeadFamily,
                    )
                    // A null subtitle adds no Text at all, so no empty line is reserved under the
                    // title.
                    subtitle?.let {
                        Text(
                            modifier = Modifier.testTag(WARNING_HEADER_SUBTITLE_TAG),
                            text = it,
                            style = VwdTheme.typography.vwdLabel14Regular,
                            color = VwdTheme.semColors.foregroundSubdued,
                        )
                    }
                }
                // contentDescription is null, so accessibility services treat the header icon as
                // decorative and read only the title and subtitle.
                Icon(
                    painter = painterResource(icon),
                    contentDescription = null,
                    modifier = Modifier.testTag(WARNING_HEADER_ICON_TAG),
                    tint = color,
                )
            }
            // For example, with three warnings and showDivider true, lastIndex is 2, so the rows
            // at index 0 and 1 get dividers and index 2 does not. Text is shown only for Active
            // lights, so inactive ones hide their text even when it exists.
            warnings?.forEachIndexed { index, warning ->
                WarningItem(
                    modifier = Modifier,
                    lights = warning,
                    showText = warning.state == VehicleHealthWarningLightsState.Active,
                    showDivider = showDivider && index < warnings.lastIndex,
                )
            }
        }
    }
}

/**
 * Lays out one warning row as category icon, category name and state icon, then optional text
 * lines and an optional divider. Each of the four category when blocks throws
 * IllegalArgumentException for a category it does not list, which fails composition. A new
 * category therefore needs an entry in all four blocks.
 */
@Composable
fun WarningItem(
    modifier: Modifier,
    lights: VehicleHealthWarningLights,
    showText: Boolean,
    showDivider: Boolean,
) {
    Column {
        // Bottom padding is 20dp when no text will follow (showText false, or text null or empty).
        // Otherwise it is 12dp, because the text column below adds its own spacing.
        Row(
            modifier = modifier.padding(
                start = 20.dp,
                top = 20.dp,
                end = 20.dp,
                bottom = if (!showText || lights.text.isNullOrEmpty()) 20.dp else 12.dp,
            ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The leading image depends only on the category, never on the state; the state is
            // shown by the trailing icon.
            Image(
                painter = painterResource(
                    when (lights.category) {
                        Category.Assistance -> R.drawable.ic_assistance_24
                        Category.Brake -> R.drawable.ic_brake_24
                        Category.Tire -> R.drawable.ic_tire_24
                        Category.Lighting -> R.drawable.ic_lighting_24
                        Category.Engine -> R.drawable.ic_engine_24
                        Category.Comfort -> R.drawable.ic_comfort_24
                        Category.Other -> R.drawable.ic_other_24
                        else -> throw IllegalArgumentException("Category ${lights.category} not supported")
                    }
                ),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 20.dp)
                    .widthIn(max = 24.dp)
                    .heightIn(max = 24.dp)
                    .testTag(
                        when (lights.category) {
                            Category.Assistance -> WARNING_LEADING_ICON_TAG_ASSISTANCE
                            Category.Brake -> WARNING_LEADING_ICON_TAG_BRAKE
                            Category.Tire -> WARNING_LEADING_ICON_TAG_TIRE
                            Category.Lighting -> WARNING_LEADING_ICON_TAG_LIGHTING
                            Category.Engine -> WARNING_LEADING_ICON_TAG_ENGINE
                            Category.Comfort -> WARNING_LEADING_ICON_TAG_COMFORT
                            Category.Other -> WARNING_LEADING_ICON_TAG_OTHER
                            else -> throw IllegalArgumentException("Category ${lights.category} not supported")
                        }
                    )
            )
            // weight(1f) gives the name all the middle width, pushing the trailing state icon to
            // the end of the row.
            Text(
                modifier = Modifier
                    .weight(1f)
                    .testTag(
                        when (lights.category) {
                            Category.Assistance -> WARNING_NAME_TAG_ASSISTANCE
                            Category.Brake -> WARNING_NAME_TAG_BRAKE
                            Category.Tire -> WARNING_NAME_TAG_TIRE
                            Category.Lighting -> WARNING_NAME_TAG_LIGHTING
                            Category.Engine -> WARNING_NAME_TAG_ENGINE
                            Category.Comfort -> WARNING_NAME_TAG_COMFORT
                            Category.Other -> WARNING_NAME_TAG_OTHER
                            else -> throw IllegalArgumentException("Category ${lights.category} not supported")
                        }
                    ),
                text = when (lights.category) {
                    Category.Assistance -> stringResource(Translations.string.screen_vehiclehealth_overview_assistance)
                    Category.Brake -> stringResource(Translations.string.screen_vehiclehealth_overview_brakes)
                    Category.Tire -> stringResource(Translations.string.screen_vehiclehealth_overview_tires)
                    Category.Lighting -> stringResource(Translations.string.screen_vehiclehealth_overview_lighting)
                    Category.Engine -> stringResource(Translations.string.screen_vehiclehealth_overview_engine)
                    Category.Comfort -> stringResource(Translations.string.screen_vehiclehealth_overview_comfort)
                    Category.Other -> stringResource(Translations.string.screen_vehiclehealth_overview_other)
                    else -> throw IllegalArgumentException("Category ${lights.category} not supported")
                },
                style = VwdTheme.typography.vwdTitle16Regular,
                fontFamily = vwdHeadFamily,
            )
            // isActive is derived here from the light's own state, independent of showText, so it
            // stays correct even if a caller passes a different showText.
            WarningLightIcon(
                modifier = Modifier
                    .padding(start = 20.dp)
                    .widthIn(max = 24.dp)
                    .heightIn(max = 24.dp)
                    .testTag(
                        when (lights.category) {
                            Category.Assistance -> WARNING_TRAILING_ICON_TAG_ASSISTANCE
                            Category.Brake -> WARNING_TRAILING_ICON_TAG_BRAKE
                            Category.Tire -> WARNING_TRAILING_ICON_TAG_TIRE
                            Category.Lighting -> WARNING_TRAILING_ICON_TAG_LIGHTING
                            Category.Engine -> WARNING_TRAILING_ICON_TAG_ENGINE
                            Category.Comfort -> WARNING_TRAILING_ICON_TAG_COMFORT
                            Category.Other -> WARNING_TRAILING_ICON_TAG_OTHER
                            else -> throw IllegalArgumentException("Category ${lights.category} not supported")
                        }
                    ),
                isActive = lights.state == VehicleHealthWarningLightsState.Active,
            )
        }
        // Both conditions must hold: showText true and a non-null text list; an empty list is
        // handled inside WarningLightText.
        if (showText) {
            lights.text?.let { text ->
                WarningLightText(list = text)
            }
        }
        if (showDivider) {
            // The start inset of 64dp is the 20dp row padding plus the 24dp icon plus the 20dp gap
            // after it (20 + 24 + 20 = 64). This lines the divider up with the category name
            // rather than the card edge.
            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 64.dp, end = 20.dp),
                thickness = 1.dp,
                color = VwdTheme.semColors.linePrimary,
            )
        }
    }
}

/**
 * Maps a boolean state to an icon and tint. Active shows ic_error tinted with
 * criticalPrimaryColor, inactive shows the checkmark tinted successPrimary.
 */
@Composable
fun WarningLightIcon(
    modifier: Modifier,
    isActive: Boolean,
) {
    // Image does not tint by itself, so the colour is applied through a ColorFilter tint below
    // rather than an Icon tint parameter.
    val (icon, iconColor) = if (isActive) {
        R.drawable.ic_error to VwdTheme.criticalPrimaryColor()
    } else {
        CommonResources.drawable.ic_checkmark_square to VwdTheme.semColors.successPrimary
    }
    Image(
        painter = painterResource(icon),
        contentDescription = "",
        colorFilter = ColorFilter.tint(iconColor),
        modifier = modifier,
    )
}

/**
 * Renders nothing for an empty list. One line is indented 64dp with no bullet, aligning it with
 * the category name; several lines start at 44dp and each gets a bullet icon.
 */
@Composable
fun WarningLightText(list: List<String?>) {
    if (list.isNotEmpty()) {
        Column(modifier = Modifier
            .padding(
                start = if (list.size > 1) 44.dp else 64.dp,
                bottom = 12.dp,
            )
            .fillMaxWidth()) {
            // Null entries are skipped but still count in list.size. For example, [a, null] has
            // size 2, so a is drawn with a bullet and the 44dp indent even though only one line
            // appears.
            list.forEach { text ->
                if (text != null) {
                    Row(verticalAlignment = Alignment.Top) {
                        if (list.size > 1) {
                            Icon(
                                painter = painterResource(CommonResources.drawable.ic_bulletpoint_24),
                                contentDescription = null,
                                tint = VwdTheme.semColors.foregroundPrimary,
                                modifier = Modifier.padding(end = 20.dp),
                            )
                        }
                        Text(
                            modifier = Modifier
                                .weight(1f)
                                .padding(top = 2.dp, bottom = 6.dp),
                            text = if (text.contains(TEXT_NOT_FOUND)) {
                                // The whole line is replaced, not just the marker, so any other
                                // words in that line are dropped.
                                stringResource(Translations.string.common_no_info_available_at_present)
                            } else {
                                text
                            },
                            style = VwdTheme.typography.vwdLabel14Regular,
                            fontFamily = vwdHeadFamily,
                            color = VwdTheme.semColors.foregroundSubdued,
                        )
                    }
                }
            }
        }
    }
}
