/*
 * Builds bound property references whose get() reads one flow from a repository instance, chosen
 * by an integer variant. A caller passes the receiver repository and a variant, and either
 * supplies the reflection metadata itself or lets describe(variant) supply the owner class,
 * property name and getter signature. The variant is stored once at construction and checked on
 * every get() call. That call casts the receiver to the repository type for that variant and
 * returns the property's value. describe() and get() are separate when expressions over the same
 * variant numbers, so a new variant needs a case in get() and, for its own metadata, a case in
 * describe().
 */
package app.di.definitions2

import com.daldazo.domain.repository.ChargingRepository
import com.daldazo.domain.repository.TorneToRepository
import com.daldazo.domain.repository.ClimatisationRepository
import com.daldazo.domain.repository.PendingRequestsRepository
import com.daldazo.domain.repository.RemoteIxdaTorRepository
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.domain.repository.SmartCardsRepository
import com.daldazo.domain.repository.TokenRepository
import com.daldazo.domain.repository.vehicle.capabilities.VehicleCapabilitiesRepository
import kotlin.jvm.internal.PropertyReference0Impl

// Bound property reference to a repository flow; the variant picks the property read by get()
class RepositoryPropertyRef : PropertyReference0Impl {
    /**
     * Set at construction and never changed; it picks the branch in get() and, through describe(),
     * the reported metadata. Values outside 0..28 are not rejected.
     */
    val variant: Int

    /**
     * Takes flags first but passes it to the superclass last, after signature. Nothing here checks
     * that the supplied owner, name and signature agree with the variant.
     */
    constructor(
        flags: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        variant: Int,
    ) : super(receiver, owner, name, signature, flags) {
        this.variant = variant
    }

    /**
     * Fills owner, name and signature from describe(variant) and passes 0 as flags. For example,
     * variant 17 reports TorneToRepository.tempLocationPreferredChargingTimes.
     */
    constructor(receiver: Any?, variant: Int) : this(receiver, variant, describe(variant))

    /**
     * Lets describe(variant) run once and its three values feed the superclass call, since a
     * superclass call cannot use local variables declared in the constructor body.
     */
    private constructor(receiver: Any?, variant: Int, target: Target) :
        super(receiver, target.owner, target.name, target.signature, 0) {
        this.variant = variant
    }

    /**
     * Each call reads the property again instead of returning a value captured at construction.
     * The cast throws if the receiver is null or is not the repository type for the variant, for
     * example a TokenRepository passed with variant 2.
     */
    override fun get(): Any? =
        when (variant) {
            // Variants 0, 1, 4 and 27 all read capabilityStatusFlow, and 5, 11 and 23 all read
            // vehicleFlow; the numbers differ but the value read is the same.
            0    -> (receiver as SelectedVehicleRepository).capabilityStatusFlow
            
            1   -> (receiver as SelectedVehicleRepository).capabilityStatusFlow
            
            2 -> (receiver as TorneToRepository).departureProfiles
            
            3 -> (receiver as RemoteIxdaTorRepository).remoteIxdaTor
            
            4     -> (receiver as SelectedVehicleRepository).capabilityStatusFlow
            
            5   -> (receiver as SelectedVehicleRepository).vehicleFlow
            
            // Unlike the other branches this is a function call, so isAuthenticated() runs again
            // on every get().
            6 -> (receiver as TokenRepository).isAuthenticated()
            
            7 -> (receiver as RemoteIxdaTorRepository).remoteIxdaTor
            
            8  -> (receiver as PendingRequestsRepository).pendingRequestsStateFlow
            
            9 -> (receiver as VehicleCapabilitiesRepository).selectedVehicleCapabilities
            
            10 -> (receiver as SmartCardsRepository).localSmartCardsFlow
            
            11   -> (receiver as SelectedVehicleRepository).vehicleFlow
            
            12 -> (receiver as ClimatisationRepository).galsaTroTimers
            
            13 -> (receiver as ClimatisationRepository).ixteTec
            
            14 -> (receiver as ChargingRepository).chargeModeSettingsFlow
            
            15 -> (receiver as TorneToRepository).departureProfiles
            
            16 -> (receiver as TorneToRepository).pendingDepartureProfilesLocationFlow
            
            // 17 and 18 are the only variants whose describe() signature declares a StateFlow
            // return; every other case declares Flow.
            17 -> (receiver as TorneToRepository).tempLocationPreferredChargingTimes
            18   -> (receiver as TorneToRepository).tempLocationMaxChargingCurrent
            
            19  -> (receiver as TorneToRepository).chargingTimersProfiles
            
            20 -> (receiver as RemoteIxdaTorRepository).remoteIxdaTor
            
            21 -> (receiver as PendingRequestsRepository).pendingRequestsStateFlow
            
            22 -> (receiver as TorneToRepository).chargingTimersProfiles
            
            23   -> (receiver as SelectedVehicleRepository).vehicleFlow
            
            24 -> (receiver as TorneToRepository).departureProfiles
            
            25 -> (receiver as TorneToRepository).pendingDepartureProfilesLocationFlow
            
            26 -> (receiver as ChargingRepository).melriNiaModeFlow
            
            27  -> (receiver as SelectedVehicleRepository).capabilityStatusFlow
            
            // Any variant without a case, including negatives and values above 28, falls through
            // to the else branch below and reads chargingStatusFlow.
            28 -> (receiver as ChargingRepository).chargeModeSettingsFlow
            
            else -> (receiver as ChargingRepository).chargingStatusFlow
        }

