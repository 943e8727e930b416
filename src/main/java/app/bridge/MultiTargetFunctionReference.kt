/*
 * Packs many one-argument bound function references into one FunctionReferenceImpl subclass, keyed
 * by an integer selector that is fixed at construction. The public constructor asks the companion
 * for the owner class, name and JVM signature that belong to the selector and hands them to the
 * base class with arity 1. invoke branches on the same selector, casts the bound receiver and
 * calls one method with the single argument. For suspending targets the argument is the caller's
 * Continuation, and callSuspending starts the call on it. The file-level annotation suppresses
 * Kotlin visibility checks for the whole file.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.bridge

import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.overview.HomeChargingHistoryUiEvent
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.overview.HomeChargingHistoryViewModel
import veltenor.charging.evrovex.kitten.subscription.presentation.billingadress.BillingAddressUiEvent
import veltenor.charging.evrovex.kitten.subscription.presentation.billingadress.BillingAddressViewModel
import veltenor.charging.evrovex.kitten.subscription.presentation.carddeliveryaddress.CardDeliveryAddressUiEvent
import veltenor.charging.evrovex.kitten.subscription.presentation.carddeliveryaddress.CardDeliveryAddressViewModel
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.pairing.ConfigFieldPresentation
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.pairing.PrivorioPairingUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.pairing.PrivorioPairingViewModel
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.pairingoptions.PrivorioPairingOptionsUiEvent
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.pairingoptions.PrivorioPairingOptionsViewModel
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.daldazo.common.navgraph.BottomNavNavigator
import com.daldazo.common.navgraph.arguments.BottomNavTab
import com.daldazo.domain.CoordinatesDistanceUseCase
import com.daldazo.domain.marketconfig.GetCurrentMarketConfigUseCase
import com.daldazo.domain.models.bannermessage.BannerMessage
import com.daldazo.domain.models.base.Coordinates
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.models.vehicle.status.CapabilityStatus
import com.daldazo.domain.models.vehicle.status.VehicleCapability
import com.daldazo.domain.repository.AnalyticsEvent
import com.daldazo.domain.repository.AnalyticsRepository
import com.daldazo.domain.repository.GarageRepository
import com.daldazo.domain.repository.SmartCardsRepository
import com.daldazo.domain.repository.VehicleActivationRepository
import com.daldazo.domain.repository.vehicle.image.VehicleImagesRepository
import com.daldazo.domain.shortcuts.UpdateChargingShortcutUseCase
import com.daldazo.domain.shortcuts.UpdateVehicleHealthShortcutUseCase
import com.daldazo.domain.vehicle.GetSmartCardsUseCase
import com.daldazo.domain.vehicle.IsWakeUpFeatureEnabledUseCase
import com.daldazo.lib.event.EventCreator
import com.daldazo.lib.ui.banner.BannerMessageDispatcher
import com.daldazo.repository.vehicle.status.ChargingSettingsMapper
import com.daldazo.service.http.retrofit.models.vehicle.status.ChargingSettingsResponse
import com.daldazo.ui.profile.settings.appupdates.AppUpdatesMenuItem
import com.daldazo.ui.profile.settings.appupdates.AppUpdatesViewModel
import com.daldazo.ui.profile.settings.consents.ConsentsViewModel
import com.daldazo.ui.profile.settings.consents.ToggleItemType
import com.daldazo.ui.tracking.TrackingConsentModalViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound function reference whose target function is picked by [selector]. */
class MultiTargetFunctionReference(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val selector: Int,
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags),
    Function1<Any?, Any?>,
    SuspendFunction {

    /**
     * This is the constructor callers use. For selector 12 the lookup yields BottomNavNavigator,
     * "setTab" and its signature, so reflection on the reference reports setTab while invoke calls
     * setTab on the receiver.
     */
    constructor(boundReceiver: Any?, selector: Int) : this(boundReceiver, selector, referenceTarget(selector))

    /**
     * Takes the looked-up Triple as one parameter so referenceTarget runs once per construction
     * and its three parts can be spread into the primary constructor. Arity 1 matches the
     * Function1 contract, and flags stay 0.
     */
    private constructor(boundReceiver: Any?, selector: Int, target: Triple<Class<*>, String, String>) :
        this(1, boundReceiver, target.first, target.second, target.third, 0, selector)

    /**
     * Returns the target's result, Unit for targets called only for their effect, or the coroutine
     * suspension marker for suspending targets. The first when holds only selectors whose every
     * branch returns, so a hit there never reaches the second when. A wrong receiver or argument
     * type ends in ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        when (selector) {
            // Here p1 is not an argument of the target but the continuation of the suspending
            // caller; the target takes no parameters of its own.
            6 -> return callSuspending(p1) { (receiver as GetCurrentMarketConfigUseCase).invoke() }
            // The nullable cast lets a null p1 through to invoke, while a non-String value fails
            // the cast.
            8 -> return (receiver as GetSmartCardsUseCase).invoke(p1 as String?)
            10 -> return callSuspending(p1) { (receiver as VehicleImagesRepository).getSelectedVehicleCar34Image() }
            19 -> return callSuspending(p1) { (receiver as VehicleActivationRepository).notifyEnrollmentFinished() }
            23 -> return callSuspending(p1) { (receiver as VehicleImagesRepository).clearCache() }
            // The Boolean result comes back boxed through the Any? return type.
            24 -> return (receiver as IsWakeUpFeatureEnabledUseCase).isAutoWakeUpEnabled(p1 as Vehicle?)
            25 -> return (receiver as ChargingSettingsMapper).map(p1 as ChargingSettingsResponse?)
        }

        // Branches without return end at the Unit below. A selector listed in neither when,
        // including negatives and values above 28, reaches else and casts receiver to
        // PrivorioPairingOptionsViewModel.
        when (selector) {
            // The cast checks the runtime array type, so p1 must be a Coordinates array; an Object
            // array holding Coordinates fails.
            0 -> return (receiver as CoordinatesDistanceUseCase).invoke(p1 as Array<Coordinates>)
            // Branches like this one discard whatever the target returns and reach return Unit
            // below.
            1 -> (receiver as BannerMessageDispatcher).dispatch(p1 as BannerMessage)
            2 -> (receiver as AppUpdatesViewModel).onItemClick(p1 as AppUpdatesMenuItem)
            // Only the raw EventCreator type is checked at runtime; the AppUpdateInfo type
            // argument is not.
            3 -> (receiver as EventCreator<AppUpdateInfo>).post(p1 as AppUpdateInfo)
            4 -> (receiver as TrackingConsentModalViewModel).onUrlLinkClick(p1 as String)
            5 -> (receiver as AnalyticsRepository).trackEvent(p1 as AnalyticsEvent)
            // Suspending branches return directly even in this second when, so they never fall
            // through to Unit.
            7 -> return callSuspending(p1) { (receiver as GarageRepository).refreshGarage() }
            9 -> return callSuspending(p1) { (receiver as SmartCardsRepository).refreshSmartCards() }
            // Selectors 5, 11, 13, 14 and 22 all call trackEvent the same way. They differ only in
            // the metadata referenceTarget gives them, and 13 and 22 get the dispatch triple.
            11 -> (receiver as AnalyticsRepository).trackEvent(p1 as AnalyticsEvent)
            12 -> (receiver as BottomNavNavigator).setTab(p1 as BottomNavTab)
            13 -> (receiver as AnalyticsRepository).trackEvent(p1 as AnalyticsEvent)
            14 -> (receiver as AnalyticsRepository).trackEvent(p1 as AnalyticsEvent)
            15 -> (receiver as HomeChargingHistoryViewModel).onUiEvent(p1 as HomeChargingHistoryUiEvent)
            16 -> (receiver as BillingAddressViewModel).onUiEvent(p1 as BillingAddressUiEvent)
            17 -> (receiver as PrivorioPairingViewModel).onUiEvent(p1 as PrivorioPairingUiEvent)
            // Unlike selector 17 on the same receiver type, this branch returns validateField's
            // result instead of Unit.
            18 -> return (receiver as PrivorioPairingViewModel).validateField(p1 as ConfigFieldPresentation)
            // Null passes both nullable casts and reaches the use case.
            20 -> (receiver as UpdateVehicleHealthShortcutUseCase).invoke(p1 as CapabilityStatus?)
            21 -> (receiver as UpdateChargingShortcutUseCase).invoke(p1 as VehicleCapability?)
            22 -> (receiver as AnalyticsRepository).trackEvent(p1 as AnalyticsEvent)
            26 -> (receiver as ConsentsViewModel).onLinkPressed(p1 as ToggleItemType)
            27 -> (receiver as ConsentsViewModel).onInlineLinkPressed(p1 as String)
            28 -> (receiver as CardDeliveryAddressViewModel).onUiEvent(p1 as CardDeliveryAddressUiEvent)
            else -> (receiver as PrivorioPairingOptionsViewModel).onUiEvent(p1 as PrivorioPairingOptionsUiEvent)
        }
        // Every branch without its own return lands here, so callers see Unit whatever the target
        // itself returns.
        return Unit
    }

    // Starts the suspending call on the caller's continuation; yields its result or COROUTINE_SUSPENDED.
    @Suppress("UNCHECKED_CAST")
    private fun callSuspending(continuation: Any?, call: suspend () -> Any?): Any? =
        call.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    /**
     * Consulted only from the public constructor, before the base class is built. Any selector
     * without its own case, such as 0, 3, 7, 13 or 22, falls to the last branch and gets the
     * BannerMessageDispatcher dispatch triple.
     */
    private companion object {
        // Owner class, name and JVM signature of the referenced function for each selector.
        fun referenceTarget(selector: Int): Triple<Class<*>, String, String> = when (selector) {
            2 -> Triple(
                AppUpdatesViewModel::class.java, "onItemClick",
                "onItemClick(Lcom/daldazo/ui/profile/settings/appupdates/AppUpdatesMenuItem;)V",
            )
            5 -> Triple(
                AnalyticsRepository::class.java, "trackEvent",
                "trackEvent(Lcom/daldazo/domain/repository/AnalyticsEvent;)V",
            )
            // The signature names the target as the JVM sees it, so suspending targets carry a
            // trailing Continuation parameter and return Object, as selectors 9, 10 and 23 also
            // show.
            6 -> Triple(
                GetCurrentMarketConfigUseCase::class.java, "invoke",
                "invoke-IoAF18A(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
            )
            // invoke calls this target without callSuspending, so p1 is the String argument and
            // the Flow is returned as is.
            8 -> Triple(
                GetSmartCardsUseCase::class.java, "invoke",
                "invoke(Ljava/lang/String;)Lkotlinx/coroutines/flow/Flow;",
            )
            9 -> Triple(
                SmartCardsRepository::class.java, "refreshSmartCards",
                "refreshSmartCards(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
            )
            10 -> Triple(
                VehicleImagesRepository::class.java, "getSelectedVehicleCar34Image",
                "getSelectedVehicleCar34Image(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
            )
            11 -> Triple(
                AnalyticsRepository::class.java, "trackEvent",
                "trackEvent(Lcom/daldazo/domain/repository/AnalyticsEvent;)V",
            )
            12 -> Triple(
                BottomNavNavigator::class.java, "setTab",
                "setTab(Lcom/daldazo/common/navgraph/arguments/BottomNavTab;)V",
            )
            14 -> Triple(
                AnalyticsRepository::class.java, "trackEvent",
                "trackEvent(Lcom/daldazo/domain/repository/AnalyticsEvent;)V",
            )
            20 -> Triple(
                UpdateVehicleHealthShortcutUseCase::class.java, "invoke",
                "invoke(Lcom/daldazo/domain/models/vehicle/status/CapabilityStatus;)V",
            )
            21 -> Triple(
                UpdateChargingShortcutUseCase::class.java, "invoke",
                "invoke(Lcom/daldazo/domain/models/vehicle/status/VehicleCapability;)V",
            )
            23 -> Triple(
                VehicleImagesRepository::class.java, "clearCache",
                "clearCache(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;",
            )
            24 -> Triple(
                IsWakeUpFeatureEnabledUseCase::class.java, "isAutoWakeUpEnabled",
                "isAutoWakeUpEnabled(Lcom/daldazo/domain/models/vehicle/Vehicle;)Z",
            )
            // A non-Unit result type is spelled out in full in the signature.
            25 -> Triple(
                ChargingSettingsMapper::class.java, "map",
                "map(Lcom/daldazo/service/http/retrofit/models/vehicle/status/ChargingSettingsResponse;)Lcom/daldazo/domain/models/vehicle/status/ChargingSettings;",
            )
            26 -> Triple(
                ConsentsViewModel::class.java, "onLinkPressed",
                "onLinkPressed(Lcom/daldazo/ui/profile/settings/consents/ToggleItemType;)V",
            )
            27 -> Triple(
                ConsentsViewModel::class.java, "onInlineLinkPressed",
                "onInlineLinkPressed(Ljava/lang/String;)V",
            )
            else -> Triple(
                BannerMessageDispatcher::class.java, "dispatch",
                "dispatch(Lcom/daldazo/domain/models/bannermessage/BannerMessage;)V",
            )
        }
    }
}
