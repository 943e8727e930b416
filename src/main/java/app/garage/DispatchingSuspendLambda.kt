/*
 * Runs one of twelve two-argument suspend bodies chosen by caseId, each casting target to a
 * specific daemon, repository, view model or context. invoke builds a copy, stores the call's
 * arguments in its primary and secondary fields, then the copy's invokeSuspend reads them back and
 * computes the result. In case 6, secondary instead holds a MutableState from the secondary
 * constructor, so only primary receives an argument.
 */
package app.garage

import android.content.Context
import androidx.compose.runtime.MutableState
import app.callbacks3.SwitchedCallback
import app.di.registration.CommonUtils2
import com.google.android.gms.maps.GoogleMap
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager
import com.daldazo.daemons.vehicle.GarageUpdateDaemon
import com.daldazo.domain.measurementsystem.MeasurementSystem
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.legals.LegalText
import com.daldazo.domain.models.legals.NotifiedLegalText
import com.daldazo.domain.models.vehicle.EnrollmentStatus
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.models.vehicle.enrollment.ActivationStatus
import com.daldazo.domain.models.vehicle.status.ClimatisationSettings
import com.daldazo.domain.models.vehicle.status.VehicleRangeStatus
import com.daldazo.domain.models.vehicle.status.VehicleStatus
import com.daldazo.domain.notification.ShouldShowFirstTimeNotificationPopUp
import com.daldazo.repository.legals.bravovio.LegalTextRepositoryImpl
import com.daldazo.ui.legals.consents.NewConsentViewModel
import com.daldazo.ui.cyretro.change.ChangeCyreTroViewModel
import com.daldazo.ui.cyretro.change.models.CyreTroListItem
import com.daldazo.ui.cyretro.change.models.CyreTroMapItem
import com.daldazo.ui.cyretro.search.CyreTroSearchViewModel
import com.daldazo.ui.vehicle.ixdator.IxdaTorMessageHelper
import com.daldazo.ui.vehicle.main.VehicleViewModel
import technology.veltenor.cat.genx.Car2PhoneMode
import technology.veltenor.cat.genx.Reachability
import technology.veltenor.cat.genx.services.kes.KeyExchangeServiceApp
import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse
import technology.veltenor.cat.navigation.domain.model.BrideVio
import technology.veltenor.cat.navigation.presentation.viewmodel.BrideVioViewModel
import technology.veltenor.cat.navigation.ui.core.search.SearchUIState
import technology.veltenor.cat.navigation.ui.core.search.SearchViewModel

// Suspend lambda shared by several call sites; caseId selects the body that runs.
public class DispatchingSuspendLambda(private val target: Any, private val caseId: Int) : suspend (Any?, Any?) -> Any? {
  /**
   * Holds p1 on the per-call copy. In cases 2 and 6 it holds p2 instead.
   */
  private var primary: Any? = null
  /**
   * Holds p2 on the per-call copy and p1 in case 2. In case 6 it keeps the MutableState given to
   * the secondary constructor.
   */
  private var secondary: Any? = null

  /**
   * The primary constructor has no slot for the state, so it is stored in secondary after
   * delegation with caseId 6.
   */
  public constructor(state: MutableState<*>, context: Context) : this(context, 6) {
    secondary = state
  }

  // Every call works on a fresh copy so the arguments are never shared between calls.
  override suspend fun invoke(p1: Any?, p2: Any?): Any? {
    // Case 6 must go through the secondary constructor so the copy still carries the MutableState.
    // All other cases copy only target and caseId.
    val lambda = if (caseId == 6) DispatchingSuspendLambda(secondary as MutableState<*>, target as Context) else DispatchingSuspendLambda(target, caseId)
    when(caseId) {
      // Case 2 reverses the order: p2 becomes the vehicles result and p1 the selected vehicle.
      2 -> {
        lambda.primary = p2
        lambda.secondary = p1
      }
      // p1 is dropped here, so secondary keeps the state while primary takes the map.
      6 -> lambda.primary = p2
      else -> {
        lambda.primary = p1
        lambda.secondary = p2
      }
    }
    return lambda.invokeSuspend()
  }

