/*
 * Renders the auxiliary-heating sheet in Compose: a status area at the top, then a card with the
 * start-mode row and a settings row, then a start or stop button. One AuxiliaryHeatingViewState is
 * passed down from AuxiliaryHeatingModal to every part, and user actions go back up only through
 * the lambda parameters. The only state held here is the remembered slider list and its start
 * index. The top area shows the temperature slider when a temperature is known and the mode is not
 * WindowHeating; otherwise it shows an animation or an "off" label inside a loading box. The mode
 * row's trailing content and the choice of button both branch on the nullable state's isActive
 * flag.
 */
package com.daldazo.ui.vehicle.clima.galsatro

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.systemGestureExclusion
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.daldazo.common.translations.R as TranslationsR
import com.daldazo.domain.models.climate.TemperatureRepresentation
import com.daldazo.domain.vehicle.clima.GetClimateStatusUseCase
import com.daldazo.domain.vehicle.clima.StartMode
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.button.ButtonPrimary
import com.daldazo.ui.button.ButtonSecondary
import com.daldazo.ui.vehicle.clima.common.AnimationOverlayContent
import com.daldazo.ui.vehicle.clima.common.VwdMenuItem
import com.daldazo.ui.vehicle.main.composable.asFixedTextUnit
import com.daldazo.ui.vehicle.utils.composables.LoadingBox
import com.daldazo.lorvenia.common.resources.R
import com.daldazo.lorvenia.resources.composables.animation.AuxCoolingAnimation
import com.daldazo.lorvenia.resources.composables.animation.GalsaTroAnimation
import com.daldazo.ui.card.Card as VwdCard
import com.daldazo.lorvenia.resources.composables.slider.TemperatureItem
import com.daldazo.lorvenia.resources.composables.slider.TemperatureSlider

/**
 * Tags for UI tests to find nodes; AUX_LEADING_STATUS_TAG is set on both the mode row and the
 * settings row.
 */
const val AUX_LEADING_STATUS_TAG = "auxLeadingStatus"

const val AUX_TRAILING_STATUS_TAG = "auxTrailingStatus"
const val AUX_TRAILING_INFO_TAG = "auxTrailingInfo"

const val AUX_STATUS_ON_TAG = "auxStatusOn"
const val AUX_STATUS_REMAINING_TAG = "auxStatusRemaining"
const val AUX_STATUS_OFF_TAG = "auxStatusOff"
const val AUX_START_TAG = "auxStart"
const val AUX_STOP_TAG = "auxStop"
const val AUX_TEMPERATURE_SLIDER_TAG = "auxTemperatureSlider"

@Composable
internal fun GalsaTroCard(
    viewState: AuxiliaryHeatingViewState,
    onAutomaticModeInfoPressed: () -> Unit,
    onModeSwitchPressed: () -> Unit,
    onSettingsClick: () -> Unit
) {
    // Keeps the card's two rows in order, mode row above settings row, and forwards the click
    // lambdas unchanged.
    VwdCard(
        modifier = Modifier.padding(horizontal = 20.dp),
        content = {
            GalsaTroItem(
                viewState,
                onAutomaticModeInfoPressed,
                onModeSwitchPressed
            )
            GalsaTroSettingsItem(onClick = onSettingsClick)
        }
    )
}

@Composable
internal fun GalsaTroItem(
    viewState: AuxiliaryHeatingViewState,
    onAutomaticModeInfoPressed: () -> Unit,
    onModeSwitchPressed: () -> Unit,
) {
    VwdMenuItem(
        iconPainter = painterResource(viewState.startMode.icon),
        title = stringResource(viewState.startMode.title),
        onClick =
        if (viewState.state?.isActive == false && viewState.state?.hasOnlyAutomaticModeSelection == false) {
            onModeSwitchPressed
        } else {
            null
        },
        testTag = AUX_LEADING_STATUS_TAG,
        // The row's end content; the Box gives the trailing status the scope it aligns in.
        content = {
            Box {
                // Passes the Box's own scope so the trailing composable can call align on its
                // children.
                AuxiliaryHeatingModeTrailingStatus(
                    scope = this,
                    state = viewState,
                    onAutomaticModeInfoPressed = onAutomaticModeInfoPressed
                )
            }
        }
    )
}

@Composable
internal fun GalsaTroSettingsItem(onClick: () -> Unit) {
    // Reads no view state; the trailing chevron marks this row as leading somewhere else.
    VwdMenuItem(
        iconPainter = painterResource(R.drawable.ic_settings_24),
        title = stringResource(TranslationsR.string.common_settings),
        testTag = AUX_LEADING_STATUS_TAG,
        onClick = onClick,
        endIconPainter = painterResource(R.drawable.ic_chevron_right_aligned_12)
    )
}

