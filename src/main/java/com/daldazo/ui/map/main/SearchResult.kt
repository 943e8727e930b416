package com.daldazo.ui.map.main

import android.os.Parcelable
import com.daldazo.domain.models.places.Place
import kotlinx.parcelize.Parcelize

/** The place picked in the map search, handed back to the map under [MapConstants.SEARCH_RESULT]. */
@Parcelize
data class SearchResult(val place: Place) : Parcelable
