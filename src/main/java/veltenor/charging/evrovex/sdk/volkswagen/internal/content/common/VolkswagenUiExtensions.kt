/*
 * Compose helpers for Volkswagen text and modifiers. The link styles and the tertiary string read
 * theme colours, so they only work inside composition. The headline extensions turn an Int or a
 * String into an AnnotatedString through TextResource. The other helpers supply fallback text,
 * pick a colour from the enabled state, or add click handling only when asked.
 */
package veltenor.charging.evrovex.sdk.volkswagen.internal.content.common

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle

import veltenor.charging.evrovex.common.presentation.getAsStringResource
import veltenor.charging.evrovex.sdk.volkswagen.R
import veltenor.charging.evrovex.textResource.TextResource
import veltenor.charging.evrovex.textResource.compose.toAnnotatedString

import com.daldazo.ui.VwdTheme

/**
 * A new underlined style in the primary variant foreground colour is built on each read.
 */
val highEmphasisLinkSpanStyle: SpanStyle
    @Composable
    get() = SpanStyle(
        color = VwdTheme.semColors.foregroundPrimaryVariant,
        textDecoration = TextDecoration.Underline
    )

/**
 * Same as the high emphasis style, but uses the subdued accent text colour.
 */
val lowEmphasisLinkSpanStyle: SpanStyle
    @Composable
    get() = SpanStyle(
        color = VwdTheme.semColors.accentPrimarySubduedText,
        textDecoration = TextDecoration.Underline
    )

/**
 * The Int is wrapped in TextResource.HtmlString before it is converted.
 */
val Int.asVwHeadline: AnnotatedString
    @Composable
    @ReadOnlyComposable
    get() = TextResource.HtmlString(this).toAnnotatedString()

val String.asVwHeadline: AnnotatedString
    @Composable
    @ReadOnlyComposable
    get() = TextResource.Simple(this, true).toAnnotatedString()

/**
 * The whole text gets one underlined span in the primary accent colour.
 */
@Composable
fun buildTertiaryStyledAnnotatedString(text: String): AnnotatedString =
    buildAnnotatedString {
        withStyle(
            style = SpanStyle(
                textDecoration = TextDecoration.Underline,
                color = VwdTheme.semColors.accentPrimary
            )
        ) {
            append(text)
        }
    }

/**
 * Only an empty string is replaced by the localized not-available text, so a string such as " " is
 * returned unchanged.
 */
@Composable
fun String.orNAIfEmpty(): String =
    ifEmpty { R.string.multi_volkswagen_notAvailable_value.getAsStringResource() }

/**
 * Returns the primary variant foreground colour when enabled and the disabled primary colour
 * otherwise.
 */
@Composable
fun getTextColor(enabled: Boolean) =
    if (enabled)
        VwdTheme.semColors.foregroundPrimaryVariant
    else
        VwdTheme.semColors.disabledPrimary

/**
 * When addModifier is false the receiver comes back as is, so no click handling is added.
 */
fun Modifier.conditionallyClickable(
    addModifier: Boolean,
    onClick: () -> Unit
): Modifier = if (addModifier) clickable { onClick() } else this
