/*
 * Connects serializable Destination types to a Compose navigation graph and turns back-stack data
 * back into those destination objects. The reified composable overload forwards to the
 * KClass-based one. That overload registers the type, builds the route pattern from the serializer
 * and decodes each entry's arguments before calling content. toDestination matches a
 * NavDestination's route against a fixed set of Screen and BottomSheetScreen patterns, then
 * decodes the bundle with the library's internal data map and decoder, whose constructors are
 * found reflectively and stored in ReflectionCache. onDestinationResult watches one saved-state
 * key on the current entry and clears it after each delivery; the file-level suppression is what
 * lets this code reference the library's internal classes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package technology.veltenor.cat.navigation.ui.core.navigation

import android.os.Bundle
import androidx.annotation.MainThread
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDeepLink
import androidx.navigation.NavDestination
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.kiwi.navigationcompose.typed.Destination
import com.kiwi.navigationcompose.typed.createNavArguments
import com.kiwi.navigationcompose.typed.createRoutePattern
import com.kiwi.navigationcompose.typed.decodeArguments
import com.kiwi.navigationcompose.typed.internal.BundleDataMap
import com.kiwi.navigationcompose.typed.internal.UriDataDecoder
import com.kiwi.navigationcompose.typed.registerDestinationType
import java.lang.reflect.Executable
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.AbstractDecoder
import kotlinx.serialization.serializer

/**
 * Reified entry point: the argument list and the serializer both come from T, and the pop
 * transitions default to the enter and exit transitions unless given.
 */
@ExperimentalSerializationApi
@MainThread
public inline fun <reified T : Destination> NavGraphBuilder.composable(
    deepLinks: List<NavDeepLink> = emptyList(),
    arguments: List<NamedNavArgument> = createNavArguments(serializer<T>()),
    noinline enterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition)? = null,
    noinline exitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition)? = null,
    noinline popEnterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition)? = enterTransition,
    noinline popExitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition)? = exitTransition,
    noinline content: @Composable (T, NavBackStackEntry) -> Unit,
) {
    // These arguments are passed by position, so arguments must come before deepLinks here even
    // though this overload declares deepLinks first; the order follows the KClass overload's
    // parameter list.
    composable(
        T::class,
        serializer<T>(),
        arguments,
        deepLinks,
        enterTransition,
        exitTransition,
        popEnterTransition,
        popExitTransition,
        content,
    )
}

@ExperimentalSerializationApi
public inline fun <reified T : Destination> NavBackStackEntry.decodeArguments(): T {
    // Resolves T's serializer at the call site, so callers only name the destination type.
    return decodeArguments(serializer<T>(), this)
}

/**
 * Suspends for as long as the calling coroutine runs, because collect on a StateFlow does not
 * complete; it has to be launched in a scope that is cancelled when results are no longer wanted.
 */
public suspend fun <T : Any> NavController.onDestinationResult(
    key: String,
    callback: (T) -> Unit
) {
    // With no current entry it returns at once and observes nothing; otherwise it keeps observing
    // the entry that was current at call time, even after navigation moves on.
    val savedStateHandle = currentBackStackEntry?.savedStateHandle ?: return
    // The flow starts at null and is reset to null after each result, and filterNotNull skips
    // both, so the callback fires once for each non-null value stored under key.
    savedStateHandle.getStateFlow<T?>(key, null).filterNotNull().collect { result ->
        callback(result)
        // Consume the result so it is delivered only once
        savedStateHandle[key] = null
    }
}

/**
 * Both when blocks below must list the same routes in matching order; a new destination needs a
 * branch in each, or it throws here. For example, a MapSettings route with null arguments decodes
 * MapSettings from an empty bundle.
 */
