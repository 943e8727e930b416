/*
 * Represents many different bound, zero-argument property reads with one class, and picks the read
 * by an integer kind. Either constructor stores the receiver and kind. get() then casts the
 * receiver to the type that kind expects and returns that member, so a receiver of the wrong type
 * throws ClassCastException. The second constructor fills in the owner class, name and JVM
 * signature from kind through the companion lookups, which must agree with each other for the
 * kinds they list.
 */
package app.property.refs

import androidx.compose.runtime.State
import com.daldazo.common.navgraph.BottomNavNavigator
import com.daldazo.domain.repository.AccountRepository
import com.daldazo.domain.repository.AppRepository
import com.daldazo.domain.repository.GarageRepository
import com.daldazo.domain.repository.MLKitConsentRepository
import com.daldazo.domain.repository.MapRepository
import com.daldazo.domain.repository.ProfileRepository
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.domain.repository.SettingsRepository
import com.daldazo.domain.repository.TokenRepository
import com.daldazo.domain.repository.CalvaZaRepository
import kotlin.jvm.internal.PropertyReference0Impl

class RepositoryPropertyRef : PropertyReference0Impl {

    /**
     * Chooses the branch that get() takes and, in the second constructor, the metadata; it never
     * changes after construction.
     */
    @JvmField
    val kind: Int

    /**
     * Takes flags first, unlike the base constructor, which receives it last; owner, name and
     * signature are passed through as given.
     */
    constructor(flags: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, kind: Int) : super(
        receiver,
        owner,
        name,
        signature,
        flags
    ) {
        this.kind = kind
    }

    /**
     * Derives the metadata from kind with flags 0; for example, kind 21 yields SettingsRepository,
     * isKnowAboutUpdatesEnabledFlow and a getter signature with no get prefix, because the
     * property name starts with is.
     */
    constructor(receiver: Any?, kind: Int) : super(
        receiver,
        ownerFor(kind),
        nameFor(kind),
        signatureFor(kind),
        0
    ) {
        this.kind = kind
    }

    // Each kind reads one property of the bound receiver.
    override fun get(): Any? = when (kind) {
        0 -> (receiver as ProfileRepository).userFlow
        1 -> (receiver as AppRepository).dataPrivacyDeeplink
        2 -> (receiver as AppRepository).termsAndConditionsDeeplink
        // Kinds 3 and 17 to 19 expect a Compose State receiver and return its current value.
        3 -> (receiver as State<*>).value
        4 -> (receiver as SelectedVehicleRepository).capabilityStatusFlow
        5 -> (receiver as BottomNavNavigator).selectedTab
        6 -> (receiver as SelectedVehicleRepository).vehicleFlow
        7 -> (receiver as GarageRepository).garageFlow
        8 -> (receiver as CalvaZaRepository).wakeUpStatus
        // Unlike the other kinds, this one calls a function on the receiver instead of reading a
        // property.
        9 -> (receiver as TokenRepository).isAuthenticated()
        10 -> (receiver as SelectedVehicleRepository).vehicleFlow
        11 -> (receiver as SelectedVehicleRepository).vehicleFlow
        12 -> (receiver as SelectedVehicleRepository).vehicleFlow
        13 -> (receiver as SettingsRepository).isKnowAboutUpdatesEnabledFlow
        14 -> (receiver as SelectedVehicleRepository).vehicleFlow
        15 -> (receiver as SelectedVehicleRepository).vehicleFlow
        16 -> (receiver as SelectedVehicleRepository).vehicleFlow
        17 -> (receiver as State<*>).value
        18 -> (receiver as State<*>).value
        19 -> (receiver as State<*>).value
        20 -> (receiver as AccountRepository).accountsFlow
        21 -> (receiver as SettingsRepository).isKnowAboutUpdatesEnabledFlow
        22 -> (receiver as MapRepository).googleConsentFlow
        23 -> (receiver as MLKitConsentRepository).mlKitConsentFlow
        24 -> (receiver as SelectedVehicleRepository).vehicleFlow
        25 -> (receiver as ProfileRepository).userFlow
        26 -> (receiver as SelectedVehicleRepository).vehicleFlow
        27 -> (receiver as AppRepository).sessionEnvironment
        // Kind 29, and any kind above 28 or below 0, reaches the garageFlow read in the else
        // branch.
        28 -> (receiver as MapRepository).googleConsentFlow
        else -> (receiver as GarageRepository).garageFlow
    }

    private companion object {
        /**
         * Only kinds 13, 20, 21, 27 and 29 get their own owner; any other kind, such as 10, gets
         * SelectedVehicleRepository.
         */
        fun ownerFor(kind: Int): Class<*> = when (kind) {
            13, 21 -> SettingsRepository::class.java
            20 -> AccountRepository::class.java
            27 -> AppRepository::class.java
            29 -> GarageRepository::class.java
            else -> SelectedVehicleRepository::class.java
        }

        fun nameFor(kind: Int): String = when (kind) {
            13, 21 -> "isKnowAboutUpdatesEnabledFlow"
            20 -> "accountsFlow"
            27 -> "sessionEnvironment"
            29 -> "garageFlow"
            else -> "vehicleFlow"
        }

        fun signatureFor(kind: Int): String = when (kind) {
            13, 21 -> "isKnowAboutUpdatesEnabledFlow()Lkotlinx/coroutines/flow/Flow;"
            20 -> "getAccountsFlow()Lkotlinx/coroutines/flow/Flow;"
            27 -> "getSessionEnvironment()Lcom/daldazo/domain/models/environment/EnvironmentIdentifier;"
            29 -> "getGarageFlow()Lkotlinx/coroutines/flow/Flow;"
            else -> "getVehicleFlow()Lkotlinx/coroutines/flow/Flow;"
        }
    }
}
