package app.galsatro.ui

import android.util.LruCache
import veltenor.charging.evrovex.kitten.garvivia.presentation.details.GarviViaDetailsUiEvent
import veltenor.charging.evrovex.kitten.garvivia.presentation.details.GarviViaDetailsViewModel
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.ratetypeselection.KolaWizardRateTypeSelectionUiEvent
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.ratetypeselection.KolaWizardRateTypeSelectionViewModel
import veltenor.charging.evrovex.kitten.lanvezo.presentation.requirements.LanveZoRequirementsUiEvent
import veltenor.charging.evrovex.kitten.lanvezo.presentation.requirements.LanveZoRequirementsViewModel
import veltenor.charging.evrovex.kitten.fenlerex.presentation.name.PrivorioChangeNameUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.name.PrivorioChangeNameViewModel
import com.daldazo.domain.GetNowUseCase
import com.daldazo.domain.telvatia.RefreshTelvaTiaUseCase
import com.daldazo.domain.charging.GetChargingFallbackMarketUseCase
import com.daldazo.domain.marketconfig.GetCurrentMarketConfigUseCase
import com.daldazo.domain.models.pois.ChargingStationStatus
import com.daldazo.domain.models.eldavo.EldaVoSuccessResult
import com.daldazo.domain.notification.RegisterDeviceUseCase
import com.daldazo.domain.repository.AccountRepository
import com.daldazo.domain.repository.GarageRepository
import com.daldazo.domain.repository.EldaVoRepository
import com.daldazo.domain.repository.SmartCardsRepository
import com.daldazo.lib.storage.CacheStorage
import com.daldazo.repository.profile.GetUserIdEmailHelper
import com.daldazo.service.database.di.DatabaseCleanUp
import com.daldazo.service.notification.DestinationIntentFactory
import com.daldazo.service.notification.LoudNotification
import com.daldazo.service.storage.di.StoreCleanUp
import com.daldazo.ui.vehicle.ixdator.hybridauxheating.HybridGalsaTroTimersViewModel
import com.daldazo.ui.vehicle.ixdator.main.IxdaTorListItem
import com.daldazo.ui.vehicle.ixdator.main.IxdaTorViewModel
import com.daldazo.lorvenia.plugin.Event
import com.daldazo.lorvenia.plugin.internal.HandlePluginEventUseCase
import java.time.LocalDate
import java.time.ZoneId
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.internal.FunctionReferenceImpl
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.dashboard.RtsDashboardScreenViewModel

/**
 * A bound function reference whose target is chosen by kind in invoke. The owner, name and
 * signature passed to the base class describe the reference for reflection, equality and toString.
 * Dispatch in invoke uses only kind and receiver.
 */
