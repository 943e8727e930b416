/*
 * Single-argument callback into the all-statistics contract dispatched on kind: 0 takes a
 * LocalDate, 1 a Boolean for the info dialog, and any other kind an Int index.
 */
package app.statistics.ui

import java.time.LocalDate
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.allstatistics.RtsAllStatisticsScreenContract

class StatisticsSelectionLambda(
    val contract: RtsAllStatisticsScreenContract,
    val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?): Unit = when (kind) {
        0 -> {
            val selectedDate = value as LocalDate
            // The date goes through the checked update, and the picker is hidden only after it
            // returns.
            contract.updateSelectedPeriodWithCheck(selectedDate)
            contract.updateShowDatePicker(false)
        }
        1 -> {
            val showInfoDialog = value as Boolean
            contract.updateShowInfoDialog(showInfoDialog)
        }
        else -> {
            // Negative kinds and kinds of 2 or more all reach this branch and need an Int
            // argument.
            val selectedIndex = value as Int
            contract.updateSelectedIndex(selectedIndex)
        }
    }
}
