/*
 * Wraps a receiver and an integer kind as a zero-argument function reference: invoke() casts the
 * receiver to the type that kind selects and calls one member on it, mostly invoke(). The
 * secondary constructor turns kind into an owner class, member name and JVM signature through the
 * companion helpers and hands them to FunctionReferenceImpl, which uses them with the receiver for
 * reflection, equals and hashCode. invoke() itself looks only at kind, so the receiver must
 * already be an instance of the type its branch casts to, or the call throws.
 */
package app.bindings

import com.daldazo.domain.home.GetVinsWithRecommendationCardsFlowUseCase
import com.daldazo.domain.repository.LocationRepository
import com.daldazo.domain.repository.MeasurementSystemRepository
import com.daldazo.domain.vehicle.CanTriggerWakeUpUseCase
import com.daldazo.domain.vehicle.capabilities.GetAllDisabledReasonsForVehicleUseCase
import com.daldazo.domain.vehicle.charging.GetChargeCurrentMaximumAllowedValueUseCase
import com.daldazo.domain.vehicle.charging.GetChargingSettingsUseCase
import com.daldazo.domain.vehicle.charging.GetChargingStatusUseCase
import com.daldazo.domain.vehicle.charging.GetVehicleRangeStatusUseCase
import com.daldazo.domain.vehicle.charging.IsStartingChargingAvailableUseCase
import com.daldazo.domain.vehicle.charging.IsTemperatureForTimerModeEnabledUseCase
import com.daldazo.domain.vehicle.clima.GetAllTemperaturesUseCase
import com.daldazo.domain.vehicle.clima.IsClimatisationSettingsItemInClimaTileEnabledUseCase
import com.daldazo.domain.vehicle.clima.IsOffGridClimateSettingAvailableUseCase
import com.daldazo.domain.vehicle.ixdator.GetAuxHeaterSourceStateUseCase
import com.daldazo.domain.vehicle.ixdator.IsIxdaTorSettingsEnabledUseCase
import com.daldazo.domain.vehicle.ixdator.IsPreferredTimesTogglingEnabledUseCase
import com.daldazo.domain.vehicle.ixdator.IsRepeatedTimerVisibleUseCase
import com.daldazo.domain.vehicle.talnero.GetTalneRoParametersUseCase
import com.daldazo.domain.vehicle.ixlavik.GetIxlaVikUrlUseCase
import com.daldazo.domain.vehicle.notifications.GetLoudPushTopicsUseCase
import com.daldazo.domain.vehicle.notifications.GetSystemNotificationsStatusUseCase
import com.daldazo.service.permission.PermissionService
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 0 matches the () -> Any? interface this class implements, and kind is kept as a field
 * because invoke() dispatches on it after construction.
 */