@Composable
fun AuxiliaryHeatingModal(
    onStartPressed: () -> Unit,
    onStopPressed: () -> Unit,
    onTemperatureChanged: (Float) -> Unit,
    onAutomaticModeInfoPressed: () -> Unit,
    onModeSwitchPressed: () -> Unit,
    onSettingsClick: () -> Unit,
    viewState: AuxiliaryHeatingViewState,
    allTemperatures: List<TemperatureRepresentation>,
) {
    // Stacks the center status, the card and the action button top to bottom, all centered
    // horizontally.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        AuxiliaryHeatingCenterStatus(
            viewState = viewState,
            onTemperatureChanged = onTemperatureChanged,
            allTemperatures = allTemperatures
        )

        GalsaTroCard(
            viewState,
            onAutomaticModeInfoPressed,
            onModeSwitchPressed,
            onSettingsClick
        )
        // == true makes a null state count as inactive, so the Start button shows until status
        // arrives.
        AuxiliaryHeatingCallToAction(
            isActive = viewState.state?.isActive == true,
            onStart = { onStartPressed() },
            onStop = { onStopPressed() }
        )
    }
}

@Composable
internal fun AuxiliaryHeatingCallToAction(
    isActive: Boolean,
    onStart: () -> Unit,
    onStop: () -> Unit
) {
    // Exactly one of the two buttons is composed at a time, chosen only by isActive.
    if (isActive) {
        AuxiliaryHeatingStop(onClick = { onStop() })
    } else {
        AuxiliaryHeatingStart(
            onClick = { onStart() }
        )
    }
}

@Composable
private fun AuxiliaryHeatingCenterStatus(
    viewState: AuxiliaryHeatingViewState,
    onTemperatureChanged: (Float) -> Unit,
    allTemperatures: List<TemperatureRepresentation>,
) {
    // Copied to a local so the null check smart-casts it to Float for the call below.
    val temperatureInC = viewState.temperature
    if (temperatureInC != null && viewState.startMode != StartMode.WindowHeating) {
        AuxiliaryHeatingStatusWithTemperature(
            temperatureInC = temperatureInC,
            onTemperatureChanged = onTemperatureChanged,
            allTemperatures = allTemperatures
        )
    } else {
        // isLoading is true only when isSyncing is exactly true; null counts as not syncing.
        LoadingBox(isLoading = viewState.isSyncing == true, content = {
            AuxiliaryHeatingStatusWithoutTemperature(
                viewState = viewState
            )
        })
    }
}

@Composable
private fun AuxiliaryHeatingModeTrailingStatus(
    scope: BoxScope,
    state: AuxiliaryHeatingViewState,
    onAutomaticModeInfoPressed: () -> Unit,
) {
    // Kept in a local so the remaining-time branch can test it for null once.
    val remainingTime = state.state?.remainingTimeInMinutes
    // Picks at most one trailing item. Active shows a text label. Inactive and not limited to
    // automatic mode shows a chevron. Limited to automatic mode shows an info button. A null state
    // draws nothing.
    if (state.state?.isActive == true) {
        Text(
            text =
            when {
                // Branch order sets priority: syncing wins over preheating, and preheating wins
                // over the remaining-time label.
                state.state?.isSyncing == true ->
                    stringResource(TranslationsR.string.common_activated)

                state.state?.activeMode == GetClimateStatusUseCase.ClimateStatus.AuxiliaryHeating.Mode.Preheating ->
                    stringResource(TranslationsR.string.layer_airconditioning_auxheater_state_prewarm)

                // Needs temperatureInC and remainingTime both non-null; otherwise the plain active
                // label below is used. With remainingTime 15, it joins three resources: the active
                // label, the separator, and the minutes string formatted with "15". A value of 0
                // is still shown here.
                state.state?.isActive == true && state.state?.temperatureInC != null && remainingTime != null -> {
                    stringResource(TranslationsR.string.common_status_active) +
                        stringResource(R.string.clima_remaining_time_separator) +
                        stringResource(TranslationsR.string.duration_minutes, remainingTime.toString())
                }

                else -> stringResource(TranslationsR.string.common_status_active)
            },
            modifier = with(scope) { Modifier.align(Alignment.CenterEnd) }
                .testTag(AUX_TRAILING_STATUS_TAG),
            color = VwdTheme.semColors.foregroundSubdued,
            textAlign = TextAlign.End,
            style = VwdTheme.typography.vwdLabel16Regular
        )
    } else if (state.state?.isActive == false && state.state?.hasOnlyAutomaticModeSelection == false) {
        // The chevron marks the item as tappable for a mode switch. It uses the same condition as
        // the onClick in GalsaTroItem.
        Icon(
            painter = painterResource(R.drawable.ic_chevron_right_aligned_24),
            contentDescription = null,
            modifier = with(scope) { Modifier.align(Alignment.CenterEnd) },
            tint = VwdTheme.semColors.accentSubdued
        )
    } else if (state.state?.hasOnlyAutomaticModeSelection == true) {
        // Reached only when the state is not active and automatic mode is the only selection; the
        // IconButton gives the info icon a click target.
        IconButton(
            onClick = { onAutomaticModeInfoPressed() },
            content = { Icon(painter = painterResource(id = R.drawable.ic_info_24), contentDescription = null) },
            modifier = with(scope) { Modifier.align(Alignment.CenterEnd) }
                .testTag(AUX_TRAILING_INFO_TAG)
        )
    }
}

