package app.drawing

import androidx.compose.ui.text.capitalize
import androidx.compose.ui.text.decapitalize
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.toLowerCase
import androidx.compose.ui.text.toUpperCase

/**
 * Changes the case of the range [start, end) of a string.
 * Modes: 0 decapitalizes and 1 capitalizes the range when it starts at 0,
 * 2 upper-cases and any other value lower-cases it.
 */
class TextCaseTransform(val mode: Int, val locale: LocaleList) : (String, Int, Int) -> String {

    /**
     * Returns only the [start, end) slice, never the whole text; an index outside the text or
     * start greater than end makes substring throw.
     */
    override fun invoke(text: String, start: Int, end: Int): String =
        when (mode) {
            // Modes 0 and 1 change only a range that begins the string; any other range comes back
            // with its case unchanged.
            0 -> if (start == 0) text.substring(start, end).decapitalize(locale) else text.substring(start, end)
            1 -> if (start == 0) text.substring(start, end).capitalize(locale) else text.substring(start, end)
            2 -> text.substring(start, end).toUpperCase(locale)
            else -> text.substring(start, end).toLowerCase(locale)
        }
}
