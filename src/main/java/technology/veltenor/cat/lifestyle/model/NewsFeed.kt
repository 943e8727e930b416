package technology.veltenor.cat.lifestyle.model

import java.time.Instant

/** The lifestyle news feed: its posts in the order the backend sends them. */
data class NewsFeed(
    val posts: List<Post>
) {
    /** One post; only its text may be absent. */
    data class Post(
        val text: String?,
        val originalPostUrl: String,
        val media: List<Media>,
        val publishedAt: Instant
    )

    /** An image or video of a post. */
    data class Media(
        val url: String,
        val type: MediaType
    )

    enum class MediaType {
        Image,
        Video
    }
}
