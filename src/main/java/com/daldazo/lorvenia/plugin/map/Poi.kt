/*
 * Holds a point of interest's address text, coordinates, id and name. It is Parcelable, so it can
 * be placed in bundles and intents.
 */
package com.daldazo.lorvenia.plugin.map

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Poi(
    val addressText: String,
    val latitude: Double,
    val longitude: Double,
    val id: String,
    val name: String
) : Parcelable
