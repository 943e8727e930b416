// SuspendLambda is internal to the Kotlin standard library; the merged lambda extends it directly.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.continuations

import android.content.Context
import android.os.Build
import android.view.View
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.gestures.DraggableAnchors
import androidx.compose.material3.DrawerPredictiveBackState
import androidx.compose.material3.DrawerState
import androidx.compose.runtime.MutableState
import androidx.datastore.core.Data
import androidx.datastore.core.State
import androidx.datastore.preferences.core.Preferences
import androidx.media3.common.Player
import androidx.media3.ui.compose.getAttachedPlayer
import androidx.media3.ui.compose.setAttachedPlayer
import bottomnav.BottomNavEventCollector
import bottomnav.BottomNavStateCollector
import app.privorio.http.LogMessageSupplier
import daemonjobs.DaemonJobLambda
import app.coroutines10.SuspendDispatchLambda as SuspendJobLambda
import outlined.Outlined
import salesforce.daemon.DaemonStartLambda
import app.session2.TokenRefreshCollector
import wifilog.ListLogMessage
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.fixedrate.enterprice.KolaWizardEnterPriceUiState
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.fixedrate.enterprice.getEventsLambda5
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.solar.mapToNavRoute
import veltenor.charging.evrovex.logger.ChargeSdkLogType
import veltenor.charging.evrovex.logger.Level
import veltenor.charging.evrovex.logger.log
import veltenor.charging.evrovex.sdk.headless.internal.WhileInForeground
import veltenor.charging.evrovex.sdk.headless.subscription.internal.HeadlessSubscriptionCache
import veltenor.charging.evrovex.sdk.headless.subscription.internal.json
import veltenor.charging.evrovex.sdk.headless.subscription.internal.models.HeadlessSubscriptionGetResponse
import com.daldazo.cat.recommendation.cards.daemon.CalculateRecommendationCardsDaemon
import com.daldazo.domain.app.TrackRequestStatusUseCase
import com.daldazo.domain.legals.GetAllUserLegalTextListUseCase
import com.daldazo.domain.models.legals.UserLegalSettings
import com.daldazo.domain.models.vehicle.Vehicle
import com.daldazo.domain.models.vehicle.status.SingleRequestStatus
import com.daldazo.identitykit.internal.token.TokenRefresher
import com.daldazo.mqtt.daemon.MqttDaemon
import com.daldazo.salesforce.daemons.SalesforceDaemon
import com.daldazo.ui.bottomnav.BottomBarNavigationView
import com.daldazo.ui.bottomnav.BottomNavFragment
import com.daldazo.ui.bottomnav.BottomNavViewModel
import com.daldazo.ui.legals.updates.LegalTextUpdatesViewModel
import com.daldazo.ui.vehicle.garage.GarageViewModel
import com.daldazo.lorvenia.notifications.NotificationHandler
import com.daldazo.lorvenia.plugin.LorveNiaPlugin
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.InternalAPI
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.SharingCommand
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.io.Buffer
import technology.veltenor.cat.pellebex.alvetra.Diagnose
import technology.veltenor.cat.customerfeedbackuivw.vwui.getVwDropdownInputLambda4
import technology.veltenor.cat.genx.wifi.WifiClientManager
import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse
import technology.veltenor.cat.navigation.data.datasource.TorvoRioOperatorsDataSourceImpl
import technology.veltenor.cat.navigation.data.datasource.RouteOptionsDataSourceImpl
import technology.veltenor.cat.navigation.ui.core.data.Poi
import technology.veltenor.cat.navigation.ui.core.map.MapController
import technology.veltenor.cat.navigation.ui.core.map.MapState
import technology.veltenor.cat.navigation.ui.core.poidetails.PoiDetailsViewModel
import technology.veltenor.cat.recommendationcardsui.presentation.RecommendationCardsViewModel
import technology.veltenor.cat.remotediagnosticsui.details.AlveTraDetailsViewModel
import technology.veltenor.cat.remotediagnosticsui.details.AlveTraDetailsViewState
import technology.veltenor.cat.tabteaserui.presentation.NorsaLiaViewModel

