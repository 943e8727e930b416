/*
 * Holds a route's overview path as a single points string.
 */
package com.daldazo.domain.models.route

data class OverviewPolyline(val points: String)
