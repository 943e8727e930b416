/*
 * Renders a design-preview screen for the list item component, with a live sample above a panel of
 * controls. ListItemScreen reads display settings from the view model's state flow and passes them
 * to ListItemContent. ListItemContent keeps a local ListItemConfig in remembered state, and every
 * control writes a new copy of it, which recomposes the preview. The preview section turns the
 * config flags into optional ListItem slots, while MainContent chooses headline and subline text,
 * styles and line limits from the variant and the bold flag. The settings only affect the preview
 * section and the headline colour.
 */
package com.daldazo.ui.design.preview.system.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.compose.viewmodel.koinViewModel
import com.daldazo.ui.R
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.Text
import com.daldazo.ui.design.preview.domain.DisplaySettings
import com.daldazo.ui.design.preview.presentation.DisplayViewModel
import com.daldazo.ui.design.preview.system.common.BooleanField
import com.daldazo.ui.design.preview.system.common.Configuration
import com.daldazo.ui.design.preview.system.common.DropdownField
import com.daldazo.ui.design.preview.system.common.PreviewSection
import com.daldazo.ui.list.ListItem
import com.daldazo.ui.list.ListItemSizeType
import com.daldazo.ui.utils.VerticalSpacer
import app.compose.screens3.ListItemConfig

@Composable
fun ListItemScreen(
    model: DisplayViewModel = koinViewModel(),
) {
    // Collection follows the lifecycle, so new states reach the preview only while the screen's
    // lifecycle is at least started.
    val state by model.states.collectAsStateWithLifecycle()
    ListItemContent(state.settings)
}

@Composable
@Suppress("LongMethod")
fun ListItemContent(
    settings: DisplaySettings,
) {
    // The config is kept only in composition and not in the view model, so it resets whenever this
    // composable leaves composition and returns.
    val state = remember { mutableStateOf(ListItemConfig()) }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
    ) {
        // The preview reads state.value here, so every write made by the fields below recomposes
        // it.
        ListItemContentPreviewSection(settings, state.value)
        // Each handler stores a copy with one field changed instead of editing the current value,
        // so the MutableState gets a new value and triggers recomposition. The dropdown options
        // come from ListItemSizeType entry names, so valueOf always receives a name it can parse
        // back.
        Configuration(
            booleanFields = listOf(
                BooleanField(
                    value = state.value.isTextBold,
                    label = "Bold text",
                    onValueChange = { isBold -> state.value = state.value.copy(isTextBold = isBold) },
                ),
                BooleanField(
                    value = state.value.hasLeadingIcon,
                    label = "With leading icon",
                    onValueChange = { hasIcon -> state.value = state.value.copy(hasLeadingIcon = hasIcon) },
                ),
                BooleanField(
                    value = state.value.hasTrailingIcon,
                    label = "With trailing icon",
                    onValueChange = { hasIcon -> state.value = state.value.copy(hasTrailingIcon = hasIcon) },
                ),
                BooleanField(
                    value = state.value.hasTrailingChevron,
                    label = "With chevron as trailing icon",
                    onValueChange = { hasIcon -> state.value = state.value.copy(hasTrailingChevron = hasIcon) },
                ),
                BooleanField(
                    value = state.value.hasSubline,
                    label = "With subline",
                    onValueChange = { hasSubline -> state.value = state.value.copy(hasSubline = hasSubline) },
                ),
                BooleanField(
                    value = state.value.hasExtraContent,
                    label = "With extra content",
                    onValueChange = { hasSubline -> state.value = state.value.copy(hasExtraContent = hasSubline) },
                ),
            ),
            dropdownFields = listOf(
                DropdownField(
                    selected = state.value.variant.name,
                    options = ListItemSizeType.entries.map { it.name },
                    placeholder = "Variant",
                    onValueChange = { selected -> state.value = state.value.copy(variant = ListItemSizeType.valueOf(selected)) },
                ),
            ),
            // Resets the configuration to its defaults
            onReset = { state.value = ListItemConfig() },
        )
    }
}

