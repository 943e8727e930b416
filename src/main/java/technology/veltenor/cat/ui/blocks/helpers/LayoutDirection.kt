package technology.veltenor.cat.ui.blocks.helpers

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection as ComposeLocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection

/**
 * Defaults to false, so readers outside LayoutDirection see left-to-right.
 */
val LocalLayoutDirection: ProvidableCompositionLocal<Boolean> = staticCompositionLocalOf { false }

/** LayoutDirection applies an Rtl layout when isRtl is true and provides isRtl
 * through LocalLayoutDirection.
 */
@Composable
fun LayoutDirection(isRtl: Boolean, content: @Composable () -> Unit) {
    val direction = if (isRtl == true) {
        LayoutDirection.Rtl
    } else {
        LayoutDirection.Ltr
    }

    // Both locals are set together so the Boolean flag and Compose's direction agree inside
    // content.
    CompositionLocalProvider(
        LocalLayoutDirection provides isRtl,
        ComposeLocalLayoutDirection provides direction,
        content = { content() }
    )
}

/**
 * SuppressLayoutDebugging provides the layout direction derived from the current context
 * to its content.
 */
@Composable
internal fun SuppressLayoutDebugging(content: @Composable () -> Unit) {
    val context = LocalContext.current
    // Keyed on context, so the supplier is rebuilt only when the context changes.
    val supplier: () -> LayoutDirection = remember(context) {
        {
            if (context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL) {
                LayoutDirection.Rtl
            } else {
                LayoutDirection.Ltr
            }
        }
    }
    // A fresh local is never provided, so reading it yields the supplier's value.
    val direction = staticCompositionLocalOf(supplier).current

    // This resets Compose's direction to the system's, overriding any direction set by an
    // enclosing LayoutDirection; the Boolean LocalLayoutDirection keeps its enclosing value.
    CompositionLocalProvider(
        ComposeLocalLayoutDirection provides direction,
        content = { content() }
    )
}
