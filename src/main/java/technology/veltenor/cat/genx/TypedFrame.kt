/*
 * Wraps a natively allocated typed frame addressed by a handle, either adopted as is or created
 * from a frame type and a payload. Type, payload, size and raw bytes are each fetched from native
 * code on first access and then cached. close frees the native frame and zeroes the handle. Values
 * already cached stay readable afterwards, but a value not yet read would query native code with a
 * zero handle.
 */
package technology.veltenor.cat.genx

import technology.veltenor.cat.lcclog.logVerbose

class TypedFrame constructor(
    override var reference: Long
) : Referencing {
    companion object {
        @JvmStatic
        @JvmName("nativeCreateStatic")
        external fun nativeCreateStatic(type: Byte, payload: ByteArray): Long
    }

    constructor(
        type: TypedFrameType,
        payload: ByteArray,
    ) : this(nativeCreateStatic(type.cgxTypedFrame, payload))

    // Unknown native type values fall back to Handshake.
    private val typeLazy = lazy { nativeGetType().typedFrameType ?: TypedFrameType.Handshake }
    private val payloadLazy = lazy { nativeGetPayload() }
    private val payloadSizeLazy = lazy { nativeGetPayloadSize() }
    private val rawLazy = lazy { nativeGetBytes() }

    val type: TypedFrameType
        get() = typeLazy.value

    val payload: ByteArray
        get() = payloadLazy.value

    val payloadSize: Int
        get() = payloadSizeLazy.value

    val raw: ByteArray
        get() = rawLazy.value

    override fun close() {
        logVerbose("GenX") { "close(): $this" }
        // The zero check makes close idempotent: a second call skips nativeDestroy.
        if (reference != 0L) {
            nativeDestroy()
            reference = 0L
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    override fun toString(): String {
        // Reading raw here fetches and caches the frame's bytes, so printing a frame triggers a
        // native call.
        val rawHexString = raw.toHexString()
        return "TypedFrame(type=$type, raw=$rawHexString, reference=$reference)"
    }

    private external fun nativeDestroy()
    private external fun nativeGetBytes(): ByteArray
    private external fun nativeGetType(): Byte
    private external fun nativeGetPayloadSize(): Int
    private external fun nativeGetPayload(): ByteArray
}
