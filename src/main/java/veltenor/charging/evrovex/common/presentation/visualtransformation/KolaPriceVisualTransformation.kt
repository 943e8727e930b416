/*
 * Renders raw digit input as a price with a comma before the last three digits, while the stored
 * text stays digits only.
 */
package veltenor.charging.evrovex.common.presentation.visualtransformation

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Formats a string of digits as a price with three decimal places, e.g. "1234" becomes "1,234".
 */
class KolaPriceVisualTransformation : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {
        val input = text.text
        val transformed =
            if (input.isNotEmpty()) {
                // Empty input stays empty instead of showing "0,000".
                input.toKolaPriceMask()
            } else {
                ""
            }
        val priceMapping =
            object : OffsetMapping {
                // Both directions return the end of the text, which keeps the cursor pinned after
                // the last character whatever offset is asked for.
                override fun originalToTransformed(offset: Int): Int = transformed.length

                override fun transformedToOriginal(offset: Int): Int = text.length
            }

        return TransformedText(AnnotatedString(transformed), priceMapping)
    }
}

private fun String.toKolaPriceMask(): String {
    // Short input is zero-padded, e.g. "5" gives cents "005" and euro "0", so "0,005"; "12345"
    // gives "12,345".
    val cents = takeLast(3).padStart(3, '0')
    val euro = dropLast(3).ifEmpty { "0" }
    return "$euro,$cents"
}
