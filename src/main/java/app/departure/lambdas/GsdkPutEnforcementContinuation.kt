/*
 * Passes one argument to a member call on a stored receiver, with the integer kind choosing the
 * call, so one Function1 class can stand for many bound callbacks. The receiver and the argument
 * are held as Any? and cast when invoked to the types that kind expects, so a mismatch throws
 * ClassCastException. Kinds that target suspending members treat the argument as the caller's
 * continuation and start the member through callSuspending. Such a call returns either the
 * member's value or the suspension marker.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.departure.lambdas

import android.webkit.CookieManager
import android.webkit.ValueCallback
import veltenor.charging.evrovex.kitten.kola.presentation.success.KolaWizardSuccessUiEvent
import veltenor.charging.evrovex.kitten.kola.presentation.success.KolaWizardSuccessViewModel
import veltenor.charging.evrovex.kitten.lanvezo.presentation.confirmUninstallation.LanveZoConfirmUninstallationUiEvent
import veltenor.charging.evrovex.kitten.lanvezo.presentation.confirmUninstallation.LanveZoConfirmUninstallationViewModel
import veltenor.charging.evrovex.kitten.subscription.presentation.tariff.details.TariffDetailsUiEvent
import veltenor.charging.evrovex.kitten.subscription.presentation.tariff.details.TariffDetailsViewModel
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.PrideTiaUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.PrideTiaViewModel
import veltenor.charging.evrovex.sdk.EvroVexSdk
import com.daldazo.domain.legals.ShouldConsentToTermsAndConditionsUseCase
import com.daldazo.domain.notification.DeregisterDeviceUseCase
import com.daldazo.domain.repository.AnalyticsEvent
import com.daldazo.domain.repository.AnalyticsRepository
import com.daldazo.domain.repository.AppRepository
import com.daldazo.domain.repository.LocationRepository
import com.daldazo.domain.repository.PluginRepository
import com.daldazo.domain.repository.ProfileRepository
import com.daldazo.domain.repository.VehicleActivationRepository
import com.daldazo.domain.repository.vehicle.image.VehicleImagesRepository
import com.daldazo.domain.vehicle.location.GetVehicleLocationStateUseCase
import com.daldazo.domain.vehicle.location.RefreshVehicleLocationUseCase
import com.daldazo.domain.vehiclehealth.ShouldShowWarningLightsSectionUseCase
import com.daldazo.ui.vehicle.ixdator.departureprofiles.locations.ChargingLocationDetailViewModel
import com.daldazo.ui.vehicle.ixdator.departureprofiles.locations.ChargingLocationsListViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.datetime.format.DateTimeComponentsContents
import kotlinx.datetime.internal.format.Accessor
import technology.veltenor.cat.alvebex.presentation.CountrySelectionViewModel
import technology.veltenor.cat.alvebex.presentation.OverviewViewModel
import technology.veltenor.cat.alvebex.presentation.ProductDetailViewModel

/** Bound single-argument member references on [receiver], selected by [kind]. */
class GsdkPutEnforcementContinuation(
    private val receiver: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * Kinds 0 to 28 each have their own branch. Every other value, negative ones included, falls
     * to the last branch. Non-suspending branches return whatever the member returns.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        // The argument must be a Boolean, so a null or non-Boolean argument fails the cast before
        // the view model is reached.
        0 -> (receiver as ChargingLocationDetailViewModel).onChargingChanged(p1 as Boolean)
        1 -> (receiver as ChargingLocationDetailViewModel).onClimaChanged(p1 as Boolean)
        // Any Number is accepted and truncated by toInt, so a Long 7 becomes 7 and a Double 2.9
        // becomes 2.
        2 -> (receiver as ChargingLocationsListViewModel).onLocationRevealed((p1 as Number).toInt())
        3 -> (receiver as KolaWizardSuccessViewModel).onUiEvent(p1 as KolaWizardSuccessUiEvent)
        4 -> (receiver as LanveZoConfirmUninstallationViewModel).onUiEvent(p1 as LanveZoConfirmUninstallationUiEvent)
        5 -> (receiver as TariffDetailsViewModel).onUiEvent(p1 as TariffDetailsUiEvent)
        6 -> (receiver as PrideTiaViewModel).onUiEvent(p1 as PrideTiaUiEvent)
        7 -> (receiver as PrideTiaViewModel).onUiEvent(p1 as PrideTiaUiEvent)
        // The getter's result is cast to String, so an accessor whose field holds another type
        // throws here, not at the caller.
        8 -> (receiver as Accessor<DateTimeComponentsContents, *>).getterNotNull(p1 as DateTimeComponentsContents) as String
        // The bound member is passed as a no-argument suspend function, and p1 must be the
        // caller's Continuation. If the member suspends, the call returns COROUTINE_SUSPENDED and
        // the result later arrives through that continuation.
        9 -> callSuspending((receiver as VehicleImagesRepository)::getSelectedVehicleCar34Image, p1)
        10 -> callSuspending((receiver as RefreshVehicleLocationUseCase)::refreshParkingPosition, p1)
        11 -> callSuspending((receiver as GetVehicleLocationStateUseCase)::getVehicleLocationState, p1)
        12 -> callSuspending((receiver as LocationRepository)::requestPermission, p1)
        // Kinds 13 to 17 expect a String argument, so a null argument fails the cast.
        13 -> (receiver as CountrySelectionViewModel).onSelectedCountry(p1 as String)
        14 -> (receiver as OverviewViewModel).onCancelContract(p1 as String)
        15 -> (receiver as ProductDetailViewModel).onHeadsUp(p1 as String)
        16 -> (receiver as ProductDetailViewModel).onOption(p1 as String)
        17 -> (receiver as ProductDetailViewModel).onAccordionTextLink(p1 as String)
        18 -> callSuspending((receiver as ShouldShowWarningLightsSectionUseCase)::invoke, p1)
        // The nullable cast lets the caller pass no callback. When one is given, the platform
        // reports through it whether any cookies were removed.
        19 -> (receiver as CookieManager).removeAllCookies(p1 as ValueCallback<Boolean>?)
        20 -> (receiver as CookieManager).removeSessionCookies(p1 as ValueCallback<Boolean>?)
        // Kinds 21 and 22 both send the event to the same trackEvent call.
        21 -> (receiver as AnalyticsRepository).trackEvent(p1 as AnalyticsEvent)
        22 -> (receiver as AnalyticsRepository).trackEvent(p1 as AnalyticsEvent)
        23 -> callSuspending((receiver as AppRepository)::cleanUpStoredData, p1)
        24 -> callSuspending((receiver as PluginRepository)::onClearData, p1)
        25 -> callSuspending((receiver as DeregisterDeviceUseCase)::invoke, p1)
        26 -> callSuspending((receiver as VehicleActivationRepository)::notifyEnrollmentFinished, p1)
        27 -> callSuspending((receiver as EvroVexSdk)::clearDataAndClose, p1)
        // Kinds above 28 or below 0 reach the following else branch. Its cast to Set is checked
        // only as Set at runtime, because the element type is erased.
        28 -> callSuspending((receiver as ProfileRepository)::refreshUser, p1)
        else -> (receiver as ShouldConsentToTermsAndConditionsUseCase).invoke(p1 as Set<Nothing>)
    }

    /** Runs a suspending member with the given continuation; returns its result or the suspension marker. */
    private fun callSuspending(function: suspend () -> Any?, continuation: Any?): Any? =
        function.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
