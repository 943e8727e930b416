package technology.veltenor.appointmentbooking.vw.ui.components

import androidx.compose.runtime.Composable
import com.daldazo.ui.chip.ChipS
import technology.veltenor.appointmentbooking.base.ui.model.SelectableTimeWrapper

/**
 * One selectable appointment time: a small chip with the time's label, highlighted while the time
 * is selected; a tap reports the time to [onClick].
 */
@Composable
internal fun AppointmentChip(
    selectableTime: SelectableTimeWrapper<*>,
    onClick: (SelectableTimeWrapper<*>) -> Unit,
) {
    ChipS(
        selected = selectableTime.isSelected,
        label = selectableTime.label,
        onClick = { onClick(selectableTime) },
    )
}
