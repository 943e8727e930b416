/*
 * Wraps one receiver method as a one-argument function, so it can be passed wherever an (Any?) ->
 * Any? callback is expected. A constructor stores the receiver and a `$caller` index. invoke then
 * casts the argument and the receiver to the types that index expects and makes the call. The
 * inherited FunctionReferenceImpl holds reflective owner, name and JVM signature data, which the
 * short constructor looks up in the companion by the same index. Most branches return Unit. The
 * two suspend branches and the sp branch return the call's own result.
 */
package cyretro.navigation

import android.content.Context
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher

import veltenor.charging.evrovex.common.api.zendavo.CommonZendaVoBffBridge
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.pricesperdayselection.PricesPerDayUiEvent
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.pricesperdayselection.PricesPerDayViewModel
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.seasonselection.KolaWizardSeasonSelectionUiEvent
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.seasonselection.KolaWizardSeasonSelectionViewModel
import veltenor.charging.evrovex.kitten.elmerex.presentation.start.RemoteStartUiEvent
import veltenor.charging.evrovex.kitten.elmerex.presentation.start.RemoteStartViewModel
import veltenor.charging.evrovex.kitten.elmerex.presentation.stop.RemoteStopUiEvent
import veltenor.charging.evrovex.kitten.elmerex.presentation.stop.RemoteStopViewModel
import veltenor.charging.evrovex.kitten.fenlerex.presentation.name.PrivorioChangeNameUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.name.PrivorioChangeNameViewModel
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.PrideTiaUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.PrideTiaViewModel
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.addchargingcard.PrivorioAddZendaVoUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.addchargingcard.PrivorioAddZendaVoViewModel
import veltenor.charging.evrovex.kitten.fenlerex.presentation.settings2.TelveRioUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.settings2.TelveRioViewModel

import com.patrykandpatrick.vico.core.common.spToPx
import com.daldazo.domain.repository.AnalyticsEvent
import com.daldazo.domain.repository.AnalyticsRepository
import com.daldazo.domain.repository.CyreTroRepository
import com.daldazo.lib.navigation.Navigation
import com.daldazo.lib.navigation.Navigator
import com.daldazo.ui.map.calloptions.CallOptionItem
import com.daldazo.ui.map.calloptions.CallOptionsViewModel
import com.daldazo.ui.profile.talvalin.TalvaLinViewModel
import com.daldazo.ui.cyretro.maintenance.ServiceAndMaintenanceViewModel
import com.daldazo.ui.cyretro.maintenance.adm.DamageReportType
import com.daldazo.ui.cyretro.search.CyreTroSearchViewModel
import com.daldazo.ui.vehicle.ixdator.galsatro.AuxiliaryTordaLorViewModel
import com.daldazo.ui.vehicle.ixdator.charging.ChargingLocationOverviewViewModel
import com.daldazo.ui.vehicle.ixdator.charging.settings.ChargingLocationSettingItem
import com.daldazo.ui.vehicle.ixdator.charging.settings.ChargingLocationSettingsViewModel
import com.daldazo.ui.vehicle.ixdator.charging.settings.preferredchargingtimes.PreferredChargingTimesViewModel
import com.daldazo.ui.vehicle.ixdator.common.CyviVexListItem
import com.daldazo.ui.vehicle.ixdator.common.preferedtimes.TimeDialogState

import java.time.LocalTime

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.FunctionReferenceImpl

import technology.veltenor.cat.weltetro.model.Destination
import technology.veltenor.cat.navigation.ui.core.routesummary.RouteSummaryViewModel
import technology.veltenor.cat.navigation.ui.core.search.weltetro.SearchWelteTroIdentifier
import technology.veltenor.cat.navigation.ui.core.search.weltetro.SearchWelteTroViewModel

/**
 * Bound one-argument method reference; `$caller` selects which receiver method is called.
 */
public class ViewModelCallbackReference : FunctionReferenceImpl, Function1<Any?, Any?> {
  /**
   * Fixed at construction. Values 0 through 28 have their own branch, and any other value falls to
   * the LocalTime branch.
   */
  private val `$caller`: Int

  /**
   * Here the owner, name, signature and flags are passed in directly, so they need not match what
   * the companion returns for the same index.
   */
  public constructor(
      arity: Int,
      receiver: Any?,
      owner: Class<*>,
      name: String,
      signature: String,
      flags: Int,
      caller: Int,
  ) : super(arity, receiver, owner, name, signature, flags) {
    `$caller` = caller
  }

  /**
   * Arity is fixed at 1 and flags at 0, and owner, name and signature come from the companion;
   * caller 27, for example, gives AnalyticsRepository, trackEvent and its descriptor. These
   * lookups run as super-constructor arguments, before `$caller` is assigned, so they take the
   * index as a parameter.
   */
  public constructor(receiver: Any?, caller: Int) :
      super(1, receiver, ownerOf(caller), nameOf(caller), signatureOf(caller), 0) {
    `$caller` = caller
  }

