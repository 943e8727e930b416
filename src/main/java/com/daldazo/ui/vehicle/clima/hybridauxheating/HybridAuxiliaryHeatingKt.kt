/*
 * Builds the Compose UI for a hybrid auxiliary heating modal: a centre status, a card with three
 * menu rows and a start or stop button, all read from one HybridAuxiliaryHeatingViewState. The
 * centre shows a temperature slider when shouldShowTemperature is set, and otherwise an on/off
 * status that can show a loading state. "On" is worked out in several places as state?.isActive ==
 * true or windowHeatingOn. That value picks the trailing status text or a chevron, the "active"
 * overlay or the large "off" label, and the stop or start button. User actions leave only through
 * the callbacks, and nothing here changes the view state.
 */
@file:JvmName("HybridAuxiliaryHeatingKt")

package com.daldazo.ui.vehicle.clima.hybridauxheating

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.systemGestureExclusion
import androidx.compose.material.Icon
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

import com.daldazo.domain.models.climate.HybridAuxiliaryHeatingStatus
import com.daldazo.domain.models.climate.TemperatureRepresentation
import com.daldazo.domain.models.vehicle.status.ClimatisationStatus
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.button.ButtonPrimary
import com.daldazo.ui.button.ButtonSecondary
import com.daldazo.ui.vehicle.clima.WindowHeatingState
import com.daldazo.ui.vehicle.clima.common.AnimationOverlayContent
import com.daldazo.ui.vehicle.clima.common.VwdMenuDivider
import com.daldazo.ui.vehicle.clima.common.VwdMenuItem
import com.daldazo.ui.vehicle.main.composable.asFixedTextUnit
import com.daldazo.ui.vehicle.utils.composables.LoadingBox
import com.daldazo.lorvenia.common.resources.R
import com.daldazo.lorvenia.resources.composables.animation.GalsaTroAnimation
import com.daldazo.ui.card.Card as VwdCard
import com.daldazo.lorvenia.resources.composables.slider.TemperatureItem
import com.daldazo.lorvenia.resources.composables.slider.TemperatureSlider

/**
 * Test tags that UI tests use to find each element. The leading-status tag is used by both the
 * start-mode row and the settings row.
 */
const val HYBRID_AUX_LEADING_STATUS_TAG = "hybridAuxLeadingStatus"

const val HYBRID_AUX_WINDOW_HEATING_STATUS_TAG = "hybridAuxWindowHeatingStatus"
const val HYBRID_AUX_WINDOW_HEATING_TRAILING_STATUS_TAG = "hybridAuxWindowHeatingTrailingStatus"
const val HYBRID_AUX_TRAILING_STATUS_TAG = "hybridAuxTrailingStatus"
const val HYBRID_AUX_STATUS_ON_TAG = "hybridAuxStatusOn"
const val HYBRID_AUX_STATUS_OFF_TAG = "hybridAuxStatusOff"
const val HYBRID_AUX_TEMPERATURE_SLIDER_TAG = "hybridAuxTemperatureSlider"
const val HYBRID_AUX_START_TAG = "hybridAuxStart"
const val HYBRID_AUX_STOP_TAG = "hybridAuxStop"

@Composable
fun HybridGalsaTroItem(
    viewState: HybridAuxiliaryHeatingViewState,
    onModeSwitchPressed: () -> Unit,
) {
    // The row's icon and title both come from the current start mode.
    val leadingPainter = painterResource(id = viewState.startMode.icon)
    val leadingTitle = stringResource(id = viewState.startMode.title)
    // The row is clickable only when state is present, isActive is false and window heating is
    // off. A null state gives null == false, which is false, so an unknown state also leaves the
    // row without a click handler.
    VwdMenuItem(
        iconPainter = leadingPainter,
        title = leadingTitle,
        testTag = HYBRID_AUX_LEADING_STATUS_TAG,
        onClick = if (viewState.state?.isActive == false && !viewState.windowHeatingOn) onModeSwitchPressed else null,
    ) {
        // The Box gives the trailing status the scope it aligns in.
        Box { StatusTrailing(viewState = viewState) }
    }
}