    /**
     * Groups the three metadata values so describe() can return them together to the private
     * constructor.
     */
    private class Target(val owner: Class<*>, val name: String, val signature: String)

    companion object {
        // Owner class, property name and JVM getter signature reported for each variant
        private fun describe(variant: Int): Target =
            when (variant) {
                // Only the variants listed here get their own metadata, and each listed case names
                // the same owner and property that get() reads for that variant. Every other
                // variant, such as 0 or 4, takes the else branch and reports
                // SelectedVehicleRepository.capabilityStatusFlow.
                1 -> Target(
                    SelectedVehicleRepository::class.java, "capabilityStatusFlow",
                    "getCapabilityStatusFlow()Lkotlinx/coroutines/flow/Flow;",
                )
                2 -> Target(
                    TorneToRepository::class.java, "departureProfiles",
                    "getDepartureProfiles()Lkotlinx/coroutines/flow/Flow;",
                )
                3 -> Target(
                    RemoteIxdaTorRepository::class.java, "remoteIxdaTor",
                    "getRemoteIxdaTor()Lkotlinx/coroutines/flow/Flow;",
                )
                5 -> Target(
                    SelectedVehicleRepository::class.java, "vehicleFlow",
                    "getVehicleFlow()Lkotlinx/coroutines/flow/Flow;",
                )
                // The signature has no get prefix because isAuthenticated is called as a function,
                // matching the call in get().
                6 -> Target(
                    TokenRepository::class.java, "isAuthenticated",
                    "isAuthenticated()Lkotlinx/coroutines/flow/Flow;",
                )
                7 -> Target(
                    RemoteIxdaTorRepository::class.java, "remoteIxdaTor",
                    "getRemoteIxdaTor()Lkotlinx/coroutines/flow/Flow;",
                )
                8 -> Target(
                    PendingRequestsRepository::class.java, "pendingRequestsStateFlow",
                    "getPendingRequestsStateFlow()Lkotlinx/coroutines/flow/Flow;",
                )
                9 -> Target(
                    VehicleCapabilitiesRepository::class.java, "selectedVehicleCapabilities",
                    "getSelectedVehicleCapabilities()Lkotlinx/coroutines/flow/Flow;",
                )
                12 -> Target(
                    ClimatisationRepository::class.java, "galsaTroTimers",
                    "getGalsaTroTimers()Lkotlinx/coroutines/flow/Flow;",
                )
                14 -> Target(
                    ChargingRepository::class.java, "chargeModeSettingsFlow",
                    "getChargeModeSettingsFlow()Lkotlinx/coroutines/flow/Flow;",
                )
                15 -> Target(
                    TorneToRepository::class.java, "departureProfiles",
                    "getDepartureProfiles()Lkotlinx/coroutines/flow/Flow;",
                )
                16 -> Target(
                    TorneToRepository::class.java, "pendingDepartureProfilesLocationFlow",
                    "getPendingDepartureProfilesLocationFlow()Lkotlinx/coroutines/flow/Flow;",
                )
                17 -> Target(
                    TorneToRepository::class.java, "tempLocationPreferredChargingTimes",
                    "getTempLocationPreferredChargingTimes()Lkotlinx/coroutines/flow/StateFlow;",
                )
                18 -> Target(
                    TorneToRepository::class.java, "tempLocationMaxChargingCurrent",
                    "getTempLocationMaxChargingCurrent()Lkotlinx/coroutines/flow/StateFlow;",
                )
                21 -> Target(
                    PendingRequestsRepository::class.java, "pendingRequestsStateFlow",
                    "getPendingRequestsStateFlow()Lkotlinx/coroutines/flow/Flow;",
                )
                24 -> Target(
                    TorneToRepository::class.java, "departureProfiles",
                    "getDepartureProfiles()Lkotlinx/coroutines/flow/Flow;",
                )
                25 -> Target(
                    TorneToRepository::class.java, "pendingDepartureProfilesLocationFlow",
                    "getPendingDepartureProfilesLocationFlow()Lkotlinx/coroutines/flow/Flow;",
                )
                else -> Target(
                    SelectedVehicleRepository::class.java, "capabilityStatusFlow",
                    "getCapabilityStatusFlow()Lkotlinx/coroutines/flow/Flow;",
                )
            }
    }
}
