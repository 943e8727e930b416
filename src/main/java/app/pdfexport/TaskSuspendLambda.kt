/*
 * Runs one of thirty small tasks on a stored target object, picked by the integer kind given at
 * construction. A caller's invoke call casts its two arguments, asks create for a fresh instance
 * with the same target and kind, and runs that copy's invokeSuspend with a successful Unit result.
 * Most bodies call one member of the target and return Unit. Kinds 7, 15 and 19 return a value,
 * and kind 25 starts a nested suspend block. The reflection helpers reach library-private fields
 * and methods for kinds 3, 10, 19, 22 and 26.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.pdfexport

import android.content.Context
import androidx.compose.foundation.BasicTooltipState
import androidx.compose.foundation.text.input.internal.ComposeInputMethodManager
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviorsImpl
import androidx.compose.foundation.text.selection.SelectedTextType
import androidx.compose.foundation.text.selection.TextClassifierHelperMethods
import androidx.media3.common.Player
import androidx.navigation.NavController
import androidx.work.Logger
import androidx.work.impl.constraints.ConstraintsState
import androidx.work.impl.model.WorkSpec

import dialog.DialogPresenter
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.exportpdf.HomeChargingHistoryExportPDFViewModel
import veltenor.charging.evrovex.kitten.coupons.presentation.overview.CouponsOverviewViewModel
import veltenor.charging.evrovex.sdk.common.provider.store.ChargingServiceProviderCache

import coil3.disk.DiskLruCache
import coil3.request.ViewTargetRequestManager

import com.google.firebase.sessions.settings.SessionConfigs
import com.daldazo.appwidget.daemons.SubscribeToChangesForWidgetDaemon
import com.daldazo.ui.vehicle.clima.ClimaBottomSheetFragment
import com.daldazo.ui.vehicle.clima.galsatro.AuxiliaryHeatingBottomSheetFragment
import com.daldazo.ui.vehicle.clima.hybridauxheating.HybridGalsaTroBottomSheetFragment
import com.daldazo.ui.vehicle.seldelia.SeldeLiaViewModel
import com.daldazo.ui.vehicle.notifications.NotificationSettingsViewModel
import com.daldazo.ui.vehicle.rating.AppRatingDialogViewModel
import com.daldazo.ui.vehicle.settings.VehicleSettingsViewModel
import com.daldazo.lorvenia.SingleActivityViewModel

import io.github.davidepianca98.MQTTClient
import io.ktor.utils.io.ByteWriteChannelSink

import java.io.IOException

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlinx.coroutines.CoroutineScope

import okio.blackholeSink
import okio.buffer

import technology.veltenor.cat.analytics.Analytics
import technology.veltenor.cat.analytics.sink.AnalyticsSink
import technology.veltenor.cat.beaconscanner.BeaconScannerImpl
import technology.veltenor.cat.navigation.ui.core.AbstractDaggerNavigationSDK
import technology.veltenor.cat.navigation.ui.core.map.MapViewModel
import technology.veltenor.cat.navigation.ui.core.map.SearchInAreaState
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.allstatistics.RtsAllStatisticsScreenContract

/**
 * Library-private members (the caches of kinds 3 and 26, Compose's handwriting node of kind 10, the
 * selection behaviours of kind 19) are reached by reflection under their JVM names: the JVM backend
 * adds no synthetic accessor into a library class.
 */
private fun Any.privateField(name: String): java.lang.reflect.Field =
    javaClass.getDeclaredField(name).apply { isAccessible = true }

/** Calls a library-private no-argument method; an exception it throws is rethrown as it is. */
private fun Any.callPrivate(name: String): Any? = try {
    // getDeclaredMethod searches only the runtime class itself, so the named method must be
    // declared there and take no arguments; a subclass instance or a missing name throws
    // NoSuchMethodException.
    javaClass.getDeclaredMethod(name).apply { isAccessible = true }.invoke(this)
} catch (e: java.lang.reflect.InvocationTargetException) {
    // Unwrapping the reflective wrapper lets an IOException from trimToSize or writeJournal reach
    // the IOException handlers of kinds 3 and 26; left wrapped, it would escape them.
    throw e.targetException
}

