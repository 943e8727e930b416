/*
 * Turns recommendation card actions into screen states, and keeps the last received favourite
 * partner and scheduling state for the screen to read. The card-action mapper returns its state
 * synchronously. It also starts a coroutine in the caller's scope with the same action, so each
 * call both yields a state and launches that work. The remaining methods forward a VIN or locale
 * to their use cases, or invoke a dialog action's callback.
 */
package com.daldazo.cat.recommendation.cards

import app.dispatch3.RecommendationCardActionCoroutine
import com.daldazo.domain.models.cyretro.CyreTro
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.vehicle.AutomaticServiceSchedulingState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.util.Locale
import technology.veltenor.cat.recommendationcards.domain.SetLocaleForRecommendationCardsUseCase
import technology.veltenor.cat.recommendationcards.domain.SetVinForRecommendationCardsUseCase
import technology.veltenor.cat.recommendationcardsui.presentation.RecommendationCardAction
import technology.veltenor.cat.recommendationcardsui.presentation.RecommendationCardAction.ActivateMelriNiaMode
import technology.veltenor.cat.recommendationcardsui.presentation.RecommendationCardAction.Blocklist
import technology.veltenor.cat.recommendationcardsui.presentation.RecommendationCardAction.None
import technology.veltenor.cat.recommendationcardsui.presentation.RecommendationCardAction.OpenBottomSheet
import technology.veltenor.cat.recommendationcardsui.presentation.RecommendationCardAction.OpenDeepLink
import technology.veltenor.cat.recommendationcardsui.presentation.RecommendationCardAction.OpenDialog
import technology.veltenor.cat.recommendationcardsui.presentation.RecommendationCardAction.OpenRenewLicense
import technology.veltenor.cat.recommendationcardsui.presentation.RecommendationCardAction.OpenWebView
import technology.veltenor.cat.recommendationcardsui.presentation.RecommendationCardAction.Postpone
import technology.veltenor.cat.recommendationcardsui.presentation.RecommendationCardAction.SecondaryUserAccept
import technology.veltenor.cat.recommendationcardsui.presentation.RecommendationCardAction.SecondaryUserDecline
import technology.veltenor.cat.recommendationcardsui.presentation.RecommendationCardAction.UserIdentificationAborted
import technology.veltenor.cat.recommendationcardsui.presentation.RecommendationCardAction.UserIdentificationNotCompleted
import technology.veltenor.cat.vehicle.model.Vin

class RecommendationCardDelegate(setVin: SetVinForRecommendationCardsUseCase, private val setLocaleUseCase: SetLocaleForRecommendationCardsUseCase) {

    private val setVinUseCase: SetVinForRecommendationCardsUseCase = setVin

    /**
     * Postpone, Blocklist, None and OpenRenewLicense all map to Empty, so the screen gets nothing
     * to show for them. OpenWebView and OpenDeepLink pass their target on as the state's link, and
     * OpenDialog and OpenBottomSheet pass their content.
     */
    fun onCatRecommendationCardAction(
        viewModelScope: CoroutineScope,
        action: RecommendationCardAction,
    ): RecommendationCardActionState =
        when (action) {
            is Postpone, is Blocklist -> RecommendationCardActionState.Empty
            is None -> RecommendationCardActionState.Empty
            is OpenWebView -> RecommendationCardActionState.WebView(link = action.url)
            is OpenDeepLink -> RecommendationCardActionState.Deeplink(link = action.deeplink)
            is ActivateMelriNiaMode -> RecommendationCardActionState.ActivateMelriNiaMode
            is OpenDialog -> RecommendationCardActionState.Dialog(dialogAlert = action.content)
            is OpenBottomSheet -> RecommendationCardActionState.BottomSheet(bottomSheet = action.content)
            is SecondaryUserAccept -> RecommendationCardActionState.SecondaryUserAccept(invitationId = action.invitationId)
            is SecondaryUserDecline -> RecommendationCardActionState.SecondaryUserDecline(invitationId = action.invitationId)
            is UserIdentificationNotCompleted -> RecommendationCardActionState.UserIdentificationNotCompleted
            is UserIdentificationAborted -> RecommendationCardActionState.UserIdentificationAborted
            is OpenRenewLicense -> RecommendationCardActionState.Empty
        }.also {
            // Runs only after the state has been chosen and does not wait for the launched block,
            // so the returned state reflects the mapping above and never the outcome of that work.
            // The block is tied to the given scope.
            viewModelScope.launch(block = RecommendationCardActionCoroutine(action, 0))
        }

    /** The favourite service partner last received, null while none is set. */
    var favoriteCyreTro: CyreTro? = null
        private set

    /** The automatic service scheduling state last received. */
    var automaticServiceSchedulingState: AutomaticServiceSchedulingState? = null
        private set

    /**
     * Accepts null, which clears the stored partner; each call overwrites the previous value.
     */
    fun onFavoriteCyreTroReceived(cyreTro: CyreTro?) {
        favoriteCyreTro = cyreTro
    }

    /**
     * Unlike the partner setter, this takes no null, so once a state has arrived the property
     * cannot go back to null.
     */
    fun onAutomaticServiceSchedulingStateReceived(state: AutomaticServiceSchedulingState) {
        automaticServiceSchedulingState = state
    }

    /**
     * A dialog button runs its action's callback, as the action coroutine does for card actions.
     */
    suspend fun onRecommendationCardDialogButtonClick(action: RecommendationCardAction) {
        // Only runs the callback: it produces no state and launches nothing, so any follow-up must
        // come from the callback itself.
        action.callback.invoke()
    }

    suspend fun setVin(vehicle: Vehicle) {
        // Always wraps the vehicle's vin as Vin.Available, whatever its content.
        setVinUseCase(Vin.Available(value = vehicle.vin))
    }

    fun setLocale(locale: Locale) {
        setLocaleUseCase(locale)
    }
}
