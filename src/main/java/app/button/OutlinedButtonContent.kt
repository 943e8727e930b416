package app.button

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.daldazo.ui.button.ButtonWrapper
import com.daldazo.ui.progress.ProgressSize
import com.daldazo.ui.progress.ProgressSpinner
import com.daldazo.ui.utils.alphaModifier

// Content body
class OutlinedButtonContent(
    val modifier: Modifier,
    val minHeight: Dp,
    val cornerRadius: Dp,
    val enabledState: State<Boolean>,
    val borderWidth: Dp,
    val borderColor: Color,
    val contentPadding: PaddingValues,
    val interactionSource: MutableInteractionSource,
    val enabled: Boolean,
    val onClick: () -> Unit,
    val showSpinner: Boolean,
    val spinnerSize: ProgressSize,
    val spinnerDark: Boolean,
    val spinnerVisible: Boolean,
    val content: @Composable (Modifier) -> Unit
) : @Composable () -> Unit {
    /**
     * Click handling follows enabled, while the fade follows enabledState.value. That state is
     * read here, so the button recomposes when it changes, and the content receives the alpha of the
     * same state.
     */
    @Composable
    override fun invoke() {
        // Modifier order matters here. heightIn sets the minimum height first, and clip precedes
        // background and border so both are cut to the rounded shape. The border repeats
        // cornerRadius to match the clip, and padding comes last so contentPadding lies inside the
        // outline.
        ButtonWrapper(
            modifier = modifier
                .heightIn(min = minHeight)
                .clip(RoundedCornerShape(cornerRadius))
                .alphaModifier(enabledState.value)
                .background(color = Color.Transparent)
                .border(
                    border = BorderStroke(width = borderWidth, color = borderColor),
                    shape = RoundedCornerShape(cornerRadius)
                )
                .padding(contentPadding),
            interactionSource = interactionSource,
            enabled = enabled,
            onClick = onClick,
        ) {
            // Either the spinner or the content, never both; the alpha goes to the content only.
            if (showSpinner) {
                ProgressSpinner(size = spinnerSize, inverted = spinnerDark, secondary = spinnerVisible)
            } else {
                content(Modifier.alphaModifier(enabledState.value))
            }
        }
    }
}
