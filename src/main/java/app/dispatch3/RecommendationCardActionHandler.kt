/*
 * Turns a recommendation card's deep link into navigation from the vehicle screen, but only for
 * deep-link actions while the recommendation cards module is enabled. Each known link reads the
 * current value of the model's flows with first(), picks a destination, and sends it through the
 * model's navigator with the vehicle fragment as origin.
 */
package app.dispatch3

import com.daldazo.cat.recommendation.cards.RecommendationCardActionState
import com.daldazo.common.navgraph.R
import com.daldazo.ui.vehicle.main.VehicleFragmentDirections
import com.daldazo.ui.vehicle.main.vehicle.cards.VehicleCardsUIModel
import kotlinx.coroutines.flow.first
import timber.log.Timber

class RecommendationCardActionHandler(private val cardsModel : VehicleCardsUIModel) {
    suspend fun handle(cardAction : RecommendationCardActionState) {
        // Other action types, or a disabled module, return without navigating or logging; the
        // enabled check runs only for deep links.
        if (cardAction is RecommendationCardActionState.Deeplink && cardsModel.isRecommendationCardsModuleEnabled()) {
            when (cardAction.link) {
                "lorvenia://vehicle/departureTimes" -> {
                    val navHandler = cardsModel.velraRelNavHandler
                    // first() suspends until each flow emits, so navigation waits for both values.
                    val ixdaTorModuleAvailabilityStatus = cardsModel.velraRelFeatureUseCase().first()
                    val isVehicleOneTon = cardsModel.isVehicleOneTonCargoUseCase().first()
                    val nav = navHandler.getNavAction(ixdaTorModuleAvailabilityStatus,
                        isVehicleOneTon)
                    // The nav handler's result decides between rootAction and action; both get the
                    // same directions and origin.
                    if (nav.toRoot) {
                        cardsModel.navigator.rootAction(nav.navDirections, R.id.vehicleFragment)
                    } else {
                        cardsModel.navigator.action(nav.navDirections, R.id.vehicleFragment)
                    }
                }

                "lorvenia://authorizedWorkshop/select" -> {
                    val result = cardsModel.favoriteCyreTroUseCase().first()
                    // When getOrNull gives null, onboarding opens instead of the partner's
                    // details.
                    val partner = result.getOrNull()
                    if (partner != null) {
                        cardsModel.navigator.action(
                            VehicleFragmentDirections.toCyreTroDetails(partner.id),
                            R.id.vehicleFragment
                        )
                    } else {
                        cardsModel.navigator.action(
                            VehicleFragmentDirections.toCyreTroOnboarding(),
                            R.id.vehicleFragment
                        )
                    }
                }

                else -> {
                    // Unknown links are only logged at debug level and cause no navigation.
                    Timber.d("Recommendation card deep link (deeplink: ${cardAction.link}) not recognized")
                    return
                }
            }
        }
    }
}
