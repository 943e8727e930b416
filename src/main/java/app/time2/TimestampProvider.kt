/*
 * Shared function object whose every call returns the current wall-clock time in epoch
 * milliseconds.
 */
package app.time2

object TimestampProvider : () -> Long {

	override fun invoke() : Long {
		return System.currentTimeMillis()
	}
}
