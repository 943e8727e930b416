/*
 * Drives the appointment schedule screen. On creation it fetches capacity for the current
 * appointment, starting from fromDate, and publishes the resulting days and times through
 * mutableStates. Events then move the selection, and a new day rebuilds its times from the stored
 * capacity. Continue writes the chosen slot into the current appointment and navigates to the
 * summary route.
 */
package technology.veltenor.appointmentbooking.base.ui.screens.sboappointmentschedule

import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import technology.veltenor.appointmentbooking.base.common.toDate
import technology.veltenor.appointmentbooking.base.domain.model.Capacity
import technology.veltenor.appointmentbooking.base.domain.model.Slot
import technology.veltenor.appointmentbooking.base.domain.usecase.GetCapacityUseCase
import technology.veltenor.appointmentbooking.base.domain.usecase.GetConfigUseCase
import technology.veltenor.appointmentbooking.base.domain.usecase.GetCurrentAppointmentUseCase
import technology.veltenor.appointmentbooking.base.domain.usecase.UpdateCurrentAppointmentUseCase
import technology.veltenor.appointmentbooking.base.ui.mapper.toSelectableDay
import technology.veltenor.appointmentbooking.base.ui.model.SelectableTimeWrapper
import technology.veltenor.appointmentbooking.base.ui.screens.sboappointmentschedule.SBOAppointmentScheduleViewEvent.ContinueButtonTapped
import technology.veltenor.appointmentbooking.base.ui.screens.sboappointmentschedule.SBOAppointmentScheduleViewEvent.DaySelected
import technology.veltenor.appointmentbooking.base.ui.screens.sboappointmentschedule.SBOAppointmentScheduleViewEvent.TimeSelected
import technology.veltenor.appointmentbooking.base.ui.screens.sboappointmentschedule.SBOAppointmentScheduleViewEvent.TryAgainButtonTapped
import technology.veltenor.cat.acf.library.mvi.screens.common.MviViewModel
import technology.veltenor.cat.acf.library.usecase.domain.usecase.invoke
import technology.veltenor.cat.acf.library.either.extensions.fold
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale

class SBOAppointmentScheduleViewModel(
    private val navHostController: NavHostController,
    private val fromDate: Calendar,
    private val locale: Locale,
    private val getCapacityUseCase: GetCapacityUseCase,
    private val getCurrentAppointmentUseCase: GetCurrentAppointmentUseCase,
    private val updateCurrentAppointmentUseCase: UpdateCurrentAppointmentUseCase,
    private val getConfigUseCase: GetConfigUseCase,
    ) :
    MviViewModel<SBOAppointmentScheduleViewState, SBOAppointmentScheduleViewEvent>(SBOAppointmentScheduleViewState()){

    /**
     * Holds the last successful result. DaySelected reads it, so while it is null, picking a day
     * gives an empty time list.
     */
    var capacity: Capacity? = null

    init {
        // Loading starts when the view model is built, with no event needed.
        loadCapacity()
    }

    // Loads the capacity, from mock data when the config asks for it
    private fun loadCapacity() {
        val config = getConfigUseCase()
        // A missing config counts as no mock data.
        val shouldMockData = config?.shouldMockData ?: false
        viewModelScope.launch {
            // Both onSuccess and onFailure clear this flag.
            mutableStates.update { it.copy(isLoading = true) }
            try {
                // A failed result and a thrown exception both end in onFailure.
                getCapacityUseCase(
                    GetCapacityUseCase.Params(shouldMockData, getCurrentAppointmentUseCase(), fromDate.timeInMillis)
                ).fold({ onFailure() }, { onSuccess(it) })
            } catch (e: Exception) {
                onFailure()
            }
        }
    }

    private fun onSuccess(capacity: Capacity) {
        this.capacity = capacity
        // The first returned day starts out selected and supplies the first times. If the list is
        // empty, no day is selected and the times are empty.
        val firstDay = capacity.capacities.firstOrNull()
        mutableStates.update {
            // Clearing errorTimeStamp lets a successful retry remove the error.
            it.copy(
                isLoading = false,
                selectableDays = capacity.capacities.map { day ->
                    day.toSelectableDay(locale).copy(isSelected = day.day == firstDay?.day)
                },
                selectableTimes = firstDay?.slots?.buildSelectableTimes() ?: emptyList(),
                errorTimeStamp = null
            )
        }
    }

    /**
     * Keeps the existing day and time lists. Only the loading flag and the error time, taken from
     * the device clock, change.
     */
    private fun onFailure() {
        val now = LocalDateTime.now()
        mutableStates.update {
            it.copy(
                isLoading = false,
                errorTimeStamp = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").format(now)
            )
        }
    }

    /**
     * Labels each slot by startLocalTime and drops blank labels. Only the first slot for each
     * repeated label is kept, so two slots with the same start label show as one option.
     */
    private fun List<Slot>.buildSelectableTimes(): List<SelectableTimeWrapper<*>> =
        map {
            SelectableTimeWrapper(
                item = it,
                label = it.startLocalTime
            )
        }
            .filter { it.label.isNotBlank() }
            .distinctBy { it.label }

    override fun onEvent(event: SBOAppointmentScheduleViewEvent) {
        when (event) {
            is TryAgainButtonTapped -> {
                loadCapacity()
            }

            is DaySelected -> {
                val selectableDay = event.selectableDay
                // Looks the day up by its day value in the stored capacity, so the slots come from
                // the loaded data and not from the event.
                val selectedDay = capacity?.capacities?.firstOrNull {
                    it.day == selectableDay.day
                }
                // Changing the day replaces the times, which drops any time that was selected.
                val selectableSlots = selectedDay?.slots?.buildSelectableTimes() ?: emptyList()
                mutableStates.update {
                    it.copy(
                        selectableDays = it.selectableDays.map { day ->
                            day.copy(isSelected = day.day == selectableDay.day)
                        },
                        selectableTimes = selectableSlots
                    )
                }

            }

            is TimeSelected -> {
                val selectedTime = event.selectableTime

                mutableStates.update {
                    // Marks each time whose item equals the chosen one and clears the mark on all
                    // others.
                    it.copy(
                        selectableTimes = it.selectableTimes.map { time ->
                            time.copy(isSelected = time.item == selectedTime.item)
                        }
                    )
                }
            }

            is ContinueButtonTapped -> {
                // If no time is selected, every value below is null and the appointment is updated
                // with nulls.
                val selectableTime = states.value.selectableTimes.firstOrNull {
                    it.isSelected
                }
                val selectedTime = selectableTime?.item as? Slot
                val selectedTimeStamp = selectedTime?.start
                val dateInMills = selectedTimeStamp?.let {
                    // Parses the start string with a literal Z in the pattern. If toDate returns
                    // null, the timestamp stays null.
                    it.toDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")?.time
                }
                // Picks one id at random from the slot's ids. An empty list gives null.
                val saId = selectedTime?.availableSaIds?.randomOrNull()

                // Transforms the stored appointment and only then navigates.
                updateCurrentAppointmentUseCase { appointment ->
                    appointment.copy(saId = saId, desiredDateTime = dateInMills, startLocalTime = selectedTime?.startLocalTime)
                }
                navHostController.navigate("technology.veltenor.appointmentbooking.SBO_SUMMARY_SCREEN")
            }
        }
    }


}
