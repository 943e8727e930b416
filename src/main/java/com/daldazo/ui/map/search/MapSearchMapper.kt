/*
 * Turns places into list rows for search results and for search history, with each row's distance
 * formatted from the user's location when one is given. Both entry points map places in order
 * through createResultItem. An empty input yields a single Error row, and only a non-empty history
 * gets a Title row first.
 */
package com.daldazo.ui.map.search

import com.google.android.gms.maps.model.LatLng
import com.daldazo.common.translations.R
import com.daldazo.dky.plugin.utils.StringProvider
import com.daldazo.domain.measurementsystem.MeasurementSystem
import com.daldazo.domain.models.base.Coordinates
import com.daldazo.domain.models.base.Distance
import com.daldazo.domain.models.places.Place
import com.daldazo.lib.ui.utils.extensions.formatted

/**
 * Maps data from List<Place> to lists of list items used to populate the layout.
 */
class MapSearchMapper(
  private val stringProvider: StringProvider,
  private val distanceBetween: (locations: Array<Coordinates>) -> Float
) {

  fun toSearchResultItems(
    places: List<Place>,
    userLocation: LatLng?,
    measurementSystem: MeasurementSystem
  ): List<MapSearchItem> = places
      .mapIndexed { index, place -> createResultItem(index, place, userLocation, measurementSystem) }
      .toMutableList<MapSearchItem>()
      .apply {
        // An empty result list becomes a one-item list holding the no-results message, so the
        // returned list is never empty.
        if (isEmpty()) {
          add(
              0,
              MapSearchItem.Error(
                  label = stringProvider.string(
                      R.string.search_results_no_results_found
                  )
              )
          )
        }
      }

  fun toSearchHistoryItems(
    places: List<Place>,
    userLocation: LatLng? = null,
    measurementSystem: MeasurementSystem
  ): List<MapSearchItem> {
    val searchHistory = places
        .mapIndexed { index, place -> createResultItem(index, place, userLocation, measurementSystem) }
        .toMutableList<MapSearchItem>()
    return if (searchHistory.isNotEmpty()) {
      // The Title row goes at index 0, so the first place keeps rank 0 but sits at list position
      // 1.
      searchHistory.apply { add(0, MapSearchItem.Title) }
    } else {
      // add a Text item on the list to indicate results are not available.
      searchHistory.apply {
        add(
            0,
            MapSearchItem.Error(
                label = stringProvider.string(
                    R.string.search_results_try_new_search
                )
            )
        )
      }
    }
  }

  private fun createResultItem(
    index: Int,
    place: Place,
    userLocation: LatLng?,
    measurementSystem: MeasurementSystem
  ): MapSearchItem.SearchResultItem {
    // With a null userLocation, distanceBetween is never called and Distance.fromMeters receives
    // null.
    val distance = userLocation?.let {
      // The user point is passed first and the place point second, and the Float result is treated
      // as meters.
      distanceBetween.invoke(
          arrayOf(
              Coordinates(it.latitude, it.longitude),
              Coordinates(place.latitude, place.longitude)
          )
      )
    }
    // rank is the place's position in the input list, so the third place gets rank 2.
    return MapSearchItem.SearchResultItem(
        id = place.id,
        name = place.name,
        address = place.addressText,
        meterDistanceTo = Distance.fromMeters(distance)
            .formatted(
                measurementSystem,
                stringProvider
            ),
        data = place,
        rank = index
    )
  }
}