/** WorkManager's file-private TAG of ConstraintTrackingWorker.kt, read from its file facade class. */
private fun constraintTrackingWorkerTag(): String =
    Class.forName("androidx.work.impl.workers.ConstraintTrackingWorkerKt").getDeclaredField("TAG").apply { isAccessible = true }.get(null) as String

// Suspend lambda shared by several call sites; kind selects the body that runs on target.
internal class TaskSuspendLambda(val target: Any?, completion: Continuation<*>?, val kind: Int) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * The value argument is ignored; the copy keeps only target, kind and the new completion. Each
     * cast fails with ClassCastException when the target does not match its kind, so a wrong
     * pairing surfaces here before any body runs. Any kind outside 0 to 28 produces a copy whose
     * kind is 29.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when(kind) {
            0 -> TaskSuspendLambda(target as HomeChargingHistoryExportPDFViewModel, completion, 0)
            1 -> TaskSuspendLambda(target as MQTTClient, completion, 1)
            2 -> TaskSuspendLambda(target as DialogPresenter, completion, 2)
            3 -> TaskSuspendLambda(target as DiskLruCache, completion, 3)
            4 -> TaskSuspendLambda(target as Array<AnalyticsSink>, completion, 4)
            5 -> TaskSuspendLambda(target as SubscribeToChangesForWidgetDaemon, completion, 5)
            6 -> TaskSuspendLambda(target as SingleActivityViewModel, completion, 6)
            7 -> TaskSuspendLambda(target as ChargingServiceProviderCache, completion, 7)
            8 -> TaskSuspendLambda(target as Player, completion, 8)
            9 -> TaskSuspendLambda(target as BeaconScannerImpl, completion, 9)
            // Kind 10 passes the target uncast because its class is file-private to Compose and
            // cannot be named here.
            10 -> TaskSuspendLambda(target, completion, 10)
            11 -> TaskSuspendLambda(target as NavController, completion, 11)
            12 -> TaskSuspendLambda(target as SeldeLiaViewModel, completion, 12)
            13 -> TaskSuspendLambda(target as ViewTargetRequestManager, completion, 13)
            14 -> TaskSuspendLambda(target as ByteWriteChannelSink, completion, 14)
            15 -> TaskSuspendLambda(target as SessionConfigs, completion, 15)
            16 -> TaskSuspendLambda(target as BasicTooltipState, completion, 16)
            17 -> TaskSuspendLambda(target as AbstractDaggerNavigationSDK, completion, 17)
            18 -> TaskSuspendLambda(target as ClimaBottomSheetFragment, completion, 18)
            19 -> TaskSuspendLambda(target as PlatformSelectionBehaviorsImpl, completion, 19)
            20 -> TaskSuspendLambda(target as AuxiliaryHeatingBottomSheetFragment, completion, 20)
            21 -> TaskSuspendLambda(target as NotificationSettingsViewModel, completion, 21)
            22 -> TaskSuspendLambda(target as WorkSpec, completion, 22)
            23 -> TaskSuspendLambda(target as HybridGalsaTroBottomSheetFragment, completion, 23)

            24 -> TaskSuspendLambda(target as AppRatingDialogViewModel, completion, 24)
            25 -> TaskSuspendLambda(target as CouponsOverviewViewModel, completion, 25)
            // Kinds 3 and 26 take two distinct cache classes: the imported coil3 one here at 3,
            // and the fully qualified coil one at 26.
            26 -> TaskSuspendLambda(target as coil.disk.DiskLruCache, completion, 26)
            27 -> TaskSuspendLambda(target as MapViewModel, completion, 27)
            28 -> TaskSuspendLambda(target as VehicleSettingsViewModel, completion, 28)
            else -> TaskSuspendLambda(target as RtsAllStatisticsScreenContract, completion, 29)
        }
    }

    /**
     * The value cast only checks the argument's type, since create discards it; a null value
     * throws NullPointerException on the non-null cast. Work always runs on a new copy, so this
     * receiver's own state is never advanced. The return is whatever the copy's invokeSuspend
     * gives, which for kind 25 may be the suspension marker.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        return when(kind) {
            0 -> (create(value as CoroutineScope, completion as Continuation<Any?>) as TaskSuspendLambda).invokeSuspend(Result.success(Unit))
            1 -> (create(value as CoroutineScope, completion as Continuation<Any?>) as TaskSuspendLambda).invokeSuspend(Result.success(Unit))
            2 -> (create(value as CoroutineScope, completion as Continuation<Any?>) as TaskSuspendLambda).invokeSuspend(Result.success(Unit))
            3 -> (create(value as CoroutineScope, completion as Continuation<Any?>) as TaskSuspendLambda).invokeSuspend(Result.success(Unit))
            4 -> (create(value as CoroutineScope, completion as Continuation<Any?>) as TaskSuspendLambda).invokeSuspend(Result.success(Unit))
            5 -> (create(value as CoroutineScope, completion as Continuation<Any?>) as TaskSuspendLambda).invokeSuspend(Result.success(Unit))
            6 -> (create(value as CoroutineScope, completion as Continuation<Any?>) as TaskSuspendLambda).invokeSuspend(Result.success(Unit))
            7 -> (create(value as CoroutineScope, completion as Continuation<Any?>) as TaskSuspendLambda).invokeSuspend(Result.success(Unit))
            8 -> (create(value as CoroutineScope, completion as Continuation<Any?>) as TaskSuspendLambda).invokeSuspend(Result.success(Unit))
            9 -> (create(value as CoroutineScope, completion as Continuation<Any?>) as TaskSuspendLambda).invokeSuspend(Result.success(Unit))
            10 -> (create(value as CoroutineScope, completion as Continuation<Any?>) as TaskSuspendLambda).invokeSuspend(Result.success(Unit))
            11 -> (create(value as CoroutineScope, completion as Continuation<Any?>) as TaskSuspendLambda).invokeSuspend(Result.success(Unit))
            12 -> (create(value as CoroutineScope, completion as Continuation<Any?>) as TaskSuspendLambda).invokeSuspend(Result.success(Unit))
            13 -> (create(value as CoroutineScope, completion as Continuation<Any?>) as TaskSuspendLambda).invokeSuspend(Result.success(Unit))
            14 -> (create(value as CoroutineScope, completion as Continuation<Any?>) as TaskSuspendLambda).invokeSuspend(Result.success(Unit))
            // Kind 15 expects a SessionConfigs as its first argument instead of a scope.
            15 -> (create(value as SessionConfigs, completion as Continuation<Any?>) as TaskSuspendLambda).invokeSuspend(Result.success(Unit))
            16 -> (create(value as CoroutineScope, completion as Continuation<Any?>) as TaskSuspendLambda).invokeSuspend(Result.success(Unit))
            17 -> (create(value as CoroutineScope, completion as Continuation<Any?>) as TaskSuspendLambda).invokeSuspend(Result.success(Unit))
            18 -> (create(value as CoroutineScope, completion as Continuation<Any?>) as TaskSuspendLambda).invokeSuspend(Result.success(Unit))
            19 -> (create(value as CoroutineScope, completion as Continuation<Any?>) as TaskSuspendLambda).invokeSuspend(Result.success(Unit))
            20 -> (create(value as CoroutineScope, completion as Continuation<Any?>) as TaskSuspendLambda).invokeSuspend(Result.success(Unit))
            21 -> (create(value as CoroutineScope, completion as Continuation<Any?>) as TaskSuspendLambda).invokeSuspend(Result.success(Unit))
            // Kind 22 expects a ConstraintsState as its first argument instead of a scope.
            22 -> (create(value as ConstraintsState, completion as Continuation<Any?>) as TaskSuspendLambda).invokeSuspend(Result.success(Unit))
            23 -> (create(value as CoroutineScope, completion as Continuation<Any?>) as TaskSuspendLambda).invokeSuspend(Result.success(Unit))
            24 -> (create(value as CoroutineScope, completion as Continuation<Any?>) as TaskSuspendLambda).invokeSuspend(Result.success(Unit))
            25 -> (create(value as CoroutineScope, completion as Continuation<Any?>) as TaskSuspendLambda).invokeSuspend(Result.success(Unit))
            26 -> (create(value as CoroutineScope, completion as Continuation<Any?>) as TaskSuspendLambda).invokeSuspend(Result.success(Unit))
            27 -> (create(value as CoroutineScope, completion as Continuation<Any?>) as TaskSuspendLambda).invokeSuspend(Result.success(Unit))
            28 -> (create(value as CoroutineScope, completion as Continuation<Any?>) as TaskSuspendLambda).invokeSuspend(Result.success(Unit))
            else -> (create(value as CoroutineScope, completion as Continuation<Any?>) as TaskSuspendLambda).invokeSuspend(Result.success(Unit))
        }
    }
    /**
     * The result parameter is never read, so a failed Result passed in is not rethrown. Every
     * branch except 25 runs to its end without suspending.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (kind) {
            0 -> {
                (target as HomeChargingHistoryExportPDFViewModel).downloadPDF()
                return Unit
            }
            1 -> {
                (target as MQTTClient).run()
                return Unit
            }
            2 -> {
                (target as DialogPresenter).show()
                return Unit
            }
            3 -> {
                // Trim the cache, then rebuild the journal if it grew too large.
                // The cache's private members are named as the library declares them (obfuscated m,
                // r, s, i, t, k, u, p).
                val cache = target as DiskLruCache
                // Holds the cache's own lock object, read from its field, so trimming and journal
                // work cannot interleave with other cache operations that lock that object; a null
                // lock throws on the non-null assertion.
                synchronized(cache.privateField("lock").get(cache)!!) {
                    // Returning from inside synchronized still releases the lock.
                    if (cache.privateField("initialized").getBoolean(cache).not() || cache.privateField("closed").getBoolean(cache)) return Unit
                    // A failure in the first step is only recorded in mostRecentTrimFailed. The
                    // journal check below still runs.
                    try { cache.callPrivate("trimToSize") } catch (e: IOException) { cache.privateField("mostRecentTrimFailed").setBoolean(cache, true) }
                    // This step runs even when trimming just failed, so a trim failure never skips
                    // the journal check.
                    try {
                        // The reflective result is cast to Boolean, so the private method must
                        // return a non-null Boolean.
                        if (cache.callPrivate("journalRewriteRequired") as Boolean) {
                            cache.callPrivate("writeJournal")
                        }
                    } catch (e: IOException) {
                        cache.privateField("mostRecentRebuildFailed").setBoolean(cache, true)
                        // After a failed rebuild the writer becomes a buffered okio blackhole
                        // sink, so later journal writes are accepted and discarded instead of
                        // reaching the writer that failed.
                        cache.privateField("journalWriter").set(cache, blackholeSink().buffer())
                    }
                }
                return Unit
            }
            4 -> {
                // Clearing first makes the array the complete new sink set: anything registered
                // before is dropped, and an empty array leaves no sinks.
                Analytics.sinks.clear()
                Analytics.sinks.addAll(target as Array<AnalyticsSink>)
                return Unit
            }
            5 -> {
                val subscribeToChangesForWidgetDaemon = target as SubscribeToChangesForWidgetDaemon
                // Only starts the subscription the daemon already holds; nothing is returned from
                // it.
                subscribeToChangesForWidgetDaemon.subscription.start()
                return Unit
            }
            6 -> {
                val singleActivityViewModel = target as SingleActivityViewModel
                singleActivityViewModel.run {
                    // The use case runs synchronously on the calling thread and its result
                    // directly replaces the state value.
                    mutableShouldShowRootDetection.value = rootDetectionUseCase.invoke()
                }
                return Unit
            }
            7 -> {
                val chargingServiceProviderCache = target as ChargingServiceProviderCache
                // Kind 7 returns the Boolean from commit instead of Unit, true when the cleared
                // preferences were written.
                return chargingServiceProviderCache.preferences.edit().clear().commit()
            }
            8 -> {
                val player = target as Player
                // Rewinds only finished playback: a player in STATE_ENDED goes back to position 0,
                // while one in any other state keeps its position.
                if (player.playbackState == Player.STATE_ENDED) {
                    player.seekTo(0)
                }
                return Unit
            }
            9 -> {
                val beaconScanner = target as BeaconScannerImpl
                // Starts monitoring once per monitored region, in iteration order; an empty
                // collection starts nothing.
                for (region in beaconScanner.monitoredRegions) {
                    beaconScanner.getBeaconManager().startMonitoring(region)
                }
                return Unit
            }
            10 -> {
                // target is Compose's file-private HandwritingHandlerNode; its lazy input method manager
                // is read by reflection under its JVM name (composeImm$delegate).
                val legacyViewConfiguration = (target!!.privateField("composeImm\$delegate").get(target) as Lazy<*>).value as ComposeInputMethodManager
                legacyViewConfiguration.acceptStylusHandwritingDelegation()
                return Unit
            }
            11 -> {
                val navController = target as NavController
                // The Boolean that popBackStack returns is dropped, so an empty back stack goes
                // unnoticed here.
                navController.popBackStack()
                return Unit
            }
            12 -> {
                (target as SeldeLiaViewModel).togglePredWakeUpConsentIfNeeded()
                return Unit
            }
            13 -> {
                (target as ViewTargetRequestManager).setRequest(null)
                return Unit
            }
            14 -> {
                (target as ByteWriteChannelSink).flush()
                return Unit
            }
            15 -> {
                // Kind 15 returns the target itself rather than Unit; its first argument was only
                // type-checked.
                return target as SessionConfigs
            }
            16 -> {
                (target as BasicTooltipState).dismiss()
                return Unit
            }
            17 -> {
                (target as AbstractDaggerNavigationSDK).component.getTorvoRioOperatorsUseCase()
                return Unit
            }
            18 -> {
                val bottomSheetFragment: ClimaBottomSheetFragment = target as ClimaBottomSheetFragment
                // With no dialog present the safe call skips dismissal, so this is a no-op.
                bottomSheetFragment.dialog?.dismiss()
                return Unit
            }
            19 -> {
                val delegatePlatformTextInputInterceptor = target as PlatformSelectionBehaviorsImpl
                // The session is built from the context and selected text type of the same object,
                // then stored in its textClassificationSession, so later readers see the same
                // instance that is returned (the library's private fields, reached by reflection
                // under their JVM names context, selectedTextType, textClassificationSession).
                val session = TextClassifierHelperMethods.createTextClassificationSession(delegatePlatformTextInputInterceptor.privateField("context").get(delegatePlatformTextInputInterceptor) as Context, delegatePlatformTextInputInterceptor.privateField("selectedTextType").get(delegatePlatformTextInputInterceptor) as SelectedTextType)
                // Writing the session back means the object's later reads of
                // textClassificationSession see this same instance.
                delegatePlatformTextInputInterceptor.privateField("textClassificationSession").set(delegatePlatformTextInputInterceptor, session)
                return session
            }
            20 -> {
                val bottomSheetFragment: AuxiliaryHeatingBottomSheetFragment = target as AuxiliaryHeatingBottomSheetFragment
                // As in kind 18, nothing happens when the fragment has no dialog.
                bottomSheetFragment.dialog?.dismiss()

                return Unit
            }
            21 -> {
                val notificationSettingsViewModel = target as NotificationSettingsViewModel
                notificationSettingsViewModel.refreshSystemNotificationsStatus()
                return Unit
            }
            22 -> {
                // The tag is read by reflection on each call, and the message includes the
                // WorkSpec's toString output.
                Logger.get()
                    .debug(constraintTrackingWorkerTag(), "Constraints changed for ${target as WorkSpec}")
                return Unit
            }
            23 -> {
                val bottomSheetFragment: HybridGalsaTroBottomSheetFragment = target as HybridGalsaTroBottomSheetFragment
                // As in kind 18, nothing happens when the fragment has no dialog.
                bottomSheetFragment.dialog?.dismiss()
                return Unit
            }
            24 -> {
                val dislike = target as AppRatingDialogViewModel
                dislike.showThumbsDownAlert()
                return Unit
            }
            25 -> {
                // completion is asserted non-null, so a lambda built without a completion throws
                // here. The return is the suspension marker when the load suspends, otherwise the
                // block's own result.
                val vm = target as CouponsOverviewViewModel
                // The load runs with this lambda's caller as its continuation: when it suspends,
                // its end resumes the caller directly with Unit.
                return (suspend { vm.loadInitData() }).startCoroutineUninterceptedOrReturn(completion!!)
            }
            26 -> {
                // Trim the cache, then rebuild the journal if it grew too large.
                // The cache's private members are named as the library declares them (obfuscated q,
                // r, i, s, k, t, o).
                val cache = target as coil.disk.DiskLruCache
                // Unlike kind 3, this body locks the cache object itself rather than a separate
                // lock field.
                synchronized(cache) {
                    // Returns without work unless the cache is initialized and not closed.
                    if (cache.privateField("initialized").getBoolean(cache).not() || cache.privateField("closed").getBoolean(cache)) return Unit
                    // A failure in the first step is only recorded in mostRecentTrimFailed. The
                    // journal check below still runs.
                    try { cache.callPrivate("trimToSize") } catch (e: IOException) { cache.privateField("mostRecentTrimFailed").setBoolean(cache, true) }
                    try {
                        // As in kind 3, the journal is rewritten only when the private check
                        // reports it is required.
                        if (cache.callPrivate("journalRewriteRequired") as Boolean) {
                            cache.callPrivate("writeJournal")
                        }
                    } catch (e: IOException) {
                        cache.privateField("mostRecentRebuildFailed").setBoolean(cache, true)
                        // As in kind 3, later journal writes after a failed rebuild go to a
                        // discarding sink.
                        cache.privateField("journalWriter").set(cache, blackholeSink().buffer())
                    }
                }
                return Unit
            }
            27 -> {
                val viewModel = target as MapViewModel
                // Sets the search-in-area state to SHOW unconditionally, whatever its current
                // value.
                viewModel.searchInAreaMutableState.value = SearchInAreaState.SHOW
                return Unit
            }
            28 -> {
                val viewModel = target as VehicleSettingsViewModel
                // Starts observation each time this kind runs; repeated calls are not guarded
                // against here.
                viewModel.observeVehicleSettings()
                return Unit
            }
            else -> {
                // Reached for kind 29 and for any other kind outside 0 to 28, so the target must
                // be an RtsAllStatisticsScreenContract.
                val viewModel = target as RtsAllStatisticsScreenContract
                // getSelectedPeriodStatistics holds a function value, which is invoked with no
                // arguments.
                viewModel.getSelectedPeriodStatistics.invoke()
                return Unit
            }
        }
    }
}
