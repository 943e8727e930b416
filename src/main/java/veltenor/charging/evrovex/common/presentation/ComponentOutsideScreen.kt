package veltenor.charging.evrovex.common.presentation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

/** Whether a component marked with [detektComponentOutsideScreen] was laid out beyond its limit. */
private val LocalComponentOutsideScreen = compositionLocalOf<MutableState<Boolean>?> { null }

/**
 * Scope in which [detektComponentOutsideScreen] reports that a component reaches beyond the space
 * given to it and [isComponentOutsideScreen] reads that report (e.g. to shrink paddings so the
 * content fits). Once reported, the flag stays set for the scope's lifetime, so the shrunk layout
 * does not flip back and forth.
 */
@Composable
fun CompositionOutsideScreenScope(content: @Composable () -> Unit) {
    val outside = remember { mutableStateOf(false) }
    CompositionLocalProvider(LocalComponentOutsideScreen provides outside, content = content)
}

/** True once a component of the enclosing [CompositionOutsideScreenScope] was laid out beyond its limit. */
@Composable
fun isComponentOutsideScreen(): Boolean = LocalComponentOutsideScreen.current?.value ?: false

/**
 * Reports to the enclosing [CompositionOutsideScreenScope] when this component's bottom edge lies
 * below [maxHeight] (measured from the top of the window). Outside such a scope it does nothing.
 */
@Composable
fun Modifier.detektComponentOutsideScreen(maxHeight: Dp): Modifier {
    val outside = LocalComponentOutsideScreen.current ?: return this
    val limit = with(LocalDensity.current) { maxHeight.toPx() }
    return onGloballyPositioned { coordinates ->
        if (coordinates.boundsInWindow().bottom > limit) outside.value = true
    }
}
