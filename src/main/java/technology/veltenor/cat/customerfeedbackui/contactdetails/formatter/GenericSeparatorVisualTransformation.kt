/*
 * Base class for Compose visual transformations that insert separator characters into displayed
 * text. Subclasses supply transform to build the shown text and isSeparator to mark which
 * characters were inserted. filter then derives both cursor offset mappings from those marks
 * alone.
 */
package technology.veltenor.cat.customerfeedbackui.contactdetails.formatter

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation
import technology.veltenor.cat.core.annotations.CatInternalApi

@CatInternalApi
abstract class GenericSeparatorVisualTransformation : VisualTransformation {
    /**
     * transform runs once per filter call, and the mapping object captures its result so both
     * directions read the same text.
     */
    override fun filter(text: AnnotatedString): TransformedText =
        transform(text).let { transformedText ->
            TransformedText(
                AnnotatedString(transformedText.toString()),
                object : OffsetMapping {
                    // Offsets follow the non-separator positions of the transformed text.
                    override fun originalToTransformed(offset: Int): Int {
                        // For each non-separator character, this keeps its index plus one. For
                        // example, with "12-34" and '-' as separator, this gives [1,2,4,5], and
                        // prepending 0 yields [0,1,2,4,5].
                        val offsetMap = transformedText.withIndex()
                            .mapNotNull { (i, c) -> i.takeUnless { isSeparator(c) }?.let { it + 1 } }
                        // An offset greater than the number of non-separator characters throws
                        // IndexOutOfBoundsException. transform must therefore keep every original
                        // character as a non-separator.
                        return (listOf(0) + offsetMap)[offset]
                    }

                    // Subtracts the separators that lie before the given offset.
                    override fun transformedToOriginal(offset: Int): Int {
                        val separatorsCount = transformedText.withIndex()
                            .mapNotNull { (i, c) -> i.takeIf { isSeparator(c) } }
                            .count { it < offset }
                        // For "12-34", offset 3 has one separator before it and maps to 2. Offset
                        // 2 has none before it and stays 2.
                        return offset - separatorsCount
                    }
                }
            )
        }
    abstract fun isSeparator(character: Char) : Boolean

    abstract fun transform(input: CharSequence) : CharSequence
}
