/*
 * Casts a stored receiver to the class that an integer code selects, and runs one suspend
 * operation on that receiver. It can be called as a suspend function of CoroutineScope, but the
 * scope is ignored and control goes straight to invokeSuspend. A few branches return the value of
 * their operation. The select branches return on failure only, and every other path ends with
 * Unit. If the receiver does not match its code, the cast throws ClassCastException before any
 * work starts.
 */
package app.coroutines

import androidx.compose.foundation.text.LinkStateInteractionSourceObserver
import androidx.compose.foundation.text.input.internal.CursorAnimationState
import androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNodeImpl
import androidx.fragment.app.Fragment
import androidx.room.TriggerBasedInvalidationTracker
import androidx.work.impl.WorkerWrapper

import veltenor.charging.evrovex.kitten.payment.presentation.overview.PaymentOverviewViewModel

import com.valentinilk.shimmer.ShimmerEffect
import app.widget.log.WidgetLogCollector
import com.daldazo.appwidget.daemons.LogWidgetDaemon
import com.daldazo.appwidget.daemons.SubscribeToChangesForWidgetDaemon
import com.daldazo.dky.plugin.mobilekey.viewmodel.HistoryViewModel
import com.daldazo.domain.models.legals.LegalTextKey
import com.daldazo.domain.repository.OpenIdConfigRepository
import com.daldazo.domain.tracking.GetTrackingConsentUseCase
import com.daldazo.repository.token.OpenIdConfigRepositoryImpl
import com.daldazo.repository.token.TokenRepositoryImpl
import com.daldazo.service.http.request.RequestManager
import com.daldazo.ui.bottomnav.intelligentpowersaving.IntelligentPowerSavingViewModel
import com.daldazo.ui.map.filters.MapFilterViewModel
import com.daldazo.ui.map.googlemapsconsent.GoogleMapsConsentViewModel
import com.daldazo.ui.map.googlemapsconsent.GoogleMapsUsageInfoViewModel
import com.daldazo.ui.profile.settings.GoogleMapsToggleViewModel
import com.daldazo.ui.profile.settings.distanceunit.DistanceUnitSelectionViewModel
import com.daldazo.ui.tracking.TrackingConsentModalViewModel
import com.daldazo.ui.vehicle.main.vehicle.enrollment.VehicleEnrollmentUIModel
import com.daldazo.vehiclehealth.viewmodel.VehicleHealthViewModel

import app.chart.CartesianChartUpdater

import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.selects.SelectBuilderImpl
import kotlinx.coroutines.selects.UnbiasedSelectBuilderImpl

import technology.cariad.cat.carkeykitui.entry.EntryViewModel