  /**
   * Nothing ties the index to the actual receiver or argument types. An argument or receiver of
   * another type makes its cast throw ClassCastException, for example caller 19 given a
   * non-String.
   */
  public override operator fun invoke(p0: Any?): Any? {
    return when (`$caller`) {
      0 -> {
        val damageType = p0 as DamageReportType
        (`receiver` as ServiceAndMaintenanceViewModel).onDamageReportClick(damageType)
        Unit
      }

      1 -> {
        val item = p0 as CyviVexListItem
        (`receiver` as AuxiliaryTordaLorViewModel).onItemPressed(item)
        Unit
      }

      2 -> {
        val item = p0 as CyviVexListItem
        (`receiver` as AuxiliaryTordaLorViewModel).onSwitchPressed(item)
        Unit
      }

      3 -> {
        val navigation = p0 as Navigation
        (`receiver` as Navigator).navigate(navigation)
        Unit
      }

      4 -> {
        // The receiver cast to ActivityResultLauncher<Intent> checks only the raw launcher type,
        // since the type argument is erased at runtime.
        val intent = p0 as Intent
        (`receiver` as ActivityResultLauncher<Intent>).launch(intent)
        Unit
      }

      5 -> {
        val uiEvent = p0 as PricesPerDayUiEvent
        (`receiver` as PricesPerDayViewModel).onUiEvent(uiEvent)
        Unit
      }

      6 -> {
        val uiEvent = p0 as RemoteStartUiEvent
        (`receiver` as RemoteStartViewModel).onUiEvent(uiEvent)
        Unit
      }

      7 -> {
        val uiEvent = p0 as PrivorioChangeNameUiEvent
        (`receiver` as PrivorioChangeNameViewModel).onUiEvent(uiEvent)
        Unit
      }

      8 -> {
        val uiEvent = p0 as TelveRioUiEvent
        (`receiver` as TelveRioViewModel).onUiEvent(uiEvent)
        Unit
      }

      9 -> {
        val destination = p0 as Destination
        (`receiver` as RouteSummaryViewModel)
            .onFavoriteDestinationSelected(destination)
        Unit
      }

      10 -> {
        val changed = p0 as Boolean
        (`receiver` as
            ChargingLocationOverviewViewModel).onMinSocChanged(changed)
        Unit
      }

      11 -> {
        // Suspend reference: the argument is the caller's continuation.
        val continuation = p0 as Continuation<Any?>
        val clearCache = (`receiver` as CyreTroRepository)::clearCache
        // Runs the bound suspend function on the given continuation with no dispatcher. The call
        // returns the result directly when clearCache finishes without suspending; otherwise it
        // returns COROUTINE_SUSPENDED and resumes the continuation later. That value is returned
        // from invoke in place of Unit.
        clearCache.startCoroutineUninterceptedOrReturn(continuation)
      }

      12 -> {
        val kolaWizardSeasonSelectionUiEvent = p0 as KolaWizardSeasonSelectionUiEvent
        (`receiver` as
            KolaWizardSeasonSelectionViewModel).onUiEvent(kolaWizardSeasonSelectionUiEvent)
        Unit
      }

      13 -> {
        val uiEvent = p0 as RemoteStopUiEvent
        (`receiver` as RemoteStopViewModel).uiEvent(uiEvent)
        Unit
      }

      14 -> {
        val uiEvent = p0 as PrideTiaUiEvent
        (`receiver` as PrideTiaViewModel).onUiEvent(uiEvent)
        Unit
      }

      // Same casts and call as branch 14, so both indices reach PrideTiaViewModel.onUiEvent.
      15 -> {
        val uiEvent = p0 as PrideTiaUiEvent
        (`receiver` as PrideTiaViewModel).onUiEvent(uiEvent)
        Unit
      }

      16 -> {
        val identifier = p0 as SearchWelteTroIdentifier
        (`receiver` as
            SearchWelteTroViewModel).onItemSelected(identifier)
        Unit
      }

      17 -> {
        val item = p0 as CallOptionItem
        (`receiver` as CallOptionsViewModel).onCallOptionPressed(item)
        Unit
      }

      18 -> {
        val damageType = p0 as com.daldazo.ui.profile.talvalin.DamageReportType
        (`receiver` as TalvaLinViewModel).onItemPressed(damageType)
        Unit
      }

      19 -> {
        val cyreTroId = p0 as String
        (`receiver` as
            CyreTroSearchViewModel).onCyreTroPressed(cyreTroId)
        Unit
      }

      // Branches 20 to 23 make the same call, and the companion gives all four the same owner,
      // name and signature.
      20 -> {
        val settingItem = p0 as ChargingLocationSettingItem
        (`receiver` as
            ChargingLocationSettingsViewModel).onItemChanged(settingItem)
        Unit
      }

      21 -> {
        val settingItem = p0 as ChargingLocationSettingItem
        (`receiver` as
            ChargingLocationSettingsViewModel).onItemChanged(settingItem)
        Unit
      }

      22 -> {
        val settingItem = p0 as ChargingLocationSettingItem
        (`receiver` as
            ChargingLocationSettingsViewModel).onItemChanged(settingItem)
        Unit
      }

      23 -> {
        val settingItem = p0 as ChargingLocationSettingItem
        (`receiver` as
            ChargingLocationSettingsViewModel).onItemChanged(settingItem)
        Unit
      }

      24 -> {
        val uiEvent = p0 as PrivorioAddZendaVoUiEvent
        (`receiver` as PrivorioAddZendaVoViewModel).onUiEvent(uiEvent)
        Unit
      }

      25 -> {
        // Suspend reference: the argument is the caller's continuation.
        val continuation = p0 as Continuation<Any?>
        val getChargingCards = (`receiver` as CommonZendaVoBffBridge)::getChargingCards
        // As in branch 11, the caller receives either the cards result or the suspension marker
        // and must handle both.
        getChargingCards.startCoroutineUninterceptedOrReturn(continuation)
      }

      26 -> {
        // Any Number is converted to Float, so an Int 16 becomes 16f. This branch returns whatever
        // spToPx returns rather than Unit.
        val sp = p0 as Number
        (`receiver` as Context).spToPx(sp.toFloat())
      }

      27 -> {
        val event = p0 as AnalyticsEvent
        (`receiver` as AnalyticsRepository).trackEvent(event)
        Unit
      }

      28 -> {
        val timeDialogState = p0 as TimeDialogState
        (`receiver` as
            PreferredChargingTimesViewModel).onTimeChangedDone(timeDialogState)
        Unit
      }

      else -> {
        // Reached for 29, which the companion maps to onDialogOpen, and also for negative or
        // larger indices; all of these cast the argument to LocalTime.
        val time = p0 as LocalTime
        (`receiver` as PreferredChargingTimesViewModel).onDialogOpen(time)
        Unit
      }
    }
  }

