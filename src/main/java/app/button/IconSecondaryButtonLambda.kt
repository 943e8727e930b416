package app.button

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.evvevia.DelegatingAction
import com.daldazo.ui.button.IconButtonSize
import com.daldazo.ui.button.icon.Icon

/**
 * Content for the secondary icon button. It draws a circular OutlinedButton with a border of
 * borderWidth in borderColor, sized square from IconButtonSize.
 * (The first commit held this class in compiled Java form, calling Kotlin value-class members by
 * their mangled names; this is the same body in source form.)
 */
class IconSecondaryButtonLambda(
    val disabledState: State<Boolean>,
    val borderWidth: Float,
    val borderColor: Long,
    val contentColor: Long,
    val modifier: Modifier,
    val size: IconButtonSize,
    val onClick: () -> Unit,
    val enabled: Boolean,
    val interactionSource: MutableInteractionSource,
    val icon: Icon,
    val iconVisible: Boolean,
    val iconActive: Boolean,
) {
    @Composable
    operator fun invoke() {
        // When disabledState is true, the button and its icon content fade to 65% opacity. The
        // same modifier goes to the content so both fade together.
        val alphaModifier = if (disabledState.value) Modifier.alpha(0.65f) else Modifier
        val content = Color(contentColor.toULong())
        OutlinedButton(
            // The click wrapper is rebuilt only on first composition or when onClick changes.
            onClick = remember(onClick) { DelegatingAction(24, onClick) } as () -> Unit,
            // Height and width both take size, so the button is always square before the circle
            // shape is applied.
            modifier = modifier.height(size.size).width(size.size).then(alphaModifier),
            enabled = enabled,
            interactionSource = interactionSource,
            elevation = null,
            shape = CircleShape,
            // The border stroke is rebuilt on every composition from the current width and color.
            border = BorderStroke(Dp(borderWidth), Color(borderColor.toULong())),
            // The fill is transparent, so only the border and the content color show.
            colors = ButtonDefaults.outlinedButtonColors(Color.Transparent, content, content),
            contentPadding = PaddingValues(12.dp),
        ) {
            // The content gets contentColor here, where the primary variant passes
            // backgroundColor in the same position.
            with(IconButtonStyleContent(alphaModifier, icon, iconVisible, content, iconActive, 1)) { invoke() }
        }
    }
}
