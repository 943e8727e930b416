/*
 * Turns HTML strings into Compose `AnnotatedString`s and shows them, with two ways of handling
 * links. The String `HtmlText` converts through the private converter, which turns links into
 * `LinkAnnotation.Url` entries whose listener calls `onClick`. The `AnnotatedString` overload and
 * `HtmlTextWithChevron` instead use "url" string annotations from the public converter, together
 * with a pointer handler from app.htmltext. Both converters parse in `HtmlCompat` legacy mode,
 * copy the text up to a trimmed end and map each Android span onto a style over the same range,
 * clipped to that end.
 */
package com.daldazo.lorvenia.resources.composables.text

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.compose.foundation.clickable
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.foundation.text.appendInlineContent
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.core.text.HtmlCompat
import app.htmltext.urlTapGestureHandler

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
    // The key includes `onClick` because the link listeners capture it. A caller that passes a new
    // lambda on each composition makes this parse again every time.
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
    // `trimEnd()` with no argument drops every trailing whitespace character, spaces included. For
    // a Spanned of "Hi\n\n", end is 2 and only "Hi" is appended.
    val end = spanned.trimEnd().length
    append(spanned.subSequence(0, end).toString())
    // `getSpans` also returns spans that start inside the range but run past `end`. The next two
    // lines clip those spans and skip any that are left empty.
    spanned.getSpans(0, end, Any::class.java).forEach { span ->
        val start = spanned.getSpanStart(span)
        // A bold span over 1..4 in "Hi\n\n" is clipped to 1..2. A span starting at 2 would give
        // start == spanEnd and is skipped.
        val spanEnd = minOf(spanned.getSpanEnd(span), end)
        if (start >= spanEnd) return@forEach
        // Span types not listed here are dropped, and so is a `StyleSpan` whose style is NORMAL.
        when (span) {
            is StyleSpan -> when (span.style) {
                Typeface.BOLD -> addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, spanEnd)
                Typeface.ITALIC -> addStyle(SpanStyle(fontStyle = FontStyle.Italic), start, spanEnd)
                // Bold-italic is applied here as one combined `SpanStyle`, whereas the public
                // converter adds two separate styles.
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

/**
 * Shows converted HTML [text] (see [toAnnotatedString]) with its [inlineContent]. A tap on a
 * "url" annotation passes its URL to [onUrlClick]; without [onUrlClick] links do nothing.
 */
@Composable
fun HtmlText(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    inlineContent: Map<String, InlineTextContent> = emptyMap(),
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = LocalTextStyle.current,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    fontStyle: FontStyle? = null,
    fontWeight: FontWeight? = null,
    fontFamily: FontFamily? = null,
    letterSpacing: TextUnit = TextUnit.Unspecified,
    textDecoration: TextDecoration? = null,
    textAlign: TextAlign? = null,
    lineHeight: TextUnit = TextUnit.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    onUrlClick: ((String) -> Unit)? = null,
) {
    // The tap handler is given this state so it can use the layout from the most recent
    // `onTextLayout`. The state stays null until the first layout pass.
    val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
    Text(
        text = text,
        modifier = if (onUrlClick != null) {
            // `pointerInput` is keyed on the text and the callback, so gesture handling restarts
            // with the new values whenever either one changes.
            modifier.pointerInput(text, onUrlClick, urlTapGestureHandler(layoutResult, text, onUrlClick))
        } else {
            // Without `onUrlClick` no pointer input is installed, so the "url" annotations stay in
            // the text but nothing reacts to them.
            modifier
        },
        color = color,
        fontSize = fontSize,
        fontStyle = fontStyle,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
        textAlign = textAlign,
        lineHeight = lineHeight,
        overflow = overflow,
        maxLines = maxLines,
        inlineContent = inlineContent,
        onTextLayout = {
            layoutResult.value = it
            onTextLayout(it)
        },
        style = style,
    )
}

/**
 * Shows [text] as HTML. While [isExpandable], a chevron trails the last word, and a tap on the
 * text calls [onClick].
 */
@Composable
fun HtmlTextWithChevron(
    text: String,
    modifier: Modifier = Modifier,
    isExpandable: Boolean = true,
    color: Color = Color.Unspecified,
    lineHeight: TextUnit = TextUnit.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    style: TextStyle = LocalTextStyle.current,
    onClick: (() -> Unit)? = null,
) {
    // Because the click handler goes on the outer modifier, a tap anywhere on the text calls
    // `onClick` in both branches.
    val clickableModifier = if (onClick != null) modifier.clickable(onClick = onClick) else modifier
    if (isExpandable) {
        // The fully qualified name calls the library composable rather than this function, which
        // has the same name.
        app.htmltext.HtmlTextWithChevron(
            html = text,
            style = style,
            modifier = clickableModifier,
            color = color,
            lineHeight = lineHeight,
            maxLines = maxLines,
            onTextLayout = onTextLayout,
        )
    } else {
        // Converted with no style overrides and no placeholder, and shown without `onUrlClick`, so
        // links are styled but not tappable. Only `text` keys the `remember`.
        HtmlText(
            text = remember(text) { HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY).toAnnotatedString(emptyMap()) },
            modifier = clickableModifier,
            onTextLayout = onTextLayout,
            style = style,
            color = color,
            lineHeight = lineHeight,
            maxLines = maxLines,
        )
    }
}

/**
 * Converts HTML spans into styles: bold, italic, underline, strike-through, font colours, and
 * links as "url" annotations. A style given in [spanStyles] under the span's HTML tag ("b", "i",
 * "u", "s", "font", "a") is used for that span instead. Trailing line breaks are dropped; with a
 * [placeholderId], the inline content of that id is appended at the end.
 */
fun Spanned.toAnnotatedString(
    spanStyles: Map<String, SpanStyle>,
    placeholderId: String? = null,
): AnnotatedString = buildAnnotatedString {
    val spanned = this@toAnnotatedString
    // Only newlines are trimmed here, so trailing spaces remain. For "Hi \n", end is 3.
    val end = spanned.trimEnd('\n').length
    append(spanned.subSequence(0, end).toString())
    spanned.getSpans(0, end, Any::class.java).forEach { span ->
        val start = spanned.getSpanStart(span)
        val spanEnd = minOf(spanned.getSpanEnd(span), end)
        if (start >= spanEnd) return@forEach
        when (span) {
            is StyleSpan -> when (span.style) {
                Typeface.BOLD ->
                    addStyle(spanStyles["b"] ?: SpanStyle(fontWeight = FontWeight.Bold), start, spanEnd)
                Typeface.ITALIC ->
                    addStyle(spanStyles["i"] ?: SpanStyle(fontStyle = FontStyle.Italic), start, spanEnd)
                // Both styles are added over the same range, so an override under "b" or "i"
                // applies to its own half of bold-italic text.
                Typeface.BOLD_ITALIC -> {
                    addStyle(spanStyles["b"] ?: SpanStyle(fontWeight = FontWeight.Bold), start, spanEnd)
                    addStyle(spanStyles["i"] ?: SpanStyle(fontStyle = FontStyle.Italic), start, spanEnd)
                }
            }
            is UnderlineSpan ->
                addStyle(spanStyles["u"] ?: SpanStyle(textDecoration = TextDecoration.Underline), start, spanEnd)
            is StrikethroughSpan ->
                addStyle(spanStyles["s"] ?: SpanStyle(textDecoration = TextDecoration.LineThrough), start, spanEnd)
            is ForegroundColorSpan ->
                addStyle(spanStyles["font"] ?: SpanStyle(color = Color(span.foregroundColor)), start, spanEnd)
            is URLSpan -> {
                // The "url" annotation carries the link target. The style alone makes nothing
                // tappable.
                addStyle(spanStyles["a"] ?: SpanStyle(textDecoration = TextDecoration.Underline), start, spanEnd)
                addStringAnnotation("url", span.url, start, spanEnd)
            }
        }
    }
    // The placeholder is appended after the trimmed end, so no span covers it. It shows only if
    // the `inlineContent` passed to `Text` has an entry under the same id.
    if (placeholderId != null) {
        appendInlineContent(placeholderId)
    }
}
