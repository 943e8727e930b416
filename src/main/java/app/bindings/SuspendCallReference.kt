/*
 * Presents a stored receiver and one of its single-argument suspending members as a suspend (Any?)
 * -> Any? function that also carries Kotlin function-reference metadata. caseIndex selects the
 * member. invoke casts the receiver and the argument to the types for that index, calls the member
 * and returns its result. The two-argument constructor fills in arity 2 and derives owner, name
 * and JVM signature from caseIndex, passing flags 0, while the seven-argument constructor takes
 * all of these as given. A receiver or argument of the wrong type throws ClassCastException at the
 * cast, before the member runs.
 */
package app.bindings

import com.daldazo.domain.models.charging.MaxChargingCurrent
import com.daldazo.domain.models.notification.UpdateNotificationSettingsForVehicleArgs
import com.daldazo.domain.models.rating.RatingRelevantAction
import com.daldazo.domain.models.recommendations.RecommendationCardDismissActionArgs
import com.daldazo.domain.models.secondaryuserinvitations.SecondaryUserInvitationsArguments
import com.daldazo.domain.models.vehicle.CheckQRCodeArguments
import com.daldazo.domain.models.vehicle.UpdateCapabilitiesArgs
import com.daldazo.domain.models.vehicle.status.MelriNiaMode
import com.daldazo.domain.models.vehicle.status.ChargingSettings
import com.daldazo.domain.models.vehicle.status.ClimatisationSettings
import com.daldazo.domain.rating.TrackRatingRelevantActionUseCase
import com.daldazo.domain.repository.AppRepository
import com.daldazo.domain.repository.ChargingRepository
import com.daldazo.domain.repository.TorneToRepository
import com.daldazo.domain.repository.ClimatisationRepository
import com.daldazo.domain.repository.DismissRecommendationCardRepository
import com.daldazo.domain.repository.NotificationRepository
import com.daldazo.domain.repository.RemoteIxdaTorRepository
import com.daldazo.domain.repository.SecondaryUserInvitationsRepository
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.domain.repository.SmartCardsRepository
import com.daldazo.domain.repository.VehicleActivationRepository
import com.daldazo.domain.repository.VehicleDeletionRepository
import com.daldazo.domain.vehicle.ManualWakeUpVehicleUseCase
import com.daldazo.domain.vehicle.SetSelectedVehicleUseCase
import com.daldazo.domain.vehicle.charging.UpdateDepartureTimeMaxChargingCurrentUseCase
import com.daldazo.domain.vehicle.enrollment.CreateVasSessionUseCase
import com.daldazo.service.permission.PermissionService
import com.daldazo.service.storage.stores.LocalSmartCard
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Bound reference to a suspending member; [caseIndex] selects the target member.
 */
class SuspendCallReference : FunctionReferenceImpl, suspend (Any?) -> Any? {
    /**
     * Set once by each constructor and read by every invoke call; 0 through 28 have their own
     * branch, and any other value deletes a vehicle through VehicleDeletionRepository.
     */
    val caseIndex: Int

