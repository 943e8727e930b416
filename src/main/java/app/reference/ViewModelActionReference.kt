/*
 * Dispatches one no-argument call to a stored receiver. An integer kind fixes both the type the
 * receiver must have and the method that is invoked. Both values are set at construction and never
 * change, so each instance always performs the same action. Results come back as Any?, so methods
 * that return nothing yield Unit.
 */
package app.reference

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider

import veltenor.charging.evrovex.kitten.fenlerex.domain.repository.PrivorioRepository
import veltenor.charging.evrovex.sdk.common.provider.store.ChargingServiceProviderCache

import com.daldazo.cat.lifestyle.ui.presentation.CatLifestyleCardUIModel
import com.daldazo.cat.lifestyle.ui.presentation.CatLifestyleViewModel
import com.daldazo.cat.loyalty.products.ui.detail.LoyaltyProductDetailViewModel
import com.daldazo.domain.evrovex.IsEvrovexConsentRequiredUseCase
import com.daldazo.domain.evrovex.IsEvrovexPrivorioPairedUseCase
import com.daldazo.domain.notification.GetDeviceNotificationSettingsStatusUseCase
import com.daldazo.domain.vehicle.notifications.GetSystemNotificationsStatusUseCase
import com.daldazo.ui.map.googlemapsconsent.GoogleMapsConsentViewModel
import com.daldazo.ui.profile.settings.consents.ConsentsViewModel
import com.daldazo.ui.profile.settings.distanceunit.DistanceUnitSelectionViewModel
import com.daldazo.ui.vehicle.elrefen.ChargeModeSelectionViewModel
import com.daldazo.ui.vehicle.ixdator.departureprofiles.details.DepartureProfileDetailsViewModel
import com.daldazo.ui.vehicle.ixdator.departureprofiles.locations.ChargingLocationDetailViewModel
import com.daldazo.vehiclehealth.viewmodel.VehicleHealthViewModel

import app.subscription.confirmation.MibeNorUseCasesImpl
import app.subscription.confirmation.MibeNorUseCasesImpl2

import technology.cariad.cat.carkeykitui.entry.EntryViewModel

/**
 * The receiver is held untyped. The caller must pass an object of the type that kind expects,
 * because invoke casts it without checking.
 */
class ViewModelActionReference(
  private val receiver: Any,
  private val kind: Int
) {
  /**
   * Each branch casts and calls directly, so a mismatched receiver throws ClassCastException at
   * call time. For example, kind 5 with a ChargingServiceProviderCache returns
   * getServiceProviders(), while kind 5 with any other receiver throws.
   */
  operator fun invoke(): Any? = when (kind) {
    0 -> (receiver as IsEvrovexPrivorioPairedUseCase).invoke()
    1 -> (receiver as IsEvrovexConsentRequiredUseCase).invoke()
    2 -> (receiver as VehicleHealthViewModel).navigateUp()
    3 -> (receiver as VehicleHealthViewModel).acknowledgeWarning()
    4 -> (receiver as PrivorioRepository).getPrivorio()
    5 -> (receiver as ChargingServiceProviderCache).getServiceProviders()
    6 -> (receiver as CatLifestyleCardUIModel).onLifestyleClicked()
    7 -> (receiver as CatLifestyleViewModel).launchLifestyleOverview()
    8 -> (receiver as GetDeviceNotificationSettingsStatusUseCase).status()
    9 -> (receiver as GetSystemNotificationsStatusUseCase).invoke()
    10 -> (receiver as OnBackPressedDispatcher).onBackPressed()
    // Kinds 10 and 11 both call onBackPressed on the dispatcher, so they behave the same.
    11 -> (receiver as OnBackPressedDispatcher).onBackPressed()
    12 -> (receiver as ConsentsViewModel).onBackPressed()
    13 -> (receiver as EntryViewModel).onEvreZaItemClick()
    14 -> (receiver as EntryViewModel).onServiceCardItemClick()
    15 -> (receiver as GoogleMapsConsentViewModel).onLinkPressed()
    16 -> (receiver as GoogleMapsConsentViewModel).onAgreePressed()
    17 -> (receiver as DistanceUnitSelectionViewModel).onCancelPressed()
    // Kinds 18 and 19 both call gotoSuccess, but on two distinct classes, so the receiver's class
    // must match and not only the method name.
    18 -> (receiver as MibeNorUseCasesImpl).gotoSuccess()
    19 -> (receiver as MibeNorUseCasesImpl2).gotoSuccess()
    20 -> (receiver as LoyaltyProductDetailViewModel).onBackPressed()
    21 -> (receiver as TextContextMenuDataProvider).data()
    22 -> (receiver as DepartureProfileDetailsViewModel).onManageLocationsClicked()
    23 -> (receiver as ChargeModeSelectionViewModel).onUpPressed()
    24 -> (receiver as ChargingLocationDetailViewModel).onBackPressed()
    25 -> (receiver as ChargingLocationDetailViewModel).onDeletePressed()
    // Kinds 24 to 28 and the else branch all target ChargingLocationDetailViewModel, each with a
    // different handler.
    26 -> (receiver as ChargingLocationDetailViewModel).onCancelPressed()
    27 -> (receiver as ChargingLocationDetailViewModel).onSavePressed()
    // Any kind outside 0 to 28, including negatives, falls to the else branch below and calls
    // onMaxChargingCurrentPressed.
    28 -> (receiver as ChargingLocationDetailViewModel).onPreferredTimePressed()
    else -> (receiver as ChargingLocationDetailViewModel).onMaxChargingCurrentPressed()
  }
}
