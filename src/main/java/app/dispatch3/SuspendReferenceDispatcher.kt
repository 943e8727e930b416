/*
 * Packs many bound member references into one callable object. The constructor records a receiver
 * and a case number, and invoke switches on that number to cast the receiver and first argument
 * and call one member. Cases 0 and 1 are plain calls that take a card and an Int and return Unit.
 * Every other case treats the second argument as the caller's Continuation and runs a suspend
 * member through callSuspending. The file-level suppression turns off the visibility checks on
 * declarations this file uses.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch3

import veltenor.charging.evrovex.kitten.charginghistory.models.home.HomeChargingHistoryRequest
import veltenor.charging.evrovex.kitten.charginghistory.models.home.HomeChargingRecordsPdfRequest
import veltenor.charging.evrovex.kitten.charginghistory.network.ChargingHistoryBffBridge
import veltenor.charging.evrovex.kitten.fenlerex.models.pairingPrivorio.PairChargingStationRequest
import veltenor.charging.evrovex.kitten.fenlerex.network.FenlerexBffBridge
import veltenor.charging.evrovex.sdk.common.provider.models.HeadlessChargingServiceProviderGetResponse
import veltenor.charging.evrovex.sdk.common.provider.network.ChargingServiceProviderBffBridge
import veltenor.charging.evrovex.sdk.common.provider.store.ChargingServiceProviderCache
import com.daldazo.domain.map.MapViewKind
import com.daldazo.domain.map.MapViewKindUseCase
import com.daldazo.domain.models.base.Coordinates
import com.daldazo.domain.models.filters.MapFilterBundle
import com.daldazo.domain.models.places.Place
import com.daldazo.domain.models.places.SearchPlacesArgs
import com.daldazo.domain.models.pois.FavoritePoisArgs
import com.daldazo.domain.models.rating.RatingRelevantAction
import com.daldazo.domain.models.secondaryuserinvitations.SecondaryUserInvitationsArguments
import com.daldazo.domain.models.smartcards.SmartCard
import com.daldazo.domain.models.vehicle.SendNavigationToVehicleArgs
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.models.vehicle.status.MelriNiaMode
import com.daldazo.domain.evrovex.GetEvrovexMarketConfigurationUseCase
import com.daldazo.domain.evrovex.MarketConfigurationType
import com.daldazo.domain.rating.TrackRatingRelevantActionUseCase
import com.daldazo.domain.repository.ChargingRepository
import com.daldazo.domain.repository.MapFilterBundleRepository
import com.daldazo.domain.repository.MapRepository
import com.daldazo.domain.repository.MdmRepository
import com.daldazo.domain.repository.PlaceRepository
import com.daldazo.domain.repository.PluginRepository
import com.daldazo.domain.repository.PoisRepository
import com.daldazo.domain.repository.SecondaryUserInvitationsRepository
import com.daldazo.domain.repository.SmartCardsRepository
import com.daldazo.domain.vehicle.SendDestinationToVehicleUseCase
import com.daldazo.domain.vehicle.SetSelectedVehicleUseCase
import com.daldazo.domain.vehicle.enrollment.CreateVasSessionUseCase
import com.daldazo.service.storage.stores.LocalSmartCard
import com.daldazo.ui.vehicle.main.composable.RecommendationCard
import com.daldazo.ui.vehicle.main.vehicle.cards.VehicleCardsUIModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.FunctionReferenceImpl

// Two-argument function reference to a member of the bound receiver; caseIndex selects the member
class SuspendReferenceDispatcher(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val caseIndex: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags),
    Function2<Any?, Any?, Any?>,
    SuspendFunction {

    /**
     * Works out the owner class, member name and JVM signature passed to FunctionReferenceImpl
     * from caseIndex. Only cases 11 and 14 to 22 have their own entries. Every other index,
     * including 0 to 10 and anything from 23 up, gets TrackRatingRelevantActionUseCase, "invoke"
     * and its signature. invoke never reads these three values, so they change only the metadata
     * held by the base class, not which member runs. Arity is fixed at 2 and flags at 0.
     */
    constructor(boundReceiver: Any?, caseIndex: Int) : this(
        2, boundReceiver,
        when (caseIndex) {
            // Each listed owner here matches the class invoke casts the receiver to for the same
            // index; for example, case 11 names MapViewKindUseCase in both places.
            11 -> MapViewKindUseCase::class.java
            14 -> SmartCardsRepository::class.java
            15 -> SmartCardsRepository::class.java
            16 -> SecondaryUserInvitationsRepository::class.java
            17 -> CreateVasSessionUseCase::class.java
            18 -> ChargingRepository::class.java
            19 -> PluginRepository::class.java
            20 -> SmartCardsRepository::class.java
            21 -> CreateVasSessionUseCase::class.java
            22 -> GetEvrovexMarketConfigurationUseCase::class.java
            else -> TrackRatingRelevantActionUseCase::class.java
        },
        when (caseIndex) {
            11 -> "updateViewKind"
            14 -> "removeSmartCard"
            15 -> "deleteLocalSmartCard"
            16 -> "updateSecondaryUserInvitations"
            17 -> "executeForAutoIdent"
            18 -> "setMelriNiaMode"
            19 -> "getRecommendationCards"
            20 -> "deleteSmartCard"
            21 -> "execute"
            22 -> "isMarketConfigurationEnabled"
            else -> "invoke"
        },
        when (caseIndex) {
            // Every signature ends with a Continuation parameter and an Object return, which is
            // the JVM shape of a suspend member taking one argument. That is also why the arity
            // passed above is 2, not 1.
            11 -> "updateViewKind(Lcom/daldazo/domain/map/MapViewKind;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            14 -> "removeSmartCard-gIAlu-s(Lcom/daldazo/domain/models/smartcards/SmartCard;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            15 -> "deleteLocalSmartCard(Lcom/daldazo/service/storage/stores/LocalSmartCard;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            16 -> "updateSecondaryUserInvitations-gIAlu-s(Lcom/daldazo/domain/models/secondaryuserinvitations/SecondaryUserInvitationsArguments;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            17 -> "executeForAutoIdent-gIAlu-s(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            18 -> "setMelriNiaMode-gIAlu-s(Lcom/daldazo/domain/models/vehicle/status/MelriNiaMode;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            19 -> "getRecommendationCards(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            20 -> "deleteSmartCard-gIAlu-s(Lcom/daldazo/domain/models/smartcards/SmartCard;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            21 -> "execute-gIAlu-s(Lcom/daldazo/domain/models/vehicle/Vehicle;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            22 -> "isMarketConfigurationEnabled(Lcom/daldazo/domain/evrovex/MarketConfigurationType;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            else -> "invoke(Lcom/daldazo/domain/models/rating/RatingRelevantAction;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        },
        0, caseIndex
    )

    // Runs the suspend call with the caller's continuation; returns its value or COROUTINE_SUSPENDED
    @Suppress("UNCHECKED_CAST")
    private fun callSuspending(continuation: Any?, block: suspend () -> Any?): Any? =
        block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    /**
     * Dispatches on caseIndex alone, so one class serves all the references. receiver is the bound
     * receiver given at construction, and each branch casts it along with p1. A receiver or
     * argument of the wrong type therefore throws ClassCastException on invocation, not when the
     * object is built.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (caseIndex) {
            // Non-suspend case: invoke(card, 3) calls onCardPressed(card, 3) and returns Unit. p2
            // is accepted as any Number and narrowed with toInt, so a Long 3 gives the same call.
            0 -> {
                (receiver as VehicleCardsUIModel).onCardPressed(p1 as RecommendationCard<*>, (p2 as Number).toInt())
                Unit
            }
            // Same shape as case 0, with the same Number-to-Int narrowing on p2, but it calls
            // onCardClosePressed.
            1 -> {
                (receiver as VehicleCardsUIModel).onCardClosePressed(p1 as RecommendationCard<*>, (p2 as Number).toInt())
                Unit
            }
            // From this case on, p2 must be the caller's Continuation. If the member finishes
            // without suspending, its value is returned directly. Otherwise COROUTINE_SUSPENDED is
            // returned, and the result later resumes that continuation.
            2 -> callSuspending(p2) { (receiver as ChargingHistoryBffBridge).getHomeChargingRecordsPdf(p1 as HomeChargingRecordsPdfRequest) }
            3 -> callSuspending(p2) { (receiver as TrackRatingRelevantActionUseCase).invoke(p1 as RatingRelevantAction) }
            // p1 must be a non-null Boolean here; a null or non-Boolean p1 fails the cast before
            // the repository is reached.
            4 -> callSuspending(p2) { (receiver as MapRepository).setGoogleMapsConsented(p1 as Boolean) }
            5 -> callSuspending(p2) { (receiver as MapFilterBundleRepository).updateFilterBundle(p1 as MapFilterBundle) }
            6 -> callSuspending(p2) { (receiver as PlaceRepository).searchPlaces(p1 as SearchPlacesArgs) }
            7 -> callSuspending(p2) { (receiver as PlaceRepository).addPlaceToSearchHistory(p1 as Place) }
            8 -> callSuspending(p2) { (receiver as MapRepository).getAddress(p1 as Coordinates) }
            // Runs the same call as case 3, so indexes 3 and 9 behave identically.
            9 -> callSuspending(p2) { (receiver as TrackRatingRelevantActionUseCase).invoke(p1 as RatingRelevantAction) }
            10 -> callSuspending(p2) { (receiver as SendDestinationToVehicleUseCase).invoke(p1 as SendNavigationToVehicleArgs) }
            11 -> callSuspending(p2) { (receiver as MapViewKindUseCase).updateViewKind(p1 as MapViewKind) }
            12 -> callSuspending(p2) { (receiver as PoisRepository).addFavoritePoi(p1 as FavoritePoisArgs) }
            13 -> callSuspending(p2) { (receiver as PoisRepository).deleteFavoritePoi(p1 as FavoritePoisArgs) }
            14 -> callSuspending(p2) { (receiver as SmartCardsRepository).removeSmartCard(p1 as SmartCard) }
            15 -> callSuspending(p2) { (receiver as SmartCardsRepository).deleteLocalSmartCard(p1 as LocalSmartCard) }
            16 -> callSuspending(p2) { (receiver as SecondaryUserInvitationsRepository).updateSecondaryUserInvitations(p1 as SecondaryUserInvitationsArguments) }
            // The String cast requires a non-null p1; a null argument fails here instead of
            // reaching executeForAutoIdent.
            17 -> callSuspending(p2) { (receiver as CreateVasSessionUseCase).executeForAutoIdent(p1 as String) }
            18 -> callSuspending(p2) { (receiver as ChargingRepository).setMelriNiaMode(p1 as MelriNiaMode) }
            19 -> callSuspending(p2) { (receiver as PluginRepository).getRecommendationCards(p1 as String) }
            20 -> callSuspending(p2) { (receiver as SmartCardsRepository).deleteSmartCard(p1 as SmartCard) }
            // Shares CreateVasSessionUseCase with case 17 but calls execute with a Vehicle instead
            // of executeForAutoIdent with a String.
            21 -> callSuspending(p2) { (receiver as CreateVasSessionUseCase).execute(p1 as Vehicle) }
            22 -> callSuspending(p2) { (receiver as GetEvrovexMarketConfigurationUseCase).isMarketConfigurationEnabled(p1 as MarketConfigurationType) }
            23 -> callSuspending(p2) { (receiver as ChargingHistoryBffBridge).getHomeChargingHistory(p1 as HomeChargingHistoryRequest) }
            24 -> callSuspending(p2) { (receiver as FenlerexBffBridge).pairChargingStation(p1 as PairChargingStationRequest) }
            25 -> callSuspending(p2) { (receiver as ChargingServiceProviderBffBridge).getChargingServiceProvider(p1 as String) }
            26 -> callSuspending(p2) { (receiver as ChargingServiceProviderCache).setServiceProviders(p1 as HeadlessChargingServiceProviderGetResponse) }
            // The cast checks only that p1 is a List, because element types are erased at runtime.
            // A list of any element type passes this line unchanged.
            27 -> callSuspending(p2) { (receiver as SmartCardsRepository).calculateSmartCards(p1 as List<Nothing>) }
            // Case 28 is the last explicit index. Any caseIndex above 28 or below 0 falls to the
            // branch after it, which calls updateMdmUserLoginStatus with p1 cast to Boolean.
            28 -> callSuspending(p2) { (receiver as SetSelectedVehicleUseCase).invoke(p1 as String) }
            else -> callSuspending(p2) { (receiver as MdmRepository).updateMdmUserLoginStatus(p1 as Boolean) }
        }
    }
}
