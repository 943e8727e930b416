/*
 * Shows a date picker under a top app bar whose cancel and save buttons come from two
 * RtsDatePickerAction values. The incoming LocalDate becomes UTC-midnight epoch millis to seed the
 * picker state. On save, the selected millis are turned back through UTC into a LocalDate, or null
 * when nothing is selected. Cancel always passes null. Each action's label decides whether its bar
 * button is an icon, text, or left out.
 */
package technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.date

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.daldazo.ui.bar.AppBarTop
import com.daldazo.ui.bar.LeadingMenuItem
import com.daldazo.ui.bar.TrailingMenuItem
import com.daldazo.ui.selection.VwDatePicker
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import technology.veltenor.cat.core.helpers.painter
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.dates.RtsDatePickerAction

@Composable
internal fun RtsDatePickerVw(
    modifier: Modifier = Modifier,
    date: LocalDate?,
    selectableDates: SelectableDates,
    title: String,
    saveAction: RtsDatePickerAction,
    cancelAction: RtsDatePickerAction,
) {
    // A null date gives null millis, so the picker opens with nothing selected; a date n days
    // after the epoch becomes n × 86,400,000.
    val initialDateMillis = date
        ?.atStartOfDay(ZoneOffset.UTC)
        ?.toInstant()
        ?.toEpochMilli()

    val dateState = rememberDatePickerState(
        initialSelectedDateMillis = initialDateMillis,
        selectableDates = selectableDates,
    )

    // Keyed on cancelAction so the lambda is rebuilt only when the action changes; it reports null
    // rather than the picker's current date.
    val onCancel: () -> Unit = remember(cancelAction) { { cancelAction.action(null) } }
    val leadingItem = leadingItemButton(cancelAction, onCancel)
    // A label with neither icon nor title gives no item, so that side of the bar stays empty.
    val leadingItems = leadingItem?.let { listOf(it) } ?: emptyList()

    // The selected date is taken from the picker state in UTC, matching how the initial date was set.
    val onSave: () -> Unit = remember(dateState, saveAction) {
        {
            saveAction.action(
                dateState.selectedDateMillis?.let {
                    // Converting through UTC reverses the seeding step, so a picked day comes back
                    // as the same LocalDate whatever the device's time zone.
                    Instant.ofEpochMilli(it).atZone(ZoneOffset.UTC).toLocalDate()
                },
            )
        }
    }
    val trailingItem = trailingItemButton(saveAction, onSave)
    val trailingItems = trailingItem?.let { listOf(it) } ?: emptyList()

    // The bar and the picker box are emitted one after the other into the caller's layout, with no
    // container of their own here.
    AppBarTop(
        modifier = Modifier.padding(top = 8.dp),
        leadingMenuItems = leadingItems,
        title = title,
        trailingMenuItems = trailingItems,
    )

    Box(
        modifier = Modifier.padding(bottom = 32.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // The caller's modifier applies only to the picker, not to the bar or the surrounding Box.
        VwDatePicker(
            modifier = modifier,
            state = dateState,
            inverted = false,
        )
    }
}

/** Maps the action's label to an icon or text item for the leading side of the app bar. */
@Composable
private fun leadingItemButton(action: RtsDatePickerAction, onClick: () -> Unit): LeadingMenuItem? {
    val icon = action.label.icon
    val title = action.label.title
    // The icon wins when a label has both an icon and a title; the content description is passed
    // as an empty string.
    return when {
        icon != null -> LeadingMenuItem.LeadingIcon(icon.painter(), onClick, "")
        title != null -> LeadingMenuItem.LeadingText(title, "", true, onClick)
        else -> null
    }
}

/** Maps the action's label to an icon or text item for the trailing side of the app bar. */
@Composable
private fun trailingItemButton(action: RtsDatePickerAction, onClick: () -> Unit): TrailingMenuItem? {
    val icon = action.label.icon
    val title = action.label.title
    return when {
        icon != null -> TrailingMenuItem.TrailingIcon(icon.painter(), "", onTrailingIconClick = onClick)
        title != null -> TrailingMenuItem.TrailingText(title, "", true, onClick)
        else -> null
    }
}
