/*
 * Forwards a single-argument call onto one RtsRalreTraScreenContract update chosen by kind,
 * casting the argument to what that update takes.
 */
package ralretra

import java.time.LocalDate
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.ralretra.RtsRalreTraScreenContract

class SingleArgCallback(
    val contract: RtsRalreTraScreenContract,
    // Selects which contract callback the argument is forwarded to
    val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        // Kinds 0 to 3 are matched exactly, and every other value, negatives included, sets the
        // info dialog flag.
        when (kind) {
            0 -> contract.updateSelectedDayIndex(p1 as LocalDate)
            1 -> contract.updateSelectedMonthIndex(p1 as LocalDate)
            2 -> contract.updateSelectedTabIndex(p1 as Int)
            // After the checked period update, the date picker is closed.
            3 -> {
                contract.updateSelectedPeriodWithCheck(p1 as LocalDate)
                contract.updateShowDatePicker(false)
            }
            else -> contract.updateShowInfoDialog(p1 as Boolean)
        }
    }
}
