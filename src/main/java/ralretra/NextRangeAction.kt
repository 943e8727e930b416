/*
 * A suspending function object that asks the contract for the next week range or the next year
 * range, depending on kind.
 */
package ralretra

import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.barchart.DAT40Direction
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.ralretra.RtsRalreTraScreenContract

class NextRangeAction(
    val contract: RtsRalreTraScreenContract,
    // 0 advances the week range, anything else the year range
    val kind: Int,
) : suspend (DAT40Direction) -> Unit {
    override suspend fun invoke(dir: DAT40Direction) {
        // The direction argument plays no part in which range is requested.
        if (kind == 0) contract.getNextWeekRange() else contract.getNextYearRange()
    }
}
