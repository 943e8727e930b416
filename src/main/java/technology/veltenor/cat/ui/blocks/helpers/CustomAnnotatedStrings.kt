/*
 * Builds one styled AnnotatedString by appending up to four text pieces in a fixed order: bold,
 * italic, underlined, then link text in blue with an underline. Each piece gets its own span, and
 * the pieces are joined with no separator.
 */
package technology.veltenor.cat.ui.blocks.helpers

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle

class CustomAnnotatedStrings(
    private val boldText: String? = "",
    private val italicText: String? = "",
    private val underLineText: String? = "",
    val linkUrl: String? = null
) {

    fun build(): AnnotatedString {
        return buildAnnotatedString {
            boldText?.let {
                withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
                    append(it)
                }
            }
            italicText?.let {
                withStyle(style = SpanStyle(fontStyle = FontStyle.Italic)) {
                    append(it)
                }
            }
            underLineText?.let {
                withStyle(style = SpanStyle(textDecoration = TextDecoration.Underline)) {
                    append(it)
                }
            }
            // Only the URL text is appended and styled to look like a link; no URL annotation or
            // click handling is attached here.
            linkUrl?.let {
                withStyle(style = SpanStyle(textDecoration = TextDecoration.Underline, color = Color.Blue)) {
                    append(it)
                }
            }
        }
    }


}
