/*
 * Holds one ready-to-display search row: preformatted title, subtitle, distance and annotation
 * set, with the brief POI and raw result it came from. It is marked Serializable, and selection
 * and send-to-car flags have defaults.
 */
package technology.veltenor.cat.navigation.ui.core.search

import java.io.Serializable
import technology.veltenor.cat.navigation.domain.InternalApi
import technology.veltenor.cat.navigation.search.model.SearchResponse
import technology.veltenor.cat.navigation.ui.core.data.Poi
import technology.veltenor.cat.navigation.ui.core.poidetails.POIAnnotation

@InternalApi
data class SearchResultItem(
    val category: SearchResultCategory,
    val title: String,
    val subtitle: String,
    val distance: String,
    val annotations: Set<POIAnnotation>,
    val isSelected: Boolean = false,
    val poiDetails: Poi.Brief?,
    val fullResult: SearchResponse.Result,
    val canSendToCar: Boolean = true,
) : Serializable
