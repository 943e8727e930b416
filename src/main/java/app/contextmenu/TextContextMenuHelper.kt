/*
 * Turns one text classification entry into a context menu item, either for the classification
 * itself or for one of its actions, and draws Android drawables as the item's leading icon.
 * addTextClassificationItems picks the case from the entry's index. Its clicks either start the
 * classification's intent or send the action's pending intent. Both icon paths end in drawIconBox,
 * with drawIcon first loading an Icon into a Drawable. The file-level suppression lets the code
 * use library members that are not publicly visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.contextmenu

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.Icon
import androidx.compose.foundation.contextmenu.ContextMenuScope
import androidx.compose.foundation.contextmenu.ContextMenuSpec
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuTextClassificationItem
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.platform.LocalContext
import kotlin.math.roundToInt

/** Adds text classification entries to a context menu and draws their icons. */
internal object TextContextMenuHelper {

    @JvmStatic
    fun addTextClassificationItems(
        textContextMenuScope: ContextMenuScope,
        context: Context?,
        textClassificationData: TextContextMenuTextClassificationItem,
    ) {
        // A null context adds nothing, in either case.
        context ?: return

        val index = textClassificationData.index
        val textClassification = textClassificationData.textClassification

        // A negative index stands for the classification itself rather than one of its actions.
        if (index < 0) {
            val icon = textClassification.icon
            // The label falls back to an empty string when the classification has none, and a
            // click does nothing if there is no intent.
            textContextMenuScope.item(
                label = { textClassification.label?.toString().orEmpty() },
                leadingIcon = icon?.let {
                    // The tint colour the icon slot passes in is ignored, so the drawable keeps
                    // its own colours.
                    @Composable { _: Color -> drawIconBox(it) }
                },
                onClick = { textClassification.intent?.let { context.startActivity(it) } },
            )
            return
        }

        // An index at or past the number of actions throws IndexOutOfBoundsException.
        val action = textClassification.actions[index]
        val isPrimary = index == 0
        // The first action always gets an icon; later ones only when shouldShowIcon returns true.
        val showIcon = isPrimary || action.shouldShowIcon()

        textContextMenuScope.item(
            label = { action.title.toString() },
            leadingIcon = if (showIcon) { @Composable { _: Color -> drawIcon(action.icon) } } else null,
            onClick = { action.actionIntent.send() },
        )
    }

    @Composable
    fun drawIcon(icon: Icon) {
        val context = LocalContext.current
        // The drawable is loaded once per icon and context pair. If loading yields null, nothing
        // is drawn.
        val drawable = remember(icon, context) { icon.loadDrawable(context) } ?: return
        drawIconBox(drawable)
    }

    @Composable
    fun drawIconBox(drawable: Drawable) {
        Box(
            modifier = Modifier
                .size(ContextMenuSpec.IconSize)
                .drawBehind {
                    drawIntoCanvas { canvas ->
                        drawable.setBounds(0, 0, size.width.roundToInt(), size.height.roundToInt())
                        drawable.draw(canvas.nativeCanvas)
                    }
                },
        )
    }
}
