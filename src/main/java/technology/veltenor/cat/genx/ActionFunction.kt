/*
 * Packs many unrelated deferred actions into one callable: each instance holds two untyped
 * operands and a kind number, and invoke casts the operands to the types that kind expects and
 * runs that one action. The actions include forwarding UI events to callbacks, registering
 * vehicles and checking status, completing navigation transitions, building log text, rendering
 * HTTP requests as curl commands, and building lazy-layout item providers. Where a needed library
 * class or member is private, the branch reaches it through the reflection helpers at the end of
 * the file. A wrong operand type for a kind fails with ClassCastException only when invoke runs,
 * not at construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class, androidx.compose.foundation.ExperimentalFoundationApi::class)

package technology.veltenor.cat.genx

import technology.cariad.cat.genx.VehicleManagerImpl
import androidx.navigation.NavHostController
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridIntervalContent
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.pager.PagerLazyLayoutItemProvider
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.ComposerImpl
import androidx.compose.runtime.MovableContent
import androidx.compose.runtime.PersistentCompositionLocalMap
import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap
import java.lang.reflect.Constructor
import androidx.compose.runtime.MovableContentStateReference
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.State
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavigatorState
import androidx.navigation.fragment.FragmentNavigator
import veltenor.charging.evrovex.common.presentation.ViewModelNavigator
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState
import veltenor.charging.evrovex.kitten.subscription.presentation.confirmation.MibeNorUiEvent
import veltenor.charging.evrovex.kitten.subscription.presentation.overview.SubscriptionOverviewUiEvent
import veltenor.charging.evrovex.kitten.subscription.presentation.overview.SubscriptionOverviewUiState
import com.daldazo.common.architecture.AppInForegroundFlow
import com.daldazo.common.architecture.safeRemove
import com.daldazo.domain.update.InstallStateUpdatedFlowUseCase
import com.daldazo.ui.cyretro.maintenance.MaintenanceViewState
import com.daldazo.ui.vehicle.main.VehicleFeatureItem
import com.daldazo.ui.vehicle.main.VehicleViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import org.koin.core.instance.ResolutionContext
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.instance.SingleInstanceFactory
import androidx.compose.foundation.lazy.layout.LazyLayoutIntervalContent
import androidx.compose.foundation.pager.PagerIntervalContent
import app.receiver.ConfigurationReceiver
import technology.cariad.cat.carkeykit.oem.google.data.dck.GoogleEvreZaFrameworkRepository
import technology.cariad.cat.carkeykit.rke.RkeSession
import technology.veltenor.cat.httpclient.Charset
import technology.veltenor.cat.httpclient.Header
import technology.veltenor.cat.httpclient.HttpRequest
import technology.veltenor.cat.httpclient.ParameterEncoding
import technology.veltenor.cat.httpclient.charset
import technology.veltenor.cat.httpclient.requestmanager.mock.MockRequestManager
import technology.veltenor.cat.httpclient.url
import technology.veltenor.cat.lcclog.logWarn
import technology.veltenor.cat.navigation.ui.core.search.SearchViewModel
import technology.veltenor.cat.remotetripstatistics.ui.base.RtsScreen
import technology.veltenor.cat.remotetripstatistics.ui.base.model.NavigationCommand
import technology.veltenor.cat.utility.extensions.asHex
import com.google.android.play.core.install.InstallStateUpdatedListener
import kotlin.text.Charsets
import java.util.SortedMap

/**
 * Both operands are stored untyped and unchecked, and only kind fixes their types, so whoever
 * creates an instance must pair the operands exactly as the matching branch casts them.
 */
class ActionFunction(val first: Any?, val second: Any?, val kind: Int) : () -> Any? {

    /**
     * Builds the fragment-navigator cleanup action: only the state and the fragment are kept, with
     * kind 14, while entry and navigator are accepted but not stored.
     */
    constructor(entry: NavBackStackEntry, state: NavigatorState, navigator: FragmentNavigator, fragment: Fragment) : this(state, fragment, 14)