public fun NavDestination.toDestination(arguments: Bundle?): Destination {
    // The comparison is against the exact pattern string built from each serializer, so a null
    // route or any route not built that way falls to else.
    val bundle: Bundle = when (route) {
        createRoutePattern(Screen.RouteSummary.serializer()) -> {
            arguments ?: bundleOf()
        }
        createRoutePattern(Screen.RouteOptions.serializer()) -> {
            arguments ?: bundleOf()
        }
        createRoutePattern(Screen.FullScreenSearch.serializer()) -> {
            arguments ?: bundleOf()
        }
        createRoutePattern(Screen.TorvoRioOperators.serializer()) -> {
            arguments ?: bundleOf()
        }
        createRoutePattern(Screen.DateAndTimeEdit.serializer()) -> {
            arguments ?: bundleOf()
        }
        createRoutePattern(BottomSheetScreen.Search.serializer()) -> {
            arguments ?: bundleOf()
        }
        createRoutePattern(BottomSheetScreen.PoiDetails.serializer()) -> {
            arguments ?: bundleOf()
        }
        createRoutePattern(BottomSheetScreen.EditTrip.serializer()) -> {
            arguments ?: bundleOf()
        }
        createRoutePattern(BottomSheetScreen.TripOverview.serializer()) -> {
            arguments ?: bundleOf()
        }
        createRoutePattern(Screen.MapSettings.serializer()) -> {
            arguments ?: bundleOf()
        }
        createRoutePattern(Screen.BrideVio.serializer()) -> {
            arguments ?: bundleOf()
        }
        createRoutePattern(Screen.Destinations.serializer()) -> {
            arguments ?: bundleOf()
        }
        createRoutePattern(Screen.EvroVexPoiDetails.serializer()) -> {
            arguments ?: bundleOf()
        }
        createRoutePattern(Screen.TorvoRioOperatorsSelection.serializer()) -> {
            arguments ?: bundleOf()
        }
        else -> {
            // Unknown routes fail before any reflective lookup is done.
            throw IllegalArgumentException("Unknown destination")
        }
    }
    // The library's data map and decoder are created through their single-argument constructors,
    // looked up reflectively and cached
    val dataMapConstructor: Executable? =
        ReflectionCache.get("com.kiwi.navigationcompose.typed.internal.BundleDataMap.Constructor")
            ?: BundleDataMap::class.java.constructors.first { it.parameterCount == 1 }?.also {
                // The constructors are internal to the library, so accessibility is switched on
                // before they are invoked.
                it.isAccessible = true
                // Caching under a fixed key means the constructor scan runs only on the first
                // call.
                ReflectionCache.set("com.kiwi.navigationcompose.typed.internal.BundleDataMap.Constructor", it)
            }
    // The data map wraps the chosen bundle, which is the source the decoder reads from.
    val dataMap = dataMapConstructor?.execute(bundle)
    val decoderConstructor: Executable? =
        ReflectionCache.get("com.kiwi.navigationcompose.typed.internal.UriDataDecoder.Constructor")
            ?: UriDataDecoder::class.java.constructors.first { it.parameterCount == 1 }.also {
                it.isAccessible = true
                ReflectionCache.set("com.kiwi.navigationcompose.typed.internal.UriDataDecoder.Constructor", it)
            }
    // The decoder is built around the data map, and the cast lets decodeSerializableValue be
    // called on it directly.
    val decoder = decoderConstructor!!.execute(dataMap) as AbstractDecoder
    // Here the route selects the serializer to decode with; its branches mirror the
    // bundle-selecting block above.
    return when (route) {
        createRoutePattern(Screen.RouteSummary.serializer()) -> {
            decoder.decodeSerializableValue(Screen.RouteSummary.serializer())
        }
        createRoutePattern(Screen.RouteOptions.serializer()) -> {
            decoder.decodeSerializableValue(Screen.RouteOptions.serializer())
        }
        createRoutePattern(Screen.FullScreenSearch.serializer()) -> {
            decoder.decodeSerializableValue(Screen.FullScreenSearch.serializer())
        }
        createRoutePattern(Screen.TorvoRioOperators.serializer()) -> {
            decoder.decodeSerializableValue(Screen.TorvoRioOperators.serializer())
        }
        createRoutePattern(Screen.DateAndTimeEdit.serializer()) -> {
            decoder.decodeSerializableValue(Screen.DateAndTimeEdit.serializer())
        }
        createRoutePattern(BottomSheetScreen.Search.serializer()) -> {
            decoder.decodeSerializableValue(BottomSheetScreen.Search.serializer())
        }
        createRoutePattern(BottomSheetScreen.PoiDetails.serializer()) -> {
            decoder.decodeSerializableValue(BottomSheetScreen.PoiDetails.serializer())
        }
        createRoutePattern(BottomSheetScreen.EditTrip.serializer()) -> {
            decoder.decodeSerializableValue(BottomSheetScreen.EditTrip.serializer())
        }
        createRoutePattern(BottomSheetScreen.TripOverview.serializer()) -> {
            decoder.decodeSerializableValue(BottomSheetScreen.TripOverview.serializer())
        }
        createRoutePattern(Screen.MapSettings.serializer()) -> {
            decoder.decodeSerializableValue(Screen.MapSettings.serializer())
        }
        createRoutePattern(Screen.BrideVio.serializer()) -> {
            decoder.decodeSerializableValue(Screen.BrideVio.serializer())
        }
        createRoutePattern(Screen.Destinations.serializer()) -> {
            decoder.decodeSerializableValue(Screen.Destinations.serializer())
        }
        createRoutePattern(Screen.EvroVexPoiDetails.serializer()) -> {
            decoder.decodeSerializableValue(Screen.EvroVexPoiDetails.serializer())
        }
        createRoutePattern(Screen.TorvoRioOperatorsSelection.serializer()) -> {
            decoder.decodeSerializableValue(Screen.TorvoRioOperatorsSelection.serializer())
        }
        else -> {
            // Cannot be reached for a route that passed the first when, since both list the same
            // patterns.
            throw IllegalArgumentException("Unknown destination")
        }
    }
}

/**
 * Non-reified form for callers that already hold a KClass and a KSerializer; the arguments default
 * is derived from that serializer.
 */
@ExperimentalSerializationApi
@MainThread
public fun <T : Destination> NavGraphBuilder.composable(
    kClass: KClass<T>,
    serializer: KSerializer<T>,
    arguments: List<NamedNavArgument> = createNavArguments(serializer),
    deepLinks: List<NavDeepLink> = emptyList(),
    enterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition)? = null,
    exitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition)? = null,
    popEnterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition)? = enterTransition,
    popExitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition)? = exitTransition,
    content: @Composable (T, NavBackStackEntry) -> Unit,
) {
    // The type is registered with its serializer before the destination is added under the pattern
    // derived from the same serializer.
    registerDestinationType(kClass, serializer)
    composable(
        route = createRoutePattern(serializer),
        arguments = arguments,
        deepLinks = deepLinks,
        enterTransition = enterTransition,
        exitTransition = exitTransition,
        popEnterTransition = popEnterTransition,
        popExitTransition = popExitTransition,
    ) { navBackStackEntry ->
        val destination = decodeArguments(serializer, navBackStackEntry)
        // Decoding happens inside the content lambda, so content always receives an object built
        // from this entry's current arguments rather than one captured when the graph was built.
        content(destination, navBackStackEntry)
    }
}
