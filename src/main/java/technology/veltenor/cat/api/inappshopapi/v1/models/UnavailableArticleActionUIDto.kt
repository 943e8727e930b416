/*
 * Serializable holder of a deep link plus title, message and two button labels, all required.
 */
package technology.veltenor.cat.api.inappshopapi.v1.models

import kotlinx.serialization.Serializable

@Serializable
data class UnavailableArticleActionUIDto(
    val actionDeepLink: String,
    val title: String,
    val message: String,
    val primaryButtonTitle: String,
    val secondaryButtonTitle: String
)
