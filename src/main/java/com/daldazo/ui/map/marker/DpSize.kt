/*
 * Immutable integer width-and-height pair that compares by value as a data class.
 */
package com.daldazo.ui.map.marker

data class DpSize(
    val width: Int,
    val height: Int
)
