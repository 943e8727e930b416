/*
 * Runs one of twenty-nine small suspending bodies chosen by caseIndex, all inside one
 * SuspendLambda subclass. first and second hold the values each body captured, and receiver holds
 * the lambda's receiver or parameter. A caller uses it as a two-argument function: invoke calls
 * create to build a copy for this run, then runs invokeSuspend on that copy. Each branch casts
 * receiver, first and second to the types it needs, so a mismatched caseIndex or argument fails
 * with a ClassCastException. Three private helpers at the end call private text-field members by
 * reflection through their access$ methods for the gesture branches.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.compose.lambdas

import android.content.Context
import android.net.Uri
import android.webkit.CookieManager
import androidx.compose.foundation.gestures.AnchoredDraggableState
import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.datastore.preferences.core.MutablePreferences
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.airbnb.lottie.LottieImageAsset
import technology.veltenor.cat.customerfeedbackuivw.contactdetails.input.findCountryForNumber
import technology.veltenor.cat.navigation.ui.core.utils.toLatLng
import veltenor.charging.evrovex.common.presentation.image.fetchImage
import androidx.navigation.compose.DialogNavigator
import app.background.DispatchingLambda
import app.dispatch7.InvalidatingComposeView
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.text.input.internal.selection.TextToolbarState
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import veltenor.charging.evrovex.common.presentation.image.NetworkImageRequest
import veltenor.charging.evrovex.kitten.kola.presentation.onboarding.KolaWizardOnboardingUiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.PrideTiaUiState
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.addchargingcard.PrivorioAddZendaVoUiState
import veltenor.charging.evrovex.logger.ChargeSdkLogType
import veltenor.charging.evrovex.logger.Level
import veltenor.charging.evrovex.logger.log
import com.airbnb.lottie.LottieComposition
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.compose.clustering.ComposeUiClusterRenderer
import com.daldazo.domain.legals.GetLegalTextUpdatesUseCase
import com.daldazo.domain.legals.GetUserLegalTextListUseCase
import com.daldazo.domain.legals.HasLegalTextUpdatesUseCase
import com.daldazo.domain.models.legals.LegalText
import com.daldazo.domain.models.legals.LegalTextService
import com.daldazo.domain.models.legals.UserLegalSettings
import com.daldazo.ui.design.preview.domain.ObserveNavigationEventUseCase
import com.daldazo.ui.design.preview.system.common.NavigationDelegate
import com.daldazo.ui.legals.consents.locales.ChangeLocaleViewModel
import com.daldazo.ui.map.filters.MapFilterItem
import com.daldazo.ui.map.filters.MapFilterViewModel
import com.daldazo.ui.selection.switchstatus.SwitchStatusState
import com.daldazo.ui.web.WebViewModel
import io.ktor.serialization.kotlinx.json.argumentTypeInfo
import io.ktor.serialization.kotlinx.serializerForTypeInfo
import io.ktor.util.reflect.TypeInfo
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.jvm.javaio.toInputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeToSequence
import okhttp3.OkHttpClient
import org.altbeacon.beacon.Region
import technology.veltenor.cat.beaconscanner.BeaconScannerImpl
import technology.veltenor.cat.carkeykit.common.ManufacturerIdentifier
import technology.veltenor.cat.carkeykitui.api.PairingParams
import technology.cariad.cat.carkeykitui.api.navigateToCarKeyKitEntryScreen
import technology.cariad.cat.customerfeedbackui.api.Country
import technology.veltenor.cat.genx.GenXError
import technology.veltenor.cat.genx.keyexchange.KeyExchangeManager
import technology.veltenor.cat.navigation.domain.routing.RoutePoint
import technology.veltenor.cat.navigation.ui.core.MainViewModel
import technology.veltenor.cat.navigation.ui.core.map.MapController
import technology.veltenor.cat.navigation.ui.core.map.MapState
import technology.veltenor.cat.persistence.minusAssign
import technology.veltenor.cat.persistence.objectPreferencesKey
import technology.veltenor.cat.telemetry.persistence.DataStoreLogRecordPersistence
import technology.veltenor.cat.telemetry.persistence.DataStoreSpanPersistence

/**
 * A coroutine continuation for several small suspending lambdas.
 * The body that runs is selected by caseIndex.
 */
