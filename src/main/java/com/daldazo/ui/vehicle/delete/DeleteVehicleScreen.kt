/*
 * Renders a vehicle-deletion disclaimer: a scrollable list of intro and bullet texts, optionally
 * followed by a contracts info card with a link, above a fixed footer with cancel and delete
 * buttons. DeleteVehicleScreen owns one ScrollState, hands it to DisclaimerItems to drive the
 * list, and derives a 0..1 scroll fraction from it. Footer uses that fraction to swap a down
 * chevron for a spacer and receives a delete flag that only turns on once the list has reached its
 * end. The preview functions feed fixed sample texts through the same screen.
 */
package com.daldazo.ui.vehicle.delete

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.daldazo.common.translations.R
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.s12
import com.daldazo.ui.s16
import com.daldazo.ui.s20
import com.daldazo.ui.s32
import com.daldazo.ui.s40
import com.daldazo.ui.s08 as s8
import com.daldazo.ui.button.ButtonPrimary
import com.daldazo.ui.button.ButtonSecondary
import com.daldazo.ui.card.Card
import com.daldazo.ui.content.Text
import com.daldazo.lorvenia.common.resources.R as ResourcesR

@Composable
internal fun DeleteVehicleScreen(
    disclaimerItems: List<DeleteVehicleItem>,
    showContractsCard: Boolean,
    onGoToMyVwLicensePressed: () -> Unit,
    onDisclaimerCancelPressed: () -> Unit,
    onDisclaimerDeletePressed: () -> Unit,
) {
    // Shared by the scrolling list and the fraction below, so the fraction always reflects what
    // DisclaimerItems actually shows.
    val scrollState = rememberScrollState()
    // Recomputed only when value or maxValue changes. Because later checks compare with == 1.0f,
    // only the exact bottom counts: value 599 of 600 gives about 0.998 and leaves delete disabled.
    val scrollPositionFraction by remember {
        derivedStateOf {
            // Position as 0..1, e.g. value 300 of maxValue 600 gives 0.5. A zero maxValue means
            // the content fits without scrolling, so it counts as fully seen and gives 1.
            if (scrollState.maxValue == 0) 1f else scrollState.value.toFloat() / scrollState.maxValue.toFloat()
        }
    }
    // The remembered derived state below captures this flag from the first composition and is the
    // only code that reads or writes it. Once set to true it is never cleared, so scrolling back
    // up keeps delete enabled.
    var swipeToDeleteEnabled = false
    // Re-evaluated whenever scrollPositionFraction changes. It returns the latched flag rather
    // than the current position, so the result goes from false to true at most once.
    val deleteEnabled by remember {
        derivedStateOf {
            // Ensure we enable delete only if user has seen all content
            if (scrollPositionFraction == 1.0f) {
                swipeToDeleteEnabled = true
            }
            swipeToDeleteEnabled
        }
    }

    // The Scaffold insets are applied to the whole column, so both the list and the footer stay
    // clear of system bars.
    Scaffold { paddingValues ->
        Column(modifier = Modifier.padding(paddingValues)) {
            // The weight gives the list only the height left over after the footer. That keeps the
            // footer pinned and gives the scroll a finite maxValue to measure against.
            Box(modifier = Modifier.weight(1f)) {
                DisclaimerItems(
                    disclaimerItems = disclaimerItems,
                    showContractsCard = showContractsCard,
                    scrollState = scrollState,
                    onGoToMyVwLicensePressed = onGoToMyVwLicensePressed
                )
            }
            // Receives both the raw fraction, for its hint icon, and the latched flag, for the
            // delete button.
            Footer(
                scrollPositionFraction = scrollPositionFraction,
                deleteEnabled = deleteEnabled,
                onCancelClick = onDisclaimerCancelPressed,
                onDeleteClick = onDisclaimerDeletePressed
            )
        }
    }
}

@Preview(showSystemUi = true)
@Composable
fun DeleteVehicleScreenPreview() {
    // Wraps the content in the theme because the composables below read colors, typography and
    // dimensions from VwdTheme.
    VwdTheme {
        DeleteVehicleScreenPreviewContent()
    }
}

