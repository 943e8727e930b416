package tabs

import veltenor.charging.evrovex.kitten.charginghistory.presentation.TabRowData

/**
 * A tab's click in the charging history tab row: reports the tab at [index] as selected through
 * the row's [TabRowData.onTabSelected]; kind names the call site (0: the charging history tabs).
 */
class TabSelectLambda(private val data: TabRowData, private val index: Int, private val kind: Int) : () -> Unit {
    override fun invoke() {
        data.onTabSelected(index)
    }
}
