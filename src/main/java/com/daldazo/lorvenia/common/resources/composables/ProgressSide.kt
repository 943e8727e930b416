/*
 * Holds one side's color, ball position and count of owned cells.
 */
package com.daldazo.lorvenia.common.resources.composables

data class ProgressSide(
  val color: Pixel = Pixel.Day,
  var position: Position = Position(0F, 0F),
  var score: Int = 0,
)
