/*
 * Fills a lazy grid with one cell per enum constant, using log levels or additional filters
 * depending on variant. invoke makes a single items call whose count is the length of the chosen
 * array. That same array goes to both the contentType and itemContent helpers, and itemContent
 * also gets entries and onAction, so the cell at index i is built from the constant at i. No key
 * or span is passed.
 */
package app.logging.filters

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

import com.daldazo.lib.trees.LogLevel
import com.daldazo.lib.trees.ui.LoggingViewModel
import com.daldazo.lib.trees.ui.composable.`LogOptionsSheetKt$LogOptionsSheet$lambda$0$0$0$$inlined$items$default$1`
import com.daldazo.lib.trees.ui.composable.`LogOptionsSheetKt$LogOptionsSheet$lambda$0$0$0$$inlined$items$default$4`
import com.daldazo.lib.trees.ui.composable.`LogOptionsSheetKt$LogOptionsSheet$lambda$0$0$0$$inlined$items$default$5`
import com.daldazo.lib.trees.ui.composable.`LogOptionsSheetKt$LogOptionsSheet$lambda$0$1$0$$inlined$items$default$1`
import com.daldazo.lib.trees.ui.composable.`LogOptionsSheetKt$LogOptionsSheet$lambda$0$1$0$$inlined$items$default$4`
import com.daldazo.lib.trees.ui.composable.`LogOptionsSheetKt$LogOptionsSheet$lambda$0$1$0$$inlined$items$default$5`

// Variant 0 fills the grid with the log levels, any other variant with the additional filters.
class LogOptionsGridContent(
    private val variant: Int,
    private val entries: List<Any>,
    private val onAction: (Any?, Any?) -> Unit
) : Function1<LazyGridScope, Unit> {
    /**
     * Only adds cells to scope and keeps no state, so each call adds the whole set again from
     * fresh enum arrays.
     */
    override fun invoke(scope: LazyGridScope) {
        when (variant) {
            0 -> {
                // One array backs count and both helpers, so the indexes line up: if there were
                // five levels, the grid would get cells 0 to 4, and each would read levels at its
                // own index.
                val levels = LogLevel.values()
                // A null key keys cells by position, and a null span gives each cell the default
                // single-column span.
                scope.items(
                    count = levels.size,
                    contentType = `LogOptionsSheetKt$LogOptionsSheet$lambda$0$0$0$$inlined$items$default$4`(
                        `LogOptionsSheetKt$LogOptionsSheet$lambda$0$0$0$$inlined$items$default$1`.INSTANCE,
                        levels
                    ),
                    itemContent = composableLambdaInstance(
                        1179065086,
                        true,
                        `LogOptionsSheetKt$LogOptionsSheet$lambda$0$0$0$$inlined$items$default$5`(levels, entries, onAction)
                    ) as @Composable LazyGridItemScope.(Int) -> Unit,
                    key = null, span = null
                )
            }

            else -> {
                // Same shape as the level branch, with the same composable key, but using the
                // filter array.
                val filters = LoggingViewModel.AdditionalFilters.values()
                scope.items(
                    count = filters.size,
                    contentType = `LogOptionsSheetKt$LogOptionsSheet$lambda$0$1$0$$inlined$items$default$4`(
                        `LogOptionsSheetKt$LogOptionsSheet$lambda$0$1$0$$inlined$items$default$1`.INSTANCE,
                        filters
                    ),
                    itemContent = composableLambdaInstance(
                        1179065086,
                        true,
                        `LogOptionsSheetKt$LogOptionsSheet$lambda$0$1$0$$inlined$items$default$5`(filters, entries, onAction)
                    ) as @Composable LazyGridItemScope.(Int) -> Unit,
                    key = null, span = null
                )
            }
        }
    }
}
