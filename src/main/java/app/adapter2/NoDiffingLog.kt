/*
 * Holds one shared, lazily read log message for an update that needs no diffing.
 */
package app.adapter2

internal object NoDiffingLog : () -> String {

	override fun invoke() = "updateData -> no diffing required, refreshing EmptyModule"
}
