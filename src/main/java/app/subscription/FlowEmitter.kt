/*
 * Lets one FlowCollector class act as many collectors: the integer fun_, fixed at construction,
 * picks the handler for each emitted value. That handler casts both the value and target to the
 * types it needs and writes into target, whether as a posted view state, a state field, an
 * analytics context, an animation, a counter or a WebView call. Nothing is kept between emissions
 * apart from target itself. A mismatch between fun_, target and the value's type only shows up as
 * an exception at an emission. The file-level suppression lets handlers use members that
 * visibility rules would otherwise reject.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.subscription

import technology.veltenor.cat.lifestyle.model.Lifestyle
import android.webkit.WebView

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

import veltenor.charging.evrovex.kitten.elmerex.presentation.stop.RemoteStopViewModel
import veltenor.charging.evrovex.sdk.headless.chargingsession.ChargingSession
import veltenor.charging.evrovex.sdk.headless.AsyncResponse
import veltenor.charging.evrovex.sdk.headless.subscription.UserSubscription
import veltenor.charging.evrovex.sdk.headless.subscription.internal.SubscriptionRepositoryImpl

import com.dokar.sheets.BottomSheetValue
import com.patrykandpatrick.vico.core.common.Point
import com.snowplowanalytics.snowplow.globalcontexts.GlobalContext
import com.std.volkswagen.common.std.Quadruple
import com.daldazo.cat.obrilio.ui.domain.CatObriLioUseCase
import com.daldazo.daemons.account.AccountStatusUpdateDaemon
import com.daldazo.dky.plugin.creation.model.KeyCreationState
import com.daldazo.dky.plugin.creation.model.SuAcceptInvitationState
import com.daldazo.dky.plugin.creation.viewmodel.KeyCreationSUViewModel
import com.daldazo.dky.plugin.creation.viewmodel.KeyCreationViewModel
import com.daldazo.dky.plugin.invitation.model.InvitationProcessState
import com.daldazo.dky.plugin.invitation.model.InvitationProcessStep
import com.daldazo.dky.plugin.invitation.viewmodel.InvitationViewModel
import com.daldazo.dky.plugin.mobilekey.PermissionState
import com.daldazo.domain.models.profile.User
import com.daldazo.domain.models.vehicle.EnrollmentStatus
import com.daldazo.domain.models.vehicle.Role
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.models.vehicle.status.AccessStatus
import com.daldazo.repository.analytics.SnowplowAnalyticsRepository
import com.daldazo.ui.logout.LogoutViewModel
import com.daldazo.ui.logout.ReloadActivityEvent
import com.daldazo.ui.map.chargingpoi.ChargingPoiViewModel
import com.daldazo.ui.cyretro.change.ChangeCyreTroViewModel
import com.daldazo.ui.vehicle.ixdator.charging.settings.ChargingLocationSettingsViewModel
import com.daldazo.ui.vehicle.lockunlock.LockUnlockViewModel

import technology.veltenor.cat.data.extensions.LoadableData
import technology.veltenor.cat.lifestyleui.presentation.LifestyleCardViewModel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles each value collected from a [kotlinx.coroutines.flow.Flow] in the way selected by [fun_].
 *
 * @param target The object that will receive the value emitted by the flow.
 */
class FlowEmitter(val target: Any, val fun_: Int) : FlowCollector<Any?> {
    /**
     * Each branch casts value so that overload resolution picks the matching private emit at
     * compile time; for example, fun_ 3 casts to Boolean and lands in the Boolean overload. Any
     * fun_ above 17 or below 0 falls to the else branch and expects a Pair<Boolean, User>.
     */
    override suspend fun emit(value: Any?) {
        when (fun_) {
            0 -> emit(value as AsyncResponse<UserSubscription>)
            // The nullable casts let null reach handlers that then ignore it, while the non-null
            // casts in other branches throw on null.
            1 -> emit(value as SuAcceptInvitationState?)
            2 -> emit(value as KeyCreationState?)
            3 -> emit(value as Boolean)
            4 -> emit(value as AccessStatus)
            5 -> emit(value as Interaction)
            6 -> emit(value as ReloadActivityEvent)
            7 -> checkRemoteStopSession(value as AsyncResponse<*>)
            // Appends every value, null included, straight to target without any handler.
            8 -> (target as MutableCollection<Any?>).add(value)
            9 -> emit(value as BottomSheetValue)
            10 -> emit(value as PermissionState)
            11 -> emit(value as LoadableData<Lifestyle>)
            12 -> emit(value as Vehicle?)
            // Any Number is accepted and widened to Float, so an Int 3 arrives as 3.0f.
            13 -> emit((value as Number).toFloat())
            14 -> updateObriLioVin(value as Vehicle?)
            15 -> emit(value as Quadruple<Vehicle, Int?, Boolean?, Boolean?>)
            16 -> updateChargingPoiVin(value as Vehicle?)
            // Passed uncast, because emitNavigationEvent does its own type check.
            17 -> emitNavigationEvent(value)
            else -> emit((value as Pair<Boolean, User>))
        }
    }

