/*
 * Base for one service's message handler, where subclasses supply its service ID, its addresses
 * and handleMessage.
 */
package technology.veltenor.cat.genx.protocol

abstract class InternalC2PMessageHandler {
    abstract val globalServiceID: GlobalServiceID
    abstract val addresses: List<Address>
    abstract fun handleMessage(rawAddress: Long, rawPriority: Byte, requiresQueuing: Boolean, data: ByteArray): Boolean

    /**
     * Matches only on the exact rawValue, so an input with any of its lower 24 bits set never
     * matches.
     */
    fun canHandle(address: Long): Boolean = addresses.any { it.rawValue == address }

    override fun toString(): String =
        "InternalC2PService(" +
                "globalServiceId = $globalServiceID" +
                ", addresses = ${addresses.size}" +
                ")"
}
