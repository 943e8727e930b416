/*
 * Mutable map that forwards every map operation, including equality, hashing and text form, to the
 * wrapped map. It adds a lookup that computes a fallback for absent keys.
 */
package app.collections

class MutableDefaultingMap(
    override val map: MutableMap<Any?, Any?>,
    private val defaultFactory: (Any?) -> Any
) : DefaultingMap, MutableMap<Any?, Any?> by map {
    override fun getOrImplicitDefault(key: Any?): Any? {
        val value = map[key]
        // containsKey tells an absent key apart from one stored with null, so a stored null is
        // returned rather than the default. The factory's result is never put into the map.
        if (value == null && !map.containsKey(key)) {
            return defaultFactory(key)
        }
        return value
    }

    override fun clear() {
        return map.clear()
    }

    override fun put(key: Any?, value: Any?): Any? {
        return map.put(key, value)
    }

    override fun putAll(from: Map<out Any?, Any?>) {
        return map.putAll(from)
    }

    override fun remove(key: Any?): Any? {
        return map.remove(key)
    }

    override fun equals(other: Any?): Boolean = map.equals(other)

    override fun hashCode(): Int = map.hashCode()

    override fun toString(): String = map.toString()
}
