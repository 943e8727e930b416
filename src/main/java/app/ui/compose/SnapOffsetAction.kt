@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.foundation.text.input.internal.selection.TextFieldMagnifierNodeImpl28
import androidx.compose.foundation.text.selection.MagnifierSpringSpec
import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * A magnifier's move to a new line: animates the magnifier position to [offset] with the
 * magnifier's spring (a move on the same line snaps at once, in the caller). [anim] is the text
 * field magnifier node (kind 4) or the selection magnifier's own Animatable (kind 5).
 */
class SnapOffsetAction(
    private val anim: Any,
    private val offset: Offset,
    continuation: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The node's animatable is private to Compose; read by reflection, as the collector does.
        @Suppress("UNCHECKED_CAST")
        val animatable = when (anim) {
            is TextFieldMagnifierNodeImpl28 -> TextFieldMagnifierNodeImpl28::class.java.getDeclaredField("animatable")
                .apply { isAccessible = true }
                .get(anim)
            else -> anim
        } as Animatable<Offset, AnimationVector2D>
        animatable.animateTo(offset, MagnifierSpringSpec)
    }
}