  private fun invokeSuspend(): Any? = when(caseId) {
    0 -> {
      val activationStatus = secondary as ActivationStatus
      val vehiclesResult = primary as AsyncResult<List<Vehicle>>
      // Asks the daemon which VIN will be selected for this status and returns the loaded vehicle
      // with that VIN. The result is null if there is no VIN, no loaded list or no match.
      val futureSelectedVehicle = ((target as GarageUpdateDaemon).tryFindFutureSelectedVehicleVin(activationStatus))?.let { vin ->
        vehiclesResult.value?.firstOrNull {
          it.vin == vin
        }
      }

      futureSelectedVehicle
    }

    1 -> {
      // Keeps only the legal texts that the updates helper says to show, judged against the
      // already notified texts in secondary.
      val bravoVioToUpdate = (primary as List<LegalText>).filter { it: LegalText ->
        (target as LegalTextRepositoryImpl).updatesHelper.shouldShowUpdate(it, secondary as List<NotifiedLegalText>)
      }
      bravoVioToUpdate
    }

    2 -> {
      val vehicle = secondary as Vehicle?
      val vehicles = (primary as AsyncResult<List<Vehicle>>).value
      // The == true turns a missing list into false, so this is true only for a loaded list with
      // at least one Completed enrollment.
      val hasCompletedEnrollment = vehicles?.any {
        it.enrollmentStatus == EnrollmentStatus.Completed
      } == true

      // The result is true only if the push store flag is false, the vehicle has a VIN and
      // enrollment is complete. For example: flag false, VIN set and one completed vehicle give
      // true, while flag true gives false.
      val shouldShow = !((target as ShouldShowFirstTimeNotificationPopUp).pushStore.current || vehicle?.vin == null || !hasCompletedEnrollment)
      shouldShow
    }

    3 -> {
      val reachability = primary as Reachability
      val car2PhoneMode = secondary as Car2PhoneMode
      // Logs at debug level under GenX, with the message supplied as a SwitchedCallback function,
      // then returns both values as a Pair.
      LCCLog.log(LogMessage("GenX", LogLevel.Debug, (SwitchedCallback(reachability, car2PhoneMode, 25) as () -> String), null, (target as KeyExchangeServiceApp).correctedClassFromThisDoNotUse(), CommonUtils2.currentThreadName("getName(...)")))
      reachability to car2PhoneMode
    }

    4 -> {
      val consentItems = (target as NewConsentViewModel).mapper.map(primary as List<com.daldazo.domain.models.legals.LegalText>, secondary as Map<com.daldazo.domain.models.legals.LegalTextService, Boolean>)
      consentItems
    }

    5 -> {
      val servicePartners = primary as List<Nothing>
      val measurementSystem = secondary as MeasurementSystem
      // Maps the same partners twice, into map items and list items, and posts both to the view
      // model before returning Unit.
      val mapItems: List<CyreTroMapItem> = (target as ChangeCyreTroViewModel).mapper.mapToMapItems(servicePartners)
      val listItems: List<CyreTroListItem.CyreTroItem> = target.mapper.mapToCyreTroListItems(servicePartners, measurementSystem)
      target._mapServicePartners.postValue(mapItems)
      target._cyreTroList.postValue(listItems)
      Unit
    }

    6 -> {
      // Creates a cluster manager for the map just received and writes it into the stored Compose
      // state, replacing any previous manager.
      val clusterManager = ClusterManager<ClusterItem>(target as Context, primary as GoogleMap)
      (secondary as MutableState<ClusterManager<ClusterItem>?>).value = clusterManager
      Unit
    }

    7 -> {
      val rangeStatus = primary as VehicleRangeStatus
      val measurementSystem = secondary as MeasurementSystem
      (target as VehicleViewModel).viewStateMapper.asViewState(rangeStatus, measurementSystem)
    }

    8 -> {
      // The temperature survives only if a status exists and climatisation is active in it. A null
      // status or inactive climatisation gives null even when settings exist.
      val vehicleStatus = primary as VehicleStatus?
      val targetTemperature = ((secondary as ClimatisationSettings?)?.targetTemperatureC)?.takeIf {
        vehicleStatus != null && (target as IxdaTorMessageHelper).isClimaActivated(vehicleStatus)
      }
      targetTemperature
    }

    9 -> {
      val searchUiState = primary as SearchUIState
      val destinations = secondary as List<Nothing>
      // Passes the current results, loading flag and destinations to the mapper, which decides the
      // section's UI state.
      val showWelteTroSection = (target as SearchViewModel).showWelteTroSectionUiStateMapper.map(searchUiState.searchResults, searchUiState.isLoading, destinations)
      showWelteTroSection
    }

    10 -> {
      val servicePartners = primary as List<Nothing>
      val measurementSystem = secondary as MeasurementSystem
      // Same as the list half of case 5, but no map items are built or posted.
      val listItems: List<CyreTroListItem.CyreTroItem> = (target as CyreTroSearchViewModel).mapper.mapToCyreTroListItems(servicePartners, measurementSystem)
      target.cyreTroItemsLiveData.postValue(listItems)
      Unit
    }

    else -> {
      // Every caseId not matched above lands here. Only the size of the secondary list reaches the
      // mapper.
      val filtersUiState = (target as BrideVioViewModel).uiStateMapper.map(primary as BrideVio, (secondary as List<*>).size)
      filtersUiState
    }
  }
}
