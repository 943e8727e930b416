/*
 * Sends a single-argument call to one of many receivers, chosen by an integer kind, so one class
 * can act as a callback or suspend-function reference for view models, repositories, use cases and
 * a cache. Branches that pass a UI event or value to a view model cast the argument, call the
 * member and return Unit. Branches that run a suspend member treat the argument as the caller's
 * Continuation and pass it to callSuspend. The rest return a plain value. Because it extends
 * FunctionReferenceImpl, it also carries an owner class, name and signature. The secondary
 * constructor fills these in for only five kinds.
 */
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
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.FunctionReferenceImpl
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.dashboard.RtsDashboardScreenViewModel

/**
 * The primary constructor stores the metadata exactly as given. Only kind drives invoke, so the
 * name and signature do not change which branch runs.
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
      // Kind 29 is the only kind whose metadata names a member other than invoke.
      29 -> "resetActiveAccount"
      else -> "invoke"
    },
    signature = when (kind) {
      // Kinds 14 and 28 describe members with an ordinary parameter. The other signatures describe
      // a member that takes a Continuation and returns Object, which matches how their branches in
      // invoke are called.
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
   * Each branch casts receiver to the type its kind expects, so a mismatched receiver or argument
   * fails at call time, not when the reference is built. Kind 14 returns the LocalDateTime from
   * GetNowUseCase for the given ZoneId. Kind 20 returns whatever DestinationIntentFactory.create
   * builds from the notification. Any kind not listed, such as 30 or -1, reaches the else branch,
   * resets the active account and needs p1 to be a Continuation.
   */
  override fun invoke(p1: Any?): Any? = when (kind) {
    // ── HybridGalsaTroTimersViewModel ──────────────────────────────────────
    0 -> { // EldaVoSuccessResult -> viewModel.onSpinValidated(it)
      // Casting null to this non-null type throws, so UI branches never pass null on to the view
      // model.
      p1 as EldaVoSuccessResult
      (receiver as HybridGalsaTroTimersViewModel).onSpinValidated(p1)
      // Returning Unit explicitly gives every UI branch the same result a Unit-returning function
      // reference would give.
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
    // Kind 6 does exactly what kind 5 does: both send the event to
    // PrivorioChangeNameViewModel.onUiEvent.
    6 -> { // PrivorioChangeNameUiEvent -> viewModel.onUiEvent(it)
      p1 as PrivorioChangeNameUiEvent
      (receiver as PrivorioChangeNameViewModel).onUiEvent(p1)
      Unit
    }
    // ── Coroutine forwarders ─────────────────────────────────────────────────
    // A Result-returning call comes back as its Result, boxed, unless it suspended.
    7 -> callSuspend(p1) { (receiver as RefreshTelvaTiaUseCase).invoke() }  // RefreshTelvaTiaUseCase.invoke(Continuation)
    // From kind 7 onward, most branches read p1 not as a value but as the calling coroutine's
    // Continuation. callSuspend returns COROUTINE_SUSPENDED if the member suspends; otherwise it
    // returns the member's result directly.
    8 -> callSuspend(p1) { (receiver as SmartCardsRepository).refreshSmartCards() }   // SmartCardsRepository.refreshSmartCards(Continuation)
    9 -> callSuspend(p1) { (receiver as GarageRepository).refreshGarage() }           // GarageRepository.refreshGarage(Continuation)
    // ── Cleanup forwarders ────────────────────────────────────────────────────
    10 -> callSuspend(p1) { (receiver as StoreCleanUp).clean() }                      // StoreCleanUp.clean(Continuation)
    11 -> callSuspend(p1) { (receiver as CacheStorage).clean() }                      // CacheStorage.clean(Continuation)
    12 -> callSuspend(p1) { (receiver as DatabaseCleanUp).clean() }                   // DatabaseCleanUp.clean(Continuation)
    // Returns the cached ChargingStationStatus, or null on a miss, and a hit marks that entry as
    // most recently used. A null p1 fails the String cast before the cache is reached.
    13 -> (receiver as LruCache<String, ChargingStationStatus>).get(p1 as String)         // LruCache.get(String)
    // ── GetNowUseCase ─────────────────────────────────────────────────────────
    14 -> (receiver as GetNowUseCase).invoke(p1 as ZoneId)                                // GetNowUseCase.invoke(ZoneId)
    // ── GetUserIdEmailHelper ──────────────────────────────────────────────────
    15 -> callSuspend(p1) { (receiver as GetUserIdEmailHelper).getUserIdEmailHelper() }
    // ── RTS RtsDashboardScreenViewModel forwarders ────────────────────────────
    16 -> { // Boolean -> viewModel.updateShowInfoDialog(it)
      // Kinds 16 to 19 all target RtsDashboardScreenViewModel. Kinds 16, 17 and 19 take a Boolean,
      // and 18 takes a LocalDate.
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
    21 -> callSuspend(p1) { (receiver as EldaVoRepository).removeEldaVo() }
    // Kinds 21 and 22 both call removeEldaVo on an EldaVoRepository receiver.
    22 -> callSuspend(p1) { (receiver as EldaVoRepository).removeEldaVo() }
    23 -> callSuspend(p1) { (receiver as EldaVoRepository).getEldaVoState() }
    24 -> callSuspend(p1) { (receiver as GetCurrentMarketConfigUseCase).invoke() }
    // ── IxdaTorViewModel ─────────────────────────────────────────────────
    25 -> { // IxdaTorListItem -> viewModel.onItemPressed(it)
      p1 as IxdaTorListItem
      (receiver as IxdaTorViewModel).onItemPressed(p1)
      Unit
    }
    // As in the other suspend branches, a non-suspending completion hands back the member's value
    // in place of COROUTINE_SUSPENDED.
    26 -> callSuspend(p1) { (receiver as GetChargingFallbackMarketUseCase).invoke() } // GetChargingFallbackMarketUseCase
    // ── Use case forwarders ────────────────────────────────────────────────────
    27 -> callSuspend(p1) { (receiver as RegisterDeviceUseCase).invoke() } // RegisterDeviceUseCase
    // Like kind 14, this branch uses no continuation: the Event is passed on and Unit is returned.
    28 -> { // Event -> handlePluginEventUseCase(it)
      p1 as Event
      (receiver as HandlePluginEventUseCase).invoke(p1)
      Unit
    }
    // ── AccountRepository ─────────────────────────────────────────────────────
    else -> callSuspend(p1) { (receiver as AccountRepository).resetActiveAccount() } // AccountRepository
  }

  /**
   * startCoroutineUninterceptedOrReturn runs the block on the caller's thread up to its first
   * suspension, with no dispatcher switch. If the block throws before suspending, the exception
   * propagates out of invoke. A non-Continuation argument fails the cast first.
   */
  private companion object {
    // Runs the suspend call on the caller's continuation; yields COROUTINE_SUSPENDED or the result.
    @Suppress("UNCHECKED_CAST")
    fun callSuspend(continuation: Any?, block: suspend () -> Any?): Any? =
      block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
  }
}
