/*
 * Composable callback that draws a RecommendationCardBadge with a placeholder icon and the stored
 * badge type. The enabled flag is passed through as the badge's visibility. The BoxScope and card
 * data arguments are accepted on every call but are never read.
 */
package app.ui.callbacks4

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.daldazo.ui.R
import com.daldazo.ui.card.recommendation.RecommendationCardBadge
import com.daldazo.ui.card.recommendation.RecommendationCardBadgeType

internal class RecommendationCardBadgePreview(
    private val badgeType: RecommendationCardBadgeType,
    private val enabled: Boolean,
) {
    @Composable
    operator fun invoke(scope: BoxScope, carouselInfo: RecommendationCardData) {
        RecommendationCardBadge(
            icon = painterResource(R.drawable.ic_placeholder_24),
            type = badgeType,
            isVisible = enabled,
        )
    }
}
