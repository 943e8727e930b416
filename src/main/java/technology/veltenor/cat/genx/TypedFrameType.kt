/*
 * Lists typed frame kinds with their native byte codes.
 */
package technology.veltenor.cat.genx

enum class TypedFrameType(val cgxTypedFrame: Byte) {
    Handshake(0),
    ServiceProtocol(0),
    KeyServiceProtocol(1),
    RemoteProcedureCall(2),
    Logging(3),
    Data(4),
    Advertisement(5),
}

internal val Byte.typedFrameType: TypedFrameType?
    get() {
        // Returns Handshake for 0, because it precedes ServiceProtocol, which has the same code,
        // and null for unknown bytes.
        val typedFrameType = TypedFrameType.entries.firstOrNull { it.cgxTypedFrame == this }
        return typedFrameType
    }
