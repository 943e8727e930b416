/*
 * Dispatches a two-argument call to one of 23 branches chosen by dispatchId, using the bound
 * receiver cast to the type that branch expects. For suspend targets p1 is the single argument and
 * p2 the caller's Continuation. Some of these branches pass both straight to provide functions,
 * and others run a member call through suspendCall. The remaining branches are ordinary calls on
 * p1 and p2, such as composable invocation, cache puts, flow emission or message selection, and
 * they return Unit or a string. A receiver or argument of the wrong type throws ClassCastException
 * at its cast. The file-level suppression lets the file reach members whose visibility would
 * otherwise block these calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines2

import android.util.LruCache
import androidx.compose.foundation.gestures.ScrollableNode
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.unit.Velocity
import veltenor.charging.evrovex.kitten.fenlerex.network.FenlerexBffBridge
import com.daldazo.daemons.di.provideAccountStatusUpdateDaemonSetActiveUserAccount
import com.daldazo.daemons.di.provideMdmRegisterDaemonRegisterClientId
import com.daldazo.daemons.di.provideMdmRegisterDaemonRegisterPushToken
import com.daldazo.daemons.di.provideMdmRegisterDaemonUpdateClientId
import com.daldazo.daemons.di.provideVehicleStatusUpdateDaemonRefreshStatus
import com.daldazo.di.provideAppRepositoryGenerateKeyFor
import com.daldazo.di.provideNotificationHandlerRefreshStatus
import com.daldazo.di.provideVehicleDeletionRepositoryGenerateKeyFor
import com.daldazo.domain.models.base.AsyncResult
import com.daldazo.domain.models.mdm.MdmRegisterClientIdArgs
import com.daldazo.domain.models.mdm.MdmRegisterPushTokenArgs
import com.daldazo.domain.models.pois.ChargingStationStatus
import com.daldazo.domain.models.profile.User
import com.daldazo.domain.models.profile.VwAccount
import com.daldazo.domain.multiaccounts.RestoreCookiesUseCase
import com.daldazo.domain.repository.AccountRepository
import com.daldazo.domain.repository.MdmRepository
import com.daldazo.domain.repository.SelectedVehicleRepository
import com.daldazo.service.geocoder.GeocoderAddress
import com.daldazo.ui.di.provideSplashViewModelInvoke
import com.daldazo.ui.cyretro.di.provideCyreTroDetailsViewModelRefreshStatus
import com.daldazo.ui.vehicle.ixdator.IxdaTorMessageHelper
import com.daldazo.ui.vehicle.di.provideChargingViewModelRefreshStatus
import com.daldazo.ui.vehicle.di.provideSeldeLiaViewModelRefreshStatus
import com.daldazo.ui.vehicle.di.provideVehicleViewModelRefreshStatus
import app.di.definitions.UserKeyProvider
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import com.daldazo.common.translations.R
import com.daldazo.domain.models.vehicle.status.VehicleStatus
import kotlin.coroutines.jvm.internal.SuspendFunction
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlinx.coroutines.flow.MutableStateFlow
import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.barchart.HorizontalPullRefreshState

/**
 * Adapted two-argument function references, the target being chosen by [dispatchId].
 */