@Suppress("UNCHECKED_CAST", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
internal class SwitchedSuspendLambda(
    receiver: Any?,
    val first: Any?,
    val second: Any?,
    completion: Continuation<Any?>?,
    val caseIndex: Int,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * Holds the receiver for one run. It is the argument given to create for the receiver-taking
     * cases, null when built through the secondary constructors, and otherwise carried over from
     * the instance create was called on.
     */
    var receiver: Any?

    init {
        this.receiver = receiver
    }

    /**
     * Builds an instance with no receiver yet. For the receiver-taking cases, the receiver arrives
     * later through create.
     */
    constructor(first: Any?, second: Any?, completion: Continuation<Any?>?, caseIndex: Int) :
        this(null, first, second, completion, caseIndex)

    /**
     * Takes second first and a PointerInputScope as first, then stores them in the primary order.
     * The typed PointerInputScope parameter keeps this overload distinct from the one above.
     */
    constructor(second: Any?, first: PointerInputScope, completion: Continuation<Any?>?, caseIndex: Int) :
        this(null, first, second, completion, caseIndex)

    /**
     * Returns a fresh instance that keeps first, second and caseIndex. For example, create(scope,
     * k) on a case-0 instance gives a copy whose receiver is scope, while a case-1 copy keeps the
     * existing receiver and ignores scope. Casting value to Result for case 14 throws if something
     * else is passed.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        when (caseIndex) {
            // cases that take the parameter as their receiver
            0, 3, 9, 11, 17, 18, 21, 22, 23, 24, 26 -> SwitchedSuspendLambda(value, first, second, completion as Continuation<Any?>, caseIndex)
            // case 14 takes a Result and keeps its value, or null on failure
            14 -> SwitchedSuspendLambda((value as Result<*>).getOrNull(), first, second, completion as Continuation<Any?>, caseIndex)
            // the remaining cases keep the current receiver
            else -> SwitchedSuspendLambda(receiver, first, second, completion as Continuation<Any?>, caseIndex)
        }

    /**
     * p1 is the lambda's parameter and p2 its continuation. The copy is started with a success of
     * Unit because nothing has run yet, and whatever invokeSuspend returns becomes this call's
     * result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as SwitchedSuspendLambda).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows a failure passed in as the resume value. No branch calls a suspend function
        // directly, so every branch returns its result in a single pass.
        result.getOrThrow()
        val g = first
        val h = second
        when (caseIndex) {
            0 -> {
                // Both collectors start UNDISPATCHED, so each one runs on the current thread until
                // its first suspension before launch returns. Only the second Job is returned.
                val f = receiver as CoroutineScope
                val start = CoroutineStart.UNDISPATCHED
                val scope = g as PointerInputScope
                val observer = h as TextDragObserver
                f.launch(start = start, block = TextDragCollector(scope, observer, null, 1))
                return f.launch(start = start, block = TextDragCollector(scope, observer, null, 2))
            }
            1 -> {
                val f = receiver as MapFilterViewModel
                // The charging list is assigned before the combustion list, so anything observing
                // both values sees the charging update first.
                f.chargingFilterItemsData.value = g as List<MapFilterItem>
                f.combustionFilterItemsData.value = h as List<MapFilterItem>
                return Unit
            }
            2 -> {
                val f = receiver as KolaWizardOnboardingUiState
                // The state's current lambda in h runs before g, and only when the electric plan
                // is selected. Otherwise nothing runs.
                if (f.isAddElectricPlanSelected) {
                    (h as State<() -> Unit>).value.invoke()
                    (g as Function0<Unit>).invoke()
                }
                return Unit
            }
            3 -> {
                val client = g as OkHttpClient
                val request = h as NetworkImageRequest
                // safeFetchImage's IO body in this version (NetworkImageKt): any Throwable from
                // fetchImage is handed back as a failed Result (fetchImage logs a failed response
                // itself), so the caller must check the Result.
                val res = runCatching { fetchImage(client, request) }
                // The result is a Result and never a thrown exception, so failures reach the
                // caller as values rather than cancelling it.
                return res
            }
            4 -> {
                val f = receiver as PrideTiaUiState
                // isFinished takes priority: when both flags are set, only g's lambda runs. When
                // neither is set, nothing runs. The lambda is read from the State at call time, so
                // the latest one is used.
                if (f.isFinished) {
                    (g as State<() -> Unit>).value.invoke()
                } else if (f.isCancelingOnboarding) {
                    (h as State<() -> Unit>).value.invoke()
                }
                return Unit
            }
            5 -> {
                val f = receiver as PrivorioAddZendaVoUiState
                // Completion takes priority over canceling, in the same way as the onboarding
                // branch above.
                if (f.userCompletedAddZendaVo) {
                    (g as State<() -> Unit>).value.invoke()
                } else if (f.isCancelingAddZendaVo) {
                    (h as State<() -> Unit>).value.invoke()
                }
                return Unit
            }
            6 -> {
                // Only regions in the receiver set but not in g are started. For example, receiver
                // {A, B, C} minus [B] starts monitoring A and C. An empty result starts nothing.
                val regions = (receiver as Set<Region>).minus(g as Iterable<Region>)
                val impl = h as BeaconScannerImpl
                regions.forEach { impl.getBeaconManager().startMonitoring(it) }
                return Unit
            }
            7 -> {
                val text = (g as MutableState<String>).value
                val digits = StringBuilder()
                // Keeps a leading plus and every digit. For example, "+49 (0) 171" becomes
                // "+490171", and "0+1" becomes "01" because a plus is kept only at index 0.
                text.forEachIndexed { index, char ->
                    if ((index == 0 && char == '+') || char.isDigit()) {
                        digits.append(char)
                    }
                }
                val match = findCountryForNumber(digits.toString(), receiver as List<Country>)
                // When no country matches, the selected country in h is left as it was, so a
                // partial number does not clear an earlier choice.
                if (match != null) {
                    (h as MutableState<Country?>).value = match.first
                }
                return Unit
            }
            8 -> {
                val f = receiver as KeyExchangeManager
                // The failure is reported with the id in g and the error in h before
                // releaseResources runs.
                f.failKeyExchange(g as String, h as GenXError)
                f.releaseResources()
                return Unit
            }
            9 -> {
                val f = receiver as CoroutineScope
                val node = h as TextFieldDecoratorModifierNode
                // The selection state is read once from the node, and the receiver-scoped calls
                // below resolve against it through with.
                val selectionState = node.textFieldSelectionState
                val scope = g as PointerInputScope
                // The decorator node's pointer input (the library's body): touch mode, tap gestures
                // (focus request, keyboard shown or input session started) and selection gestures.
                // One focus-request lambda is shared by the second and third collectors. All three
                // start UNDISPATCHED on the current thread.
                @Suppress("UNCHECKED_CAST")
                val requestFocus = DispatchingLambda(selectionState, node, 3) as () -> Unit
                val start = CoroutineStart.UNDISPATCHED
                with(selectionState) {
                    f.launch(start = start) { scope.detectTouchMode() }
                    f.launch(start = start) {
                        scope.detectTextFieldTapGestures(
                            interactionSource = node.interactionSource,
                            requestFocus = requestFocus,
                            showKeyboard = { showKeyboardOrStartInput(node) },
                        )
                    }
                    f.launch(start = start) { scope.textFieldSelectionGestures(requestFocus) }
                }
                return Unit
            }
            10 -> {
                (receiver as MainViewModel).storeRouteStartAndDestination(g as RoutePoint, h as RoutePoint)
                return Unit
            }
            11 -> {
                val f = receiver as CoroutineScope
                val start = CoroutineStart.UNDISPATCHED
                val state = h as TextFieldSelectionState
                val scope = g as PointerInputScope
                // The cursor handle's gestures (the library's cursorHandleGestures body): touch mode,
                // the handle drag (a private suspend member, reached through its accessor) and a tap
                // that toggles the cursor toolbar. Only the Job of the last one is returned.
                f.launch(start = start) { with(state) { scope.detectTouchMode() } }
                f.launch(start = start) { detectCursorHandleDragGestures(state, scope) }
                // Returning this Job lets the caller hold the tap detector. The touch-mode and
                // drag Jobs are held only by the scope f.
                return f.launch(start = start) {
                    scope.detectTapGestures(onTap = { toggleCursorToolbar(state) })
                }
            }
            12 -> {
                val input = receiver as ByteReadChannel
                val stream = input.toInputStream()
                val typeInfo = g as TypeInfo
                val json = h as Json
                // argumentTypeInfo takes the type's first type argument, so the serializer built
                // here is for each element rather than for the whole sequence type.
                val serializer = json.serializersModule.serializerForTypeInfo(typeInfo.argumentTypeInfo())
                // The sequence decodes elements lazily from the stream as it is iterated, so the
                // channel is read only when the caller consumes the sequence.
                return json.decodeToSequence(stream, serializer as DeserializationStrategy<Any?>)
            }
            13 -> {
                val context = g as Context
                val composition = receiver as LottieComposition
                // For each image asset, the base64 decode is tried first, then the asset load
                // using context and h.
                // lottie-compose's maybeDecodeBase64Image and maybeLoadImageFromAsset are private;
                // they are called by reflection under their declared names.
                val lottie = Class.forName("com.airbnb.lottie.compose.RememberLottieCompositionKt")
                // Both methods are looked up once per run, before the loop. Class.forName or
                // getDeclaredMethod throws if the class or method is not found.
                val decodeBase64 = lottie.getDeclaredMethod("maybeDecodeBase64Image", LottieImageAsset::class.java)
                    .apply { isAccessible = true }
                val loadFromAsset = lottie
                    .getDeclaredMethod("maybeLoadImageFromAsset", Context::class.java, LottieImageAsset::class.java, String::class.java)
                    .apply { isAccessible = true }
                // Both loaders are called for every asset, base64 first, and their return values
                // are discarded. An empty images map makes no calls.
                composition.images.values.forEach { asset ->
                    decodeBase64.invoke(null, asset)
                    loadFromAsset.invoke(null, context, asset, h as String)
                }
                return Unit
            }
            14 -> {
                val texts = receiver as List<LegalText>?
                if (texts != null) {
                    // The same list object is appended to and then assigned to consentedBravoVio
                    // after each add, so the state ends up holding every text's service. An empty
                    // or null text list leaves the state untouched.
                    val list = g as ArrayList<LegalTextService>
                    val model = h as ChangeLocaleViewModel
                    texts.map { list.add(it.service); model.consentedBravoVio.value = list; Unit }
                }
                return Unit
            }
            15 -> {
                val navController = receiver as NavHostController
                navController.navigateToCarKeyKitEntryScreen(
                    PairingParams(
                        g as String,
                        h as ManufacturerIdentifier,
                    ),
                )
                return Unit
            }
            16 -> {
                // departurePoint is read twice from the same state object.
                val state = receiver as MapState
                val hasZoomed = h as MutableState<Boolean>
                val mapKtLambda4 = hasZoomed.value
                // hasZoomed makes this a one-time move. The first run with a departure point moves
                // the camera and sets the flag, so later runs skip even if the point changes. A
                // null point leaves the flag false, so a later run can still move.
                if (!mapKtLambda4 && state.departurePoint != null) {
                    (g as MapController).moveToPoint(state.departurePoint.toLatLng())
                    hasZoomed.value = true
                }
                return Unit
            }
            17 -> {
                val preferences = receiver as MutablePreferences
                g as DataStoreLogRecordPersistence
                // The persistence's key for an id is objectPreferencesKey(id, 1) (its private
                // asPreferencesKey), built here the same way; the tree's minusAssign extension
                // removes its entry.
                preferences.minusAssign(objectPreferencesKey<Any?>(h as String, 1))
                return Unit
            }
            18 -> {
                val preferences = receiver as MutablePreferences
                g as DataStoreSpanPersistence
                // The span persistence keys each id with objectPreferencesKey(id, 1).
                preferences.minusAssign(objectPreferencesKey<Any?>(h as String, 1))
                return Unit
            }
            19 -> {
                val state = receiver as SwitchStatusState
                // The callback fires only when the switch is not mid-transition. It receives the
                // anchored state's settled value and false.
                if (SwitchStatusState.TurningOn != state && SwitchStatusState.TurningOff != state) {
                    val onSwitchStatusChange = g as Function2<Any?, Any?, Any?>
                    val anchors = h as AnchoredDraggableState<*>
                    onSwitchStatusChange.invoke(anchors.settledValue, false)
                }
                return Unit
            }
            20 -> {
                @Suppress("UNCHECKED_CAST")
                val renderer = g as ComposeUiClusterRenderer<ClusterItem>
                @Suppress("UNCHECKED_CAST")
                val key = receiver as ComposeUiClusterRenderer.ViewKey<ClusterItem>
                // Only Cluster and Item keys are handled. A null marker leaves no icon to update.
                val marker: Marker? = when (key) {
                    is ComposeUiClusterRenderer.ViewKey.Cluster -> renderer.getMarker(key.cluster)
                    is ComposeUiClusterRenderer.ViewKey.Item -> renderer.getMarker(key.item)
                }
                // Clusters and items both get their icon from the renderer's drawing of the view in h.
                marker?.setIcon(renderer.renderViewToBitmapDescriptor(h as InvalidatingComposeView))
                return Unit
            }
            21 -> {
                val settings = receiver as UserLegalSettings
                return (g as GetLegalTextUpdatesUseCase).getLegalTextFlow(h as Set<*>, settings)
            }
            22 -> {
                val settings = receiver as UserLegalSettings
                return (g as GetUserLegalTextListUseCase).getLegalTextFlow(h as Set<*>, settings)
            }
            23 -> {
                val settings = receiver as UserLegalSettings
                return (g as HasLegalTextUpdatesUseCase).getLegalTextFlow(h as Set<*>, settings)
            }
            24 -> {
                val f = receiver as CoroutineScope
                NavigationDelegate.observeNavigation(f, g as NavHostController, h as ObserveNavigationEventUseCase)
                return Unit
            }
            25 -> {
                // The receiver State is read once here, so the loop iterates a single snapshot of
                // its entries.
                val destinations = (receiver as State<*>).value as Iterable<NavBackStackEntry>
                val navigator = g as DialogNavigator
                val visibleEntries = h as SnapshotStateList<NavBackStackEntry>
                destinations.forEach { destination ->
                    if (!(navigator.backStack.value as List<*>).contains(destination) && !visibleEntries.contains(destination)) {
                        navigator.onTransitionComplete(destination)
                    }
                }
                return Unit
            }
            26 -> {
                val url = g as Uri
                val model = h as WebViewModel
                // Any exception in this block is caught and dropped. That includes the one thrown
                // when getCookie returns null and SSO is required. The branch returns Unit in
                // every case.
                kotlin.runCatching {
                    val urlString = url.toString()
                    val cookies = CookieManager.getInstance().getCookie(urlString)
                    // Cookies are saved only when the screen's arguments require SSO. Otherwise
                    // they are read but not stored.
                    if (model.args.requiresIdKitSso) {
                        model.saveCookiesUseCase.saveCookie(urlString, cookies!!)
                    }
                }
                return Unit
            }
            27 -> {
                val f = receiver as veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.PrideTiaUiState
                // Same rule as case 4, applied to the other package's onboarding state: finished
                // wins over canceling.
                if (f.isFinished) {
                    (g as State<() -> Unit>).value.invoke()
                } else if (f.isCancelingOnboarding) {
                    (h as State<() -> Unit>).value.invoke()
                }
                return Unit
            }
            else -> { // case 28
                val f = receiver as veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.addchargingcard.PrivorioAddZendaVoUiState
                // Same rule as case 5 for the other package's state. This else branch also
                // receives any caseIndex outside 0 to 27, which then fails the cast unless the
                // receiver has this type.
                if (f.userCompletedAddZendaVo) {
                    (g as State<() -> Unit>).value.invoke()
                } else if (f.isCancelingAddZendaVo) {
                    (h as State<() -> Unit>).value.invoke()
                }
                return Unit
            }
        }
    }
}

/** The decorator node's keyboard request: show the keyboard of a running input session, else start one from the tap. */
private fun showKeyboardOrStartInput(node: TextFieldDecoratorModifierNode) {
    // Each member is reached through a static access$ method that takes the node as its first
    // argument, so invoke is called with a null target.
    val owner = TextFieldDecoratorModifierNode::class.java
    val inputSessionJob = owner.getMethod("access\$getInputSessionJob\$p", owner).invoke(null, node)
    // A non-null input session job means a session is running, so only the keyboard is shown.
    // Otherwise a session is started with true.
    if (inputSessionJob != null) {
        (owner.getMethod("access\$requireKeyboardController", owner).invoke(null, node)
            as androidx.compose.ui.platform.SoftwareKeyboardController).show()
    } else {
        owner.getMethod("access\$startInputSession", owner, Boolean::class.javaPrimitiveType).invoke(null, node, true)
    }
}

/** TextFieldSelectionState's private cursor-handle drag detection, through its synthetic accessor. */
private suspend fun detectCursorHandleDragGestures(state: TextFieldSelectionState, scope: PointerInputScope): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation ->
        val owner = TextFieldSelectionState::class.java
        // The accessor receives the coroutine's continuation directly. Its return value is either
        // the finished result or the suspension marker, and in the second case it resumes later
        // through that continuation.
        owner.getMethod(
            "access\$detectCursorHandleDragGestures", owner, PointerInputScope::class.java, Continuation::class.java,
        ).invoke(null, state, scope, continuation)
    }

/** A tap on the cursor handle shows the cursor toolbar, or hides it when it is shown. */
private fun toggleCursorToolbar(state: TextFieldSelectionState) {
    // The toggle reads the toolbar state and writes it back through the same pair of accessors.
    val owner = TextFieldSelectionState::class.java
    val current = owner.getMethod("access\$getTextToolbarState", owner).invoke(null, state)
    // Cursor becomes None, and every other state becomes Cursor. For example, a tap while the
    // toolbar shows Selection switches it to Cursor.
    owner.getMethod("access\$setTextToolbarState", owner, TextToolbarState::class.java).invoke(
        null, state, if (current == TextToolbarState.Cursor) TextToolbarState.None else TextToolbarState.Cursor,
    )
}
