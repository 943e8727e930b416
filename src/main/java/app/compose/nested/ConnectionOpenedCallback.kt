/*
 * Runs one of thirty coroutine bodies, picked by kind, as a two-argument suspend lambda over two
 * captured objects, first and second. A caller gets a fresh copy through invoke, which calls
 * create and then invokeSuspend with Unit. create rebuilds the object with the same kind and, for
 * some kinds, uses the lambda's first argument as first. invokeSuspend drives the chosen body as a
 * state machine: label records which suspending call is pending, and each resume re-enters the
 * same branch and continues after that call. Several bodies also store into first so that a value
 * survives a suspension, which makes first state shared between the entries of one copy.
 */
package app.compose.nested

import android.app.Activity
import android.net.Uri
import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.foundation.gestures.MouseWheelScrollableKt
import androidx.compose.foundation.gestures.MouseWheelScrollingLogic
import androidx.compose.foundation.gestures.PressGestureScopeImpl
import androidx.compose.foundation.gestures.ScrollingLogic
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHostKt
import androidx.compose.material.SwipeableState
import androidx.compose.material3.SnackbarHostState
import androidx.compose.ui.platform.AccessibilityManager
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.font.AsyncFontListLoader
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.PlatformFontLoader
import androidx.slidingpanelayout.widget.FoldingFeatureObserver
import androidx.slidingpanelayout.widget.`FoldingFeatureObserver$registerLayoutStateChangeCallback$1$invokeSuspend$$inlined$collect$1`
import androidx.slidingpanelayout.widget.`FoldingFeatureObserver$registerLayoutStateChangeCallback$1$invokeSuspend$$inlined$mapNotNull$1`
import app.datastore.MultiCaseSuspendLambda
import app.preview.OpenUrlSideEffectHandler
import app.ui.gesture2.PointerEventData
import veltenor.charging.evrovex.kitten.coupons.network.CouponsBffBridge
import veltenor.charging.evrovex.kitten.fenlerex.models.onboarding.PVInstallationRequest
import veltenor.charging.evrovex.kitten.fenlerex.network.FenlerexBffBridge
import com.daldazo.cat.acf.appointment.booking.ui.screen.AppointmentBookingViewModel
import com.daldazo.domain.app.GetSuccessMessagesUseCase
import com.daldazo.domain.models.legals.ConsentRequestArgs
import com.daldazo.domain.models.legals.LegalText
import com.daldazo.domain.models.legals.LegalTextKey
import com.daldazo.domain.models.legals.LegalTextLocale
import com.daldazo.domain.models.eldavo.EldaVoData
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.models.vehicle.status.SingleRequestStatus
import com.daldazo.lib.navigation.Navigator
import com.daldazo.ui.legals.consents.locales.ChangeLocaleState
import com.daldazo.ui.legals.consents.locales.ChangeLocaleViewModel
import com.daldazo.ui.profile.details.ProfileDetailViewModel
import com.daldazo.ui.vehicle.clima.hybridauxheating.HybridAuxiliaryHeatingViewModel
import kotlin.ResultKt
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import technology.veltenor.cat.couponsui.presentation.CouponConsentViewModel
import technology.veltenor.cat.couponsui.presentation.CouponPreferencesViewModel
import technology.veltenor.cat.loyalty.products.base.ui.screens.LoyaltyProductViewModel
import tracking.EventTracking
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.JobKt
import kotlinx.coroutines.flow.Flow

/**
 * Suspend lambda shared by several call sites; [kind] selects the body that runs.
 */
