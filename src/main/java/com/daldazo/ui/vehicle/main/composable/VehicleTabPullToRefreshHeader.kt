/*
 * Shows a header above refreshable content that crossfades between RefreshHeaderState values.
 * LocationNotFound shows a divider and an error notify box. UpdateSuccess and UpdateNotNeeded show
 * a refresh icon with a formatted timestamp, and every other state shows nothing. The animated
 * flag chooses a 500ms fade or an instant switch, and a separate loop rewrites lastUpdateTime
 * every minute.
 */
package com.daldazo.ui.vehicle.main.composable

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.daldazo.common.translations.R
import com.daldazo.ui.vehicle.main.RefreshHeaderState
import com.daldazo.lorvenia.resources.theme.VwdTheme

import kotlinx.coroutines.delay

@Composable
internal fun VehicleTabPullToRefreshHeader(refreshHeaderState: RefreshHeaderState, animated: Boolean) {
    // Initialised at first composition and kept across recompositions by remember.
    var lastUpdateTime by remember { mutableStateOf(System.currentTimeMillis()) }
    // The Unit key starts this loop once and keeps it running until the header leaves composition,
    // which cancels the coroutine and ends the endless while.
    LaunchedEffect(Unit) {
        while (true) {
            delay(60_000)
            // This check reads the state captured when the effect started, because the Unit key
            // does not restart the effect when a new state arrives.
            if (refreshHeaderState is RefreshHeaderState.UpdateSuccess){
                lastUpdateTime = System.currentTimeMillis()
            }
        }
    }
    // A tween of 0ms swaps the content with no visible fade.
    Crossfade(
        modifier = Modifier.fillMaxWidth(),
        targetState = refreshHeaderState,
        label = "",
        animationSpec = if (animated) tween(durationMillis = 500) else tween(0),
        content = {
            when (it) {
            RefreshHeaderState.LocationNotFound -> {
                Column(modifier = Modifier.fillMaxWidth()) {
                    VwdDivider(modifier = Modifier.fillMaxWidth())
                    VwdNotifyBox(notifyType = NotifyType.ERROR) {
                        NotifyBoxText(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 24.dp, top = 8.dp, end = 24.dp, bottom = 20.dp),
                            text = stringResource(id = R.string.vehicle_details_noupdate)
                        )
                    }
                }
            }

            is RefreshHeaderState.UpdateSuccess, RefreshHeaderState.UpdateNotNeeded -> {
                // The timestamp starts empty, so the first frame formats the string with an empty
                // argument until the effect below fills it in.
                var currentTime by remember { mutableStateOf("")}
                // Keyed on the state, so the timestamp is taken again whenever the shown state
                // changes, not on every recomposition.
                LaunchedEffect(it) {
                    currentTime = System.currentTimeMillis().convertLongToTime()
                }
            NotifyBox(
                modifier = Modifier
                    .fillMaxWidth(),
                    icon = VwdTheme.icons.Refresh,
                    text = stringResource(
                        id = R.string.vehicle_details_updated,
                        currentTime
                    ),
                )
            }

                else -> Unit
        }
        }
    )
}
