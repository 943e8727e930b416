/*
 * Builds the Compose pieces of a departure-timer card. Departure wraps a themed Card and passes
 * its title, optional read-only text, timer items and flags unchanged to SectionLayout. TimerItem
 * draws a 96 dp block: a row with the time, optional plug and air-conditioning icons and an
 * optional divider with switch, then a WeekDay line with the days label and an optional repeat
 * icon. No state is held or changed here; the previews feed fixed sample values, including a
 * ClimaTimer built by sampleClimaTimer.
 */
package com.daldazo.ui.vehicle.ixdator.common.components

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daldazo.common.translations.R
import com.daldazo.domain.models.vehicle.ixdator.IxdaTor.ClimaTimer
import com.daldazo.domain.models.vehicle.ixdator.Timer.Single
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.card.Card
import com.daldazo.ui.content.Text
import com.daldazo.ui.selection.Switch
import com.daldazo.ui.vehicle.ixdator.main.IxdaTorListItem.ClimaTimerItem
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.ZoneOffset

/**
 * Shows one section of departure timers inside a Card. The card takes the height of its content,
 * and its 20 dp bottom padding keeps stacked sections apart.
 */
@Composable
fun Departure(
    @StringRes title: Int,
    @StringRes readOnlyText: Int? = null,
    timers: List<ClimaTimerItem>,
    showToggle: Boolean = false,
    showRepeatIcon: Boolean = false
) {
    Card(Modifier.wrapContentHeight().padding(bottom = 20.dp)) {
        // The defaults here (null readOnlyText, no toggle, no repeat icon) are the values
        // SectionLayout receives unless a caller overrides them.
        SectionLayout(title, readOnlyText, timers, showToggle, showRepeatIcon)
    }
}

@Preview
@Composable
fun DeparturePreview() {
    // Preview with read-only text and the toggle left off; the two sample items differ only in
    // their second argument.
    Departure(
        title = R.string.departure_times_timer_oneton_title,
        readOnlyText = R.string.departure_times_timer_oneton_read_only_text,
        timers = listOf(
            ClimaTimerItem(
                true,
                true,
                10,
                "Weekdays",
                "20:00",
                com.daldazo.lorvenia.resources.R.drawable.shape_cardview_bottom,
                sampleClimaTimer()
            ),
            ClimaTimerItem(
                true,
                false,
                10,
                "Weekdays",
                "20:00",
                com.daldazo.lorvenia.resources.R.drawable.shape_cardview_bottom,
                sampleClimaTimer()
            )
        )
    )
}

@Preview
@Composable
fun DepartureWithTogglePreview() {
    // Preview with showToggle set and readOnlyText left null, to compare against the read-only
    // variant.
    Departure(
        title = R.string.departure_times_timer_oneton_title,
        timers = listOf(
            ClimaTimerItem(
                true,
                true,
                10,
                "Monday",
                "10:00",
                com.daldazo.lorvenia.resources.R.drawable.shape_cardview_bottom,
                sampleClimaTimer()
            ),
            ClimaTimerItem(
                true,
                true,
                10,
                "Weekdays",
                "20:00",
                com.daldazo.lorvenia.resources.R.drawable.shape_cardview_bottom,
                sampleClimaTimer()
            )
        ),
        showToggle = true
    )
}

/**
 * Draws one timer entry from plain strings and flags, so callers format the time and days before
 * calling it.
 */
@Composable
fun TimerItem(
    time: String,
    days: String,
    showToggle: Boolean = false,
    showRepeatIcon: Boolean = false,
    showPlugIcon: Boolean = false,
    showAcIcon: Boolean = false
) {
    Column(
        modifier = Modifier
            .height(96.dp)
            .background(VwdTheme.semColors.backgroundPrimary),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.wrapContentHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = time,
                color = VwdTheme.semColors.foregroundPrimaryVariant,
                style = VwdTheme.typography.vwdHead32Light
            )
            // The weighted spacer takes all free width, pushing the icons and switch to the row's
            // end, and its 50 dp height sets a minimum row height even when no icon is shown.
            Spacer(Modifier.weight(1f).height(50.dp))
            if (showPlugIcon) {
                Icon(
                    painter = painterResource(com.daldazo.lorvenia.common.resources.R.drawable.ic_plug_24),
                    contentDescription = null,
                    modifier = Modifier.wrapContentSize(),
                    tint = VwdTheme.semColors.foregroundPrimary
                )
            }
            if (showAcIcon) {
                // The 20 dp start padding applies even when the plug icon is absent, so the AC
                // icon then sits 20 dp from the spacer.
                Icon(
                    painter = painterResource(com.daldazo.lorvenia.common.resources.R.drawable.ic_air_conditioning_24),
                    contentDescription = null,
                    modifier = Modifier.padding(start = 20.dp).wrapContentSize(),
                    tint = VwdTheme.semColors.foregroundPrimary
                )
            }
            // The divider and switch appear together; when the flag is false neither is drawn, and
            // the row ends with the last icon.
            if (showToggle) {
                VerticalDivider(
                    modifier = Modifier.padding(horizontal = 20.dp, vertical = 16.dp),
                    thickness = 1.dp,
                    color = VwdTheme.semColors.linePrimary
                )
                // Display-only switch; toggling has no effect here
                Switch(false, {})
            }
        }
        // The days line sits under the row inside the same fixed 96 dp column, centred vertically
        // with it.
        WeekDay(days, showRepeatIcon)
    }
}

@Preview
@Composable
fun TimerItemPreview() {
    // Only the required strings are set, so every flag takes its false default and the row shows
    // just the time.
    TimerItem(
        time = "10:00",
        days = "Monday"
    )
}

@Preview
@Composable
fun TimerItemWithTogglePreview() {
    // Same as the plain preview but with the divider and switch shown.
    TimerItem(
        time = "10:00",
        days = "Monday",
        showToggle = true
    )
}

/**
 * Draws the days label, optionally preceded by a repeat icon with 8 dp of space before the text;
 * both use the subdued foreground colour.
 */
@Composable
fun WeekDay(
    days: String,
    showRepeatIcon: Boolean
) {
    Row(
        modifier = Modifier.wrapContentHeight(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (showRepeatIcon) {
            Icon(
                painter = painterResource(com.daldazo.ui.vehicle.R.drawable.ic_repeat_12),
                contentDescription = null,
                modifier = Modifier.padding(end = 8.dp),
                tint = VwdTheme.semColors.foregroundSubdued
            )
        }
        Text(
            text = days,
            color = VwdTheme.semColors.foregroundSubdued,
            style = VwdTheme.typography.vwdLabel14Regular
        )
    }
}

// Sample timer used by the previews
fun sampleClimaTimer(): ClimaTimer {
    // The offset and the date share the same zone offset. The Single part takes its time from the
    // clock at each call, so preview content is not fixed.
    val offset = ZoneOffset.of("+02:00")
    val date = OffsetDateTime.of(2025, 1, 16, 14, 30, 0, 0, ZoneOffset.of("+02:00"))
    return ClimaTimer(
        1,
        true,
        offset,
        date,
        Single(LocalDateTime.now(), true)
    )
}
