/*
 * Packs many unrelated zero-argument actions into one Function0. Each instance stores an integer
 * kind and three untyped values, and invoke casts those values to the types its branch needs and
 * then runs that branch. Branches build objects such as a swipe state, an actions delegate, a map
 * click node or a lazy list item provider. Others format log text, route navigation and deeplinks,
 * launch coroutines, or unregister framework callbacks. Fields are set once in a constructor and
 * read on every call. Kinds 0 to 28 are matched directly, and any other kind takes the final
 * branch. A value of the wrong type fails only at invoke time, at its cast.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.pairing

import android.net.ConnectivityManager
import android.net.Network
import android.net.Uri
import android.net.nsd.NsdServiceInfo
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.gestures.BringIntoViewSpec
import androidx.compose.foundation.gestures.ContentInViewNode
import androidx.compose.foundation.gestures.UpdatableAnimationState
import androidx.compose.foundation.lazy.LazyItemScopeImpl
import androidx.compose.foundation.lazy.LazyListIntervalContent
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap
import androidx.compose.material.SwipeableState
import androidx.compose.material3.DatePickerState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.Season
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.WizardData
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.allMonths
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.updateMonths
import com.google.android.gms.dck.EvreZaFrameworkClient
import com.google.android.gms.maps.GoogleMap
import com.google.maps.android.compose.MapApplier
import com.google.maps.android.compose.MapClickListenerNode
import com.daldazo.appwidget.domain.models.analytics.WidgetEvent
import com.daldazo.domain.models.analytics.PushNotificationEvent
import com.daldazo.domain.models.telvatia.TelvaTiaStatusStep
import com.daldazo.ui.bottomnav.BottomNavViewModel
import com.daldazo.ui.profile.development.telvatia.TelvaTiaDebugFragment
import com.daldazo.ui.utils.DebounceEventsLimiter
import com.daldazo.ui.vehicle.main.VehicleViewModel
import java.time.LocalDate
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import popup.DropdownPopupView
import app.session2.ObserverRegistration
import app.legals.coroutines.ViewModelSuspendLambda
import app.buttons.MessageSupplier
import app.feedback.NavActionHandler
import technology.veltenor.cat.carkeykit.oem.google.data.dck.ConnectionStatusCallback
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.Vehicle
import technology.veltenor.cat.pellebex.VehicleCapabilityWithDataAndActions
import technology.veltenor.cat.pellebex.isNetworkError
import technology.veltenor.cat.pellebex.mobiledevicepairing.MobileDevicePairing
import technology.veltenor.cat.pellebex.ixvazo.model.TripType
import technology.veltenor.cat.genx.ActionFunction
import technology.veltenor.cat.genx.ClientManagerCrossDelegate
import technology.veltenor.cat.genx.GenXError
import technology.veltenor.cat.genx.TransportType
import technology.veltenor.cat.genx.wifi.BonjourDiscoveryManagerImpl
import technology.veltenor.cat.loggerinterface.Logger
import technology.veltenor.cat.network.ConnectivityState
import technology.veltenor.cat.network.getCapabilityName
import technology.cariad.cat.rcc.common.log.TAG
import technology.veltenor.cat.recommendationcardsui.presentation.RenewLicenseViewModel
import technology.veltenor.cat.remotetripstatistics.ui.base.RtsScreen
import technology.veltenor.cat.remotetripstatistics.ui.base.model.NavigationCommand
import technology.veltenor.cat.remotetripstatistics.ui.base.model.InfoModalEntry
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.ralretra.RtsRalreTraScreenContract
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.dashboard.RtsDashboardScreenContract
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.dashboard.RtsDashboardScreenViewModel
import technology.veltenor.cat.tabteaserui.presentation.NorsaLiaState
import technology.veltenor.cat.tabteaserui.presentation.NorsaLiaViewModel
import technology.veltenor.cat.unifiedvehicleinterface.edi.app.common.model.PostResponse
import technology.veltenor.cat.unifiedvehicleinterface.edi.features.common.controls.EDIControl

/**
 * Zero-argument action whose [kind] selects what runs with the captured
 * [message], [resolver] and [disposer] values.
 */
class DispatchLambda : Function0<Any?> {
    /**
     * Selects the branch of invoke. It is a val, so it never changes after construction.
     */
    val kind: Int
    /**
     * These are untyped payloads whose meaning depends on kind. For example, for kind 3 message is
     * the LifecycleOwner, resolver the minimum state and disposer the observer to run.
     */
    val message: Any?
    val resolver: Any?
    val disposer: Any?

