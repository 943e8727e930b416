/*
 * Provides one Function1 type that stands in for many bound one-argument function references
 * across view models, a repository, Compose nodes and helpers, choosing the call by switchIndex.
 * The secondary constructor fills the FunctionReferenceImpl metadata (owner class, name, JVM
 * signature) from the index. invoke casts the bound receiver and the argument to the types that
 * index expects before calling. Two indices run suspend functions directly on a continuation
 * passed as the argument. The file-level suppression lets it reference library declarations whose
 * visibility would otherwise forbid it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.reference.typed

import androidx.activity.FullyDrawnReporter
import androidx.compose.foundation.text.contextmenu.builder.TextContextMenuBuilderScope
import androidx.compose.foundation.text.contextmenu.provider.LocalTextContextMenuDropdownProvider
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuProvider
import androidx.compose.runtime.snapshots.SnapshotStateObserver
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.currentValueOf

import veltenor.charging.evrovex.common.presentation.consent.presentation.form.ConsentsFormUiEvent
import veltenor.charging.evrovex.common.presentation.consent.presentation.form.ConsentsFormViewModel
import veltenor.charging.evrovex.kitten.charginghistory.presentation.pub.overview.PublicChargingHistoryUiEvent
import veltenor.charging.evrovex.kitten.charginghistory.presentation.pub.overview.PublicChargingHistoryViewModel
import veltenor.charging.evrovex.kitten.kola.presentation.onboarding.KolaWizardOnboardingUiEvent
import veltenor.charging.evrovex.kitten.kola.presentation.onboarding.KolaWizardOnboardingViewModel
import veltenor.charging.evrovex.kitten.kola.presentation.overview.KolaOverviewUiEvent
import veltenor.charging.evrovex.kitten.kola.presentation.overview.KolaOverviewViewModel
import veltenor.charging.evrovex.kitten.subscription.presentation.confirmation.MibeNorUiEvent
import veltenor.charging.evrovex.kitten.subscription.presentation.confirmation.MibeNorViewModel
import veltenor.charging.evrovex.kitten.subscription.presentation.overview.SubscriptionOverviewUiEvent
import veltenor.charging.evrovex.kitten.subscription.presentation.overview.SubscriptionOverviewViewModel
import veltenor.charging.evrovex.kitten.fenlerex.domain.repository.PrivorioRepository
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.pairingoptions.PrivorioPairingOptionsUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.pairingoptions.PrivorioPairingOptionsViewModel
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.selection.PrivorioSelectionUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.selection.PrivorioSelectionViewModel
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.success.PrivorioSuccessUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.success.PrivorioSuccessViewModel

import com.daldazo.cat.loyalty.products.ui.detail.LoyaltyProductDetailViewModel
import com.daldazo.domain.marketconfig.GetCurrentMarketConfigUseCase
import com.daldazo.domain.models.map.ChargingPoiItemType
import com.daldazo.domain.models.settings.DistanceUnit
import com.daldazo.ui.map.googlemapsconsent.GoogleMapsUsageInfoViewModel
import com.daldazo.ui.map.main.MapViewModel
import com.daldazo.ui.map.main.PoiActionItem
import com.daldazo.ui.profile.settings.distanceunit.DistanceUnitSelectionViewModel
import com.daldazo.ui.vehicle.ixdator.departureprofiles.DepartureProfilesViewModel
import com.daldazo.ui.vehicle.ixdator.departureprofiles.details.DepartureProfileDetailsViewModel
import com.daldazo.ui.vehicle.ixdator.departureprofiles.locations.ChargingLocationDetailViewModel


import app.ui.gesture.AnchoredContextMenuProvider
import app.ui.gesture.AnchorPositionNode

import app.coroutines.SwitchSuspendLambda

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent

import kotlinx.coroutines.launch

import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypePreparator
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker

import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.barchart.DAT40Direction
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.barchart.HorizontalPullRefreshState

/**
 * switchIndex is fixed at construction and is the only input that picks the branch in invoke; the
 * other parameters pass unchanged to FunctionReferenceImpl, which keeps the bound receiver that
 * every branch reads as receiver.
 */
