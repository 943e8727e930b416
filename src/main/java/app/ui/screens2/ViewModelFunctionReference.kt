/*
 * Wraps one no-argument call on an arbitrary receiver as a function value, so a single class can
 * stand in for many method references. The integer kind chosen at construction fixes which
 * receiver type is expected and which method runs. Invoke casts the receiver to that type and
 * calls the method. Calls whose result is not used yield Unit, while settings, locale, token and
 * legal-text calls hand back their result, which is why the return type is Any?. The receiver and
 * kind must be paired correctly by whoever constructs the object.
 */
package app.ui.screens2

import androidx.activity.OnBackPressedDispatcher
import androidx.compose.ui.focus.FocusInvalidationManager

import com.daldazo.domain.app.GetCurrentDeviceLocale
import com.daldazo.domain.legals.GetAllUserLegalTextListUseCase
import com.daldazo.domain.legals.GetLegalTextKeysToConsentToUseCase
import com.daldazo.domain.legals.GetLegalTextKeysToReconsentToUseCase
import com.daldazo.domain.repository.SettingsRepository
import com.daldazo.identitykit.IdentityKit
import com.daldazo.mobiledevicekey.MobileDeviceKeyViewModel
import com.daldazo.ui.vehicle.garage.AddVehicleViewModel
import com.daldazo.ui.vehicle.garage.GarageViewModel

import technology.veltenor.cat.couponsui.presentation.CouponConsentViewModel
import technology.veltenor.cat.couponsui.presentation.CouponPreferencesViewModel
import technology.veltenor.cat.navigation.ui.core.map.MapViewModel

/**
 * A function reference to a no-argument method of the receiver, selected by [kind].
 */
class ViewModelFunctionReference(
    val receiver: Any,
    private val kind: Int
) : () -> Any? {

    /**
     * A receiver of the wrong type for the kind fails the cast with ClassCastException before any
     * method runs. For example, kind 3 needs a CouponPreferencesViewModel and then calls onSave.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            (receiver as CouponConsentViewModel).onDismissError()
            // Returning Unit explicitly makes each action branch yield a value of the Any? result
            // type.
            Unit
        }
        1 -> {
            (receiver as CouponPreferencesViewModel).onBack()
            Unit
        }
        2 -> {
            (receiver as CouponPreferencesViewModel).onCancel()
            Unit
        }
        3 -> {
            (receiver as CouponPreferencesViewModel).onSave()
            Unit
        }
        4 -> {
            (receiver as CouponPreferencesViewModel).onDismissError()
            Unit
        }
        5 -> {
            (receiver as CouponPreferencesViewModel).onRetry()
            Unit
        }
        6 -> {
            (receiver as CouponPreferencesViewModel).onShowFrequencies()
            Unit
        }
        // Kinds 7 to 11 return the receiver's result unchanged, and kinds 18 to 23 do the same for
        // the legal-text use cases.
        7 -> (receiver as SettingsRepository).getSettings()
        8 -> (receiver as GetCurrentDeviceLocale).invoke()
        9 -> (receiver as GetCurrentDeviceLocale).invoke()
        10 -> (receiver as IdentityKit).token()
        11 -> (receiver as IdentityKit).token()
        12 -> {
            (receiver as MapViewModel).onSearchInThisAreaClicked()
            Unit
        }
        13 -> {
            (receiver as MapViewModel).onBackPressed()
            Unit
        }
        14 -> {
            (receiver as OnBackPressedDispatcher).onBackPressed()
            Unit
        }
        15 -> {
            (receiver as MobileDeviceKeyViewModel).navigateUp()
            Unit
        }
        16 -> {
            (receiver as MobileDeviceKeyViewModel).onImprintClicked()
            Unit
        }
        17 -> {
            (receiver as FocusInvalidationManager).invalidateNodes()
            Unit
        }
        18 -> (receiver as GetLegalTextKeysToConsentToUseCase).invoke()
        19 -> (receiver as GetLegalTextKeysToConsentToUseCase).invoke()
        20 -> (receiver as GetAllUserLegalTextListUseCase).invoke()
        21 -> (receiver as GetAllUserLegalTextListUseCase).invoke()
        22 -> (receiver as GetLegalTextKeysToReconsentToUseCase).invoke()
        23 -> (receiver as GetLegalTextKeysToReconsentToUseCase).invoke()
        24 -> {
            (receiver as AddVehicleViewModel).checkLogin()
            Unit
        }
        25 -> {
            (receiver as AddVehicleViewModel).checkEnrollment()
            Unit
        }
        26 -> {
            (receiver as AddVehicleViewModel).onContinueClick()
            Unit
        }
        27 -> {
            (receiver as AddVehicleViewModel).navigateUp()
            Unit
        }
        // Kind 28 calls onUpPressed. Any kind outside 0 to 28, negative values included, falls to
        // the else branch below and calls onPullToRefresh on a GarageViewModel receiver.
        28 -> {
            (receiver as GarageViewModel).onUpPressed()
            Unit
        }
        else -> {
            (receiver as GarageViewModel).onPullToRefresh()
            Unit
        }
    }
}
