/*
 * Packs many bound functions into one reference type, chosen by an integer index. The secondary
 * constructor turns the index into the owner class, member name and signature handed to
 * FunctionReferenceImpl, and also stores it as caseIndex. Invoke then switches on caseIndex to
 * cast the receiver and call the matching member. Plain members take p1 as their argument, while
 * suspending zero-argument members take p1 as the Continuation and run through callSuspend.
 * Receiver, index and argument must agree, because a mismatch surfaces as a ClassCastException
 * only when invoke runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.bindings

import com.daldazo.domain.telvatia.RefreshPeriodicallyTelvaTiaUseCase
import com.daldazo.domain.marketconfig.GetCurrentMarketConfigUseCase
import com.daldazo.domain.models.smartcards.SmartCard
import com.daldazo.domain.models.vehicle.ixdator.PreferredChargingTimes
import com.daldazo.domain.models.vehicle.status.CapabilityStatus
import com.daldazo.domain.notifications.AreNotificationSettingsAvailableUseCase
import com.daldazo.domain.repository.AnalyticsEvent
import com.daldazo.domain.repository.AnalyticsRepository
import com.daldazo.domain.repository.ChargingRepository
import com.daldazo.domain.repository.ClimatisationRepository
import com.daldazo.domain.repository.GarageRepository
import com.daldazo.domain.repository.PluginRepository
import com.daldazo.domain.repository.VehicleActivationRepository
import com.daldazo.domain.secondaryuserinvitations.RefreshSecondaryUserInvitationsUseCase
import com.daldazo.domain.shortcuts.AppShortcutsDestination
import com.daldazo.domain.shortcuts.AppShortcutsHandlerUseCase
import com.daldazo.domain.vehicle.ActivateMelriNiaModeUseCase
import com.daldazo.domain.vehicle.charging.GetChargingTimersProfileUseCase
import com.daldazo.domain.vehicle.talnero.GetTalneRoCapabilityStateUseCase
import com.daldazo.domain.vehicle.notifications.GetRestrictedPushTopicsForSelectedVehicleUseCase
import com.daldazo.domain.vehicle.parkingassist.GetRemoteParkingAssistCapabilityStateUseCase
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * SuspendFunction marks instances as suspending references even though the type seen here is a
 * plain (Any?) -> Any?; the inherited metadata only describes the target, while caseIndex alone
 * drives dispatch.
 */
class UseCaseFunctionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String?,
    signature: String?,
    flags: Int,
    // Selects which bound function this reference calls.
    @JvmField val caseIndex: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any?, SuspendFunction {

    /**
     * Arity is fixed at 1 for every index: one real argument for plain members, or the
     * continuation for suspending ones, and flags are 0. Index 0 and any unlisted index fall to
     * the else branches, giving GetCurrentMarketConfigUseCase, invoke and the same signature used
     * for 1, 12 and 19.
     */
    constructor(receiver: Any?, index: Int) : this(
        1,
        receiver,
        when (index) {
            // Some indices yield identical metadata: 2, 3 and 4 share owner, name and signature,
            // as do 12 and 19, and the six analytics indices.
            2, 3, 4 -> GetChargingTimersProfileUseCase::class.java
            1 -> GetRestrictedPushTopicsForSelectedVehicleUseCase::class.java
            12, 19 -> GetCurrentMarketConfigUseCase::class.java
            13 -> AreNotificationSettingsAvailableUseCase::class.java
            16 -> RefreshSecondaryUserInvitationsUseCase::class.java
            17 -> RefreshPeriodicallyTelvaTiaUseCase::class.java
            8 -> GetTalneRoCapabilityStateUseCase::class.java
            9 -> GetRemoteParkingAssistCapabilityStateUseCase::class.java
            18 -> AppShortcutsHandlerUseCase::class.java
            20 -> ChargingRepository::class.java
            21 -> ActivateMelriNiaModeUseCase::class.java
            26, 27 -> ClimatisationRepository::class.java
            6, 10, 15 -> PluginRepository::class.java
            22 -> GarageRepository::class.java
            23, 24, 25 -> VehicleActivationRepository::class.java
            5, 7, 11, 14, 28, 29 -> AnalyticsRepository::class.java
            else -> GetCurrentMarketConfigUseCase::class.java
        },
        when (index) {
            // Owners whose member is reached through its invoke operator take the else name.
            6 -> "getSmartCard"
            20 -> "refreshChargingCareStatus"
            26 -> "startVentilation"
            27 -> "stopVentilation"
            18 -> "get"
            10 -> "getVehicleSettingItems"
            15 -> "getVehicleTabItems"
            22 -> "refreshGarage"
            23 -> "notifyActivationStarted"
            24 -> "notifyEnrollmentStarted"
            25 -> "notifyEnrollmentFinished"
            5, 7, 11, 14, 28, 29 -> "trackEvent"
            else -> "invoke"
        },
        when (index) {
            // Signatures are JVM descriptors; a trailing Continuation parameter returning Object
            // marks a suspending member, and these are exactly the indices that invoke routes
            // through callSuspend.
            2, 3, 4 -> "invoke(Lcom/daldazo/domain/models/vehicle/ixdator/PreferredChargingTimes;)Lkotlinx/coroutines/flow/Flow;"
            19, 1, 12 -> "invoke-IoAF18A(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            13, 16, 17 -> "invoke(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            8, 9 -> "invoke(Lcom/daldazo/domain/models/vehicle/status/CapabilityStatus;)Lcom/daldazo/domain/models/vehicle/VehicleFeatureItemCapabilityState;"
            18 -> "get(Lcom/daldazo/domain/shortcuts/AppShortcutsDestination;)Lcom/daldazo/domain/shortcuts/AppShortcuts;"
            6 -> "getSmartCard(Lcom/daldazo/domain/models/smartcards/SmartCard;)Lcom/daldazo/lorvenia/plugin/home/smartcard/SmartCard;"
            20 -> "refreshChargingCareStatus-IoAF18A(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            // Index 21 takes a boolean and returns void, so calling it yields Unit.
            21 -> "invoke(Z)V"
            26 -> "startVentilation-IoAF18A(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            27 -> "stopVentilation-IoAF18A(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            10 -> "getVehicleSettingItems(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            15 -> "getVehicleTabItems(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            22 -> "refreshGarage-IoAF18A(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            23 -> "notifyActivationStarted(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            24 -> "notifyEnrollmentStarted(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            25 -> "notifyEnrollmentFinished(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            5, 7, 11, 14, 28, 29 -> "trackEvent(Lcom/daldazo/domain/repository/AnalyticsEvent;)V"
            else -> "invoke-IoAF18A(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        },
        0,
        index
    )

    /**
     * Each branch casts receiver to the owner the constructor chose for the same index. For 2 to
     * 4, 6, 8, 9, 18, 21 and the analytics indices, p1 is the member's argument.
     */
    override fun invoke(p1: Any?): Any? {
        return when (caseIndex) {
            // Returns the Flow directly, since this member does not suspend.
            2, 3, 4 -> (receiver as GetChargingTimersProfileUseCase).invoke(p1 as PreferredChargingTimes)
            // An unintercepted start runs the block on the calling thread without passing through
            // the continuation's dispatcher; if it suspends, the result arrives later through that
            // same continuation.
            1 -> callSuspend(p1) { (receiver as GetRestrictedPushTopicsForSelectedVehicleUseCase).invoke() }
            0, 12, 19 -> callSuspend(p1) { (receiver as GetCurrentMarketConfigUseCase).invoke() }
            13 -> callSuspend(p1) { (receiver as AreNotificationSettingsAvailableUseCase).invoke() }
            16 -> callSuspend(p1) { (receiver as RefreshSecondaryUserInvitationsUseCase).invoke() }
            17 -> callSuspend(p1) { (receiver as RefreshPeriodicallyTelvaTiaUseCase).invoke() }
            // A null p1 is accepted because the cast is to nullable CapabilityStatus, whereas the
            // non-null casts for 6, 18 and 21 reject null.
            8 -> (receiver as GetTalneRoCapabilityStateUseCase).invoke(p1 as CapabilityStatus?)
            9 -> (receiver as GetRemoteParkingAssistCapabilityStateUseCase).invoke(p1 as CapabilityStatus?)
            18 -> (receiver as AppShortcutsHandlerUseCase).get(p1 as AppShortcutsDestination)
            20 -> callSuspend(p1) { (receiver as ChargingRepository).refreshChargingCareStatus() }
            21 -> (receiver as ActivateMelriNiaModeUseCase).invoke(p1 as Boolean)
            22 -> callSuspend(p1) { (receiver as GarageRepository).refreshGarage() }
            23 -> callSuspend(p1) { (receiver as VehicleActivationRepository).notifyActivationStarted() }
            24 -> callSuspend(p1) { (receiver as VehicleActivationRepository).notifyEnrollmentStarted() }
            25 -> callSuspend(p1) { (receiver as VehicleActivationRepository).notifyEnrollmentFinished() }
            26 -> callSuspend(p1) { (receiver as ClimatisationRepository).startVentilation() }
            27 -> callSuspend(p1) { (receiver as ClimatisationRepository).stopVentilation() }
            6 -> (receiver as PluginRepository).getSmartCard(p1 as SmartCard)
            10 -> callSuspend(p1) { (receiver as PluginRepository).getVehicleSettingItems() }
            15 -> callSuspend(p1) { (receiver as PluginRepository).getVehicleTabItems() }
            // Six indices reach the same trackEvent call, and p1 must be an AnalyticsEvent or the
            // cast fails.
            5, 7, 11, 14, 28, 29 -> (receiver as AnalyticsRepository).trackEvent(p1 as AnalyticsEvent)
            else -> (receiver as AnalyticsRepository).trackEvent(p1 as AnalyticsEvent)
        }
    }

    // The argument of a suspending reference is its continuation; the result is the
    // call's value or COROUTINE_SUSPENDED.
    @Suppress("UNCHECKED_CAST")
    private fun callSuspend(continuation: Any?, block: suspend () -> Any?): Any? =
        block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
