/*
 * Shows a Compose dialog that wraps an inflated Android TimePicker, used to choose the start or
 * end of the preferred charging time held in TimeDialogState. TimePickerDialog picks the preset
 * time once, tracks the system 12/24-hour setting to size the dialog, and renders
 * TimePickerDialogContent only when a preset time exists. The content reports the initial picker
 * time through onDialogTimeOpen and each later change through onDialogTimeChanged, with the state.
 * A dismissal goes to onTimeDialogDismiss, and the Done button hands the unchanged state to
 * onTimeChangedDone, so callers must keep the picked time themselves.
 */
package com.daldazo.ui.vehicle.ixdator.common.preferedtimes

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.widget.TimePicker
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import com.daldazo.common.translations.R as TranslationsR
import com.daldazo.ui.vehicle.R
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.broadcastreceiver.SystemBroadcastReceiver
import java.time.LocalTime

/**
 * When no preset time is found nothing is drawn, yet the broadcast receiver below is still set up.
 */
@Suppress("LongParameterList")
@SuppressLint("InflateParams")
@Composable
fun TimePickerDialog(
    state: TimeDialogState,
    modifier: Modifier = Modifier,
    title: String? = null,
    onTimeChangedDone: (state: TimeDialogState) -> Unit,
    onTimeDialogDismiss: () -> Unit,
    onDialogTimeChanged: (time: LocalTime, state: TimeDialogState) -> Unit,
    onDialogTimeOpen: (time: LocalTime) -> Unit
) {
    // Because this remember has no key, the time is read from state only on first composition.
    // Later changes to isStartTime or preferredChargingTime do not reselect it, and a null
    // charging time or a null start/end leaves it null.
    val localTime = remember {
        if (state.isStartTime) {
            state.preferredChargingTime?.startTime
        } else {
            state.preferredChargingTime?.endTime
        }
    }
    val context = LocalContext.current
    val is24HourFormat =
        remember { mutableStateOf(DateFormat.is24HourFormat(context)) }
    // The height is 460.dp for the 24-hour format and 520.dp otherwise, recomputed only when
    // is24HourFormat changes. For example, switching to 12-hour mode makes the dialog 60.dp
    // taller.
    val height by remember { derivedStateOf { if (is24HourFormat.value) 460.dp else 520.dp } }
    // Only time-set and time-zone broadcasts are listened for. The filter is built anew on each
    // composition.
    val contextIntent = IntentFilter()
        .apply {
            addAction(Intent.ACTION_TIME_CHANGED)
            addAction(Intent.ACTION_TIMEZONE_CHANGED)
        }
    // Re-reads the clock format when the system time settings change
    val timeChangeHandler: (Intent?) -> Unit = remember(context) {
        { is24HourFormat.value = DateFormat.is24HourFormat(context) }
    }
    // The handler is remembered per context, so the same lambda is passed on every recomposition.
    SystemBroadcastReceiver(contextIntent, timeChangeHandler)

    // The dialog is shown only when there is a time to preselect
    localTime?.let { time ->
        TimePickerDialogContent(
            modifier = modifier,
            title = title,
            state = state,
            height = height,
            time = time,
            onTimeChangedDone = onTimeChangedDone,
            onTimeDialogDismiss = onTimeDialogDismiss,
            onDialogTimeChanged = onDialogTimeChanged,
            onDialogTimeOpen = onDialogTimeOpen
        )
    }
}

/**
 * The Surface only aligns the button to the column's end and gives it the rounded action shape on
 * a transparent background. The given modifier styles the button itself.
 */
@Composable
internal fun ColumnScope.TimePickerDialogActions(
    modifier: Modifier,
    state: TimeDialogState,
    onTimeChangedDone: (state: TimeDialogState) -> Unit,
) {
    Surface(
        modifier = Modifier
            .align(Alignment.End),
        shape = RoundedCornerShape(VwdTheme.dimensions.buttonActionRadius),
        color = Color.Transparent,
        content = {
            TextButton(
                modifier = modifier,
                onClick = {
                    onTimeChangedDone(state)
                }
            ) {
                // The click passes back the state exactly as received, not the time currently
                // shown in the picker.
                Text(stringResource(TranslationsR.string.common_button_done).uppercase())
            }
        }
    )
}

@Composable
private fun TimePickerDialogContent(
    modifier: Modifier,
    title: String?,
    state: TimeDialogState,
    height: Dp,
    time: LocalTime,
    onTimeChangedDone: (state: TimeDialogState) -> Unit,
    onTimeDialogDismiss: () -> Unit,
    onDialogTimeChanged: (time: LocalTime, state: TimeDialogState) -> Unit,
    onDialogTimeOpen: (time: LocalTime) -> Unit
) {
    // A back press or outside tap goes to onTimeDialogDismiss. The Surface is clipped to the
    // action radius and fixed to the height chosen by the caller.
    Dialog(onDismissRequest = onTimeDialogDismiss) {
        Surface(
            modifier = modifier
                .clip(RoundedCornerShape(VwdTheme.dimensions.buttonActionRadius))
                .height(height),
            shape = RoundedCornerShape(VwdTheme.dimensions.buttonActionRadius),
            content = {
                Column {
                    // The title row is drawn only for a non-null title.
                    title?.let {
                        Text(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(VwdTheme.dimensions.gap8),
                            text = it,
                            textAlign = TextAlign.Center,
                            style = VwdTheme.typography.vwdTitle16Bold
                        )
                    }
                    // The factory runs when the view is first created, and the layout must contain
                    // a TimePicker with id clock or the !! throws. Hour and minute are set before
                    // the listener is attached, so the preset time reaches onDialogTimeOpen but
                    // never onDialogTimeChanged. For example, a preset 07:30 yields
                    // onDialogTimeOpen(07:30), and moving the picker to 08:00 yields
                    // onDialogTimeChanged(08:00, state). The 24-hour mode is read from the context
                    // only here.
                    AndroidView(
                        modifier = Modifier.padding(horizontal = VwdTheme.dimensions.gap8),
                        factory = {
                            val layoutInflater =
                                it.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                            val view = layoutInflater.inflate(R.layout.dialog_choose_charge_time, null)
                            val clock = view.findViewById<TimePicker>(R.id.clock)!!
                            clock.setIs24HourView(DateFormat.is24HourFormat(it))
                            clock.hour = time.hour
                            clock.minute = time.minute
                            onDialogTimeOpen.invoke(LocalTime.of(clock.hour, clock.minute))
                            clock.setOnTimeChangedListener { _, hour, minute ->
                                onDialogTimeChanged.invoke(LocalTime.of(hour, minute), state)
                            }
                            view
                        }
                    )
                    // Done sits below the picker, inside the same fixed-height column.
                    TimePickerDialogActions(
                        modifier = Modifier.padding(VwdTheme.dimensions.gap8),
                        state = state,
                        onTimeChangedDone = onTimeChangedDone
                    )
                }
            }
        )
    }
}
