/*
 * Routes a single-argument call to one of many target methods chosen by an integer id, so one
 * class can act as a bound callable reference to methods on repositories, use cases, view models,
 * a map marker manager and a coroutine job node. A caller builds an instance with a receiver and
 * an id. The secondary constructor then fills in the reference's owner, name and descriptor from
 * the companion lookup tables. Later, invoke casts the receiver and the argument to the types that
 * id expects. The file-level suppression lets the code reach internal library declarations such as
 * JobNode.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.bottomnav

import veltenor.charging.evrovex.kitten.zendavo.network.ZendaVoBffBridge
import veltenor.charging.evrovex.kitten.zendavo.presentation.order.OrderZendaVoUiEvent
import veltenor.charging.evrovex.kitten.zendavo.presentation.order.OrderZendaVoViewModel
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.intermediateseasonsuccess.IntermediateSeasonSuccessUiEvent
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.intermediateseasonsuccess.IntermediateSeasonSuccessViewModel
import veltenor.charging.evrovex.kitten.fenlerex.network.FenlerexBffBridge
import veltenor.charging.evrovex.kitten.fenlerex.presentation.detail2.PrivoRioDetailViewModel
import veltenor.charging.evrovex.kitten.fenlerex.presentation.detail2.PrivorioDetailUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.overview.FenlerexOverviewUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.overview.FenlerexOverviewViewModel
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.collections.MarkerManager
import com.daldazo.common.navgraph.BottomNavNavigator
import com.daldazo.common.navgraph.arguments.BottomNavTab
import com.daldazo.domain.marketconfig.GetCurrentMarketConfigUseCase
import com.daldazo.domain.models.charging.MaxChargingCurrent
import com.daldazo.domain.models.eldavo.EldaVoSuccessResult
import com.daldazo.domain.repository.AnalyticsEvent
import com.daldazo.domain.repository.AnalyticsRepository
import com.daldazo.domain.repository.GarageRepository
import com.daldazo.domain.repository.CyreTroRepository
import com.daldazo.domain.shortcuts.AppShortcuts
import com.daldazo.domain.shortcuts.AppShortcutsDestination
import com.daldazo.domain.shortcuts.AppShortcutsHandlerUseCase
import com.daldazo.domain.update.CheckAppUpdateUseCase
import com.daldazo.ui.cyretro.change.ChangeCyreTroViewModel
import com.daldazo.ui.cyretro.details.CyreTroDetailsViewModel
import com.daldazo.ui.cyretro.util.IntentType
import com.daldazo.ui.vehicle.lockunlock.LockUnlockViewModel
import com.daldazo.ui.vehicle.settings.maxcurrent.VehicleMaxChargingCurrentViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Combines FunctionReferenceImpl metadata with Function1 and the SuspendFunction marker, so an
 * instance can be passed where a one-argument function or a suspend function reference is
 * accepted. Only dispatchId selects behaviour in invoke; the other parameters only feed the
 * reference metadata.
 */
