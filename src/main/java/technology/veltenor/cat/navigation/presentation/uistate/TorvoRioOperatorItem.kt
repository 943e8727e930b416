/*
 * One selectable operator, serializable with kotlinx.serialization, carrying its name, id and
 * selection flag.
 */
package technology.veltenor.cat.navigation.presentation.uistate

import kotlinx.serialization.Serializable

@Serializable
data class TorvoRioOperatorItem(
    val name: String,
    val id: String,
    val isSelected: Boolean,
)
