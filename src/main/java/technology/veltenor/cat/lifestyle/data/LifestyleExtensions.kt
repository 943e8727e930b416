/*
 * Turns a possibly null lifestyle response into the Lifestyle domain model. A missing response
 * means the feature is unsupported. A present response is copied field by field into an Available
 * overview and tile list.
 */
package technology.veltenor.cat.lifestyle.data

import technology.veltenor.cat.api.lifestyle.v1.models.DeepLinkActionDto
import technology.veltenor.cat.api.lifestyle.v1.models.LifestyleResponseDto
import technology.veltenor.cat.api.lifestyle.v1.models.WebViewActionDto
import technology.veltenor.cat.lifestyle.model.Lifestyle
import technology.veltenor.cat.lifestyle.model.LifestyleOverview
import technology.veltenor.cat.lifestyle.model.LifestyleTile

/**
 * Converts a [LifestyleResponseDto] to a domain model [Lifestyle].
 *
 * @return The domain model representation of the lifestyle response.
 */
internal fun LifestyleResponseDto?.toLifestyle(): Lifestyle {
    return when (this) {
        // A null response maps to Unsupported, the same value InMemoryLifestyleRepository starts
        // from and resets to on remove.
        null -> Lifestyle.Unsupported
        else -> {
            // Tiles keep their order. Each onTap is matched exhaustively on its two DTO action
            // types: DeepLinkActionDto becomes DeepLink and WebViewActionDto becomes WebView, each
            // carrying the same target.
            Lifestyle.Available(
                overview = overviewTile.run {
                    // The overview's title, subtitle and imageUrl are copied without changes.
                    LifestyleOverview(
                        title = title,
                        subtitle = subtitle,
                        imageUrl = imageUrl,
                    )
                },
                tiles = tiles.map { tile ->
                    LifestyleTile(
                        id = tile.id,
                        title = tile.title,
                        subtitle = tile.subtitle,
                        imageUrl = tile.imageUrl,
                        action = when (val onTap = tile.onTap) {
                            is DeepLinkActionDto -> LifestyleTile.Action.DeepLink(onTap.target)
                            is WebViewActionDto -> LifestyleTile.Action.WebView(onTap.target)
                        },
                    )
                },
            )
        }
    }
}