    /**
     * Any kind not matched below, including negative values and values above 28, falls to the
     * final branch, which treats the operands as a composer and a movable-content reference.
     */
    override fun invoke(): Any? = when (kind) {
        // Returns whatever registerInternalVehicle returns, unlike most branches, which end in
        // Unit.
        0 -> (first as VehicleManagerImpl).registerInternalVehicle(second as VehicleImpl)
        1 -> with(first as VehicleManagerImpl) {
            val scope = second as CoroutineScope
            // The check runs VehicleManagerTask kind 10, which stops scanning for clients; a
            // non-null result is logged as a warning on the scope, and a null result logs nothing.
            checkStatus(VehicleManagerTask(this, 10) as () -> Int)?.let {
                scope.logWarn("GenX", it, SpeedAlertSerializerProvider(0) as () -> String)
            }
            Unit
        }
        // Forwards the error state's main call-to-action to the callback as an error-CTA click
        // event.
        2 -> {
            (first as (MibeNorUiEvent) -> Unit).invoke(
                MibeNorUiEvent.OnErrorCtaClick((second as ErrorUiState).mainCta.action)
            )
            Unit
        }
        // The library's LazySaveableStateHolder is a private class: it is built by reflection.
        3 -> libraryConstructor(
            "androidx.compose.foundation.lazy.layout.LazySaveableStateHolder",
            SaveableStateRegistry::class.java, Map::class.java, SaveableStateHolder::class.java,
        ).newInstance(first as SaveableStateRegistry, emptyMap<String, List<Any?>>(), second as SaveableStateHolder)
        4 -> {
            (first as (NavigationCommand) -> Unit).invoke(NavigationCommand.Navigate(RtsScreen.OverallStatistics(second as List<Nothing>)))
            Unit
        }
        5 -> with(first as MutableIntState) {
            // Steps the index cyclically through the array: with size 3, 0 becomes 1, 1 becomes 2
            // and 2 wraps to 0; an empty array makes the modulo divide by zero and throw
            // ArithmeticException.
            intValue = (intValue + 1) % (second as Array<*>).size
            Unit
        }
        // Passes the feature item's navigation action, id and analytics event, in that order, to a
        // three-argument callback.
        6 -> {
            (first as (Any?, Any?, Any?) -> Any?).invoke(
                (second as VehicleFeatureItem.FeatureItem).navDirectionAction, second.itemId, second.analyticsEvent
            )
            Unit
        }
        7 -> {
            (first as (Any?) -> Any?).invoke((second as VehicleFeatureItem.PluginFeatureItem).item)
            Unit
        }
        // Kinds 8 and 9 differ only in the tile type whose status is passed to the callback.
        8 -> {
            (first as (Any?) -> Any?).invoke((second as VehicleViewModel.VehicleTile.ClimateVehicleTile).status)
            Unit
        }
        9 -> {
            (first as (Any?) -> Any?).invoke((second as VehicleViewModel.VehicleTile.RangeVehicleTile).status)
            Unit
        }
        // Reports a cancel click that carries the active subscription's cancellation URL.
        10 -> {
            (first as (SubscriptionOverviewUiEvent) -> Unit).invoke(
                SubscriptionOverviewUiEvent.OnCancelClick(
                    (second as SubscriptionOverviewUiState).active.cancellationUrl
                )
            )
            Unit
        }
        // Only builds the failure text from the action name and Google's error reason; nothing is
        // logged here.
        11 -> "Failed to execute RKE action: " + (first as String) + ". Error code from Google is: " + (second as GoogleEvreZaFrameworkRepository.RkeActionResult.Error).googleErrorReason + "."
        12 -> with(first as State<LazyStaggeredGridIntervalContent>) {
            second as LazyStaggeredGridState
            // The content is read from the state once, so the provider and its key index map are
            // built from the same value.
            val content = value
            // The library's LazyStaggeredGridItemProviderImpl is a private class: it is built by
            // reflection.
            libraryConstructor(
                "androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemProviderImpl",
                LazyStaggeredGridState::class.java, LazyStaggeredGridIntervalContent::class.java,
                LazyLayoutKeyIndexMap::class.java,
            ).newInstance(second, content, NearestRangeKeyIndexMap(second.nearestRange, content))
        }
        // A null cyreTro passes null to the callback instead of an id.
        13 -> {
            (first as (Any?) -> Any?).invoke(
                (second as MaintenanceViewState).cyreTro?.id
            )
            Unit
        }
        14 -> with(first as NavigatorState) {
            val fragment = second as Fragment
            // Every transition still in progress is marked complete because the fragment's view
            // model is being cleared; the log line is written only when verbose logging is enabled
            // for the tag.
            for (entry in transitionsInProgress.value) {
                if (Log.isLoggable("FragmentNavigator", Log.VERBOSE)) {
                    Log.v(
                        "FragmentNavigator",
                        "Marking transition complete for entry $entry due to fragment $fragment viewmodel being cleared"
                    )
                }
                markTransitionComplete(entry)
            }
            Unit
        }
        // Copies the string to the clipboard as an annotated string; the branch returns what
        // setText returns.
        15 -> (first as ClipboardManager).setText(AnnotatedString(second as String))
        16 -> with(first as Context) {
            // Any exception from startActivity, such as no activity matching the intent, is caught
            // and dropped, so the branch yields Unit whether or not the activity started.
            try {
                startActivity(second as Intent)
            } catch (e: Exception) {
            }
        }
        17 -> {
            // The navigation block runs on the bound controller (ViewModelNavigator's invoke form).
            (first as ViewModelNavigator)(second as (NavHostController) -> Unit)()
            Unit
        }
        18 -> safeRemove(first as Lifecycle, second as AppInForegroundFlow.ForegroundObserver)
        // Android throws IllegalArgumentException if this receiver is not currently registered on
        // the context.
        19 -> (first as Context).unregisterReceiver(second as ConfigurationReceiver)
        // Renders the request as a curl command headed by its UUID: the first line is Request UUID
        // with the id, then curl -X with the method and quoted URL, and each later option follows
        // a backslash, a line separator and a tab.
        20 -> with(second as MockRequestManager) {
            val partialRequest = first as HttpRequest
            "Request UUID ${partialRequest.uuid}".plus(System.lineSeparator()).plus(
                mutableListOf("curl -X ${partialRequest.method.rawValue} '${partialRequest.url}'")
                    .apply {
                        add("-i -L --compressed")
                        // Content-Length is left out, and headers whose value is null add no -H
                        // line.
                        partialRequest.headers.filterNot { (key, _) -> key == Header.CONTENT_LENGTH }.forEach { (key, value) ->
                            value?.let { add("-H '${key.rawValue}: $it'") }
                        }
                        when (partialRequest.parameterEncoding) {
                            ParameterEncoding.URL_FORM -> {
                                // Each parameter becomes field=value with null or blank parts
                                // dropped: field a with value 1 gives a=1, and field b with a null
                                // value gives b; items join with &, and null parameters give -d
                                // ''.
                                val urlFormItems = partialRequest.parameters?.map {
                                    listOfNotNull(it.field, it.value)
                                        .filter(String::isNotBlank)
                                        .joinToString(separator = "=")
                                }?.joinToString(separator = "&") { it }.orEmpty()
                                add("-d '$urlFormItems'")
                            }
                            else -> partialRequest.body?.let {
                                // A null body adds no -d line.
                                val charset = it.charset
                                // A body without a charset is decoded as UTF-8, a UTF-8 body with
                                // its own charset, and a body in any other charset is shown as hex
                                // between angle brackets.
                                val payloadBody = when {
                                    charset == null -> it.bodyBytes().toString(Charsets.UTF_8)
                                    charset == Charset.UTF_8 -> it.bodyBytes().toString(charset.charset)
                                    else -> "<${it.bodyBytes().asHex()}>"
                                }
                                // Each single quote becomes '\'' so the payload stays inside one
                                // shell single-quoted string: it's becomes it'\''s.
                                add("-d '${payloadBody.replace("'", "'\\''")}'")
                            }
                        }
                    }
                    .joinToString(separator = " \\${System.lineSeparator()}\t")
            )
        }
        // Detaches the listener from the use case's app update manager.
        21 -> (first as InstallStateUpdatedFlowUseCase).appUpdateManager.unregisterListener(second as InstallStateUpdatedListener)
        // The library's PagerLayoutIntervalContent is a private class: the content is read as its
        // public supertype.
        22 -> with(first as State<LazyLayoutIntervalContent<PagerIntervalContent>>) {
            // As in kind 12, the content is read once and shared by the provider and by the key
            // index map built over the pager's nearest range.
            second as PagerState
            val content = value
            PagerLazyLayoutItemProvider(second, content, NearestRangeKeyIndexMap(second.nearestRange, content))
        }
        // Creates the instance at most once per scope and stores it in the factory's values map
        // under the scope id, so each scope keeps its own instance.
        23 -> with(first as ScopedInstanceFactory<Any?>) {
            second as ResolutionContext
            // create runs only while no instance exists for the context's scope.
            if (!isCreated(second)) {
                // values is private to the library's factory: it is read by reflection.
                @Suppress("UNCHECKED_CAST")
                val values = libraryField(this, "values") as HashMap<String, Any?>
                // create runs before the put, so an exception from it leaves the map unchanged and
                // a later call tries again.
                values[second.scope.id] = create(second)
            }
            Unit
        }
        // Same pattern for a single-instance factory: one value serves all contexts and is written
        // only while none exists.
        24 -> with(first as SingleInstanceFactory<Any?>) {
            second as ResolutionContext
            if (!isCreated(second)) {
                // value is private to the library's factory: it is written by reflection.
                setLibraryField(this, "value", create(second))
            }
            Unit
        }
        // Kinds 25 and 26 only build log text; the set and the sorted map are rendered with their
        // own toString.
        25 -> "Subscribing for ${first as Set<*>} with key ${second as String}"
        26 -> "New aggregated functionStatus for keyID " + (first as RkeSession).evreZaId + ": " + (second as SortedMap<*, *>)
        // Runs the callback first, then tells the search view model that show-on-map was clicked.
        27 -> {
            (first as () -> Any?).invoke()
            (second as SearchViewModel).onShowOnMapClicked()
            Unit
        }
        28 -> {
            (first as Channel<Any?>).trySend(second)
            Unit
        }
        else -> with(first as ComposerImpl) {
            // The reference supplies the content, the locals and the parameter for the call, and
            // the final boolean argument is passed as true.
            with(second as MovableContentStateReference) {
                // invokeMovableContentLambda is private to the library's composer: it is called by
                // reflection under its JVM name.
                ComposerImpl::class.java.getDeclaredMethod(
                    "invokeMovableContentLambda",
                    MovableContent::class.java, PersistentCompositionLocalMap::class.java,
                    Any::class.java, Boolean::class.javaPrimitiveType,
                ).apply { isAccessible = true }.invoke(first, content, locals, parameter, true)
                Unit
            }
        }
    }
}

/**
 * The library's private classes and members that the branches above use are reached by
 * reflection under their JVM names: the JVM backend adds no synthetic accessors into library
 * classes.
 */
private fun libraryConstructor(className: String, vararg parameterTypes: Class<*>): Constructor<*> =
    Class.forName(className).getDeclaredConstructor(*parameterTypes).apply { isAccessible = true }

/**
 * getDeclaredField looks only at the receiver's exact runtime class, so the named field must be
 * declared there and not inherited, or NoSuchFieldException is thrown.
 */
private fun libraryField(receiver: Any, name: String): Any? =
    receiver.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(receiver)

/**
 * Uses the same lookup rule as libraryField; a value whose type does not fit the field makes set
 * throw IllegalArgumentException.
 */
private fun setLibraryField(receiver: Any, name: String, value: Any?) =
    receiver.javaClass.getDeclaredField(name).apply { isAccessible = true }.set(receiver, value)
