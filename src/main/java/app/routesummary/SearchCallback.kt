package app.routesummary

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import technology.cariad.cat.navigation.ui.core.routesummary.BottomSheetState

/**
 * The search destination's sheet moves of the route summary, in the form the first commit's
 * search destination passes them (app/chiplayout/ScreenContentLambda: kind 0 as SearchScreen's
 * onShowOnMapClicked, kind 1 as its onSearchInputFocussed). Written from that caller, its names
 * and the sheet's values; each moves the sheet in [coroutineScope]: showing the results on the
 * map lowers it to its dynamic height, a focussed search input raises it to expanded.
 */
internal class SearchCallback(
    private val coroutineScope: CoroutineScope,
    private val bottomSheetState: BottomSheetState,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        coroutineScope.launch {
            when (kind) {
                0 -> bottomSheetState.dynamicHeight()
                else -> bottomSheetState.expand()
            }
        }
    }
}
