/*
 * Named feature setting whose untyped default is cast to T only when read.
 */
package com.daldazo.domain.models.remoteconfig

@Suppress("UNCHECKED_CAST")
sealed class FeatureConfig<out T>(
    val name: String,
    val description: String? = null,
    private val defaultValueRaw: Any?,
) {
    val defaultValue: T get() = defaultValueRaw as T
}
