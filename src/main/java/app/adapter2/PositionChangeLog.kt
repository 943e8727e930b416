/*
 * Builds a log line for a list change only when invoked. Action 0 gives an insert message, 1 gives
 * a from/to pair, and any other value gives a position and count.
 */
package app.adapter2

internal class PositionChangeLog(private val position: Int, private val count: Int, private val action: Int) : () -> String {

	override fun invoke() : String {
		return when (action) {
			0 -> "onInserted -> position: ${position}, count: ${count}"
			1 -> "onRemoved -> fromPosition: ${position}, toPosition: ${count}"
			else -> "onRemoved -> position: ${position}, count: ${count}"
		}
	}
}