class ReferenceInvoker(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val dispatchId: Int
) : AdaptedFunctionReference(arity, receiver, owner, name, signature, flags), Function2<Any?, Any?, Any?>, SuspendFunction {

    /**
     * Every branch casts before calling, so dispatchId and receiver must be paired as constructed;
     * e.g. dispatchId 9 with a UserKeyProvider receiver calls
     * provideAppRepositoryGenerateKeyFor(receiver, p1 as String, p2) and returns whatever that
     * call returns.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (dispatchId) {
        // Branches 0 to 4 forward to provide functions with the receiver in the first parameter
        // slot, which the matching Continuation classes fill with null when they resume.
        0 -> provideAccountStatusUpdateDaemonSetActiveUserAccount(receiver as AccountRepository, p1 as User, p2 as Continuation<Any?>)
        1 -> provideMdmRegisterDaemonRegisterClientId(receiver as MdmRepository, p1 as MdmRegisterClientIdArgs, p2 as Continuation<Any?>)
        2 -> provideMdmRegisterDaemonUpdateClientId(receiver as MdmRepository, p1 as String, p2 as Continuation<Any?>)
        3 -> provideMdmRegisterDaemonRegisterPushToken(receiver as MdmRepository, p1 as MdmRegisterPushTokenArgs, p2 as Continuation<Any?>)
        4 -> provideVehicleStatusUpdateDaemonRefreshStatus(receiver as SelectedVehicleRepository, p1 as List<*>, p2 as Continuation<Any?>)
        // p1 may be any Number; it is narrowed to Float, so 2 becomes 2.0f before onRelease runs
        // as a suspend body.
        5 -> suspendCall(p2) { (receiver as HorizontalPullRefreshState).onRelease((p1 as Number).toFloat()) }
        // This branch does not suspend: p1 is the Composer and p2 the Int changed argument,
        // narrowed from any Number; the lambda's own result is dropped.
        6 -> {
            (receiver as ComposableLambdaImpl).invoke(p1 as Composer, (p2 as Number).toInt())
            Unit
        }
        7 -> provideSplashViewModelInvoke(receiver as RestoreCookiesUseCase, p1 as VwAccount, p2 as Continuation<Any?>)
        8 -> provideNotificationHandlerRefreshStatus(receiver as SelectedVehicleRepository, p1 as List<*>, p2 as Continuation<Any?>)
        9 -> provideAppRepositoryGenerateKeyFor(receiver as UserKeyProvider, p1 as String, p2 as Continuation<Any?>)
        // Stores p2 under key p1 and drops the previous value that put returns; a null key or
        // value fails at the non-null cast.
        10 -> {
            (receiver as LruCache<String, ChargingStationStatus>).put(p1 as String, p2 as ChargingStationStatus)
            Unit
        }
        11 -> provideVehicleDeletionRepositoryGenerateKeyFor(receiver as UserKeyProvider, p1 as String, p2 as Continuation<Any?>)
        // Finds the method by its declared name on every call and makes it accessible, then passes
        // the Velocity as its packed Long.
        12 -> suspendCall(p2) { ScrollableNode::class.java.getDeclaredMethod("onWheelScrollStopped-TH1AsA0", Long::class.javaPrimitiveType)
            .apply { isAccessible = true }.invoke(receiver, (p1 as Velocity).packedValue) }
        13 -> provideChargingViewModelRefreshStatus(receiver as SelectedVehicleRepository, p1 as List<*>, p2 as Continuation<Any?>)
        14 -> provideSeldeLiaViewModelRefreshStatus(receiver as SelectedVehicleRepository, p1 as List<*>, p2 as Continuation<Any?>)
        15 -> provideVehicleViewModelRefreshStatus(receiver as SelectedVehicleRepository, p1 as List<*>, p2 as Continuation<Any?>)
        16 -> suspendCall(p2) { (receiver as PullRefreshState).onRelease((p1 as Number).toFloat()) }
        // A suspended call hands back the marker unchanged; a finished one is wrapped in a Result.
        17 -> suspendCall(p2) { (receiver as FenlerexBffBridge).getHomeChargingInfrastructure(p1 as String) }
        18 -> provideCyreTroDetailsViewModelRefreshStatus(receiver as SelectedVehicleRepository, p1 as List<*>, p2 as Continuation<Any?>)
        // 19 and 20 are the helper's local mapToChargingMessage / mapToClimaMessage, which the tree's
        // helper keeps local to its flows; their bodies are read here through the helper's members.
        19 -> (receiver as IxdaTorMessageHelper).let { h ->
            if (h.isClimaActivated((p1 as AsyncResult<VehicleStatus>?)?.value)) {
                // An activated climate selects the educational text; the check uses the status
                // value, or null when p1 is null.
                h.stringProvider.string(R.string.screen_departure_times_settings_educational_text)
            } else {
                h.stringProvider.string(R.string.departure_timer_subscreen_climadeactivated_footer)
            }
        }
        // Unlike 19, p1 here is a nullable Float: a value is formatted into the clima footer,
        // while null gives the same deactivated footer as 19.
        20 -> (receiver as IxdaTorMessageHelper).let { h ->
            val targetTemperature = p1 as Float?
            if (targetTemperature != null) {
                h.stringProvider.string(R.string.departure_timer_subscreen_clima_footer, targetTemperature)
            } else {
                h.stringProvider.string(R.string.departure_timer_subscreen_climadeactivated_footer)
            }
        }
        // tryEmit on a MutableStateFlow always succeeds; its Boolean is dropped so the branch
        // returns Unit like the other non-suspend calls.
        21 -> {
            (receiver as MutableStateFlow<List<*>>).tryEmit(p1 as List<*>)
            Unit
        }
        else -> {
            (receiver as LruCache<String, GeocoderAddress>).put(p1 as String, p2 as GeocoderAddress)
            // Returned after the put for dispatchId 22 and for any id outside 0..21, so every such
            // id needs a GeocoderAddress cache receiver.
            Unit
        }
    }

    /** Runs a suspend body with the caller's Continuation p2; returns its value or COROUTINE_SUSPENDED. */
    @Suppress("UNCHECKED_CAST")
    private fun suspendCall(continuation: Any?, block: suspend () -> Any?): Any? =
        block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)
}
