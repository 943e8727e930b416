/*
 * Renders one preferred charging time as a row with a start time, a dash, an end time and an
 * on/off switch. PreferredChargingTimesItem keeps the two times and the system 24-hour setting in
 * Compose state, formats them into strings and hands those, with the callbacks, to
 * PreferredChargingTimesItemContent. Each time is drawn by TimeView, which is tappable only when
 * editable. The row never changes the charging time itself: switch toggles and time taps go out
 * through onItemChanged and onTimeClicked, and the caller passes back an updated chargingTime.
 */
package com.daldazo.ui.vehicle.ixdator.common.preferedtimes

import android.content.Intent
import android.content.IntentFilter
import android.text.format.DateFormat

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile
import com.daldazo.ui.broadcastreceiver.SystemBroadcastReceiver
import com.daldazo.ui.content.Text
import com.daldazo.ui.vwdHeadFamily
import com.daldazo.lorvenia.resources.VwdSwitch
import com.daldazo.lorvenia.resources.theme.VwdTheme
import com.daldazo.lorvenia.resources.theme.textStyle16 as vwdHead16Regular

@Composable
internal fun PreferredChargingTimesItem(
    chargingTime: IxdaTorProfile.PreferredChargingTime,
    editable: Boolean,
    onItemChanged: (IxdaTorProfile.PreferredChargingTime, Boolean) -> Unit,
    onTimeClicked: (IxdaTorProfile.PreferredChargingTime, TimeDialogState.DialogType) -> Unit,
) {
    val context = LocalContext.current

    // The initial 24-hour setting is read once; afterwards it changes only through the broadcast
    // callback below.
    val isSystem24HoursFormat = remember { mutableStateOf(DateFormat.is24HourFormat(context)) }
    val startTime = remember { mutableStateOf(chargingTime.startTime) }
    // Seeded with the start time; synced to the end time right below
    val endTime = remember { mutableStateOf(chargingTime.startTime) }

    // remember has no key, so without these checks a new chargingTime from the parent would leave
    // the old times showing. Writing state during composition brings it back in line, and the
    // derived strings then recompute.
    if (chargingTime.startTime != startTime.value) startTime.value = chargingTime.startTime
    if (chargingTime.endTime != endTime.value) endTime.value = chargingTime.endTime

    // derivedStateOf reruns only when startTime or the 24-hour flag changes, not on every
    // recomposition.
    val startTimeFormatted by remember {
        derivedStateOf {
            val appendTimezone = false
            startTime.value.format24Or12ClockString(
                is24Hours = isSystem24HoursFormat.value,
                appendTimezone = appendTimezone,
            )
        }
    }
    val endTimeFormatted by remember {
        derivedStateOf {
            val appendTimezone = false
            endTime.value.format24Or12ClockString(
                is24Hours = isSystem24HoursFormat.value,
                appendTimezone = appendTimezone,
            )
        }
    }

    // On a time or time-zone change broadcast, the callback rereads the 24-hour setting, so both
    // formatted times are rebuilt in the new clock style.
    SystemBroadcastReceiver(
        IntentFilter().apply {
            addAction(Intent.ACTION_TIME_CHANGED)
            addAction(Intent.ACTION_TIMEZONE_CHANGED)
        },
    ) {
        isSystem24HoursFormat.value = DateFormat.is24HourFormat(context)
    }

    PreferredChargingTimesItemContent(
        startTime = startTimeFormatted,
        endTime = endTimeFormatted,
        chargingTime = chargingTime,
        editable = editable,
        onItemChanged = onItemChanged,
        onTimeClicked = onTimeClicked,
    )
}

/**
 * TimeView is a RowScope extension because the editable styling uses
 * align(Alignment.CenterVertically), which only exists inside a Row.
 */
@Composable
internal fun RowScope.TimeView(
    modifier: Modifier,
    time: String,
    editable: Boolean,
    onTimeClicked: () -> Unit,
) {
    // When editable is false, the caller's modifier is used unchanged, so the time is plain text
    // with no background and no click handling.
    val editModifier = modifier
        .then(
            if (editable) {
                // The same 6.dp rounded shape is used for the background and the clip, so the tint
                // and the clipped bounds share one outline.
                Modifier.align(Alignment.CenterVertically).background(
                    color = VwdTheme.semColors.backgroundPrimarySubtle,
                    shape = RoundedCornerShape(6.dp),
                ).clip(
                    shape = RoundedCornerShape(6.dp),
                ).padding(
                    horizontal = 11.dp,
                    vertical = 6.dp,
                )
            } else {
                Modifier
            },
        ).then(
            if (editable) {
                Modifier.clickable(
                    onClick = onTimeClicked,
                )
            } else {
                Modifier
            },
        )
    Box(
        modifier = editModifier,
        contentAlignment = Alignment.TopStart,
    ) {
        // align(Alignment.Center) overrides the Box's TopStart content alignment for the text.
        Text(
            text = time,
            modifier = Modifier.align(Alignment.Center),
            color = VwdTheme.semColors.foregroundPrimaryVariant,
            fontFamily = vwdHeadFamily,
            style = vwdHead16Regular,
        )
    }
}

@Composable
private fun PreferredChargingTimesItemContent(
    startTime: String,
    endTime: String,
    chargingTime: IxdaTorProfile.PreferredChargingTime,
    editable: Boolean,
    onItemChanged: (IxdaTorProfile.PreferredChargingTime, Boolean) -> Unit,
    onTimeClicked: (IxdaTorProfile.PreferredChargingTime, TimeDialogState.DialogType) -> Unit,
) {
    // With SpaceBetween, the start–end time group sits at the left edge and the switch at the
    // right edge.
    Row(
        modifier = Modifier.fillMaxWidth().padding(vertical = 15.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TimeView(
                modifier = Modifier.padding(end = 5.dp),
                time = startTime,
                editable = editable,
                onTimeClicked = { onTimeClicked(chargingTime, TimeDialogState.DialogType.StartTime) },
            )
            Text(
                text = "-",
                color = VwdTheme.semColors.foregroundPrimaryVariant,
                style = vwdHead16Regular,
            )
            TimeView(
                modifier = Modifier.padding(start = 5.dp),
                time = endTime,
                editable = editable,
                onTimeClicked = { onTimeClicked(chargingTime, TimeDialogState.DialogType.EndTime) },
            )
        }
        // The switch shows chargingTime.enabled as passed in. A toggle sends the unchanged
        // chargingTime plus the new checked value, so the switch only flips once the caller
        // supplies updated data.
        VwdSwitch(
            checked = chargingTime.enabled,
            onCheckedChange = { onItemChanged(chargingTime, it) },
        )
    }
}
