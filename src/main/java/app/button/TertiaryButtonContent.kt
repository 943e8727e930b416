/*
 * Describes and draws a tertiary text button: the class only carries the values, and the
 * composable invoke extension turns them into a full-width, fixed-height, transparent TextButton
 * with no padding. Inside, a Row shows either a small progress spinner while loading, or an
 * optional leading icon, the text and an optional trailing icon. The highlight state is read on
 * each composition and drives both a reduced alpha and the underline, so the caller's state, not
 * the button, decides the highlighted look.
 */
package app.button

import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.button.icon.LeadingIcon
import com.daldazo.ui.button.icon.TrailingIcon
import com.daldazo.ui.progress.ProgressSize
import com.daldazo.ui.progress.ProgressSpinner
import com.daldazo.ui.utils.HorizontalSpacer
import com.daldazo.ui.utils.VerticalSpacer
import com.daldazo.ui.utils.underlineModifier

/** Values captured by the tertiary text button. */
class TertiaryButtonContent(
    val modifier: Modifier,
    val contentColor: Color,
    val onClick: () -> Unit,
    val enabled: Boolean,
    val interactionSource: MutableInteractionSource,
    val highlightState: State<Boolean>,
    val loading: Boolean,
    val negativeBackground: Boolean,
    val showSpinner: Boolean,
    val leadingIcon: LeadingIcon?,
    val trailingIcon: TrailingIcon?,
    val text: String,
    val textStyle: TextStyle,
)

/**
 * Extension operator, so an instance is drawn by calling it like a function, as in content().
 */
@Composable
operator fun TertiaryButtonContent.invoke() {
    /**
     * disabledContentColor equals contentColor, so a disabled button keeps its color; disabling
     * only removes the underline from the text and stops clicks.
     */
    TextButton(
        modifier =
            modifier
                .fillMaxWidth()
                .requiredHeight(VwdTheme.dimensions.buttonSmallHeight)
                .then(Modifier.sizeIn(minWidth = 1.dp, minHeight = 1.dp)),
        enabled = enabled,
        onClick = onClick,
        interactionSource = interactionSource,
        shape = RectangleShape,
        colors =
            ButtonDefaults.textButtonColors(
                backgroundColor = Color.Transparent,
                contentColor = contentColor,
                disabledContentColor = contentColor,
            ),
        contentPadding = PaddingValues(all = 0.dp),
    ) {
        // While highlighted, icons and text draw at 65% opacity; otherwise the empty Modifier
        // changes nothing.
        val blendModifier = if (highlightState.value) Modifier.alpha(alpha = .65f) else Modifier
        // Built from the same highlight value, but applied only to the text and only when the
        // button is enabled.
        val underLineModifier = Modifier.underlineModifier(highlightState.value, true, contentColor)
        Row(verticalAlignment = Alignment.CenterVertically) {
            when {
                // The spinner is inverted on a negative background so it stays visible against it.
                loading -> {
                    // Loading hides the icons and text completely and shows the spinner instead.
                    ProgressSpinner(size = ProgressSize.S, inverted = negativeBackground)
                }
                else -> {
                    // A null icon adds neither image nor spacer, so the text then starts at the
                    // row's left edge.
                    leadingIcon?.let { leadingContent ->
                        Image(
                            modifier =
                                blendModifier
                                    .testTag(leadingContent.iconTag)
                                    .requiredSize(VwdTheme.dimensions.buttonActionIconSize),
                            painter = leadingContent.iconPainter,
                            colorFilter = ColorFilter.tint(contentColor),
                            contentDescription = null,
                        )
                        // Keeps an 8dp gap between the leading icon and the text.
                        HorizontalSpacer(8.dp)
                    }
                    // The Column is the text plus a 3dp spacer, and the Row centers it vertically,
                    // so the text sits 1.5dp above the icons' center line.
                    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                        Text(
                            modifier =
                                if (enabled) {
                                    // Enabled text gets the underline and the highlight alpha
                                    // together.
                                    underLineModifier.then(blendModifier)
                                } else {
                                    // Disabled text keeps the highlight alpha but never shows the
                                    // underline.
                                    blendModifier
                                },
                            text = text,
                            style = textStyle,
                        )
                        VerticalSpacer(3.dp)
                    }
                    // Mirrors the leading icon: an 8dp gap comes first, then the image, and a null
                    // icon adds nothing.
                    trailingIcon?.let { trailingContent ->
                        HorizontalSpacer(
                            8.dp,
                        )
                        // contentDescription is null, so accessibility services treat the icon as
                        // decorative and read only the text.
                        Image(
                            modifier =
                                blendModifier
                                    .testTag(trailingContent.iconTag)
                                    .requiredSize(VwdTheme.dimensions.buttonActionIconSize),
                            painter = trailingContent.iconPainter,
                            colorFilter = ColorFilter.tint(contentColor),
                            contentDescription = null,
                        )
                    }
                }
            }
        }
    }
}
