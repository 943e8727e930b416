/*
 * Holds the favorites cap used by the quick-access mapper.
 */
@file:JvmName("SearchWelteTroUiStateMapperKt")

package technology.veltenor.cat.navigation.ui.core.search.weltetro

internal const val MAX_FAVORITES_COUNT = 5
