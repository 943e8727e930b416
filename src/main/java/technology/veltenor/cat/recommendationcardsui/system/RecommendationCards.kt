/*
 * Shows recommendation cards in the design system's carousel, fed by a view model that Koin
 * resolves by scope name. RecommendationCards gets that view model, collects its state and passes
 * the state and the caller's action callback to RecommendationCardsContent.
 * RecommendationCardsContent animates the carousel out whenever the card list is empty. CardBadge
 * turns each card's image state into a plain illustration or a design-system badge. Two previews
 * render the content from sample states built by recommendationCardState, without any view model.
 */
package technology.veltenor.cat.recommendationcardsui.system

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.card.recommendation.RecommendationCardCarousel
import com.daldazo.ui.card.recommendation.RecommendationCardBadge
import com.daldazo.ui.utils.DebounceEventsLimiter
import java.util.UUID
import org.koin.androidx.compose.koinViewModel
import org.koin.core.qualifier.named
import technology.veltenor.cat.design.system.cardEnterAnimation
import technology.veltenor.cat.design.system.cardExitAnimation
import technology.veltenor.cat.koincompose.system.ComposableKoinContext
import technology.veltenor.cat.recommendationcards.model.RecommendationCard as RecommendationCardModel
import technology.veltenor.cat.recommendationcards.model.RecommendationCardActionType
import technology.veltenor.cat.recommendationcardsui.presentation.RecommendationCardAction
import technology.veltenor.cat.recommendationcardsui.presentation.RecommendationCardBadgeType
import technology.veltenor.cat.recommendationcardsui.presentation.RecommendationCardState
import technology.veltenor.cat.recommendationcardsui.presentation.RecommendationCardsViewModel
import technology.veltenor.cat.mvvm.system.withRegisteredLifecycle

/**
 * scopeName is both the Koin qualifier and the view-model key, so calls with different scope names
 * get separate view models, while calls with the same name under one view-model owner share one.
 */
@Composable
fun RecommendationCards(
    modifier: Modifier = Modifier,
    values: PaddingValues = PaddingValues(horizontal = 20.dp),
    limiter: DebounceEventsLimiter = DebounceEventsLimiter.get(),
    scopeName: String = "default-recommendation-cards-scope",
    onAction: (RecommendationCardAction) -> Unit = {}
) {
    ComposableKoinContext {
        val viewModel = koinViewModel<RecommendationCardsViewModel>(qualifier = named(scopeName), key = scopeName)
            .withRegisteredLifecycle()
        // collectAsState with no initial value reads a StateFlow, so the current state is used at
        // first composition and each later emission recomposes the content.
        val uiState by viewModel.states.collectAsState()

        // Both card callbacks drop the card state and forward only its action, so a caller of
        // onAction tells a tap from a close only by the action value it receives.
        RecommendationCardsContent(
            state = uiState,
            modifier = modifier,
            values = values,
            onPrimaryAction = { _, action -> onAction(action) },
            onSecondaryAction = { _, action -> onAction(action) },
            limiter = limiter
        )
    }
}

/**
 * Stateless and driven only by its arguments, which is what lets the previews render it directly.
 * Its default padding adds 16dp at the bottom, unlike the public entry point's default of
 * horizontal padding only.
 */
@Composable
private fun RecommendationCardsContent(
    state: RecommendationCardsViewModel.State,
    modifier: Modifier = Modifier,
    values: PaddingValues = PaddingValues(start = 20.dp, end = 20.dp, bottom = 16.dp),
    onPrimaryAction: (RecommendationCardState, RecommendationCardAction) -> Unit = { _, _ -> },
    onSecondaryAction: (RecommendationCardState, RecommendationCardAction) -> Unit = { _, _ -> },
    limiter: DebounceEventsLimiter = DebounceEventsLimiter.get()
) {
    val visible = state.cards.isNotEmpty()

    // When the card list becomes empty, the exit animation runs and the carousel leaves
    // composition. The full-width modifier sizes the animated container, while the caller's
    // modifier goes to the carousel inside it.
    AnimatedVisibility(
        visible = visible,
        modifier = Modifier.fillMaxWidth(),
        enter = cardEnterAnimation,
        exit = cardExitAnimation
    ) {
        // The cards run in the design system's carousel: a card's message is its text and its
        // image the badge; a tap runs the primary action and the close button the close action.
        RecommendationCardCarousel(
            items = state.cards,
            modifier = modifier,
            values = values,
            itemImage = { card -> CardBadge(image = card.image) },
            itemText = { card -> card.message },
            onItemClick = { card, _ -> onPrimaryAction(card, card.action) },
            onItemClose = { card, _ -> onSecondaryAction(card, card.closeAction) },
            limiter = limiter,
        )
    }
}

