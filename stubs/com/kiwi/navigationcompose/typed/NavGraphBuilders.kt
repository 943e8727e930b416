// Stand-in for navigation-compose-typed: typed composable destinations and nested graphs.
package com.kiwi.navigationcompose.typed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphBuilder
import kotlin.reflect.KClass
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer
import androidx.navigation.compose.composable as addComposable
import androidx.navigation.compose.navigation as addNavigation

/** Adds the destination [T]; [content] runs on the decoded destination with its entry. */
@ExperimentalSerializationApi
inline fun <reified T : Destination> NavGraphBuilder.composable(
    deepLinks: List<NavDeepLink> = emptyList(),
    noinline enterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition)? = null,
    noinline exitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition)? = null,
    noinline popEnterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition)? = enterTransition,
    noinline popExitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition)? = exitTransition,
    noinline content: @Composable T.(NavBackStackEntry) -> Unit,
) {
    composable(
        T::class,
        serializer<T>(),
        deepLinks,
        enterTransition,
        exitTransition,
        popEnterTransition,
        popExitTransition,
        content,
    )
}

/** Adds the destination of [kClass], routed and decoded by [serializer]. */
@ExperimentalSerializationApi
fun <T : Destination> NavGraphBuilder.composable(
    kClass: KClass<T>,
    serializer: KSerializer<T>,
    deepLinks: List<NavDeepLink>,
    enterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition)?,
    exitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition)?,
    popEnterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition)?,
    popExitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition)?,
    content: @Composable T.(NavBackStackEntry) -> Unit,
) {
    registerDestinationType(kClass, serializer)
    addComposable(
        route = createRoutePattern(serializer),
        arguments = createNavArguments(serializer),
        deepLinks = deepLinks,
        enterTransition = enterTransition,
        exitTransition = exitTransition,
        popEnterTransition = popEnterTransition,
        popExitTransition = popExitTransition,
    ) { navBackStackEntry ->
        val destination = decodeArguments(serializer, navBackStackEntry)
        destination.content(navBackStackEntry)
    }
}

/**
 * Adds a nested graph whose route is [T]'s, starting at [startDestination]; [builder] adds its
 * destinations.
 */
@ExperimentalSerializationApi
inline fun <reified T : Destination> NavGraphBuilder.navigation(
    startDestination: String,
    deepLinks: List<NavDeepLink> = emptyList(),
    noinline enterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition)? = null,
    noinline exitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition)? = null,
    noinline popEnterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition)? = enterTransition,
    noinline popExitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition)? = exitTransition,
    builder: NavGraphBuilder.() -> Unit,
) {
    val serializer = serializer<T>()
    // The destinations are collected here first, so that builder runs in place.
    val destinations = NavGraphBuilder(provider, startDestination, createRoutePattern(serializer))
        .apply(builder)
        .build()
    navigation(
        T::class,
        serializer,
        startDestination,
        deepLinks,
        enterTransition,
        exitTransition,
        popEnterTransition,
        popExitTransition,
        destinations,
    )
}

/** Adds a nested graph for the destination of [kClass] that holds the nodes of [destinations]. */
@PublishedApi
@ExperimentalSerializationApi
internal fun <T : Destination> NavGraphBuilder.navigation(
    kClass: KClass<T>,
    serializer: KSerializer<T>,
    startDestination: String,
    deepLinks: List<NavDeepLink>,
    enterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition)?,
    exitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition)?,
    popEnterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition)?,
    popExitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition)?,
    destinations: NavGraph,
) {
    registerDestinationType(kClass, serializer)
    val nodes = destinations.toList()
    addNavigation(
        startDestination = startDestination,
        route = createRoutePattern(serializer),
        arguments = createNavArguments(serializer),
        deepLinks = deepLinks,
        enterTransition = enterTransition,
        exitTransition = exitTransition,
        popEnterTransition = popEnterTransition,
        popExitTransition = popExitTransition,
    ) {
        nodes.forEach { node ->
            destinations.remove(node)
            addDestination(node)
        }
    }
}
