/*
 * Builds routes that take one string query argument and reads that argument back from a back-stack
 * entry. routeOf encodes a null value as a sentinel string, and getOptionalNavigationArgument
 * turns that sentinel back into null, so both functions must use the same literal.
 */
package veltenor.charging.evrovex.common.presentation

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavType
import androidx.navigation.navArgument
import veltenor.charging.evrovex.annotation.EvroVexSdkInternalApi

@EvroVexSdkInternalApi
public fun NavBackStackEntry.getNavigationArgument(
    param: String // ktlint-disable annotations
): String {
    // Throws when the entry has no arguments or lacks this param.
    return arguments?.getString(param) ?: throw IllegalArgumentException("Missing '$param' parameter")
}

@EvroVexSdkInternalApi
public fun NavBackStackEntry.getOptionalNavigationArgument(
    param: String // ktlint-disable annotations
): String? {
    return arguments?.getString(param)?.takeIf { it != "___NULL_INVALID_NULL___" }
}

@EvroVexSdkInternalApi
public fun String.routeOf(
    param: Pair<String, String?> // ktlint-disable annotations
): String {
    // For example, "detail".routeOf("id" to "7") yields "detail?id=7".
    return "$this?${param.first}=${param.second ?: "___NULL_INVALID_NULL___"}"
}

@EvroVexSdkInternalApi
public fun String.routeWithParam(
    param: String // ktlint-disable annotations
): String {
    return buildString {
        append(this@routeWithParam)
        // For example, "detail" with param "id" yields the pattern "detail?id={id}".
        append("?$param={$param}")
    }
}

@EvroVexSdkInternalApi
public fun String.routeWithArgument(
    param: String // ktlint-disable annotations
): List<NamedNavArgument> {
    return listOf(
        navArgument(param) {
            type = NavType.StringType
        },
    )
}
