package app.button

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.evvevia.DelegatingAction
import com.daldazo.ui.button.IconButtonContent
import com.daldazo.ui.button.IconButtonSize
import com.daldazo.ui.button.icon.Icon
import com.daldazo.ui.card.addComponentShadow
import com.daldazo.ui.utils.alphaModifier

/**
 * Body of an elevated circular icon button. It sizes a square from size, adds shadow and alpha,
 * and wraps the icon in a Material Button.
 * (The first commit held this class in compiled Java form, calling Kotlin value-class members by
 * their mangled names; this is the same body in source form. Its content lambda's class is
 * nowhere in the tree: the content draws the icon with IconButtonContent, as the other icon
 * buttons do.)
 */
class IconButtonElevatedContent(
    val containerColor: Long,
    val contentColor: Long,
    val modifier: Modifier,
    val size: IconButtonSize,
    val alphaState: State<Boolean>,
    val onClick: () -> Unit,
    val enabled: Boolean,
    val interactionSource: MutableInteractionSource,
    val icon: Icon,
    val highlighted: Boolean,
) {
    @Composable
    operator fun invoke() {
        val content = Color(contentColor.toULong())
        // Disabled content keeps contentColor, so a disabled look comes only from the alpha
        // modifier, not from color.
        val buttonColors = ButtonDefaults.textButtonColors(Color(containerColor.toULong()), content, content)
        Button(
            // The click wrapper is rebuilt only when onClick changes or nothing is stored yet.
            onClick = remember(onClick) { DelegatingAction(22, onClick) } as () -> Unit,
            // Shadow is added to the caller's modifier first, ahead of size and alpha in the
            // chain. Height and width both use the size value, keeping the button square so the
            // circle shape draws a true circle.
            modifier = modifier.addComponentShadow().height(size.size).width(size.size).alphaModifier(alphaState.value),
            enabled = enabled,
            interactionSource = interactionSource,
            elevation = null,
            shape = CircleShape,
            border = null,
            colors = buttonColors,
            // Gives 12 dp padding on every side between the button edge and the icon.
            contentPadding = PaddingValues(12.dp),
        ) {
            IconButtonContent(icon = icon, loading = false, tint = content, secondary = highlighted)
        }
    }
}
