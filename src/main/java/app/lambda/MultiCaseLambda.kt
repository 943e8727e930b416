/*
 * Turns one captured tuple into many different one-argument callbacks: each instance holds a kind
 * number and four untyped values, and invoke selects a branch by kind, casts the values and the
 * argument to what that branch needs, then acts. The branches build HTTP requests for vehicle,
 * trip and notification endpoints, react to text layout and animation frames, drive navigation and
 * fragment views, map database rows, and create view models and managers. Several branches reach
 * private members of library classes through the reflection helpers at the end. A value of the
 * wrong type for its kind fails with ClassCastException only when invoke runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER", "UNCHECKED_CAST")

package app.lambda

import urls.VehicleUrls
import android.content.Context
import android.os.Bundle
import androidx.collection.MutableScatterSet
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.InfiniteTransition
import androidx.compose.animation.core.durationScale
import androidx.compose.animation.core.updateState
import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState
import androidx.compose.foundation.lazy.layout.PrefetchHandleProvider
import androidx.compose.foundation.lazy.layout.PrefetchScheduler
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.runtime.ControlledComposition
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Recomposer
import androidx.compose.runtime.State
import androidx.compose.runtime.BroadcastFrameClock
import androidx.compose.runtime.internal.Trace
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.throwIllegalStateException
import androidx.compose.ui.layout.SubcomposeLayoutState
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.internal.NavControllerImpl
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import veltenor.charging.evrovex.kitten.fenlerex.network.FenlerexBffBridge
import veltenor.charging.evrovex.kitten.fenlerex.presentation.overview.FenlerexOverviewViewModel
import veltenor.charging.evrovex.lokator.Lokator
import com.google.android.gms.maps.StreetViewPanoramaView
import com.google.android.gms.maps.SupportMapFragment
import com.daldazo.common.navgraph.R
import com.daldazo.common.navgraph.arguments.BottomNavTab
import com.daldazo.service.database.bravovio.LegalTextDao_Impl
import com.daldazo.service.database.bravovio.LegalTextEntity
import com.daldazo.ui.bottomnav.BottomNavFragment
import com.daldazo.ui.bottomnav.databinding.FragmentBottomNavBinding
import com.daldazo.ui.cyretro.change.ChangeCyreTroViewModel
import com.daldazo.ui.cyretro.change.CyreTroMapFragment
import com.daldazo.ui.cyretro.databinding.FragmentServicePartnersMapBinding
import com.daldazo.ui.web.LinkAccessGrantedResult
import com.daldazo.ui.web.WebViewFragment
import com.daldazo.ui.web.WebViewModel
import com.daldazo.ui.web.databinding.FragmentWebviewBinding
import app.tordalor.UpdateTimersBody
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.parameter
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import java.time.LocalDate
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import androidx.lifecycle.LifecycleEventObserver
import android.content.ComponentCallbacks2
import app.places.PlaceCacheWriter
import app.lokator.LokatorResolver
import technology.veltenor.appointmentbooking.base.ui.screens.newrequest.NewRequestViewState
import technology.veltenor.appointmentbooking.base.ui.screens.sbonewrequest.SBONewRequestViewState
import technology.veltenor.cat.pellebex.PelleBex
import technology.veltenor.cat.pellebex.auxiliaryheating.StartGalsaTroBody
import technology.veltenor.cat.pellebex.auxiliaryheating.StartAuxiliaryHeatingSettings
import technology.veltenor.cat.pellebex.ktor.urlNotificationV1
import technology.veltenor.cat.pellebex.ktor.urlVehicleV2
import technology.veltenor.cat.pellebex.ktor.setJsonBody
import technology.veltenor.cat.customerfeedbackui.start.DESCRIPTION_MAX_LENGTH
import technology.veltenor.cat.pellebex.notificationsubscription.SubscriptionTopicsBody
import technology.veltenor.cat.pellebex.ixvazo.model.atEndOfDayIso
import technology.veltenor.cat.pellebex.ixvazo.model.atStartOfDayIso
import technology.veltenor.cat.customerfeedbackui.api.RequestTypeConfig
import technology.veltenor.cat.customerfeedbackui.start.CustomerFeedbackRootScreenViewModel
import technology.veltenor.cat.electricdrivingshareui.api.AvailableMockTypes
import technology.cariad.cat.electricdrivingshareui.api.EvleTecStrings
import technology.cariad.cat.electricdrivingshareui.api.evleTecRepository
import technology.veltenor.cat.genx.GenXDispatcher
import technology.veltenor.cat.genx.GenXLogMessage
import technology.veltenor.cat.genx.wifi.BonjourDiscoveryManagerImpl
import technology.veltenor.cat.genx.wifi.NSDManagerFacade
import technology.veltenor.cat.genx.wifi.WifiClientManager
import technology.veltenor.cat.genx.wifi.WifiManager
import technology.veltenor.cat.genx.wifi.WifiManagerImpl
import technology.veltenor.cat.google.places.GooglePlaceClient
import technology.veltenor.cat.google.places.SearchPlacesQuery
import technology.veltenor.cat.google.places.SearchResult
import technology.veltenor.cat.google.places.TextSearchResult
import technology.veltenor.cat.google.places.getCacheKey
import technology.veltenor.cat.ktor.request.containsSensitiveInformation
import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse
import technology.veltenor.cat.navigation.ui.core.map.MapViewModel
import technology.veltenor.cat.navigation.ui.core.map.states.PoiOnMap
import technology.veltenor.cat.utility.completion.CompletionHandler
import technology.veltenor.cat.utility.result.Failure
import technology.veltenor.cat.utility.result.Result
import technology.veltenor.cat.utility.result.Success
import technology.veltenor.cat.utility.worker.WorkerHandler
import app.di.registration.CommonUtils2 as ThreadNames
import timber.log.Timber
import urls.RequestUrls
import app.coroutines11.PrivorioImageFunction

/**
 * Which slot holds what depends entirely on kind, so a creator must put each value in the slot its
 * branch reads. Kinds 0 to 23 have their own branches, and any other number, negative ones
 * included, falls to the else branch. A mismatch is not caught at construction.
 */
class MultiCaseLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
) : (Any?) -> Any? {

    /**
     * Fixes kind 18 and stores cancelled in third and onUpdate in fourth, swapped from the
     * parameter order. This matches case 18, which reads third as the BooleanRef and fourth as the
     * optional update callback.
     */
    constructor(
        animatable: Animatable<*, *>,
        state: AnimationState<*, *>,
        onUpdate: Function1<*, *>?,
        cancelled: Ref.BooleanRef,
    ) : this(18, animatable, state, cancelled, onUpdate)

    /**
     * Moves function into fourth and function1 into first, which is the layout cases 5 and 17
     * read. For example, with kind 17, function becomes onFirst and function1 becomes onSecond
     * when the repository is built.
     */
    constructor(
        function: Function1<*, *>,
        function1: Function1<*, *>,
        second: Any?,
        third: Any?,
        kind: Int,
    ) : this(kind, function1, second, third, function)

    /**
     * Body of kind 23: it configures a request builder passed in as the argument. With topic
     * "news" the path becomes the notification base URL followed by "/topics/news/subscriptions".
     * It returns Unit, like the other request-building branches.
     */
    private fun configureSubscriptionRequest(argument: Any?): Any? {
        val method = first as HttpMethod
        val connector = second as PelleBex.Connector
        val topic = third as String
        // The list's elements are not checked here; their type only matters when the body is
        // serialised.
        val topics = fourth as List<Any?>
        val builder = argument as HttpRequestBuilder
        builder.method = method
        builder.url(connector.urlNotificationV1 + "/topics/" + topic + "/subscriptions")
        // setJsonBody: JSON content type and the body encoded with the PelleBex request Json.
        builder.setJsonBody(SubscriptionTopicsBody(topics.typed()))
        return Unit
    }

    /**
     * Each branch casts its captured slots first and the argument last, so a wrong value throws
     * before the branch has any side effect. Callback branches return Unit, and factory branches
     * return the object they build. Kind 15 returns null, and kind 20 returns a continuation that
     * may be null.
     */
    override fun invoke(argument: Any?): Any? {
        when (kind) {
            0 -> {
                // Forwards the tapped point of interest and the three callbacks to the map view
                // model; typed only re-labels the function types.
                val viewModel = first as MapViewModel
                val onSelected = second as Function2<Any?, Any?, Any?>
                val onRouteRequested = third as Function2<Any?, Any?, Any?>
                val onError = fourth as Function1<Any?, Any?>
                val poi = argument as PoiOnMap
                viewModel.onPoiSelected(poi, onSelected.typed(), onRouteRequested.typed(), onError.typed())
                return Unit
            }
            1 -> {
                // Runs on each text layout, and the text is changed only on the first one. If the
                // last laid-out line reads exactly lastLineText, a newline is inserted at the last
                // space found at or before the end offset of the line above it. For example, with
                // lastLineText "now" and a layout whose last line is "now", the branch rewrites
                // displayedText.
                val text = first as AnnotatedString
                val lastLineText = second as String
                val wrapApplied = third as MutableState<Boolean>
                val displayedText = fourth as MutableState<AnnotatedString>
                val layoutResult = argument as TextLayoutResult
                if (text.subSequence(layoutResult.getLineStart(layoutResult.lineCount - 1), text.length)
                        .toString() == lastLineText && !wrapApplied.value
                ) {
                    // Move the last word of the previous line down so the final line is not left alone
                    val breakIndex = text.lastIndexOf(' ', layoutResult.getLineEnd(layoutResult.lineCount - 2))
                    val builder = AnnotatedString.Builder()
                    builder.append(text.subSequence(0, breakIndex))
                    builder.append("\n")
                    builder.append(text.subSequence(breakIndex, text.length))
                    // Assigning the new text causes another layout, which calls this lambda again;
                    // by then wrapApplied is true, so the text is not rewritten a second time.
                    displayedText.value = builder.toAnnotatedString()
                    wrapApplied.value = true
                } else {
                    // The flag is also set when no rewrite is needed, so every later layout of
                    // this text leaves it unchanged.
                    wrapApplied.value = true
                }
                return Unit
            }
            2 -> {
                // Handles a places text-search result. On success, it caches each place and then
                // hands the caller a reduced SearchResult. On failure, it passes only the error
                // on. Both paths go through the client's helpers, which either call onResult
                // directly or post it via the completion handler and worker handler.
                val client = first as GooglePlaceClient
                val query = second as SearchPlacesQuery
                val completionHandler = third as CompletionHandler
                val onResult = fourth as Function1<Any?, Any?>
                val result = argument as Result<*, *>
                when (result) {
                    is Success<*, *> -> {
                        val searchResult = result.result as TextSearchResult
                        val placesMap = searchResult.placesMap
                        val language = query.language
                        // Each place goes into the in-memory placeCache under a key made from its
                        // id and the query language before the result is delivered. The
                        // PlaceCacheWriter posted to WorkerHandler runs later, so the caller may
                        // see the result before that write finishes.
                        for (place in placesMap.keys) {
                            client.placeCache.put(getCacheKey(place.placeId, language), place)
                            val details = placesMap[place]
                            WorkerHandler.post(PlaceCacheWriter(client, place, details, language, false))
                        }
                        // The places list is a new ArrayList built from the map's keys in
                        // iteration order, together with the attributions and the next-page token
                        // for paging.
                        client.invokeOrPostResultOnWorkerHandler<SearchResult, Any?>(
                            Success(
                                SearchResult(
                                    ArrayList(searchResult.placesMap.keys),
                                    searchResult.htmlAttributions,
                                    searchResult.nextPageToken,
                                ),
                            ),
                            completionHandler,
                            onResult.typed(),
                        )
                    }
                    is Failure<*, *> -> {
                        client.invokeOrPostFailureOnWorkerHandler<Any?, Any?>(result.error, completionHandler, onResult.typed())
                    }
                }
                return Unit
            }
            3 -> {
                // Syncs the bottom bar with a tab chosen in code, then optionally navigates inside
                // that tab's sub-graph. isTabListenerEnabled is false only while selectedItemId is
                // being set, and is restored right after.
                val fragment = first as BottomNavFragment
                val binding = second as FragmentBottomNavBinding
                val navController = third as NavController
                val navHostFragment = fourth as NavHostFragment
                val tab = argument as BottomNavTab
                fragment.isTabListenerEnabled = false
                binding.bottomNavigationView.selectedItemId = tab.tabId
                fragment.isTabListenerEnabled = true
                val directions = tab.directions
                if (directions != null) {
                    val tabId = tab.tabId
                    // Maps a tab to the start fragment of its sub-graph; for example, the vehicle
                    // tab maps to vehicleFragment. An unmapped tab logs an error and yields null,
                    // which skips the pop but still navigates.
                    val startDestinationId: Int? = if (tabId == R.id.vehicle_tab_navigation) {
                        R.id.vehicleFragment
                    } else if (tabId == R.id.map_tab_navigation) {
                        R.id.mapFragment
                    } else if (tabId == R.id.cat_nav_map_tab_navigation) {
                        R.id.catNavMapFragment
                    } else if (tabId == R.id.profile_tab_navigation) {
                        R.id.profileFragment
                    } else {
                        Timber.e(Error("There is new sub nav graph we don't have mapping for"))
                        null
                    }
                    val currentDestinationId = navController.currentBackStackEntry?.destination?.id
                    if (startDestinationId != null) {
                        // Pops back to the tab's start destination, keeping that destination
                        // (inclusive is false), unless it is already on top. As a result, the
                        // directions are applied from the tab's root.
                        if (currentDestinationId == null || currentDestinationId != startDestinationId) {
                            navController.popBackStack(startDestinationId, false)
                        }
                    }
                    // Runs the fragment transactions that the pop queued, so the child fragments
                    // match the back stack before navigate adds a new entry.
                    navHostFragment.childFragmentManager.executePendingTransactions()
                    navController.navigate(directions.actionId, directions.arguments)
                }
                return Unit
            }
            4 -> {
                // The view model is a Lazy, and reading value here may create it on the first
                // toggle. The Boolean argument is passed on as the map's visibility flag.
                val fragment = first as CyreTroMapFragment
                val mapFragment = second as SupportMapFragment
                val binding = third as FragmentServicePartnersMapBinding
                val viewModel = fourth as Lazy<*>
                val enabled = argument as Boolean
                fragment.updateMapVisibility(mapFragment, enabled, viewModel.value as ChangeCyreTroViewModel, binding)
                return Unit
            }
            5 -> {
                // The slot order follows the five-argument constructor: fourth holds the first
                // callback and first holds the second. Each call resolves the bridge from the
                // given Lokator and returns a new view model. The bridge's method references
                // become the charging use cases, and PrivorioImageFunction wraps the bridge with
                // kinds 2 and 3 for the two image parameters.
                val onFirst = fourth as Function1<Any?, Any?>
                val onSecond = first as Function1<Any?, Any?>
                val onThird = second as Function1<Any?, Any?>
                val onFourth = third as Function1<Any?, Any?>
                val bridge = LokatorResolver.resolve(
                    argument as Lokator,
                    "\$this\$sdkViewModel",
                    FenlerexBffBridge::class.java,
                ) as FenlerexBffBridge
                return FenlerexOverviewViewModel(
                    bridge::getChargingStations,
                    onFirst.typed(),
                    onSecond.typed(),
                    bridge::startCharging,
                    bridge::stopCharging,
                    PrivorioImageFunction(bridge, 2).typed(),
                    downloadChargingStationImageUseCase = PrivorioImageFunction(bridge, 3).typed(),
                    goToChargingSessions = onThird.typed(),
                    goToChargingCards = onFourth.typed(),
                )
            }
            6 -> {
                val logSource = first as ArrayList<*>
                val dispatcher = second as CoroutineDispatcher
                val context = third as Context
                val job = fourth as Job
                // Factory for the Wi-Fi client manager: it logs a verbose GenX message and then
                // builds the managers. A single WifiManagerImpl instance is shared by the Bonjour
                // discovery manager and the client manager. Its scope uses a fresh SupervisorJob
                // with no parent, so cancelling the captured job cancels the client manager's
                // scope but not the Wi-Fi manager's.
                val genXDispatcher = argument as GenXDispatcher
                val message = LogMessage(
                    "GenX",
                    LogLevel.Verbose,
                    GenXLogMessage(1) as () -> String,
                    null,
                    logSource.correctedClassFromThisDoNotUse(),
                    ThreadNames.currentName("getName(...)"),
                )
                LCCLog.log(message)
                // The initial Wi-Fi and access-point states are read from the context once, at
                // construction.
                val wifiManager = WifiManagerImpl(
                    CoroutineScope(dispatcher.plus(SupervisorJob())),
                    WifiManager.WifiState.getWifiState(context),
                    WifiManager.AccessPointState.getAccessPointState(context),
                )
                return WifiClientManager(
                    context,
                    genXDispatcher,
                    CoroutineScope(dispatcher.plus(job)),
                    BonjourDiscoveryManagerImpl(context, NSDManagerFacade(context), wifiManager),
                    wifiManager,
                )
            }
            7 -> {
                // Body of a DisposableEffect for a street-view panorama view. It ties the view to
                // the lifecycle and to system component callbacks while the effect is active.
                val streetView = first as StreetViewPanoramaView
                val previousState = second as MutableState<Any?>
                val lifecycle = third as Lifecycle
                val context = fourth as Context
                val scope = argument as DisposableEffectScope
                // The observer and the component callbacks are maps-compose's private StreetViewKt
                // helpers (lifecycleObserver, componentCallbacks2), reached under their JVM names.
                val streetViewKt = Class.forName("com.google.maps.android.compose.streetview.StreetViewKt")
                val observer = streetViewKt
                    .getDeclaredMethod("lifecycleObserver", StreetViewPanoramaView::class.java, MutableState::class.java)
                    .apply { isAccessible = true }
                    .invoke(null, streetView, previousState) as LifecycleEventObserver
                val callbacks = streetViewKt
                    .getDeclaredMethod("componentCallbacks2", StreetViewPanoramaView::class.java)
                    .apply { isAccessible = true }
                    .invoke(null, streetView) as ComponentCallbacks2
                // Registration and the onDispose block are paired. On dispose, both registrations
                // are removed before the view is destroyed, so neither one is called on a
                // destroyed view.
                lifecycle.addObserver(observer)
                context.registerComponentCallbacks(callbacks)
                return scope.onDispose {
                    lifecycle.removeObserver(observer)
                    context.unregisterComponentCallbacks(callbacks)
                    streetView.onDestroy()
                }
            }
            8 -> {
                // Builds the short-term trips request for one vehicle: the base URL comes from
                // tripsBaseUrl, followed by "/trips/", the VIN and "/shortterm/timeperiod". The
                // from date is sent as the start of its day and the to date as the end of its day.
                // With from equal to to, the range therefore covers that whole single day.
                val connector = first as PelleBex.Connector
                val vin = second as String
                val from = third as LocalDate
                val to = fourth as LocalDate
                val builder = argument as HttpRequestBuilder
                RequestUrls.setRequestUrl(
                    VehicleUrls.tripsBaseUrl(HttpMethod.Companion, builder, connector),
                    "/trips/",
                    vin,
                    "/shortterm/timeperiod",
                    builder,
                )
                builder.parameter("from", from.atStartOfDayIso())
                builder.parameter("to", to.atEndOfDayIso())
                return Unit
            }
            9 -> {
                // Body of a DisposableEffect. While active, the prefetch state gets a handle
                // provider built on this layout's item content factory, subcompose state and
                // scheduler. Disposal sets it back to null, so prefetching stops referring to a
                // layout that has left the composition.
                val prefetchState = first as LazyLayoutPrefetchState
                val itemContentFactory = second as LazyLayoutItemContentFactory
                val subcomposeLayoutState = third as SubcomposeLayoutState
                val prefetchScheduler = fourth as PrefetchScheduler
                val scope = argument as DisposableEffectScope
                prefetchState.prefetchHandleProvider =
                    PrefetchHandleProvider(itemContentFactory, subcomposeLayoutState, prefetchScheduler)
                return scope.onDispose {
                    prefetchState.prefetchHandleProvider = null
                }
            }
            10 -> {
                // Maps the rows of a prepared legal-text query to entities; the connection is the
                // argument. The SQL must have one placeholder for firstArgument plus one for each
                // key. The statement is closed in finally, even when binding, column lookup or
                // conversion throws.
                val sql = first as String
                val firstArgument = second as String
                val keys = third as List<String>
                val dao = fourth as LegalTextDao_Impl
                val connection = argument as SQLiteConnection
                val statement = connection.prepare(sql)
                val list = try {
                    // SQLite parameters are 1-based: firstArgument is bound at 1 and the keys from
                    // 2 on. With keys ["a", "b"], "a" goes to 2 and "b" to 3.
                    statement.bindText(1, firstArgument)
                    var index = 2
                    for (key in keys) {
                        statement.bindText(index, key)
                        index++
                    }
                    // Column positions are looked up by name once, before the row loop. A missing
                    // column throws here, before any row is read.
                    val dbIdIndex = getColumnIndexOrThrow(statement, "dbId")
                    val idIndex = getColumnIndexOrThrow(statement, "id")
                    val keyIndex = getColumnIndexOrThrow(statement, "key")
                    val urlIndex = getColumnIndexOrThrow(statement, "url")
                    val consentStatusIndex = getColumnIndexOrThrow(statement, "consentStatus")
                    val versionsIndex = getColumnIndexOrThrow(statement, "versions")
                    val serviceIndex = getColumnIndexOrThrow(statement, "service")
                    val publicationDateIndex = getColumnIndexOrThrow(statement, "publicationDate")
                    val validUntilDateIndex = getColumnIndexOrThrow(statement, "validUntilDate")
                    val countryCodeIndex = getColumnIndexOrThrow(statement, "default_countryCode")
                    val languageCodeIndex = getColumnIndexOrThrow(statement, "default_languageCode")
                    val majorIndex = getColumnIndexOrThrow(statement, "default_major")
                    val minorIndex = getColumnIndexOrThrow(statement, "default_minor")
                    // Stays empty when the query returns no rows, and the empty list is returned.
                    val entities = ArrayList<LegalTextEntity>()
                    while (statement.step()) {
                        val dbId = statement.getText(dbIdIndex)
                        val id = statement.getText(idIndex)
                        val key = statement.getText(keyIndex)
                        val url = statement.getText(urlIndex)
                        val consentStatus = statement.getText(consentStatusIndex)
                        // Each nullable column is checked with isNull before reading, so SQL NULL
                        // becomes Kotlin null instead of a default value.
                        val versionsText: String? = if (statement.isNull(versionsIndex)) {
                            null
                        } else {
                            statement.getText(versionsIndex)
                        }
                        // The converter may return null for the versions text; that is treated as
                        // an error because the entity needs a non-null list.
                        val versions = dao.__converters.toVersionList(versionsText)
                            ?: throw IllegalStateException("Expected NON-NULL 'kotlin.collections.List<com.daldazo.service.database.bravovio.LegalTextEntity.Version>', but it was NULL.")
                        val service = statement.getText(serviceIndex)
                        val publicationDate: Long? = if (statement.isNull(publicationDateIndex)) null
                        else statement.getLong(publicationDateIndex)
                        val validUntilDate: Long? = if (statement.isNull(validUntilDateIndex)) null
                        else statement.getLong(validUntilDateIndex)
                        val countryCode = statement.getText(countryCodeIndex)
                        val languageCode = statement.getText(languageCodeIndex)
                        // Integers are read as Long and narrowed with toInt, which keeps only the
                        // low 32 bits of a value outside the Int range.
                        val major: Int? = if (statement.isNull(majorIndex)) {
                            null
                        } else {
                            statement.getLong(majorIndex).toInt()
                        }
                        val minor: Int? = if (statement.isNull(minorIndex)) {
                            null
                        } else {
                            statement.getLong(minorIndex).toInt()
                        }
                        // The default_ columns form one embedded Version, which is passed to the
                        // entity next to the versions list.
                        val version = LegalTextEntity.Version(countryCode, languageCode, major, minor)
                        entities.add(
                            LegalTextEntity(
                                dbId, id, key, url, consentStatus, versions, version, service,
                                publicationDate, validUntilDate,
                            ),
                        )
                    }
                    entities
                } finally {
                    statement.close()
                }
                return list
            }
            11 -> {
                // Keeps the caret visible in the request input while the user types. The selection
                // start is clamped into the text before the cursor rectangle is taken; for
                // example, a start of 12 in a 10-character text becomes 10.
                val state = first as NewRequestViewState
                val scope = second as CoroutineScope
                val cursorTop = third as MutableFloatState
                val bringIntoViewRequester = fourth as BringIntoViewRequester
                val layoutResult = argument as TextLayoutResult
                val cursorRect = layoutResult.getCursorRect(
                    state.inputText.selection.start.coerceIn(0, state.inputText.text.length),
                )
                // cursorTop remembers the last caret top. Scrolling is requested only when the
                // caret moves to a new line height, not on every layout of the same line.
                if (cursorRect.top != cursorTop.floatValue) {
                    cursorTop.floatValue = cursorRect.top
                    scope.launch { bringIntoViewRequester.bringIntoView(cursorRect) }
                }
                return Unit
            }
            12 -> {
                // Builds the navigation graph: the caller's registerRoutes receives scope, builder
                // and navController in that order, and the consent route is added after them.
                val registerRoutes = first as Function3<Any?, Any?, Any?, Any?>
                val scope = second as CoroutineScope
                val navController = third as NavHostController
                val onDismiss = fourth as Function0<Any?>
                val builder = argument as NavGraphBuilder
                registerRoutes(scope, builder, navController)
                // The consent route's own content (a compiled lambda given onDismiss) is nowhere in
                // the tree: the route is registered with empty content.
                builder.composable("START_TAB_TEASER_COUPON_CONSENT") { }
                return Unit
            }
            13 -> {
                // Once link access is granted, it loads the granted URL into this fragment's web
                // view.
                val fragment = first as WebViewFragment
                val binding = second as FragmentWebviewBinding
                val grantedResult = third as LinkAccessGrantedResult
                val viewModel = fourth as WebViewModel
                fragment.loadUrl(binding, grantedResult.url, viewModel)
                return Unit
            }
            14 -> {
                // Callback run with a newly created back stack entry. navigated is set first, so
                // the caller can tell afterwards that the callback ran. The entry is then added
                // with the captured destination, its arguments and an empty list of extra entries.
                val navigated = first as Ref.BooleanRef
                val controller = second as NavControllerImpl
                val destination = third as NavDestination
                val arguments = fourth as Bundle?
                val entry = argument as NavBackStackEntry
                navigated.element = true
                // addEntryToBackStack is private to NavControllerImpl (obfuscated a); it is called
                // by reflection under its declared name.
                NavControllerImpl::class.java.getDeclaredMethod(
                    "addEntryToBackStack", NavDestination::class.java, Bundle::class.java, NavBackStackEntry::class.java, List::class.java,
                ).apply { isAccessible = true }.invoke(controller, destination, arguments, entry, emptyList<NavBackStackEntry>())
                return Unit
            }
            // Firebase's HeartBeatInfoStorage.storeHeartBeat edit: records the user agent (keyName)
            // for the date (value) in groupKey's set, keeps the heartbeat count capped at 30 and
            // remembers the last stored date. Its keys and helpers are private to the library, so
            // the library's own edit lambda runs, under its JVM name. Always returns null.
            15 -> {
                val store = first as Any
                val value = second as String
                val keyName = third as String
                val groupKey = fourth as Preferences.Key<Set<String>>
                val preferences = argument as MutablePreferences
                store.javaClass.getDeclaredMethod(
                    "lambda\$storeHeartBeat\$2", String::class.java, String::class.java,
                    Preferences.Key::class.java, MutablePreferences::class.java,
                ).apply { isAccessible = true }.invoke(store, value, keyName, groupKey, preferences)
                return null
            }
            16 -> {
                // Builds the start request for auxiliary heating: the base URL comes from
                // vehiclesBaseUrl, followed by "/vehicles/", the VIN and
                // "/auxiliaryheating/start". The body carries the settings together with the spin.
                val connector = first as PelleBex.Connector
                val vin = second as String
                val settings = third as StartAuxiliaryHeatingSettings
                val spin = fourth as String
                val builder = argument as HttpRequestBuilder
                RequestUrls.setRequestUrl(
                    VehicleUrls.vehiclesBaseUrl(HttpMethod.Companion, builder, connector),
                    "/vehicles/",
                    vin,
                    "/auxiliaryheating/start",
                    builder,
                )
                val duration = settings.duration
                val startMode = settings.startMode
                val targetTemperature = settings.targetTemperature
                // A unit is sent only together with a target temperature; for example, settings
                // without a target temperature send no temperature and no unit.
                val unit = if (settings.targetTemperature != null) "celsius" else null
                builder.setJsonBody(StartGalsaTroBody(duration, startMode, targetTemperature, spin, unit))
                // The request is marked as containing sensitive information; its body carries the
                // spin.
                builder.containsSensitiveInformation = true
                return Unit
            }
            17 -> {
                // The slots follow the five-argument constructor. Each call creates the repository
                // for the VIN given as the argument.
                val onFirst = fourth as Function1<Any?, Any?>
                val onSecond = first as Function1<Any?, Any?>
                val strings = second as EvleTecStrings
                val mockTypes = third as AvailableMockTypes
                val vin = argument as String
                return evleTecRepository(onFirst.typed(), onSecond.typed(), vin, strings, mockTypes)
            }
            18 -> {
                // Per-frame callback for an Animatable's animation. It copies the frame's state
                // into the animatable, clamps the value to the animatable's bounds, and if
                // clamping changed the value it writes the clamped value, notifies, ends the
                // animation and sets the flag.
                val animatable = first as Animatable<Any?, AnimationVector>
                val state = second as AnimationState<Any?, AnimationVector>
                val onUpdate = fourth as Function1<Any?, Any?>?
                val clamped = third as Ref.BooleanRef
                val scope = argument as AnimationScope<Any?, AnimationVector>
                scope.updateState(animatable.internalState)
                // clampToBounds is private to Animatable (obfuscated a); called by reflection.
                val value = Animatable::class.java.getDeclaredMethod("clampToBounds", Any::class.java)
                    .apply { isAccessible = true }
                    .invoke(animatable, scope.value)
                // Compares the values with equals. For example, with bounds 0 to 1 and a frame
                // value of 1.2, the clamped 1.0 differs, so the animation stops at 1.0 and clamped
                // becomes true.
                if (value != scope.value) {
                    animatable.internalState.value = value
                    state.value = value
                    onUpdate?.invoke(animatable)
                    scope.cancelAnimation()
                    clamped.element = true
                } else if (onUpdate != null) {
                    onUpdate.invoke(animatable)
                }
                return Unit
            }
            // Cases 19 and 20 are compose library frame lambdas (InfiniteTransition.run's frame
            // step, Recomposer.runFrameLoop's frame). Their private members are reached by
            // reflection under their JVM names.
            19 -> {
                // A tooling override, when set, supplies the time instead of the frame time. On
                // the first frame (start time still Long.MIN_VALUE) or after the duration scale
                // changes, the start is reset to the frame time and every animation restarts.
                val toolingOverride = first as MutableState<State<Long>?>
                val transition = second as InfiniteTransition
                val durationScale = third as Ref.FloatRef
                val scope = fourth as CoroutineScope
                val frameTimeNanos = argument as Long
                val override = toolingOverride.value
                val animations = transition.privateField("_animations")
                    as androidx.compose.runtime.collection.MutableVector<InfiniteTransition.TransitionAnimationState<*, *>>
                val currentTimeNanos = override?.value ?: frameTimeNanos
                if (transition.privateField("startTimeNanos") as Long == Long.MIN_VALUE ||
                    durationScale.element != scope.coroutineContext.durationScale
                ) {
                    transition.setPrivateField("startTimeNanos", frameTimeNanos)
                    animations.forEach { it.reset() }
                    durationScale.element = scope.coroutineContext.durationScale
                }
                // A scale of 0 means animations are off, so each one jumps to its end instead of
                // being played.
                if (durationScale.element == 0.0f) {
                    animations.forEach { it.skipToEnd() }
                } else {
                    // Play time is the elapsed time divided by the scale. For example, a start at
                    // 1,000,000,000 ns, a current time of 1,500,000,000 ns and a scale of 2.0 give
                    // 250,000,000 ns.
                    val startTimeNanos = transition.privateField("startTimeNanos") as Long
                    transition.callPrivate(
                        "onFrame", arrayOf(Long::class.javaPrimitiveType!!),
                        ((currentTimeNanos - startTimeNanos) / durationScale.element).toLong(),
                    )
                }
                return Unit
            }
            20 -> {
                // One frame of the recomposer's loop. It sends the frame to clock awaiters, drains
                // pending work under stateLock, recomposes, applies changes, and returns the
                // continuation, if any, that the derived state says to resume. toRecompose and
                // toApply are reused across frames, and each is cleared in finally so no entries
                // carry into the next frame.
                val recomposer = first as Recomposer
                val toRecompose = second as MutableList<ControlledComposition>
                val toApply = third as MutableList<ControlledComposition>
                // Recomposer's file-private ProduceFrameSignal.
                val frameSignal = fourth as Any
                val frameTime = argument as Long
                val stateLock = recomposer.privateField("stateLock") as Any
                // The check for frame awaiters is made under stateLock. The frame itself is sent
                // outside the lock, followed by the snapshot apply notifications.
                val hasAwaiters = synchronized(stateLock) {
                    recomposer.callPrivate("getHasBroadcastFrameClockAwaitersLocked", emptyArray()) as Boolean
                }
                if (hasAwaiters) {
                    val animationToken = Trace.beginSection("Recomposer:animation")
                    try {
                        (recomposer.privateField("broadcastFrameClock") as BroadcastFrameClock).sendFrame(frameTime)
                        Snapshot.sendApplyNotifications()
                    } finally {
                        Trace.endSection(animationToken)
                    }
                }
                val recomposeToken = Trace.beginSection("Recomposer:recompose")
                val continuation: CancellableContinuation<Unit>?
                try {
                    recomposer.callPrivate("recordComposerModifications", emptyArray())
                    synchronized(stateLock) {
                        // Compositions already waiting to be applied go to toApply, and
                        // invalidated ones go to toRecompose. Both sources are then cleared under
                        // the same lock.
                        val pending = recomposer.privateField("compositionsAwaitingApply") as MutableList<ControlledComposition>
                        val pendingSize = pending.size
                        for (index in 0 until pendingSize) {
                            toApply.add(pending[index])
                        }
                        pending.clear()
                        val invalidations = recomposer.privateField("compositionInvalidations")
                            as androidx.compose.runtime.collection.MutableVector<ControlledComposition>
                        val content = invalidations.content
                        // The vector's backing array can be longer than its size, so only indices
                        // below size are read.
                        val invalidationsSize = invalidations.size
                        for (index in 0 until invalidationsSize) {
                            toRecompose.add(content[index] as ControlledComposition)
                        }
                        invalidations.clear()
                        // The frame signal is checked ("frame not pending") and reset under the
                        // same lock as the drain above, so no other thread sees it between the two.
                        frameSignal.callPrivate("takeFrameRequestLocked", emptyArray())
                    }
                    val modifiedValues = MutableScatterSet<Any>()
                    try {
                        val size = toRecompose.size
                        for (index in 0 until size) {
                            // Recompositions share one set of modified values. A composition
                            // returned by performRecompose still has changes to apply, and a null
                            // means nothing to apply.
                            val composition = recomposer.callPrivate(
                                "performRecompose",
                                arrayOf(ControlledComposition::class.java, MutableScatterSet::class.java),
                                toRecompose[index], modifiedValues,
                            ) as ControlledComposition?
                            if (composition != null) {
                                toApply.add(composition)
                            }
                        }
                    } finally {
                        toRecompose.clear()
                    }
                    // changeCount goes up by one only in frames that apply at least one
                    // composition.
                    if (toApply.isNotEmpty()) {
                        recomposer.setPrivateField("changeCount", recomposer.privateField("changeCount") as Long + 1L)
                    }
                    try {
                        val size = toApply.size
                        for (index in 0 until size) {
                            toApply[index].applyChanges()
                        }
                    } finally {
                        toApply.clear()
                    }
                    continuation = synchronized(stateLock) {
                        recomposer.callPrivate("deriveStateLocked", emptyArray()) as CancellableContinuation<Unit>?
                    }
                } finally {
                    Trace.endSection(recomposeToken)
                }
                return continuation
            }
            21 -> {
                // Keeps the caret visible in the request input with the same rule as case 11. The
                // selection start is clamped into the text length, and scrolling is launched only
                // when the caret top changes.
                val state = first as SBONewRequestViewState
                val scope = second as CoroutineScope
                val cursorTop = third as MutableFloatState
                val bringIntoViewRequester = fourth as BringIntoViewRequester
                val layoutResult = argument as TextLayoutResult
                val cursorRect = layoutResult.getCursorRect(
                    state.inputText.selection.start.coerceIn(0, state.inputText.text.length),
                )
                if (cursorRect.top != cursorTop.floatValue) {
                    cursorTop.floatValue = cursorRect.top
                    scope.launch { bringIntoViewRequester.bringIntoView(cursorRect) }
                }
                return Unit
            }
            22 -> {
                // Replaces the auxiliary heating timers with a PUT request. For VIN "V1", the URL
                // is the vehicle v2 base followed by "/climatisation/V1/auxiliaryheating/timers".
                // The body holds the spin and the timers, so the request is marked as sensitive.
                val connector = first as PelleBex.Connector
                val vin = second as String
                val spin = third as String
                val timers = fourth as List<Any?>
                val builder = argument as HttpRequestBuilder
                builder.method = HttpMethod.Put
                builder.url(connector.urlVehicleV2 + "/climatisation/" + vin + "/auxiliaryheating/timers")
                builder.setJsonBody(UpdateTimersBody(spin, timers.typed()))
                builder.containsSensitiveInformation = true
                return Unit
            }
            23 -> return configureSubscriptionRequest(argument)
            else -> {
                // Every kind not matched above ends here. It builds the feedback root view model
                // with a SavedStateHandle created from the given creation extras and the shared
                // description length limit.
                val requestTypeConfig = first as RequestTypeConfig
                val requestTypes = second as List<Any?>
                val firstText = third as String
                val secondText = fourth as String
                val extras = argument as CreationExtras
                return CustomerFeedbackRootScreenViewModel(
                    requestTypeConfig,
                    requestTypes.typed(),
                    firstText,
                    secondText,
                    extras.createSavedStateHandle(),
                    DESCRIPTION_MAX_LENGTH,
                )
            }
        }
    }
}

/** A library class's private field, read by reflection under its JVM name. */
private fun Any.privateField(name: String): Any? =
    javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)

/** Writes a library class's private field by reflection under its JVM name. */
private fun Any.setPrivateField(name: String, value: Any?) {
    // getDeclaredField looks only at the receiver's exact runtime class, not its superclasses. On
    // an instance of a subclass of the declaring class, the helper throws NoSuchFieldException;
    // the same holds for callPrivate.
    javaClass.getDeclaredField(name).apply { isAccessible = true }.set(this, value)
}

/** Calls a library class's private method by reflection under its JVM name. */
private fun Any.callPrivate(name: String, types: Array<Class<*>>, vararg args: Any?): Any? =
    javaClass.getDeclaredMethod(name, *types).apply { isAccessible = true }.invoke(this, *args)

/** The captured values are stored untyped; this hands one on as the type its callee declares. */
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.typed(): T = this as T
