/*
 * Header data for lifestyle content: an image URL, a title and a subtitle.
 */
package technology.veltenor.cat.lifestyle.model

data class LifestyleOverview(
    val imageUrl: String,
    val title: String,
    val subtitle: String
)
