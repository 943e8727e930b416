/*
 * Renders a list of labelled selectable times as a wrapping grid of chips, at most four per row,
 * and forwards each tap to the caller's onClick unchanged. AppointmentTimePicker only wraps the
 * grid in a top-start Column that carries the caller's modifier. Selection is not held here: each
 * wrapper's isSelected comes from the caller, who must supply a new list to change it. Two
 * previews build wrappers from the default schedule's times on two device sizes, each marking a
 * different index as selected.
 */
package technology.veltenor.appointmentbooking.vw.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.daldazo.ui.s08
import com.daldazo.ui.s20
import com.daldazo.ui.s24
import technology.veltenor.appointmentbooking.base.ui.model.ScheduleData
import technology.veltenor.appointmentbooking.base.ui.model.SelectableTimeWrapper

@Composable
fun AppointmentTimePicker(
    modifier: Modifier = Modifier,
    selectableTimesWithLabels: List<SelectableTimeWrapper<*>> = emptyList(),
    onClick: (SelectableTimeWrapper<*>) -> Unit = {}
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AppointmentChipGrid(
            selectableTimesWithLabels = selectableTimesWithLabels,
            onClick = onClick
        )
    }
}

@Preview(
    device = "id:pixel_7_pro",
    showSystemUi = true
)
@Composable
fun AppointmentTimePickerPreview() {
    val selectableTimes = ScheduleData.defaultScheduleData.times

    // Marks only the second time as selected; if the default list has fewer than two entries,
    // nothing is selected.
    val selectableTimesWithLabels = selectableTimes.mapIndexed { index, time ->
        SelectableTimeWrapper(item = time, label = time.formattedTime, isSelected = index == 1)
    }

    Column(
        modifier = Modifier.padding(vertical = s20),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AppointmentTimePicker(
            selectableTimesWithLabels = selectableTimesWithLabels
        )
    }
}

@Preview(
    device = "id:Nexus 5",
    showSystemUi = true
)
@Composable
fun AppointmentTimePickerSmallPreview() {
    val selectableTimes = ScheduleData.defaultScheduleData.times
    // Here the fifth entry (index 4) is selected instead, to show the selection on a later chip on
    // a narrower device.
    val selectableTimesWithLabels = selectableTimes.mapIndexed { index, time ->
        SelectableTimeWrapper(item = time, label = time.formattedTime, isSelected = index == 4)
    }

    Column(
        modifier = Modifier.padding(vertical = s20),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AppointmentTimePicker(
            selectableTimesWithLabels = selectableTimesWithLabels
        )
    }
}

@Composable
fun AppointmentChipGrid(
    selectableTimesWithLabels: List<SelectableTimeWrapper<*>>,
    onClick: (SelectableTimeWrapper<*>) -> Unit
) {
    // Returning early means an empty list emits nothing, so no full-width padded row takes up
    // space.
    if (selectableTimesWithLabels.isEmpty()) return

    // Every wrapper becomes an AppointmentChip that receives the same onClick, so the callback
    // gets the wrapper that was tapped.
    FlowRow(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = s20),
        horizontalArrangement = Arrangement.spacedBy(s08),
        verticalArrangement = Arrangement.spacedBy(s24),
        maxItemsInEachRow = 4
    ) {
        selectableTimesWithLabels.forEach { selectableTime ->
            AppointmentChip(
                selectableTime = selectableTime,
                onClick = onClick
            )
        }
    }
}