public class ViewModelFunctionReference(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    public val switchIndex: Int,
) : FunctionReferenceImpl(
    arity,
    boundReceiver,
    owner,
    name,
    signature,
    flags,
),
    Function1<Any?, Any?> {

    /**
     * Builds a bound reference of arity 1 with flags 0 from just the receiver and index; the three
     * when blocks below must stay in step so an index gets a matching owner, name and signature.
     */
    public constructor(cdataBody: Any?, switchIndex: Int) : this(
        1,
        cdataBody,
        when (switchIndex) {
            // Only indices 4, 5, 18, 20 and 26 get their own owner class; every other index falls
            // through to the shared fallback owner, name and signature.
            4, 5 -> GoogleMapsUsageInfoViewModel::class.java
            18 -> MapViewModel::class.java
            20 -> DepartureProfileDetailsViewModel::class.java
            26 -> AnchorPositionNode::class.java
            else -> GetCurrentMarketConfigUseCase::class.java
        },
        when (switchIndex) {
            4 -> "onGooglePrivacyLinkPressed"
            5 -> "onVwPrivacyLinkPressed"
            18 -> "navigateToChargingPoi"
            20 -> "onSelectLocation"
            26 -> "tryShowContextMenu"
            else -> "invoke"
        },
        when (switchIndex) {
            // These are JVM method descriptors: onSelectLocation(I)V takes an int and returns
            // void, and tryShowContextMenu takes a long (J) because Offset is a value class stored
            // as a packed Long, which is also why Kotlin mangles that name with a suffix.
            4 -> "onGooglePrivacyLinkPressed(Ljava/lang/String;)V"
            5 -> "onVwPrivacyLinkPressed(Ljava/lang/String;)V"
            18 -> "navigateToChargingPoi(Lcom/daldazo/domain/models/map/ChargingPoiItemType;)V"
            20 -> "onSelectLocation(I)V"
            26 -> "tryShowContextMenu-k-4lQ0M(J)V"
            else -> "invoke-IoAF18A(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        },
        0,
        switchIndex,
    )

    /**
     * Every branch casts receiver and p1 unchecked, so a receiver or argument of the wrong type
     * throws ClassCastException when called, not when the reference is constructed.
     */
    public override fun invoke(p1: Any?): Any? {
        return when (switchIndex) {
            0 -> (receiver as PrivorioPairingOptionsViewModel).onUiEvent(p1 as PrivorioPairingOptionsUiEvent)
            1 -> (receiver as KotlinTypePreparator).prepareType(p1 as KotlinTypeMarker)
            2 -> {
                // Runs the suspend call on the caller's continuation; the result is boxed unless it suspended.
                val marketConfigUseCase = receiver as GetCurrentMarketConfigUseCase
                // Wrapping the call in a suspend lambda lets it start on p1, which must be the
                // caller's Continuation; if the use case suspends, the returned value is the
                // COROUTINE_SUSPENDED marker and the real result arrives later through that
                // continuation.
                val block: suspend () -> Any? = { marketConfigUseCase.invoke() }
                @Suppress("UNCHECKED_CAST")
                block.startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
            }
            3 -> {
                // Here p1 is the condition to check and the receiver is the host, both typed only
                // as Function0.
                val function = p1 as Function0<*>
                // The receiver is activity-compose's private ReportDrawnComposition; its private
                // snapshotStateObserver, checkReporter and fullyDrawnReporter are read by
                // reflection under their declared names.
                val host = receiver as Function0<*>
                fun hostField(name: String) =
                    host.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(host)
                // BooleanRef starts false, so when the condition returns false nothing below runs
                // and the observer keeps watching for the next change.
                val ref = Ref.BooleanRef()
                val observer: SnapshotStateObserver = hostField("snapshotStateObserver") as SnapshotStateObserver
                // observeReads runs the function while recording the snapshot state it reads, so
                // the host's checkReporter fires when that state changes. ref is only checked
                // after observeReads returns.
                @Suppress("UNCHECKED_CAST")
                observer.observeReads(function, hostField("checkReporter") as (Function0<*>) -> Unit) {
                    // The condition must return a Boolean; any other result throws
                    // ClassCastException inside observeReads.
                    ref.element = function() as Boolean
                }
                // Once the condition is met, stop observing and release the reporter.
                if (ref.element) {
                    observer.clear(host)
                    val reporter: FullyDrawnReporter = hostField("fullyDrawnReporter") as FullyDrawnReporter
                    // The reporter is removed only while fully drawn has not been reported yet;
                    // once it has, it is left as is.
                    if (!reporter.isFullyDrawnReported) {
                        reporter.removeReporter()
                    }
                    // Clearing every recorded read and stopping the observer means checkReporter
                    // gets no further change callbacks from it.
                    observer.clear()
                    observer.stop()
                }
                Unit
            }
            4 -> (receiver as GoogleMapsUsageInfoViewModel).onGooglePrivacyLinkPressed(p1 as String)
            5 -> (receiver as GoogleMapsUsageInfoViewModel).onVwPrivacyLinkPressed(p1 as String)
            6 -> (receiver as DistanceUnitSelectionViewModel).onItemPressed(p1 as DistanceUnit)
            7 -> (receiver as DepartureProfilesViewModel).onMinSocChanged(p1 as Boolean)
            8 -> (receiver as ConsentsFormViewModel).onUiEvent(p1 as ConsentsFormUiEvent)
            9 -> (receiver as KolaWizardOnboardingViewModel).onUiEvent(p1 as KolaWizardOnboardingUiEvent)
            10 -> (receiver as MibeNorViewModel).onUiEvent(p1 as MibeNorUiEvent)
            11 -> (receiver as MibeNorViewModel).onUiEvent(p1 as MibeNorUiEvent)
            12 -> (receiver as PrivorioSelectionViewModel).onUiEvent(p1 as PrivorioSelectionUiEvent)
            13 -> (receiver as PrivorioSelectionViewModel).onUiEvent(p1 as PrivorioSelectionUiEvent)
            14 -> {
                // Same pattern as case 2, with the repository's getFenlerex call started on the
                // continuation passed as p1.
                val privorioRepository = receiver as PrivorioRepository
                val block: suspend () -> Any? = { privorioRepository.getFenlerex() }
                @Suppress("UNCHECKED_CAST")
                block.startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
            }
            15 -> (receiver as LoyaltyProductDetailViewModel).onTitleChanged(p1 as String)
            // The Number casts accept any boxed numeric type: a Double 12.5 becomes the Float 12.5
            // here, while in case 20 a Double 2.9 becomes the Int 2 because toInt truncates.
            16 -> (receiver as HorizontalPullRefreshState).onPull((p1 as Number).toFloat())
            17 -> (receiver as HorizontalPullRefreshState).setDirection(p1 as DAT40Direction)
            18 -> (receiver as MapViewModel).navigateToChargingPoi(p1 as ChargingPoiItemType)
            19 -> (receiver as MapViewModel).onPoiButtonPressed(p1 as PoiActionItem)
            20 -> (receiver as DepartureProfileDetailsViewModel).onSelectLocation((p1 as Number).toInt())
            21 -> (receiver as PublicChargingHistoryViewModel).onUiEvent(p1 as PublicChargingHistoryUiEvent)
            22 -> (receiver as KolaOverviewViewModel).onUiEvent(p1 as KolaOverviewUiEvent)
            23 -> (receiver as SubscriptionOverviewViewModel).onUiEvent(p1 as SubscriptionOverviewUiEvent)
            24 -> (receiver as PrivorioSuccessViewModel).onUiEvent(p1 as PrivorioSuccessUiEvent)
            25 -> (receiver as PrivorioSuccessViewModel).onUiEvent(p1 as PrivorioSuccessUiEvent)
            26 -> {
                // Shows the dropdown context menu at the given offset when a provider is available.
                val packedOffset = (p1 as Offset).packedValue
                val node = receiver as AnchorPositionNode
                // Reading the composition local requires the node to be attached; a null provider
                // means no dropdown provider is in scope, and then no menu is shown.
                val provider: TextContextMenuProvider? = node.currentValueOf(LocalTextContextMenuDropdownProvider)
                if (provider != null) {
                    val menuProvider = AnchoredContextMenuProvider(node, packedOffset)
                    // The launched block receives the node, the provider and the anchored menu
                    // provider; node.coroutineScope is tied to the node's attachment, so the job
                    // is cancelled when the node detaches.
                    node.coroutineScope.launch(block = SwitchSuspendLambda(node, provider, menuProvider, null, 21))
                }
                Unit
            }
            // The cast only checks that p1 is a one-argument function, since its parameter types
            // are erased, so a lambda of the wrong type fails only when the filter is invoked.
            27 -> (receiver as TextContextMenuBuilderScope).addFilter(p1 as (TextContextMenuComponent) -> Boolean)
            // Any index not matched above, such as 29 or a negative one, ends in the else branch,
            // with p1 converted to Float.
            28 -> (receiver as ChargingLocationDetailViewModel).onNameChange(p1 as String)
            else -> (receiver as ChargingLocationDetailViewModel).onTargetSocChanged((p1 as Number).toFloat())
        }
    }
}
