/*
 * Two suspend helpers, one for a pager and one for a chart. The first keeps a scroll position in
 * step with the pager's settled page and passes that page's list entry to a callback. The second
 * applies the updater's extras transform, builds a new model from the old one, and passes it on
 * with the given ranges.
 */
package app.animation.pager

import androidx.compose.foundation.ScrollState
import chart.CartesianChartUpdater
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModel
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModelProducer
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartRanges
import com.patrykandpatrick.vico.core.common.data.MutableExtraStore
import com.daldazo.lorvenia.resources.composables.slider.getScaleOffsetOfPage
import kotlinx.coroutines.ensureActive
import kotlin.coroutines.coroutineContext

@OptIn(ExperimentalPagerApi::class)
suspend fun scrollToCurrentPage(
    pagerState: PagerState,
    function: (Any?) -> Unit,
    chartViewModelList: List<Any?>,
    scrollState: ScrollState,
    scaleFraction: Float
) {
    // While the pager is scrolling, nothing happens. The callback and the scroll animation run
    // only after it settles.
    if (!pagerState.isScrollInProgress) {
        // currentPage indexes the list directly, so the list needs at least currentPage + 1
        // entries.
        function.invoke(chartViewModelList[pagerState.currentPage])
        scrollState.animateScrollTo(
            getScaleOffsetOfPage(
                scaleFraction,
                pagerState.currentPage
            ).toInt()
        )
    }
}

suspend fun updateChart(
    updater: CartesianChartUpdater,
    chartStart: Float,
    oldModel: CartesianChartModel?,
    modelProducer: CartesianChartModelProducer,
    ranges: CartesianChartRanges
) {
    val extras: MutableExtraStore = updater.extraStore
    updater.transformExtras.invoke(extras, chartStart)
    // When oldModel is null, updatedModel is null, and that null is still passed to onModelUpdate.
    val updatedModel = oldModel?.copy(modelProducer.b + extras.copy())
    // If the coroutine was cancelled, this throws CancellationException, so onModelUpdate is not
    // reached.
    coroutineContext.ensureActive()
    updater.onModelUpdate.invoke(updatedModel, ranges)
}
