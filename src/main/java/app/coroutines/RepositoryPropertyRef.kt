/*
 * Exposes repository and use-case values as Kotlin bound property references, where one integer
 * kind picks both the metadata handed to PropertyReference0Impl and the value that get() reads.
 * The secondary constructor turns kind into an owner class, a property name and a JVM getter
 * signature through three parallel when blocks. get() later casts the bound receiver to the type
 * that kind expects and reads the matching member. Kind and receiver are the only state, and both
 * are fixed at construction.
 */
package app.coroutines

import com.daldazo.domain.map.MapViewKindUseCase
import com.daldazo.domain.repository.AccountRepository
import com.daldazo.domain.repository.GarageRepository
import com.daldazo.domain.repository.LocationRepository
import com.daldazo.domain.repository.MapFilterBundleRepository
import com.daldazo.domain.repository.PendingRequestsRepository
import com.daldazo.domain.repository.ProfileRepository
import com.daldazo.domain.repository.SecondaryUserInvitationsRepository
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.domain.repository.TokenRepository
import com.daldazo.domain.repository.VehicleActivationRepository
import com.daldazo.domain.repository.VehicleTelvaTiaRepository
import com.daldazo.domain.repository.VehicleHealthRepository
import com.daldazo.domain.repository.VehicleLocationRepository

import kotlin.jvm.internal.PropertyReference0Impl

