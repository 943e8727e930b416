/*
 * Two-argument callback into the all-statistics contract, with kind picking the behaviour: kind 0
 * reads two Booleans for date-picker visibility and start-date selection, and any other kind reads
 * a first and last LocalDate.
 */
package app.statistics.ui

import java.time.LocalDate
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.allstatistics.RtsAllStatisticsScreenContract

class StatisticsPeriodLambda(
    val contract: RtsAllStatisticsScreenContract,
    val kind: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(firstArg: Any?, secondArg: Any?): Unit = when (kind) {
        0 -> {
            // The casts throw when the arguments do not match the kind, for example dates passed
            // with kind 0.
            val showDatePicker = firstArg as Boolean
            val calendarStartDateSelected = secondArg as Boolean
            contract.updateShowDatePicker(showDatePicker)
            contract.updateCalendarStartDateSelected(calendarStartDateSelected)
        }
        else -> {
            val firstDate = firstArg as LocalDate
            val lastDate = secondArg as LocalDate
            contract.updateSelectedPeriod(firstDate, lastDate)
            // The period is stored before the picker is hidden.
            contract.updateShowDatePicker(false)
        }
    }
}
