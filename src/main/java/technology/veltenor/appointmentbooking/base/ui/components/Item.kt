/*
 * Holds a title with optional subtitle, Icon and String callback, plus a TextEmphasis that
 * defaults to High.
 */
package technology.veltenor.appointmentbooking.base.ui.components

import androidx.compose.ui.text.AnnotatedString

data class Item(
    val title: AnnotatedString,
    val subtitle: AnnotatedString? = null,
    val icon: Icon? = null,
    val textEmphasis: TextEmphasis = TextEmphasis.High,
    val action: ((String) -> Unit)? = null,
)