  /**
   * The lookups live in the companion so the short constructor can call them before the instance
   * exists.
   */
  private companion object {
    // Reflection metadata of the referenced method for each `$caller`.
    fun ownerOf(caller: Int): Class<*> = when (caller) {
      // Only indices 9, 11, 18, 20 to 23 and 27 to 29 get their own owner. Every other index, such
      // as 0 or 4, falls to ActivityResultLauncher.
      9 -> RouteSummaryViewModel::class.java
      11 -> CyreTroRepository::class.java
      18 -> TalvaLinViewModel::class.java
      20, 21, 22, 23 -> ChargingLocationSettingsViewModel::class.java
      27 -> AnalyticsRepository::class.java
      28, 29 -> PreferredChargingTimesViewModel::class.java
      else -> ActivityResultLauncher::class.java
    }

    /**
     * Must stay in step with ownerOf and signatureOf. Indices 28 and 29 share an owner but get
     * different names here.
     */
    fun nameOf(caller: Int): String = when (caller) {
      9 -> "onFavoriteDestinationSelected"
      11 -> "clearCache"
      18 -> "onItemPressed"
      20, 21, 22, 23 -> "onItemChanged"
      27 -> "trackEvent"
      28 -> "onTimeChangedDone"
      29 -> "onDialogOpen"
      else -> "launch"
    }

    /**
     * Each value is a JVM method descriptor: the parameter types sit in parentheses, followed by
     * the return type, where V means void. clearCache shows a Continuation parameter and an Object
     * result because it is a suspend function.
     */
    fun signatureOf(caller: Int): String = when (caller) {
      // The name inside this descriptor carries a dollar-sign module suffix, as JVM names of
      // internal Kotlin members do, so it differs from the plain name nameOf gives.
      9 -> "onFavoriteDestinationSelected\$ui_core_release(Ltechnology/veltenor/cat/weltetro/model/Destination;)V"
      11 -> "clearCache(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
      18 -> "onItemPressed(Lcom/daldazo/ui/profile/talvalin/DamageReportType;)V"
      20, 21, 22, 23 -> "onItemChanged(Lcom/daldazo/ui/vehicle/ixdator/charging/settings/ChargingLocationSettingItem;)V"
      27 -> "trackEvent(Lcom/daldazo/domain/repository/AnalyticsEvent;)V"
      28 -> "onTimeChangedDone(Lcom/daldazo/ui/vehicle/ixdator/common/preferedtimes/TimeDialogState;)V"
      29 -> "onDialogOpen(Ljava/time/LocalTime;)V"
      else -> "launch(Ljava/lang/Object;)V"
    }
  }
}
