/*
 * Holds the one cache key that favourite partner reads, writes and clearing share.
 */
@file:JvmName("CyreTroRepositoryImplKt")

package com.daldazo.repository.cyretro

/**
 * Its stored map links each VIN to one partner ID.
 */
const val KEY_FAVORITE_SERVICE_PARTNERS = "MapFavouriteServicePartners"
