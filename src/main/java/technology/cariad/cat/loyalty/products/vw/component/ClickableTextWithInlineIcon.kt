/*
 * Renders one tappable Text that joins an optional headline line, an optional prefix, an
 * underlined label, a 16sp inline icon and trailing text, and calls action when tapped. The
 * annotated string reserves the icon slot under an id, and the inlineContent map passed to Text
 * supplies the Icon drawn there under that same key. The two previews show a minimal call with a
 * custom icon and colour, and a call that uses the defaults with headline and prefix set.
 */
package technology.cariad.cat.loyalty.products.vw.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.s16
import com.daldazo.ui.s20
import technology.veltenor.cat.loyalty.products.vw.R

@Composable
fun ClickableTextWithInlineIcon(
    modifier: Modifier = Modifier,
    headlineText: String? = null,
    prefixText: String? = null,
    clickableText: String,
    trailingText: String,
    color: Color = VwdTheme.semColors.foregroundSubdued,
    @DrawableRes iconRes: Int = R.drawable.ic_external_link_16,
    action: () -> Unit
) {
    // Segments are appended in a fixed order; headline "A", prefix "(", clickable "B" and trailing
    // ")" give "A\n(B " then the icon, then " )".
    val annotatedString = buildAnnotatedString {

        // A null headline adds nothing, so no empty first line appears; an empty string would
        // still add the newline.
        if (headlineText != null) {
            append("$headlineText\n")
        }

        // A null prefix appends nothing, so the underlined label starts where the headline line
        // ends.
        append(prefixText ?: "")

        // Apply clickable text style
        withStyle(style = SpanStyle(textDecoration = TextDecoration.Underline)) {
            append(clickableText)
        }

        append(" ")

        // This id must equal the key in inlineContentMap, which is how Text finds the composable
        // to draw in this slot; alternateText is what the slot holds in the string's plain text.
        appendInlineContent(id = "inlineContent_id", alternateText = "[icon]")

        // The leading space keeps the trailing text apart from the icon; an empty trailingText
        // still leaves that space.
        append(" $trailingText")
    }

    // The placeholder reserves a 16sp square, centred on the text line, that the icon is laid out
    // in.
    val inlineContentMap = mapOf(
        // Example of a sized icon using Material Compose library.
        "inlineContent_id" to InlineTextContent(
            Placeholder(
                width = 16.sp,
                height = 16.sp,
                placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter
            )
        ) {
            // The tint comes from LocalContentColor at this point in the tree, not from the color
            // argument given to Text.
            Icon(
                painter = painterResource(id = iconRes),
                contentDescription = "Alert icon",
                tint = LocalContentColor.current,
                modifier = Modifier.size(size = s16)
            )
        }
    )

    // The click handler sits on the whole Text, so a tap on the headline or trailing text also
    // calls action, not only the underlined label.
    Text(
        text = annotatedString,
        fontSize = 14.sp,
        color = color,
        inlineContent = inlineContentMap,
        modifier = modifier.clickable { action() }
    )
}

/**
 * With no headline or prefix, the output starts directly with the underlined label, followed by
 * the bullet icon and " link", all in cyan.
 */
@Composable
@Preview(showBackground = true)
fun PreviewCustomClickableTextWithInlineIcon() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(s20),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,

    ) {
        ClickableTextWithInlineIcon(
            clickableText = "Click on the ",
            trailingText = "link",
            color = Color.Cyan,
            iconRes = R.drawable.ic_bullet_4,
            action = {}
        )
    }
}

/**
 * Uses the default colour and the external-link icon, with the headline on its own line above the
 * parenthesised label.
 */
@Composable
@Preview(showBackground = true)
fun PreviewDefaultClickableTextWithInlineIcon() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(s20),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,

    ) {
        ClickableTextWithInlineIcon(
            headlineText = "Angebot der Musterfinanz GmbH.",
            prefixText = "(",
            clickableText = "Impressum & Rechtliches",
            trailingText = ")",
            action = {}
        )
    }
}
