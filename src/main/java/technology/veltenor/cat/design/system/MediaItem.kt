/*
 * Media entries that are either an image or a video, each carrying a URL.
 */
package technology.veltenor.cat.design.system

sealed interface MediaItem {
    val url : String

    data class Image(
        override val url: String
    ) : MediaItem

    data class Video(
        override val url: String
    ) : MediaItem
}