class ReferenceInvoker(
    arity: Int,
    receiver: Any?,
    ownerClass: Class<*>,
    functionName: String,
    functionSignature: String,
    flags: Int,
    val dispatchId: Int,
) : FunctionReferenceImpl(arity, receiver, ownerClass, functionName, functionSignature, flags),
    Function1<Any?, Any?>,
    SuspendFunction {

    /**
     * Arity is fixed at 1 to match Function1, and flags at 0. Owner, name and signature are all
     * looked up with the same id, so the three companion tables must stay aligned entry for entry.
     * Ids none of them list share the fallback entry of all three.
     */
    constructor(receiver: Any?, dispatchId: Int) : this(
        1,
        receiver,
        ownerOf(dispatchId),
        nameOf(dispatchId),
        signatureOf(dispatchId),
        0,
        dispatchId,
    )

    // For references to suspend functions the argument is the caller's continuation.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (dispatchId) {
        // Each branch relies on the id matching both the receiver's type and the argument's type;
        // a mismatched pair fails here with ClassCastException, not at construction. Several ids
        // share one target: 1, 5, 8 and 10 all call trackEvent, and 6 and 9 both invoke the market
        // config use case.
        0 -> (receiver as AppShortcutsHandlerUseCase).set(p1 as Pair<AppShortcuts, AppShortcutsDestination?>)
        1 -> (receiver as AnalyticsRepository).trackEvent(p1 as AnalyticsEvent)
        2 -> (receiver as BottomNavNavigator).setTab(p1 as BottomNavTab)
        // For suspend targets p1 is the caller's continuation, not a value. The method is wrapped
        // in a suspend lambda and started directly on that continuation. The call returns either
        // the method's result or COROUTINE_SUSPENDED, in which case the result arrives later
        // through the continuation. Ids 3, 4, 6, 7, 9, 15, 19 and 20 follow this pattern.
        3 -> (suspend { (receiver as CyreTroRepository).clearCache() })
            .startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
        4 -> (suspend { (receiver as GarageRepository).refreshGarage() })
            .startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
        5 -> (receiver as AnalyticsRepository).trackEvent(p1 as AnalyticsEvent)
        6 -> (suspend { (receiver as GetCurrentMarketConfigUseCase).invoke() })
            .startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
        7 -> (suspend { (receiver as CheckAppUpdateUseCase).execute() })
            .startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
        8 -> (receiver as AnalyticsRepository).trackEvent(p1 as AnalyticsEvent)
        9 -> (suspend { (receiver as GetCurrentMarketConfigUseCase).invoke() })
            .startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
        10 -> (receiver as AnalyticsRepository).trackEvent(p1 as AnalyticsEvent)
        11 -> (receiver as ChangeCyreTroViewModel).onCyreTroPressed(p1 as String)
        12 -> (receiver as LockUnlockViewModel).onPinValidated(p1 as EldaVoSuccessResult)
        13 -> (receiver as VehicleMaxChargingCurrentViewModel).onItemPressed(p1 as MaxChargingCurrent)
        14 -> (receiver as OrderZendaVoViewModel).onUiEvent(p1 as OrderZendaVoUiEvent)
        15 -> (suspend { (receiver as ZendaVoBffBridge).initOrderZendaVo() })
            .startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
        16 -> (receiver as IntermediateSeasonSuccessViewModel).onUiEvent(p1 as IntermediateSeasonSuccessUiEvent)
        17 -> (receiver as PrivoRioDetailViewModel).onUiEvent(p1 as PrivorioDetailUiEvent)
        18 -> (receiver as FenlerexOverviewViewModel).onUiEvent(p1 as FenlerexOverviewUiEvent)
        19 -> (suspend { (receiver as FenlerexBffBridge).getChargingStations() })
            .startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
        20 -> (suspend { (receiver as FenlerexBffBridge).getChargingStations() })
            .startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
        // The job node takes a nullable Throwable, so a null argument passes the cast unchanged
        // and reaches invoke as null.
        21 -> (receiver as kotlinx.coroutines.JobNode).invoke(p1 as Throwable?)
        // Ids 22 to 27 forward a Marker to the android-maps-utils MarkerManager callback for a
        // click, info window click, long click or drag stage.
        22 -> (receiver as MarkerManager).onMarkerClick(p1 as Marker)
        23 -> (receiver as MarkerManager).onInfoWindowClick(p1 as Marker)
        24 -> (receiver as MarkerManager).onInfoWindowLongClick(p1 as Marker)
        25 -> (receiver as MarkerManager).onMarkerDrag(p1 as Marker)
        26 -> (receiver as MarkerManager).onMarkerDragEnd(p1 as Marker)
        27 -> (receiver as MarkerManager).onMarkerDragStart(p1 as Marker)
        // The argument is accepted as any Number and narrowed with toInt, so a Long outside Int
        // range wraps; for example 4294967301L becomes 5. Every id not matched above, including 29
        // and any negative or larger id, falls through to onIntentButtonPressed with an IntentType
        // argument.
        28 -> (receiver as CyreTroDetailsViewModel).navigateToLoyaltyProductDetail((p1 as Number).toInt())
        else -> (receiver as CyreTroDetailsViewModel).onIntentButtonPressed(p1 as IntentType)
    }

    /**
     * Lookup tables used only by the secondary constructor, keyed by the same ids that invoke
     * switches on.
     */
    companion object {
        private fun ownerOf(id: Int): Class<*> = when (id) {
            3 -> CyreTroRepository::class.java
            5 -> AnalyticsRepository::class.java
            6 -> GetCurrentMarketConfigUseCase::class.java
            8 -> AnalyticsRepository::class.java
            9 -> GetCurrentMarketConfigUseCase::class.java
            10 -> AnalyticsRepository::class.java
            20 -> FenlerexBffBridge::class.java
            28 -> CyreTroDetailsViewModel::class.java
            29 -> CyreTroDetailsViewModel::class.java
            else -> AppShortcutsHandlerUseCase::class.java
        }

        /**
         * Each listed name matches the method that invoke calls for that id.
         */
        private fun nameOf(id: Int): String = when (id) {
            3 -> "clearCache"
            5 -> "trackEvent"
            6 -> "invoke"
            8 -> "trackEvent"
            9 -> "invoke"
            10 -> "trackEvent"
            20 -> "getChargingStations"
            28 -> "navigateToLoyaltyProductDetail"
            29 -> "onIntentButtonPressed"
            else -> "set"
        }

        private fun signatureOf(id: Int): String = when (id) {
            3 -> "clearCache(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            5 -> "trackEvent(Lcom/daldazo/domain/repository/AnalyticsEvent;)V"
            6 -> "invoke-IoAF18A(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            8 -> "trackEvent(Lcom/daldazo/domain/repository/AnalyticsEvent;)V"
            9 -> "invoke-IoAF18A(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            10 -> "trackEvent(Lcom/daldazo/domain/repository/AnalyticsEvent;)V"
            20 -> "getChargingStations-IoAF18A(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            28 -> "navigateToLoyaltyProductDetail(I)V"
            29 -> "onIntentButtonPressed(Lcom/daldazo/ui/cyretro/util/IntentType;)V"
            else -> "set(Lkotlin/Pair;)V"
        }
    }
}