/** Bound property reference to a repository value, selected by [kind]. */
class RepositoryPropertyRef(
    flags: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    val kind: Int
) : PropertyReference0Impl(receiver, owner, name, signature, flags) {

    /**
     * Derives all reference metadata from kind alone and passes flags 0. The three when blocks
     * list the same kinds, each with a matching class, name and getter, so a new kind needs an
     * entry in all three and in get(). A kind none of them lists falls through to the
     * VehicleHealthRepository and vehicleHealth metadata.
     */
    constructor(receiver: Any?, kind: Int) : this(
        0,
        receiver,
        when (kind) {
            // Kinds 2, 4, 5, 14, 15, 17 and 22 share SelectedVehicleRepository as owner. Only the
            // name chosen below separates them into vehicleStatusFlow, vehicleFlow or
            // capabilityStatusFlow.
            2 -> SelectedVehicleRepository::class.java
            4 -> SelectedVehicleRepository::class.java
            5 -> SelectedVehicleRepository::class.java
            17 -> SelectedVehicleRepository::class.java
            22 -> SelectedVehicleRepository::class.java
            15 -> SelectedVehicleRepository::class.java
            14 -> SelectedVehicleRepository::class.java
            6 -> MapViewKindUseCase::class.java
            11 -> MapViewKindUseCase::class.java
            12 -> SecondaryUserInvitationsRepository::class.java
            13 -> VehicleTelvaTiaRepository::class.java
            16 -> GarageRepository::class.java
            20 -> PendingRequestsRepository::class.java
            23 -> ProfileRepository::class.java
            24 -> AccountRepository::class.java
            else -> VehicleHealthRepository::class.java
        },
        when (kind) {
            // Names are the Kotlin property names; for example kind 15 yields
            // capabilityStatusFlow, which matches the SelectedVehicleRepository owner chosen for
            // it above.
            2 -> "vehicleStatusFlow"
            4 -> "vehicleStatusFlow"
            5 -> "vehicleStatusFlow"
            17 -> "vehicleFlow"
            22 -> "vehicleFlow"
            14 -> "vehicleFlow"
            15 -> "capabilityStatusFlow"
            6 -> "currentMapViewKind"
            11 -> "currentMapViewKind"
            12 -> "secondaryUserInvitationsFlow"
            13 -> "telvaTiaStatusFlow"
            16 -> "garageFlow"
            20 -> "hasPendingChanges"
            23 -> "userFlow"
            24 -> "activeUserAccount"
            else -> "vehicleHealth"
        },
        when (kind) {
            // Each signature is a JVM getter descriptor: get plus the capitalised name, an empty
            // parameter list and the return type in descriptor form. So kind 13 becomes
            // getTelvaTiaStatusFlow returning kotlinx.coroutines.flow.Flow.
            2 -> "getVehicleStatusFlow()Lkotlinx/coroutines/flow/Flow;"
            4 -> "getVehicleStatusFlow()Lkotlinx/coroutines/flow/Flow;"
            5 -> "getVehicleStatusFlow()Lkotlinx/coroutines/flow/Flow;"
            17 -> "getVehicleFlow()Lkotlinx/coroutines/flow/Flow;"
            22 -> "getVehicleFlow()Lkotlinx/coroutines/flow/Flow;"
            14 -> "getVehicleFlow()Lkotlinx/coroutines/flow/Flow;"
            15 -> "getCapabilityStatusFlow()Lkotlinx/coroutines/flow/Flow;"
            6 -> "getCurrentMapViewKind()Lkotlinx/coroutines/flow/Flow;"
            11 -> "getCurrentMapViewKind()Lkotlinx/coroutines/flow/Flow;"
            12 -> "getSecondaryUserInvitationsFlow()Lkotlinx/coroutines/flow/Flow;"
            13 -> "getTelvaTiaStatusFlow()Lkotlinx/coroutines/flow/Flow;"
            16 -> "getGarageFlow()Lkotlinx/coroutines/flow/Flow;"
            20 -> "getHasPendingChanges()Lkotlinx/coroutines/flow/Flow;"
            23 -> "getUserFlow()Lkotlinx/coroutines/flow/Flow;"
            // Kind 24 is the only one whose getter descriptor returns a VwAccount instead of a
            // Flow.
            24 -> "getActiveUserAccount()Lcom/daldazo/domain/models/profile/VwAccount;"
            else -> "getVehicleHealth()Lkotlinx/coroutines/flow/Flow;"
        },
        kind
    )
    
    /**
     * Reads the member from the bound receiver on every call, so the result reflects the
     * receiver's current value. If the receiver is not the type the kind expects, the cast throws.
     */
    override fun get(): Any? {
        // Handles more kinds than the constructor lists, for instance 0, 9 and 27. For those kinds
        // the name and signature come from the constructor's else branch.
        return when (kind) {
            2 -> (receiver as SelectedVehicleRepository).vehicleStatusFlow
            4 -> (receiver as SelectedVehicleRepository).vehicleStatusFlow
            6 -> (receiver as MapViewKindUseCase).currentMapViewKind
            11 -> (receiver as MapViewKindUseCase).currentMapViewKind
            5 -> (receiver as SelectedVehicleRepository).vehicleStatusFlow
            15 -> (receiver as SelectedVehicleRepository).capabilityStatusFlow
            17 -> (receiver as SelectedVehicleRepository).vehicleFlow
            14 -> (receiver as SelectedVehicleRepository).vehicleFlow
            22 -> (receiver as SelectedVehicleRepository).vehicleFlow
            // Returns the account object itself rather than a flow, in line with the VwAccount
            // descriptor above.
            24 -> (receiver as AccountRepository).activeUserAccount
            16 -> (receiver as GarageRepository).garageFlow
            26 -> (receiver as ProfileRepository).userFlow
            25 -> (receiver as GarageRepository).garageFlow
            23 -> (receiver as ProfileRepository).userFlow
            12 -> (receiver as SecondaryUserInvitationsRepository).secondaryUserInvitationsFlow
            21 -> (receiver as GarageRepository).vehicleRoleChangeFlow
            13 -> (receiver as VehicleTelvaTiaRepository).telvaTiaStatusFlow
            20 -> (receiver as PendingRequestsRepository).hasPendingChanges
            8 -> (receiver as SelectedVehicleRepository).capabilityStatusFlow
            10 -> (receiver as SelectedVehicleRepository).vehicleFlow
            19 -> (receiver as SelectedVehicleRepository).accessStatusFlow
            28 -> (receiver as SelectedVehicleRepository).vehicleFlow
            18 -> (receiver as SelectedVehicleRepository).vehicleFlow
            9 -> (receiver as VehicleLocationRepository).vehicleLocationFlow
            // Kind 27 calls isAuthenticated() as a function, so every get() evaluates it anew.
            27 -> (receiver as TokenRepository).isAuthenticated()
            1 -> (receiver as VehicleHealthRepository).vehicleHealth
            3 -> (receiver as MapFilterBundleRepository).defaultFilterBundle
            7 -> (receiver as MapFilterBundleRepository).defaultFilterBundle
            // Any kind not matched above, such as 29 or a negative value, reaches the else branch
            // and reads activationStatusFlow from a VehicleActivationRepository.
            0 -> (receiver as LocationRepository).isGpsAvailable
            else -> (receiver as VehicleActivationRepository).activationStatusFlow
        }
    }
}
