/*
 * Pairs a button label with the ActionDto it triggers; neither field has a default.
 */
package technology.veltenor.cat.api.recommendationsapi.v1.models

import kotlinx.serialization.Serializable

@Serializable
data class ButtonDto(
    val text: String,
    val action: ActionDto
)
