/*
 * Sizes each pager page to the available space minus a fixed distance and ignores pageSpacing.
 */
package veltenor.charging.evrovex.common.presentation

import androidx.compose.foundation.pager.PageSize
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi

@EvroVexSdkInternalApi
internal class PeekNextPage(
    private val distance: Dp // ktlint-disable annotations
) : PageSize {
    /**
     * For example, 1080 px of space with a 48 dp distance at density 2 gives 1080 − 96 = 984 px.
     */
    override fun Density.calculateMainAxisPageSize(
        availableSpace: Int,
        pageSpacing: Int
    ): Int = availableSpace - distance.roundToPx()
}
