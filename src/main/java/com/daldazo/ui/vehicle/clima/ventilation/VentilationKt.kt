/*
 * Draws the ventilation panel of the climate screen from a VentilationViewState. Ventilation picks
 * the on or off layout from the state's isActive flag and draws nothing for any other climate
 * status. Both layouts add the same three parts, in order, to the outer Column: a status image
 * wrapped in LoadingBox, an optional settings card and an action button. User actions are only
 * forwarded to the caller's lambdas.
 */
@file:JvmName("VentilationKt")

package com.daldazo.ui.vehicle.clima.ventilation

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.daldazo.common.translations.R
import com.daldazo.domain.vehicle.clima.GetClimateStatusUseCase
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.button.ButtonPrimary
import com.daldazo.ui.button.ButtonSecondary
import com.daldazo.ui.card.Card
import com.daldazo.ui.vehicle.clima.common.VwdMenuItem
import com.daldazo.ui.vehicle.utils.composables.LoadingBox
import com.daldazo.lorvenia.common.resources.R as CoreR

/**
 * Test tag set on the settings menu row in VentilationSettingsItem, so UI tests can find that row
 * by this key.
 */
const val VENTILATION_LEADING_STATUS_TAG = "ventilationLeadingStatus"

/**
 * Test tag put on the status image container; both the on and the off layout use this same key.
 */
const val VENTILATION_STATUS_ON_TAG = "ventilationStatusOn"

/**
 * Test tag for the remaining-time text, which exists only while ventilation is active and the
 * minute count is positive.
 */
const val VENTILATION_STATUS_REMAINING_TAG = "ventilationStatusRemaining"

/**
 * The three callbacks default to no-ops, so a caller may pass only the view state;
 * isSettingsItemEnabled is passed down to decide whether the settings card appears.
 */
@Composable
fun Ventilation(
    onStartClick: () -> Unit = {},
    onStopClick: () -> Unit = {},
    onSettingsClick: () -> Unit = {},
    viewState: VentilationViewState
) {
    // VentilationOn and VentilationOff emit several siblings with no layout of their own, so this
    // Column is what stacks them vertically and centers them.
    Column(
        modifier = Modifier.background(VwdTheme.semColors.backgroundPrimary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Only the Ventilation subtype is drawn; any other ClimateStatus takes the empty branch
        // and leaves the Column with no children.
        when (val state = viewState.state) {
            is GetClimateStatusUseCase.ClimateStatus.Ventilation -> {
                // The active layout shows a stop button and may show the remaining time; the
                // inactive layout shows a start button instead.
                if (state.isActive) {
                    VentilationOn(state, viewState.isSettingsItemEnabled, onStopClick, onSettingsClick)
                } else {
                    VentilationOff(state, viewState.isSettingsItemEnabled, onStartClick, onSettingsClick)
                }
            }
            else -> {}
        }
    }
}

/**
 * Inactive layout: the off image inside a LoadingBox driven by isSyncing, then the settings card
 * when enabled, then a primary start button that calls onStartClick.
 */
@Composable
private fun VentilationOff(
    ventilation: GetClimateStatusUseCase.ClimateStatus.Ventilation,
    isSettingsItemEnabled: Boolean,
    onStartClick: () -> Unit,
    onSettingsClick: () -> Unit
) {
    LoadingBox(ventilation.isSyncing) {
        AsyncImage(
            model = com.daldazo.lorvenia.common.resources.R.drawable.ic_n1_climate_ventilation_off,
            modifier = Modifier
                .testTag(VENTILATION_STATUS_ON_TAG)
                .fillMaxWidth()
                .padding(vertical = VwdTheme.dimensions.climaItemVerticalPadding),
            alignment = Alignment.Center,
            contentScale = ContentScale.Fit,
            contentDescription = null
        )
    }
    // When the flag is false the settings card is left out of the layout entirely, rather than
    // shown in a disabled state.
    if (isSettingsItemEnabled) {
        Card(modifier = Modifier.padding(horizontal = 20.dp)) {
            VentilationSettingsItem(onSettingsClick)
        }
    }
    ButtonPrimary(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = VwdTheme.dimensions.buttonActionHorizontalPadding,
                vertical = VwdTheme.dimensions.buttonActionVerticalMargin,
            ),
        text = stringResource(R.string.common_button_AC_Start),
        onClick = { onStartClick() }
    )
}

/**
 * Active layout with the same order as VentilationOff, but with a secondary stop button and the
 * remaining minutes laid over the image.
 */
@Composable
private fun VentilationOn(
    ventilation: GetClimateStatusUseCase.ClimateStatus.Ventilation,
    isSettingsItemEnabled: Boolean,
    onStopClick: () -> Unit,
    onSettingsClick: () -> Unit
) {
    // Copied to a local so that the null check below lets it be used as an Int.
    val remainingTimeInMinutes = ventilation.remainingTimeInMinutes
    LoadingBox(ventilation.isSyncing) {
        // The Box stacks the minutes text on top of the image, and align centers the text within
        // it.
        Box(
            modifier = Modifier
                .testTag(VENTILATION_STATUS_ON_TAG)
                .padding(vertical = VwdTheme.dimensions.climaItemVerticalPadding)
        ) {
            AsyncImage(
                model = CoreR.drawable.ic_n1_climate_ventilation,
                modifier = Modifier
                    .fillMaxWidth(),
                alignment = Alignment.Center,
                contentScale = ContentScale.Fit,
                contentDescription = null
            )
            // The text is shown only for a positive count. With null or 0 the image stands alone.
            // With 15, the minutes string built from 15 appears in the middle of the image.
            if (remainingTimeInMinutes != null && remainingTimeInMinutes > 0) {
                Text(
                    modifier = Modifier
                        .testTag(VENTILATION_STATUS_REMAINING_TAG)
                        .align(Alignment.Center),
                    text = remainingTimeInMinutes.formattedTime(),
                    style = VwdTheme.typography.vwdTitle20Bold
                )
            }
        }
    }
    if (isSettingsItemEnabled) {
        Card(modifier = Modifier.padding(horizontal = 20.dp)) {
            VentilationSettingsItem(onSettingsClick)
        }
    }
    // The secondary style comes from the theme's isOnSecondary value, and a click calls
    // onStopClick.
    ButtonSecondary(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = VwdTheme.dimensions.buttonActionHorizontalPadding,
                vertical = VwdTheme.dimensions.buttonActionVerticalMargin,
            ),
        text = stringResource(R.string.common_button_AC_Stop),
        secondary = VwdTheme.semColors.isOnSecondary,
        onClick = { onStopClick() }
    )
}

/**
 * Shared settings row with a settings icon, title and right chevron, where the whole row calls
 * onClick; it is internal, so other code in this module can reuse it.
 */
@Composable
internal fun VentilationSettingsItem(onClick: () -> Unit) {
    VwdMenuItem(
        iconPainter = painterResource(CoreR.drawable.ic_settings_24),
        title = stringResource(R.string.common_settings),
        testTag = VENTILATION_LEADING_STATUS_TAG,
        onClick = onClick,
        endIconPainter = painterResource(CoreR.drawable.ic_chevron_right_aligned_12)
    )
}

/** These minutes as the duration text, e.g. 15 gives the minutes text with "15". */
@Composable
private fun Int.formattedTime(): String = stringResource(R.string.duration_minutes, this)
