/*
 * Holds opening and closing times as unvalidated strings, serializable with kotlinx.serialization.
 */
package technology.veltenor.cat.navigation.search.model.details

import kotlinx.serialization.Serializable

@Serializable
data class OpenCloseTime(
    val opening: String,
    val closing: String
)