class ReceiverInvoker(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {

    // Resolves the referenced owner, member name and signature from the kind.
    constructor(receiver: Any?, kind: Int) :
        this(0, receiver, ownerFor(kind), nameFor(kind), signatureFor(kind), 0, kind)

    /**
     * Each branch is a cast followed by one call, and the result is returned unchanged as Any?, so
     * a boolean result is boxed and a Flow is returned without being collected.
     */
    override fun invoke(): Any? =
        when (kind) {
            // Kinds 0, 21 and 27 make the same call, and ownerFor, nameFor and signatureFor give
            // all three the same owner, name and signature, so two instances on one receiver that
            // differ only in these kinds compare equal.
            0 -> (receiver as GetChargeCurrentMaximumAllowedValueUseCase).invoke()
            1 -> (receiver as IsIxdaTorSettingsEnabledUseCase).invoke()
            2 -> (receiver as IsTemperatureForTimerModeEnabledUseCase).invoke()
            // Kind 3 calls a repository method rather than invoke(), and it is the one kind for
            // which nameFor returns a name other than "invoke".
            3 -> (receiver as MeasurementSystemRepository).measurementSystemFlow()
            4 -> (receiver as GetAllDisabledReasonsForVehicleUseCase).invoke()
            5 -> (receiver as IsStartingChargingAvailableUseCase).invoke()
            6 -> (receiver as GetVehicleRangeStatusUseCase).invoke()
            7 -> (receiver as GetChargingStatusUseCase).invoke()
            // Kinds 8 and 19 call the same use case, and signatureFor describes both as returning
            // java.util.List rather than a Flow.
            8 -> (receiver as GetAllTemperaturesUseCase).invoke()
            9 -> (receiver as IsOffGridClimateSettingAvailableUseCase).invoke()
            10 -> (receiver as IsClimatisationSettingsItemInClimaTileEnabledUseCase).invoke()
            11 -> (receiver as IsRepeatedTimerVisibleUseCase).invoke()
            12 -> (receiver as IsTemperatureForTimerModeEnabledUseCase).invoke()
            13 -> (receiver as GetAuxHeaterSourceStateUseCase).invoke()
            14 -> (receiver as GetVinsWithRecommendationCardsFlowUseCase).invoke()
            15 -> (receiver as LocationRepository).requestLocationUpdates()
            16 -> (receiver as GetTalneRoParametersUseCase).invoke()
            17 -> (receiver as IsOffGridClimateSettingAvailableUseCase).invoke()
            18 -> (receiver as IsClimatisationSettingsItemInClimaTileEnabledUseCase).invoke()
            19 -> (receiver as GetAllTemperaturesUseCase).invoke()
            20 -> (receiver as GetIxlaVikUrlUseCase).invoke()
            21 -> (receiver as GetChargeCurrentMaximumAllowedValueUseCase).invoke()
            22 -> (receiver as GetLoudPushTopicsUseCase).invoke()
            23 -> (receiver as GetSystemNotificationsStatusUseCase).invoke()
            24 -> (receiver as IsPreferredTimesTogglingEnabledUseCase).invoke()
            25 -> (receiver as PermissionService).permissions()
            26 -> (receiver as GetChargingSettingsUseCase).invoke()
            27 -> (receiver as GetChargeCurrentMaximumAllowedValueUseCase).invoke()
            // Any kind not listed above falls here, for example 29 or -1, so an out-of-range kind
            // still makes a call instead of failing the when.
            28 -> (receiver as CanTriggerWakeUpUseCase).invoke()
            else -> (receiver as IsOffGridClimateSettingAvailableUseCase).invoke()
        }

    /**
     * These helpers live in the companion because the secondary constructor calls them while
     * delegating to the primary one, when no instance members can be used yet.
     */
    private companion object {
        /**
         * Kinds without their own branch fall to the else owner, for example 0, which matches the
         * receiver type that kind 0 casts to in invoke().
         */
        fun ownerFor(kind: Int): Class<*> =
            when (kind) {
                1 -> IsIxdaTorSettingsEnabledUseCase::class.java
                2 -> IsTemperatureForTimerModeEnabledUseCase::class.java
                3 -> MeasurementSystemRepository::class.java
                4 -> GetAllDisabledReasonsForVehicleUseCase::class.java
                5 -> IsStartingChargingAvailableUseCase::class.java
                6 -> GetVehicleRangeStatusUseCase::class.java
                7 -> GetChargingStatusUseCase::class.java
                8 -> GetAllTemperaturesUseCase::class.java
                9 -> IsOffGridClimateSettingAvailableUseCase::class.java
                10 -> IsClimatisationSettingsItemInClimaTileEnabledUseCase::class.java
                11 -> IsRepeatedTimerVisibleUseCase::class.java
                12 -> IsTemperatureForTimerModeEnabledUseCase::class.java
                13 -> GetAuxHeaterSourceStateUseCase::class.java
                14 -> GetVinsWithRecommendationCardsFlowUseCase::class.java
                16 -> GetTalneRoParametersUseCase::class.java
                17 -> IsOffGridClimateSettingAvailableUseCase::class.java
                18 -> IsClimatisationSettingsItemInClimaTileEnabledUseCase::class.java
                19 -> GetAllTemperaturesUseCase::class.java
                20 -> GetIxlaVikUrlUseCase::class.java
                21 -> GetChargeCurrentMaximumAllowedValueUseCase::class.java
                22 -> GetLoudPushTopicsUseCase::class.java
                23 -> GetSystemNotificationsStatusUseCase::class.java
                24 -> IsPreferredTimesTogglingEnabledUseCase::class.java
                26 -> GetChargingSettingsUseCase::class.java
                27 -> GetChargeCurrentMaximumAllowedValueUseCase::class.java
                29 -> IsOffGridClimateSettingAvailableUseCase::class.java
                else -> GetChargeCurrentMaximumAllowedValueUseCase::class.java
            }

        /**
         * Every kind except 3 reports the member name "invoke".
         */
        fun nameFor(kind: Int): String =
            when (kind) {
                3 -> "measurementSystemFlow"
                else -> "invoke"
            }

        /**
         * The strings are JVM method descriptors: the parentheses hold the parameter types (none
         * here), followed by the return type, and a class type is written as L, then the path,
         * then a semicolon.
         */
        fun signatureFor(kind: Int): String =
            when (kind) {
                3 -> "measurementSystemFlow()Lkotlinx/coroutines/flow/Flow;"
                8, 19 -> "invoke()Ljava/util/List;"
                20 -> "invoke()Ljava/lang/String;"
                // Z is the descriptor letter for boolean, so kind 23 is described as invoke()
                // returning a primitive boolean.
                23 -> "invoke()Z"
                else -> "invoke()Lkotlinx/coroutines/flow/Flow;"
            }
    }
}
