/*
 * Builds the charging range modal in Jetpack Compose from one EvveViaState, top to bottom: a range
 * arc with state-of-charge text, an optional bordered card of charging statistics and
 * target-charge information, an optional charging-mode row, and an operation button.
 * RangeModalContent is the only public entry point; it reads the state and passes slices of it to
 * the internal and private composables below. User actions go back only through the three
 * callbacks it takes, so the composables keep no state of their own beyond remembered click
 * lambdas.
 */
package com.daldazo.ui.vehicle.charging

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.daldazo.ui.VwdTheme
import com.daldazo.ui.button.ButtonPrimary
import com.daldazo.ui.button.ButtonSecondary
import com.daldazo.ui.card.Card as VwdCard
import com.daldazo.ui.content.Text as VwdText
import com.daldazo.ui.s16
import com.daldazo.ui.s20
import com.daldazo.ui.s24
import com.daldazo.ui.s40
import com.daldazo.ui.s64
import com.daldazo.ui.vwdHeadFamily
import com.daldazo.ui.vehicle.charging.composable.withIcon
import com.daldazo.ui.vehicle.charging.state.ButtonType
import com.daldazo.ui.vehicle.charging.state.ChargingAdditionalCardInfo
import com.daldazo.ui.vehicle.charging.state.ChargingButton
import com.daldazo.ui.vehicle.charging.state.GarviVia
import com.daldazo.ui.vehicle.charging.state.EvveViaState
import com.daldazo.ui.vehicle.main.composable.range.asColor
import com.daldazo.ui.vehicle.main.composable.range.asString
import com.daldazo.lorvenia.common.resources.R
import com.daldazo.lorvenia.common.resources.composables.RangeArcWithText
import com.daldazo.lorvenia.common.resources.composables.StateOfChargeContent

/**
 * Stateless Composable for the RangeModal showing
 * 1. Current State of Charge, Target charging level and estimated range
 * 2. Optional additional charging statistics
 * 3. Selected charging mode
 * 4. the charging operation button
 *
 * @param evveViaState charging view state
 * @param expanded passed on to the charging mode selection
 * @param onChargeModePressed callback when the charging mode button is pressed
 * @param onInfoModalPressed callback when the info symbol is pressed
 * @param onOperationButtonPressed callback when the operation button is pressed
 */
@Composable
fun RangeModalContent(
    evveViaState: EvveViaState,
    expanded: Boolean = true,
    onChargeModePressed: () -> Unit,
    onInfoModalPressed: (EvveViaState) -> Unit,
    onOperationButtonPressed: (Boolean) -> Unit,
) {
    Column(
        modifier = Modifier.semantics { testTagsAsResourceId = true },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The arc gets the current charge, the target charge and the range from stateOfCharge. Its
        // caption is chosen by chargingInformation.isInformational: informational text gets an
        // inline icon and a click handler, while other text is shown as a plain string.
        RangeArcWithText(
            modifier = Modifier.padding(start = s64, end = s64, bottom = s16),
            state = evveViaState.stateOfCharge.soc(),
            range = evveViaState.stateOfCharge.targetSoc(),
            batteryRange = evveViaState.stateOfCharge.range(),
            stateOfCharge = if (evveViaState.chargingInformation.isInformational) {
                // Destructuring the result of withIcon splits it into the display text and the
                // inline content the text refers to.
                val (informationString, inlineTextContent) =
                    evveViaState.chargingInformation.batteryInformation().withIcon()
                StateOfChargeContent.InformationalStringValue(
                    text = informationString,
                    inlineContent = inlineTextContent,
                    inlineContentAlt = "[charging_info_icon]",
                    textClick = remember(onInfoModalPressed, evveViaState) {
                        { onInfoModalPressed(evveViaState) }
                    },
                )
            } else {
                StateOfChargeContent.StringValue(evveViaState.chargingInformation.batteryInformation().asString())
            },
            actionTextColor = evveViaState.chargingInformation.textColor.asColor(),
            rangeState = evveViaState.chargingInformation.rangeInformation(),
        )
        // The card is drawn only when this check passes. Either value passed into the card may
        // still be null, which RangeModalCardContent handles item by item.
        if (evveViaState.hasAdditionalCardInfoOrGarviVia()) {
            Card(
                modifier = Modifier.padding(
                    start = s20,
                    top = s16,
                    end = s20,
                ),
                shape = RoundedCornerShape(VwdTheme.dimensions.cardCornerRadius),
                backgroundColor = VwdTheme.semColors.backgroundPrimary,
                border = BorderStroke(CARD_BORDER, VwdTheme.semColors.lineSubdued),
                elevation = 0.dp,
                content = {
                    RangeModalCardContent(
                        evveViaState.garviVia(),
                        evveViaState.additionalCardInfo(),
                    )
                },
            )
        }
        // The row is shown only when a selection exists and reports itself valid; a null or
        // invalid selection also drops the spacer above it.
        evveViaState.chargingModeSelection()?.takeIf { it.isValid() }?.let { chargingModeSelection ->
            Spacer(modifier = Modifier.height(height = s24))
            VwdCard(
                modifier = Modifier.padding(start = s20, end = s20),
            ) {
                ChargeModeSelection(
                    leadingIcon = painterResource(chargingModeSelection.chargeModeDescriptor.icon),
                    text = chargingModeSelection.chargeModeDescriptor.label.asString(),
                    onClick = if (expanded) onChargeModePressed else null,
                )
            }
        }
        // The operation button is always rendered, whatever the other optional sections show.
        OperationButton(evveViaState.chargingButton, onOperationButtonPressed)
    }
}

