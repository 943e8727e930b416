/*
 * Renders a Material Button in one of three colour schemes chosen by the integer variant. The
 * class implements a composable no-argument function, so an instance can be passed wherever such a
 * lambda is expected. invoke reads every constructor value. Each branch builds colours with
 * ButtonDefaults.textButtonColors, takes a minimum height and rounded shape from
 * VwdTheme.dimensions, remembers a click wrapper and emits Button with no elevation. The branches
 * differ in which theme colours they pick from emphasized and enabled, and in where alphaModifier
 * receives the Boolean held in enabledState.
 */
package app.buttons

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope

import com.daldazo.ui.utils.alphaModifier
import com.daldazo.lorvenia.resources.composables.cards.addCardShadow
import com.daldazo.lorvenia.resources.theme.VwdTheme
import com.daldazo.lorvenia.resources.theme.accent
import com.daldazo.lorvenia.resources.theme.accentContent
import com.daldazo.lorvenia.resources.theme.accentContentDisabled
import com.daldazo.lorvenia.resources.theme.disabledSubdued

// variant: 0 = caution primary button, 1 = primary button, anything else = special button
class ButtonContentLambda(
    val emphasized: Boolean,
    val enabled: Boolean,
    val modifier: Modifier,
    val enabledState: State<*>,
    val onClick: () -> Unit,
    val interactionSource: MutableInteractionSource,
    val content: @Composable (RowScope.() -> Unit),
    val variant: Int
) : @Composable () -> Unit {
    /**
     * This secondary constructor has a different parameter order and always passes variant 2, so
     * invoke takes the else branch.
     */
    constructor(
        emphasized: Boolean,
        modifier: Modifier,
        onClick: () -> Unit,
        enabled: Boolean,
        interactionSource: MutableInteractionSource,
        enabledState: State<*>,
        content: @Composable (RowScope.() -> Unit)
    ) : this(
        emphasized,
        enabled,
        modifier,
        enabledState,
        onClick,
        interactionSource,
        content,
        2
    )

    @Composable
    override fun invoke() {
        // All three branches repeat the height, shape, null elevation and interaction source, so a
        // change to any of these must be made in each branch.
        when (variant) {
            0 -> {
                val accentOnPrimary: Color = VwdTheme.semColors.accentOnPrimary
                // The disabled content colour depends only on emphasized.
                val disabledOnSecondary: Color = if (emphasized) {
                    VwdTheme.semColors.disabledOnSecondary
                } else {
                    VwdTheme.semColors.disabledOnSubdued
                }
                // The background is criticalPrimary whenever enabled, whatever emphasized is. For
                // example, enabled=false and emphasized=true gives disabledSecondary, shown with
                // disabledOnSecondary content.
                val disabledSecondary =
                    if (enabled) VwdTheme.semColors.criticalPrimary
                    else if (emphasized) VwdTheme.semColors.disabledSecondary
                    else VwdTheme.semColors.disabledSubdued
                // textButtonColors takes the background, content and disabled-content colours in
                // that order, so disabledSecondary here is the background, despite its name.
                val colors =
                    ButtonDefaults.textButtonColors(disabledSecondary, accentOnPrimary, disabledOnSecondary)
                val rememberedModifier =
                    modifier.heightIn(min = VwdTheme.dimensions.buttonActionHeight)
                val rememberedShape =
                    RoundedCornerShape(VwdTheme.dimensions.buttonActionRadius)
                // Keyed on onClick, the wrapper stays the same instance across recompositions
                // until a different onClick arrives.
                val onClickCallback = remember(onClick) { { onClick() } }
                // enabledState must hold a Boolean, because this cast throws for null or any other
                // type. Its value is independent of enabled, which only drives Button's own
                // enabled handling.
                val finalAlphaModifier: Modifier = rememberedModifier.alphaModifier(
                    enabledState.value as Boolean
                )
                Button(
                    onClick = onClickCallback,
                    modifier = finalAlphaModifier,
                    enabled = enabled,
                    interactionSource = interactionSource,
                    elevation = null,
                    shape = rememberedShape,
                    colors = colors,
                ) { content() }
            }

            1 -> {
                val accentContent: Color = VwdTheme.semColors.accentContent(emphasized)
                val accentContentDisabled: Color =
                    VwdTheme.semColors.accentContentDisabled(emphasized)
                // Only the background follows enabled here. Button itself switches to the third
                // colour argument when disabled, so the content colours need no enabled check.
                val accentContentDisabled2: Color =
                    if (enabled) VwdTheme.semColors.accent(emphasized)
                    else VwdTheme.semColors.disabledSubdued(emphasized)
                val colors =
                    ButtonDefaults.textButtonColors(accentContentDisabled2, accentContent, accentContentDisabled)
                val rememberedModifier =
                    modifier.heightIn(min = VwdTheme.dimensions.buttonActionHeight)
                val rememberedShape =
                    RoundedCornerShape(VwdTheme.dimensions.buttonActionRadius)
                val onClickCallback = remember(onClick) { { onClick() } }
                val finalAlphaModifier: Modifier = rememberedModifier.alphaModifier(
                    enabledState.value as Boolean
                )
                Button(
                    onClick = onClickCallback,
                    modifier = finalAlphaModifier,
                    enabled = enabled,
                    interactionSource = interactionSource,
                    elevation = null,
                    shape = rememberedShape,
                    colors = colors,
                ) { content() }
            }

            else -> {
                // No colour in this branch depends on enabled. emphasized alone selects
                // foregroundSecondary on backgroundSecondarySubtle; otherwise
                // foregroundPrimaryVariant is used on backgroundPrimary.
                val foregroundSecondary: Color =
                    if (emphasized) VwdTheme.semColors.foregroundSecondary else VwdTheme.semColors.foregroundPrimaryVariant
                val accentContentDisabled: Color =
                    VwdTheme.semColors.accentContentDisabled(emphasized)
                val backgroundSecondarySubtle: Color =
                    if (emphasized) VwdTheme.semColors.backgroundSecondarySubtle else VwdTheme.semColors.backgroundPrimary
                val colors =
                    ButtonDefaults.textButtonColors(backgroundSecondarySubtle, foregroundSecondary, accentContentDisabled)
                // Unlike the other branches, addCardShadow is chained here and alphaModifier is
                // kept off the button modifier.
                val rememberedModifier =
                    modifier.heightIn(min = VwdTheme.dimensions.buttonActionHeight).addCardShadow()
                val rememberedShape =
                    RoundedCornerShape(VwdTheme.dimensions.buttonActionRadius)
                val onClickCallback = remember(onClick) { { onClick() } }
                // alphaModifier goes on a Row wrapped around content, so it reaches only the
                // children, not the button itself. The cast has the same Boolean requirement as in
                // the other branches.
                val lambda: @Composable (RowScope.() -> Unit) =
                    { Row(Modifier.alphaModifier(enabledState.value as Boolean)) { content() } }
                Button(
                    onClick = onClickCallback,
                    modifier = rememberedModifier,
                    enabled = enabled,
                    interactionSource = interactionSource,
                    elevation = null,
                    shape = rememberedShape,
                    colors = colors,
                    content = lambda,
                )
            }
        }
    }
}
