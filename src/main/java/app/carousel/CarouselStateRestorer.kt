/*
 * Rebuilds a CarouselState from the saver's list, keeping its element order; the page count is
 * fixed at the saved value.
 */
package app.carousel

import androidx.compose.material3.carousel.CarouselState

object CarouselStateRestorer : (List<Any>) -> CarouselState {
    override fun invoke(value: List<Any>): CarouselState = CarouselState(
        value[0] as Int,
        value[1] as Float,
        { value[2] as Int },
    )
}
