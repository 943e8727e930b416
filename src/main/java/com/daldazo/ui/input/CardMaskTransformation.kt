package com.daldazo.ui.input

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Shows a card number in chunks of [CARD_CHUNK_LENGTH] digits separated by a space, with the digits
 * that [maskType] hides drawn as dots: [CardMaskType.Partial] hides the first
 * [PARTIAL_MASK_CUTOFF_LENGTH] digits, [CardMaskType.Full] hides all of them.
 */
class CardMaskTransformation(private val maskType: CardMaskType?) : VisualTransformation {

    override fun filter(text: AnnotatedString): TransformedText {
        val digits = text.text
        val shown = digits.mapIndexed { index, char ->
            when (maskType) {
                CardMaskType.Full -> MASK_CHAR
                CardMaskType.Partial -> if (index < PARTIAL_MASK_CUTOFF_LENGTH) MASK_CHAR else char
                else -> char
            }
        }.joinToString("")
        val chunked = shown.chunked(CARD_CHUNK_LENGTH).joinToString(" ")

        val offsetMapping = object : OffsetMapping {
            // One space stands before every chunk but the first.
            override fun originalToTransformed(offset: Int): Int =
                if (offset == 0) 0 else offset + (offset - 1) / CARD_CHUNK_LENGTH

            override fun transformedToOriginal(offset: Int): Int =
                (offset - offset / (CARD_CHUNK_LENGTH + 1)).coerceAtMost(digits.length)
        }
        return TransformedText(AnnotatedString(chunked), offsetMapping)
    }

    private companion object {
        const val MASK_CHAR = '\u2022'
    }
}
