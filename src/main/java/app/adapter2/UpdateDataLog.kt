/*
 * Action 0 or 1 returns a log text, and any other action returns the third list item cast to Int.
 */
package app.adapter2

internal class UpdateDataLog(private val newData: List<*>, private val action: Int) : () -> Any? {

	override fun invoke(): Any? = when (action) {
		0 -> "updateData -> diffing request with incomingData: ${newData}"
		1 -> "updateData -> dispatching update with incomingData: ${newData}"
		else -> newData[2] as Int
	}
}
