/*
 * Renders a panel for editing a departure date and time: a date row and a time row, a divider, and
 * a depart-now button. The caller passes in the preformatted date and time strings and the current
 * LocalDateTime. Each picker starts from that value and returns the chosen LocalDateTime through
 * onUpdateTime, so the caller must store it and recompose with new strings. The only state held
 * here is two saveable flags that control whether each picker is visible, so an open picker
 * survives activity recreation.
 */
package technology.veltenor.cat.navigation.ui.vw.dateandtimeedit

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.button.TextButton
import com.daldazo.ui.button.icon.LeadingIcon
import com.daldazo.ui.s16
import com.daldazo.ui.s20
import java.time.LocalDateTime
import technology.veltenor.cat.navigation.presentation.composable.DatePicker
import technology.veltenor.cat.navigation.presentation.composable.LocalDatePickerColors
import technology.veltenor.cat.navigation.presentation.composable.LocalTimePickerColors
import technology.veltenor.cat.navigation.presentation.composable.TimePicker
import technology.veltenor.cat.navigation.presentation.navblock.DateAndTimeEditComposables
import technology.veltenor.cat.navigation.ui.core.NavTheme
import technology.veltenor.cat.navigation.ui.vw.R

/**
 * A stateless singleton. All mutable state lives in the composition through rememberSaveable, so
 * one shared instance can serve every call site.
 */
internal object DateAndTimeEditComposablesImpl : DateAndTimeEditComposables {

    /**
     * The displayed date and time come only from the date and time strings, not from
     * localDateTime. Callers must keep the two in step, or the buttons will show a value different
     * from the one the pickers open on.
     */
    @Composable
    override fun DateAndTimePicker(
        time: String,
        date: String,
        departNow: String,
        localDateTime: LocalDateTime,
        onUpdateTime: (LocalDateTime) -> Unit,
        onDepartNowClicked: () -> Unit
    ) {

        // rememberSaveable keeps the flag in saved instance state, so rotating the screen with the
        // time picker open shows it again. It starts false, so both pickers are closed on first
        // composition.
        var showTimePicker by rememberSaveable { mutableStateOf(false) }
        // This flag is separate from the time flag, and nothing clears one when the other is set.
        // Tapping both buttons leaves both pickers in the composition together.
        var showDatePicker by rememberSaveable { mutableStateOf(false) }
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Uses the same s16 gap as the spacers between and below the rows, so the vertical
            // spacing stays even.
            Spacer(
                modifier = Modifier.height(com.daldazo.ui.s16)
            )
            // The label and the button each take weight 1f, so each gets half the row width. On a
            // 360dp-wide row, the label and button are 180dp each.
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = NavTheme.resources.editTripResources.strings.date,
                    modifier = Modifier.weight(1f),
                    color = VwdTheme.semColors.foregroundPrimaryVariant,
                    textAlign = TextAlign.Center,
                    style = VwdTheme.typography.vwdBody16Regular
                )
                // The click toggles the flag instead of setting it. A second tap while the date
                // picker is open closes it without calling onUpdateTime.
                TextButton(
                    text = date,
                    modifier = Modifier
                        .weight(1f)
                        .padding(vertical = 13.dp, horizontal = 0.dp),
                    onClick = {
                        showDatePicker = !showDatePicker
                    }
                )
            }
            Spacer(
                modifier = Modifier.height(com.daldazo.ui.s16)
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = NavTheme.resources.editTripResources.strings.time,
                    modifier = Modifier.weight(1f),
                    color = VwdTheme.semColors.foregroundPrimaryVariant,
                    textAlign = TextAlign.Center,
                    style = VwdTheme.typography.vwdBody16Regular
                )
                // This button mirrors the date button. Tapping it again while the time picker is
                // open closes it without confirming.
                TextButton(
                    text = time,
                    modifier = Modifier
                        .weight(1f)
                        .padding(vertical = 13.dp, horizontal = 0.dp),
                    onClick = {
                        showTimePicker = !showTimePicker
                    }
                )
            }
            // Groups the divider with a 16dp spacer on each side, keeping the rows apart from the
            // pickers and the depart-now button.
            Column(
                verticalArrangement = Arrangement.Top,
                modifier = Modifier,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(
                    modifier = Modifier.height(com.daldazo.ui.s16)
                )
                Divider(
                    modifier = Modifier
                        .fillMaxWidth()
                        .width(1.dp),
                    color = VwdTheme.semColors.foregroundSubduedSecondary,
                )
                Spacer(
                    modifier = Modifier.height(com.daldazo.ui.s16)
                )
            }
            // Both onConfirm and onDismiss clear the flag, so the picker leaves composition
            // whether the user confirms or cancels.
            if (showTimePicker) {
                // The time picker starts from localDateTime. When the user confirms, the flag is
                // cleared first and then the new value is forwarded. If onUpdateTime throws, the
                // picker has already been told to close.
                TimePicker(
                    localDateTime = localDateTime,
                    strings = NavTheme.resources.editTripResources.strings,
                    colors = LocalTimePickerColors(
                        VwdTheme.semColors.accentPrimary,
                        VwdTheme.semColors.accentPrimary,
                        VwdTheme.semColors.foregroundPrimary,
                        VwdTheme.semColors.backgroundPrimary
                    ),
                    onConfirm = { updateLocalDateTime: LocalDateTime ->
                        showTimePicker = false
                        onUpdateTime(updateLocalDateTime)
                    },
                    onDismiss = {
                        showTimePicker = false
                    }
                )
            }
            if (showDatePicker) {
                // The order here is the reverse of the time picker: onUpdateTime runs before the
                // flag is cleared. Both steps run in the same callback, so the picker still leaves
                // the composition after the caller's update.
                DatePicker(
                    strings = NavTheme.resources.editTripResources.strings,
                    localDateTime = localDateTime,
                    colors = LocalDatePickerColors(
                        VwdTheme.semColors.accentPrimary,
                        VwdTheme.semColors.accentPrimary,
                        VwdTheme.semColors.foregroundPrimary,
                        VwdTheme.semColors.backgroundPrimary
                    ),
                    onConfirm = { updateLocalDateTime: LocalDateTime ->
                        onUpdateTime(updateLocalDateTime)
                        showDatePicker = false
                    },
                    onDismiss = {
                        showDatePicker = false
                    }
                )
            }
            // Wraps the depart-now button in its own column with s20 horizontal padding, so it
            // lines up differently from the full-width rows above.
            Column(
                modifier = Modifier.padding(horizontal = com.daldazo.ui.s20, vertical = 0.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // onDepartNowClicked is passed straight through and does not touch either
                    // picker flag. A picker that is open when this button is tapped stays open.
                    TextButton(
                        text = departNow,
                        modifier = Modifier
                            .padding(vertical = 13.dp, horizontal = 0.dp),
                        leadingIcon = LeadingIcon(
                            painterResource(R.drawable.ic_chevron_right_24),
                        ),
                        onClick = onDepartNowClicked
                    )
                }
            }
        }
    }
}
