/*
 * Converts a news feed response into NewsFeed, keeping post and media order. Media types map to
 * domain enums, and each publishing time is converted from a kotlinx.datetime Instant to
 * java.time.Instant.
 */
package technology.veltenor.cat.lifestyle.data

import kotlin.time.toJavaInstant
import kotlinx.datetime.toStdlibInstant
import technology.veltenor.cat.api.lifestyle.v1.models.NewsfeedMediaDtoTypeDto
import technology.veltenor.cat.api.lifestyle.v1.models.NewsfeedResponseDto
import technology.veltenor.cat.lifestyle.model.NewsFeed

/**
 * Converts a [NewsfeedResponseDto] to a domain model [NewsFeed].
 *
 * @return The domain model representation of the news feed response.
 */
@OptIn(kotlin.time.ExperimentalTime::class)
internal fun NewsfeedResponseDto.toNewsFeed(): NewsFeed {
    // publishedAt passes through kotlin.time.Instant first, which is why ExperimentalTime is opted
    // in.
    return NewsFeed(
        posts = data.map { dto ->
            NewsFeed.Post(
                text = dto.text,
                originalPostUrl = dto.originalPostUrl,
                media = dto.media.map { mediaDto ->
                    NewsFeed.Media(
                        url = mediaDto.url,
                        type = when (mediaDto.type) {
                            // This when has no else branch, so a new DTO media type stops
                            // compilation until it is mapped here.
                            NewsfeedMediaDtoTypeDto.IMAGE -> NewsFeed.MediaType.Image
                            NewsfeedMediaDtoTypeDto.VIDEO -> NewsFeed.MediaType.Video
                        },
                    )
                },
                publishedAt = dto.publishedAt.toStdlibInstant().toJavaInstant(),
            )
        },
    )
}
