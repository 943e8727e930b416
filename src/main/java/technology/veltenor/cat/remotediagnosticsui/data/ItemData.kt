package technology.veltenor.cat.remotediagnosticsui.data

import androidx.compose.ui.text.AnnotatedString

/**
 * Represents a single item with data to be displayed in a UI.
 *
 * This data class encapsulates the information to render a list item, including
 * its primary text label, an optional icon, a text emphasis level, and an optional
 * action.
 *
 * @property label The primary text label of the item, using [AnnotatedString] for potential
 * styling like bold or different colors within the text.
 * @property icon An optional [ItemIconData] that specifies the icon to be displayed
 * alongside the label.
 * @property textEmphasis Defines how prominently the [label] should be displayed.
 * Defaults to [TextEmphasis.High].
 * @property action An optional lambda function invoked for the item.
 * It receives a [String] as a parameter.
 */
data class ItemData(
    val label: AnnotatedString,
    val icon: ItemIconData?,
    val textEmphasis: TextEmphasis = TextEmphasis.High,
    val action: ((String) -> Unit)? = null,
)
