/*
 * A point whose x and y EndlessProgress uses directly as dp offsets.
 */
package com.daldazo.lorvenia.common.resources.composables

data class Position(val x: Float, val y: Float)