@Composable
fun HybridGalsaTroCard(
    viewState: HybridAuxiliaryHeatingViewState,
    onModeSwitchPressed: () -> Unit,
    onSettingsItemPressed: () -> Unit,
    onWindowHeatingToggled: (Boolean) -> Unit,
) {
    // The card stacks the mode row, the window-heating row and the settings row, with dividers
    // indented 60dp between them.
    VwdCard(modifier = Modifier.padding(horizontal = 20.dp)) {
        Column(
            modifier = Modifier.padding(
                top = 0.dp,
                bottom = 0.dp,
            )
        ) {
            HybridGalsaTroItem(
                viewState = viewState,
                onModeSwitchPressed = onModeSwitchPressed,
            )
            VwdMenuDivider(modifier = Modifier.padding(start = 60.dp))
            WindowHeatingItem(
                viewState = viewState,
                onWindowHeatingToggled = onWindowHeatingToggled,
            )
            VwdMenuDivider(modifier = Modifier.padding(start = 60.dp))
            HybridGalsaTroSettingsItem(
                onClick = onSettingsItemPressed,
            )
        }
    }
}

@Composable
fun WindowHeatingItem(
    viewState: HybridAuxiliaryHeatingViewState,
    onWindowHeatingToggled: (Boolean) -> Unit,
) {
    // InActive shows a switch bound to userInput.windowHeatingOn, and changes go to
    // onWindowHeatingToggled. Every other state shows a read-only row with a trailing status text.
    when(viewState.windowHeatingState) {
        WindowHeatingState.InActive -> {
            VwdMenuItem(
                iconPainter = painterResource(id = R.drawable.ic_defog_defrost_24),
                title = stringResource(id = com.daldazo.common.translations.R.string.layer_airconditioning_settings_defogger),
                testTag = HYBRID_AUX_WINDOW_HEATING_STATUS_TAG,
                onCheckedChange = onWindowHeatingToggled,
                isChecked = viewState.userInput.windowHeatingOn,
            )
        }
        else -> {
            // Active reads "activated" while isSyncing is true and "active" otherwise, and a null
            // isSyncing counts as not syncing. The InActive arm cannot be reached inside this else
            // branch. It is there so the when expression covers every case.
            val trailingTextRes = when(viewState.windowHeatingState) {
                WindowHeatingState.Automatic -> com.daldazo.common.translations.R.string.common_automatic_abbreviation
                WindowHeatingState.Active -> if (viewState.isSyncing == true) com.daldazo.common.translations.R.string.common_activated else com.daldazo.common.translations.R.string.air_conditioning_screen_active
                WindowHeatingState.Disabled -> com.daldazo.common.translations.R.string.vehiclescreen_airconditioning_deactivated
                WindowHeatingState.InActive -> null
            }
            // Only Automatic uses the auto defog icon, which comes from the vehicle module's
            // resources and not the shared ones.
            val leadingPainter = if (viewState.windowHeatingState == WindowHeatingState.Automatic) {
                painterResource(id = com.daldazo.ui.vehicle.R.drawable.ic_defog_defrost_auto_24)
            } else {
                painterResource(id = R.drawable.ic_defog_defrost_24)
            }
            // This row gets no click or switch handler, so window heating can only be toggled from
            // the InActive branch.
            if (trailingTextRes != null) {
                VwdMenuItem(
                    iconPainter = leadingPainter,
                    title = stringResource(id = com.daldazo.common.translations.R.string.layer_airconditioning_settings_defogger),
                    endText = stringResource(id = trailingTextRes),
                    testTag = HYBRID_AUX_WINDOW_HEATING_STATUS_TAG,
                    testTagEnd = HYBRID_AUX_WINDOW_HEATING_TRAILING_STATUS_TAG
                )
            }
        }
    }
}