    private suspend fun checkRemoteStopSession(value: AsyncResponse<*>) {
        val viewModel = target as RemoteStopViewModel
        // This version's form (RemoteStopViewModel.init's collector): a found session updates the
        // state with it, none marks the charging session as stopped.
        with(viewModel) {
            // Inside with(viewModel), checkChargingSession, vmState and both update calls resolve
            // against the view model. The AsyncResponse<*> is narrowed to a list of sessions
            // without checking its elements.
            checkChargingSession(
                response = value as AsyncResponse<List<ChargingSession>>,
                onSession = { vmState.updateWithSession(it) },
                onNoActiveSession = { vmState.updateWithNoActiveSession() },
            )
        }
    }

    /**
     * A null state is dropped, so the view model keeps the last state posted to it.
     */
    private suspend fun emit(value: SuAcceptInvitationState?) {
        if (value != null) {
            (target as KeyCreationSUViewModel).mutableViewState.postValue(value)
        }
    }

    private suspend fun emit(value: KeyCreationState?) {
        if (value != null) {
            (target as KeyCreationViewModel).mutableViewState.postValue(value)
        }
    }

    private suspend fun emit(value: ReloadActivityEvent) {
        val viewModel = target as LogoutViewModel
        // The stored base URL is cleared before the reload event is posted, so whatever reacts to
        // the event runs after that clear.
        viewModel.clearStoredBaseUrlDaemon()
        viewModel.logoutReload.post(value)
    }

    private suspend fun emit(value: Pair<Boolean, User>) {
        val daemon = target as AccountStatusUpdateDaemon
        // The first element is the logged-in flag, and the second is the user reported with it.
        val (isLoggedIn, vwUser) = value
        if (isLoggedIn) {
            val currentVwAccount = daemon.getLoginMethod()
            // The previous login method is rewritten only when none is stored or its email
            // differs, so a repeated emission for the same email writes nothing.
            if (currentVwAccount == null || vwUser.email != currentVwAccount.email) {
                daemon.updatePreviousLoginMethod(vwUser)
            }
        } else {
            // A logged-out emission invalidates the previous login method without any email check.
            daemon.invalidatePreviousLoginMethod()
        }
    }

    /**
     * The sheet value is ignored: any change snaps the animatable to 0f at once, with no
     * animation, and stops any animation it was running.
     */
    private suspend fun emit(value: BottomSheetValue) {
        (target as Animatable<Float, AnimationVector1D>).snapTo(0.0f)
    }

    private suspend fun emit(value: AccessStatus) {
        val viewModel = target as LockUnlockViewModel
        // The whole view state is replaced by the mapped status rather than merged with the
        // previous one.
        viewModel._viewState.value = viewModel.mapToLockUnlockViewState(value)
    }

    private suspend fun updateObriLioVin(value: Vehicle?) {
        // A null vehicle leaves the previously set VIN in place.
        if (value != null) {
            val viewModel = target as CatObriLioUseCase
            viewModel.setVinForObriLio(value.vin)
        }
    }

    private suspend fun emit(value: Quadruple<Vehicle, Int?, Boolean?, Boolean?>) {
        val (vehicle, numOfVehicles, logoutSuccess, noVehicleAddedSuccess) = value
        val repository = target as SnowplowAnalyticsRepository
        // Removing the tag first means the add below installs a fresh context under it instead of
        // meeting an existing one, so each emission rebuilds the session context from the four
        // values.
        repository.tracker.globalContexts.remove("lorvenia_session_context")
        repository.tracker.globalContexts.add(
            "lorvenia_session_context",
            GlobalContext(repository.buildContexts(vehicle, numOfVehicles, logoutSuccess, noVehicleAddedSuccess)),
        )
    }

    /**
     * This collector feeds the repository's own state, which is the same state that
     * SubscriptionEventsObserver hands to onSubscriptionEvents.
     */
    private suspend fun emit(value: AsyncResponse<UserSubscription>) {
        (target as SubscriptionRepositoryImpl).state.value = value
    }

    private suspend fun updateChargingPoiVin(value: Vehicle?) {
        if (value != null) {
            val viewModel = target as ChargingPoiViewModel
            // Only a primary user whose enrollment is completed updates vin. Any other role or
            // status, like a null vehicle, leaves the last VIN unchanged.
            if (value.role == Role.PrimaryUser && value.enrollmentStatus == EnrollmentStatus.Completed) {
                viewModel.vin.value = value.vin
            }
        }
    }

