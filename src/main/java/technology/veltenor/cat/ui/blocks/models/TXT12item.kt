/*
 * One labelled entry with styled text, an optional icon, high emphasis by default and an optional
 * callback taking a string.
 */
package technology.veltenor.cat.ui.blocks.models

import androidx.compose.ui.text.AnnotatedString

import technology.veltenor.cat.ui.blocks.helpers.TextEmphasis

data class TXT12item(
    val label: AnnotatedString,
    val icon: TXT12Icon?,
    val textEmphasis: TextEmphasis = TextEmphasis.High,
    val action: ((String) -> Unit)? = null
)
