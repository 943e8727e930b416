/*
 * Pairs an OpeningTimeState with two display strings, a label and a description.
 */
package technology.veltenor.cat.navigation.ui.core.search

import technology.veltenor.cat.navigation.domain.InternalApi

@InternalApi
data class OpeningTimeInfo(
    val state: OpeningTimeState,
    val label: String,
    val description: String
)
