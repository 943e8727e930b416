/*
 * Renders the preferred-times screen from a OneTonCargoPreferredTimesViewState. It shows a
 * description text above a lazily built list of PreferredTimesItem rows, with thin dividers
 * between them. The composable holds no state of its own and draws whatever state it is given, so
 * the screen changes only when it is recomposed with a new state object. A preview feeds it two
 * sample windows.
 */
package com.daldazo.ui.vehicle.ixdator.onetoncargo.preferedtimes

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
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.content.Text
import com.daldazo.ui.s20
import com.daldazo.ui.vwdBody16Regular
import java.time.LocalTime

@Composable
fun OneTonCargoPreferredTimesView(
    state: OneTonCargoPreferredTimesViewState,
) {
    // Padding comes before background, so the background colour fills only the area inside the
    // horizontal s20 inset and not the inset itself.
    Column(
        modifier = Modifier
            .padding(horizontal = s20)
            .background(VwdTheme.semColors.backgroundPrimary),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The state carries a string resource id rather than text, and the id is resolved here
        // during composition.
        Text(
            modifier = Modifier.padding(vertical = s20),
            text = stringResource(id = state.description),
            color = VwdTheme.semColors.foregroundPrimaryVariant,
            style = vwdBody16Regular,
        )
        LazyColumn {
            // The lambda runs only for entries that exist, so an empty list draws no rows and
            // last() is never called on an empty list.
            items(state.preferredChargingTimes) { chargingTime ->
                PreferredTimesItem(
                    chargingTime,
                )
                // Divider between entries, none after the last one
                if (chargingTime != state.preferredChargingTimes.last()) {
                    // The check uses data class equality, so any entry equal to the final one is
                    // drawn without a divider below it, not just the entry in the final position.
                    HorizontalDivider(
                        modifier = Modifier.fillMaxWidth(),
                        thickness = 1.dp,
                        color = VwdTheme.semColors.linePrimary,
                    )
                }
            }
        }
    }
}

@Preview
@Composable
fun PreferredChargingTimesViewDialogPreview() {
    // Sample state with a 09:00–15:00 weekday window and an 18:00–21:00 weekend window, so only
    // the first row gets a divider.
    OneTonCargoPreferredTimesView(
        state = OneTonCargoPreferredTimesViewState(
            preferredChargingTimes = listOf(
                PreferredTime(
                    id = 1,
                    descriptionId = R.string.departure_timer_subscreen_weekdays_window_one,
                    startTime = LocalTime.of(9, 0, 0),
                    endTime = LocalTime.of(15, 0, 0),
                ),
                PreferredTime(
                    id = 2,
                    descriptionId = R.string.departure_timer_subscreen_weekend_window_one,
                    startTime = LocalTime.of(18, 0, 0),
                    endTime = LocalTime.of(21, 0, 0),
                ),
            ),
            description = R.string.screen_chargingsettings_preferredtimes_text,
        ),
    )
}
