/*
 * Turns the selected vehicle into a stream of Cards snapshots. The vehicle is combined with a
 * refresh counter, and flatMapLatest switches to a fresh combine of the five card sources for that
 * vehicle. That result is then combined with the scheduling state and the removed card types. No
 * Cards is emitted until every inner source has emitted at least once. A new vehicle or a refresh
 * cancels the running inner combine and starts over, which calls getPluginRecommendationCards
 * again. The two MutableStateFlows are the only state this class keeps, and they live as long as
 * the instance.
 */
package com.daldazo.ui.vehicle.main.vehicle.cards

import com.daldazo.domain.missinglicense.LicenseDisabledReason
import com.daldazo.domain.models.secondaryuserinvitations.SecondaryUserInvitation
import com.daldazo.domain.models.smartcards.SmartCard
import com.daldazo.domain.models.telvatia.TelvaTiaStatus
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.vehicle.AutomaticServiceSchedulingState
import com.daldazo.ui.vehicle.main.composable.RecommendationCardType
import com.daldazo.lorvenia.plugin.home.smartcard.RecommendationCard
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow

/**
 * The card inputs of the selected vehicle that [VehicleCardsUIModel] maps to recommendation cards,
 * read through the model's use cases. [refresh] loads them again; [removeCard] hides the cards of
 * one type for the life of the model, whatever the remote deletion returned.
 */
internal class VehicleCardsSource(private val model: VehicleCardsUIModel) {

    /**
     * One snapshot of every card input. The first combine fills automaticServiceSchedulingState
     * and removedTypes with placeholders (NotAvailable and an empty set). The outer combine then
     * replaces both through copy.
     */
    data class Cards(
        val vehicle: Vehicle,
        val smartCards: List<SmartCard>,
        val secondaryUserInvitations: List<SecondaryUserInvitation>,
        val licenseDisabledReason: LicenseDisabledReason,
        val telvaTiaStatus: TelvaTiaStatus?,
        val pluginRecommendationCards: List<RecommendationCard>,
        val automaticServiceSchedulingState: AutomaticServiceSchedulingState,
        val removedTypes: Set<RecommendationCardType>,
    )

    /**
     * Only changes to this value matter; the number itself is ignored by the combine lambda. A
     * StateFlow skips a value equal to its current one, so each refresh must store a new number
     * (0, then 1, then 2) for combine to re-emit the vehicle.
     */
    private val refreshCount = MutableStateFlow(0)
    /**
     * Grows only. Because it is read inside flatMapLatest from this single flow, types removed for
     * one vehicle stay removed after a refresh and after switching vehicles.
     */
    private val removedTypes = MutableStateFlow<Set<RecommendationCardType>>(emptySet())

    /**
     * The plugin cards come from a one-shot flow that emits once per start of the inner combine.
     * They are fetched again only when the vehicle or the refresh counter changes, not when any
     * other source emits.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    val cards: Flow<Cards> =
        combine(model.getSelectedVehicleFlowUseCase(), refreshCount) { vehicle, _ -> vehicle }
            .flatMapLatest { vehicle ->
                combine(
                    model.getSmartCardsUseCase(vehicle.vin),
                    model.getSecondaryUserInvitationsFlowUseCase(),
                    model.getMissingLicenseReasonUseCase(),
                    model.getTelvaTiaFlowUseCase(),
                    flow { emit(model.getPluginRecommendationCards(vehicle.vin)) },
                ) { smartCards, invitations, licenseReason, telvaTia, pluginCards ->
                    Cards(
                        vehicle = vehicle,
                        smartCards = smartCards,
                        secondaryUserInvitations = invitations,
                        // The tree's GetLicenseDisabledReasonUseCase falls back to the missing reason.
                        licenseDisabledReason = licenseReason ?: LicenseDisabledReason.LicenseMissingReason,
                        telvaTiaStatus = telvaTia.value,
                        pluginRecommendationCards = pluginCards,
                        automaticServiceSchedulingState = AutomaticServiceSchedulingState.NotAvailable,
                        removedTypes = emptySet(),
                    )
                }.let { base ->
                    combine(base, model.automaticServiceSchedulingStateUseCase(), removedTypes) { cards, schedulingState, removed ->
                        cards.copy(automaticServiceSchedulingState = schedulingState, removedTypes = removed)
                    }
                }
            }

    /** Loads the cards of the selected vehicle again. */
    fun refresh() {
        // Each call stores a value one higher than the last, so the StateFlow always emits.
        // flatMapLatest then restarts every card source for the same vehicle.
        refreshCount.value = refreshCount.value + 1
    }

    /** Hides the cards of [cardType]. */
    fun removeCard(cardType: RecommendationCardType) {
        // Removing a type that is already in the set yields an equal set. The StateFlow then emits
        // nothing, so a second removal of the same type triggers no new snapshot.
        removedTypes.value = removedTypes.value + cardType
    }
}
