package veltenor.charging.evrovex.kitten.charginghistory.presentation

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import veltenor.charging.evrovex.kitten.charginghistory.models.ChargingHistoryType

/**
 * Contains data about the Tab Row.
 *
 * @param types the list of types
 * @param pagerState the current state of the pager
 * @param onTabSelected callback that indicates that a tab is selected
 */
@Immutable
@Stable
class TabRowData(val types: List<ChargingHistoryType>, val pagerState: PagerState, val onTabSelected: (index: Int) -> Unit)
