/*
 * Builds the header's synchronised-time label and picks how often the header should re-tick: every
 * second while syncing, otherwise based on how long ago the last contact was.
 */
@file:JvmName("RefreshHeaderStateKt")

package com.daldazo.ui.vehicle.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.daldazo.common.translations.R
import com.daldazo.lib.ui.utils.date.DateFormatter
import java.time.Instant
import kotlin.time.Duration
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

@Composable
@ReadOnlyComposable
fun getRelativeTimeText(lastUpdateTime: Instant): String {
    val updateTime = DateFormatter[LocalContext.current].simpleFormat(lastUpdateTime)
    return stringResource(R.string.vehiclescreen_synchronised_text) + " " + updateTime
}

fun RefreshHeaderState.getTickDuration(
    currentTimeMillis: Long,
): Duration = when (this) {
    is RefreshHeaderState.Syncing -> 1.seconds
    is RefreshHeaderState.LastSyncTimestamp -> {
        // Elapsed milliseconds since the last contact. minutes is the total count, while hours
        // wraps at 24. For example, 90,000 ms gives minutes 1 and a one-minute tick, and 30,000 ms
        // gives minutes 0, hours 0 and a one-second tick.
        val timeDelta = currentTimeMillis - lastContactTimestamp
        val hours = ((timeDelta / (1000 * 60 * 60)) % 24).toInt()
        val minutes = (timeDelta / (1000 * 60)).toInt()

        when {
            minutes > 0 -> 1.minutes
            hours > 0 -> 1.hours
            else -> 1.seconds
        }
    }
}
