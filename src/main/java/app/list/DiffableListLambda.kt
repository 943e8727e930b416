package app.list

import com.renbelor.oneadapter.external.interfaces.Diffable
import kotlin.jvm.internal.Lambda

/**
 * Edits a list at one position. An insert allows index up to size, a replace only below size, else
 * the list throws.
 */
@Suppress("unused")
class DiffableListLambda(
	index: Int,
	item: Diffable,
	op: Int,
) : Lambda<Unit>(1), Function1<MutableList<Any?>, Unit> {
	@JvmField
	val op = op

	@JvmField
	val index = index

	@JvmField
	val item = item

	override fun invoke(`it`: MutableList<Any?>) {
		// 0 inserts the item at the index, anything else replaces the item there
		when (op) {
			0 -> { `it`.add(index, item) }
			else -> { `it`.set(index, item) }
		}
	}
}