@Composable
fun DeleteVehicleScreenPreviewContent() {
    // Sample content with one intro, formatted with a fixed placeholder argument, and four bullet
    // items, enough text to make the list scroll on most preview sizes.
    val disclaimerItems = listOf(
        DeleteVehicleItem.Intro(
            stringResource(
                id = R.string.alert_deletevehicle_listing_intro_aligned,
                "VehicleVin"
            )
        ),
        DeleteVehicleItem.Item(stringResource(id = R.string.alert_deletevehicle_listing_paragraph1_aligned)),
        DeleteVehicleItem.Item(stringResource(id = R.string.alert_deletevehicle_listing_paragraph2_aligned)),
        DeleteVehicleItem.Item(stringResource(id = R.string.alert_deletevehicle_listing_paragraph3_aligned)),
        DeleteVehicleItem.Item("..."),
    )
    DeleteVehicleScreen(
        disclaimerItems = disclaimerItems,
        showContractsCard = true,
        onGoToMyVwLicensePressed = {},
        onDisclaimerCancelPressed = {},
        onDisclaimerDeletePressed = {}
    )
}

/**
 * Same sample list as DeleteVehicleScreenPreviewContent, but with the contracts card turned off.
 */
@Composable
fun DeleteVehicleScreenNoContractsCardPreviewContent() {
    val disclaimerItems = listOf(
        DeleteVehicleItem.Intro(
            stringResource(
                id = R.string.alert_deletevehicle_listing_intro_aligned,
                "VehicleVin"
            )
        ),
        DeleteVehicleItem.Item(stringResource(id = R.string.alert_deletevehicle_listing_paragraph1_aligned)),
        DeleteVehicleItem.Item(stringResource(id = R.string.alert_deletevehicle_listing_paragraph2_aligned)),
        DeleteVehicleItem.Item(stringResource(id = R.string.alert_deletevehicle_listing_paragraph3_aligned)),
        DeleteVehicleItem.Item("..."),
    )
    DeleteVehicleScreen(
        disclaimerItems = disclaimerItems,
        showContractsCard = false,
        onGoToMyVwLicensePressed = {},
        onDisclaimerCancelPressed = {},
        onDisclaimerDeletePressed = {}
    )
}

/**
 * Callers must pass the same ScrollState they derive the scroll fraction from; otherwise the
 * delete gate never sees this list's position. The link callback defaults to a no-op.
 */
@Composable
internal fun DisclaimerItems(
    disclaimerItems: List<DeleteVehicleItem>,
    showContractsCard: Boolean,
    scrollState: ScrollState,
    onGoToMyVwLicensePressed: () -> Unit = {},
) {
    // spacedBy puts 16 units between every child, including the contracts card. The bottom padding
    // is zero, so the list runs straight into the footer.
    Column(
        modifier = Modifier
            .verticalScroll(scrollState)
            .padding(start = s20, top = s16, end = s20, bottom = 0.dp),
        verticalArrangement = Arrangement.spacedBy(s16),
        horizontalAlignment = Alignment.Start
    ) {
        // Items are drawn in list order: Intro as a plain paragraph, Item as a bullet row.
        disclaimerItems.forEach { item ->
            when (item) {
                is DeleteVehicleItem.Intro -> {
                    Text(
                        text = item.text,
                        style = VwdTheme.typography.vwdBody16Regular
                    )
                }

                is DeleteVehicleItem.Item -> {
                    BulletDisclaimerItem(item)
                }
            }
        }
        // The card sits inside the scrolling column after the items, so the user has to scroll
        // past it before delete can be enabled.
        if (showContractsCard) {
            ContractsCard(
                headline = stringResource(R.string.alert_deletevehicle_listing_infobox_contracts_headline),
                text = stringResource(R.string.alert_deletevehicle_listing_infobox_text_aligned),
                icon = painterResource(ResourcesR.drawable.ic_info_filled_24),
                linkText = stringResource(R.string.alert_deletevehicle_listing_infobox_link),
                trailingIcon = painterResource(ResourcesR.drawable.ic_chevron_right_left_aligned_12),
                onClick = { onGoToMyVwLicensePressed() },
            )
        }
    }
}

