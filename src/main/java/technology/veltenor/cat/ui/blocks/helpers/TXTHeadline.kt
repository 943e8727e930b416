/*
 * Holds a headline's styled title, which defaults to leading alignment and high emphasis.
 */
package technology.veltenor.cat.ui.blocks.helpers

import androidx.compose.ui.text.AnnotatedString

data class TXTHeadline(
    val title: AnnotatedString,
    val alignment: HorizontalAlignment = HorizontalAlignment.Leading,
    val emphasis: TextEmphasis = TextEmphasis.High
)
