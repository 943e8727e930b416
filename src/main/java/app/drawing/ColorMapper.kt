/*
 * Turns false into Color.Unspecified and treats every other value as an Int color.
 */
package app.drawing

import androidx.compose.ui.graphics.Color

object ColorMapper : (Any?) -> Color {

    override fun invoke(value: Any?) =
        if (value == false) {
            Color.Unspecified
        } else {
            Color(value as Int)
        }
}
