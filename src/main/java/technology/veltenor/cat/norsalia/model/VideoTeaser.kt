/*
 * Immutable value for a video teaser: preview media with a fallback image, texts, and the main
 * video link.
 */
package technology.veltenor.cat.norsalia.model

data class VideoTeaser(
    val previewVideoContentUrl: String,
    val previewFallbackImageUrl: String,
    val headline: String,
    val description: String,
    val mainVideoButtonText: String,
    val mainVideoContentUrl: String,
)
