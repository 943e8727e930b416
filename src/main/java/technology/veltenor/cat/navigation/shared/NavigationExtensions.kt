/*
 * Wraps a string as a NavDeepLink whose uri pattern is the transformed string.
 */
package technology.veltenor.cat.navigation.shared

import androidx.navigation.navDeepLink

internal fun String.asNavDeeplink(
    transform: (String) -> String = { it },
) = navDeepLink {
    uriPattern = transform(this@asNavDeeplink)
}
