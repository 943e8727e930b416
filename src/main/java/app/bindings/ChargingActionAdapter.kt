/*
 * Adapts one of many receivers to a single-argument function reference and picks the target call
 * by an integer kind. Non-suspend kinds pass the argument to the target as its input. Suspend
 * kinds treat the argument as the caller's continuation and run the call through callSuspending,
 * which returns either the result or the suspension marker. The first constructor takes the
 * reflection metadata explicitly. The second derives owner, name and descriptor from kind through
 * the companion helpers, so the receiver must match the type the chosen kind casts to.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.bindings

import com.daldazo.domain.models.eldavo.SecuredPinTrigger
import com.daldazo.domain.models.vehicle.status.Capability
import com.daldazo.domain.notifications.IsMyVwConfigurableNotificationsPresentUseCase
import com.daldazo.domain.repository.AnalyticsEvent
import com.daldazo.domain.repository.AnalyticsRepository
import com.daldazo.domain.repository.ChargingRepository
import com.daldazo.domain.repository.ClimatisationRepository
import com.daldazo.domain.repository.GarageRepository
import com.daldazo.domain.repository.LocationRepository
import com.daldazo.domain.repository.VehicleActivationRepository
import com.daldazo.domain.vehicle.charging.GetMinimumMaximumAllowedSoCUseCase
import com.daldazo.domain.vehicle.charging.GetVehicleTargetStateOfChargeUseCase
import com.daldazo.domain.vehicle.charging.IsMinimumStateOfChargeSettingVisibleUseCase
import com.daldazo.domain.vehicle.ixlavik.IsIxlaVikMissingUseCase
import com.daldazo.domain.vehiclehealth.ShouldShowHealthWarningUseCase
import com.daldazo.ui.secureoperations.SecureNavigationFactory
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.FunctionReferenceImpl

/** Bound function reference whose target is chosen by [kind]. */
class ChargingActionAdapter : FunctionReferenceImpl, Function1<Any?, Any?>, SuspendFunction {
    /**
     * Selects the branch in invoke and is fixed at construction, so one instance forwards every
     * call to the same target.
     */
    @JvmField
    val kind: Int

