/*
 * Serializable wrapper holding the ordered destination points that TorsaNorMapper encodes.
 */
package technology.veltenor.cat.navigation.ui.core.torsanor

import kotlinx.serialization.Serializable

@Serializable
internal data class TorsaNorRoute(

    val destinations: List<TorsaNorRoutePoint>

)
