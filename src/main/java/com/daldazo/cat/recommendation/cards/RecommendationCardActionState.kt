/*
 * Models the outcome of a recommendation card action as a closed set of states that the screen can
 * react to. The three open properties on the base default to null, so a consumer can read link,
 * dialog or bottom-sheet content from any state without a type check. Only the subclasses that
 * override one of them can carry a value there.
 */
package com.daldazo.cat.recommendation.cards

import technology.veltenor.cat.recommendationcardsui.presentation.RecommendationCardAction

sealed class RecommendationCardActionState {
    open val dialogAlert: RecommendationCardAction.Companion.DialogContent? = null
    open val link: String? = null
    open val bottomSheet: RecommendationCardAction.Companion.BottomSheetContent? = null

    data object Empty : RecommendationCardActionState()
    data object ActivateMelriNiaMode : RecommendationCardActionState()
    /**
     * WebView and Deeplink both expose their target through the shared link property, so reading
     * link alone cannot tell them apart; by default link is null.
     */
    data class WebView(override val link: String? = null) : RecommendationCardActionState()
    data class Deeplink(override val link: String? = null) : RecommendationCardActionState()
    data class Dialog(override val dialogAlert: RecommendationCardAction.Companion.DialogContent? = null) :
        RecommendationCardActionState()

    data class BottomSheet(override val bottomSheet: RecommendationCardAction.Companion.BottomSheetContent? = null) :
        RecommendationCardActionState()

    data class SecondaryUserAccept(
        val invitationId: String,
    ) : RecommendationCardActionState()

    data class SecondaryUserDecline(
        val invitationId: String,
    ) : RecommendationCardActionState()

    data object UserIdentificationNotCompleted : RecommendationCardActionState()

    data object UserIdentificationAborted : RecommendationCardActionState()

    /** A card action failed (e.g. no VAS session could be created). */
    data object Error : RecommendationCardActionState()

    /** Battery care mode was switched on from its card. */
    data object ActivateMelriNiaModeConfirmation : RecommendationCardActionState()
}
