/*
 * Holds an integer width and height, which the range slider preview turns into dp.
 */
package com.daldazo.lorvenia.resources.composables.slider

data class BoxSizeConfig(
    val width: Int,
    val height: Int
)