class ConnectionOpenedCallback(
    var first: Any?,
    val second: Any?,
    completion: Continuation<Any?>?,
    val kind: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /**
     * Resume point of the state machine. It is 0 on a fresh copy and is set to n just before the
     * n-th suspending call of a body, so a resume lands after that call. Any value a branch does
     * not expect makes invokeSuspend throw IllegalStateException.
     */
    var label: Int = 0

    /**
     * Builds a copy with first set to null. create uses it for kinds 6, 22 and 24, whose bodies
     * read only second at the start and may store into first later.
     */
    constructor(
        second: Any?,
        completion: Continuation<Any?>?,
        kind: Int,
    ) : this(null, second, completion, kind)

    /**
     * Returns a new copy with label 0 and the same kind, because running a body mutates label and
     * first. Kinds 7, 8, 10 and 27 take value, the lambda's first argument, as their new first.
     * Kinds 6, 22 and 24 start with first null, and the rest keep the captured first. Any kind
     * outside 0 to 28 becomes kind 29, which invokeSuspend handles in its else branch.
     */
    override fun create(
        value: Any?,
        completion: Continuation<*>?,
    ): Continuation<*> {
        return when (kind) {
            0 -> ConnectionOpenedCallback(first, second, completion as Continuation<Any?>?, 0)
            1 -> ConnectionOpenedCallback(first, second, completion as Continuation<Any?>?, 1)
            2 -> ConnectionOpenedCallback(first, second, completion as Continuation<Any?>?, 2)
            3 -> ConnectionOpenedCallback(first, second, completion as Continuation<Any?>?, 3)
            4 -> ConnectionOpenedCallback(first, second, completion as Continuation<Any?>?, 4)
            5 -> ConnectionOpenedCallback(first, second, completion as Continuation<Any?>?, 5)
            6 -> ConnectionOpenedCallback(second, completion as Continuation<Any?>?, 6)
            7 -> ConnectionOpenedCallback(value, second, completion as Continuation<Any?>?, 7)
            8 -> ConnectionOpenedCallback(value, second, completion as Continuation<Any?>?, 8)
            9 -> ConnectionOpenedCallback(first, second, completion as Continuation<Any?>?, 9)
            10 -> ConnectionOpenedCallback(value, second, completion as Continuation<Any?>?, 10)
            11 -> ConnectionOpenedCallback(first, second, completion as Continuation<Any?>?, 11)
            12 -> ConnectionOpenedCallback(first, second, completion as Continuation<Any?>?, 12)
            13 -> ConnectionOpenedCallback(first, second, completion as Continuation<Any?>?, 13)
            14 -> ConnectionOpenedCallback(first, second, completion as Continuation<Any?>?, 14)
            15 -> ConnectionOpenedCallback(first, second, completion as Continuation<Any?>?, 15)
            16 -> ConnectionOpenedCallback(first, second, completion as Continuation<Any?>?, 16)
            17 -> ConnectionOpenedCallback(first, second, completion as Continuation<Any?>?, 17)
            18 -> ConnectionOpenedCallback(first, second, completion as Continuation<Any?>?, 18)
            19 -> ConnectionOpenedCallback(first, second, completion as Continuation<Any?>?, 19)
            20 -> ConnectionOpenedCallback(first, second, completion as Continuation<Any?>?, 20)
            21 -> ConnectionOpenedCallback(first, second, completion as Continuation<Any?>?, 21)
            22 -> ConnectionOpenedCallback(second, completion as Continuation<Any?>?, 22)
            23 -> ConnectionOpenedCallback(first, second, completion as Continuation<Any?>?, 23)
            24 -> ConnectionOpenedCallback(second, completion as Continuation<Any?>?, 24)
            25 -> ConnectionOpenedCallback(first, second, completion as Continuation<Any?>?, 25)
            26 -> ConnectionOpenedCallback(first, second, completion as Continuation<Any?>?, 26)
            27 -> ConnectionOpenedCallback(value, second, completion as Continuation<Any?>?, 27)
            28 -> ConnectionOpenedCallback(first, second, completion as Continuation<Any?>?, 28)
            else -> ConnectionOpenedCallback(first, second, completion as Continuation<Any?>?, 29)
        }
    }

    /**
     * Gives each call its own copy. p2 must be the caller's Continuation, and p1 becomes first
     * only for the kinds that create maps that way. The body starts with Unit as its input, which
     * label 0 only passes to throwOnFailure.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as Continuation<*>?) as ConnectionOpenedCallback).invokeSuspend(Unit)
    }

    /**
     * result holds either the value a resume delivered or the return of a call that did not
     * suspend. Each branch passes it through throwOnFailure before use, so a failed resume
     * rethrows inside the body. A body returns COROUTINE_SUSPENDED to give control back; otherwise
     * it returns its final value, which is Unit for most kinds.
     */
    override fun invokeSuspend(input: Any?): Any? {
        var result = input
        return when (kind) {
            0 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        // Copies all four edges from the Bounds2 in second into the holder in
                        // first before applyBounds, so applyBounds sees the new values.
                        val h = first as BoundsHolder
                        val g = second as Bounds2
                        h.left = g.left
                        h.top = g.top
                        h.right = g.right
                        h.bottom = g.bottom
                        label = 1
                        // The return value of applyBounds is not used. A resume at label 1 only
                        // checks for failure and then ends the body.
                        if (h.applyBounds(this) == (COROUTINE_SUSPENDED)) return (COROUTINE_SUSPENDED)
                    }

                    1 -> ResultKt.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }

            1 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val h = first as BoundsHolder
                        val g = second as Interaction
                        label = 1
                        // Passes the Interaction in second to onInteraction on first, and finishes
                        // once that call completes.
                        if (h.onInteraction(g, this) == (COROUTINE_SUSPENDED)) return (COROUTINE_SUSPENDED)
                    }

                    1 -> ResultKt.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }

            // After drag finishes, the value of the State in second is cast to a (Float) -> Unit
            // and called with a float built from bits 0, which is 0f. This happens on both the
            // direct and the resumed path. A failure in drag rethrows before the call is made.
            2 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val h = first as DraggableState
                        val g = MutatePriority.UserInput
                        val g2 = MultiCaseSuspendLambda(2, 7, null)
                        label = 1
                        // Drags with UserInput priority, using a MultiCaseSuspendLambda built with
                        // the arguments 2 and 7 and no completion.
                        if (h.drag(g, g2, this) == (COROUTINE_SUSPENDED)) return (COROUTINE_SUSPENDED)
                    }

                    1 -> ResultKt.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                (second as androidx.compose.runtime.State<*>).value.let {
                    (it as ((Float) -> Unit)).invoke(Float.fromBits(0))
                }
                Unit
            }

            3 -> {
                // first may be null. With null, nothing happens and the body returns Unit without
                // suspending.
                val h = first as SnackbarData?
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        if (h != null) {
                            val hasAction = h.actionLabel != null
                            // toMillis picks the display time from three inputs: the snackbar's
                            // duration, whether it has an action label, and the
                            // AccessibilityManager in second, which may be null.
                            val duration = SnackbarHostKt.toMillis(
                                h.duration,
                                hasAction,
                                (second as AccessibilityManager?)
                            )
                            label = 1
                            // If the delay suspends, dismiss runs on the resume at label 1; if it
                            // returns at once, dismiss runs on the next line. If the wait is
                            // cancelled, the resume carries a failure, throwOnFailure throws, and
                            // dismiss is skipped.
                            if (kotlinx.coroutines.DelayKt.delay(duration.toLong(), this) == (COROUTINE_SUSPENDED)) return (COROUTINE_SUSPENDED)
                            h.dismiss()
                        }
                    }

                    1 -> {
                        ResultKt.throwOnFailure(result)
                        // h is not null here, because label 1 is only set inside the null check
                        // above.
                        h!!.dismiss()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }

            4 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        // Animates the SwipeableState in second only when first differs from its
                        // currentValue. Equal values end the body without suspending.
                        if (first != (second as SwipeableState<*>).currentValue) {
                            val h = second as SwipeableState<Any?>
                            label = 1
                            // The $default call with mask 2 leaves the second parameter of
                            // animateTo to its default, so the null passed in its place is not
                            // used.
                            if (SwipeableState.`animateTo$default`(h, first, null, this, 2, null) == (COROUTINE_SUSPENDED)) return (COROUTINE_SUSPENDED)
                        }
                    }

                    1 -> ResultKt.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }

            5 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        // Runs the use case in first to get a flow and collects it into a
                        // VideoReadyCollector built for the view model in second. The body ends
                        // only when that flow completes or the collection is cancelled.
                        val h =
                            technology.veltenor.cat.usecase.domain.UseCaseKt.invoke(first as technology.veltenor.cat.videoplayer.domain.ObservePlayerStateUseCase) as kotlinx.coroutines.flow.Flow<Any?>
                        val g =
                            technology.veltenor.cat.tabteaserui.presentation.VideoReadyCollector((second as technology.veltenor.cat.tabteaserui.presentation.VideoPreviewViewModel))
                        label = 1
                        if (h.collect(g, this) == (COROUTINE_SUSPENDED)) return (COROUTINE_SUSPENDED)
                    }

                    1 -> ResultKt.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }

            6 -> {
                // Three steps in order: fetch the vehicle id, show the loading state and wait 250
                // ms, then fetch the secure pin data. Resuming at label 3 goes straight to
                // handleEldaVoState.
                val h = second as com.daldazo.ui.secureoperations.eldavo.EldaVoViewModel
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val g1 = h.fetchVehicleId
                        label = 1
                        result = g1.invoke(this)
                        // If fetchVehicleId returns at once, label is already 1, so the check
                        // below runs step 1 straight away. If it suspends, the resume enters at
                        // label 1 with the id in result.
                        if (result == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }

                    1 -> ResultKt.throwOnFailure(result)
                    2 -> ResultKt.throwOnFailure(result)
                    3 -> ResultKt.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Steps 1 and 2 run on from the step before unless that step suspended.
                if (label == 1) {
                    val vehicleId: String? = result as String?
                    h.showInitialLoadingState(vehicleId)
                    // vehicleId is kept in first across the delay. The later steps do not read
                    // first back, so a resume at label 2 continues from the delay alone.
                    first = vehicleId
                    label = 2
                    // A delay that does not suspend leaves label at 2, so the next check fetches
                    // at once. A resumed delay also enters with label 2, carrying the delay's Unit
                    // in result, which step 2 then overwrites.
                    if (kotlinx.coroutines.DelayKt.delay(250L, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                if (label == 2) {
                    val g = h.fetchEldaVoData
                    label = 3
                    result = g.invoke(this)
                    // A resume at label 3 brings the fetched value in result, and that value must
                    // be a kotlin.Result for the cast below.
                    if (result == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                }
                // getOrNull turns a failed Result into null, so handleEldaVoState receives null
                // both for missing data and for a failure.
                h.handleEldaVoState(
                    (result as kotlin.Result<*>).getOrNull() as EldaVoData?,
                    false
                )
                Unit
            }

            7 -> {
                // first holds the request passed as the lambda's argument. It is cast on every
                // entry, including a resume, so it must remain a PVInstallationRequest.
                val h = first as PVInstallationRequest
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val g = second as FenlerexBffBridge
                        first = h
                        label = 1
                        // On an immediate return, the bridge's value goes straight into box_impl.
                        // On a resume at label 1, the delivered value is first cast to
                        // kotlin.Result and unwrapped with unbox_impl. Either way, the body
                        // returns a boxed Result rather than Unit.
                        result = g.postPvInstallation_gIAlu_s(h, this)
                        if (result == (COROUTINE_SUSPENDED)) return (COROUTINE_SUSPENDED)
                    }

                    1 -> {
                        ResultKt.throwOnFailure(result)
                        result = (result as kotlin.Result<*>).unbox_impl()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return kotlin.Result.box_impl(result)
            }

            8 -> {
                val h = second as technology.veltenor.cat.couponsui.presentation.CouponPreferencesViewModel
                // first is the CoroutineScope passed as the lambda's argument and is cast on every
                // entry. That is why it is stored back into first before fetch is called.
                val g = first as kotlinx.coroutines.CoroutineScope
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        // If the use case returns null, onBack runs and the body returns Unit at
                        // once, skipping fetch. Otherwise the config is kept on the view model and
                        // passed to fetch.
                        h.couponsConfig =
                            technology.veltenor.cat.usecase.domain.UseCaseKt.invoke(h.getCouponsConfig)
                                ?: run {
                                    h.onBack()
                                    return (Unit)
                                }
                        first = g
                        label = 1
                        if (h.fetch(h.couponsConfig, this) == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }

                    1 -> ResultKt.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }

            9 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val sideEffectFlow =
                            (first as LoyaltyProductViewModel).getSideEffectFlow()
                        val h = OpenUrlSideEffectHandler(second as UriHandler, null)
                        label = 1
                        // collectLatest cancels the handler's work on the previous side effect
                        // when a new one arrives, so only the newest effect is sure to finish. The
                        // body ends when the side-effect flow completes or the collection is
                        // cancelled.
                        if (kotlinx.coroutines.flow.FlowKt.collectLatest(
                                sideEffectFlow,
                                h,
                                this
                            ) == (COROUTINE_SUSPENDED)
                        ) return (COROUTINE_SUSPENDED)
                    }

                    1 -> ResultKt.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }

            10 -> {
                // second is the MouseWheelScrollingLogic, and first is the CoroutineScope given as
                // the lambda's argument. first is read on every entry and stored again before each
                // suspension.
                val h = second as MouseWheelScrollingLogic
                val g: CoroutineScope
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        g = first as CoroutineScope
                    }

                    1, 2 -> g = first as CoroutineScope
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // Receives wheel events until the scope ends; the job field is cleared on exit and on error.
                try {
                    if (label != 0) ResultKt.throwOnFailure(result)
                    // hasEvent is true only when resuming from receive, where result already holds
                    // the event. After a resume from the dispatch call at label 2 it is false, so
                    // the loop waits for the next event.
                    var hasEvent = label == 1
                    while (true) {
                        if (!hasEvent) {
                            // The scope is checked for activity only before each wait, so an event
                            // already received is still dispatched. Once the scope is inactive,
                            // the loop breaks and the body ends normally.
                            if (!JobKt.isActive(g.coroutineContext)) break
                            first = g
                            label = 1
                            result = h.e.receive(this)
                            if (result == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                        }
                        val event = result as PointerEventData
                        // On each event, MouseWheelScrollableKt's a and b are converted to pixels
                        // through toPx on h.d. The dispatch then receives both values, together
                        // with h.a and the event.
                        val thresholdPx = h.d.toPx_0680j_4(MouseWheelScrollableKt.a)
                        val stepPx = h.d.toPx_0680j_4(MouseWheelScrollableKt.b)
                        val logic = h.a
                        first = g
                        label = 2
                        if (MouseWheelScrollingLogic.`access$dispatchMouseWheelScroll`(
                                h, logic, event, thresholdPx, stepPx, this
                            ) == COROUTINE_SUSPENDED
                        ) return COROUTINE_SUSPENDED
                        // Marks the event as used. For example, a resume at label 1 dispatches the
                        // event and sets label to 2; the resume after that finds hasEvent false
                        // and calls receive again.
                        hasEvent = false
                    }
                } catch (e: Throwable) {
                    h.g = null
                    throw e
                }
                h.g = null
                Unit
            }

            11 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val h = first as ScrollingLogic
                        val g = MutatePriority.UserInput
                        val g2 = second as Function2<Any?, Any?, Any?>
                        label = 1
                        // Scrolls first with UserInput priority and runs the two-argument block in
                        // second inside that scroll. The body ends when scroll returns.
                        if (h.scroll(g, g2, this) == (COROUTINE_SUSPENDED)) return (COROUTINE_SUSPENDED)
                    }

                    1 -> ResultKt.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }

            12 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val h = first as Job
                        label = 1
                        // Waits for the Job in first to complete, whether it finished normally or
                        // was cancelled, before reset can run.
                        if (h.join(this) == (COROUTINE_SUSPENDED)) return (COROUTINE_SUSPENDED)
                    }

                    1 -> ResultKt.throwOnFailure(result)
                    2 -> {
                        ResultKt.throwOnFailure(result)
                        // A resume after reset returns at once, so reset is never called twice in
                        // one run.
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val h = second as PressGestureScopeImpl
                label = 2
                // reset on the PressGestureScopeImpl in second runs only after the join, on both
                // the direct and the resumed path.
                if (h.reset(this) == (COROUTINE_SUSPENDED)) return (COROUTINE_SUSPENDED)
                Unit
            }

            13 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val h = (first as AsyncFontListLoader).h
                        val g = second as Font
                        label = 1
                        // Returns whatever awaitLoad yields for the Font in second, called on
                        // first's h, as the lambda's value instead of Unit. On a resume, the
                        // delivered value is returned unchanged.
                        result = h.awaitLoad(g, this)
                        if (result == (COROUTINE_SUSPENDED)) return (COROUTINE_SUSPENDED)
                    }

                    1 -> ResultKt.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return result
            }

            14 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val h = first as PlatformFontLoader
                        val g = second as Font
                        label = 1
                        // Same as kind 13, except that awaitLoad is called on first itself as a
                        // PlatformFontLoader.
                        result = h.awaitLoad(g, this)
                        if (result == (COROUTINE_SUSPENDED)) return (COROUTINE_SUSPENDED)
                    }

                    1 -> ResultKt.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return result
            }

            15 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val h = first as com.daldazo.ui.legals.consents.ConsentViewModel
                        val g = second as com.daldazo.ui.legals.consents.locales.LocaleItem
                        label = 1
                        // Updates the consent view model in first for the LocaleItem in second.
                        // Kind 23 makes the same call on a ChangeLocaleViewModel.
                        if (h.updateBravoVioWithLocale(g, this) == (COROUTINE_SUSPENDED)) return (COROUTINE_SUSPENDED)
                    }

                    1 -> ResultKt.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }

            16 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val h = first as HybridAuxiliaryHeatingViewModel
                        val g = second as (Any?) -> Any?
                        label = 1
                        // Hands the one-argument function in second to performRequest on first.
                        // The body does nothing after that call.
                        if (h.performRequest(g, this) == (COROUTINE_SUSPENDED)) return (COROUTINE_SUSPENDED)
                    }

                    1 -> ResultKt.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }

            17 -> {
                val h = first as FoldingFeatureObserver
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        // Builds a flow from the window layout info for the Activity in second,
                        // passed through the mapNotNull wrapper tied to first.
                        // distinctUntilChanged then drops any value equal to the one before it, so
                        // the collector only sees changes.
                        val h2 =
                            kotlinx.coroutines.flow.FlowKt.distinctUntilChanged(
                                `FoldingFeatureObserver$registerLayoutStateChangeCallback$1$invokeSuspend$$inlined$mapNotNull$1`(
                            h.a.windowLayoutInfo(second as Activity),
                            h
                        ))
                        val g = `FoldingFeatureObserver$registerLayoutStateChangeCallback$1$invokeSuspend$$inlined$collect$1`(h)
                        label = 1
                        // The body ends only when the layout flow completes or the collection is
                        // cancelled.
                        if (h2.collect(g, this) == (COROUTINE_SUSPENDED)) return (COROUTINE_SUSPENDED)
                    }

                    1 -> ResultKt.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }

            18 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        // Reads trackClick from the rating view model in first and invokes it with
                        // the ClickType in second.
                        val h = (first as com.daldazo.ui.vehicle.rating.AppRatingDialogViewModel).trackClick
                        val g = second as com.daldazo.domain.models.rating.ClickType
                        label = 1
                        if (h.invoke(g, this) == (COROUTINE_SUSPENDED)) return (COROUTINE_SUSPENDED)
                    }

                    1 -> ResultKt.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }

            19 -> {
                val h = first as AppointmentBookingViewModel
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val g = h.vehicleProvider
                        label = 1
                        // firstOrNull takes at most one vehicle and then stops collecting. An
                        // empty flow gives null.
                        result = kotlinx.coroutines.flow.FlowKt.firstOrNull(g.vehicleFlow, this)
                        if (result == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }

                    1 -> ResultKt.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val vehicle = result as Vehicle?
                val modGen = h.devicePlatformMapper.mapToModGeneration(vehicle?.devicePlatform)
                // With no vehicle, vin falls back to an empty string and the mapper receives a
                // null platform, so updateViewState still runs.
                val vin = vehicle?.vin ?: ""
                // isSboEnabled comes from the fragment args in second and does not depend on the
                // vehicle.
                val isSboEnabled =
                    (second as com.daldazo.cat.acf.appointment.booking.ui.screen.AppointmentBookingFragmentArgs).isSboEnabled
                h.updateViewState(vin, isSboEnabled, modGen)
                Unit
            }

            20 -> {
                val h = second as SingleRequestStatus
                val g = first as GetSuccessMessagesUseCase
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val h2 = g.showSuccessMessage
                        label = 1
                        // Shows the success message for the request status in second first. The
                        // request id is removed only after that call completes.
                        if (h2.invoke(h, this) == (COROUTINE_SUSPENDED)) return (COROUTINE_SUSPENDED)
                    }

                    1 -> ResultKt.throwOnFailure(result)
                    2 -> {
                        ResultKt.throwOnFailure(result)
                        // A resume after the removal ends the body without running the removal
                        // again.
                        return Unit
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val h3 = g.appRepository
                val requestId = h.requestId
                label = 2
                if (h3.removeRequestId(requestId, this) == (COROUTINE_SUSPENDED)) return (COROUTINE_SUSPENDED)
                Unit
            }

            21 -> {
                val h = first as technology.veltenor.cat.mvvm.presentation.StatefulViewModel
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val h2 = h.activeStateFlow
                        // Wraps activeStateFlow in the filter flow and collects it with a
                        // FlowCollectorAdapter built from first, the block in second, and 10.
                        // Those classes decide which values pass and what the adapter does with
                        // each one.
                        val g = technology.veltenor.cat.mvvm.presentation.`StatefulViewModel$launchWhenActive$1$invokeSuspend$$inlined$filter$1`(h2)
                        val g2 =
                            app.flow.bridge.FlowCollectorAdapter(h, second as Function2<Any?, Any?, Any?>, 10)
                        label = 1
                        if (g.collect(g2, this) == (COROUTINE_SUSPENDED)) return (COROUTINE_SUSPENDED)
                    }

                    1 -> ResultKt.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }

            22 -> {
                val h = second as ChangeLocaleViewModel
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        // Reads the current state once. If there is no state or no locale item,
                        // the body returns Unit and updateConsents is not called.
                        val value = h.state.value as ChangeLocaleState?
                        if (value?.localeItem == null) return Unit
                        val g = h.updateConsents
                        // Keeps only the legal texts whose key is in consentKeys, in bravoVio
                        // order. For example, texts with keys A, B and C, with consentKeys holding
                        // A and C, give a list of A then C.
                        val list = ArrayList<LegalText>()
                        for (item in value.bravoVio) {
                            val text = item as LegalText
                            if (h.consentKeys.contains(text.key)) {
                                list.add(text)
                            }
                        }
                        // The locale, language and country code are copied from the state's locale
                        // item into the request's LegalTextLocale.
                        val locale = LegalTextLocale(
                            value.localeItem!!.locale,
                            value.localeItem!!.language,
                            value.localeItem!!.countryCode
                        )
                        val args = ConsentRequestArgs(list, locale)
                        // The state is stored in first across the call, although the steps after
                        // it do not read first.
                        first = value
                        label = 1
                        result = g.invoke(args, this)
                        if (result == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }

                    1 -> ResultKt.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // On either path, the call's value is cast to kotlin.Result and unwrapped with
                // unbox_impl before isResultValid judges it. Its answer is sent back as the
                // navigation result under the change_locale_result key.
                val isResultValid =
                    h.isResultValid(
                        (result as kotlin.Result<*>).unbox_impl()
                    )
                h.navigator.backWithResult("com.daldazo.ui.legals.consents.locales.change_locale_result", isResultValid)
                Unit
            }

            23 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val h = first as ChangeLocaleViewModel
                        val g = second as com.daldazo.ui.legals.consents.locales.LocaleItem
                        label = 1
                        if (h.updateBravoVioWithLocale(g, this) == (COROUTINE_SUSPENDED)) return (COROUTINE_SUSPENDED)
                    }

                    1 -> ResultKt.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }

            24 -> {
                val h = second as ProfileDetailViewModel
                val g: Navigator
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        // The navigator is saved in first before getAccountUrl can suspend and is
                        // read back from first at label 1, so both paths navigate with the same
                        // instance.
                        g = h.navigator
                        val g2 = h.getAccountUrl
                        first = g
                        label = 1
                        result = g2.invoke(this)
                        if (result == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }

                    1 -> {
                        g = first as Navigator
                        ResultKt.throwOnFailure(result)
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A fresh urn is generated for every navigation, and only after the URL is known.
                val urn = h.urnGenerator.generate()
                // The $default mask 2 leaves only the second parameter to its default. The fetched
                // URL must be a String, or the cast throws.
                Navigator.`web$default`(g, result as String, null, urn, false, 2, null)
                Unit
            }

            25 -> {
                val h = first as ProfileDetailViewModel
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val g = h.getAccountUrl
                        label = 1
                        result = g.invoke(this)
                        if (result == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                    }

                    1 -> ResultKt.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val url = result as String
                val uri = second as String
                // Only two URI strings in second lead anywhere. Any other value ends the body
                // without navigating or tracking, even though the account URL has already been
                // fetched.
                when (uri) {
                    "lorvenia://account/manage" -> {
                        // Opens the account URL unchanged and tracks the manage event. Mask 10
                        // leaves the second and fourth parameters to their defaults, so the false
                        // passed here is not used.
                        Navigator.`web$default`(h.navigator, url, null, h.urnGenerator.generate(), false, 10, null)
                        EventTracking.trackEvent("profile_edit_manage_account", h.tracker)
                    }

                    "lorvenia://account/manage/delete" -> {
                        // Appends each entry of DELETE_PATH_SEGMENT to the account URL's path, and
                        // appendPath encodes each segment. For example, a URL ending in /account
                        // with segments a and b becomes one ending in /account/a/b.
                        val builder = Uri.parse(url).buildUpon()
                        for (segment in com.daldazo.ui.profile.details.DELETE_PATH_SEGMENT) {
                            builder.appendPath(segment)
                        }
                        val built = builder.build()
                        Navigator.`web$default`(h.navigator, built.toString(), null, h.urnGenerator.generate(), false, 10, null)
                        EventTracking.trackEvent("profile_edit_delete_account", h.tracker)
                    }
                }
                Unit
            }

            26 -> {
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        // first is a function from a set of legal text keys to a flow of legal
                        // texts. It is called with the privacy policy and terms keys, and each
                        // emitted value goes to a DispatchingCollector built with 23 for the
                        // invitation view model in second.
                        val h = first as (Set<LegalTextKey>) -> Flow<LegalText?>
                        val g = app.garage.DispatchingCollector((second as com.daldazo.ui.vehicle.secondaryuser.SecondaryUserInvitationResponseViewModel), 23)
                        label = 1
                        if (h.invoke(
                                setOf(
                                    com.daldazo.domain.models.legals.LegalTextKey.SeldeLiaPrivacyPolicy,
                                    com.daldazo.domain.models.legals.LegalTextKey.SeldeLiaTermsAndConditions
                                )
                            ).collect(g, this) == (COROUTINE_SUSPENDED)
                        ) return (COROUTINE_SUSPENDED)
                    }

                    1 -> ResultKt.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }

            27 -> {
                val h = first as String
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        val g = second as CouponsBffBridge
                        first = h
                        label = 1
                        // Same shape as kind 7: the string from the lambda's argument goes to
                        // redeemCoupon_gIAlu_s, and the body returns a boxed Result.
                        result = g.redeemCoupon_gIAlu_s(h, this)
                        if (result == (COROUTINE_SUSPENDED)) return (COROUTINE_SUSPENDED)
                    }

                    1 -> {
                        ResultKt.throwOnFailure(result)
                        result = (result as kotlin.Result<*>).unbox_impl()
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return kotlin.Result.box_impl(result)
            }

            28 -> {
                val h = first as CouponConsentViewModel
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        // onDisplayed runs before collection starts, so it is called once per run
                        // even if the actions flow never emits.
                        h.onDisplayed()
                        val actions = h.actions
                        val consentChangeSnackbarCollector =
                            app.ui.screens2.ConsentChangeSnackbarCollector((second as SnackbarHostState))
                        label = 1
                        // Each action goes to a ConsentChangeSnackbarCollector that holds the
                        // SnackbarHostState in second. The body ends only when the actions flow
                        // completes or the collection is cancelled.
                        if (actions.collect(consentChangeSnackbarCollector, this) == (COROUTINE_SUSPENDED)) return (COROUTINE_SUSPENDED)
                    }

                    1 -> ResultKt.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }

            else -> {
                // Reached for kind 29, the value create gives any kind outside 0 to 28, and for
                // any other kind not matched above. It mirrors kind 28 for the preferences view
                // model, using a PreferencesActionCollector.
                val h = first as CouponPreferencesViewModel
                when (label) {
                    0 -> {
                        ResultKt.throwOnFailure(result)
                        h.onDisplayed()
                        val actions = h.actions
                        val screen2PreferencesActionCollector =
                            app.ui.screens2.PreferencesActionCollector((second as SnackbarHostState))
                        label = 1
                        if (actions.collect(screen2PreferencesActionCollector, this) == (COROUTINE_SUSPENDED)) return (COROUTINE_SUSPENDED)
                    }

                    1 -> ResultKt.throwOnFailure(result)
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                Unit
            }
        }
    }
}
