package com.daldazo.ui.content

import android.text.style.URLSpan
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat
import com.daldazo.ui.R

/**
 * Text of the design system. Values left unspecified come from [style], which defaults to the
 * current text style.
 */
@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = LocalTextStyle.current,
) {
    androidx.compose.material.Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        textAlign = textAlign,
        lineHeight = lineHeight,
        overflow = overflow,
        maxLines = maxLines,
        onTextLayout = onTextLayout,
        style = style,
    )
}

/**
 * Text of the design system whose [text] is HTML: its links are underlined and a tap on one hands
 * its URL to [onLinkClick] (as the Google Maps consent screen's body and the profile details'
 * footnote use it).
 */
@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontFamily: FontFamily? = null,
    fontWeight: FontWeight? = null,
    fontSize: TextUnit = TextUnit.Unspecified,
    textAlign: TextAlign? = null,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = LocalTextStyle.current,
    onLinkClick: (String) -> Unit,
) {
    val annotated = remember(text, onLinkClick) { buildAnnotatedString { appendHtmlLinks(text, onLinkClick) } }
    Text(
        text = annotated,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        textAlign = textAlign,
        maxLines = maxLines,
        style = style,
    )
}

/**
 * Text of the design system for styled text; [inlineContent] fills the text's inline content
 * placeholders.
 */
@Composable
fun Text(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    inlineContent: Map<String, InlineTextContent> = mapOf(),
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = LocalTextStyle.current,
) {
    androidx.compose.material.Text(
        text = text,
        modifier = modifier,
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        textAlign = textAlign,
        lineHeight = lineHeight,
        overflow = overflow,
        maxLines = maxLines,
        inlineContent = inlineContent,
        onTextLayout = onTextLayout,
        style = style,
    )
}

private const val CHEVRON_ID = "chevron"

/**
 * [text] followed by a chevron in the text's colour. The chevron stands in the text as inline
 * content, so it wraps with the last word. With [withUnderline], [text] is read as HTML whose
 * links are underlined and hand their URL to [onLinkClick] when tapped (as NoteBox uses it).
 */
@Composable
fun TextWithChevron(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = LocalTextStyle.current,
    onLinkClick: (String) -> Unit = {},
    withUnderline: Boolean = false,
) {
    val chevronTint = color.takeOrElse { style.color.takeOrElse { LocalContentColor.current } }
    val textWithChevron = remember(text, withUnderline, onLinkClick) {
        buildAnnotatedString {
            if (withUnderline) appendHtmlLinks(text, onLinkClick) else append(text)
            appendInlineContent(CHEVRON_ID)
        }
    }
    Text(
        text = textWithChevron,
        modifier = modifier,
        color = color,
        maxLines = maxLines,
        inlineContent = mapOf(
            CHEVRON_ID to InlineTextContent(
                Placeholder(width = 16.sp, height = 12.sp, placeholderVerticalAlign = PlaceholderVerticalAlign.TextCenter),
            ) {
                Icon(painterResource(R.drawable.ic_chevron_with_spacer_12), contentDescription = null, tint = chevronTint)
            },
        ),
        style = style,
    )
}

/** Appends the plain text of [html]; each of its links is underlined and hands its URL to [onLinkClick]. */
private fun AnnotatedString.Builder.appendHtmlLinks(html: String, onLinkClick: (String) -> Unit) {
    val spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
    val offset = length
    append(spanned.toString())
    spanned.getSpans(0, spanned.length, URLSpan::class.java).forEach { span ->
        addLink(
            LinkAnnotation.Url(
                url = span.url,
                styles = TextLinkStyles(SpanStyle(textDecoration = TextDecoration.Underline)),
                linkInteractionListener = LinkInteractionListener { onLinkClick(span.url) },
            ),
            offset + spanned.getSpanStart(span),
            offset + spanned.getSpanEnd(span),
        )
    }
}
