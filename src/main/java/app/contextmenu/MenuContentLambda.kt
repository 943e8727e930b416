/*
 * Runs one of two composable bodies, chosen by the variant number, and reuses the same untyped
 * constructor slots for different roles in each. Each slot is cast at call time to the type its
 * branch needs. Callers must therefore pass values matching that branch, or the casts fail.
 */
package app.contextmenu

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider
import androidx.compose.material.DropdownMenuContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned

/**
 * Variant 0: box hosting the content and the text context menu provider.
 * Variant 1: dropdown menu content.
 */
internal class MenuContentLambda(
    private val variant: Int,
    private val modifier: Modifier,
    private val transformOriginState: MutableState<*>,
    private val expandedState: Any?,
    private val scrollState: Any?,
    private val content: Any?,
) {
    @Suppress("UNCHECKED_CAST")
    @Composable
    operator fun invoke() {
        // Only 0 selects the box branch. Any other value, not just 1, falls through to
        // DropdownMenuContent.
        if (variant == 0) {
            // The callback is remembered so one instance is kept across recompositions. It writes
            // the latest layout coordinates into transformOriginState, which in this branch holds
            // LayoutCoordinates rather than a TransformOrigin.
            val onPositioned = remember {
                { coordinates: LayoutCoordinates ->
                    (transformOriginState as MutableState<LayoutCoordinates?>).value = coordinates
                }
            }
            // In this branch expandedState is the composable drawn first. scrollState is the
            // provider whose ContextMenu is placed over it, with content as its callback.
            // propagateMinConstraints passes the box's minimum size down to both children.
            Box(
                modifier = modifier.onGloballyPositioned(onPositioned),
                contentAlignment = Alignment.TopStart,
                propagateMinConstraints = true,
            ) {
                (expandedState as @Composable () -> Unit)()
                (scrollState as BasicTextContextMenuProvider)
                    .ContextMenu(content as () -> Unit)
            }
        } else {
            // Here each slot holds the type its parameter name suggests.
            DropdownMenuContent(
                expandedState = expandedState as MutableTransitionState<Boolean>,
                transformOriginState = transformOriginState as MutableState<TransformOrigin>,
                scrollState = scrollState as ScrollState,
                modifier = modifier,
                content = content as @Composable ColumnScope.() -> Unit,
            )
        }
    }
}
