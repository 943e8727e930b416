/*
 * Read-only counterpart that forwards queries, equality, hashing and text form to the wrapped map,
 * and computes defaults for absent keys without storing them.
 */
package app.collections

class ReadOnlyDefaultingMap(
    override val map: Map<Any?, Any?>,
    private val defaultFactory: (Any?) -> Any
) : DefaultingMap, Map<Any?, Any?> by map {
    override fun getOrImplicitDefault(key: Any?): Any? {
        val value = map[key]
        if (value == null && !map.containsKey(key)) {
            return defaultFactory(key)
        }
        return value
    }

    override fun equals(other: Any?): Boolean = map.equals(other)

    override fun hashCode(): Int = map.hashCode()

    override fun toString(): String = map.toString()
}
