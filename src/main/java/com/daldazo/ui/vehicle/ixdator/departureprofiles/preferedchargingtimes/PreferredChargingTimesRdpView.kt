/*
 * Renders the preferred charging times screen from one state object: a description text, then a
 * list of charging-time rows split by dividers, with a time-picker dialog drawn on top when
 * requested. User actions go up through the callbacks and nothing here changes state, so the
 * caller must update the state passed in before any change shows. The two previews differ only in
 * whether createPreviewState marks the dialog as shown.
 */
package com.daldazo.ui.vehicle.ixdator.departureprofiles.preferedchargingtimes

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daldazo.common.translations.R
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile.PreferredChargingTime
import com.daldazo.ui.content.Text
import com.daldazo.ui.vehicle.ixdator.common.preferedtimes.PreferredChargingTimesItem
import com.daldazo.ui.vehicle.ixdator.common.preferedtimes.TimeDialogState
import com.daldazo.ui.vehicle.ixdator.common.preferedtimes.TimePickerDialog
import com.daldazo.lorvenia.resources.theme.VwdTheme
import com.daldazo.lorvenia.resources.theme.textStyle16 as vwdHead16Regular
import java.time.LocalTime
import java.time.ZoneOffset

@Composable
internal fun PreferredChargingRdpTimesView(
    state: PreferredChargingTimesRDPViewState,
    onItemChanged: (IxdaTorProfile.PreferredChargingTime, Boolean) -> Unit,
    onTimeClicked: (IxdaTorProfile.PreferredChargingTime, TimeDialogState.DialogType) -> Unit,
    onTimeChangedDone: (TimeDialogState) -> Unit,
    onTimeDialogDismiss: () -> Unit,
    onDialogTimeChanged: (LocalTime, TimeDialogState) -> Unit,
    onDialogTimeOpen: (LocalTime) -> Unit
) {
    // The dialog is composed only while timeDialogState.show is true. Hiding it depends on the
    // caller clearing that flag in the state it passes back in, for example after
    // onTimeDialogDismiss or onTimeChangedDone.
    if (state.timeDialogState.show) {
        TimePickerDialog(
            state = state.timeDialogState,
            onTimeChangedDone = onTimeChangedDone,
            onTimeDialogDismiss = onTimeDialogDismiss,
            onDialogTimeChanged = onDialogTimeChanged,
            onDialogTimeOpen = onDialogTimeOpen
        )
    }
    // Padding comes before background in the chain, so the background colour is drawn only inside
    // the 20.dp horizontal margins.
    val contentModifier = Modifier
        .padding(horizontal = 20.dp)
        .background(VwdTheme.semColors.backgroundPrimary)

    Column(
        modifier = contentModifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(id = state.description),
            modifier = Modifier.padding(vertical = 20.dp),
            style = vwdHead16Regular,
            color = VwdTheme.semColors.foregroundPrimaryVariant
        )
        LazyColumn {
            // Every row gets the same editable flag from the state. Each row reports its own item
            // back through onItemChanged and onTimeClicked, so the caller can tell which time was
            // touched.
            items(state.preferredChargingTimes) { item: IxdaTorProfile.PreferredChargingTime ->
                PreferredChargingTimesItem(
                    chargingTime = item,
                    editable = state.isPreferredTimesEditTimeEnabled,
                    onItemChanged = onItemChanged,
                    onTimeClicked = onTimeClicked
                )
                // A divider follows every row except the one equal to the last element. A
                // single-item list therefore shows none. last() only runs inside the per-item
                // block, so an empty list never reaches it.
                if (item != state.preferredChargingTimes.last()) {
                    HorizontalDivider(
                        modifier = Modifier.fillMaxWidth(),
                        thickness = 1.dp,
                        color = VwdTheme.semColors.linePrimary
                    )
                }
            }
        }
    }
}

@Preview
@Composable
fun PreferredChargingTimesViewPreview() {
    // Dialog hidden: only the description and the two sample rows are shown.
    PreferredChargingRdpTimesView(
        state = createPreviewState(false),
        onItemChanged = { _, _ -> },
        onTimeClicked = { _, _ -> },
        onTimeDialogDismiss = { },
        onTimeChangedDone = { },
        onDialogTimeChanged = { _, _ -> },
        onDialogTimeOpen = { }
    )
}

@Preview
@Composable
fun PreferredChargingTimesViewDialogPreview() {
    // Same as the previous preview, but the picker dialog is composed over the list.
    PreferredChargingRdpTimesView(
        state = createPreviewState(true),
        onItemChanged = { _, _ -> },
        onTimeClicked = { _, _ -> },
        onTimeDialogDismiss = { },
        onTimeChangedDone = { },
        onDialogTimeChanged = { _, _ -> },
        onDialogTimeOpen = { }
    )
}

/**
 * Builds fixed sample data for the previews. Slot 1 runs 09:00–15:00 and is disabled. Slot 2 runs
 * 18:00–21:00 and is enabled. Both use a UTC offset. The argument only decides whether the dialog
 * is marked as shown.
 */
internal fun createPreviewState(
    isDialogShown: Boolean
): PreferredChargingTimesRDPViewState {
    val key = R.string.screen_chargingsettings_preferredtimes_text
    val zoneOffset = ZoneOffset.UTC
    val preferredChargingTimes =  listOf(
        PreferredChargingTime(
            id = 1,
            enabled = false,
            vehicleOffset = zoneOffset,
            startTime = LocalTime.of(9, 0),
            endTime = LocalTime.of(15, 0),
        ),
        PreferredChargingTime(
            id = 2,
            enabled = true,
            vehicleOffset = zoneOffset,
            startTime = LocalTime.of(18, 0),
            endTime = LocalTime.of(21, 0),
        )
    )

    // The dialog targets the same times as slot 1 but sets enabled to true and vehicleOffset to
    // null. It is a separate object, not the list entry.
    val timeDialogState =  TimeDialogState(
            preferredChargingTime = PreferredChargingTime(
                id = 1,
                enabled = true,
                vehicleOffset = null,
                startTime = LocalTime.of(9, 0),
                endTime = LocalTime.of(15, 0),
            ),
            show = isDialogShown,
        )
    // Editing is turned on, so the preview rows render in their editable form.
    return PreferredChargingTimesRDPViewState(
        isPreferredTimesEditTimeEnabled = true,
        preferredChargingTimes = preferredChargingTimes,
        description = key,
        timeDialogState = timeDialogState,
    )
}