@Composable
fun ListItemContentPreviewSection(
    settings: DisplaySettings,
    config: ListItemConfig,
) {
    // Padding and vertical spacing are both passed as zero.
    PreviewSection(
        settings = settings,
        values = PaddingValues(0.dp),
        verticalSpace = 0.dp,
    ) {
        // Each optional slot is null when its toggle is off. The extra content goes to the tree's
        // ListItem action slot below the content; its ListItem has no header or trailing text
        // slot, so those two samples are not shown.
        ListItem(
            leading = if (config.hasLeadingIcon) {
                { PlaceholderIcon() }
            } else {
                null
            },
            trailing = if (config.hasTrailingIcon) {
                { TrailingIcon(config) }
            } else {
                // The chevron toggle only matters while the trailing icon toggle is on, because
                // TrailingIcon is never composed otherwise.
                null
            },
            action = if (config.hasExtraContent) {
                { ExtraContent() }
            } else {
                null
            },
            sizeType = config.variant,
        ) {
            // MainContent fills the ListItem's content lambda, which is always present, unlike the
            // optional slots.
            MainContent(
                config = config,
                settings = settings,
            )
        }
    }
}

@Composable
fun MainContent(
    config: ListItemConfig,
    settings: DisplaySettings,
) {
    val isBold = config.isTextBold
    // This when is exhaustive over the three variants, as is the one further down, so a new
    // ListItemSizeType entry will not compile until both are updated. For example, Height64 gives
    // "Headline within 64dp height. ..."
    val height = when (config.variant) {
        ListItemSizeType.Height48 -> "48dp"
        ListItemSizeType.Height64 -> "64dp"
        ListItemSizeType.HeightFlexible -> "Flexible"
    }
    val headline = "Headline within $height height. Very long text will be truncated. Lorem ipsum dolor sit amet."
    // With a subline the headline is held to one line for every variant. Without one, the line
    // limit further down depends on the variant.
    if (config.hasSubline) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = headline,
                color = when (settings.isOnSecondary) {
                    true -> VwdTheme.semColors.foregroundSecondary
                    else -> VwdTheme.semColors.foregroundPrimaryVariant
                },
                style = if (isBold) {
                    VwdTheme.typography.vwdBody16Bold
                } else {
                    VwdTheme.typography.vwdBody16Regular
                },
                maxLines = 1,
            )
            // Only Height64 and HeightFlexible get the 2dp gap, so at Height48 the subline sits
            // directly under the headline.
            if (config.variant != ListItemSizeType.Height48) {
                VerticalSpacer(2.dp)
            }
            Text(
                text = "Subline with very long text truncated to max one line",
                color = VwdTheme.semColors.foregroundSubdued,
                style = VwdTheme.typography.vwdLabel14Regular,
                maxLines = 1,
            )
        }
    } else {
        Text(
            text = headline,
            color = when (settings.isOnSecondary) {
                true -> VwdTheme.semColors.foregroundSecondary
                else -> VwdTheme.semColors.foregroundPrimaryVariant
            },
            style = if (isBold) {
                VwdTheme.typography.vwdBody16Bold
            } else {
                VwdTheme.typography.vwdBody16Regular
            },
            maxLines = when (config.variant) {
                // Height48 allows 1 line and Height64 allows 2. HeightFlexible uses Int.MAX_VALUE,
                // which in practice lets the whole headline wrap.
                ListItemSizeType.Height48 -> 1
                ListItemSizeType.Height64 -> 2
                ListItemSizeType.HeightFlexible -> Int.MAX_VALUE
            },
        )
    }
}

@Composable
fun ExtraContent() {
    // No maxLines is set, so the description wraps over as many lines as it needs.
    Text(
        text = "Long description example text. Lorem ipsum dolor sit amet, consetetur sadips, sed",
        color = VwdTheme.semColors.foregroundSubdued,
        style = VwdTheme.typography.vwdBody14Regular,
    )
}

@Composable
fun PlaceholderIcon() {
    // Because contentDescription is null, accessibility services treat the icon as decorative.
    Icon(
        painter = painterResource(R.drawable.ic_placeholder_24),
        contentDescription = null,
        tint = VwdTheme.semColors.foregroundPrimary,
    )
}

@Composable
fun TrailingIcon(config: ListItemConfig) {
    Icon(
        painter = painterResource(
            id = when (config.hasTrailingChevron) {
                // The chevron uses a 12dp drawable with a subdued tint. Without the chevron flag,
                // the 24dp placeholder is used with the primary foreground tint.
                true -> R.drawable.ic_chevron_right_aligned_12
                else -> R.drawable.ic_placeholder_24
            },
        ),
        contentDescription = null,
        tint = when (config.hasTrailingChevron) {
            true -> VwdTheme.semColors.foregroundSubdued
            else -> VwdTheme.semColors.foregroundPrimary
        },
    )
}
