/*
 * Renders one preferred charging time as a row showing "start - end" above its description, with
 * times formatted for the device's 12- or 24-hour setting. PreferredTimesItem holds that setting
 * as Compose state and derives both formatted strings from it. It also registers a system
 * broadcast receiver whose callback rereads the setting on time or time zone change broadcasts. A
 * change to the state re-runs formatTime through the derived states, and the resulting strings go
 * to PreferredChargingTimesItemContent, which only lays them out.
 */
package com.daldazo.ui.vehicle.ixdator.onetoncargo.preferedtimes

import android.content.Intent
import android.content.IntentFilter
import android.text.format.DateFormat
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.broadcastreceiver.SystemBroadcastReceiver
import com.daldazo.ui.content.Text
import com.daldazo.ui.vwdHeadFamily
import com.daldazo.ui.vwdLabel14Regular
import com.daldazo.ui.vwdTitle16Regular

@Composable
internal fun PreferredTimesItem(chargingTime: PreferredTime) {
    val current = LocalContext.current
    // Read once when first composed; later changes arrive only through the broadcast callback
    // below.
    var is24HourFormat by remember {
        mutableStateOf(DateFormat.is24HourFormat(current))
    }
    // Recomputed only when is24HourFormat or the item's time changes, not on every recomposition.
    val startTime by remember(chargingTime.startTime) {
        derivedStateOf {
            formatTime(time = chargingTime.startTime, is24HourFormat = is24HourFormat)
        }
    }

    val endTime by remember(chargingTime.endTime) {
        derivedStateOf {
            formatTime(time = chargingTime.endTime, is24HourFormat = is24HourFormat)
        }
    }

    // Built anew on each recomposition; it lists the time and time zone change actions, which are
    // the broadcasts on which the 24-hour setting is rechecked.
    val broadcastFilter = IntentFilter().apply {
        addAction(Intent.ACTION_TIME_CHANGED)
        addAction(Intent.ACTION_TIMEZONE_CHANGED)
    }

    // Remembered per context so the same lambda instance is handed to the receiver across
    // recompositions; the Intent argument itself is ignored.
    val broadcastCallback = remember(current) {
        { _: Intent? ->
            //Update value only if needed
            val nextIs24Hour = DateFormat.is24HourFormat(current)
            if (is24HourFormat != nextIs24Hour) {
                // Triggers recomposition of the derived times
                is24HourFormat = nextIs24Hour
            }
        }
    }

    SystemBroadcastReceiver(broadcastFilter, broadcastCallback)

    // The description id is a string resource id, resolved with stringResource inside the content
    // composable.
    PreferredChargingTimesItemContent(startTime, endTime, chargingTime.descriptionId)
}

/**
 * Stateless layout: start and end times with a dash between them, and the description in subdued
 * text beneath, filling the width with 15 dp of vertical padding.
 */
@Composable
fun PreferredChargingTimesItemContent(
    startTime: String,
    endTime: String,
    descriptionId: Int
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                vertical = 15.dp,
                horizontal = 0.dp
            ),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = startTime,
                    color = VwdTheme.semColors.foregroundPrimaryVariant,
                    fontFamily = vwdHeadFamily,
                    style = vwdTitle16Regular
                )
                Spacer(modifier = Modifier.width(3.dp))
                // The dash has no font family set, unlike the times on either side of it.
                Text(
                    text = "-",
                    color = VwdTheme.semColors.foregroundPrimaryVariant,
                    style = vwdTitle16Regular
                )
                Spacer(modifier = Modifier.width(3.dp))
                Text(
                    text = endTime,
                    color = VwdTheme.semColors.foregroundPrimaryVariant,
                    fontFamily = vwdHeadFamily,
                    style = vwdTitle16Regular
                )

            }


            Text(
                text = stringResource(id = descriptionId),
                color = VwdTheme.semColors.foregroundSubdued,
                fontFamily = vwdHeadFamily,
                style = vwdLabel14Regular
            )
        }
    }
}
