/*
 * Shows a string followed by a small inline icon as a single Compose Text, so the icon flows after
 * the last word rather than sitting in a separate layout slot. The text is built as an
 * AnnotatedString ending in an inline-content marker, which Text resolves through a map keyed by
 * the same id. That map supplies a placeholder sized in scaled sp that hosts an Image. Two
 * previews show a short and an overflowing string.
 */
package technology.veltenor.cat.loyalty.products.vw.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.s20
import technology.veltenor.cat.loyalty.products.base.extension.scaledSp
import technology.veltenor.cat.loyalty.products.vw.R

/**
 * Short case: the text fits on one line and the arrow follows it directly.
 */
@Composable
@Preview(showBackground = true)
fun PreviewTextWithTrailingIcon() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(s20),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TextWithTrailingIcon(leadingText = "Customise your protection for any eventuality")
    }
}

/**
 * Long case: exercises the two-line limit with ellipsis truncation.
 */
@Composable
@Preview(showBackground = true)
fun PreviewTextWithTrailingIconOverflowing() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(s20),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TextWithTrailingIcon(leadingText = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. Ut enim ad minim veniam, quis nostrud exercitation ullamco laboris nisi ut aliquip ex ea commodo consequat.")
    }
}

/**
 * Text of at most two lines that ends with an inline icon.
 */
@Composable
fun TextWithTrailingIcon(modifier: Modifier = Modifier,
                         leadingText: String,
                         @DrawableRes icon: Int =  R.drawable.ic_arrow_right,
                         color: Color = VwdTheme.semColors.foregroundPrimaryVariant,
                         style: TextStyle = VwdTheme.typography.vwdLabel16Regular,
) {
    // The id given to appendInlineContent must equal the key of the inlineContent map below, or
    // the placeholder is not filled by the Image.
    val textWithIcon = buildAnnotatedString {
        append(leadingText)
        appendInlineContent("inlineContent_id", "[icon]")
    }
    // The font size and line height are both 16 scaled sp, so two lines stay compact. The 12 sp
    // icon placeholder, aligned to the bottom of its line, fits inside that line height.
    Text(
        textWithIcon,
        modifier = modifier,
        color = color,
        fontSize = scaledSp(16),
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        inlineContent = mapOf(
            "inlineContent_id" to InlineTextContent(
                Placeholder(
                    width = scaledSp(12),
                    height = scaledSp(12),
                    placeholderVerticalAlign = PlaceholderVerticalAlign.Bottom,
                ),
            ) {
                // A null content description marks the icon as decorative, so accessibility
                // services skip it.
                Image(painter = painterResource(id = icon), contentDescription = null)
            }
        ),
        style = style.copy(fontSize = scaledSp(16), lineHeight = scaledSp(16)),
    )
}
