/*
 * Wraps a string name so that keys compare and hash by that name alone. Two separately created
 * keys with the same string act as the same map key. The companion holds the three shared keys
 * that the context code looks up.
 */
package technology.veltenor.cat.utility.error

/**
 * The key to ContextualizedError values.
 */
class ContextualizedErrorContextKey(val rawValue: String) {
    companion object {
        val reason
            get() = reasonKey

        val underlyingError
            get() = underlyingErrorKey

        val uuid
            get() = uuidKey

        private val uuidKey = ContextualizedErrorContextKey("uuid")
        private val underlyingErrorKey = ContextualizedErrorContextKey("underlyingError")
        private val reasonKey = ContextualizedErrorContextKey("reason")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The class check keeps equality symmetric across different runtime classes.
        if (javaClass != other?.javaClass) return false

        other as ContextualizedErrorContextKey

        return rawValue == other.rawValue
    }

    override fun hashCode(): Int = rawValue.hashCode()

    override fun toString(): String = rawValue
}
