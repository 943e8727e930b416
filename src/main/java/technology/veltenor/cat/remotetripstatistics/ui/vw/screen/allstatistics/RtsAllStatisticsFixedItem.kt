// Items of the all-statistics list as the merged list builder (app.compose.lambdas.CaseBranchLambda)
// hands them to LazyListScope. The fixed item (shown when there is no preview item and the list is
// not empty) stands for a compiler holder whose body is not in the tree: it shows nothing.
package technology.veltenor.cat.remotetripstatistics.ui.vw.screen.allstatistics

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsStrings
import technology.veltenor.cat.remotetripstatistics.ui.base.model.TripItem
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.commonscreens.RtsNoTripData

internal val rtsAllStatisticsFixedItem: @Composable LazyItemScope.() -> Unit = {}

/** Content type of each statistics item: none, as in itemsIndexed's default. */
internal fun StatisticsItemsIndexedDefault2(items: List<*>): (Int) -> Any? = { null }

/** One statistics tab per item; every item but the last draws a bottom line (as StatisticsTabContent). */
internal fun StatisticsItemsIndexedDefault3(items: List<*>, models: List<*>): @Composable LazyItemScope.(Int) -> Unit =
    { index -> StatisticsTab((items[index] as TripItem).tripContent, index < models.size - 1) }

/** The single item shown instead of the statistics when the list is empty. */
internal fun rtsAllStatisticsEmptyItem(strings: RtsStrings): @Composable LazyItemScope.() -> Unit =
    { RtsNoTripData(strings.noTripDataScreen) }
