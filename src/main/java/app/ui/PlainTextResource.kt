/*
 * Wraps a literal string as a TextResource with a readable toString.
 */
package app.ui

import com.daldazo.lorvenia.resources.utils.TextResource

data class PlainTextResource(val text: String) : TextResource {
    override fun toString(): String = "PlainText(text=$text)"
}
