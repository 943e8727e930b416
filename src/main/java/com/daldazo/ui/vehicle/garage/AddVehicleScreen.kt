/*
 * Shows what has to be done in the vehicle before it can be added, with two check boxes and a
 * continue button. AddVehicleScreen lays out the top bar, the middle content and the button, and
 * AddVehicleContent fills the middle with the texts and boxes. The screen keeps no state of its
 * own: each box shows a flag of the view state and a tap only calls its callback. The ticks
 * therefore change only when the caller (AddVehicleViewModel's toggles) emits a new
 * AddVehicleViewState.
 */
package com.daldazo.ui.vehicle.garage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.daldazo.lorvenia.translations.R
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.bar.AppBarTop
import com.daldazo.ui.bar.LeadingMenuItem
import com.daldazo.ui.button.ButtonPrimary
import com.daldazo.ui.content.Text
import com.daldazo.ui.selection.CheckBox

/**
 * The add-vehicle screen: what has to be done in the vehicle before its code can be scanned, two
 * items to tick, and the button that continues to the scanner once both are ticked.
 */
@Composable
fun AddVehicleScreen(
    viewState: AddVehicleViewState,
    onLoginChecked: () -> Unit,
    onEnrollmentChecked: () -> Unit,
    onContinueClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize().background(VwdTheme.semColors.backgroundPrimary)) {
        AppBarTop(
            modifier = Modifier.statusBarsPadding().height(48.dp),
            leadingMenuItems = listOf(
                LeadingMenuItem.LeadingIcon(
                    com.daldazo.lorvenia.common.resources.R.drawable.ic_arrow_back_24,
                    onBackClick,
                    "addVehicleBack"
                )
            ),
            title = stringResource(R.string.garage_connect_further_vehicle_page_title)
        )
        // The weight gives the content all the height that the bar and the button leave, which
        // keeps the button at the bottom of the screen.
        Column(modifier = Modifier.weight(1f).padding(horizontal = 20.dp)) {
            AddVehicleContent(viewState, onLoginChecked, onEnrollmentChecked)
        }
        // Enabled only while both boxes are ticked (isContinueEnabled); a single tick leaves it
        // disabled.
        ButtonPrimary(
            text = stringResource(R.string.garage_connect_further_vehicle_continue_button),
            modifier = Modifier.fillMaxWidth().padding(20.dp),
            enabled = viewState.isContinueEnabled,
            onClick = onContinueClick
        )
    }
}

/**
 * Emits its texts, spacers and boxes without a container of its own, so they stack vertically only
 * because the caller places them in a Column.
 */
@Composable
fun AddVehicleContent(
    viewState: AddVehicleViewState,
    onLoginChecked: () -> Unit,
    onEnrollmentChecked: () -> Unit,
) {
    Text(
        text = stringResource(R.string.garage_connect_vehicle_educational_title),
        color = VwdTheme.semColors.foregroundPrimary,
        style = VwdTheme.typography.vwdHead24Light
    )
    Spacer(modifier = Modifier.height(16.dp))
    Text(
        text = stringResource(R.string.garage_connect_vehicle_educational_text),
        color = VwdTheme.semColors.foregroundSecondary,
        style = VwdTheme.typography.vwdBody16Regular
    )
    Spacer(modifier = Modifier.height(24.dp))
    // The new checked value is dropped: the callback flips the flag in the view model, and the box
    // redraws from isLoginChecked.
    CheckBox(
        checked = viewState.isLoginChecked,
        text = stringResource(R.string.garage_connect_vehicle_educational_bulletpoint_1),
        onCheckedChange = { onLoginChecked() }
    )
    Spacer(modifier = Modifier.height(16.dp))
    CheckBox(
        checked = viewState.isEnrollmentChecked,
        text = stringResource(R.string.garage_connect_vehicle_educational_bulletpoint_2),
        onCheckedChange = { onEnrollmentChecked() }
    )
}
