/*
 * Packs a receiver object and an integer kind into one two-argument callable that also carries
 * function-reference metadata, so a single class can stand in for many different member
 * references. Callers construct it with a receiver and kind, then call invoke(argument,
 * continuation). Invoke casts both receiver and argument to the types that kind expects. Except
 * for kind 8, it then runs the member as a suspend call on the supplied continuation. The value
 * returned is either the member's result or the coroutine suspension marker; in the latter case
 * the continuation is resumed later with the result. The kind is fixed at construction and is the
 * only state besides the inherited receiver and metadata.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.bottomnav

import veltenor.charging.evrovex.kitten.zendavo.network.ZendaVoBffBridge
import veltenor.charging.evrovex.kitten.zendavo.presentation.order.OrderZendaVoRequest
import veltenor.charging.evrovex.kitten.cpoi.network.CpoiBridge
import veltenor.charging.evrovex.kitten.fenlerex.models.StartChargingSessionRequest
import veltenor.charging.evrovex.kitten.fenlerex.models.StopChargingSessionRequest
import veltenor.charging.evrovex.kitten.fenlerex.network.FenlerexBffBridge
import com.daldazo.domain.models.profile.SwitchAccountCommand
import com.daldazo.domain.models.profile.UpdateUserArguments
import com.daldazo.domain.models.cyretro.GetServicePartnersByLocationArgs
import com.daldazo.domain.models.cyretro.GetServicePartnersByQueryArgs
import com.daldazo.domain.models.settings.Settings
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.multiaccounts.HandleSwitchToAccountResultUseCase
import com.daldazo.domain.evrovex.GetEvrovexMarketConfigurationUseCase
import com.daldazo.domain.evrovex.MarketConfigurationType
import com.daldazo.domain.repository.AppRepository
import com.daldazo.domain.repository.GarageRepository
import com.daldazo.domain.repository.MLKitConsentRepository
import com.daldazo.domain.repository.MapRepository
import com.daldazo.domain.repository.ProfileRepository
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.domain.repository.CyreTroRepository
import com.daldazo.domain.repository.SettingsRepository
import com.daldazo.domain.vehicle.SetSelectedVehicleUseCase
import com.daldazo.domain.vehicle.enrollment.CreateVasSessionUseCase
import com.daldazo.ui.legals.updates.LegalTextUpdatesViewModel
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound two-argument function reference; [kind] selects which member of the
 * receiver is called. Suspend members run against the continuation passed as
 * the second argument.
 */
class SuspendReceiverDispatcher : FunctionReferenceImpl, Function2<Any?, Any?, Any?>, SuspendFunction {
    /**
     * Selects the branch taken in invoke. It is set once by either constructor and never changes,
     * so one instance always calls the same member.
     */
    val kind: Int

