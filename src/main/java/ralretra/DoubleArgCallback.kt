/*
 * Forwards a two-argument call onto RtsRalreTraScreenContract updates, with kind choosing which
 * updates run.
 */
package ralretra

import java.time.LocalDate
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.ralretra.RtsRalreTraScreenContract

class DoubleArgCallback(
    val contract: RtsRalreTraScreenContract,
    // Selects which contract callbacks the arguments are forwarded to
    val kind: Int,
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        // Kind 0 takes two Booleans; any other kind takes a start and end LocalDate and then
        // closes the picker, and mismatched argument types throw on the cast.
        if (kind == 0) {
            contract.updateShowDatePicker(p1 as Boolean)
            contract.updateCalendarStartDateSelected(p2 as Boolean)
        } else {
            contract.updateSelectedPeriod(p1 as LocalDate, p2 as LocalDate)
            contract.updateShowDatePicker(false)
        }
    }
}
