/*
 * Implements one bound one-argument callable that dispatches on an integer case number to one of
 * many members, standing in for separate method references. Construction mirrors the zero-argument
 * variant: the short constructor derives owner, name and signature from caseIndex. invoke(p1) uses
 * only caseIndex and the receiver. For ordinary members, p1 is cast to the expected parameter
 * type. For suspend members, p1 is instead the caller's Continuation, and the call starts as a
 * coroutine that either finishes at once or suspends. Two cases call non-public library methods
 * through reflection.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import androidx.compose.foundation.text.TextFieldKeyInput
import androidx.compose.ui.input.key.KeyEvent
import androidx.room.InvalidationTracker
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.exportpdf.HomeChargingHistoryExportPDFUiEvent
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.exportpdf.HomeChargingHistoryExportPDFViewModel
import veltenor.charging.evrovex.kitten.payment.network.PaymentBffBridge
import veltenor.charging.evrovex.kitten.payment.presentation.overview.PaymentOverviewUiEvent
import veltenor.charging.evrovex.kitten.payment.presentation.overview.PaymentOverviewViewModel
import veltenor.charging.evrovex.kitten.fenlerex.presentation.name.PrivorioChangeNameUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.name.PrivorioChangeNameViewModel
import com.daldazo.domain.CoordinatesDistanceUseCase
import com.daldazo.domain.map.GetPoisUseCase
import com.daldazo.domain.map.ShouldShowDestinationsOverriddenModalUseCase
import com.daldazo.domain.marketconfig.GetCurrentMarketConfigUseCase
import com.daldazo.domain.models.base.Coordinates
import com.daldazo.domain.models.pois.FindPoisArgs
import com.daldazo.domain.repository.AnalyticsEvent
import com.daldazo.domain.repository.AnalyticsRepository
import com.daldazo.domain.repository.LocationRepository
import com.daldazo.domain.repository.MapFilterBundleRepository
import com.daldazo.domain.repository.VehicleHealthRepository
import com.daldazo.domain.route.GetEngineTypeUseCase
import com.daldazo.domain.shortcuts.AppShortcutsDestination
import com.daldazo.domain.shortcuts.AppShortcutsHandlerUseCase
import com.daldazo.domain.vehiclehealth.ShouldShowWarningLightsSectionUseCase
import com.daldazo.lib.ui.utils.date.DateFormatter
import com.daldazo.ui.profile.settings.GoogleMapsToggleViewModel
import com.daldazo.ui.profile.settings.SettingItem
import com.daldazo.ui.profile.settings.SettingsViewModel
import com.daldazo.ui.vehicle.main.vehicle.cards.VehicleCardsUIModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor
import technology.veltenor.cat.navigation.ui.core.tripsummary.TripSummaryIdentifier
import technology.veltenor.cat.navigation.ui.core.tripsummary.TripSummaryViewModel
import technology.veltenor.cat.recommendationcardsui.presentation.RecommendationCardAction
import java.time.Instant

/** Bound one-argument function reference; [caseIndex] selects the target member. */
class DispatchFunction1 : FunctionReferenceImpl, Function1<Any?, Any?> {
    /**
     * Read on every invoke(p1). Index 29, and any value that 0 to 28 do not cover, goes to the
     * final GetPoisUseCase branch.
     */
    @JvmField
    val caseIndex: Int

