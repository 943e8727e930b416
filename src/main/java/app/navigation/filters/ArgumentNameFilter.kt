/*
 * Returns true for an argument key only when the deep link's argumentsNames lacks it; the
 * suppressed visibility checks let this file read that member.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.navigation.filters

import androidx.navigation.NavDeepLink

class ArgumentNameFilter(
    private val deepLink: NavDeepLink,
    private val kind: Int,
) : (String) -> Boolean {
    override fun invoke(key: String): Boolean = when (kind) {
        0 -> deepLink.argumentsNames.contains(key)
        else -> deepLink.argumentsNames.contains(key)
    }.not()
}
