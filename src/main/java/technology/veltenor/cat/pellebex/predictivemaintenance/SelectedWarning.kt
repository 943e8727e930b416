/*
 * Serializable record of a chosen warning notification, holding its numeric id and a list of
 * numeric-key, string-value parameters.
 */
package technology.veltenor.cat.pellebex.predictivemaintenance

import kotlinx.serialization.Serializable

@Serializable
data class SelectedWarning(
    val notificationId: Long,
    val parameters: List<Parameter>,
) {
    @Serializable
    data class Parameter(
        val key: Long,
        val value: String,
    )
}
