/*
 * Builds a selection-bind log line only when invoked, from the holder, position, model and
 * selected flag captured at construction.
 */
package app.adapter2

import com.renbelor.oneadapter.external.interfaces.Diffable
import com.renbelor.oneadapter.internal.holders.OneViewHolder

internal class BindSelectionLog(
		private val holder: OneViewHolder<*>,
		private val position: Int,
		private val model: Diffable,
		private val selected: Boolean) : () -> String {

	override fun invoke() = "onBindSelection -> holder: ${holder}, position: ${position}, model: ${model}, selected: ${selected}"
}