@Composable
private fun BoxScope.StatusTrailing(
    viewState: HybridAuxiliaryHeatingViewState,
) {
    val climatisationStatus = viewState.state?.climatisationStatus
    val pendingStatus = viewState.state?.auxiliaryHeatingPendingStatus
    // On if the auxiliary heating reports active or window heating is on. For example, a null
    // state with windowHeatingOn true still counts as on.
    val isOn = viewState.state?.isActive == true || viewState.windowHeatingOn
    if (isOn) {
        val remainingTime = climatisationStatus?.remainingTime
        Text(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .testTag(HYBRID_AUX_TRAILING_STATUS_TAG),
            text = when {
                // The branches are checked in order: pending-on, then syncing, then active with a
                // remaining time, then plain active. For example, with isActive true,
                // shouldShowTemperature true and remainingTime 15, the text is the "active"
                // string, then the separator, then the minutes string formatted with "15". If only
                // window heating is on, isActive is not true, so the third branch is skipped and
                // plain "active" is shown.
                pendingStatus == HybridAuxiliaryHeatingStatus.AuxiliaryHeatingPendingStatus.PendingOn -> {
                    stringResource(id = com.daldazo.common.translations.R.string.common_activated)
                }

                climatisationStatus?.isSyncing == true -> {
                    stringResource(id = com.daldazo.common.translations.R.string.common_activated)
                }

                // remainingTime is passed to the minutes string as its text, so the format
                // argument is a string, not a number.
                viewState.state?.isActive == true && viewState.shouldShowTemperature && remainingTime != null -> {
                    stringResource(id = com.daldazo.common.translations.R.string.common_status_active)
                            .plus(
                                stringResource(
                                    id = R.string.clima_remaining_time_separator
                                )
                            )
                            .plus(
                                stringResource(
                                    id = com.daldazo.common.translations.R.string.duration_minutes,
                                    remainingTime.toString()
                                )
                            )
                }

                else -> stringResource(id = com.daldazo.common.translations.R.string.common_status_active)
            },
            color = VwdTheme.semColors.accentSubdued,
            textAlign = TextAlign.End,
            style = VwdTheme.typography.vwdLabel16Regular,
        )
    } else {
        // When off, a chevron hints that the row can be tapped, matching the click handler set in
        // HybridGalsaTroItem. It has no content description.
        Icon(
            modifier = Modifier.align(Alignment.CenterEnd),
            painter = painterResource(id = R.drawable.ic_chevron_right_aligned_24),
            contentDescription = null,
            tint = VwdTheme.semColors.accentSubdued,
        )
    }
}

@Composable
fun HybridGalsaTroSettingsItem(onClick: () -> Unit) {
    // The settings row always forwards its click and ends with a small chevron instead of a
    // status.
    VwdMenuItem(
        iconPainter = painterResource(id = R.drawable.ic_settings_24),
        title = stringResource(id = com.daldazo.common.translations.R.string.common_settings),
        onClick = onClick,
        testTag = HYBRID_AUX_LEADING_STATUS_TAG,
        endIconPainter = painterResource(id = R.drawable.ic_chevron_right_aligned_12),
    )
}

@Composable
fun HybridGalsaTroModal(
    onStartPressed: () -> Unit,
    onStopPressed: () -> Unit,
    onTemperatureChanged: (Float) -> Unit,
    onModeSwitchPressed: () -> Unit,
    onSettingsItemPressed: () -> Unit,
    onWindowHeatingToggled: (Boolean) -> Unit,
    viewState: HybridAuxiliaryHeatingViewState,
    allTemperatures: List<TemperatureRepresentation>,
) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        // Uses the same on/off rule as the trailing status, so the centre status and the button
        // agree. The value is worked out once here and passed to CallToAction.
        val isOn = viewState.state?.isActive == true || viewState.windowHeatingOn
        CenterStatus(
            viewState = viewState,
            onTemperatureChanged = onTemperatureChanged,
            allTemperatures = allTemperatures
        )
        HybridGalsaTroCard(
            viewState = viewState,
            onModeSwitchPressed = onModeSwitchPressed,
            onSettingsItemPressed = onSettingsItemPressed,
            onWindowHeatingToggled = onWindowHeatingToggled
        )

        CallToAction(isOn, onStartPressed, onStopPressed)

    }
}

@Composable
private fun CenterStatus(
    viewState: HybridAuxiliaryHeatingViewState,
    onTemperatureChanged: (Float) -> Unit,
    allTemperatures: List<TemperatureRepresentation>,
) {
    val currentTemperature = viewState.temperature
    // Depends on temperature being non-null whenever shouldShowTemperature is true. If it is null,
    // the !! throws a NullPointerException during composition.
    if (viewState.shouldShowTemperature) {
        Status(
            initialTemperature = currentTemperature!!,
            onTemperatureChanged = onTemperatureChanged,
            allTemperatures = allTemperatures
        )
    } else {
        // The loading state is shown only when isSyncing is exactly true. A null isSyncing shows
        // the status directly.
        LoadingBox(isLoading = viewState.isSyncing == true) {
            StatusWithoutTemperature(viewState = viewState)
        }
    }
}

