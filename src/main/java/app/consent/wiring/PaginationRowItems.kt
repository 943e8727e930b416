/*
 * Builds the lazy list content for a pagination row: one item per page, each drawn by
 * PaginationItemContent with the shared current page, active flag and animation flag.
 */
package app.consent.wiring

import androidx.compose.foundation.lazy.LazyListScope
import com.daldazo.ui.content.selectedDotSize

class PaginationRowItems(
    private val itemCount: Int,
    private val currentPage: Int,
    private val isActive: Boolean,
    private val animate: Boolean
) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        val selectedIndicatorSize = selectedDotSize
        // itemCount also serves as the page count for each dot's fade rules.
        scope.items(itemCount) { index ->
            with(PaginationItemContent(currentPage, itemCount, isActive, animate)) {
                Content(index)
            }
        }
    }
}
