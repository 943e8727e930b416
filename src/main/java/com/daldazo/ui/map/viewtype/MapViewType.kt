/*
 * Parcelable value holding a map type plus the traffic and range-egg toggle states.
 */
package com.daldazo.ui.map.viewtype

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class MapViewType(val viewType: Int, val trafficToggle: Boolean, val rangeEggToggle: Boolean): Parcelable
