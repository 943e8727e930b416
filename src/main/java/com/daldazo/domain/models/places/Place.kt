/*
 * Parcelable record of a place: display address text, coordinates, id, name and an optional
 * structured address.
 */
package com.daldazo.domain.models.places

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Place(
  val addressText: String,
  val latitude: Double,
  val longitude: Double,
  val id: String,
  val name: String,
  val address: Address?,
) : Parcelable