/**
 * Composable to display additional card information.
 *
 * @param chargingStats the charging stats to display
 * @param additionalInfo the information to display below the charging stats.
 */
@Composable
internal fun RangeModalCardContent(
    chargingStats: GarviVia?,
    additionalInfo: ChargingAdditionalCardInfo?,
) {
    // The stats keep a fixed order of time, rate and power; listOfNotNull drops any that are
    // missing. A null chargingStats therefore gives an empty list and no stats row.
    val chargingInfoItems = listOfNotNull(
        chargingStats?.chargingTime()?.let { timeEstimate ->
            ChargingInfoStats(
                text = timeEstimate.asString(),
                testTag = "chargingStatsRemainingChargeTime",
            )
        },
        chargingStats?.chargingRate()?.let { chargingRate ->
            ChargingInfoStats(
                text = chargingRate.asString(),
                testTag = "chargingStatsChargeRate",
            )
        },
        chargingStats?.chargingPower()?.let { chargingPower ->
            ChargingInfoStats(
                text = chargingPower.asString(),
                testTag = "chargingStatsChargePower",
            )
        },
    )

    // With all three stats present they spread across the full width. With one or two, for example
    // only time and rate, they group in the centre instead of sticking to the edges.
    val horizontalArrangement =
        if (chargingInfoItems.size < 3) Arrangement.Center else Arrangement.SpaceBetween
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        if (chargingInfoItems.isNotEmpty()) {
            // The stats row is skipped entirely when the list is empty, so the card then holds
            // only the target-charge row.
            Row(
                modifier = Modifier.align(alignment = Alignment.CenterHorizontally).fillMaxWidth().height(s64),
                horizontalArrangement = horizontalArrangement,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Each stat carries its own test tag, so tests can find a value by its kind even
                // when others are absent.
                chargingInfoItems.forEach { chargingInfoItem ->
                    VwdText(
                        modifier = Modifier.padding(s20).testTag(chargingInfoItem.testTag),
                        text = chargingInfoItem.text,
                        color = VwdTheme.semColors.foregroundPrimaryVariant,
                        fontFamily = vwdHeadFamily,
                        style = VwdTheme.typography.vwdLabel16Regular,
                    )
                }
            }
        }

        // The target-charge row uses large text only when no stats row was drawn above it. It
        // receives this Column's scope so it can use column-scoped modifiers.
        additionalInfo?.let { modeInfo ->
            TargetChargeRow(
                isFontLarge = chargingInfoItems.isEmpty(),
                targetChargeLevelLabel = modeInfo.label.asString(),
                targetChargeLevel = modeInfo.value.asString(),
                this,
            )
        }
    }
}

/**
 * Row with a leading icon, a single-line text and a trailing chevron.
 *
 * @param leadingIcon painter of the leading icon
 * @param text visible text
 * @param modifier modifier
 * @param onClick is called when the row is pressed; the row is only clickable when it is set
 */
@Composable
private fun ChargeModeSelection(
    leadingIcon: Painter,
    text: String,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)?,
) {
    // The click is enabled only for a non-null onClick, and the remembered wrapper is rebuilt only
    // when onClick changes. The two paddings add up to 20dp on each side inside the fixed 64dp
    // height, leaving 24dp for content, which matches the 24dp chevron icon.
    Row(
        modifier = modifier.clickable(
            enabled = onClick != null,
            onClick = remember(onClick) { { onClick?.invoke() } },
        ).height(height = 64.dp).padding(all = 8.dp)
            .padding(horizontal = 12.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = leadingIcon,
            contentDescription = null,
            tint = VwdTheme.semColors.foregroundPrimary,
        )
        // The weight lets the text take all width left between the two icons, which pushes the
        // chevron to the end. Long labels are cut to one line with an ellipsis.
        Text(
            text = text,
            modifier = Modifier
                .weight(1f)
                .padding(start = 16.dp, end = 16.dp)
                .testTag(""),
            color = VwdTheme.semColors.foregroundPrimaryVariant,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = VwdTheme.typography.vwdLabel16Regular,
        )
        Icon(
            painter = painterResource(R.drawable.ic_chevron_right_aligned_24),
            contentDescription = null,
            tint = VwdTheme.semColors.accentSubdued,
        )
    }
}

/**
 * Primary or secondary button for the charging operation, depending on the button type.
 */
@Composable
private fun OperationButton(button: ChargingButton, onOperationButtonPressed: (Boolean) -> Unit) {
    // Both button variants share this modifier, so they sit at the same width and insets.
    val buttonModifier = Modifier.fillMaxWidth().padding(start = s40, top = s24, end = s40)
    // Only ButtonType.Primary gets the primary style; every other type falls to the secondary
    // branch.
    when (button.type) {
        ButtonType.Primary -> {
            ButtonPrimary(
                modifier = buttonModifier,
                text = button.label.asString(),
                enabled = !button.isDisabled,
                onClick = remember(onOperationButtonPressed, button) {
                    { onOperationButtonPressed(button.type == ButtonType.Primary) }
                },
            )
        }
        else -> {
            ButtonSecondary(
                modifier = buttonModifier,
                text = button.label.asString(),
                enabled = !button.isDisabled,
                onClick = remember(onOperationButtonPressed, button) {
                    { onOperationButtonPressed(button.type == ButtonType.Primary) }
                },
            )
        }
    }
}
