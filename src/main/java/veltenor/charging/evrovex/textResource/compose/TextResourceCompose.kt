package veltenor.charging.evrovex.textResource.compose

import android.content.res.Resources
import android.graphics.Typeface
import android.text.Spanned
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.State
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.core.text.HtmlCompat
import veltenor.charging.evrovex.textResource.TextResource

/** Tag of the annotations that carry a link's URL in the texts built here. */
private const val URL_TAG = "URL"

/**
 * The resources text resources are read from, for example localized to the SDK's language. Without
 * a provider, the context's own resources are used.
 */
val LocalTextResourceI18n = staticCompositionLocalOf<Resources?> { null }

/**
 * Resolves the text and, for HTML text, turns its markup into styles: bold, italic, underline,
 * and links, which get [linkStyle] and carry their URL for [addUrlListener].
 */
@Composable
@ReadOnlyComposable
fun TextResource.toAnnotatedString(linkStyle: SpanStyle? = null): AnnotatedString {
    val resources = LocalTextResourceI18n.current ?: LocalContext.current.resources
    val text = resolve(resources)
    if (!isHtml) return AnnotatedString(text)
    val spanned = HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT)
    return spanned.toAnnotatedString(linkStyle)
}

/**
 * Calls [onUrlClick] with the URL of the link under a tap. [layoutResult] holds the layout of the
 * text this modifier is on (set from its onTextLayout); taps before the first layout do nothing.
 */
fun Modifier.addUrlListener(
    layoutResult: State<TextLayoutResult?>,
    onUrlClick: (String) -> Unit,
): Modifier = pointerInput(layoutResult, onUrlClick) {
    detectTapGestures { position ->
        val layout = layoutResult.value ?: return@detectTapGestures
        val offset = layout.getOffsetForPosition(position)
        layout.layoutInput.text
            .getStringAnnotations(URL_TAG, offset, offset)
            .firstOrNull()
            ?.let { onUrlClick(it.item) }
    }
}

private fun TextResource.resolve(resources: Resources): String = when (this) {
    is TextResource.Simple -> string
    is TextResource.String -> resources.getString(id, *args.orEmpty().toTypedArray())
    is TextResource.HtmlString -> resources.getString(id, *args.orEmpty().toTypedArray())
    is TextResource.Plural -> resources.getQuantityString(id, quantity, *args.orEmpty().toTypedArray())
    is TextResource.HtmlPlural -> resources.getQuantityString(id, quantity, *args.orEmpty().toTypedArray())
    is TextResource.Combined -> items.joinToString(
        separator = separator.orEmpty(),
        prefix = prefix.orEmpty(),
        postfix = postfix.orEmpty(),
    ) { it.resolve(resources) }
}

private fun Spanned.toAnnotatedString(linkStyle: SpanStyle?): AnnotatedString = buildAnnotatedString {
    // HTML paragraphs end in line breaks that would show as empty lines below the text.
    val text = this@toAnnotatedString.toString().trimEnd()
    append(text)
    for (span in getSpans(0, length, Any::class.java)) {
        val start = getSpanStart(span)
        val end = minOf(getSpanEnd(span), text.length)
        if (start >= end) continue
        when (span) {
            is URLSpan -> {
                addStringAnnotation(URL_TAG, span.url, start, end)
                linkStyle?.let { addStyle(it, start, end) }
            }
            is StyleSpan -> when (span.style) {
                Typeface.BOLD -> addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, end)
                Typeface.ITALIC -> addStyle(SpanStyle(fontStyle = FontStyle.Italic), start, end)
                Typeface.BOLD_ITALIC -> addStyle(
                    SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic),
                    start,
                    end,
                )
            }
            is UnderlineSpan -> addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)
        }
    }
}
