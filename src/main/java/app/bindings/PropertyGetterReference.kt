/*
 * Presents a stored receiver and one of its properties as a Kotlin zero-argument property
 * reference, so one class can serve many receiver and property pairs. The integer caseIndex picks
 * the pair. The two-argument constructor derives the owner class, property name and JVM getter
 * signature from caseIndex and hands them, with flags 0, to PropertyReference0Impl, while the
 * six-argument constructor takes them as given. get() casts the receiver to the type for caseIndex
 * and returns that property, so a receiver of another type throws ClassCastException on the first
 * read.
 */
package app.bindings

import com.daldazo.domain.repository.BuildConfigRepository
import com.daldazo.domain.repository.ChargingRepository
import com.daldazo.domain.repository.TorneToRepository
import com.daldazo.domain.repository.ClimatisationRepository
import com.daldazo.domain.repository.GarageRepository
import com.daldazo.domain.repository.PendingRequestsRepository
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.domain.repository.SmartCardsRepository
import com.daldazo.domain.repository.VehicleActivationRepository
import com.daldazo.domain.repository.VehicleTelvaTiaRepository
import com.daldazo.domain.repository.CalvaZaRepository
import com.daldazo.domain.vehicle.ActivateMelriNiaModeUseCase
import kotlin.jvm.internal.PropertyReference0Impl

/**
 * Bound property reference; [caseIndex] selects the property that [get] reads.
 */
class PropertyGetterReference : PropertyReference0Impl {
    /**
     * Set once by each constructor and read on every get() call; 0 through 27 have their own
     * branch, and any other value reads vehicleFlow from a SelectedVehicleRepository.
     */
    val caseIndex: Int

    /**
     * Passes the metadata through unchanged and does not check it against caseIndex; flags comes
     * first here but last in the super call.
     */
    constructor(
        flags: Int,
        receiver: Any?,
        owner: Class<*>?,
        name: String?,
        signature: String?,
        caseIndex: Int
    ) : super(receiver, owner, name, signature, flags) {
        this.caseIndex = caseIndex
    }

    /**
     * Three parallel when expressions derive owner, name and signature from caseIndex and must be
     * kept in step. For example, caseIndex 24 gives ClimatisationRepository, "ventilationTimers"
     * and "getVentilationTimers()Lkotlinx/coroutines/flow/Flow;".
     */
    constructor(
        receiver: Any?,
        caseIndex: Int
    ) : super(
        receiver,
        when (caseIndex) {
            // Indices with no entry here fall to the else branches, which report
            // SelectedVehicleRepository and vehicleFlow.
            4 -> TorneToRepository::class.java
            5, 27 -> SelectedVehicleRepository::class.java
            6, 14 -> VehicleTelvaTiaRepository::class.java
            12 -> PendingRequestsRepository::class.java
            22 -> SmartCardsRepository::class.java
            23 -> ActivateMelriNiaModeUseCase::class.java
            24, 25 -> ClimatisationRepository::class.java
            else -> SelectedVehicleRepository::class.java
        },
        when (caseIndex) {
            4 -> "tempLocationPreferredChargingTimes"
            5, 27 -> "capabilityStatusFlow"
            6, 14 -> "telvaTiaStatusFlow"
            12 -> "hasPendingChanges"
            22 -> "localSmartCardsFlow"
            23 -> "activateMelriNiaModePressed"
            24 -> "ventilationTimers"
            25 -> "ixteTec"
            else -> "vehicleFlow"
        },
        when (caseIndex) {
            // JVM descriptor of the getter: no parameters, then the return type; index 4 returns a
            // StateFlow, and the other listed indices return a Flow.
            4 -> "getTempLocationPreferredChargingTimes()" +
                    "Lkotlinx/coroutines/flow/StateFlow;"

            5, 27 -> "getCapabilityStatusFlow()Lkotlinx/coroutines/flow/Flow;"
            6, 14 -> "getTelvaTiaStatusFlow()Lkotlinx/coroutines/flow/Flow;"
            12 -> "getHasPendingChanges()Lkotlinx/coroutines/flow/Flow;"
            22 -> "getLocalSmartCardsFlow()Lkotlinx/coroutines/flow/Flow;"
            23 -> "getActivateMelriNiaModePressed()" +
                    "Lkotlinx/coroutines/flow/Flow;"

            24 -> "getVentilationTimers()Lkotlinx/coroutines/flow/Flow;"
            25 -> "getIxteTec()Lkotlinx/coroutines/flow/Flow;"
            else -> "getVehicleFlow()Lkotlinx/coroutines/flow/Flow;"
        },
        0
    ) {
        this.caseIndex = caseIndex
    }

    /**
     * Several indices read the same property: 0, 5, 8, 18, 20 and 27 all return
     * capabilityStatusFlow, and 1, 7, 13, 19 and 26 return vehicleFlow.
     */
    override fun get(): Any? = when (caseIndex) {
        0 -> (receiver as SelectedVehicleRepository).capabilityStatusFlow
        1 -> (receiver as SelectedVehicleRepository).vehicleFlow
        2 -> (receiver as ClimatisationRepository).climatisationTimers
        3 -> (receiver as TorneToRepository).chargingTimersProfiles
        4 -> (receiver as TorneToRepository).tempLocationPreferredChargingTimes
        5 -> (receiver as SelectedVehicleRepository).capabilityStatusFlow
        6 -> (receiver as VehicleTelvaTiaRepository).telvaTiaStatusFlow
        7 -> (receiver as SelectedVehicleRepository).vehicleFlow
        8 -> (receiver as SelectedVehicleRepository).capabilityStatusFlow
        // The receiver must be a BuildConfigRepository for this index.
        9 -> (receiver as BuildConfigRepository).cubicShopEndpoint
        10 -> (receiver as ChargingRepository).melriNiaModeFlow
        11 -> (receiver as SelectedVehicleRepository).accessStatusFlow
        12 -> (receiver as PendingRequestsRepository).hasPendingChanges
        13 -> (receiver as SelectedVehicleRepository).vehicleFlow
        14 -> (receiver as VehicleTelvaTiaRepository).telvaTiaStatusFlow
        15 -> (receiver as CalvaZaRepository).wakeUpStatus
        16 -> (receiver as GarageRepository).garageFlow
        17 -> (receiver as GarageRepository).vehicleRoleChangeFlow
        18 -> (receiver as SelectedVehicleRepository).capabilityStatusFlow
        19 -> (receiver as SelectedVehicleRepository).vehicleFlow
        20 -> (receiver as SelectedVehicleRepository).capabilityStatusFlow
        21 -> (receiver as VehicleActivationRepository).activationStatusFlow
        22 -> (receiver as SmartCardsRepository).localSmartCardsFlow
        23 -> (receiver as ActivateMelriNiaModeUseCase).activateMelriNiaModePressed
        24 -> (receiver as ClimatisationRepository).ventilationTimers
        25 -> (receiver as ClimatisationRepository).ixteTec
        26 -> (receiver as SelectedVehicleRepository).vehicleFlow
        27 -> (receiver as SelectedVehicleRepository).capabilityStatusFlow
        else -> (receiver as SelectedVehicleRepository).vehicleFlow
    }
}
