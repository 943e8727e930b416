/*
 * Turns a stream of loadable recommendation data into UI state: one card state per recommendation,
 * plus an optional action the view should run without a tap. The init block collects the stream
 * and replaces the state on every success. It also emits a Loaded analytics event for each card.
 * createAction maps each domain action type to a UI action whose lambdas capture the card id, call
 * the block, hide or postpone use cases and emit a matching event, mostly launched in
 * ApplicationScope. The view reports taps through onAction and calls onAutomaticAction once it has
 * consumed the automatic action.
 */
package technology.veltenor.cat.recommendationcardsui.presentation

import kotlinx.coroutines.launch
import technology.veltenor.cat.coroutines.extensions.ApplicationScope
import technology.veltenor.cat.data.extensions.Data
import technology.veltenor.cat.data.extensions.LoadableData
import technology.veltenor.cat.events.domain.EmitEventUseCase
import technology.veltenor.cat.mvvm.presentation.StatefulViewModel
import technology.veltenor.cat.mvvm.presentation.ViewModelState
import technology.veltenor.cat.recommendationcards.domain.BlockRecommendationCardUseCase
import technology.veltenor.cat.recommendationcards.domain.HideRecommendationCardUseCase
import technology.veltenor.cat.recommendationcards.domain.ObserveRecommendationCardsUseCase
import technology.veltenor.cat.recommendationcards.domain.PostponeRecommendationCardUseCase
import technology.veltenor.cat.recommendationcards.domain.SetRenewLicenseUseCase
import technology.veltenor.cat.recommendationcards.model.RecommendationCard
import technology.veltenor.cat.recommendationcards.model.RecommendationCardActionType
import technology.veltenor.cat.recommendationcards.model.Recommendations
import technology.veltenor.cat.recommendationcardsui.model.Event
import technology.veltenor.cat.usecase.domain.invoke

/**
 * Starts from State(), so the view sees an empty card list and no automatic action until the first
 * successful emission arrives.
 */
