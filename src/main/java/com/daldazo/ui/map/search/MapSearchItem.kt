/*
 * Defines the three row kinds of the search list: a title row, a parcelable place result with
 * display text and rank, and an error label row.
 */
package com.daldazo.ui.map.search

import android.os.Parcelable
import com.daldazo.domain.models.places.Place
import kotlinx.parcelize.Parcelize

sealed class MapSearchItem {
  object Title : MapSearchItem()
  @Parcelize
  data class SearchResultItem(
    val id: String,
    val name: String,
    val address: String,
    val meterDistanceTo: String,
    val data: Place,
    val rank: Int
  ) : MapSearchItem(), Parcelable
  data class Error(val label: String) : MapSearchItem()
}
