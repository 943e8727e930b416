/*
 * Renders the footer of the vehicle health screen. An optional line shows the last update time. It
 * is followed by the footnote text, which can be prefixed by a hint naming the first day of the
 * next month. The column fills the available height and pushes its content to the bottom.
 * getRelativeTimeText builds the timestamp line from a localized label and the DateFormatter's
 * simple format.
 */
package com.daldazo.vehiclehealth.screensection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.daldazo.common.translations.R
import com.daldazo.lib.ui.utils.date.DateFormatter
import com.daldazo.lorvenia.resources.theme.VwdTheme

import java.time.Instant
import java.time.LocalDate

@Composable
fun LegalText(
    showNextSyncHint: Boolean,
    hideLastUpdate: Boolean,
    lastUpdateTime: Instant?,
) {
    Column(
        modifier =
            Modifier
                .fillMaxHeight()
                .padding(start = 20.dp, top = 32.dp, end = 20.dp, bottom = 32.dp),
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start,
    ) {
        // The timestamp line appears only when it is not hidden and a time is known; a null time
        // drops the line silently.
        if (!hideLastUpdate && lastUpdateTime != null) {
            val relativeTimeText = getRelativeTimeText(lastUpdateTime)
            Text(
                text = relativeTimeText,
                modifier = Modifier.padding(bottom = 16.dp),
                color = VwdTheme.colors.onSurfaceSecondary,
                style = VwdTheme.typography.vwdText14Regular,
            )
        }
        // First day of the next month, computed once per composition
        val nextMonth = remember { LocalDate.now().withDayOfMonth(1).plusMonths(1) }
        val formatter = DateFormatter.get(LocalContext.current)
        val nextSyncString =
            if (showNextSyncHint) {
                // The trailing space separates the hint from the disclaimer that follows; with the
                // hint off, the empty prefix leaves the disclaimer unchanged.
                stringResource(R.string.screen_vehiclehealth_footnote_addendum_MOD2_next_sync, formatter.format(nextMonth)) + " "
            } else {
                ""
            }
        val disclaimerText = stringResource(R.string.screen_vehiclehealth_footnote)
        // The hint always comes first, so the disclaimer is always the closing text.
        val fullText = nextSyncString + disclaimerText
        Text(
            text = fullText,
            color = VwdTheme.colors.onSurfaceSecondary,
            style = VwdTheme.typography.vwdText14Regular,
        )
    }
}

/**
 * Joins the localized synchronised label and the formatter's simple form of the instant with a
 * single space. It reads LocalContext and string resources, so it can only be called from
 * composable code.
 */
@Composable
fun getRelativeTimeText(lastUpdateTime: Instant): String {
    val context = LocalContext.current
    val dateFormatter = DateFormatter.get(context)
    val formattedTime = dateFormatter.simpleFormat(lastUpdateTime)
    return stringResource(R.string.vehiclescreen_synchronised_text) + " " + formattedTime
}