class GalsaTroViewModelForwarder(
  arity: Int,
  receiver: Any?,
  ownerClass: Class<*>,
  name: String,
  signature: String,
  flags: Int,
  val kind: Int,
) : FunctionReferenceImpl(arity, receiver, ownerClass, name, signature, flags), Function1<Any?, Any?> {

  // Binds the receiver to the function reference selected by kind.
  constructor(receiver: Any?, kind: Int) : this(
    arity = 1,
    receiver = receiver,
    ownerClass = when (kind) {
      // Only kinds 14, 24, 26, 28 and 29 have their own metadata. Every other kind is described as
      // RefreshTelvaTiaUseCase.invoke.
      14 -> GetNowUseCase::class.java
      24 -> GetCurrentMarketConfigUseCase::class.java
      26 -> GetChargingFallbackMarketUseCase::class.java
      28 -> HandlePluginEventUseCase::class.java
      29 -> AccountRepository::class.java
      else -> RefreshTelvaTiaUseCase::class.java
    },
    name = when (kind) {
      29 -> "resetActiveAccount"
      else -> "invoke"
    },
    signature = when (kind) {
      // These are JVM descriptors. Suspending targets take a trailing Continuation and return
      // Object, so they can return COROUTINE_SUSPENDED.
      14 -> "invoke(Ljava/time/ZoneId;)Ljava/time/LocalDateTime;"
      24 -> "invoke-IoAF18A(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
      26 -> "invoke(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
      28 -> "invoke(Lcom/daldazo/lorvenia/plugin/Event;)V"
      29 -> "resetActiveAccount-IoAF18A(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
      else -> "invoke(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
    },
    flags = 0,
    kind = kind,
  )

  /**
   * receiver is the object bound in the base class. If the receiver does not match the kind, the
   * call fails with ClassCastException. Kinds above 28, and negative kinds, reach the
   * AccountRepository branch.
   */
  override fun invoke(p1: Any?): Any? = when (kind) {
    // ── HybridGalsaTroTimersViewModel ──────────────────────────────────────
    0 -> { // EldaVoSuccessResult -> viewModel.onSpinValidated(it)
      p1 as EldaVoSuccessResult
      (receiver as HybridGalsaTroTimersViewModel).onSpinValidated(p1)
      // Returning Unit explicitly fixes the result no matter what the callee returns.
      Unit
    }
    1 -> { // Boolean -> viewModel.onMinSocChanged(it)
      p1 as Boolean
      (receiver as HybridGalsaTroTimersViewModel).onMinSocChanged(p1)
      Unit
    }
    // ── GarviViaDetailsViewModel ────────────────────────────────────
    2 -> { // GarviViaDetailsUiEvent
      p1 as GarviViaDetailsUiEvent
      (receiver as GarviViaDetailsViewModel).onUiEvent(p1)
      Unit
    }
    // ── KolaWizardRateTypeSelectionViewModel ──────────────────────────────────
    3 -> { // KolaWizardRateTypeSelectionUiEvent -> viewModel.onUiEvent(it)
      p1 as KolaWizardRateTypeSelectionUiEvent
      (receiver as KolaWizardRateTypeSelectionViewModel).onUiEvent(p1)
      Unit
    }
    // ── LanveZoRequirementsViewModel ────────────────────────────────────
    4 -> { // LanveZoRequirementsUiEvent -> viewModel.onUiEvent(it)
      p1 as LanveZoRequirementsUiEvent
      (receiver as LanveZoRequirementsViewModel).onUiEvent(p1)
      Unit
    }
    // ── PrivorioChangeNameViewModel ────────────────────────────────────────────
    5 -> { // PrivorioChangeNameUiEvent -> viewModel.onUiEvent(it)
      p1 as PrivorioChangeNameUiEvent
      (receiver as PrivorioChangeNameViewModel).onUiEvent(p1)
      Unit
    }
    6 -> { // PrivorioChangeNameUiEvent -> viewModel.onUiEvent(it)
      p1 as PrivorioChangeNameUiEvent
      (receiver as PrivorioChangeNameViewModel).onUiEvent(p1)
      Unit
    }
    // ── Coroutine forwarders ─────────────────────────────────────────────────
    // Result-returning calls are boxed unless they suspended.
    7 -> (receiver as RefreshTelvaTiaUseCase).invoke(p1 as Continuation<Unit>)  // RefreshTelvaTiaUseCase.invoke(Continuation)
    // p1 is the caller's continuation. Kinds 7 and 8 return the callee's raw value or
    // COROUTINE_SUSPENDED unchanged.
    8 -> (receiver as SmartCardsRepository).refreshSmartCards(p1 as Continuation<Unit>)   // SmartCardsRepository.refreshSmartCards(Continuation)
    // The .let on the next line binds to this branch only. A completed value is wrapped in
    // Result.success, while the suspended marker passes through unwrapped so the caller still sees
    // suspension.
    9 -> (receiver as GarageRepository).refreshGarage(p1 as Continuation<Unit>)           // GarageRepository.refreshGarage(Continuation)
      .let { if (it !== COROUTINE_SUSPENDED) Result.success(it) else it }
    // ── Cleanup forwarders ────────────────────────────────────────────────────
    10 -> (receiver as StoreCleanUp).clean(p1 as Continuation<Unit>)                      // StoreCleanUp.clean(Continuation)
    11 -> (receiver as CacheStorage).clean(p1 as Continuation<Unit>)                      // CacheStorage.clean(Continuation)
    12 -> (receiver as DatabaseCleanUp).clean(p1 as Continuation<Unit>)                   // DatabaseCleanUp.clean(Continuation)
    // Returns null on a cache miss. The generic part of the receiver cast is unchecked, and a
    // non-String key throws ClassCastException.
    13 -> (receiver as LruCache<String, ChargingStationStatus>).get(p1 as String)         // LruCache.get(String)
    // ── GetNowUseCase ─────────────────────────────────────────────────────────
    14 -> (receiver as GetNowUseCase).invoke(p1 as ZoneId)                                // GetNowUseCase.invoke(ZoneId)
    // ── GetUserIdEmailHelper ──────────────────────────────────────────────────
    15 -> (receiver as GetUserIdEmailHelper).getUserIdEmailHelper(p1 as Continuation<Unit>)
    // ── RTS RtsDashboardScreenViewModel forwarders ────────────────────────────
    16 -> { // Boolean -> viewModel.updateShowInfoDialog(it)
      p1 as Boolean
      (receiver as RtsDashboardScreenViewModel).updateShowInfoDialog(p1)
      Unit
    }
    17 -> { // Boolean -> viewModel.updateShowDatePicker(it)
      p1 as Boolean
      (receiver as RtsDashboardScreenViewModel).updateShowDatePicker(p1)
      Unit
    }
    18 -> { // LocalDate -> viewModel.updateSelectedPeriod(it)
      p1 as LocalDate
      (receiver as RtsDashboardScreenViewModel).updateSelectedPeriod(p1)
      Unit
    }
    19 -> { // Boolean -> viewModel.updateCalendarStartDateSelected(it)
      p1 as Boolean
      (receiver as RtsDashboardScreenViewModel).updateCalendarStartDateSelected(p1)
      Unit
    }
    // ── DestinationIntentFactory ───────────────────────────────────────────────
    20 -> (receiver as DestinationIntentFactory).create(p1 as LoudNotification)
    // ── EldaVoRepository ────────────────────────────────────────────────────
    21 -> (receiver as EldaVoRepository).removeEldaVo(p1 as Continuation<Unit>)
    22 -> (receiver as EldaVoRepository).removeEldaVo(p1 as Continuation<Unit>)
    // Like kind 9, this wraps a completed value in Result.success. Kinds 21 and 22 return the raw
    // value.
    23 -> (receiver as EldaVoRepository).getEldaVoState(p1 as Continuation<Unit>)
      .let { if (it !== COROUTINE_SUSPENDED) Result.success(it) else it }
    24 -> (receiver as GetCurrentMarketConfigUseCase).invoke(p1 as Continuation<Unit>)
      .let { if (it !== COROUTINE_SUSPENDED) Result.success(it) else it }
    // ── IxdaTorViewModel ─────────────────────────────────────────────────
    25 -> { // IxdaTorListItem -> viewModel.onItemPressed(it)
      p1 as IxdaTorListItem
      (receiver as IxdaTorViewModel).onItemPressed(p1)
      Unit
    }
    // Kinds 26 and 27 return the raw result, unlike kind 24.
    26 -> (receiver as GetChargingFallbackMarketUseCase).invoke(p1 as Continuation<Unit>) // GetChargingFallbackMarketUseCase
    // ── Use case forwarders ────────────────────────────────────────────────────
    27 -> (receiver as RegisterDeviceUseCase).invoke(p1 as Continuation<Unit>) // RegisterDeviceUseCase
    // Unit is returned explicitly, matching the void descriptor given for kind 28.
    28 -> { // Event -> handlePluginEventUseCase(it)
      p1 as Event
      (receiver as HandlePluginEventUseCase).invoke(p1)
      Unit
    }
    // ── AccountRepository ─────────────────────────────────────────────────────
    else -> (receiver as AccountRepository).resetActiveAccount(p1 as Continuation<Unit>) // AccountRepository
      .let { if (it !== COROUTINE_SUSPENDED) Result.success(it) else it }
  }
}