internal class RecommendationCardsViewModel(
    private val observeRecommendationCards: ObserveRecommendationCardsUseCase,
    private val blockRecommendationCard: BlockRecommendationCardUseCase,
    private val hideRecommendationCard: HideRecommendationCardUseCase,
    private val postponeRecommendationCard: PostponeRecommendationCardUseCase,
    private val setRenewLicense: SetRenewLicenseUseCase,
    private val emitEvent: EmitEventUseCase<Event>,
    private val drawableResource: DrawableResource
) : StatefulViewModel<RecommendationCardsViewModel.State>(State()) {

    init {
        // Each emission first updates the state and then emits events. A card that stays present
        // across several successful emissions gets a Loaded event every time, not just once.
        launchWhenActive {
            observeRecommendationCards().collect { data ->
                setState(toState(data))
                // Loading and Error emissions change nothing here, and toState returns the current
                // state for them.
                if (data is Data.Success) {
                    data.value.cards.forEach { card ->
                        trackLoadedAnalyticsAction(card.id)
                    }
                }
            }
        }
    }

    /**
     * Fire-and-forget: the method returns before blocking finishes and does not touch state
     * itself.
     */
    private fun block(id: String) {
        ApplicationScope.launch { blockRecommendationCard(id) }
    }

    /**
     * Returns null when no card has the id. If ids repeat, the first match in list order wins.
     */
    private fun getRecommendationCardState(state: State, id: String): RecommendationCardState? =
        state.cards.firstOrNull { it.id == id }

    private fun hide(id: String) {
        ApplicationScope.launch { hideRecommendationCard(id) }
    }

    private fun postpone(id: String) {
        ApplicationScope.launch { postponeRecommendationCard(id) }
    }

    /**
     * On Loading or Error the previous cards stay visible. On Success every card is rebuilt. The
     * close button is shown only when closeAction is not None. The index records the card's list
     * position, and the source card is kept alongside. automaticAction is recomputed on each
     * success, so it can reappear after onAutomaticAction cleared it if the matching card is still
     * present. Example: cards [A DeepLink, B RenewLicense shown automatically, C the same] yield
     * B's action.
     */
    private fun toState(data: LoadableData<Recommendations>): State = when (data) {
        is Data.Loading -> state
        is Data.Error -> state
        is Data.Success -> state.copy(
            cards = data.value.cards.mapIndexed { index, card ->
                RecommendationCardState(
                    card.id,
                    card.type,
                    card.message,
                    when (val image = card.image) {
                        is RecommendationCard.Image.Badge -> RecommendationCardState.ImageState.Badge(
                            drawableResource.toIconResource(image.iconId),
                            image.type.toRecommendationCardBadgeType()
                        )
                        is RecommendationCard.Image.Illustration -> RecommendationCardState.ImageState.Illustration(
                            drawableResource.toIllustrationResource(image.id)
                        )
                    },
                    card.closeAction != RecommendationCardActionType.None,
                    createAction(card.id, card.action),
                    createAction(card.id, card.closeAction),
                    index,
                    card
                )
            },
            // The first renew-license card that asks to be opened without user interaction
            automaticAction = data.value.cards.firstOrNull {
                (it.action as? RecommendationCardActionType.OpenRenewLicense)?.content?.showAutomatically == true
            }?.let { createAction(it.id, it.action) }
        )
    }

    /**
     * Each tracker launches its own coroutine, so events are emitted independently of the use-case
     * calls they accompany.
     */
    private fun trackBlockedAnalyticsAction(id: String) {
        ApplicationScope.launch { emitEvent(Event.Blocked(id)) }
    }

    private fun trackClickedAnalyticsAction(id: String) {
        ApplicationScope.launch { emitEvent(Event.Clicked(id)) }
    }

    private fun trackCompletedAnalyticsAction(id: String) {
        ApplicationScope.launch { emitEvent(Event.Completed(id)) }
    }

    private fun trackLoadedAnalyticsAction(id: String) {
        ApplicationScope.launch { emitEvent(Event.Loaded(id)) }
    }

    private fun trackPostponedAnalyticsAction(id: String) {
        ApplicationScope.launch { emitEvent(Event.Postponed(id)) }
    }

    /**
     * Each branch captures cardId, so every lambda acts on the card that produced it. Dialog and
     * bottom-sheet buttons recurse into this method for their nested action types. For example, a
     * Postpone secondary button gets a Postpone action that postpones this card and emits
     * Postponed.
     */
    private fun createAction(
        cardId: String,
        type: RecommendationCardActionType
    ): RecommendationCardAction = when (type) {
        is RecommendationCardActionType.None -> RecommendationCardAction.None {
        }
        is RecommendationCardActionType.Blocklist -> RecommendationCardAction.Blocklist {
            // The use case and the event run in separate coroutines, so the Blocked event may be
            // emitted before blocking completes.
            block(cardId)
            trackBlockedAnalyticsAction(cardId)
        }
        is RecommendationCardActionType.Postpone -> RecommendationCardAction.Postpone {
            postpone(cardId)
            trackPostponedAnalyticsAction(cardId)
        }
        is RecommendationCardActionType.OpenDeepLink -> RecommendationCardAction.OpenDeepLink(
            deeplink = type.deeplink,
            dismissCard = {
                hide(cardId)
                trackCompletedAnalyticsAction(cardId)
            }
        )
        is RecommendationCardActionType.OpenWebView -> RecommendationCardAction.OpenWebView(
            url = type.url
        ) {
            // The trailing lambda is the web view's dismiss callback: it hides the card and emits
            // Completed, as the deep-link case does.
            hide(cardId)
            trackCompletedAnalyticsAction(cardId)
        }
        is RecommendationCardActionType.OpenDialog -> RecommendationCardAction.OpenDialog(
            content = RecommendationCardAction.Companion.DialogContent(
                title = type.content.title,
                message = type.content.message,
                primaryButton = RecommendationCardAction.Companion.Button(
                    label = type.content.primaryButton.label,
                    action = createAction(cardId, type.content.primaryButton.action)
                ),
                secondaryButton = type.content.secondaryButton?.let {
                    // A secondary button exists only when the content defines one; otherwise the
                    // dialog gets null.
                    RecommendationCardAction.Companion.Button(
                        label = it.label,
                        action = createAction(cardId, it.action)
                    )
                }
            ),
            dismissCard = {
            }
        )
        is RecommendationCardActionType.OpenBottomSheet -> RecommendationCardAction.OpenBottomSheet(
            content = RecommendationCardAction.Companion.BottomSheetContent(
                heading = type.content.heading,
                text = type.content.text,
                illustration = type.content.illustrationId?.let { drawableResource.toIllustrationResource(it) },
                theme = when (type.content.theme) {
                    // Themes map one to one, and because this when is an expression without else,
                    // a new domain theme fails compilation here. The showFooter value just below
                    // works as follows. With no secondary button, it is true only when the primary
                    // action is not None. With a secondary button, it is true only when that
                    // button's action is not None. Example: primary None plus secondary Postpone
                    // gives true.
                    RecommendationCardActionType.Companion.BottomSheetContent.Theme.Educational -> RecommendationCardAction.Companion.BottomSheetContent.Theme.Educational
                    RecommendationCardActionType.Companion.BottomSheetContent.Theme.Advertising -> RecommendationCardAction.Companion.BottomSheetContent.Theme.Advertising
                    RecommendationCardActionType.Companion.BottomSheetContent.Theme.Interactive -> RecommendationCardAction.Companion.BottomSheetContent.Theme.Interactive
                },
                showFooter = (type.content.secondaryButton != null || type.content.primaryButton.action !is RecommendationCardActionType.None) &&
                    type.content.secondaryButton?.action !is RecommendationCardActionType.None,
                primaryButton = RecommendationCardAction.Companion.Button(
                    label = type.content.primaryButton.label,
                    action = createAction(cardId, type.content.primaryButton.action)
                ),
                secondaryButton = type.content.secondaryButton?.let {
                    // Built the same way as the dialog's optional secondary button, with its
                    // action derived recursively.
                    RecommendationCardAction.Companion.Button(
                        label = it.label,
                        action = createAction(cardId, it.action)
                    )
                }
            ),
            dismissCard = {
            }
        )
        is RecommendationCardActionType.OpenRenewLicense -> RecommendationCardAction.OpenRenewLicense(
            renewLicense = {
                setRenewLicense(type.content)
            },
            dismiss = {
                hide(cardId)
                trackCompletedAnalyticsAction(cardId)
            }
        )
        is RecommendationCardActionType.ActivateMelriNiaMode -> RecommendationCardAction.ActivateMelriNiaMode(
            activate = {
                hide(cardId)
                trackCompletedAnalyticsAction(cardId)
            }
        )
        is RecommendationCardActionType.SecondaryUserAccept -> RecommendationCardAction.SecondaryUserAccept(
            invitationId = type.invitationId,
            dismissCard = {
                hide(cardId)
                trackCompletedAnalyticsAction(cardId)
            }
        )
        is RecommendationCardActionType.SecondaryUserDecline -> RecommendationCardAction.SecondaryUserDecline(
            invitationId = type.invitationId,
            dismissCard = {
                hide(cardId)
                trackCompletedAnalyticsAction(cardId)
            }
        )

        is RecommendationCardActionType.UserIdentificationAborted -> RecommendationCardAction.UserIdentificationAborted {
            // Aborted and not-completed identification both end by hiding the card and reporting
            // completion.
            hide(cardId)
            trackCompletedAnalyticsAction(cardId)
        }

        is RecommendationCardActionType.UserIdentificationNotCompleted -> RecommendationCardAction.UserIdentificationNotCompleted {
            hide(cardId)
            trackCompletedAnalyticsAction(cardId)
        }
    }

    /**
     * Reads state inside the coroutine, so it sees the state current at launch time. An unknown id
     * is ignored. Only the Clicked event is emitted; the card's action lambdas are run by whoever
     * holds them.
     */
    fun onAction(id: String) {
        ApplicationScope.launch {
            val card = getRecommendationCardState(state, id) ?: return@launch
            trackClickedAnalyticsAction(card.id)
        }
    }

    /**
     * Clearing the field means a later render of this state finds no automatic action. The next
     * successful emission may set it again.
     */
    fun onAutomaticAction() {
        setState(state.copy(automaticAction = null))
    }

    /**
     * Replaced wholesale through copy in toState and onAutomaticAction. cards keeps the order of
     * the loaded recommendations.
     */
    data class State(
        val cards: List<RecommendationCardState> = emptyList(),
        val automaticAction: RecommendationCardAction? = null
    ) : ViewModelState
}
