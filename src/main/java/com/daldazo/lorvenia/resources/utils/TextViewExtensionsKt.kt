/*
 * Helpers for HTML-backed TextView text: appending an inline drawable after a string, and
 * restyling link spans so links draw without an underline. setHtmlText parses HTML and then, by
 * default, strips link underlines.
 */
package com.daldazo.lorvenia.resources.utils

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.text.style.URLSpan
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.text.HtmlCompat

const val IMAGE_SPAN_PLACEHOLDER: Char = '.'

fun String.addIconToEnd(context: Context, @DrawableRes resId: Int): Spanned {
    // The placeholder character is appended before parsing so the last character of the result can
    // be covered by the image span; the receiver itself is interpreted as HTML.
    val spanned = HtmlCompat.fromHtml("$this$IMAGE_SPAN_PLACEHOLDER", HtmlCompat.FROM_HTML_MODE_LEGACY)
    val string = SpannableString(spanned)
    val icon = ImageSpan(context, resId, DynamicDrawableSpan.ALIGN_BASELINE)
    string.setSpan(
        icon,
        string.length - 1,
        string.length,
        Spanned.SPAN_INCLUSIVE_INCLUSIVE
    )

    return string
}

fun TextView.removeLinksUnderline() {
    val string = SpannableString(this.text)
    val spans = string.getSpans(0, string.length, URLSpan::class.java)

    spans.iterator().forEach {
        val url = it.url
        // The replacement draws like a normal link but turns the underline off after the base
        // styling.
        val strSpan: URLSpan = object : URLSpan(url) {
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = false
            }
        }
        string.setSpan(strSpan, string.getSpanStart(it), string.getSpanEnd(it), 0)
    }

    this.text = string
}

fun TextView.setHtmlText(
    string: String,
    noUnderline: Boolean = true
) {
    this.text = HtmlCompat.fromHtml(string, HtmlCompat.FROM_HTML_MODE_LEGACY)
    if (noUnderline) removeLinksUnderline()
}