    /**
     * Takes explicit metadata, so the owner, name and signature seen through reflection are
     * whatever the caller passes and are not checked against kind.
     */
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>?,
        name: String?,
        signature: String?,
        flags: Int,
        kind: Int,
    ) : super(arity, receiver, owner, name, signature, flags) {
        this.kind = kind
    }

    /**
     * Derives the metadata from kind, with arity 2 and flags 0. Only kinds 4, 5, 6, 14, 17, 20,
     * 23, 25 and 28 get their own entries. Every other kind, including 0, gets the AppRepository
     * updateGdcMissingDialogShown metadata.
     */
    constructor(
        receiver: Any?,
        kind: Int,
    ) : super(
        2,
        receiver,
        when (kind) {
            // Each of these three when blocks must list the same kinds so that owner, name and
            // signature describe the same member. Kinds 4 and 6 share one entry, as do 20 and 28.
            4, 6 -> CreateVasSessionUseCase::class.java
            5 -> AppRepository::class.java
            14 -> CpoiBridge::class.java
            17 -> SettingsRepository::class.java
            20, 28 -> SelectedVehicleRepository::class.java
            23 -> HandleSwitchToAccountResultUseCase::class.java
            25 -> GetEvrovexMarketConfigurationUseCase::class.java
            else -> AppRepository::class.java
        },
        when (kind) {
            4, 6 -> "executeForAutoIdent"
            5 -> "updateIntelligentPowerSavingModalShown"
            14 -> "getCpoiDetails"
            17 -> "setKnowAboutUpdates"
            20, 28 -> "getDigitalManualAvailabilityCheck"
            23 -> "invoke"
            25 -> "isMarketConfigurationEnabled"
            else -> "updateGdcMissingDialogShown"
        },
        when (kind) {
            // Each signature includes a trailing Continuation parameter and an Object return,
            // matching a suspend member that can return a value or the suspension marker.
            4, 6 -> "executeForAutoIdent-gIAlu-s(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            5 -> "updateIntelligentPowerSavingModalShown(ZLkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            14 -> "getCpoiDetails-gIAlu-s(Ljava/lang/String;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            17 -> "setKnowAboutUpdates(ZLkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            20, 28 -> "getDigitalManualAvailabilityCheck(Ljava/util/Locale;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            23 -> "invoke-gIAlu-s(Lcom/daldazo/domain/models/profile/SwitchAccountCommand;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            25 -> "isMarketConfigurationEnabled(Lcom/daldazo/domain/evrovex/MarketConfigurationType;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            else -> "updateGdcMissingDialogShown(ZLkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        },
        0
    ) {
        this.kind = kind
    }

    /**
     * p1 is the member's argument and p2 is normally the caller's Continuation. A kind outside 0
     * to 28, negative values included, falls through to findServicePartnersByQuery.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        // A non-Boolean p1 throws ClassCastException before anything suspends, so the error
        // reaches the caller directly rather than the continuation.
        0 -> callSuspend(p2) { (receiver as AppRepository).updateGdcMissingDialogShown(p1 as Boolean) }
        1 -> callSuspend(p2) { (receiver as SetSelectedVehicleUseCase).invoke(p1 as String) }
        2 -> callSuspend(p2) { (receiver as CreateVasSessionUseCase).execute(p1 as Vehicle) }
        // Kinds 3, 4 and 6 all reach executeForAutoIdent with a String argument. In invoke they
        // differ only by number, not by behaviour.
        3 -> callSuspend(p2) { (receiver as CreateVasSessionUseCase).executeForAutoIdent(p1 as String) }
        4 -> callSuspend(p2) { (receiver as CreateVasSessionUseCase).executeForAutoIdent(p1 as String) }
        5 -> callSuspend(p2) { (receiver as AppRepository).updateIntelligentPowerSavingModalShown(p1 as Boolean) }
        6 -> callSuspend(p2) { (receiver as CreateVasSessionUseCase).executeForAutoIdent(p1 as String) }
        7 -> callSuspend(p2) { (receiver as GarageRepository).updateVehicleRoleChange(p1 as String) }
        // The only non-suspend branch: p2 is read as a second String, not a continuation, and the
        // call completes synchronously with Unit.
        8 -> {
            (receiver as LegalTextUpdatesViewModel).onLinkPressed(p1 as String, p2 as String)
            Unit
        }
        9 -> callSuspend(p2) { (receiver as ZendaVoBffBridge).completeZendaVoOrder(p1 as OrderZendaVoRequest) }
        // Kinds 10, 12 and 15 all start charging, and 11, 13 and 16 all stop it, on the same
        // FenlerexBffBridge receiver type.
        10 -> callSuspend(p2) { (receiver as FenlerexBffBridge).startCharging(p1 as StartChargingSessionRequest) }
        11 -> callSuspend(p2) { (receiver as FenlerexBffBridge).stopCharging(p1 as StopChargingSessionRequest) }
        12 -> callSuspend(p2) { (receiver as FenlerexBffBridge).startCharging(p1 as StartChargingSessionRequest) }
        13 -> callSuspend(p2) { (receiver as FenlerexBffBridge).stopCharging(p1 as StopChargingSessionRequest) }
        14 -> callSuspend(p2) { (receiver as CpoiBridge).getCpoiDetails(p1 as String) }
        15 -> callSuspend(p2) { (receiver as FenlerexBffBridge).startCharging(p1 as StartChargingSessionRequest) }
        16 -> callSuspend(p2) { (receiver as FenlerexBffBridge).stopCharging(p1 as StopChargingSessionRequest) }
        17 -> callSuspend(p2) { (receiver as SettingsRepository).setKnowAboutUpdates(p1 as Boolean) }
        // Kinds 18 and 22 both set the map consent flag.
        18 -> callSuspend(p2) { (receiver as MapRepository).setGoogleMapsConsented(p1 as Boolean) }
        19 -> callSuspend(p2) { (receiver as MLKitConsentRepository).setMLKitConsent(p1 as Boolean) }
        20 -> callSuspend(p2) { (receiver as SelectedVehicleRepository).getDigitalManualAvailabilityCheck(p1 as Locale) }
        // Kinds 21 and 26 both save Settings through the same repository call.
        21 -> callSuspend(p2) { (receiver as SettingsRepository).saveSettings(p1 as Settings) }
        22 -> callSuspend(p2) { (receiver as MapRepository).setGoogleMapsConsented(p1 as Boolean) }
        23 -> callSuspend(p2) { (receiver as HandleSwitchToAccountResultUseCase).invoke(p1 as SwitchAccountCommand) }
        24 -> callSuspend(p2) { (receiver as ProfileRepository).updateUser(p1 as UpdateUserArguments) }
        25 -> callSuspend(p2) { (receiver as GetEvrovexMarketConfigurationUseCase).isMarketConfigurationEnabled(p1 as MarketConfigurationType) }
        26 -> callSuspend(p2) { (receiver as SettingsRepository).saveSettings(p1 as Settings) }
        27 -> callSuspend(p2) { (receiver as CyreTroRepository).findServicePartnersByLocation(p1 as GetServicePartnersByLocationArgs) }
        // Kind 28 repeats kind 20; both pass p1 as a Locale.
        28 -> callSuspend(p2) { (receiver as SelectedVehicleRepository).getDigitalManualAvailabilityCheck(p1 as Locale) }
        else -> callSuspend(p2) { (receiver as CyreTroRepository).findServicePartnersByQuery(p1 as GetServicePartnersByQueryArgs) }
    }

    /**
     * Runs [block] on the given continuation and returns either its value or the
     * suspension marker; `Result` values are returned boxed.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> callSuspend(continuation: Any?, block: suspend () -> T): Any? =
        block.startCoroutineUninterceptedOrReturn(continuation as Continuation<T>)
}
