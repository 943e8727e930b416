/*
 * Embeds a view-based time picker in Compose: the arguments are captured in a remembered
 * TimePickerFactory, which AndroidView then uses to create the view. The callback receives only
 * hour and minute, even when seconds are shown.
 */
package com.daldazo.lorvenia.resources.composables.datetimepicker

import android.widget.FrameLayout

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.viewinterop.AndroidView

import timepicker.TimePickerFactory

@Composable
fun TimePicker(
    enabled: Boolean,
    layoutParams: FrameLayout.LayoutParams,
    is24Hour: Boolean,
    hour: Int,
    minute: Int,
    second: Int,
    showSeconds: Boolean = false,
    showClock: Boolean = true,
    onTimeChanged: (hour: Int, minute: Int) -> Unit
) {

    // Keyed on every argument, so any changed input, including a new onTimeChanged lambda
    // instance, yields a new factory.
    val timePickerFactory: TimePickerFactory = remember(enabled,
        layoutParams,
        hour,
        showSeconds,
        is24Hour,
        showClock,
        minute,
        second,
        onTimeChanged) {
        TimePickerFactory(
            enabled = enabled,
            layoutParams = layoutParams,
            is24Hour = is24Hour,
            hour = hour,
            minute = minute,
            second = second,
            showSeconds = showSeconds,
            showClock = showClock,
            onTimeChanged = onTimeChanged
        )
    }
    AndroidView(factory = timePickerFactory)
}
