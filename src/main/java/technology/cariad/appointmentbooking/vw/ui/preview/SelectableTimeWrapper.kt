package technology.cariad.appointmentbooking.vw.ui.preview

import technology.veltenor.appointmentbooking.base.ui.model.SelectableTimeWrapper

// The first time slot is preselected.
val selectableTimes: List<SelectableTimeWrapper<Int>> = listOf(
    "09:00",
    "10:00",
    "11:00",
    "13:00",
    "14:00",
    "15:00",
    "16:00",
    "17:00"
).mapIndexed { index, time ->
    SelectableTimeWrapper(item = index, label = time, isSelected = index == 0)
}