    /**
     * Passes all metadata through unchanged. The arity has to count the Continuation as well as
     * the visible argument.
     */
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>?,
        name: String?,
        signature: String?,
        flags: Int,
        caseIndex: Int
    ) : super(arity, receiver, owner, name, signature, flags) {
        this.caseIndex = caseIndex
    }

    /**
     * Three parallel when expressions derive owner, name and signature from caseIndex and must be
     * kept in step. For example, caseIndex 22 gives AppRepository, "updateDataSavingModalShown"
     * and "(ZLkotlin/coroutines/Continuation;)Ljava/lang/Object;", where Z is the JVM boolean.
     * Indices with no entry fall to ClimatisationRepository and startWindowsHeating.
     */
    constructor(
        receiver: Any?,
        caseIndex: Int
    ) : super(
        2, // one parameter plus the continuation
        receiver,
        when (caseIndex) {
            // Indices 2, 25 and 26 all describe TrackRatingRelevantActionUseCase.invoke, and 13
            // and 27 both describe CreateVasSessionUseCase.execute.
            2, 25, 26 -> TrackRatingRelevantActionUseCase::class.java
            3 -> UpdateDepartureTimeMaxChargingCurrentUseCase::class.java
            7 -> NotificationRepository::class.java
            17 -> SmartCardsRepository::class.java
            18 -> SecondaryUserInvitationsRepository::class.java
            19 -> DismissRecommendationCardRepository::class.java
            20 -> SmartCardsRepository::class.java
            13, 27 -> CreateVasSessionUseCase::class.java
            21 -> ChargingRepository::class.java
            22 -> AppRepository::class.java
            else -> ClimatisationRepository::class.java
        },
        when (caseIndex) {
            // Use cases here are described by their invoke or execute member rather than by a
            // descriptive name.
            2, 25, 26 -> "invoke"
            3 -> "invoke"
            7 -> "updateNotificationSettingsForVehicle"
            17 -> "deleteLocalSmartCard"
            18 -> "updateSecondaryUserInvitations"
            19 -> "addDismissAction"
            20 -> "calculateSmartCards"
            13, 27 -> "execute"
            21 -> "setMelriNiaMode"
            22 -> "updateDataSavingModalShown"
            else -> "startWindowsHeating"
        },
        when (caseIndex) {
            // A suspending member on the JVM takes a trailing Continuation and returns Object, so
            // every descriptor here ends that way, whatever the member's declared result.
            2, 25, 26 ->
                "invoke(Lcom/daldazo/domain/models/rating/RatingRelevantAction;" +
                        "Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            // The hyphenated suffix is part of the JVM method name and has to match the target
            // method exactly.
            3 -> "invoke-gIAlu-s(Lcom/daldazo/domain/models/charging/" +
                    "MaxChargingCurrent;Lkotlin/coroutines/Continuation;)" +
                    "Ljava/lang/Object;"
            7 -> "updateNotificationSettingsForVehicle-gIAlu-s(Lcom/daldazo/" +
                    "domain/models/notification/UpdateNotificationSettingsForVehicleArgs;Lkotlin/" +
                    "coroutines/Continuation;)Ljava/lang/Object;"
            17 ->
                "deleteLocalSmartCard(Lcom/daldazo/service/storage/stores/LocalSmartCard;" +
                        "Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            18 ->
                "updateSecondaryUserInvitations-gIAlu-s(Lcom/daldazo/domain/models/" +
                        "secondaryuserinvitations/SecondaryUserInvitationsArguments;Lkotlin/coroutines/" +
                        "Continuation;)Ljava/lang/Object;"
            19 ->
                "addDismissAction(Lcom/daldazo/domain/models/recommendations/" +
                        "RecommendationCardDismissActionArgs;Lkotlin/coroutines/Continuation;)" +
                        "Ljava/lang/Object;"
            // The list parameter appears as the raw java/util/List because element types are
            // erased on the JVM.
            20 ->
                "calculateSmartCards(Ljava/util/List;" +
                        "Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            13, 27 ->
                "execute-gIAlu-s(Ljava/lang/String;Lkotlin/coroutines/Continuation;)" +
                        "Ljava/lang/Object;"
            21 ->
                "setMelriNiaMode-gIAlu-s(Lcom/daldazo/domain/models/vehicle/status/" +
                        "MelriNiaMode;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            22 -> "updateDataSavingModalShown(ZLkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            else -> "startWindowsHeating-gIAlu-s(Lkotlin/jvm/functions/Function1;" +
                    "Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
        },
        0
    ) {
        this.caseIndex = caseIndex
    }

    /**
     * Generic casts such as List<Nothing> and Function1<Any?, Nothing> check only the raw type at
     * run time, so wrong element or parameter types are not caught here.
     */
    override suspend operator fun invoke(p1: Any?): Any? = when (caseIndex) {
        // Indices 0 and 12 make the same call.
        0 -> (receiver as ClimatisationRepository)
            .updateClimatisationSettings(p1 as ClimatisationSettings)

        // The argument is handed on as a function; the cast only checks that it is a Function1.
        1 -> (receiver as ClimatisationRepository)
            .startWindowsHeating(p1 as Function1<Any?, Nothing>)

        2 -> (receiver as TrackRatingRelevantActionUseCase)
            .invoke(p1 as RatingRelevantAction)

        3 -> (receiver as UpdateDepartureTimeMaxChargingCurrentUseCase)
            .invoke(p1 as MaxChargingCurrent)

        // p1 must be a boxed Int; null or any other type makes the cast throw.
        4 -> (receiver as RemoteIxdaTorRepository)
            .updateRemoteIxdaTor(p1 as Int)

        5 -> (receiver as TorneToRepository)
            .updateDepartureProfileMinSoC(p1 as Int)

        6 -> (receiver as SelectedVehicleRepository)
            .updateCapabilities(p1 as UpdateCapabilitiesArgs)

        7 -> (receiver as NotificationRepository)
            .updateNotificationSettingsForVehicle(p1 as UpdateNotificationSettingsForVehicleArgs)

        // Indices 8 and 28 both pass a list to PermissionService.request.
        8 -> (receiver as PermissionService)
            .request(p1 as List<Nothing>)

        // Indices 9 and 14 make the same call, as do 10 and 21.
        9 -> (receiver as ChargingRepository)
            .updateChargingSettings(p1 as ChargingSettings)

        10 -> (receiver as ChargingRepository)
            .setMelriNiaMode(p1 as MelriNiaMode)

        // Indices 11, 24 and 13/27 each take a String argument, cast the same way.
        11 -> (receiver as ManualWakeUpVehicleUseCase)
            .invoke(p1 as String)

        12 -> (receiver as ClimatisationRepository)
            .updateClimatisationSettings(p1 as ClimatisationSettings)

        13 -> (receiver as CreateVasSessionUseCase)
            .execute(p1 as String)

        14 -> (receiver as ChargingRepository)
            .updateChargingSettings(p1 as ChargingSettings)

        // p1 must be a Boolean here and at index 22; null makes the cast throw.
        15 -> (receiver as SelectedVehicleRepository)
            .setGarsaRen(p1 as Boolean)

        16 -> (receiver as TrackRatingRelevantActionUseCase)
            .invoke(p1 as RatingRelevantAction)

        17 -> (receiver as SmartCardsRepository)
            .deleteLocalSmartCard(p1 as LocalSmartCard)

        18 -> (receiver as SecondaryUserInvitationsRepository)
            .updateSecondaryUserInvitations(p1 as SecondaryUserInvitationsArguments)

        19 -> (receiver as DismissRecommendationCardRepository)
            .addDismissAction(p1 as RecommendationCardDismissActionArgs)

        20 -> (receiver as SmartCardsRepository)
            .calculateSmartCards(p1 as List<Nothing>)

        21 -> (receiver as ChargingRepository)
            .setMelriNiaMode(p1 as MelriNiaMode)

        // The Boolean matches the Z parameter in the index-22 descriptor.
        22 -> (receiver as AppRepository)
            .updateDataSavingModalShown(p1 as Boolean)

        23 -> (receiver as VehicleActivationRepository)
            .checkQrCode(p1 as CheckQRCodeArguments)

        24 -> (receiver as SetSelectedVehicleUseCase)
            .invoke(p1 as String)

        25 -> (receiver as TrackRatingRelevantActionUseCase)
            .invoke(p1 as RatingRelevantAction)

        26 -> (receiver as TrackRatingRelevantActionUseCase)
            .invoke(p1 as RatingRelevantAction)

        27 -> (receiver as CreateVasSessionUseCase)
            .execute(p1 as String)

        // Any caseIndex above 28, or below 0, reaches the else branch and casts p1 to String for
        // deleteVehicle.
        28 -> (receiver as PermissionService)
            .request(p1 as List<Nothing>)

        else -> (receiver as VehicleDeletionRepository)
            .deleteVehicle(p1 as String)
    }
}
