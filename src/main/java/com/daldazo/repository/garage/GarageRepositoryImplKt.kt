/*
 * Holds the cache key for the garage vehicle list.
 */
package com.daldazo.repository.garage

const val KEY_GARAGE = "ListVehicles"