    constructor(kind: Int, message: Any?, resolver: Any?, ignored: Any?, disposer: Any?) {
        this.kind = kind
        this.message = message; this.resolver = resolver; this.disposer = disposer
    }

    constructor(message: Any?, resolver: Any?, kind: Int, disposer: Any?) {
        this.kind = kind
        this.message = message; this.resolver = resolver; this.disposer = disposer
    }

    /**
     * Same as the overload above, but with kind last and the disposer required to be a Function1.
     * The stored field is still Any?.
     */
    constructor(message: Any?, disposer: Function1<*, *>, resolver: Any?, kind: Int) {
        this.kind = kind
        this.message = message; this.disposer = disposer; this.resolver = resolver
    }

    constructor(disposer: Function1<*, *>, message: Any?, resolver: Any?, kind: Int) {
        this.kind = kind
        this.disposer = disposer; this.message = message; this.resolver = resolver
    }

    /**
     * Each call re-casts the stored values. Branches that build text or an object return it, kind
     * 24 returns the delegate call's result, and most others end with Unit.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> {
            // Builds the actions delegate from the pairing's own data delegate and id. It adds the
            // captured remaining-action count and a suspend function that yields an error or null.
            val self = message as MobileDevicePairing
            VehicleCapabilityWithDataAndActions.ActionsDelegate(
                self.dataDelegate,
                resolver as Vehicle.RemainingActionsCount,
                disposer as suspend () -> PelleBex.Error?,
                self.id)
        }
        // This is Compose material's SwipeableState. Message is the initial value, resolver the
        // animation spec, and disposer the predicate that can refuse a state change.
        1 -> SwipeableState(
            message,
            resolver as AnimationSpec<Float>,
            disposer as (Any?) -> Boolean)

        2 -> {
            val node = message as ContentInViewNode
            val scroll = resolver as UpdatableAnimationState
            val spec = disposer as BringIntoViewSpec
            // The node's private members are named as Compose declares them (obfuscated v, a, c,
            // z, x, b): the bring-into-view request queue, the viewport size, the focused-child
            // tracking flag and its bounds, and the max-visible check. The private ones (all but
            // the viewport size) are reached by reflection under those names.
            val nodeClass = ContentInViewNode::class.java
            // The queue holder is fetched from the node itself, so removals from its inner
            // MutableVector below act on the node's live queue.
            val requestQueue = nodeClass.getDeclaredField("bringIntoViewRequests")
                .apply { isAccessible = true }.get(node)!!
            val queue = requestQueue.javaClass.getDeclaredField("requests")
                .apply { isAccessible = true }.get(requestQueue) as androidx.compose.runtime.collection.MutableVector<*>
            // isMaxVisible takes the IntSize as its packed Long under its mangled JVM name.
            val isMaxVisible = nodeClass.getDeclaredMethod("isMaxVisible-O0kMr_c", Rect::class.java, Long::class.javaPrimitiveType)
                .apply { isAccessible = true }
            val trackingFocusedChild = nodeClass.getDeclaredField("trackingFocusedChild")
                .apply { isAccessible = true }
            // Walks the queue from its newest end. Each request whose bounds pass isMaxVisible is
            // removed and resumed, and the loop stops at the first that fails, leaving it and
            // every request before it queued. With three requests where only the last two pass,
            // two are resumed and one stays.
            while (queue.isNotEmpty()) {
                val existing = queue.last() as ContentInViewNode.Request
                val rect = existing.currentBounds.invoke() as Rect?
                // Requests without bounds count as satisfied and are resumed too.
                var inView = true
                if (rect != null) {
                    inView = isMaxVisible.invoke(node, rect, node.viewportSize.packedValue) as Boolean
                }
                if (!inView) {
                    break }
                // Removal happens before the resume, so the request is already gone from the queue
                // when its continuation runs.
                val removed = queue.removeAt(queue.size - 1) as ContentInViewNode.Request
                val result = Result.success(Unit)
                removed.continuation.resumeWith(result) }
            // trackingFocusedChild is cleared only when the focused child's bounds pass the same
            // check. A null rect leaves the flag set.
            if (trackingFocusedChild.getBoolean(node)) {
                val rect = nodeClass.getDeclaredMethod("getFocusedChildBounds")
                    .apply { isAccessible = true }.invoke(node) as Rect?
                var inViewAgain = false
                if (rect != null) {
                    inViewAgain = isMaxVisible.invoke(node, rect, node.viewportSize.packedValue) as Boolean
                }
                if (inViewAgain) {
                    trackingFocusedChild.setBoolean(node, false) }
            }
            // Runs after the queue and focus flag are updated, so calculateScrollDelta sees the
            // trimmed queue and the current flag. Its Float result is written into the animation
            // state's value.
            scroll.value = nodeClass.getDeclaredMethod("calculateScrollDelta", BringIntoViewSpec::class.java)
                .apply { isAccessible = true }.invoke(node, spec) as Float
            Unit
        }
        3 -> {
            val state = resolver
            val obs = disposer as () -> Unit
            val lifecycle = message as LifecycleOwner
            // Runs the observer only if the owner's current state is at least the captured one.
            // With STARTED captured, a RESUMED owner runs it and a CREATED one does not.
            if (lifecycle.lifecycle.currentState.isAtLeast(state as Lifecycle.State)) {
                obs.invoke() }
            Unit
        }
        4 -> {
            val seasonState = message as MutableState<Season>
            val monthsState = resolver as MutableState<WizardData>
            val callback = disposer as NavActionHandler
            // The season is reset before updateMonths, so that call reads NONE from seasonState.
            // The callback runs last, after both states hold the reset values.
            seasonState.value = Season.NONE
            monthsState.updateMonths(seasonState.value, allMonths())
            callback.invoke()
            Unit
        }
        5 -> {
            // Builds a log message only. joinToString separates with a comma and space, so
            // addresses a and b appear as "a, b". The service attributes are turned into a map
            // through BonjourDiscoveryManagerImpl.
            val addresses = message as List<*>
            val serviceName = resolver as String
            val service = disposer as NsdServiceInfo
            "onC2PServiceFound(): Cannot retrieve required information for C2PService, addresses = " +
                addresses.joinToString() +
                ", serviceName = " +
                serviceName +
                ", attributes = " +
                with(BonjourDiscoveryManagerImpl) { service.attributesToMap() }
        }
        6 -> {
            val vm = message as RenewLicenseViewModel
            val handleDeeplink = disposer as (Any?) -> Unit
            val state = resolver as State<RenewLicenseViewModel.State>
            // The primary action runs first and the deeplink is read from state afterwards, so the
            // link passed on is whatever the state holds at that moment.
            vm.onPrimaryCta()
            val deeplink = state.value.renewLicense.ctaDeeplink
            handleDeeplink.invoke(deeplink)
            Unit
        }
        7 -> {
            val stateStore = message as State<NorsaLiaViewModel.State>
            val model = resolver as NorsaLiaViewModel
            val handleDeeplink = disposer as (Any?) -> Unit
            val holder = stateStore.value
            val inner = holder.teaser
            // Only a Teaser value opens the teaser and forwards its click action. Any other teaser
            // value makes this branch do nothing.
            if (inner is NorsaLiaState.Teaser) {
                model.onTeaserOpen()
                handleDeeplink.invoke(inner.clickAction)
            }
            Unit
        }
        8 -> {
            val registry = message as ProducerScope<*>
            val dispatcher = resolver as Lifecycle
            val obs = disposer as androidx.lifecycle.LifecycleObserver
            // The registration block is launched in the producer scope on
            // Dispatchers.Main.immediate. It runs at once if already on the main thread and is
            // otherwise dispatched there.
            registry.launch(
                Dispatchers.Main.immediate,
                block = ObserverRegistration(dispatcher, obs, null, 1))
            Unit
        }
        9 -> {
            val view = message as DropdownPopupView
            val dismiss = resolver as () -> Unit
            val direction = disposer as LayoutDirection
            // Forwards the current dismiss callback and layout direction to the popup view.
            view.updateParameters(dismiss, direction)
            Unit
        }
        10 -> {
            val control = resolver as EDIControl<*, *, *>
            val response = disposer as PostResponse
            // Only formats a log line. The target is printed through string concatenation, so a
            // null target shows as null.
            val target = message
            "update(toTarget = " + target + "): response received for " + control.initialControlResponse.uri + ": " + response
        }
        11 -> {
            val registry = message as CoroutineScope
            val dispatcher = resolver as () -> Unit
            val impl = disposer as MutableState<Any?>
            // Launched in the scope's own context, unlike kind 8, which forces the main
            // dispatcher.
            val saved = ViewModelSuspendLambda(dispatcher, impl, null, 5)
            registry.launch(block = saved)
            Unit
        }
        12 -> {
            val obs = message as TelvaTiaDebugFragment
            val status = resolver as TelvaTiaStatusStep
            val impl = disposer as MutableState<Boolean>
            // Applies the chosen status through the fragment's view model, then sets the shared
            // Boolean state to false.
            obs.viewModel.onSetUserIdentificationStatus(status)
            impl.value = false
            Unit
        }
        13 -> {
            val applier = message as MapApplier
            val setter = resolver as Function2<GoogleMap, Any?, Unit>
            // Returns a new click listener node bound to the applier's map. The disposer is passed
            // through untyped as the node's third argument.
            MapClickListenerNode(applier.map, setter, disposer)
        }

        // Kinds 14 to 17 only build log text with the same prefix. They differ in the last item: a
        // Network, the manager's active network, capability names from an int array, or a
        // connectivity state.
        14 -> "Network status: " + (message as String) + " - " + (resolver as String) + " - network: " + (disposer as Network)
        // activeNetwork is queried when invoke runs, not when the lambda is built.
        15 -> "Network status: " + (message as String) + " - " + (resolver as String) + " - activeNetwork: " + (disposer as ConnectivityManager).activeNetwork
        16 -> "Network status: " + (message as String) + " - " + (resolver as String) + " - capability: " + getCapabilityName(disposer as IntArray)
        17 -> "Network status: " + (message as String) + " - " + (resolver as String) + " - status: " + (disposer as ConnectivityState)
        18 -> {
            val state = message as State<LazyListIntervalContent>
            val listState = resolver as LazyListState
            val itemScope = disposer as LazyItemScopeImpl
            val lazyState = state.value
            // The key index map covers the list state's nearest range over the current content,
            // which is read once from the State.
            val keyIndexMap = NearestRangeKeyIndexMap(
                listState.nearestRange,
                lazyState)
            // The list item provider is Compose's LazyListItemProviderImpl (private), named as
            // declared and constructed by reflection.
            Class.forName("androidx.compose.foundation.lazy.LazyListItemProviderImpl")
                .getDeclaredConstructor(
                    LazyListState::class.java,
                    LazyListIntervalContent::class.java,
                    LazyItemScopeImpl::class.java,
                    androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap::class.java,
                )
                .apply { isAccessible = true }
                .newInstance(listState, lazyState, itemScope, keyIndexMap)
        }
        19 -> {
            val callback = disposer as (Any?) -> Unit
            val tripIds = message as List<InfoModalEntry>
            val datePair = resolver as Pair<LocalDate?, LocalDate?>
            // Navigates to a short-term trip screen with the given entries and date range. Either
            // date may be null.
            val trip = RtsScreen.IxvaZo(
                TripType.ShortTerm,
                tripIds,
                datePair.first,
                datePair.second,
                1)
            callback.invoke(NavigationCommand.Navigate(trip))
            Unit
        }
        20 -> {
            val errors = message as List<PelleBex.Error>
            val callback = disposer as (Any?) -> Unit
            val screenState = resolver as RtsRalreTraScreenContract
            // Only the first error decides: a network error pops the back stack, and anything else
            // reruns the initial requests. An empty list makes first() throw
            // NoSuchElementException.
            if (errors.first().isNetworkError()) {
                callback.invoke(NavigationCommand.PopBackStack) } else { screenState.performInitialRequests.invoke() }
            Unit
        }
        21 -> {
            val fragment = message as BottomNavViewModel
            val showPrivacyChanges = resolver as Uri?
            val showTravelGuard = disposer as com.daldazo.domain.models.vehicle.Vehicle?
            val args = fragment.args
            // Push analytics fire only when args and its push type are both present.
            if (args != null) {
                val pushType = args.pushType
                if (pushType != null) {
                    fragment.analytics.invoke(
                        PushNotificationEvent("push_clicked", pushType)) } }
            // args is read again at each step, so a change made by an earlier handler is
            // seen by the later steps.
            val failedArgs = fragment.args
            if (failedArgs != null) {
                val failedRequestId = failedArgs.failedRequestId
                if (failedRequestId != null) {
                    fragment.handleFailedRequest(
                        failedRequestId,
                        fragment.args?.pushType as String) } }
            val widgetArgs = fragment.args
            if (widgetArgs != null && widgetArgs.widgetClicked) {
                fragment.analytics.invoke(WidgetEvent.widgetClicked()) }
            // Exactly one of three routes runs, in priority order. A non-null Uri opens that
            // deeplink; otherwise a non-null URL in args goes to its own handler; otherwise the
            // arguments are handled with the vehicle's VIN, or null when there is no vehicle.
            if (showPrivacyChanges != null) {
                fragment.handleDeeplink(showPrivacyChanges) }
            else if (fragment.args?.salesforceUrl != null) {
                val salesforceUrl = fragment.args?.salesforceUrl!!
                fragment.handleSalesforceDeeplink(salesforceUrl) }
            else {
                val vinResolved = if (showTravelGuard != null) showTravelGuard.vin else null
                fragment.handleArguments(fragment.args, vinResolved) }
            Unit
        }
        22 -> {
            val dismiss = disposer as (Any?) -> Unit
            val ds = message as DatePickerState
            val onConfirm = resolver as (Any?) -> Unit
            // The dialog is dismissed in every case, before anything else. Confirm runs only when
            // a date is selected and receives its epoch milliseconds.
            dismiss.invoke(false)
            val selected: Long? = ds.selectedDateMillis
            if (selected != null) {
                onConfirm.invoke(selected) }
            Unit
        }
        23 -> {
            val key = message as MutableState<String>
            val value = resolver as MutableState<String>
            val items = disposer as MutableState<List<Pair<String, String>>>
            // Adds a row only when both fields are non-blank; a key of x with a value of spaces
            // adds nothing and keeps both fields. The list is replaced with the pair appended at
            // the end, so duplicates are kept, and both fields are cleared only after the list is
            // updated.
            if (key.value.isNotBlank() && value.value.isNotBlank()) {
                val current = items.value
                val entry = Pair(key.value, value.value)
                val updated = current + entry
                items.value = updated
                value.value = ""
                key.value = "" }
            Unit
        }
        // The delegate is passed both as receiver and as first argument, together with the error
        // and transport type.
        24 -> (message as ClientManagerCrossDelegate).let { delegate ->
            delegate.forwardEncounteredError(delegate, resolver as GenXError, disposer as TransportType)
        }

        25 -> {
            val dismiss = disposer as (Any?) -> Unit
            val loadData = message as RtsDashboardScreenContract
            val model = (resolver as State<RtsDashboardScreenViewModel.DashboardScreenState>).value
            // As in kind 20, only the first trip error decides. Here it is read from the dashboard
            // state's current value.
            if (model.tripErrors.first().isNetworkError()) {
                dismiss.invoke(NavigationCommand.PopBackStack) } else { loadData.getLatestData.invoke() }
            Unit
        }
        26 -> {
            val debouncer = message as DebounceEventsLimiter
            val dispatch = disposer as (Any?) -> Unit
            val tile = resolver as VehicleViewModel.VehicleTile.RangeVehicleTile
            // The tile action is wrapped and handed to the debouncer's processEvent rather than
            // dispatched directly. Kind 27 does the same for the climate tile.
            debouncer.processEvent(
                ActionFunction(dispatch, tile, 9) as () -> Unit)
            Unit
        }
        27 -> {
            val debouncer = message as DebounceEventsLimiter
            val dispatch = disposer as (Any?) -> Unit
            val tile = resolver as VehicleViewModel.VehicleTile.ClimateVehicleTile
            debouncer.processEvent(
                ActionFunction(dispatch, tile, 8) as () -> Unit)
            Unit
        }
        28 -> {
            val producerScope = message as ProducerScope<*>
            val evreZaClient = resolver as EvreZaFrameworkClient
            val callback = disposer as ConnectionStatusCallback
            // Logs before and after unregistering. Any Exception from the client is caught and
            // logged as an error, so invoke still returns Unit.
            Logger.d(
                producerScope.TAG,
                message = (MessageSupplier(19) as () -> String))
            try {
                evreZaClient.unregisterConnectionStatusCallback(callback)
                Logger.d(
                    producerScope.TAG,
                    message = (MessageSupplier(20) as () -> String))
            } catch (exception: Exception) {
                Logger.e(
                    producerScope.TAG,
                    message = (MessageSupplier(21) as () -> String))
            }
            Unit
        }
        else -> {
            // Same flow as kind 28, but it removes the event callback identified by the given
            // string.
            val producerScope = message as ProducerScope<*>
            val evreZaClient = resolver as EvreZaFrameworkClient
            val signedFrameworkEventCallback = disposer as String
            Logger.d(
                producerScope.TAG,
                message = (MessageSupplier(25) as () -> String))
            try {
                evreZaClient.unregisterEvreZaEventCallback(signedFrameworkEventCallback)
                Logger.d(
                    producerScope.TAG,
                    message = (MessageSupplier(26) as () -> String))
            } catch (exception: Exception) {
                Logger.e(
                    producerScope.TAG,
                    message = (MessageSupplier(27) as () -> String))
            }
            Unit
        }
    }
}
