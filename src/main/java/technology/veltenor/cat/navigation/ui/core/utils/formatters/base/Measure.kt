/*
 * Pairs a numeric value with its unit for the units formatters.
 */
package technology.veltenor.cat.navigation.ui.core.utils.formatters.base

import technology.veltenor.cat.navigation.domain.InternalApi

@InternalApi
data class Measure(
    val number: Number,
    val unit: MeasureUnit
)
