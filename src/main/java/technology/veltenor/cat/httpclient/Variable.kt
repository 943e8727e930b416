/*
 * Holds one named value as a JSON object. The secondary constructors build that object from a name
 * plus a string, number, flag or serializable value. Equality compares JSON content, while hashing
 * and ordering use the object's text form, which lets variables sit in sorted sets.
 */
package technology.veltenor.cat.httpclient

import org.json.JSONObject
import technology.veltenor.cat.utility.extensions.encode
import technology.veltenor.cat.utility.extensions.isEqualTo
import technology.veltenor.cat.utility.json.JSONSerializable

class Variable(
    val value: JSONObject
) : Comparable<Variable> {

    constructor(name: String, string: String) : this(
        JSONObject().encode(string, name)
    )

    constructor(name: String, number: Int) : this(
        JSONObject().encode(number, name)
    )

    constructor(name: String, number: Double) : this(
        JSONObject().encode(number, name)
    )

    constructor(name: String, flag: Boolean) : this(
        JSONObject().encode(flag, name)
    )

    constructor(name: String, jsonSerializable: JSONSerializable) : this(
        JSONObject().encode(jsonSerializable, name)
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Subclasses never equal a plain Variable, even when their JSON matches.
        if (javaClass != other?.javaClass) return false

        other as Variable

        if (!value.isEqualTo(other.value)) return false

        return true
    }

    override fun hashCode(): Int {
        return value.toString().hashCode()
    }

    override fun toString(): String {
        return "Variable(value=$value)"
    }

    override fun compareTo(other: Variable): Int {
        // Ordering is lexicographic on the serialized text. A sorted set therefore treats two
        // variables whose texts compare equal as one entry.
        return value.toString().compareTo(other.value.toString())
    }
}
