/*
 * Shows a modal bottom sheet with a headline, body text and two full-width buttons, all taken from
 * string resources. VinInputBottomDrawer places the content in BottomSheet and sends the dismiss
 * gesture to onDismissClick. VinInputBottomDrawerContent lays out the texts and passes both click
 * callbacks unchanged to VinInputBottomDrawerButtons, which binds them to the buttons.
 */
package com.daldazo.ui.vehicle.newvehicle

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.daldazo.common.translations.R
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.button.ButtonPrimary
import com.daldazo.ui.button.ButtonSecondary
import com.daldazo.ui.content.Text
import com.daldazo.ui.layer.BottomSheet

/**
 * Only onDismissClick lacks a default, so every caller must handle dismissal, while either button
 * action can be left as a no-op.
 */
@Composable
fun VinInputBottomDrawer(
    sheetState: SheetState,
    onDismissClick: () -> Unit,
    onPrimaryClick: () -> Unit = {},
    onSecondaryClick: () -> Unit = {}
) {
    // The given sheetState decides whether the sheet has a half-height state. There is no drag
    // handle or close icon, so the buttons and the dismiss gesture are the only ways out.
    BottomSheet(
        showDragHandle = false,
        onDismiss = onDismissClick,
        trailingType = null,
        sheetState = sheetState,
    ) {
        // Only the button callbacks are passed down; dismissal is handled by onDismiss above.
        VinInputBottomDrawerContent(onPrimaryClick, onSecondaryClick)
    }
}

/**
 * Internal rather than private, so code in the same module can render this content without a
 * SheetState; with the defaults both buttons do nothing.
 */
@Composable
internal fun VinInputBottomDrawerContent(
    onPrimaryClick: () -> Unit = {},
    onSecondaryClick: () -> Unit = {}
) {
    // Top arrangement and Start alignment stack the children from the top-left in call order:
    // title, gap, body, gap, buttons.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Both texts use foregroundSecondary and differ only in style, the headline using the 24
        // light style.
        Text(
            text = stringResource(R.string.error_enrollment_fleet_vehicle_title),
            color = VwdTheme.semColors.foregroundSecondary,
            style = VwdTheme.typography.vwdHead24Light
        )

        // A 16 dp gap separates the title from the body, and the 32 dp gap below sets the buttons
        // further apart from the text.
        Spacer(modifier = Modifier.height(16.dp))

        Text(
            text = stringResource(R.string.error_enrollment_fleet_vehicle_text),
            color = VwdTheme.semColors.foregroundSecondary,
            style = VwdTheme.typography.vwdBody16Regular,
        )

        Spacer(modifier = Modifier.height(32.dp))

        VinInputBottomDrawerButtons(onPrimaryClick, onSecondaryClick)
    }
}

/**
 * The 20 dp horizontal padding applies to this button column only, so the buttons sit narrower
 * than the texts above them.
 */
@Composable
private fun VinInputBottomDrawerButtons(
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.padding(horizontal = 20.dp)
    ) {
        // Both buttons are hard-wired enabled, so each tap always reaches its callback.
        ButtonPrimary(
            text = stringResource(R.string.common_button_understood_error_alerts),
            modifier = Modifier.fillMaxWidth(),
            enabled = true,
            onClick = onPrimaryClick
        )

        Spacer(modifier = Modifier.height(16.dp))

        ButtonSecondary(
            text = stringResource(R.string.error_enrollment_fleet_vehicle_CTA),
            modifier = Modifier.fillMaxWidth(),
            enabled = true,
            onClick = onSecondaryClick
        )
    }
}
