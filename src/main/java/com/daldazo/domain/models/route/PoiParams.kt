/*
 * Groups a POI's required coordinates with its optional id, title and address.
 */
package com.daldazo.domain.models.route

import com.daldazo.domain.models.base.Coordinates
import com.daldazo.domain.models.places.Address

data class PoiParams(val cPoiId: String?, val poiTitle: String?, val poiCoordinates: Coordinates, val poiAddress: Address?)