// Runs one of several suspend blocks, chosen by type, against the given receiver.
class DaemonSuspendBlock(
    private val receiver: Any?,
    private val type: Int
) : suspend (CoroutineScope) -> Any? {
    /**
     * The scope argument is never read, so the chosen block runs in the caller's coroutine and
     * context.
     */
    override suspend fun invoke(scope: CoroutineScope): Any? = invokeSuspend()

    /**
     * Value-returning paths are codes 0, 4, 7, 15 and 18, plus the exception paths of 9 and 10;
     * all others return Unit.
     */
    suspend fun invokeSuspend(): Any? {
        when (type) {
            0 -> {
                val this_ = receiver as Fragment
                // withContext runs EntryScreenLambda on Dispatchers.IO, suspends until it
                // completes, and returns its result to the caller.
                return withContext(Dispatchers.IO, EntryScreenLambda(this_, null))
            }
            1 -> {
                val this_ = receiver as CursorAnimationState
                this_.snapToVisibleAndAnimate()
            }
            2 -> {
                val this_ = receiver as LinkStateInteractionSourceObserver
                this_.collectInteractionsForLinks()
            }
            3 -> {
                val this_ = receiver as OpenIdConfigRepositoryImpl
                this_.refreshIfNeeded()
            }
            4 -> {
                val this_ = receiver as TokenRepositoryImpl
                // The token endpoint comes from the repository's openIdConfigRepository delegate,
                // so this branch suspends for as long as that lookup takes.
                val delegate: OpenIdConfigRepository = this_.openIdConfigRepository
                return delegate.getTokenEndpoint()
            }
            5 -> {
                val this_ = receiver as IntelligentPowerSavingViewModel
                this_.updateModalShownUseCase(true)
            }
            6 -> {
                val this_ = receiver as GoogleMapsToggleViewModel
                // collect only returns when the flow completes or the coroutine is cancelled, so
                // this branch can stay suspended indefinitely while each emission is handed to
                // AntennaInfoMessage.
                this_.getConsentUseCase().collect(AntennaInfoMessage(this_, 1))
            }
            7 -> {
                val this_ = receiver as WorkerWrapper
                return this_.runWorker()
            }
            8 -> {
                val this_ = receiver as PaymentOverviewViewModel
                val response = this_.initUseCase()
                val result = response
                // A success value goes to handleInitSuccess and a failure goes to handleInitFail.
                // The chained value is discarded, so the caller only sees Unit.
                result.onSuccess { this_.handleInitSuccess(it) }.onFailure { this_.handleInitFail(it) }
            }
            9 -> {
                val this_ = receiver as SelectBuilderImpl<*>
                // Any Throwable from doSelect, cancellation included, is caught here instead of
                // escaping invokeSuspend.
                val result = try {
                    this_.doSelect()
                } catch (e: Throwable) {
                    // The value of resumeUndispatchedWithException becomes this block's result, so
                    // the Unit at the end is skipped on failure.
                    return this_.j.resumeUndispatchedWithException(e)
                }
                // On success the select result goes to resumeUndispatched, and the block itself
                // still returns Unit.
                this_.j.resumeUndispatched(result)
            }
            10 -> {
                val this_ = receiver as UnbiasedSelectBuilderImpl<*>
                val result = try {
                    this_.doSelect()
                } catch (e: Throwable) {
                    // Same handling as code 9, but applied to the unbiased builder through its k
                    // member.
                    return this_.k.resumeUndispatchedWithException(e)
                }
                this_.k.resumeUndispatched(result)
            }
            11 -> {
                val this_ = receiver as TriggerBasedInvalidationTracker
                this_.syncTriggers()
            }
            12 -> {
                val this_ = receiver as ShimmerEffect
                this_.startAnimation()
            }
            13 -> {
                val this_ = receiver as SuspendingPointerInputModifierNodeImpl
                // u is read once into a local so that the null check and the call see the same
                // value.
                val tmp = this_.u
                if (tmp != null) {
                    // When u is set it is called with the node, and pointerInputEventHandler is
                    // bypassed.
                    tmp(this_)
                } else {
                    this_.pointerInputEventHandler(this_)
                }
            }
            14 -> {
                val this_ = receiver as TrackingConsentModalViewModel
                // The legal text lookup asks for a set holding only the privacy policy key. As
                // with the other collect branches, this suspends until the flow ends.
                this_.legalTextListUseCase(setOf(LegalTextKey.LorveNiaIdPrivacyPolicy)).collect(AntennaInfoMessage(this_, 9))
            }
            15 -> {
                val this_ = receiver as Deferred<*>
                // await suspends until the Deferred completes and rethrows its exception if it
                // failed.
                return this_.await()
            }
            16 -> {
                val this_ = receiver as MapFilterViewModel
                // first() takes only the flow's first value and throws NoSuchElementException if
                // the flow ends empty. The haptic event is posted only when that value is true.
                if (this_.isHapticFeedbackActiveUseCase().first()) {
                    this_.hapticFeedbackEvent.post(Unit)
                }
            }
            17 -> {
                val this_ = receiver as GetTrackingConsentUseCase
                this_.invoke()
            }
            18 -> {
                val this_ = receiver as CompletableDeferred<*>
                // Same as code 15, but for a CompletableDeferred receiver.
                return this_.await()
            }
            19 -> {
                val this_ = receiver as VehicleEnrollmentUIModel
                this_.getSelectedVehicleFlowUseCase().collect(AntennaInfoMessage(this_, 14))
            }
            20 -> {
                val this_ = receiver as EntryViewModel
                this_.refresh()
            }
            21 -> {
                val this_ = receiver as LogWidgetDaemon
                // Each event from eventsSource goes to a WidgetLogCollector built on this daemon,
                // until the source completes.
                this_.eventsSource().collect(WidgetLogCollector(this_))
            }
            22 -> {
                val this_ = receiver as SubscribeToChangesForWidgetDaemon
                this_.updateWidgetJobsOnAuthenticationChange()
            }
            23 -> {
                val this_ = receiver as RequestManager
                this_.handleRequestsQueue()
            }
            24 -> {
                val this_ = receiver as GoogleMapsConsentViewModel
                this_.setGoogleMapsConsentUseCase(true)
            }
            25 -> {
                val this_ = receiver as GoogleMapsUsageInfoViewModel
                this_.legalTextListUseCase(setOf(LegalTextKey.LorveNiaIdPrivacyPolicy)).collect(AntennaInfoMessage(this_, 18))
            }
            26 -> {
                val this_ = receiver as DistanceUnitSelectionViewModel
                // Same rule as code 16: one value is read, and an event is posted only on true.
                if (this_.hapticFeedbackUseCase().first()) {
                    this_.hapticFeedbackEventCreator.post(Unit)
                }
            }
            27 -> {
                val this_ = receiver as VehicleHealthViewModel
                this_.loadHealth()
            }
            28 -> {
                val this_ = receiver as CartesianChartUpdater
                this_.update()
            }
            else -> {
                // Every code outside 0 to 28, negative ones included, lands here, so the receiver
                // must then be a HistoryViewModel.
                val this_ = receiver as HistoryViewModel
                this_.mobileKeyRepository.getHistory().collect(AntennaInfoMessage(this_, 20))
            }
        }
        // Reached by every branch that did not return explicitly.
        return Unit
    }
}
