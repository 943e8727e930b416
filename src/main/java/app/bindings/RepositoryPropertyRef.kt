/*
 * Presents one of several repository properties, bound to a receiver, as a zero-argument property
 * reference whose get reads that property, with an integer selector picking which one. Both
 * constructors store the selector. The first takes owner, name, signature and flags from the
 * caller. The second computes them from the companion lookups for the selector and passes flags 0.
 * Because get casts the receiver to the repository type listed for its selector, a receiver of any
 * other type throws ClassCastException.
 */
package app.bindings

import com.daldazo.domain.repository.AppRepository
import com.daldazo.domain.repository.ChargingRepository
import com.daldazo.domain.repository.TorneToRepository
import com.daldazo.domain.repository.ClimatisationRepository
import com.daldazo.domain.repository.GarageRepository
import com.daldazo.domain.repository.PendingRequestsRepository
import com.daldazo.domain.repository.RemoteIxdaTorRepository
import com.daldazo.domain.repository.SelectedVehicleRepository
import kotlin.jvm.internal.PropertyReference0Impl

class RepositoryPropertyRef : PropertyReference0Impl {
    /**
     * Fixed at construction, and used both by get and, through the second constructor, for the
     * reference metadata. Several numbers reach the same property; for example, 5, 6 and 8 all
     * read departureProfiles.
     */
    @JvmField
    val selector: Int

    /**
     * Flags come first in this parameter list but are forwarded last to PropertyReference0Impl;
     * the given metadata is stored as is and not compared with selector.
     */
    constructor(flags: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, selector: Int) : super(receiver, owner, name, signature, flags) {
        this.selector = selector
    }

    /**
     * Owner, name and signature are computed from selector before the superclass is built; for
     * example, selector 27 yields TorneToRepository, tempLocationMaxChargingCurrent and a getter
     * signature returning StateFlow.
     */
    constructor(receiver: Any?, selector: Int) : super(receiver, ownerOf(selector), nameOf(selector), signatureOf(selector), 0) {
        this.selector = selector
    }

    /**
     * Reads the property anew on every call, with nothing cached. Any selector outside 0 to 28,
     * including negatives, falls to the else branch and reads departureProfiles from a
     * TorneToRepository.
     */
    override fun get(): Any? =
        when (selector) {
            0 -> (receiver as SelectedVehicleRepository).vehicleStatusFlow
            1, 2 -> (receiver as AppRepository).wasIntelligentPowerSavingModalShown
            3 -> (receiver as ChargingRepository).chargingStatusFlow
            4 -> (receiver as ClimatisationRepository).ixteTec
            5, 6, 8 -> (receiver as TorneToRepository).departureProfiles
            7 -> (receiver as TorneToRepository).pendingDepartureProfilesLocationFlow
            9 -> (receiver as PendingRequestsRepository).pendingRequestsStateFlow
            10 -> (receiver as ClimatisationRepository).climatisationTimers
            11 -> (receiver as SelectedVehicleRepository).capabilityStatusFlow
            12 -> (receiver as TorneToRepository).chargingTimersProfiles
            13 -> (receiver as ClimatisationRepository).galsaTroTimers
            14 -> (receiver as ClimatisationRepository).ixteTec
            15 -> (receiver as ClimatisationRepository).climatisationTimers
            16 -> (receiver as TorneToRepository).chargingTimersProfiles
            17 -> (receiver as RemoteIxdaTorRepository).remoteIxdaTor
            18 -> (receiver as ClimatisationRepository).ventilationTimers
            19 -> (receiver as ClimatisationRepository).ixteTec
            20 -> (receiver as SelectedVehicleRepository).vehicleFlow
            21 -> (receiver as GarageRepository).garageFlow
            22 -> (receiver as GarageRepository).vehicleRoleChangeFlow
            23 -> (receiver as SelectedVehicleRepository).vehicleFlow
            24 -> (receiver as ChargingRepository).chargingStatusFlow
            25 -> (receiver as ClimatisationRepository).ixteTec
            26 -> (receiver as SelectedVehicleRepository).accessStatusFlow
            27 -> (receiver as TorneToRepository).tempLocationMaxChargingCurrent
            28 -> (receiver as RemoteIxdaTorRepository).remoteIxdaTor
            else -> (receiver as TorneToRepository).departureProfiles
        }

    // Owner class, property name and JVM getter signature of the referenced property for each selector.
    companion object {
        /**
         * Selectors not listed, such as 0 to 4, fall to ChargingRepository. Only the reference's
         * description uses this value; get never consults it.
         */
        private fun ownerOf(selector: Int): Class<*> =
            when (selector) {
                5, 6, 7, 8, 16, 27 -> TorneToRepository::class.java
                9 -> PendingRequestsRepository::class.java
                13, 14, 15, 18, 19 -> ClimatisationRepository::class.java
                17 -> RemoteIxdaTorRepository::class.java
                23 -> SelectedVehicleRepository::class.java
                else -> ChargingRepository::class.java
            }

        /**
         * Gives the Kotlin property name; unlisted selectors default to chargingStatusFlow, which
         * pairs with the ChargingRepository default in ownerOf.
         */
        private fun nameOf(selector: Int): String =
            when (selector) {
                5, 6, 8 -> "departureProfiles"
                7 -> "pendingDepartureProfilesLocationFlow"
                9 -> "pendingRequestsStateFlow"
                13 -> "galsaTroTimers"
                14, 19 -> "ixteTec"
                15 -> "climatisationTimers"
                16 -> "chargingTimersProfiles"
                17 -> "remoteIxdaTor"
                18 -> "ventilationTimers"
                23 -> "vehicleFlow"
                27 -> "tempLocationMaxChargingCurrent"
                else -> "chargingStatusFlow"
            }

        /**
         * JVM form of each getter: a get prefix, the capitalised property name, empty parentheses
         * and the return type's internal class name. For example, selector 9 gives
         * getPendingRequestsStateFlow() returning kotlinx.coroutines.flow.Flow.
         */
        private fun signatureOf(selector: Int): String =
            when (selector) {
                5, 6, 8 -> "getDepartureProfiles()Lkotlinx/coroutines/flow/Flow;"
                7 -> "getPendingDepartureProfilesLocationFlow()Lkotlinx/coroutines/flow/Flow;"
                9 -> "getPendingRequestsStateFlow()Lkotlinx/coroutines/flow/Flow;"
                13 -> "getGalsaTroTimers()Lkotlinx/coroutines/flow/Flow;"
                14, 19 -> "getIxteTec()Lkotlinx/coroutines/flow/Flow;"
                15 -> "getClimatisationTimers()Lkotlinx/coroutines/flow/Flow;"
                16 -> "getChargingTimersProfiles()Lkotlinx/coroutines/flow/Flow;"
                17 -> "getRemoteIxdaTor()Lkotlinx/coroutines/flow/Flow;"
                18 -> "getVentilationTimers()Lkotlinx/coroutines/flow/Flow;"
                23 -> "getVehicleFlow()Lkotlinx/coroutines/flow/Flow;"
                // Selector 27 is the one entry whose getter declares a StateFlow return type
                // rather than Flow.
                27 -> "getTempLocationMaxChargingCurrent()Lkotlinx/coroutines/flow/StateFlow;"
                else -> "getChargingStatusFlow()Lkotlinx/coroutines/flow/Flow;"
            }
    }
}