    /**
     * Stores caller-supplied metadata without checking it, so it must describe the member that
     * caseIndex selects.
     */
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>?,
        name: String?,
        signature: String?,
        flags: Int,
        caseIndex: Int
    ) : super(arity, receiver, owner, name, signature, flags) {
        this.caseIndex = caseIndex
    }

    /**
     * Arity is 1 even for suspend targets, because their only argument is the Continuation.
     * Indices other than 10, 11, 17, 24 to 26 and 29 get the GoogleMapsToggleViewModel
     * onTogglePressed metadata, which invoke() never consults.
     */
    constructor(receiver: Any?, caseIndex: Int) :
        super(
            1, receiver,
            when (caseIndex) {
                10 -> VehicleHealthRepository::class.java
                11 -> ShouldShowWarningLightsSectionUseCase::class.java
                17 -> DeserializedClassDescriptor::class.java
                24 -> AppShortcutsHandlerUseCase::class.java
                25 -> ShouldShowDestinationsOverriddenModalUseCase::class.java
                26 -> GetEngineTypeUseCase::class.java
                29 -> GetPoisUseCase::class.java
                else -> GoogleMapsToggleViewModel::class.java
            },
            when (caseIndex) {
                10 -> "acknowledgeLatestWarning"
                11 -> "invoke"
                17 -> "getValueClassPropertyType"
                24 -> "get"
                25 -> "invoke"
                26 -> "invoke"
                29 -> "invoke"
                else -> "onTogglePressed"
            },
            when (caseIndex) {
                // A suspend member's descriptor takes a Continuation and returns Object, because
                // the result may be either the value or the suspension marker.
                10 -> "acknowledgeLatestWarning(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
                11 -> "invoke(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
                17 -> "getValueClassPropertyType(Lorg/jetbrains/kotlin/name/Name;)Lorg/jetbrains/kotlin/types/SimpleType;"
                24 -> "get(Lcom/daldazo/domain/shortcuts/AppShortcutsDestination;)Lcom/daldazo/domain/shortcuts/AppShortcuts;"
                25 -> "invoke(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
                26 -> "invoke(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
                29 -> "invoke(Lcom/daldazo/domain/models/pois/FindPoisArgs;)Lkotlinx/coroutines/flow/Flow;"
                else -> "onTogglePressed(Z)V"
            },
            0
        ) {
        this.caseIndex = caseIndex
    }

    // For suspend targets p1 is the caller's continuation; the result may be COROUTINE_SUSPENDED.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (caseIndex) {
        // Starts the wrapped call on p1 without a dispatcher, so it runs on the caller's thread
        // until its first suspension. If it completes without suspending, its value is returned
        // directly. Otherwise p1 is resumed later with the result.
        0 -> suspend { (receiver as LocationRepository).requestPermission() }
            .startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)

        // Case 27 makes the same call.
        1 -> suspend { (receiver as GetCurrentMarketConfigUseCase).invoke() }
            .startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)

        2 -> (receiver as TripSummaryViewModel).onHeaderButtonClicked(p1 as TripSummaryIdentifier)

        3 -> (receiver as TextFieldKeyInput).process(p1 as KeyEvent)

        4 -> (receiver as GoogleMapsToggleViewModel).onTogglePressed(p1 as Boolean)

        5 -> (receiver as SettingsViewModel).onItemPressed(p1 as SettingItem)

        6 -> (receiver as VehicleCardsUIModel).onCatRecommendationCardAction(p1 as RecommendationCardAction)

        // Accepts any Number and truncates it with toInt(). For example, a Long 3 and a Double 3.9
        // both become 3.
        7 -> (receiver as VehicleCardsUIModel).onCardShown((p1 as Number).toInt())

        8 -> (receiver as VehicleCardsUIModel).onCatRecommendationCardAction(p1 as RecommendationCardAction)

        // Cases 6, 8 and 9 all forward to onCatRecommendationCardAction.
        9 -> (receiver as VehicleCardsUIModel).onCatRecommendationCardAction(p1 as RecommendationCardAction)

        10 -> suspend { (receiver as VehicleHealthRepository).acknowledgeLatestWarning() }
            .startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)

        11 -> suspend { (receiver as ShouldShowWarningLightsSectionUseCase).invoke() }
            .startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)

        12 -> (receiver as HomeChargingHistoryExportPDFViewModel).onUiEvent(p1 as HomeChargingHistoryExportPDFUiEvent)

        13 -> (receiver as PaymentOverviewViewModel).onUiEvent(p1 as PaymentOverviewUiEvent)

        // Follows the same suspend pattern as case 0, returning the payment or the suspension
        // marker.
        14 -> suspend { (receiver as PaymentBffBridge).getPayment() }
            .startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)

        15 -> (receiver as PrivorioChangeNameViewModel).onUiEvent(p1 as PrivorioChangeNameUiEvent)

        // Same handler as case 15.
        16 -> (receiver as PrivorioChangeNameViewModel).onUiEvent(p1 as PrivorioChangeNameUiEvent)

        // Private library members (17, 18) are reached by reflection under their JVM names.
        17 -> DeserializedClassDescriptor::class.java
            .getDeclaredMethod("getValueClassPropertyType", Name::class.java)
            .apply { isAccessible = true }
            .invoke(receiver as DeserializedClassDescriptor, p1 as Name)

        // Because of type erasure, the cast checks only that p1 is a Set; its elements go to the
        // tracker method unchecked.
        18 -> InvalidationTracker::class.java.getDeclaredMethod("notifyInvalidatedObservers", Set::class.java)
            .apply { isAccessible = true }
            .invoke(receiver as InvalidationTracker, p1 as Set<Int>)

        19 -> suspend { (receiver as MapFilterBundleRepository).getFilterBundle() }
            .startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)

        20 -> (receiver as AnalyticsRepository).trackEvent(p1 as AnalyticsEvent)

        // Cases 20, 21 and 23 all pass the event to trackEvent.
        21 -> (receiver as AnalyticsRepository).trackEvent(p1 as AnalyticsEvent)

        // p1 must be an actual Coordinates[] at runtime. An Object[] that merely holds Coordinates
        // values fails the cast.
        22 -> (receiver as CoordinatesDistanceUseCase).invoke(p1 as Array<Coordinates>)

        23 -> (receiver as AnalyticsRepository).trackEvent(p1 as AnalyticsEvent)

        24 -> (receiver as AppShortcutsHandlerUseCase).get(p1 as AppShortcutsDestination)

        25 -> suspend { (receiver as ShouldShowDestinationsOverriddenModalUseCase).invoke() }
            .startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)

        // Like the other suspend cases, a failure in the use case goes to p1 if the call has
        // suspended, or is thrown to the caller if it has not.
        26 -> suspend { (receiver as GetEngineTypeUseCase).invoke() }
            .startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)

        27 -> suspend { (receiver as GetCurrentMarketConfigUseCase).invoke() }
            .startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)

        // Expects a java.time.Instant, so other time types such as LocalDateTime fail the cast.
        28 -> (receiver as DateFormatter).exactFormat(p1 as Instant)

        else -> (receiver as GetPoisUseCase).invoke(p1 as FindPoisArgs)
    }
}
