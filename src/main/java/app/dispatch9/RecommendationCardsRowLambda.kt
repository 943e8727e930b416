/*
 * Adds one lazy list item per element of items to a LazyListScope. Each item gets a content type
 * from RecommendationCardContentType and is drawn by RecommendationCardItemContent. Every
 * constructor value is passed through to that content, so invoking this lambda only declares the
 * items, and the cards compose when the list lays them out.
 */
package app.dispatch9

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import com.daldazo.ui.utils.DebounceEventsLimiter
import com.daldazo.ui.vehicle.main.composable.recommendationCard.RecommendationCardContentType
import com.daldazo.ui.vehicle.main.composable.recommendationCard.RecommendationCardItemContent

class RecommendationCardsRowLambda(val items: List<*>, val modifier: Modifier, val cardContent: Function4<*, *, *, *, *>, val cardHeader: Function3<*, *, *, *>, val onCardClick: Function1<*, *>, val onCardDismiss: Function1<*, *>, val onPrimaryAction: Function2<*, *, *>, val onSecondaryAction: Function2<*, *, *>, val contentPadding: PaddingValues, val eventsLimiter: DebounceEventsLimiter, val enabled: Boolean) : Function1<LazyListScope, Unit> {
    override fun invoke(p1: LazyListScope) {
        // The item count is items.size, so an empty list adds nothing, and the null key makes
        // items keyed by position.
        p1.items(
            items.size,
            null,
            RecommendationCardContentType(
                items
            ),
            composableLambdaInstance(
                2039820996,
                true,
                RecommendationCardItemContent(
                    items,
                    modifier,
                    items,
                    cardContent,
                    cardHeader,
                    onCardClick,
                    onCardDismiss,
                    onPrimaryAction,
                    onSecondaryAction,
                    contentPadding,
                    eventsLimiter,
                    enabled
                )
            ) as @Composable LazyItemScope.(Int) -> Unit
        )
    }
}
