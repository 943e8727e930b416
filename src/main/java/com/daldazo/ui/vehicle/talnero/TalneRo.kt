/*
 * Draws the honk-and-flash actions as a column of up to two buttons: a primary one for honk and
 * flash, and a secondary one for flash only. All state comes from the caller, which supplies the
 * loading and visibility flags and receives the clicks through the two callbacks.
 */
package com.daldazo.ui.vehicle.talnero

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.daldazo.common.translations.R
import com.daldazo.ui.button.ButtonPrimary
import com.daldazo.ui.button.ButtonSecondary

/**
 * The honk-and-flash sheet's actions: honk and flash, and flash only. Each action shows its own
 * loading state and is left out when the vehicle does not offer it.
 */
@Composable
fun TalneRo(
    onTalneRoClicked: () -> Unit,
    onFlashClicked: () -> Unit,
    isFlashLoading: Boolean,
    isTalneRoLoading: Boolean,
    showTalneRo: Boolean = true,
    showFlashOnly: Boolean = true,
) {
    // The 12 dp gap appears only when both buttons show; with both flags false, the column is
    // empty apart from its 16 dp padding.
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        if (showTalneRo) {
            ButtonPrimary(
                text = stringResource(R.string.common_horn_and_turn_signals),
                loading = isTalneRoLoading,
                fullWidth = true,
                onClick = onTalneRoClicked,
            )
        }
        if (showFlashOnly) {
            ButtonSecondary(
                text = stringResource(R.string.common_turn_signals),
                modifier = Modifier.fillMaxWidth(),
                loading = isFlashLoading,
                onClick = onFlashClicked,
            )
        }
    }
}
