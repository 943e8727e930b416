/*
 * Packs many no-argument property reads into one property reference type. An Int kind picks, in
 * get, which type to cast the receiver to and which flow-valued member to read. The primary
 * constructor takes the metadata from the caller. The secondary one derives owner, name and JVM
 * getter signature from the kind through three parallel when tables. get reads the member on every
 * call and returns it as Any?. Several kinds lead to the same member; for example, 2, 6, 8, 22,
 * 24, 25 and 26 all read capabilityStatusFlow.
 */
package app.di2

import com.daldazo.common.architecture.AppInForegroundFlow
import com.daldazo.domain.repository.AccountRepository
import com.daldazo.domain.repository.AppRepository
import com.daldazo.domain.repository.DismissRecommendationCardRepository
import com.daldazo.domain.repository.GarageRepository
import com.daldazo.domain.repository.NotificationRepository
import com.daldazo.domain.repository.ProfileRepository
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.domain.repository.SettingsRepository
import com.daldazo.domain.repository.SmartCardsRepository
import com.daldazo.domain.repository.TokenRepository
import com.daldazo.domain.repository.CalvaZaRepository
import com.daldazo.lib.ui.banner.BannerMessageDispatcher
import kotlin.jvm.internal.PropertyReference0Impl

/**
 * Extends PropertyReference0Impl, a reference to a property that takes no argument beyond its
 * bound receiver; get supplies the value.
 */
class RepositoryFlowGetter : PropertyReference0Impl {
    /**
     * Chooses the get branch and, in the secondary constructor, the metadata entry; it is fixed at
     * construction.
     */
    val kind: Int

    /**
     * flags comes first here but is passed last to super, so callers of this constructor must
     * follow this order, not the superclass's.
     */
    constructor(
        flags: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        kind: Int,
    ) : super(receiver, owner, name, signature, flags) {
        this.kind = kind
    }

    // Derives owner, name and signature of the referenced property from the kind.
    constructor(
        receiver: Any?,
        kind: Int,
    ) : super(
        receiver,
        when (kind) {
            // Kinds without a case here take the GarageRepository entry. These include 0 and 16.
            1 -> ProfileRepository::class.java
            // SelectedVehicleRepository owns more kinds than any other type: 2, 4 to 8, 17, 19 and
            // 22 to 26.
            2 -> SelectedVehicleRepository::class.java
            3 -> NotificationRepository::class.java
            4 -> SelectedVehicleRepository::class.java
            5 -> SelectedVehicleRepository::class.java
            6 -> SelectedVehicleRepository::class.java
            7 -> SelectedVehicleRepository::class.java
            8 -> SelectedVehicleRepository::class.java
            9 -> BannerMessageDispatcher::class.java
            10 -> CalvaZaRepository::class.java
            11 -> SettingsRepository::class.java
            12 -> AppInForegroundFlow::class.java
            // Kind 13 is the only entry whose get branch calls a function, isAuthenticated(),
            // rather than reading a property.
            13 -> TokenRepository::class.java
            14 -> AppRepository::class.java
            15 -> AccountRepository::class.java
            17 -> SelectedVehicleRepository::class.java
            18 -> ProfileRepository::class.java
            19 -> SelectedVehicleRepository::class.java
            20 -> SettingsRepository::class.java
            21 -> SettingsRepository::class.java
            22 -> SelectedVehicleRepository::class.java
            23 -> SelectedVehicleRepository::class.java
            24 -> SelectedVehicleRepository::class.java
            25 -> SelectedVehicleRepository::class.java
            26 -> SelectedVehicleRepository::class.java
            27 -> DismissRecommendationCardRepository::class.java
            28 -> SmartCardsRepository::class.java
            29 -> SmartCardsRepository::class.java
            else -> GarageRepository::class.java
        },
        when (kind) {
            1 -> "userFlow"
            2 -> "capabilityStatusFlow"
            3 -> "notificationFlow"
            4 -> "vehicleFlow"
            5 -> "vehicleFlow"
            6 -> "capabilityStatusFlow"
            7 -> "vehicleStatusFlow"
            8 -> "capabilityStatusFlow"
            9 -> "messages"
            10 -> "wakeUpStatus"
            11 -> "settingsFlow"
            12 -> "state"
            13 -> "isAuthenticated"
            14 -> "environmentFlow"
            15 -> "accountsFlow"
            17 -> "vehicleStatusFlow"
            18 -> "userFlow"
            19 -> "vehicleFlow"
            20 -> "wasUpdateNoteBubbleShownFlow"
            21 -> "isKnowAboutUpdatesEnabledFlow"
            22 -> "capabilityStatusFlow"
            23 -> "vehicleStatusFlow"
            24 -> "capabilityStatusFlow"
            25 -> "capabilityStatusFlow"
            26 -> "capabilityStatusFlow"
            27 -> "dismissActions"
            28 -> "smartCardsFlow"
            29 -> "localSmartCardsFlow"
            else -> "garageFlow"
        },
        when (kind) {
            // Every descriptor here is a getter with no parameters returning
            // kotlinx.coroutines.flow.Flow; property x appears as getX(), e.g. userFlow as
            // getUserFlow().
            1 -> "getUserFlow()Lkotlinx/coroutines/flow/Flow;"
            2 -> "getCapabilityStatusFlow()Lkotlinx/coroutines/flow/Flow;"
            3 -> "getNotificationFlow()Lkotlinx/coroutines/flow/Flow;"
            4 -> "getVehicleFlow()Lkotlinx/coroutines/flow/Flow;"
            5 -> "getVehicleFlow()Lkotlinx/coroutines/flow/Flow;"
            6 -> "getCapabilityStatusFlow()Lkotlinx/coroutines/flow/Flow;"
            7 -> "getVehicleStatusFlow()Lkotlinx/coroutines/flow/Flow;"
            8 -> "getCapabilityStatusFlow()Lkotlinx/coroutines/flow/Flow;"
            9 -> "getMessages()Lkotlinx/coroutines/flow/Flow;"
            10 -> "getWakeUpStatus()Lkotlinx/coroutines/flow/Flow;"
            11 -> "getSettingsFlow()Lkotlinx/coroutines/flow/Flow;"
            12 -> "getState()Lkotlinx/coroutines/flow/Flow;"
            // The descriptor isAuthenticated() matches the function that get calls for kind 13, so
            // no get prefix is added.
            13 -> "isAuthenticated()Lkotlinx/coroutines/flow/Flow;"
            14 -> "getEnvironmentFlow()Lkotlinx/coroutines/flow/Flow;"
            15 -> "getAccountsFlow()Lkotlinx/coroutines/flow/Flow;"
            17 -> "getVehicleStatusFlow()Lkotlinx/coroutines/flow/Flow;"
            18 -> "getUserFlow()Lkotlinx/coroutines/flow/Flow;"
            19 -> "getVehicleFlow()Lkotlinx/coroutines/flow/Flow;"
            20 -> "getWasUpdateNoteBubbleShownFlow()Lkotlinx/coroutines/flow/Flow;"
            // A property whose name starts with is keeps that name for its JVM getter, so this
            // descriptor has no get prefix.
            21 -> "isKnowAboutUpdatesEnabledFlow()Lkotlinx/coroutines/flow/Flow;"
            22 -> "getCapabilityStatusFlow()Lkotlinx/coroutines/flow/Flow;"
            23 -> "getVehicleStatusFlow()Lkotlinx/coroutines/flow/Flow;"
            24 -> "getCapabilityStatusFlow()Lkotlinx/coroutines/flow/Flow;"
            25 -> "getCapabilityStatusFlow()Lkotlinx/coroutines/flow/Flow;"
            26 -> "getCapabilityStatusFlow()Lkotlinx/coroutines/flow/Flow;"
            27 -> "getDismissActions()Lkotlinx/coroutines/flow/Flow;"
            28 -> "getSmartCardsFlow()Lkotlinx/coroutines/flow/Flow;"
            29 -> "getLocalSmartCardsFlow()Lkotlinx/coroutines/flow/Flow;"
            else -> "getGarageFlow()Lkotlinx/coroutines/flow/Flow;"
        },
        0,
    ) {
        this.kind = kind
    }