@Composable
internal fun StatusWithoutTemperature(viewState: HybridAuxiliaryHeatingViewState) {
    val climatisationStatus = viewState.state?.climatisationStatus
    val pendingStatus = viewState.state?.auxiliaryHeatingPendingStatus
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        val isOn = viewState.state?.isActive == true || viewState.windowHeatingOn
        if (isOn) {
            val isPendingOn = pendingStatus == HybridAuxiliaryHeatingStatus.AuxiliaryHeatingPendingStatus.PendingOn
            val isGalsaTroEnabled =
                climatisationStatus?.airConditioningState == ClimatisationStatus.ClimatisationState.AuxiliaryHeating
            // The animation runs only for a pending-on request, an auxiliary-heating climatisation
            // state or window heating being on. If isActive is true but none of these hold, only
            // the "active" overlay text appears.
            val isAnimationShown = isPendingOn || isGalsaTroEnabled || viewState.windowHeatingOn
            if (isAnimationShown) {
                GalsaTroAnimation()
            }
            AnimationOverlayContent {
                Text(
                    modifier = Modifier.testTag(HYBRID_AUX_STATUS_ON_TAG),
                    text = stringResource(id = com.daldazo.common.translations.R.string.common_status_active),
                    style = VwdTheme.typography.vwdLabel16Bold,
                    color = com.daldazo.lorvenia.resources.theme.white.copy(.8f),
                )
            }
        } else {
            // The "off" label uses a fixed 64 text size on one line and is cut with an ellipsis if
            // too wide.
            Text(
                modifier = Modifier
                    .padding(top = 36.dp, bottom = 32.dp)
                    .testTag(HYBRID_AUX_STATUS_OFF_TAG),
                text = stringResource(id = com.daldazo.common.translations.R.string.toggle_button_off),
                style = VwdTheme.typography.vwdDisplay64Light,
                color = VwdTheme.semColors.foregroundSubdued,
                overflow = TextOverflow.Ellipsis,
                fontSize = asFixedTextUnit(64),
                maxLines = 1,
            )
        }
    }
}

@Composable
private fun Status(
    initialTemperature: Float,
    onTemperatureChanged: (Float) -> Unit,
    allTemperatures: List<TemperatureRepresentation>,
) {
    // remember has no keys, so the items are built on first composition only. Later changes to
    // allTemperatures are ignored while Status stays in the composition.
    val temperatureItems =
        remember {
            allTemperatures.map {
                TemperatureItem(
                    it.value,
                    display = it.temperatureString,
                    suffix = it.suffix
                )
            }
        }

    // Also computed once, so later changes to initialTemperature do not move the slider. The match
    // needs exact float equality. With values 16.0, 16.5 and 17.0, an initial 16.5 gives index 1,
    // while 16.4 gives -1, which is passed on as the page.
    val selectedTempIndex =
        remember {
            temperatureItems.indexOfFirst { it.value == initialTemperature }
        }

    Column {
        // systemGestureExclusion keeps horizontal drags on the slider from being taken as system
        // edge gestures. Each selected item is turned back into its float value for the callback.
        TemperatureSlider(
            modifier = Modifier
                .padding(vertical = 24.dp)
                .fillMaxWidth()
                .systemGestureExclusion()
                .testTag(HYBRID_AUX_TEMPERATURE_SLIDER_TAG),
            temperatures = temperatureItems,
            page = selectedTempIndex,
            onTemperatureChanged = { onTemperatureChanged(it.value) },
        )
    }
}

@Composable
private fun CallToAction(
    isClimaOn: Boolean,
    onStartAction: () -> Unit,
    onStopAction: () -> Unit,
) {
    // When on, the secondary stop button is shown. When off, the primary start button is shown, so
    // only one of them is ever present.
    if (isClimaOn) {
        StopButton(onStopAction)
    } else {
        StartButton(onStartAction)
    }
}

@Composable
private fun StopButton(onStopAction: () -> Unit) {
    // Both buttons use the theme's action paddings at full width. Only the stop button passes the
    // isOnSecondary colour flag.
    ButtonSecondary(
        text = stringResource(id = com.daldazo.common.translations.R.string.common_button_AC_Stop),
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = VwdTheme.dimensions.buttonActionHorizontalPadding,
                vertical = VwdTheme.dimensions.buttonActionVerticalMargin
            )
            .testTag(HYBRID_AUX_STOP_TAG),
        secondary = VwdTheme.semColors.isOnSecondary,
        onClick = onStopAction
    )
}

@Composable
private fun StartButton(onStartAction: () -> Unit) {
    // The start button uses the same layout as the stop button but the primary style and the start
    // tag.
    ButtonPrimary(
        text = stringResource(id = com.daldazo.common.translations.R.string.common_button_AC_Start),
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = VwdTheme.dimensions.buttonActionHorizontalPadding,
                vertical = VwdTheme.dimensions.buttonActionVerticalMargin
            )
            .testTag(HYBRID_AUX_START_TAG),
        onClick = onStartAction
    )
}
