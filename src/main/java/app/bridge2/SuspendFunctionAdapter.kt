// SuspendFunction and several of the called members are not public API of their modules.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.bridge2

import android.graphics.Bitmap

import androidx.compose.foundation.FocusableNode
import androidx.compose.ui.focus.FocusState

import veltenor.charging.evrovex.common.presentation.payment.models.PaymentAddOrReplaceCompleteRequest
import veltenor.charging.evrovex.common.presentation.payment.network.AddOrReplacePaymentBridge
import veltenor.charging.evrovex.kitten.lanvezo.network.LanveZoBffBridge
import veltenor.charging.evrovex.kitten.fenlerex.domain.repository.PrivorioRepository
import veltenor.charging.evrovex.kitten.fenlerex.models.ChangeAuthorizationModeRequest
import veltenor.charging.evrovex.kitten.fenlerex.models.onboarding.ChargingStationSupportedConfiguration
import veltenor.charging.evrovex.kitten.fenlerex.models.pairingPrivorio.PairChargingStationRequest
import veltenor.charging.evrovex.kitten.fenlerex.network.FenlerexBffBridge
import veltenor.charging.evrovex.sdk.headless.chargingsession.internal.models.HeadlessChargingStartRequest
import veltenor.charging.evrovex.sdk.headless.chargingsession.internal.models.HeadlessChargingStopRequest
import veltenor.charging.evrovex.sdk.headless.chargingsession.internal.network.HeadlessChargingService

import com.daldazo.appwidget.repository.AppWidgetImageRepositoryImpl
import com.daldazo.domain.app.TrackRequestStatusUseCase
import com.daldazo.domain.models.environment.EnvironmentIdentifier
import com.daldazo.domain.models.eldavo.VerifyEldaVoArgs
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.models.vehicle.status.SingleRequestStatus
import com.daldazo.domain.repository.AppRepository
import com.daldazo.domain.repository.MapRepository
import com.daldazo.domain.repository.EldaVoRepository
import com.daldazo.domain.repository.SettingsRepository
import com.daldazo.domain.vehicle.charging.AddMelriNiaModeSmartCardUseCase
import com.daldazo.domain.vehicle.ixdator.AuxHeaterSourceState
import com.daldazo.domain.vehicle.ixdator.PendingHeaterSourceStateProvider
import com.daldazo.domain.vehicle.enrollment.CreateVasSessionUseCase
import com.daldazo.service.storage.stores.MapViewTypeEntity
import com.daldazo.ui.vehicle.notifications.NotificationSettingsViewModel

import java.io.File
import java.time.LocalDate

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.internal.JsonElementMarker

import technology.veltenor.cat.pellebex.ixvazo.model.VehicleType
import technology.veltenor.cat.navigation.ui.core.destinations.DestinationsViewModel
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.ralretra.RtsRalreTraViewModel
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.dashboard.RtsDashboardScreenViewModel
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.export.RtsExportScreenViewModel

/**
 * Adapts a two-argument function-reference call to one member chosen by kind. For a suspend
 * target, the first argument is the member's only argument and the second is the caller's
 * Continuation. For a plain target, both arguments go to the member in order. Suspend kinds return
 * COROUTINE_SUSPENDED or the member's result. Other kinds return whatever the member or the
 * reflective call returns.
 */