@Composable
internal fun AuxiliaryHeatingStart(onClick: () -> Unit) {
    // Full-width primary button using the theme's action paddings, tagged for tests.
    ButtonPrimary(
        text = stringResource(TranslationsR.string.common_button_AC_Start),
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = VwdTheme.dimensions.buttonActionHorizontalPadding,
                vertical = VwdTheme.dimensions.buttonActionVerticalMargin,
            )
            .testTag(AUX_START_TAG),
        onClick = onClick
    )
}

@Composable
internal fun AuxiliaryHeatingStatusWithTemperature(
    temperatureInC: Float,
    onTemperatureChanged: (Float) -> Unit,
    allTemperatures: List<TemperatureRepresentation>,
) {
    // remember has no keys, so the list is built on first composition and is not rebuilt if
    // allTemperatures changes later.
    val temperatures = remember {
        allTemperatures.map {
            TemperatureItem(
                value = it.value,
                display = it.temperatureString,
                suffix = it.suffix
            )
        }
    }
    // Finds the first entry whose Float value equals temperatureInC exactly. For values [16.0,
    // 16.5, 17.0] and 16.5, the result is 1. With no match, indexOfFirst returns -1. Because it is
    // remembered without keys, later changes to temperatureInC do not change this start index.
    val initialTemperature = remember { temperatures.indexOfFirst { it.value == temperatureInC } }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // systemGestureExclusion keeps horizontal drags on the slider from being taken as system
        // edge gestures. Each change reports only the selected item's Float value.
        TemperatureSlider(
            modifier = Modifier
                .padding(vertical = 24.dp)
                .fillMaxWidth()
                .systemGestureExclusion()
                .testTag(AUX_TEMPERATURE_SLIDER_TAG),
            temperatures = temperatures,
            page = initialTemperature,
            onTemperatureChanged = { onTemperatureChanged(it.value) }
        )
    }
}

@Composable
internal fun AuxiliaryHeatingStatusWithoutTemperature(
    viewState: AuxiliaryHeatingViewState,
) {
    // Copied to a local so that after the isActive == true check, activeMode can be read without a
    // safe call.
    val climateStatus = viewState.state
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {

        if (climateStatus?.isActive == true) {

            // Heating and Preheating share one animation and Ventilation uses the cooling one. Any
            // other or null mode shows no animation, but the overlay below is still drawn.
            when (climateStatus.activeMode) {
                GetClimateStatusUseCase.ClimateStatus.AuxiliaryHeating.Mode.Heating -> GalsaTroAnimation()
                GetClimateStatusUseCase.ClimateStatus.AuxiliaryHeating.Mode.Ventilation -> AuxCoolingAnimation()
                GetClimateStatusUseCase.ClimateStatus.AuxiliaryHeating.Mode.Preheating -> GalsaTroAnimation()
                else -> {}
            }

            // Composed after the animation in the same Box, so it is drawn on top of it.
            AnimationOverlayContent(
                content = { AuxiliaryHeatingContentRenderer(climateStatus) }
            )

        } else {
            // Covers both an inactive and a null status. The explicit fontSize takes precedence
            // over the style's size, and the text stays on one line, ellipsized.
            Text(
                text = stringResource(TranslationsR.string.toggle_button_off),
                modifier = Modifier.padding(top = 36.dp, bottom = 32.dp).testTag(AUX_STATUS_OFF_TAG),
                color = VwdTheme.semColors.foregroundSubdued,
                fontSize = asFixedTextUnit(64),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = VwdTheme.typography.vwdDisplay64Light
            )
        }
    }
}

/**
 * Over the running animation: the active label and, when known, the remaining minutes (as the
 * hybrid and ventilation sheets show them).
 */
@Composable
private fun AuxiliaryHeatingContentRenderer(status: GetClimateStatusUseCase.ClimateStatus.AuxiliaryHeating) {
    val remainingTime = status.remainingTimeInMinutes
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            modifier = Modifier.testTag(AUX_STATUS_ON_TAG),
            text = stringResource(TranslationsR.string.common_status_active),
            style = VwdTheme.typography.vwdLabel16Bold,
        )
        // Shown only for a positive count; null or 0 leaves just the active label.
        if (remainingTime != null && remainingTime > 0) {
            Text(
                modifier = Modifier.testTag(AUX_STATUS_REMAINING_TAG),
                text = stringResource(TranslationsR.string.duration_minutes, remainingTime.toString()),
                style = VwdTheme.typography.vwdTitle20Bold,
            )
        }
    }
}

@Composable
internal fun AuxiliaryHeatingStop(onClick: () -> Unit) {
    // Secondary-style button whose secondary flag comes from the theme's isOnSecondary.
    ButtonSecondary(
        text = stringResource(TranslationsR.string.common_button_AC_Stop),
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = VwdTheme.dimensions.buttonActionHorizontalPadding,
                vertical = VwdTheme.dimensions.buttonActionVerticalMargin
            ).testTag(AUX_STOP_TAG),
        secondary = VwdTheme.semColors.isOnSecondary,
        onClick = onClick
    )
}
