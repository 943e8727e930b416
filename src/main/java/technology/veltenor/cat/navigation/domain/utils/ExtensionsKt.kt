/*
 * Appends the suffix only when it is missing, so "a" with "/" gives "a/" and "a/" stays "a/".
 */
@file:JvmName("ExtensionsKt")

package technology.veltenor.cat.navigation.domain.utils

import technology.veltenor.cat.navigation.domain.InternalApi

@InternalApi
internal fun String.ensureSuffix(suffix: String): String =
    if (endsWith(suffix)) this else this + suffix