/**
 * A single suspend lambda class that carries thirty unrelated two-argument coroutine bodies and
 * picks one by caseId. A caller invokes it with an argument and a continuation. invoke hands both
 * to create, which builds a fresh instance with the same caseId, and then runs that instance's
 * invokeSuspend once with a Unit success result. For most cases create keeps only second and
 * stores the incoming argument in first. For the others it copies both captured values and drops
 * the argument. invokeSuspend casts first and second to the case's types and runs the body, and no
 * shown branch ever reads the result parameter.
 */
class DispatchingSuspendLambda : SuspendLambda, Function2<Any?, Any?, Any?> {
    /**
     * Selects the branch in create, invoke and invokeSuspend, and is fixed for the instance's
     * lifetime; create passes it on unchanged except for values outside 0..28, which all become
     * 29.
     */
    @JvmField
    val caseId: Int

    // Holds either a captured value or the argument handed over by create.
    @JvmField
    var first: Any? = null

    /**
     * The value captured when the lambda is built, such as a daemon, view model or callback;
     * create copies it into every new instance, so one captured value serves every run.
     */
    @JvmField
    val second: Any?

    constructor(first: Any?, second: Any?, completion: Continuation<*>?, caseId: Int) :
        super(2, completion as Continuation<Any?>?) {
        // Arity 2 is passed to SuspendLambda so it matches the Function2 contract the class also
        // implements.
        this.caseId = caseId
        this.first = first
        this.second = second
    }

    /**
     * Used by the cases that take their first value from the invocation argument: first stays null
     * here until create assigns it right after construction.
     */
    constructor(second: Any?, completion: Continuation<*>?, caseId: Int) :
        super(2, completion as Continuation<Any?>?) {
        this.caseId = caseId
        this.second = second
    }