/**
 * Puts a bullet icon beside the text with top alignment, so the bullet stays on the first line
 * when the text wraps.
 */
@Composable
private fun BulletDisclaimerItem(bulletItem: DeleteVehicleItem.Item) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // A null contentDescription marks the bullet as decorative, so accessibility services read
        // only the text.
        Icon(
            modifier = Modifier.padding(end = s12),
            painter = painterResource(ResourcesR.drawable.ic_bulletpoint_24),
            contentDescription = null,
            tint = VwdTheme.semColors.foregroundPrimary
        )
        Text(
            text = bulletItem.text,
            style = VwdTheme.typography.vwdBody16Regular
        )
    }
}

/**
 * Shows an icon and headline row, a body text, and a clickable link row. All content is passed in,
 * and the card holds no state of its own.
 */
@Composable
private fun ContractsCard(
    modifier: Modifier = Modifier,
    headline: String,
    text: String,
    icon: Painter,
    linkText: String,
    trailingIcon: Painter,
    onClick: () -> Unit,
) {
    // Given the same corner radius as the theme's cards, so the border follows the card outline.
    Card(
        modifier = modifier.border(
            BorderStroke(1.5.dp, SolidColor(VwdTheme.semColors.lineSubdued)),
            shape = RoundedCornerShape(VwdTheme.dimensions.cardCornerRadius)
        )
    ) {
        Column(
            modifier = Modifier
                .padding(top = s16, start = s16, end = s16, bottom = s16),
            verticalArrangement = Arrangement.Center
        ) {
            Row {
                Icon(
                    painter = icon,
                    contentDescription = null,
                    tint = VwdTheme.semColors.foregroundPrimary
                )
                Text(
                    modifier = Modifier.padding(start = s12),
                    text = headline,
                    style = VwdTheme.typography.vwdTitle16Bold
                )
            }
            Text(
                modifier = Modifier.padding(top = s12, bottom = s12),
                text = text,
                style = VwdTheme.typography.vwdBody16Regular
            )
            // Only the link row is clickable, not the whole card, so taps on the headline or body
            // do nothing.
            Row(
                modifier = Modifier.clickable(onClick = onClick),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = linkText,
                    style = VwdTheme.typography.vwdBody16Bold
                )
                Icon(
                    modifier = Modifier.padding(start = s8),
                    painter = trailingIcon,
                    contentDescription = null,
                    tint = VwdTheme.semColors.foregroundPrimary
                )
            }
        }
    }
}

/**
 * Holds the bottom actions. The hint icon follows the live scroll position, while the delete state
 * comes from the latched flag.
 */
@Composable
private fun Footer(
    scrollPositionFraction: Float,
    deleteEnabled: Boolean,
    onCancelClick: () -> Unit,
    onDeleteClick: () -> Unit,
) {
    Column(
        modifier = Modifier.padding(start = s40, top = 0.dp, end = s40, bottom = s32),
        verticalArrangement = Arrangement.spacedBy(s16),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Shows the down chevron as a scroll hint until the list is exactly at the bottom; after
        // that, a spacer stands in its place.
        if (scrollPositionFraction == 1.0f) {
            Spacer(modifier = Modifier.size(s12))
        } else {
            Icon(
                painter = painterResource(ResourcesR.drawable.ic_chevron_down_12),
                contentDescription = null,
                tint = VwdTheme.semColors.foregroundPrimary
            )
        }
        ButtonSecondary(
            text = stringResource(R.string.common_button_cancel),
            modifier = Modifier.fillMaxWidth(),
            onClick = { onCancelClick() }
        )
        // Delete stays disabled until deleteEnabled turns true. Cancel is always enabled.
        ButtonPrimary(
            text = stringResource(R.string.common_deletevehicle),
            modifier = Modifier.fillMaxWidth(),
            onClick = { onDeleteClick() },
            enabled = deleteEnabled
        )
    }
}