    /**
     * Casts the receiver to the type its kind expects and returns the member; a receiver of
     * another type throws ClassCastException. Kind 29 and any kind outside 0 to 28 fall to else
     * and read localSmartCardsFlow.
     */
    override fun get() = when (kind) {
        // Kinds 0 and 16 read the same garageFlow; both also take the GarageRepository fallback
        // entry in the secondary constructor.
        0 -> (receiver as GarageRepository).garageFlow
        1 -> (receiver as ProfileRepository).userFlow
        2 -> (receiver as SelectedVehicleRepository).capabilityStatusFlow
        3 -> (receiver as NotificationRepository).notificationFlow
        4 -> (receiver as SelectedVehicleRepository).vehicleFlow
        5 -> (receiver as SelectedVehicleRepository).vehicleFlow
        6 -> (receiver as SelectedVehicleRepository).capabilityStatusFlow
        7 -> (receiver as SelectedVehicleRepository).vehicleStatusFlow
        8 -> (receiver as SelectedVehicleRepository).capabilityStatusFlow
        9 -> (receiver as BannerMessageDispatcher).messages
        10 -> (receiver as CalvaZaRepository).wakeUpStatus
        11 -> (receiver as SettingsRepository).settingsFlow
        12 -> (receiver as AppInForegroundFlow).state
        // The call runs again on each get, so it returns whatever isAuthenticated() produces at
        // that moment.
        13 -> (receiver as TokenRepository).isAuthenticated()
        14 -> (receiver as AppRepository).environmentFlow
        15 -> (receiver as AccountRepository).accountsFlow
        16 -> (receiver as GarageRepository).garageFlow
        17 -> (receiver as SelectedVehicleRepository).vehicleStatusFlow
        18 -> (receiver as ProfileRepository).userFlow
        19 -> (receiver as SelectedVehicleRepository).vehicleFlow
        20 -> (receiver as SettingsRepository).wasUpdateNoteBubbleShownFlow
        21 -> (receiver as SettingsRepository).isKnowAboutUpdatesEnabledFlow
        22 -> (receiver as SelectedVehicleRepository).capabilityStatusFlow
        23 -> (receiver as SelectedVehicleRepository).vehicleStatusFlow
        24 -> (receiver as SelectedVehicleRepository).capabilityStatusFlow
        25 -> (receiver as SelectedVehicleRepository).capabilityStatusFlow
        26 -> (receiver as SelectedVehicleRepository).capabilityStatusFlow
        // Kinds 27 to 29 read recommendation and smart card flows; 28 and 29 share
        // SmartCardsRepository as owner.
        27 -> (receiver as DismissRecommendationCardRepository).dismissActions
        28 -> (receiver as SmartCardsRepository).smartCardsFlow
        else -> (receiver as SmartCardsRepository).localSmartCardsFlow
    }
}
