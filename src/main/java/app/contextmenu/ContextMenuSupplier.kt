/*
 * Produces either the menu data or the menu rect for a text context menu toolbar on demand. Modes
 * 0 and 1 run a ResultCapture under observeReads, which stores the inner producer's value in a Ref
 * that is then read and cast. In mode 1 the inner producer is another supplier in mode 2, which
 * does the geometry.
 */
package app.contextmenu

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.positionInRoot
import app.ui.deferred.DeferredActionFunction
import kotlin.jvm.internal.Ref

// mode 0 builds the menu data, mode 1 the content rect (both while observing state reads), any other mode computes the rect directly
class ContextMenuSupplier(val toolbarProvider: AndroidTextContextMenuToolbarProvider, val dataProvider: TextContextMenuDataProvider, val mode: Int): ()->Any {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        when (mode) {
            0 -> {
                val ref = Ref.ObjectRef<Any?>()
                toolbarProvider.e.observeReads(
                    "dataBuilder",
                    toolbarProvider.f,
                    ResultCapture(ref, DeferredActionFunction(dataProvider, 29), 0) as () -> Unit
                )
                // If the observed block did not run or produced null, the ref stays empty and this
                // throws.
                val result = ref.element
                    ?: throw UninitializedPropertyAccessException("lateinit property result has not been initialized")
                return result as TextContextMenuData
            }
            1 -> {
                val ref = Ref.ObjectRef<Any?>()
                toolbarProvider.e.observeReads(
                    "positioner",
                    toolbarProvider.g,
                    ResultCapture(ref, ContextMenuSupplier(toolbarProvider, dataProvider, 2), 0) as () -> Unit
                )
                val result = ref.element
                    ?: throw UninitializedPropertyAccessException("lateinit property result has not been initialized")
                return result as Rect
            }
            else -> {
                val coordinates = toolbarProvider.c()
                val contentBounds = dataProvider.contentBounds(coordinates)
                // Bounds come from the data provider in the coordinates' local space and are
                // shifted by the coordinates' root position. For example, bounds at (10, 5) with
                // coordinates placed at (100, 200) become (110, 205).
                return contentBounds.translate(coordinates.positionInRoot())
            }
        }
    }
}
