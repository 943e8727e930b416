/*
 * Renders a filled action button as a reusable composable object. Invoking it reads theme colors
 * and dimensions, builds a Material Button, and fills it by creating and immediately invoking a
 * DefinitionLambda with the same icons, text, colors and flags. Two enabled inputs are kept apart.
 * The plain enabled flag picks the background and whether clicks are accepted. enabledState is
 * read during composition to drive alphaModifier, so a change to that state recomposes the button.
 */
package app.buttons

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.daldazo.lorvenia.resources.composables.buttons.alphaModifier
import com.daldazo.lorvenia.resources.composables.models.Icon
import com.daldazo.lorvenia.resources.theme.VwdTheme
import com.daldazo.lorvenia.resources.theme.accent
import com.daldazo.lorvenia.resources.theme.accentContent
import com.daldazo.lorvenia.resources.theme.accentContentDisabled
import com.daldazo.lorvenia.resources.theme.disabledSubdued

class PrimaryButtonLambda(
    val dark: Boolean,
    val enabled: Boolean,
    val modifier: Modifier,
    val enabledState: State<Boolean>,
    val onClick: () -> Unit,
    val interactionSource: MutableInteractionSource,
    val leadingIcon: Icon?,
    val text: String,
    val trailingIcon: Icon?,
    val contentColor: Color,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val contentAccent = VwdTheme.semColors.accentContent(dark)
        val contentAccentDisabled = VwdTheme.semColors.accentContentDisabled(dark)
        // textButtonColors takes one background that is used for both states, so the disabled look
        // has to be chosen here from enabled rather than left to the Button.
        val baseColor = when (enabled) {
            true -> VwdTheme.semColors.accent(dark)
            false -> VwdTheme.semColors.disabledSubdued(dark)
        }
        val colors = ButtonDefaults.textButtonColors(
            backgroundColor = baseColor,
            contentColor = contentAccent,
            disabledContentColor = contentAccentDisabled,
        )
        val buttonActionHeight = VwdTheme.dimensions.buttonActionHeight
        // heightIn sets only a minimum, so content taller than buttonActionHeight still makes the
        // button grow.
        val buttonModifier = modifier
            .heightIn(min = buttonActionHeight)
            .alphaModifier(enabled = enabledState.value)
        val shape = RoundedCornerShape(VwdTheme.dimensions.buttonActionRadius)

        Button(
            onClick = onClick,
            modifier = buttonModifier,
            enabled = enabled,
            interactionSource = interactionSource,
            elevation = null,
            shape = shape,
            colors = colors,
        ) {
            // The wrapper is built and called on the spot inside the Button's row content, so a
            // new instance is made on each recomposition.
            DefinitionLambda(
                leadingIcon = leadingIcon,
                enabled = enabled,
                dark = dark,
                text = text,
                trailingIcon = trailingIcon,
                contentColor = contentColor,
            )()
        }
    }
}
