// Stand-in for navigation-compose-typed: routes built from a destination's serializer.
@file:JvmName("RoutingKt")

package com.kiwi.navigationcompose.typed

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import androidx.navigation.Navigator
import androidx.navigation.navArgument
import com.kiwi.navigationcompose.typed.internal.DestinationTypes
import com.kiwi.navigationcompose.typed.internal.UrlEncoder
import kotlin.reflect.KClass
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.serializer

/**
 * The route pattern of [T]: its serial name followed by one query placeholder per property,
 * e.g. "a.b.Screen?id={id}&name={name}".
 */
@ExperimentalSerializationApi
inline fun <reified T : Destination> createRoutePattern(): String = createRoutePattern(serializer<T>())

/** The route pattern of the destination that [serializer] describes. */
@ExperimentalSerializationApi
fun <T> createRoutePattern(serializer: KSerializer<T>): String {
    val descriptor = serializer.descriptor
    if (descriptor.elementsCount == 0) return descriptor.serialName
    return (0 until descriptor.elementsCount).joinToString(
        separator = "&",
        prefix = descriptor.serialName + "?",
    ) { index ->
        val name = descriptor.getElementName(index)
        "$name={$name}"
    }
}

/**
 * The navigation arguments of the destination: every property is a string argument that may be
 * absent (absent values take the property's default or null when decoded).
 */
@ExperimentalSerializationApi
fun <T> createNavArguments(serializer: KSerializer<T>): List<NamedNavArgument> {
    val descriptor = serializer.descriptor
    return (0 until descriptor.elementsCount).map { index ->
        navArgument(descriptor.getElementName(index)) {
            type = NavType.StringType
            nullable = true
            defaultValue = null
        }
    }
}

/** Makes [serializer] the one used for destinations of [kClass] when navigating to an instance. */
fun <T : Destination> registerDestinationType(kClass: KClass<T>, serializer: KSerializer<T>) {
    DestinationTypes.register(kClass, serializer)
}

/** Navigates to [route], filled with its arguments. */
@ExperimentalSerializationApi
fun NavController.navigate(
    route: Destination,
    navOptions: NavOptions? = null,
    navigatorExtras: Navigator.Extras? = null,
) {
    navigate(route.toRoute(), navOptions, navigatorExtras)
}

/** Navigates to [route], filled with its arguments, with options from [builder]. */
@ExperimentalSerializationApi
fun NavController.navigate(route: Destination, builder: NavOptionsBuilder.() -> Unit) {
    navigate(route.toRoute(), builder)
}

@ExperimentalSerializationApi
internal fun Destination.toRoute(): String {
    @Suppress("UNCHECKED_CAST")
    val serializer = DestinationTypes.serializerOf(this) as KSerializer<Destination>
    val values = UrlEncoder().also { it.encodeSerializableValue(serializer, this) }.values
    val descriptor = serializer.descriptor
    if (values.isEmpty()) return descriptor.serialName
    return values.entries.joinToString(separator = "&", prefix = descriptor.serialName + "?") { (name, value) ->
        name + "=" + android.net.Uri.encode(value)
    }
}
