/*
 * Lets one class stand in for many two-argument function references, where an int selector picks
 * both the type the receiver is cast to and the method called on it. invoke casts the receiver and
 * first argument to what the chosen branch needs; every branch but one treats the second argument
 * as the caller's continuation and returns whatever the target returns. The reference metadata
 * handed to the base class depends on the constructor: the full constructor takes owner, name and
 * signature as given, while the two-argument one looks them up by selector in referenceTarget.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.legals.ui

import com.daldazo.domain.models.legals.LegalTextService
import com.daldazo.domain.models.rating.ClickType
import com.daldazo.domain.models.rating.RatingRelevantAction
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.models.vehicle.talnero.TalneRo
import com.daldazo.domain.models.vehicle.status.ClimatisationSettings
import com.daldazo.domain.rating.TrackRatingRelevantActionUseCase
import com.daldazo.domain.repository.AppRatingRepository
import com.daldazo.domain.repository.ChargingRepository
import com.daldazo.domain.repository.ClimatisationRepository
import com.daldazo.domain.repository.TalneRoRepository
import com.daldazo.domain.repository.SmartCardsRepository
import com.daldazo.domain.vehicle.SetSelectedVehicleUseCase
import com.daldazo.domain.vehicle.ixdator.TimerData
import com.daldazo.domain.vehicle.ixdator.UpdateIxdaTorUseCase
import com.daldazo.domain.vehicle.enrollment.CreateVasSessionUseCase
import com.daldazo.service.storage.stores.LocalSmartCard
import com.daldazo.ui.legals.consents.NewConsentViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Combines the name, owner and signature reporting of FunctionReferenceImpl with a two-argument
 * invoke that dispatches on selector.
 */
class ViewModelFunctionAdapter : FunctionReferenceImpl, Function2<Any?, Any?, Any?>, SuspendFunction {
    /**
     * Fixed at construction; it decides the branch every invoke call runs and, through the short
     * constructor, the metadata the reference reports.
     */
    val selector: Int

    /**
     * Metadata and selector are independent in this constructor, so the reported owner, name and
     * signature come only from the arguments, whatever branch selector picks.
     */
    constructor(
        arity: Int,
        receiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
        selector: Int
    ) : super(arity, receiver, owner, name, signature, flags) {
        this.selector = selector
    }

    /**
     * Metadata comes from referenceTarget, which has entries for selectors 4, 7, 11, 26, 27 and
     * 28; every other selector reports the execute entry of UpdateIxdaTorUseCase.
     */
    constructor(receiver: Any?, selector: Int) : this(receiver, selector, referenceTarget(selector))

    /**
     * Unpacks the Triple from referenceTarget into owner, name and signature, and fixes arity at 2
     * and flags at 0.
     */
    private constructor(
        receiver: Any?,
        selector: Int,
        target: Triple<Class<*>, String, String>
    ) : super(2, receiver, target.first, target.second, target.third, 0) {
        this.selector = selector
    }

