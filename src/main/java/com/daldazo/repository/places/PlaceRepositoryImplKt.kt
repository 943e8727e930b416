/*
 * Holds the fixed radius that searchPlaces sends with each place search.
 */
package com.daldazo.repository.places

internal const val SEARCH_RADIUS = 2_000
