/*
 * Wraps a position, a parameter and an action code as a no-argument function, and invoke casts the
 * parameter to suit the action: 0 builds a log text with a view type, 1 calls an Int callback, 2
 * sets a time picker selection, and any other value builds a CarouselState.
 */
package app.adapter2

import androidx.compose.material3.TimePickerState
import androidx.compose.material3.carousel.CarouselState

import com.renbelor.oneadapter.internal.InternalAdapter

internal class AdapterLambda(private val position: Int, private val parameter: Any, private val action: Int) : () -> Any? {

	constructor(parameter: Any, position: Int, action: Int) : this(position, parameter, action)

	override fun invoke() = when (action) {
		0 -> "onCreateViewHolder -> classDataType: ${(parameter as InternalAdapter).g.getClassDataType(position)}"
		1 -> {
			(parameter as (Int) -> Unit).invoke(position)
		}
		2 -> {
			val tps = parameter as TimePickerState
			val s = tps.selection
			// The selection is written only when it differs, so setting the same value again
			// changes no state.
			if (position != s) {
				tps.selection = position
			}
			Unit
		}
		else -> {
			// The position becomes the current item, the offset starts at 0f, and the parameter
			// supplies the item count.
			CarouselState(position, 0f, parameter as () -> Int)
		}
	}
}
