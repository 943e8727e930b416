/*
 * Gathers variables in a set sorted by Variable.compareTo and serializes them as one JSON object.
 * It does this by merging each variable's object in sort order.
 */
package technology.veltenor.cat.httpclient

import org.json.JSONObject
import technology.veltenor.cat.utility.extensions.merge
import technology.veltenor.cat.utility.json.JSONSerializable
import java.util.SortedSet

class Variables(
    val list: SortedSet<Variable> = sortedSetOf()
) : JSONSerializable {

    /**
     * Null arguments are dropped, so optional variables can be passed directly.
     */
    constructor(vararg variables: Variable?) : this() {
        list.addAll(variables.filterNotNull())
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Variables

        if (list != other.list) return false

        return true
    }

    override fun hashCode(): Int {
        return list.hashCode()
    }

    override fun toString(): String {
        return "Variables(list=$list)"
    }

    /**
     * Adds to this instance's own set and returns the same object, so the left operand is changed.
     */
    operator fun plus(variable: Variable?): Variables {
        variable?.let { list.add(it) }
        return this
    }

    operator fun plusAssign(variable: Variable?) {
        variable?.let { list.add(it) }
    }

    /**
     * Each merge result becomes the left side of the next. The set must be non-empty, because
     * reduce throws on an empty collection.
     */
    override fun serialize(): JSONObject {
        return list
            .map { it.value }
            .reduce { left, right ->
                left.merge(right)
            }
    }
}
