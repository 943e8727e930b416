/*
 * One partner pin; the map fragment stores the whole item as its marker's tag.
 */
package com.daldazo.ui.cyretro.change.models

data class CyreTroMapItem(
    val id: String,
    val name: String,
    val latitude: Double,
    val longitude: Double,
)
