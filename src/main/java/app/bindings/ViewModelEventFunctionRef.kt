/*
 * Wraps one of many single-argument members, picked by an integer selector and bound to a stored
 * receiver, as a one-argument function that also carries the suspend-function marker. Both
 * constructors store the selector; the second fixes arity at 1, fills owner, name and signature
 * from the companion lookups and passes flags 0. invoke switches on the selector, casts the
 * receiver and the argument to the types that case needs, and calls the member. For selectors 2,
 * 3, 4 and 22 the argument is a continuation and the member suspends. A receiver or argument of
 * the wrong type throws ClassCastException.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.bindings

import androidx.navigation.NavController
import veltenor.charging.evrovex.kitten.coupons.presentation.overview.CouponOverviewUiEvent
import veltenor.charging.evrovex.kitten.coupons.presentation.overview.CouponsOverviewViewModel
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.daysselection.KolaWizardDaysSelectionUiEvent
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.daysselection.KolaWizardDaysSelectionViewModel
import veltenor.charging.evrovex.kitten.plugandchargeoffline.presentation.overview.LanveZoOfflineOverviewUiEvent
import veltenor.charging.evrovex.kitten.plugandchargeoffline.presentation.overview.LanveZoOfflineOverviewViewModel
import com.google.android.gms.maps.model.PointOfInterest
import com.daldazo.cat.acf.appointment.booking.ui.screen.AppointmentBookingViewModel
import com.daldazo.cat.app2case.domain.GetAffectedDeviceConfig
import com.daldazo.domain.legals.GetUserLegalTextListUseCase
import com.daldazo.domain.marketconfig.GetCurrentMarketConfigUseCase
import com.daldazo.domain.repository.AnalyticsEvent
import com.daldazo.domain.repository.AnalyticsRepository
import com.daldazo.domain.repository.GarageRepository
import com.daldazo.domain.repository.VehicleActivationRepository
import com.daldazo.ui.vehicle.secondaryuser.SecondaryUserInvitationResponseViewModel
import io.ktor.http.Headers
import io.ktor.http.HeadersBuilder
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.FunctionReferenceImpl
import technology.veltenor.appointmentbooking.base.api.AppointmentStep
import technology.veltenor.cat.couponsui.presentation.CouponConsentViewModel
import technology.veltenor.cat.couponsui.presentation.CouponPreferencesViewModel
import technology.veltenor.cat.navigation.domain.Coordinate
import technology.veltenor.cat.navigation.ui.core.map.MapViewModel
import technology.veltenor.cat.tabteaserui.presentation.VideoPlayerViewModel

class ViewModelEventFunctionRef : FunctionReferenceImpl, (Any?) -> Any?, SuspendFunction {
    /**
     * Fixed at construction. Pairs of numbers such as 6 and 10 reach the same member, and the
     * value picks both the call made in invoke and, through the second constructor, the metadata.
     */
    @JvmField
    val selector: Int

    /**
     * The caller supplies all metadata here, and it is kept without being checked against
     * selector.
     */
    constructor(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int, selector: Int) : super(arity, receiver, owner, name, signature, flags) {
        this.selector = selector
    }

    /**
     * For example, selector 5 yields AnalyticsRepository, trackEvent and a signature taking an
     * AnalyticsEvent and returning void.
     */
    constructor(receiver: Any?, selector: Int) : super(1, receiver, ownerOf(selector), nameOf(selector), signatureOf(selector), 0) {
        this.selector = selector
    }

    // For the suspend members the argument is the caller's continuation; a finished Result comes back boxed.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? =
        when (selector) {
            0 -> (receiver as GetUserLegalTextListUseCase).invoke(p1 as Set<String>)
            1, 5 -> (receiver as AnalyticsRepository).trackEvent(p1 as AnalyticsEvent)
            // If the member suspends, this returns the suspension marker and the outcome is
            // delivered to p1 later; otherwise the result is returned directly.
            2 -> ((receiver as GarageRepository)::refreshGarage).startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
            3 -> ((receiver as VehicleActivationRepository)::notifyEnrollmentFinished).startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
            4 -> ((receiver as GetCurrentMarketConfigUseCase)::invoke).startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
            // Each HeadersBuilder and Headers lookup has two selectors. In Ktor, get returns the
            // first value for the name or null, and getAll returns every value or null.
            6, 10 -> (receiver as HeadersBuilder).get(p1 as String)
            7, 11 -> (receiver as HeadersBuilder).getAll(p1 as String)
            8, 12 -> (receiver as Headers).get(p1 as String)
            9, 13 -> (receiver as Headers).getAll(p1 as String)
            14 -> (receiver as LanveZoOfflineOverviewViewModel).onUiEvent(p1 as LanveZoOfflineOverviewUiEvent)
            15 -> (receiver as AppointmentBookingViewModel).onTitleChanged(p1 as String)
            16 -> (receiver as AppointmentBookingViewModel).onFeatureStep(p1 as AppointmentStep)
            17 -> (receiver as AppointmentBookingViewModel).onBackPressed(p1 as NavController)
            // Numeric arguments are cast to Number and then converted, so a boxed Int still
            // reaches this member as the Long it takes; selectors 25 to 27 convert to Int the same
            // way.
            18 -> (receiver as VideoPlayerViewModel).onTrackPositionChanged((p1 as Number).toLong())
            19 -> (receiver as SecondaryUserInvitationResponseViewModel).onLinkPressed(p1 as String)
            20 -> (receiver as CouponsOverviewViewModel).onUiEvent(p1 as CouponOverviewUiEvent)
            21 -> (receiver as KolaWizardDaysSelectionViewModel).onUiEvent(p1 as KolaWizardDaysSelectionUiEvent)
            22 -> ((receiver as GetAffectedDeviceConfig)::invoke).startCoroutineUninterceptedOrReturn(p1 as Continuation<Any?>)
            23 -> (receiver as CouponConsentViewModel).onConsentChange(p1 as Boolean)
            24 -> (receiver as CouponConsentViewModel).onUrlSpan(p1 as String)
            25 -> (receiver as CouponPreferencesViewModel).onFrequencySelected((p1 as Number).toInt())
            26 -> (receiver as MapViewModel).onRouteSelected((p1 as Number).toInt())
            27 -> (receiver as MapViewModel).formatChargingDuration((p1 as Number).toInt())
            // Selector 29, and any other number not matched above, including negatives, goes to
            // onMapLongClick with p1 cast to a Coordinate.
            28 -> (receiver as MapViewModel).onGooglePoiSelected(p1 as PointOfInterest)
            else -> (receiver as MapViewModel).onMapLongClick(p1 as Coordinate)
        }

    // Owner class, member name and JVM signature of the referenced function for each selector.
    companion object {
        /**
         * Only selectors 4, 5, 19 and 22 have their own owner; every other selector falls to
         * GetUserLegalTextListUseCase.
         */
        private fun ownerOf(selector: Int): Class<*> =
            when (selector) {
                4 -> GetCurrentMarketConfigUseCase::class.java
                5 -> AnalyticsRepository::class.java
                19 -> SecondaryUserInvitationResponseViewModel::class.java
                22 -> GetAffectedDeviceConfig::class.java
                else -> GetUserLegalTextListUseCase::class.java
            }

        /**
         * Only 5 and 19 get distinct names; selectors 4 and 22 keep the default invoke, which is
         * also the member they call.
         */
        private fun nameOf(selector: Int): String =
            when (selector) {
                5 -> "trackEvent"
                19 -> "onLinkPressed"
                else -> "invoke"
            }

        /**
         * The default describes invoke taking a java.util.Set and returning a Flow, which matches
         * selector 0's call; the two Continuation signatures belong to the suspend selectors 4 and
         * 22.
         */
        private fun signatureOf(selector: Int): String =
            when (selector) {
                4 -> "invoke-IoAF18A(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
                5 -> "trackEvent(Lcom/daldazo/domain/repository/AnalyticsEvent;)V"
                19 -> "onLinkPressed(Ljava/lang/String;)V"
                22 -> "invoke(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
                else -> "invoke(Ljava/util/Set;)Lkotlinx/coroutines/flow/Flow;"
            }
    }
}