class SuspendFunctionAdapter : FunctionReferenceImpl,
    Function2<Any?, Any?, Any?>,
    SuspendFunction {
  /**
   * Fixed at construction. Values 0 to 28 each map to a member; any other value reaches the
   * savePrivorio branch.
   */
  val kind: Int

  /**
   * This form passes the given arity, owner, name, signature and flags straight to the super
   * constructor without checking them against kind. invoke then dispatches on kind alone, so
   * metadata and behaviour can disagree if the caller mismatches them.
   */
  constructor(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    kind: Int
  ) : super(arity, receiver, owner, name, signature, flags) {
    // kind is a val with no initializer, so each constructor must assign it exactly once. invoke
    // reads it on every call.
    this.kind = kind
  }

  /**
   * Metadata is looked up from kind, with arity 2 and flags 0. Only kinds 10, 17, 20, 22 and 28
   * have their own entries; every other kind reports the AddMelriNiaModeSmartCardUseCase invoke
   * entry.
   */
  constructor(receiver: Any?, kind: Int) : super(
    2,
    receiver,
    ownerOf(kind),
    nameOf(kind),
    signatureOf(kind),
    0
  ) {
    // The super arguments are computed from kind before this body runs. For example, kind 22 gives
    // owner CreateVasSessionUseCase, name executeForAutoIdent and the matching signature.
    this.kind = kind
  }

  /**
   * Each branch casts receiver and arguments to fixed types. A receiver, argument or continuation
   * of another type fails with a ClassCastException before the member is reached.
   */
  override fun invoke(first: Any?, second: Any?): Any? {
    // Kinds 29 and above and every negative kind, for example -1, fall through to the final
    // branch.
    return when (kind) {
      // Kinds 0 to 5, 9, 13 to 24 and the else branch are suspend calls: second is never passed to
      // the member, only used as the continuation.
      0 -> callSuspend(second) {
        (receiver as AddOrReplacePaymentBridge)
            .completeAddOrReplacePayment(first as PaymentAddOrReplaceCompleteRequest)
      }

      // The overview is fetched by the String in first, and the result is handed back through
      // callSuspend unchanged.
      1 -> callSuspend(second) { (receiver as LanveZoBffBridge).getOverview(first as String) }
      2 -> callSuspend(second) {
        (receiver as FenlerexBffBridge).changeAuthMode(
          first as ChangeAuthorizationModeRequest
        )
      }

      3 -> callSuspend(second) {
        (receiver as HeadlessChargingService).startChargingSession(
          first as HeadlessChargingStartRequest
        )
      }

      4 -> callSuspend(second) {
        (receiver as HeadlessChargingService).stopChargingSession(
          first as HeadlessChargingStopRequest
        )
      }

      5 -> callSuspend(second) { (receiver as AppRepository).updateEnvironment(first as EnvironmentIdentifier) }
      // Kinds 6, 11 and 26 make the same call on three different view model types. Both dates are
      // passed in the order received, and no continuation is involved.
      6 -> (receiver as RtsRalreTraViewModel).updateSelectedPeriod(
        first as LocalDate,
        second as LocalDate
      )

      // A plain call: second must be a Bitmap here, not a Continuation.
      7 -> (receiver as AppWidgetImageRepositoryImpl).saveImage(
        first as File,
        second as Bitmap
      )

      // The node's private onFocusStateChange, reached by reflection under its JVM name.
      8 -> FocusableNode::class.java
        .getDeclaredMethod("onFocusStateChange", FocusState::class.java, FocusState::class.java)
        .apply { isAccessible = true }
        .invoke(receiver as FocusableNode, first as FocusState, second as FocusState)

      // This is the only kind whose target matches the default metadata that ownerOf, nameOf and
      // signatureOf give for unlisted kinds.
      9 -> callSuspend(second) { (receiver as AddMelriNiaModeSmartCardUseCase).invoke(first as Vehicle) }
      // Kind 10 also has its own metadata entries, so its reported owner, name and signature match
      // this call.
      10 -> (receiver as PendingHeaterSourceStateProvider).updateHeaterSourceValue(
        first as String,
        second as AuxHeaterSourceState
      )

      11 -> (receiver as RtsDashboardScreenViewModel).updateSelectedPeriod(
        first as LocalDate,
        second as LocalDate
      )

      // The cast to a nullable type lets a null second reach updateSelectedMonth; a non-null value
      // of another type still fails.
      12 -> (receiver as RtsDashboardScreenViewModel).updateSelectedMonth(
        first as LocalDate,
        second as VehicleType?
      )

      // Kinds 13, 14 and 15 run identical code, so choosing among them changes nothing in invoke
      // or in the metadata.
      13 -> callSuspend(second) { (receiver as EldaVoRepository).verifyEldaVo(first as VerifyEldaVoArgs) }
      14 -> callSuspend(second) { (receiver as EldaVoRepository).verifyEldaVo(first as VerifyEldaVoArgs) }
      15 -> callSuspend(second) { (receiver as EldaVoRepository).verifyEldaVo(first as VerifyEldaVoArgs) }
      16 -> callSuspend(second) { (receiver as EldaVoRepository).saveEldaVo(first as String) }
      17 -> callSuspend(second) { (receiver as TrackRequestStatusUseCase).invoke(first as SingleRequestStatus) }
      // Kind 18 repeats kind 5 exactly.
      18 -> callSuspend(second) { (receiver as AppRepository).updateEnvironment(first as EnvironmentIdentifier) }
      19 -> callSuspend(second) { (receiver as AppRepository).removeRequestId(first as String) }
      // Kinds 17 and 20 behave alike, and both have the TrackRequestStatusUseCase metadata.
      20 -> callSuspend(second) { (receiver as TrackRequestStatusUseCase).invoke(first as SingleRequestStatus) }
      21 -> callSuspend(second) { (receiver as MapRepository).updateMapViewType(first as MapViewTypeEntity) }
      22 -> callSuspend(second) { (receiver as CreateVasSessionUseCase).executeForAutoIdent(first as String) }
      23 -> callSuspend(second) { (receiver as SettingsRepository).setUpdateNoteBubbleShown(first as Boolean) }
      24 -> callSuspend(second) {
        (receiver as FenlerexBffBridge).pairChargingStation(
          first as PairChargingStationRequest
        )
      }

      // The index may arrive as any boxed number, and toInt truncates: 3L gives 3, and 2.9 gives
      // 2. readIfAbsent is private to the marker; it is called by reflection under its declared
      // name.
      25 -> JsonElementMarker::class.java
        .getDeclaredMethod("readIfAbsent", SerialDescriptor::class.java, Int::class.javaPrimitiveType)
        .apply { isAccessible = true }
        .invoke(
          receiver as JsonElementMarker,
          first as SerialDescriptor,
          (second as Number).toInt()
        )

      // Same call shape as kinds 6 and 11, on the export screen's view model.
      26 -> (receiver as RtsExportScreenViewModel).updateSelectedPeriod(
        first as LocalDate,
        second as LocalDate
      )

      // Both positions may be any boxed number and are truncated: 4L gives 4, and 3.7 gives 3.
      27 -> (receiver as DestinationsViewModel).onDestinationReordered(
        (first as Number).toInt(),
        (second as Number).toInt()
      )

      // A plain call. second must be a non-null Boolean, because a null fails the cast to the
      // non-null type.
      28 -> (receiver as NotificationSettingsViewModel).onTopicChanged(
        first as String,
        second as Boolean
      )

      else -> callSuspend(second) {
        (receiver as PrivorioRepository).savePrivorio(
          first as ChargingStationSupportedConfiguration
        )
      }
    }
  }

  /**
   * These helpers live in the companion because the secondary constructor calls them while
   * building super arguments, when instance members cannot yet be used.
   */
  private companion object {
    // Runs the suspend call on the caller's continuation; yields COROUTINE_SUSPENDED or the result.
    @Suppress("UNCHECKED_CAST")
    fun callSuspend(continuation: Any?, block: suspend () -> Any?): Any? =
      block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    /**
     * Kinds not listed, including 5 or 29, report AddMelriNiaModeSmartCardUseCase as owner.
     */
    fun ownerOf(kind: Int): Class<*> = when (kind) {
      10 -> PendingHeaterSourceStateProvider::class.java
      17, 20 -> TrackRequestStatusUseCase::class.java
      22 -> CreateVasSessionUseCase::class.java
      28 -> NotificationSettingsViewModel::class.java
      else -> AddMelriNiaModeSmartCardUseCase::class.java
    }

    /**
     * Kinds 17 and 20 have no case here but still get "invoke" from the else branch. That name
     * matches their TrackRequestStatusUseCase signature.
     */
    fun nameOf(kind: Int): String = when (kind) {
      10 -> "updateHeaterSourceValue"
      22 -> "executeForAutoIdent"
      28 -> "onTopicChanged"
      else -> "invoke"
    }

    /**
     * Suspend targets end their descriptor with a Continuation parameter and an Object return.
     * Plain targets, as in 10 and 28, end in V. Kinds without a case get the Vehicle-based invoke
     * descriptor.
     */
    fun signatureOf(kind: Int): String = when (kind) {
      10 -> "updateHeaterSourceValue(Ljava/lang/String;Lcom/daldazo/domain/vehicle/ixdator/AuxHeaterSourceState;)V"
      17, 20 -> "invoke(Lcom/daldazo/domain/models/vehicle/status/SingleRequestStatus;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
      22 -> "executeForAutoIdent-gIAlu-s(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
      28 -> "onTopicChanged(Ljava/lang/String;Z)V"
      else -> "invoke(Lcom/daldazo/domain/models/vehicle/Vehicle;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
    }
  }
}
