package com.daldazo.lorvenia.resources.composables.text

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.core.text.HtmlCompat

/**
 * Shows [text] as HTML: bold, italic, underline, strike-through, font colours and links. A link
 * is underlined; tapping it passes its URL to [onClick], and without [onClick] it does nothing.
 */
@Composable
fun HtmlText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontFamily: FontFamily? = null,
    style: TextStyle = LocalTextStyle.current,
    onClick: ((String) -> Unit)? = null,
) {
    val annotatedText = remember(text, onClick) {
        HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY).toAnnotatedString(onClick)
    }
    Text(
        text = annotatedText,
        modifier = modifier,
        color = color,
        fontFamily = fontFamily,
        style = style,
    )
}

private fun Spanned.toAnnotatedString(onClick: ((String) -> Unit)?): AnnotatedString = buildAnnotatedString {
    // HtmlCompat ends paragraphs with line breaks; the trailing ones would only add empty lines.
    val spanned = this@toAnnotatedString
    val end = spanned.trimEnd().length
    append(spanned.subSequence(0, end).toString())
    spanned.getSpans(0, end, Any::class.java).forEach { span ->
        val start = spanned.getSpanStart(span)
        val spanEnd = minOf(spanned.getSpanEnd(span), end)
        if (start >= spanEnd) return@forEach
        when (span) {
            is StyleSpan -> when (span.style) {
                Typeface.BOLD -> addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, spanEnd)
                Typeface.ITALIC -> addStyle(SpanStyle(fontStyle = FontStyle.Italic), start, spanEnd)
                Typeface.BOLD_ITALIC ->
                    addStyle(SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic), start, spanEnd)
            }
            is UnderlineSpan -> addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, spanEnd)
            is StrikethroughSpan -> addStyle(SpanStyle(textDecoration = TextDecoration.LineThrough), start, spanEnd)
            is ForegroundColorSpan -> addStyle(SpanStyle(color = Color(span.foregroundColor)), start, spanEnd)
            is URLSpan -> addLink(
                LinkAnnotation.Url(
                    url = span.url,
                    styles = TextLinkStyles(SpanStyle(textDecoration = TextDecoration.Underline)),
                    linkInteractionListener = LinkInteractionListener { onClick?.invoke(span.url) },
                ),
                start,
                spanEnd,
            )
        }
    }
}