/**
 * Declared on BoxScope so the badge can align itself to the end of the enclosing box. The
 * illustration passes no alignment and keeps the box's default. Its null content description marks
 * it as decorative for accessibility services.
 */
@Composable
fun BoxScope.CardBadge(image: RecommendationCardState.ImageState) {
    when (image) {
        is RecommendationCardState.ImageState.Illustration -> {
            Image(
                painter = painterResource(id = image.resource),
                contentDescription = null
            )
        }

        is RecommendationCardState.ImageState.Badge -> {
            RecommendationCardBadge(
                icon = painterResource(id = image.resource),
                badgeType = when (image.type) {
                    RecommendationCardBadgeType.Informative -> com.daldazo.ui.card.recommendation.RecommendationCardBadgeType.New
                    RecommendationCardBadgeType.Caution -> com.daldazo.ui.card.recommendation.RecommendationCardBadgeType.Caution
                    RecommendationCardBadgeType.Active -> com.daldazo.ui.card.recommendation.RecommendationCardBadgeType.Active
                    RecommendationCardBadgeType.Success -> com.daldazo.ui.card.recommendation.RecommendationCardBadgeType.Success
                    RecommendationCardBadgeType.Critical -> com.daldazo.ui.card.recommendation.RecommendationCardBadgeType.Critical
                },
                modifier = Modifier.align(Alignment.CenterEnd)
            )
        }
    }
}

/**
 * Two cards: a dismissible one with a Caution badge and a non-dismissible one with an
 * illustration, covering both CardBadge branches.
 */
@Preview(showBackground = true)
@Composable
fun RecommendationCardsCarouselPreview() {
    VwdTheme {
        RecommendationCardsContent(
            state = RecommendationCardsViewModel.State(
                cards = listOf(
                    recommendationCardState(
                        "First card",
                        RecommendationCardState.ImageState.Badge(
                            resource = android.R.drawable.ic_dialog_info,
                            type = RecommendationCardBadgeType.Caution
                        ),
                        true
                    ),
                    recommendationCardState(
                        "Second card",
                        RecommendationCardState.ImageState.Illustration(resource = android.R.drawable.ic_dialog_alert),
                        false
                    )
                )
            )
        )
    }
}

/**
 * A single Informative card, which CardBadge renders with the design system's New badge.
 */
@Preview(showBackground = true)
@Composable
fun RecommendationCardsSingleCardsPreview() {
    VwdTheme {
        RecommendationCardsContent(
            state = RecommendationCardsViewModel.State(
                cards = listOf(
                    recommendationCardState(
                        "First card",
                        RecommendationCardState.ImageState.Badge(
                            resource = android.R.drawable.ic_dialog_info,
                            type = RecommendationCardBadgeType.Informative
                        ),
                        true
                    )
                )
            )
        )
    }
}

// Sample card state used by the previews.
private fun recommendationCardState(
    text: String,
    image: RecommendationCardState.ImageState,
    dismissible: Boolean
): RecommendationCardState {
    // Every call builds the same model card with id "123" and fixed contents; only the state's own
    // fields vary with the arguments.
    val card = RecommendationCardModel(
        "123",
        "LicenceExpired",
        "\$text with <b>bold text</b>",
        RecommendationCardModel.Image.Badge("ic_gc_battery_24", "Caution"),
        RecommendationCardActionType.Postpone,
        RecommendationCardActionType.None
    )
    // A fresh random UUID gives each sample state its own id on every call. Both actions are None,
    // so tapping or closing a preview card forwards None.
    return RecommendationCardState(
        UUID.randomUUID().toString(),
        "LicenceExpired",
        text,
        image,
        dismissible,
        RecommendationCardAction.None(),
        RecommendationCardAction.None(),
        0,
        card
    )
}
