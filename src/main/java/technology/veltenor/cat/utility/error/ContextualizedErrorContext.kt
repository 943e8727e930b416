/*
 * Holds an error's detail values in a key-to-value map. An entry under the underlyingError key
 * links to another error, and that error's context values are read through as one merged map in
 * which this context's own entries take precedence. Construction makes sure a uuid exists
 * somewhere in the chain, and it numbers each nested context's depth so toString can indent it.
 * Writes replace the map with a new one rather than mutating it.
 */
package technology.veltenor.cat.utility.error

import java.util.UUID

/**
 * Rich error-context data.
 */
class ContextualizedErrorContext(
    internal var values: Map<ContextualizedErrorContextKey, Any> = emptyMap()
) {

    companion object {}

    /**
     * Depth, for pretty printing.
     */
    private var depth = 0

    init {
        // A uuid is only added when neither this map nor any underlying context has one. A wrapper
        // therefore reports the uuid of the nearest error in the chain that already carries one.
        if (this.values.mergedWithUnderlyingErrorContextValues[ContextualizedErrorContextKey.uuid] == null) {
            this.values = this.values + (ContextualizedErrorContextKey.uuid to UUID.randomUUID())
        }
        // The chain is renumbered from here. For A wrapping B wrapping C, the depths become 0, 1
        // and 2. This overwrites whatever depth B and C held before.
        propagateDepth(0)
    }

    /* Convenience constructor. */
    @Suppress("unused")
    constructor(vararg elements: Pair<ContextualizedErrorContextKey, Any>) : this(
        values = elements.toMap()
    )

    private fun propagateDepth(depth: Int) {
        this.depth = depth
        underlyingContextualizedError?.context?.propagateDepth(depth + 1)
    }

    /**
     * Lookups use the merged map, so a key that is missing here falls back to the underlying
     * chain.
     */
    operator fun get(key: ContextualizedErrorContextKey) =
        this.values.mergedWithUnderlyingErrorContextValues[key]

    val keys: Set<ContextualizedErrorContextKey>
        get() = this.values.mergedWithUnderlyingErrorContextValues.keys

    val underlyingContextualizedError: ContextualizedError?
        get() = this.values[ContextualizedErrorContextKey.underlyingError] as? ContextualizedError

    val underlyingSDKError: SDKError?
        get() = this.values[ContextualizedErrorContextKey.underlyingError] as? SDKError

    val underlyingThrowable: Throwable?
        get() = this.values[ContextualizedErrorContextKey.underlyingError] as? Throwable

    val unmergedKeys: Set<ContextualizedErrorContextKey>
        get() = this.values.keys

    /**
     * The cast relies on init having put a UUID into the merged map.
     */
    val uuid: java.util.UUID
        get() = this[ContextualizedErrorContextKey.uuid] as java.util.UUID

    /**
     * Only this context's own map changes. Depth is not recomputed when the underlyingError entry
     * is replaced.
     */
    operator fun set(key: ContextualizedErrorContextKey, value: Any) {
        this.values = this.values + (key to value)
    }

    override fun toString(): String {
        // Only this context's own entries are printed. A nested error prints through its
        // description, which prints its own context at its own depth. At depth 1, entries are
        // indented six spaces and the closing bracket three.
        val keysOrdered = values.keys.sortedBy { it.rawValue }
        return buildString {
            append("[")
            keysOrdered.forEach { key ->
                values[key]?.let { value ->
                    append("\n${"   ".repeat(depth + 1)}")
                    append(
                        when (value) {
                            is String -> "$key: \"$value\""
                            is ContextualizedError -> "$key: ${value.description}"
                            else -> "$key: $value"
                        }
                    )
                }
            }
            append("\n${"   ".repeat(depth)}]")
        }
    }
}