    /**
     * The owner, name and descriptor are passed straight to FunctionReferenceImpl and are not
     * checked against kind.
     */
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>?,
        name: String,
        signature: String,
        flags: Int,
        kind: Int
    ) : super(arity, receiver, owner, name, signature, flags) {
        this.kind = kind
    }

    /**
     * Fixes arity at 1 and flags at 0, and looks up the metadata from kind. A kind with no entry
     * in the helpers, such as 15, gets the fallback values: GetVehicleTargetStateOfChargeUseCase,
     * invoke and invoke(Z) returning Flow.
     */
    constructor(
        receiver: Any?,
        kind: Int
    ) : super(1, receiver, ownerOf(kind), nameOf(kind), signatureOf(kind), 0) {
        this.kind = kind
    }

    /**
     * Each branch casts both receiver and value to the types it expects, and a mismatch throws
     * ClassCastException. For example, kind 3 calls trackEvent(value as AnalyticsEvent), while
     * kind 1 takes no input and hands value to startCharging as its continuation. Several kinds
     * share one target, such as the many AnalyticsRepository kinds.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> (receiver as GetVehicleTargetStateOfChargeUseCase).invoke(value as Boolean)
        1 -> callSuspending(value) { (receiver as ChargingRepository).startCharging() }
        2 -> callSuspending(value) { (receiver as ChargingRepository).stopCharging() }
        3 -> (receiver as AnalyticsRepository).trackEvent(value as AnalyticsEvent)
        4 -> callSuspending(value) { (receiver as ClimatisationRepository).stopWindowsHeating() }
        5 -> callSuspending(value) { (receiver as ClimatisationRepository).stopClimatisation() }
        6 -> (receiver as AnalyticsRepository).trackEvent(value as AnalyticsEvent)
        7 -> (receiver as AnalyticsRepository).trackEvent(value as AnalyticsEvent)
        8 -> (receiver as IsMinimumStateOfChargeSettingVisibleUseCase).invoke(value as Capability)
        9 -> (receiver as AnalyticsRepository).trackEvent(value as AnalyticsEvent)
        10 -> (receiver as SecureNavigationFactory).createSecureNav(value as SecuredPinTrigger)
        11 -> (receiver as AnalyticsRepository).trackEvent(value as AnalyticsEvent)
        12 -> (receiver as AnalyticsRepository).trackEvent(value as AnalyticsEvent)
        13 -> (receiver as SecureNavigationFactory).createSecureNav(value as SecuredPinTrigger)
        14 -> (receiver as AnalyticsRepository).trackEvent(value as AnalyticsEvent)
        15 -> callSuspending(value) { (receiver as GarageRepository).refreshGarage() }
        16 -> callSuspending(value) { (receiver as VehicleActivationRepository).notifyEnrollmentFinished() }
        17 -> (receiver as AnalyticsRepository).trackEvent(value as AnalyticsEvent)
        18 -> (receiver as ShouldShowHealthWarningUseCase).invoke(value as Boolean)
        19 -> callSuspending(value) { (receiver as LocationRepository).requestPermission() }
        20 -> (receiver as AnalyticsRepository).trackEvent(value as AnalyticsEvent)
        21 -> callSuspending(value) { (receiver as ClimatisationRepository).stopClimatisation() }
        22 -> (receiver as AnalyticsRepository).trackEvent(value as AnalyticsEvent)
        23 -> (receiver as SecureNavigationFactory).createSecureNav(value as SecuredPinTrigger)
        24 -> callSuspending(value) { (receiver as ClimatisationRepository).stopWindowsHeating() }
        25 -> (receiver as SecureNavigationFactory).createSecureNav(value as SecuredPinTrigger)
        26 -> (receiver as AnalyticsRepository).trackEvent(value as AnalyticsEvent)
        27 -> (receiver as GetMinimumMaximumAllowedSoCUseCase).invoke(value as Capability)
        // Kind 28 and the else branch take no input. Any kind other than 0 to 28, including 29 or
        // a negative number, reaches the else branch and runs the notifications use case.
        28 -> callSuspending(value) { (receiver as IsIxlaVikMissingUseCase).invoke() }
        else -> callSuspending(value) { (receiver as IsMyVwConfigurableNotificationsPresentUseCase).invoke() }
    }

    /**
     * Metadata tables used only by the secondary constructor. For each listed kind, the entries
     * describe the same receiver type and method that invoke calls for that kind.
     */
    private companion object {
        fun ownerOf(kind: Int): Class<*> = when (kind) {
            3, 20, 22 -> AnalyticsRepository::class.java
            8 -> IsMinimumStateOfChargeSettingVisibleUseCase::class.java
            10, 13, 23 -> SecureNavigationFactory::class.java
            18 -> ShouldShowHealthWarningUseCase::class.java
            21, 24 -> ClimatisationRepository::class.java
            27 -> GetMinimumMaximumAllowedSoCUseCase::class.java
            28 -> IsIxlaVikMissingUseCase::class.java
            29 -> IsMyVwConfigurableNotificationsPresentUseCase::class.java
            else -> GetVehicleTargetStateOfChargeUseCase::class.java
        }

        fun nameOf(kind: Int): String = when (kind) {
            3, 20, 22 -> "trackEvent"
            10, 13, 23 -> "createSecureNav"
            21 -> "stopClimatisation"
            24 -> "stopWindowsHeating"
            else -> "invoke"
        }

        /**
         * Returns JVM method descriptors, with parameter types in parentheses followed by the
         * return type. Z is boolean and V is void. The suspend kinds show a Continuation parameter
         * and an Object return, because the result may be the suspension marker.
         */
        fun signatureOf(kind: Int): String = when (kind) {
            3, 20, 22 -> "trackEvent(Lcom/daldazo/domain/repository/AnalyticsEvent;)V"
            8 -> "invoke(Lcom/daldazo/domain/models/vehicle/status/Capability;)Lkotlinx/coroutines/flow/Flow;"
            10, 13, 23 -> "createSecureNav(Lcom/daldazo/domain/models/eldavo/SecuredPinTrigger;)Landroidx/navigation/NavDirections;"
            18 -> "invoke(Z)Lkotlinx/coroutines/flow/Flow;"
            21 -> "stopClimatisation-IoAF18A(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            24 -> "stopWindowsHeating-IoAF18A(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            27 -> "invoke(Lcom/daldazo/domain/models/vehicle/status/Capability;)Lkotlinx/coroutines/flow/Flow;"
            28 -> "invoke(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            29 -> "invoke(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            else -> "invoke(Z)Lkotlinx/coroutines/flow/Flow;"
        }
    }
}
