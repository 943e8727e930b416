/*
 * Renders the preferred charging times settings screen in Jetpack Compose from one
 * PreferredChargingTimesViewState. It passes each user action on to caller-supplied lambdas and
 * never changes state itself. The screen shows a description text above a lazy list of
 * charging-time rows. A time picker dialog is overlaid while the state's dialog flag is set. Two
 * previews share one sample state, one disabled and one enabled window, and differ only in whether
 * the dialog is shown.
 */
package com.daldazo.ui.vehicle.ixdator.charging.settings.preferredchargingtimes

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.daldazo.common.translations.R
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile
import com.daldazo.ui.content.Text
import com.daldazo.ui.vehicle.ixdator.common.preferedtimes.PreferredChargingTimesItem
import com.daldazo.ui.vehicle.ixdator.common.preferedtimes.TimeDialogState
import com.daldazo.ui.vehicle.ixdator.common.preferedtimes.TimePickerDialog
import com.daldazo.lorvenia.resources.theme.VwdTheme
import com.daldazo.lorvenia.resources.theme.textStyle16 as vwdHead16Regular
import java.time.LocalTime
import java.time.ZoneOffset

/**
 * Stateless: it reads only state and hands the callbacks down to TimePickerDialog and
 * PreferredChargingTimesItem. The caller must supply a new state, for example one with
 * timeDialogState.show flipped, for any change to appear.
 */
@Composable
fun PreferredChargingTimesView(
    state: PreferredChargingTimesViewState,
    onItemChanged: (IxdaTorProfile.PreferredChargingTime, Boolean) -> Unit,
    onTimeClicked: (IxdaTorProfile.PreferredChargingTime, TimeDialogState.DialogType) -> Unit,
    onTimeChangedDone: (TimeDialogState) -> Unit,
    onTimeDialogDismiss: () -> Unit,
    onDialogTimeChanged: (LocalTime, TimeDialogState) -> Unit,
    onDialogTimeOpen: (LocalTime) -> Unit,
) {
    // The dialog is composed only while show is true. onTimeDialogDismiss is merely forwarded, so
    // the dialog disappears only when the caller sets show back to false.
    if (state.timeDialogState.show) {
        TimePickerDialog(
            state = state.timeDialogState,
            onTimeChangedDone = onTimeChangedDone,
            onTimeDialogDismiss = onTimeDialogDismiss,
            onDialogTimeChanged = onDialogTimeChanged,
            onDialogTimeOpen = onDialogTimeOpen
        )
    }
    // Padding comes before background in the modifier chain, so the 20 dp horizontal margin lies
    // outside the painted background.
    Column(Modifier
        .padding(horizontal = 20.dp)
        .background(VwdTheme.semColors.backgroundPrimary)) {
        // description is a string resource id resolved here, so the state carries an id rather
        // than text.
        Text(
            modifier = Modifier.padding(vertical = 20.dp),
            text = stringResource(state.description),
            style = vwdHead16Regular,
            color = VwdTheme.semColors.foregroundPrimaryVariant
        )
        LazyColumn {
            // With an empty list this lambda never runs, so last() below cannot throw. The divider
            // check uses the type's equals, so if an earlier entry equals the last one, that entry
            // also gets no divider. Every row shares the single isPreferredTimesEditEnable flag.
            items(state.preferredChargingTimes) { item ->
                PreferredChargingTimesItem(
                    chargingTime = item,
                    editable = state.isPreferredTimesEditEnable,
                    onItemChanged = onItemChanged,
                    onTimeClicked = onTimeClicked
                )
                // Divider between entries, none after the last one
                if (item != state.preferredChargingTimes.last()) {
                    HorizontalDivider(modifier = Modifier
                        .fillMaxWidth(),
                        thickness = 1.dp,
                        color = VwdTheme.semColors.linePrimary
                    )
                }
            }
        }
    }
}

/**
 * Builds the preview data. The five trailing false values fill the remaining
 * PreferredChargingTimesViewState constructor parameters by position, in declaration order. The
 * dialog's sample entry copies the first window, 09:00 to 15:00, but is enabled and has a null
 * offset.
 */
fun createPreviewState(isTimeDialogDisplayed: Boolean) =
    PreferredChargingTimesViewState(
        preferredChargingTimes = listOf(
            IxdaTorProfile.PreferredChargingTime(
                id = 1,
                enabled = false,
                vehicleOffset = ZoneOffset.UTC,
                startTime = LocalTime.of(9, 0, 0),
                endTime = LocalTime.of(15, 0, 0)
            ),
            IxdaTorProfile.PreferredChargingTime(
                id = 2,
                enabled = true,
                vehicleOffset = ZoneOffset.UTC,
                startTime = LocalTime.of(18, 0, 0),
                endTime = LocalTime.of(21, 0, 0)
            ),
        ),
        description = R.string.screen_chargingsettings_preferredtimes_text,
        isPreferredTimesEditEnable = true,
        timeDialogState = TimeDialogState(
            preferredChargingTime = IxdaTorProfile.PreferredChargingTime(
                id = 1,
                enabled = true,
                vehicleOffset = null,
                startTime = LocalTime.of(9, 0),
                endTime = LocalTime.of(15, 0)
            ),
            show = isTimeDialogDisplayed,
        ),
        false,
        false,
        false,
        false,
        false
    )

/**
 * Preview with the dialog hidden; all callbacks are no-ops, so interacting changes nothing.
 */
@Composable
@Preview()
fun PreferredChargingTimesViewPreview() {
    PreferredChargingTimesView(
        state = createPreviewState(isTimeDialogDisplayed = false),
        onItemChanged = { item, isEnabled -> },
        onTimeClicked = { item, type -> },
        onTimeDialogDismiss = { },
        onTimeChangedDone = { },
        onDialogTimeChanged = { time, state -> },
        onDialogTimeOpen = { },
    )
}

/**
 * Uses the same sample state with show set to true, so the TimePickerDialog is drawn over the
 * list.
 */
@Composable
@Preview()
fun PreferredChargingTimesViewDialogPreview() {
    PreferredChargingTimesView(
        state = createPreviewState(isTimeDialogDisplayed = true),
        onItemChanged = { item, isEnabled -> },
        onTimeClicked = { item, type -> },
        onTimeDialogDismiss = { },
        onTimeChangedDone = { },
        onDialogTimeChanged = { time, state -> },
        onDialogTimeOpen = { },
    )
}
