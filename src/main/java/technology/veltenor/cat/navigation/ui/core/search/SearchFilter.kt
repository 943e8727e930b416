/*
 * Describes one filter chip by type, label and selection, unselected by default, and implements
 * java.io.Serializable.
 */
package technology.veltenor.cat.navigation.ui.core.search

import technology.veltenor.cat.navigation.domain.InternalApi

@InternalApi
data class SearchFilter(
    val type: SearchFilterType,
    val name: String,
    val isSelected: Boolean = false
) : java.io.Serializable
