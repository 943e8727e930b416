/*
 * Combines a route's bounds, its legs and its overview polyline into one value.
 */
package com.daldazo.domain.models.route

import com.daldazo.domain.models.base.Bounds

data class Route(val bounds: Bounds, val legs: List<Leg>, val overviewPolyline: OverviewPolyline)