    /**
     * Builds the per-run instance so the receiver is never modified and can be invoked repeatedly;
     * the casts here only check that the captured second value has the type the case expects.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Any caseId outside 0..28 falls to the last branch, which builds a case-29 instance
        // expecting a DrawerState and a DrawerPredictiveBackState.
        return when (caseId) {
            // For example, case 0 keeps the WhileInForeground owner as second and stores the
            // SharingCommand passed to invoke as first.
            0 -> {
                val lambda = DispatchingSuspendLambda(second as WhileInForeground, completion, 0)
                lambda.first = value
                lambda
            }
            1 -> {
                val lambda = DispatchingSuspendLambda(second as CalculateRecommendationCardsDaemon, completion, 1)
                lambda.first = value
                lambda
            }
            2 -> {
                val lambda = DispatchingSuspendLambda(second as State<*>, completion, 2)
                lambda.first = value
                lambda
            }
            3 -> {
                val lambda = DispatchingSuspendLambda(second as Buffer, completion, 3)
                lambda.first = value
                lambda
            }
            // Here the argument is dropped: the new instance gets the same captured pair, so the
            // body sees identical values on every invocation.
            4 -> DispatchingSuspendLambda(first as MutableState<*>, second as Function1<*, *>, completion, 4)
            5 -> {
                val lambda = DispatchingSuspendLambda(second as NotificationHandler, completion, 5)
                lambda.first = value
                lambda
            }
            6 -> {
                val lambda = DispatchingSuspendLambda(second as SalesforceDaemon, completion, 6)
                lambda.first = value
                lambda
            }
            7 -> DispatchingSuspendLambda(
                first as KolaWizardEnterPriceUiState,
                second as androidx.compose.runtime.State<*>,
                completion,
                7
            )
            8 -> DispatchingSuspendLambda(first as String?, second as Function1<*, *>, completion, 8)
            9 -> DispatchingSuspendLambda(first as RecommendationCardsViewModel, second as String, completion, 9)
            10 -> {
                val lambda = DispatchingSuspendLambda(second as WifiClientManager, completion, 10)
                lambda.first = value
                lambda
            }
            // The SingleRequestStatus comes from the captured first value, not from the argument;
            // invoke's CoroutineScope cast has no effect on what the body sees.
            11 -> DispatchingSuspendLambda(first as SingleRequestStatus, second as TrackRequestStatusUseCase, completion, 11)
            12 -> DispatchingSuspendLambda(first as NorsaLiaViewModel, second as Context, completion, 12)
            13 -> DispatchingSuspendLambda(first as View, second as Function2<*, *, *>, completion, 13)
            14 -> {
                val lambda = DispatchingSuspendLambda(second as TokenRefresher, completion, 14)
                lambda.first = value
                lambda
            }
            15 -> {
                val lambda = DispatchingSuspendLambda(second as LorveNiaPlugin, completion, 15)
                lambda.first = value
                lambda
            }
            16 -> {
                val lambda = DispatchingSuspendLambda(second as GarageViewModel, completion, 16)
                lambda.first = value
                lambda
            }
            17 -> {
                val lambda = DispatchingSuspendLambda(second as TorvoRioOperatorsDataSourceImpl, completion, 17)
                lambda.first = value
                lambda
            }
            18 -> {
                val lambda = DispatchingSuspendLambda(second as RouteOptionsDataSourceImpl, completion, 18)
                lambda.first = value
                lambda
            }
            19 -> DispatchingSuspendLambda(first as MapState, second as MapController, completion, 19)
            20 -> {
                val lambda = DispatchingSuspendLambda(second as MqttDaemon, completion, 20)
                lambda.first = value
                lambda
            }
            21 -> DispatchingSuspendLambda(first as AnchoredDraggableState<*>, second as DraggableAnchors<*>, completion, 21)
            22 -> DispatchingSuspendLambda(
                first as HeadlessSubscriptionGetResponse,
                second as HeadlessSubscriptionCache,
                completion,
                22
            )
            23 -> DispatchingSuspendLambda(first as BottomNavFragment, second as BottomBarNavigationView, completion, 23)
            24 -> {
                val lambda = DispatchingSuspendLambda(second as BottomNavViewModel, completion, 24)
                lambda.first = value
                lambda
            }
            25 -> {
                val lambda = DispatchingSuspendLambda(second as LegalTextUpdatesViewModel, completion, 25)
                lambda.first = value
                lambda
            }
            26 -> {
                val lambda = DispatchingSuspendLambda(second as GetAllUserLegalTextListUseCase, completion, 26)
                lambda.first = value
                lambda
            }
            27 -> DispatchingSuspendLambda(first as PoiDetailsViewModel, second as Poi, completion, 27)
            28 -> {
                val lambda = DispatchingSuspendLambda(second as AlveTraDetailsViewModel, completion, 28)
                lambda.first = value
                lambda
            }
            else -> DispatchingSuspendLambda(first as DrawerState, second as DrawerPredictiveBackState, completion, 29)
        }
    }

    /**
     * Runs a case without suspending first. Cases that store the argument cast first to a non-null
     * type in invokeSuspend, so a null argument fails at that cast. Case 16 is the exception,
     * because it casts the Vehicle as nullable.
     */
    override fun invoke(argument: Any?, completion: Any?): Any? {
        return when (caseId) {
            // Each branch casts the argument to the case's input type, builds a fresh instance
            // with create, and calls invokeSuspend directly, so the value it returns becomes the
            // value of invoke.
            0 -> (create(argument as SharingCommand?, completion as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Result.success(Unit))
            1 -> (create(argument as CoroutineScope?, completion as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Result.success(Unit))
            2 -> (create(argument as State<*>?, completion as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Result.success(Unit))
            3 -> (create(argument as ByteWriteChannel?, completion as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Result.success(Unit))
            4 -> (create(argument as CoroutineScope?, completion as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Result.success(Unit))
            5 -> (create(argument as CoroutineScope?, completion as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Result.success(Unit))
            6 -> (create(argument as CoroutineScope?, completion as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Result.success(Unit))
            7 -> (create(argument as CoroutineScope?, completion as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Result.success(Unit))
            8 -> (create(argument as CoroutineScope?, completion as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Result.success(Unit))
            9 -> (create(argument as CoroutineScope?, completion as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Result.success(Unit))
            // Case 10 receives the list that it logs; case 25 below receives the list that it
            // stores.
            10 -> (create(argument as List<*>?, completion as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Result.success(Unit))
            11 -> (create(argument as CoroutineScope?, completion as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Result.success(Unit))
            12 -> (create(argument as CoroutineScope?, completion as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Result.success(Unit))
            13 -> (create(argument as CoroutineScope?, completion as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Result.success(Unit))
            14 -> (create(argument as CoroutineScope?, completion as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Result.success(Unit))
            15 -> (create(argument as CoroutineScope?, completion as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Result.success(Unit))
            16 -> (create(argument as Vehicle?, completion as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Result.success(Unit))
            17 -> (create(argument as Preferences?, completion as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Result.success(Unit))
            18 -> (create(argument as Preferences?, completion as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Result.success(Unit))
            19 -> (create(argument as CoroutineScope?, completion as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Result.success(Unit))
            20 -> (create(argument as CoroutineScope?, completion as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Result.success(Unit))
            21 -> (create(argument as CoroutineScope?, completion as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Result.success(Unit))
            22 -> (create(argument as CoroutineScope?, completion as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Result.success(Unit))
            23 -> (create(argument as CoroutineScope?, completion as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Result.success(Unit))
            24 -> (create(argument as CoroutineScope?, completion as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Result.success(Unit))
            25 -> (create(argument as List<*>?, completion as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Result.success(Unit))
            26 -> (create(argument as UserLegalSettings?, completion as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Result.success(Unit))
            27 -> (create(argument as CoroutineScope?, completion as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Result.success(Unit))
            28 -> (create(argument as Diagnose?, completion as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Result.success(Unit))
            else -> (create(argument as CoroutineScope?, completion as Continuation<*>) as DispatchingSuspendLambda).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Every branch finishes in one call and returns its value directly. The value is Unit, a
     * Boolean, a launched Job or Deferred, or whatever the called function returns.
     */
    @OptIn(InternalAPI::class)
    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (caseId) {
            0 -> {
                val command = first as SharingCommand
                val owner = second as WhileInForeground
                // A non-null tag on the owner wins; only a null tag triggers the class-name
                // fallback below.
                var tag = owner.tag
                val level = Level.Verbose
                // The message goes in as a supplier over the command rather than as a built
                // string.
                val message = LogMessageSupplier(command, 12)
                val type = ChargeSdkLogType.Kitten
                if (tag == null) {
                    tag = owner.javaClass.name
                    // Worked example: a class name "a.b.LoggerKt$run" becomes "a.b.LoggerKt", then
                    // "LoggerKt", then "Logger" after the suffix is removed.
                    val simpleName = tag.substringBefore('$').substringAfterLast('.')
                    // If the stripped name is empty, the tag keeps the full class name instead of
                    // becoming blank.
                    if (simpleName.length != 0) {
                        tag = simpleName.removeSuffix("Kt")
                    }
                }
                log(tag, type, level, null, false, message)
                Unit
            }
            1 -> {
                val scope = first as CoroutineScope
                // Returns the launched Job as the body's result; the captured daemon runs inside a
                // child of the scope passed to invoke.
                scope.launch(
                    block = DaemonJobLambda(second as CalculateRecommendationCardsDaemon, 13) as suspend CoroutineScope.() -> Unit
                )
            }
            2 -> {
                val state = first as State<*>
                // Yields true only when the incoming state is Data and its version does not exceed
                // the captured state's version: versions 3 and 5 give true, 6 and 5 give false,
                // and a non-Data state always gives false.
                state is Data<*> && state.version <= (second as State<*>).version
            }
            3 -> {
                (first as ByteWriteChannel).writeBuffer.transferFrom(second as Buffer)
                Unit
            }
            4 -> {
                // A null from the helper skips the callback, so the callback only ever sees a
                // concrete Int.
                val number = getVwDropdownInputLambda4(first as MutableState<*>)
                if (number != null) {
                    (second as (Int) -> Any?).invoke(number.toInt())
                }
                Unit
            }
            5 -> {
                val scope = first as CoroutineScope
                scope.launch(
                    block = DaemonJobLambda(second as NotificationHandler, 20) as suspend CoroutineScope.() -> Unit
                )
            }
            6 -> {
                val scope = first as CoroutineScope
                val daemon = second as SalesforceDaemon
                // The launches are all started on the one scope passed to invoke, and the body
                // returns the Job from the last launch.
                scope.launch(block = DaemonStartLambda(daemon, 0) as suspend CoroutineScope.() -> Unit)
                // The second job is only started on API level 33 or higher, so older devices run
                // three of the four.
                if (Build.VERSION.SDK_INT >= 33) {
                    scope.launch(block = DaemonStartLambda(daemon, 1) as suspend CoroutineScope.() -> Unit)
                }
                scope.launch(block = DaemonStartLambda(daemon, 2) as suspend CoroutineScope.() -> Unit)
                scope.launch(block = DaemonStartLambda(daemon, 3) as suspend CoroutineScope.() -> Unit)
            }
            7 -> {
                // The events callback runs only after the fixed rate is registered; otherwise the
                // body is a no-op.
                if ((first as KolaWizardEnterPriceUiState).fixedRateRegistered) {
                    getEventsLambda5(second as androidx.compose.runtime.State<*>).invoke()
                }
                Unit
            }
            8 -> {
                val route = first as String?
                if (route != null) {
                    (second as (Any?) -> Any?).invoke(mapToNavRoute(route))
                }
                Unit
            }
            9 -> {
                (first as RecommendationCardsViewModel).trackClickedAnalyticsAction(second as String)
                Unit
            }
            10 -> {
                val items = first as List<*>
                val manager = second as WifiClientManager
                val supplier = ListLogMessage(items, 9)
                // Builds a verbose-level entry tagged "GenX" whose text comes from a supplier over
                // the list passed to invoke.
                val message = LogMessage(
                    "GenX",
                    LogLevel.Verbose,
                    supplier,
                    null,
                    manager.correctedClassFromThisDoNotUse(),
                    Outlined.checkedName("getName(...)")
                )
                LCCLog.log(message)
                Unit
            }
            11 -> {
                val status = first as SingleRequestStatus
                // Only finished statuses are tracked; an unfinished status leaves the use case
                // untouched.
                if (status.isFinished) {
                    (second as TrackRequestStatusUseCase).trackByGroup(status)
                }
                Unit
            }
            12 -> {
                val viewModel = first as NorsaLiaViewModel
                // The view model receives the application context rather than the captured
                // Context, so it does not hold on to that Context itself.
                val applicationContext = (second as Context).applicationContext
                viewModel.onDisplay(applicationContext)
                Unit
            }
            13 -> {
                val view = first as View
                // Does nothing when no player is attached to the view.
                val player = getAttachedPlayer(view)
                if (player != null) {
                    val callback = second as (Player, View) -> Any?
                    if (player.isCommandAvailable(27)) {
                        // The callback runs only when the player reports command 27 as available.
                        callback(player, view)
                    }
                    // The player is detached whenever one was attached, whether or not the
                    // callback ran.
                    setAttachedPlayer(view, null)
                }
                Unit
            }
            14 -> {
                val scope = first as CoroutineScope
                val refresher = second as TokenRefresher
                // The collector runs on the refresher's own dispatcher rather than the scope's
                // default one; the Job is returned.
                scope.launch(
                    refresher.dispatcher,
                    block = TokenRefreshCollector(null, refresher) as suspend CoroutineScope.() -> Unit
                )
            }
            15 -> {
                val scope = first as CoroutineScope
                // Uses async, so the body's result is a Deferred holding the job's outcome rather
                // than a plain Job.
                scope.async(block = SuspendJobLambda(second as LorveNiaPlugin, 7) as suspend CoroutineScope.() -> Any?)
            }
            16 -> {
                val vehicle = first as Vehicle?
                (second as GarageViewModel).currentVin = vehicle?.vin
                Unit
            }
            17 -> {
                val preferences = first as Preferences
                (second as TorvoRioOperatorsDataSourceImpl).toTorvoRioOperators(preferences)
            }
            18 -> {
                val preferences = first as Preferences
                (second as RouteOptionsDataSourceImpl).toRouteOptions(preferences)
            }
            19 -> {
                val mapState = first as MapState
                // The camera moves only when at least one route state exists; an empty map state
                // keeps the current camera.
                if (!mapState.routeStates.isEmpty()) {
                    (second as MapController).updateCameraPosition(mapState.latLngBounds)
                }
                Unit
            }
            20 -> {
                val scope = first as CoroutineScope
                scope.launch(block = SuspendJobLambda(second as MqttDaemon, 21) as suspend CoroutineScope.() -> Unit)
            }
            21 -> {
                (first as AnchoredDraggableState<Any?>).updateAnchors(second as DraggableAnchors<Any?>)
                Unit
            }
            22 -> {
                val response = first as HeadlessSubscriptionGetResponse
                // The response is serialized with the shared json instance and stored as one
                // string under the "headless-subscription" key.
                val encoded = json.encodeToString(HeadlessSubscriptionGetResponse.serializer(), response)
                (second as HeadlessSubscriptionCache).preferences.edit()
                    .putString("headless-subscription", encoded).commit()
            }
            23 -> {
                val fragment = first as BottomNavFragment
                // The view model is told about the currently selected item before
                // navigationPending is cleared, so the flag stays set while the change is being
                // reported.
                fragment.viewModel.onNavigationChanged(null, (second as BottomBarNavigationView).selectedItemId)
                fragment.navigationPending = false
                Unit
            }
            24 -> {
                val scope = first as CoroutineScope
                val viewModel = second as BottomNavViewModel
                // Starts two independent collectors on the scope, one over the view model's state
                // and one over its events; the body returns Unit rather than either Job.
                scope.launch(block = BottomNavStateCollector(viewModel, null) as suspend CoroutineScope.() -> Unit)
                scope.launch(block = BottomNavEventCollector(viewModel, null, 1) as suspend CoroutineScope.() -> Unit)
                Unit
            }
            25 -> {
                (second as LegalTextUpdatesViewModel).bravoVio = first as List<Nothing>
                Unit
            }
            26 -> {
                val settings = first as UserLegalSettings
                (second as GetAllUserLegalTextListUseCase).getLegalTextFlow(settings)
            }
            27 -> {
                (first as PoiDetailsViewModel).intentProvider.mapsPoiIntent(second as Poi)
                Unit
            }
            28 -> {
                val diagnose = first as Diagnose
                val flow = (second as AlveTraDetailsViewModel).state
                // Replaces the whole view state with one built from the new diagnose, whatever the
                // previous state held.
                flow.update { AlveTraDetailsViewState(diagnose) }
                Unit
            }
            else -> {
                // The predictive back state is cleared only once the drawer is closed; an open
                // drawer keeps it.
                if ((first as DrawerState).isClosed) {
                    (second as DrawerPredictiveBackState).clear()
                }
                Unit
            }
        }
    }
}
