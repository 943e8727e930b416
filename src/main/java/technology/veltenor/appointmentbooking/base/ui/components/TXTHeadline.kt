/*
 * Headline text with a HorizontalAlignment defaulting to Leading and a TextEmphasis defaulting to
 * High.
 */
package technology.veltenor.appointmentbooking.base.ui.components

import androidx.compose.ui.text.AnnotatedString

data class TXTHeadline(
    val title: AnnotatedString,
    val alignment: HorizontalAlignment = HorizontalAlignment.Leading,
    val emphasis: TextEmphasis = TextEmphasis.High,
)
