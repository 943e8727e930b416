package com.daldazo.lib.ui.utils.extensions

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale

/**
 * Gets a locale-specific string representation with two fraction digits.
 *
 * @returns The string representation of the object.
 */
fun Double.formatPrice(): String {
  // The default locale decides separators: 1234.5 gives "1,234.50" in US English and "1.234,50" in
  // German.
  val nf = NumberFormat.getNumberInstance(Locale.getDefault())
  nf.minimumFractionDigits = 2
  // NumberFormat rounds HALF_EVEN by default, so 0.125 gives "0.12".
  nf.maximumFractionDigits = 2
  return nf.format(this)
}

/**
 * Halves the integer that is the receiver of this function.
 */
fun Int.half(): Int = this / 2

/**
 * Round the given [Float] value to a specific number of decimal places.
 */
fun Float.round(decimals: Int): Float {
  // Building from the decimal string keeps 2.675 as 2.675, so HALF_UP gives 2.68. NaN or infinity
  // throws NumberFormatException.
  return BigDecimal(this.toString()).setScale(decimals, RoundingMode.HALF_UP).toFloat()
}

/**
 * Round the given [Double] value to a specific number of decimal places.
 */
fun Double.round(decimals: Int): Double {
  return BigDecimal(this.toString()).setScale(decimals, RoundingMode.HALF_UP).toDouble()
}
