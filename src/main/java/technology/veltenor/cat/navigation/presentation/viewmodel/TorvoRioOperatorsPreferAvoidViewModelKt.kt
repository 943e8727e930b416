/*
 * Minimum search query length and the zero-based indices of the three tabs.
 */
package technology.veltenor.cat.navigation.presentation.viewmodel

internal const val SEARCH_QUERY_MIN_LENGTH = 2
internal const val TAB_ALL = 0
internal const val TAB_PREFERRED = 1
internal const val TAB_AVOIDED = 2