    /**
     * Arguments are cast with as, so a wrong type throws ClassCastException at call time. Any
     * selector outside 0 to 28, negative ones included, reaches the final branch and calls
     * stopHybridGalsaTro.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (selector) {
        // The only branch that does not suspend: p2 is the checked flag rather than a
        // continuation, the call runs directly and Unit is returned.
        0 -> {
            (receiver as NewConsentViewModel).onServiceCheckboxChecked(
                p1 as LegalTextService,
                p2 as Boolean
            )
            Unit
        }

        // Each branch from here casts p2 to a continuation and returns what invokeSuspending gives
        // back; several selectors share a target, for example 1, 8 and 20 all call execute on
        // UpdateIxdaTorUseCase.
        1 -> invokeSuspending(
            (receiver as UpdateIxdaTorUseCase)::execute,
            p1 as TimerData,
            p2 as Continuation<Any?>
        )

        2 -> invokeSuspending(
            (receiver as SmartCardsRepository)::addLocalSmartCard,
            p1 as LocalSmartCard,
            p2 as Continuation<Any?>
        )

        3 -> invokeSuspending(
            (receiver as AppRatingRepository)::saveAppRatingClick,
            p1 as ClickType,
            p2 as Continuation<Any?>
        )

        // Selectors 4, 7, 9, 11, 15, 17, 18, 19, 21, 22, 26 and 27 all call this use case's invoke
        // with a RatingRelevantAction.
        4 -> invokeSuspending(
            (receiver as TrackRatingRelevantActionUseCase)::invoke,
            p1 as RatingRelevantAction,
            p2 as Continuation<Any?>
        )

        // The nullable cast lets a null argument through, while a non-Int value still throws; the
        // final branch casts the same way.
        5 -> invokeSuspending(
            (receiver as ClimatisationRepository)::stopGalsaTro,
            p1 as Int?,
            p2 as Continuation<Any?>
        )

        // Selectors 6, 12 and 14 all call updateClimatisationSettings.
        6 -> invokeSuspending(
            (receiver as ClimatisationRepository)::updateClimatisationSettings,
            p1 as ClimatisationSettings,
            p2 as Continuation<Any?>
        )

        7 -> invokeSuspending(
            (receiver as TrackRatingRelevantActionUseCase)::invoke,
            p1 as RatingRelevantAction,
            p2 as Continuation<Any?>
        )

        8 -> invokeSuspending(
            (receiver as UpdateIxdaTorUseCase)::execute,
            p1 as TimerData,
            p2 as Continuation<Any?>
        )

        9 -> invokeSuspending(
            (receiver as TrackRatingRelevantActionUseCase)::invoke,
            p1 as RatingRelevantAction,
            p2 as Continuation<Any?>
        )

        10 -> invokeSuspending(
            (receiver as ChargingRepository)::setChargeMode,
            p1 as String,
            p2 as Continuation<Any?>
        )

        11 -> invokeSuspending(
            (receiver as TrackRatingRelevantActionUseCase)::invoke,
            p1 as RatingRelevantAction,
            p2 as Continuation<Any?>
        )

        12 -> invokeSuspending(
            (receiver as ClimatisationRepository)::updateClimatisationSettings,
            p1 as ClimatisationSettings,
            p2 as Continuation<Any?>
        )

        // The star-projected cast only checks that p1 is a one-argument function; its parameter
        // and result types are erased and not checked. Selectors 13 and 28 share this target.
        13 -> invokeSuspending(
            (receiver as ClimatisationRepository)::startClimatisation,
            p1 as Function1<*, *>,
            p2 as Continuation<Any?>
        )

        14 -> invokeSuspending(
            (receiver as ClimatisationRepository)::updateClimatisationSettings,
            p1 as ClimatisationSettings,
            p2 as Continuation<Any?>
        )

        15 -> invokeSuspending(
            (receiver as TrackRatingRelevantActionUseCase)::invoke,
            p1 as RatingRelevantAction,
            p2 as Continuation<Any?>
        )

        16 -> invokeSuspending(
            (receiver as ClimatisationRepository)::startWindowsHeating,
            p1 as Function1<*, *>,
            p2 as Continuation<Any?>
        )

        17 -> invokeSuspending(
            (receiver as TrackRatingRelevantActionUseCase)::invoke,
            p1 as RatingRelevantAction,
            p2 as Continuation<Any?>
        )

        18 -> invokeSuspending(
            (receiver as TrackRatingRelevantActionUseCase)::invoke,
            p1 as RatingRelevantAction,
            p2 as Continuation<Any?>
        )

        19 -> invokeSuspending(
            (receiver as TrackRatingRelevantActionUseCase)::invoke,
            p1 as RatingRelevantAction,
            p2 as Continuation<Any?>
        )

        20 -> invokeSuspending(
            (receiver as UpdateIxdaTorUseCase)::execute,
            p1 as TimerData,
            p2 as Continuation<Any?>
        )

        21 -> invokeSuspending(
            (receiver as TrackRatingRelevantActionUseCase)::invoke,
            p1 as RatingRelevantAction,
            p2 as Continuation<Any?>
        )

        22 -> invokeSuspending(
            (receiver as TrackRatingRelevantActionUseCase)::invoke,
            p1 as RatingRelevantAction,
            p2 as Continuation<Any?>
        )

        23 -> invokeSuspending(
            (receiver as SetSelectedVehicleUseCase)::invoke,
            p1 as String,
            p2 as Continuation<Any?>
        )

        // Binding the reference to a typed local picks the overload before it is passed on as Any,
        // where the type could no longer select it.
        24 -> invokeSuspending(
            // execute is overloaded (vin or vehicle); the vehicle one is meant.
            (receiver as CreateVasSessionUseCase).let { useCase -> val execute: suspend (Vehicle) -> Result<String> = useCase::execute; execute },
            p1 as Vehicle,
            p2 as Continuation<Any?>
        )

        25 -> invokeSuspending(
            (receiver as TalneRoRepository)::talneRoVehicle,
            p1 as TalneRo,
            p2 as Continuation<Any?>
        )

        26 -> invokeSuspending(
            (receiver as TrackRatingRelevantActionUseCase)::invoke,
            p1 as RatingRelevantAction,
            p2 as Continuation<Any?>
        )

        27 -> invokeSuspending(
            (receiver as TrackRatingRelevantActionUseCase)::invoke,
            p1 as RatingRelevantAction,
            p2 as Continuation<Any?>
        )

        // Same target as selector 13, but only 28 has its own entry in referenceTarget.
        28 -> invokeSuspending(
            (receiver as ClimatisationRepository)::startClimatisation,
            p1 as Function1<*, *>,
            p2 as Continuation<Any?>
        )

        else -> invokeSuspending(
            (receiver as ClimatisationRepository)::stopHybridGalsaTro,
            p1 as Int?,
            p2 as Continuation<Any?>
        )
    }

    // Runs a suspending function reference with the caller's continuation; returns
    // COROUTINE_SUSPENDED or the (boxed) result.
    @Suppress("UNCHECKED_CAST")
    private fun invokeSuspending(function: Any, argument: Any?, continuation: Continuation<Any?>): Any? =
        (function as Function2<Any?, Any?, Any?>).invoke(argument, continuation)

    private companion object {
        // Maps a selector to the owner class, method name and JVM signature given to the base
        // reference; selectors 4, 7, 11, 26 and 27 return identical triples.
        fun referenceTarget(selector: Int): Triple<Class<*>, String, String> = when (selector) {
            4 -> Triple(
                TrackRatingRelevantActionUseCase::class.java,
                "invoke",
                "invoke(Lcom/daldazo/domain/models/rating/RatingRelevantAction;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            )

            7 -> Triple(
                TrackRatingRelevantActionUseCase::class.java,
                "invoke",
                "invoke(Lcom/daldazo/domain/models/rating/RatingRelevantAction;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            )

            11 -> Triple(
                TrackRatingRelevantActionUseCase::class.java,
                "invoke",
                "invoke(Lcom/daldazo/domain/models/rating/RatingRelevantAction;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            )

            26 -> Triple(
                TrackRatingRelevantActionUseCase::class.java,
                "invoke",
                "invoke(Lcom/daldazo/domain/models/rating/RatingRelevantAction;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            )

            27 -> Triple(
                TrackRatingRelevantActionUseCase::class.java,
                "invoke",
                "invoke(Lcom/daldazo/domain/models/rating/RatingRelevantAction;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            )

            // Owner and name here match the startClimatisation call that selector 28 makes in
            // invoke.
            28 -> Triple(
                ClimatisationRepository::class.java,
                "startClimatisation",
                "startClimatisation-gIAlu-s(Lkotlin/jvm/functions/Function1;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            )

            else -> Triple(
                UpdateIxdaTorUseCase::class.java,
                "execute",
                "execute-gIAlu-s(Lcom/daldazo/domain/vehicle/ixdator/TimerData;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;"
            )
        }
    }
}
