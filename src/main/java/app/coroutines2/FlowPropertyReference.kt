/*
 * Exposes one repository or foreground-state property as a bound, no-argument property reference,
 * picked by an integer selector from 0 to 29. The secondary constructor looks up the owning class,
 * property name and getter signature for the selector, and get() reads the matching member from
 * the bound receiver. The two when tables must agree for each selector. Numbers outside 0..29 fall
 * to the capabilityStatusFlow entry in both.
 */
package app.coroutines2

import com.daldazo.common.architecture.AppInForegroundFlow
import com.daldazo.domain.repository.AppRepository
import com.daldazo.domain.repository.GarageRepository
import com.daldazo.domain.repository.LocationRepository
import com.daldazo.domain.repository.MdmRepository
import com.daldazo.domain.repository.NotificationRepository
import com.daldazo.domain.repository.ProfileRepository
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.domain.repository.SettingsRepository
import com.daldazo.domain.repository.TokenRepository
import kotlin.jvm.internal.PropertyReference0Impl

/**
 * Bound property references to repository properties, the target being chosen by [selector].
 */
class FlowPropertyReference(
    flags: Int,
    owner: Any?,
    ownerClass: Class<*>,
    name: String,
    signature: String,
    val selector: Int
) : kotlin.jvm.internal.PropertyReference0Impl(owner, ownerClass, name, signature, flags) {

    /**
     * Builds the reference from a receiver and selector only, with flags 0; referenceTarget is
     * evaluated once per argument and gives the same triple each time.
     */
    constructor(owner: Any?, selector: Int) : this(
        0,
        owner,
        referenceTarget(selector).first,
        referenceTarget(selector).second,
        referenceTarget(selector).third,
        selector
    )

    /**
     * Reads the member on each call instead of caching it; the receiver must be the type the
     * selector names, or the cast throws ClassCastException.
     */
    override fun get(): Any? = when (selector) {
        0 -> (receiver as GarageRepository).garageFlow
        1 -> (receiver as AppInForegroundFlow).state
        2 -> (receiver as AppInForegroundFlow).state
        // Unlike most entries, isAuthenticated is a function, so each get() calls it again.
        3 -> (receiver as TokenRepository).isAuthenticated()
        4 -> (receiver as MdmRepository).mdmUserFlow
        5 -> (receiver as NotificationRepository).pushTokenFlow
        6 -> (receiver as SelectedVehicleRepository).vehicleStatusFlow
        7 -> (receiver as TokenRepository).isAuthenticated()
        8 -> (receiver as GarageRepository).garageFlow
        9 -> (receiver as AppInForegroundFlow).state
        10 -> (receiver as AppInForegroundFlow).state
        11 -> (receiver as TokenRepository).isAuthenticated()
        12 -> (receiver as SelectedVehicleRepository).vehicleFlow
        13 -> (receiver as AppInForegroundFlow).state
        14 -> (receiver as TokenRepository).isAuthenticated()
        15 -> (receiver as SelectedVehicleRepository).vehicleFlow
        16 -> (receiver as AppInForegroundFlow).state
        17 -> (receiver as TokenRepository).isAuthenticated()
        18 -> (receiver as SelectedVehicleRepository).vehicleStatusFlow
        19 -> (receiver as TokenRepository).isAuthenticated()
        // Selectors 20, 24 and 27 return the session environment itself, not a Flow, matching the
        // EnvironmentIdentifier descriptor in referenceTarget.
        20 -> (receiver as AppRepository).sessionEnvironment
        21 -> (receiver as SettingsRepository).settingsFlow
        22 -> (receiver as LocationRepository).isGpsAvailable
        23 -> (receiver as SettingsRepository).settingsFlow
        24 -> (receiver as AppRepository).sessionEnvironment
        25 -> (receiver as TokenRepository).isAuthenticated()
        26 -> (receiver as ProfileRepository).userFlow
        27 -> (receiver as AppRepository).sessionEnvironment
        28 -> (receiver as SelectedVehicleRepository).vehicleFlow
        else -> (receiver as SelectedVehicleRepository).capabilityStatusFlow
    }

    private companion object {
        /**
         * Maps a selector to the owner class, the Kotlin name, and a JVM descriptor of getter name
         * plus return type; for example 18 gives SelectedVehicleRepository, "vehicleStatusFlow"
         * and getVehicleStatusFlow() returning Flow.
         */
        private fun referenceTarget(selector: Int): Triple<Class<*>, String, String> = when (selector) {
            // Several selectors share a target; these seven all name
            // TokenRepository.isAuthenticated, whose descriptor has no get prefix.
            3, 7, 11, 14, 17, 19, 25 -> Triple(TokenRepository::class.java, "isAuthenticated", "isAuthenticated()Lkotlinx/coroutines/flow/Flow;")
            4 -> Triple(MdmRepository::class.java, "mdmUserFlow", "getMdmUserFlow()Lkotlinx/coroutines/flow/Flow;")
            5 -> Triple(NotificationRepository::class.java, "pushTokenFlow", "getPushTokenFlow()Lkotlinx/coroutines/flow/Flow;")
            6, 18 -> Triple(SelectedVehicleRepository::class.java, "vehicleStatusFlow", "getVehicleStatusFlow()Lkotlinx/coroutines/flow/Flow;")
            0, 8 -> Triple(GarageRepository::class.java, "garageFlow", "getGarageFlow()Lkotlinx/coroutines/flow/Flow;")
            1, 2, 9, 10, 13, 16 -> Triple(AppInForegroundFlow::class.java, "state", "getState()Lkotlinx/coroutines/flow/Flow;")
            20, 24, 27 -> Triple(AppRepository::class.java, "sessionEnvironment", "getSessionEnvironment()Lcom/daldazo/domain/models/environment/EnvironmentIdentifier;")
            21, 23 -> Triple(SettingsRepository::class.java, "settingsFlow", "getSettingsFlow()Lkotlinx/coroutines/flow/Flow;")
            22 -> Triple(LocationRepository::class.java, "isGpsAvailable", "isGpsAvailable()Lkotlinx/coroutines/flow/Flow;")
            26 -> Triple(ProfileRepository::class.java, "userFlow", "getUserFlow()Lkotlinx/coroutines/flow/Flow;")
            12, 15, 28 -> Triple(SelectedVehicleRepository::class.java, "vehicleFlow", "getVehicleFlow()Lkotlinx/coroutines/flow/Flow;")
            // 29 is listed explicitly yet gives the same triple as else, which also covers
            // negative selectors and any above 29.
            29 -> Triple(SelectedVehicleRepository::class.java, "capabilityStatusFlow", "getCapabilityStatusFlow()Lkotlinx/coroutines/flow/Flow;")
            else -> Triple(SelectedVehicleRepository::class.java, "capabilityStatusFlow", "getCapabilityStatusFlow()Lkotlinx/coroutines/flow/Flow;")
        }

    }
}
