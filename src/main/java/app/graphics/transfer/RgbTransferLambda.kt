package app.graphics.transfer

import androidx.compose.ui.graphics.colorspace.Rgb
import kotlin.jvm.internal.Lambda

/**
 * Mode 0 clamps the input before the EOTF; any other mode clamps the OETF result. A non-Number
 * input throws ClassCastException.
 */
class RgbTransferLambda(val rgb: Rgb, val mode: Int) : Lambda<Any?>(1), (Any?) -> Any? {
  override fun invoke(input: Any?): Any? {
    when (mode) {
      // EOTF applied to the input clamped to the color space range
      0 -> {
          val doubleValue = (input as Number).toDouble()
          val rgb2 = this.rgb
          return rgb2.eotfOrig.invoke(doubleValue.coerceIn(rgb2.min.toDouble(), rgb2.max.toDouble()))
      }
      // OETF output clamped to the color space range
      else -> {
          val doubleValue = (input as Number).toDouble()
          val rgb = this.rgb
          return rgb.oetfOrig.invoke(doubleValue).coerceIn(rgb.min.toDouble(), rgb.max.toDouble())
      }
    }
  }
}
