@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.gesture

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuData
import androidx.compose.foundation.text.contextmenu.modifier.collectTextContextMenuData
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * Context-menu data source anchored at a fixed offset inside the owner node's layout.
 * (Kotlin source form of the compiled Java class, which overrode the interface's value-class
 * member under a mangled name that javac can't implement.)
 */
class AnchoredContextMenuProvider(
    @JvmField val owner: AnchorPositionNode,
    /** The anchor as Offset's packed value (x bits high, y bits low), in the owner's local space. */
    @JvmField val anchorOffset: Long,
) : TextContextMenuDataProvider {

    /** Builds a zero-size rect at the anchor, so the content bounds collapse to a single point. */
    override fun contentBounds(textLayout: LayoutCoordinates): Rect =
        Rect(position(textLayout), Size.Zero)

    override fun data(): TextContextMenuData = owner.collectTextContextMenuData()

    override fun position(textLayout: LayoutCoordinates): Offset {
        // Coordinates stay null until the owner's first onGloballyPositioned call. Opening the
        // menu before that throws IllegalStateException.
        val layoutCoordinates = checkNotNull(owner.coordinates.value as LayoutCoordinates?) {
            "Tried to open context menu before the anchor was placed."
        }
        // anchorOffset is in the owner's local space. This converts it into textLayout's space.
        val anchor = Offset(
            Float.fromBits((anchorOffset ushr 32).toInt()),
            Float.fromBits((anchorOffset and 0xFFFFFFFFL).toInt()),
        )
        return textLayout.localPositionOf(layoutCoordinates, anchor)
    }
}
