/*
 * Holds one message's address, priority, queuing flag and payload bytes. It overrides the data
 * class equality, hashing and printing so that the payload is compared, hashed and shown by its
 * content rather than by array reference.
 */
package technology.veltenor.cat.genx.protocol

/**
 * A message with a specific [address], [priority] and [data].
 */
public data class Message(
    val address: Address,
    val priority: Priority,
    val requiresQueuing: Boolean,
    val data: ByteArray,
) {
    /**
     * Accepts raw values: the Long is wrapped in an Address, and toPriority maps the Byte 1, 2 and
     * 3 to MIDDLE, HIGH and HIGHEST, while any other value, such as 0 or -1, becomes LOW.
     */
    @Deprecated(message = "This should not be used anymore see [Address] also.")
    public constructor(address: Long, priority: Byte, requiresQueuing: Boolean, data: ByteArray) :
        this(Address(address), priority.toPriority(), requiresQueuing, data)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Message

        if (address != other.address) return false
        if (priority != other.priority) return false
        if (requiresQueuing != other.requiresQueuing) return false
        // Compare the payload by content, not by array reference
        if (!data.contentEquals(other.data)) return false

        return true
    }

    /**
     * Hashes the payload by content, so messages that equals treats as equal give equal hash
     * codes.
     */
    override fun hashCode(): Int {
        var result = address.hashCode()
        result = 31 * result + priority.hashCode()
        result = 31 * result + requiresQueuing.hashCode()
        result = 31 * result + data.contentHashCode()
        return result
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun toString(): String {
        // Prints the payload as hex, so bytes 0x01, 0xAB appear as 01ab.
        return "Message(address=$address, priority=$priority, requiresQueuing=$requiresQueuing, data=${data.toHexString()})"
    }

    public companion object
}
