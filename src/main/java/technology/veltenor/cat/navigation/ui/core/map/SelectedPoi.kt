/*
 * Serializable id and coordinate of the selected map point, kept in SavedStateHandle.
 */
package technology.veltenor.cat.navigation.ui.core.map

import java.io.Serializable
import technology.veltenor.cat.navigation.domain.Coordinate

data class SelectedPoi(val id: String, val coordinate: Coordinate): Serializable {
    companion object
}
