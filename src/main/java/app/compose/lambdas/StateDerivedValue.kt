/*
 * Derives a value from a Compose State each time it is called, reading the state's current value.
 * The caseIndex fixed at construction chooses the conversion, which is a cast, a copy, a filter, a
 * wrapper or a call to a Compose helper reached through the file's suppressions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.lambdas

import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridIntervalContent
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.text.CoreTextFieldKt
import androidx.compose.foundation.text.selection.SelectionMagnifierKt
import androidx.compose.material.ripple.RippleAlpha
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.navigation.NavBackStackEntry

// [caseIndex] selects which value is derived from the current value of [state].
class StateDerivedValue(
    private val caseIndex: Int,
    private val state: State<*>,
) : () -> Any? {

    override fun invoke(): Any? = when (caseIndex) {
        0 -> CoreTextFieldKt.`_access$CoreTextField$lambda$16`(state)
        // Maps a value between 0.75 and 1 onto 1 down to 0. For example, 0.875 gives 1 - 0.5 =
        // 0.5. Values at or below 0.75 give 1, because the ratio is clamped at zero. Values above
        // 1 give less than 0.
        1 -> 1.0f - (((state.value as Number).toFloat() - (1.0f - 0.25f)) / 0.25f)
            .coerceAtLeast(0.0f)
        2 -> state.value as Offset
        3 -> SelectionMagnifierKt.`_access$rememberAnimatedMagnifierPosition$lambda$3`(state)
        4 -> LazyListIntervalContent(state.value as LazyListScope.() -> Unit)
        5 -> state.value as RippleAlpha
        // Copies the iterable into a new list.
        6 -> (state.value as Iterable<*>).toList()
        7 -> LazyGridIntervalContent(state.value as LazyGridScope.() -> Unit)
        // Keeps only back stack entries whose destination uses the navigator named "composable".
        8 -> (state.value as List<*>).filter { entry ->
            (entry as NavBackStackEntry).destination
                .navigatorName == "composable"
        }
        // The state holds a provider factory, which is called on every invoke.
        9 -> (state.value as () -> LazyLayoutItemProvider).invoke()
        else -> LazyStaggeredGridIntervalContent(state.value as LazyStaggeredGridScope.() -> Unit)
    }
}
