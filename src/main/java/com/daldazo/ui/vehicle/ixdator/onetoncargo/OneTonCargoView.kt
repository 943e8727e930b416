/*
 * Renders OneTonCargoViewState as one lazy list. Headings and read-only notes are string resources
 * resolved here, while timer time and days and profile names arrive as ready text. Only the
 * profile names react to taps.
 */
package com.daldazo.ui.vehicle.ixdator.onetoncargo

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.Text
import com.daldazo.ui.s20
import com.daldazo.ui.vehicle.ixdator.onetoncargo.viewstate.OneTonCargoViewState
import com.daldazo.ui.vwdBody16Regular

/**
 * The read-only departure times of a one ton cargo vehicle (renverex/OneTonCargoContent,
 * app/compose/screens7/ScreenContentLambda 23): the climatisation timers, then the charging
 * locations, each of which opens its charging settings through [onChargingProfileClick].
 */
@Composable
internal fun OneTonCargoView(
    state: OneTonCargoViewState,
    onChargingProfileClick: (IxdaTorProfile.ChargingTimersProfile) -> Unit,
) {
    // The horizontal padding applies to every item, keeping all rows aligned with the headings.
    LazyColumn(modifier = Modifier.padding(horizontal = s20)) {
        // Heading and note share one item, so they scroll together.
        item {
            Text(text = stringResource(state.climaViewState.title), style = vwdBody16Regular)
            Text(
                text = stringResource(state.climaViewState.readOnlyText),
                color = VwdTheme.semColors.foregroundPrimaryVariant,
                style = vwdBody16Regular,
            )
        }
        // One item per timer in list order; with no timers the heading still shows.
        items(state.climaViewState.timers) { timer ->
            Text(text = timer.time, style = vwdBody16Regular)
            Text(text = timer.days, color = VwdTheme.semColors.foregroundPrimaryVariant, style = vwdBody16Regular)
        }
        // A null charging state drops the whole charging part, heading included.
        state.chargingViewState?.let { charging ->
            item {
                Text(text = stringResource(charging.title), style = vwdBody16Regular)
                Text(
                    text = stringResource(charging.readOnlyText),
                    color = VwdTheme.semColors.foregroundPrimaryVariant,
                    style = vwdBody16Regular,
                )
            }
            // Only the name text takes clicks, and the tapped profile is handed to the caller
            // unchanged.
            items(charging.profiles) { profile ->
                Text(
                    text = profile.name,
                    modifier = Modifier.clickable { onChargingProfileClick(profile) },
                    style = vwdBody16Regular,
                )
            }
        }
    }
}
