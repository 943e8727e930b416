/*
 * Builds the outer frame of a primary button and places PrimaryButtonLabel inside a clickable
 * ButtonWrapper. The modifier chain sets a minimum height, clips to the rounded shape, applies
 * alpha from enabledState, fills the background and pads last, so the padding sits inside the
 * colored area. Clicks follow enabled, while fading follows enabledState; these are two separate
 * inputs.
 */
package app.button

import androidx.compose.foundation.background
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
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import com.daldazo.ui.button.ButtonWrapper
import com.daldazo.ui.button.icon.LeadingIcon
import com.daldazo.ui.button.icon.TrailingIcon
import com.daldazo.ui.progress.ProgressSize
import com.daldazo.ui.utils.alphaModifier

@Composable
fun PrimaryButtonContent(
    modifier: Modifier,
    minHeight: Dp,
    cornerRadius: Dp,
    enabledState: State<Boolean>,
    backgroundColor: Color,
    padding: PaddingValues,
    interactionSource: MutableInteractionSource,
    enabled: Boolean,
    onClick: () -> Unit,
    showProgressFlag: Boolean,
    isLoading: Boolean,
    isSelectedFlag: Boolean,
    progressSize: ProgressSize,
    leadingIcon: LeadingIcon?,
    label: String,
    contentColor: Color,
    textStyle: TextStyle,
    trailingIcon: TrailingIcon?,
    iconSize: Dp,
) {
    // Clip comes before background so the fill is cut to the rounded corners, and swapping them
    // would paint square corners.
    ButtonWrapper(
        modifier = modifier
            .heightIn(min = minHeight)
            .clip(RoundedCornerShape(cornerRadius))
            .alphaModifier(enabledState.value)
            .background(backgroundColor)
            .padding(padding),
        interactionSource = interactionSource,
        enabled = enabled,
        onClick = onClick
    ) {
        // isLoading is forwarded as the label's isEnabled parameter, which affects only the
        // spinner's inverted flag when showProgressFlag is true.
        PrimaryButtonLabel(
            showProgress = showProgressFlag,
            isEnabled = isLoading,
            isSelected = isSelectedFlag,
            progressSize = progressSize,
            leadingIcon = leadingIcon,
            enabledState = enabledState,
            label = label,
            contentColor = contentColor,
            textStyle = textStyle,
            trailingIcon = trailingIcon,
            iconSize = iconSize
        )
    }
}