    private suspend fun emit(value: Float) {
        val offset = target as MutableState<Point?>
        val point = offset.value
        // Without a point there is nothing to shift, so the value is dropped. Otherwise x moves by
        // value while y is kept; for example, x 10f with value 2.5f becomes 12.5f.
        if (point != null) {
            offset.value = point.copy(x = point.x + value)
        }
    }

    private suspend fun emit(value: Boolean) {
        (target as ChangeCyreTroViewModel).enabled.value = value
    }

    private suspend fun emit(value: PermissionState) {
        val viewState = target as InvitationViewModel
        // The two flags are checked independently. Neither flag set posts nothing, and both set
        // posts ENTER_VTAN and then VTAN_CHECK, so VTAN_CHECK is posted last.
        if (value.grantInProgress) {
            viewState.invitationProcessState.postValue(
                InvitationProcessState(
                    currentState = InvitationProcessStep.ENTER_VTAN,
                    isLoadingVisible = true,
                    requestFocus = false,
                ),
            )
        }
        if (value.confirmInProgress) {
            viewState.invitationProcessState.postValue(
                InvitationProcessState(
                    currentState = InvitationProcessStep.VTAN_CHECK,
                    isLoadingVisible = true,
                    requestFocus = false,
                ),
            )
        }
    }

    private suspend fun emit(value: LoadableData<Lifestyle>) {
        (target as LifestyleCardViewModel).applyToState(value)
    }

    /**
     * The vehicle is stored as given, so a null emission clears it.
     */
    private suspend fun emit(value: Vehicle?) {
        (target as ChargingLocationSettingsViewModel).vehicle = value
    }

    // Counts active presses and focuses: starts increment, ends decrement.
    private suspend fun emit(value: Interaction) {
        val counter = target as MutableIntState
        // Other interaction kinds, such as hover, leave the count unchanged. Ends are not matched
        // to their starts, so the count only stays balanced if each start gets exactly one end.
        if (value is PressInteraction.Press || value is FocusInteraction.Focus) {
            counter.intValue = counter.intValue + 1
        } else if (value is PressInteraction.Release || value is FocusInteraction.Unfocus ||
            value is PressInteraction.Cancel
        ) {
            counter.intValue = counter.intValue - 1
        }
    }

    // The event types are nested in accompanist's private WebViewNavigator.NavigationEvent, so no
    // reference here names them: value is checked against that interface by reflection like the
    // cast it replaces (null or another type throws), events are told apart by JVM class name (all
    // are final), and their properties are read through their public getters.
    private suspend fun emitNavigationEvent(value: Any?) {
        val event = value!!
        // The result of the cast is discarded, because the call serves only as the type check.
        Class.forName(NAVIGATION_EVENT).cast(event)
        val webview = target as WebView

        // A class name outside these seven cases matches nothing, so the event is ignored without
        // error.
        when (event.javaClass.name) {
            "$NAVIGATION_EVENT\$Back" -> webview.goBack()
            "$NAVIGATION_EVENT\$Forward" -> webview.goForward()
            "$NAVIGATION_EVENT\$Reload" -> webview.reload()
            "$NAVIGATION_EVENT\$StopLoading" -> webview.stopLoading()
            "$NAVIGATION_EVENT\$LoadHtml" -> webview.loadDataWithBaseURL(
                event.property("getBaseUrl") as String?,
                event.property("getHtml") as String,
                event.property("getMimeType") as String?,
                event.property("getEncoding") as String?,
                event.property("getHistoryUrl") as String?,
            )
            "$NAVIGATION_EVENT\$LoadUrl" -> webview.loadUrl(
                event.property("getUrl") as String,
                event.property("getAdditionalHttpHeaders") as Map<String, String>,
            )
            "$NAVIGATION_EVENT\$PostUrl" -> webview.postUrl(
                event.property("getUrl") as String,
                event.property("getPostData") as ByteArray,
            )
        }
    }

    /**
     * getMethod finds only public methods, and a missing getter throws NoSuchMethodException.
     * isAccessible is set because the declaring class is private, which would otherwise make the
     * reflective call fail its access check.
     */
    private fun Any.property(getter: String): Any? =
        javaClass.getMethod(getter).apply { isAccessible = true }.invoke(this)

    private companion object {
        // This is the binary name of the nested interface. The escaped dollar keeps Kotlin from
        // reading it as a template, and each case name above appends a further dollar and the
        // event's simple name.
        const val NAVIGATION_EVENT = "com.google.accompanist.web.WebViewNavigator\$NavigationEvent"
    }
}
