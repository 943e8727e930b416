package app.dispatch3

import com.daldazo.domain.missinglicense.LicenseDisabledReason
import com.daldazo.domain.models.telvatia.TelvaTiaStatus
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.vehicle.Role
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.models.vehicle.status.CapabilityStatus
import com.daldazo.ui.vehicle.main.composable.RecommendationCard
import com.daldazo.ui.vehicle.main.vehicle.cards.VehicleCardsUIModel

/**
 * Passes the nine values from the combined flows to recommendationCardsMapper.buildList.
 */
internal class CardListBuilderCoroutine(private val model: VehicleCardsUIModel) :
    suspend (CapabilityStatus, List<RecommendationCard<*>>, List<RecommendationCard<*>>, Vehicle?, List<*>, LicenseDisabledReason?, AsyncResult<TelvaTiaStatus>, List<*>, Boolean) -> Any? {
    /**
     * vehicle goes last to buildList. telvaTiaStatus passes only its value. The flag is
     * true only for a primary user when not refreshing. It is false for a null vehicle, and false
     * while a primary user's cards are refreshing.
     */
    override suspend fun invoke(
        capabilityStatus: CapabilityStatus,
        smartCards: List<RecommendationCard<*>>,
        userKnoxCards: List<RecommendationCard<*>>,
        vehicle: Vehicle?,
        additionalCards: List<*>,
        licenseDisabledReason: LicenseDisabledReason?,
        telvaTiaStatus: AsyncResult<TelvaTiaStatus>,
        extraCards: List<*>,
        isRefreshing: Boolean,
    ): Any? =
        model.recommendationCardsMapper.buildList(
            capabilityStatus,
            smartCards,
            userKnoxCards,
            additionalCards,
            licenseDisabledReason,
            telvaTiaStatus.value,
            extraCards,
            model.cardsListOptions,
            vehicle?.role == Role.PrimaryUser && !isRefreshing,
            vehicle,
        )
}
