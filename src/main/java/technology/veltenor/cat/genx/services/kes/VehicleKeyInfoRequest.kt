package technology.veltenor.cat.genx.services.kes

/**
 * Request for the outer antenna's vehicle key information; it carries the local (inner antenna)
 * public key, which [toBytes] sends as the payload.
 */
class VehicleKeyInfoRequest(val localPublicKey: ByteArray) {

    fun toBytes(): ByteArray = localPublicKey.copyOf()

    companion object {
        /**
         * The same array instance is returned on every call, so callers must not modify it.
         */
        private val zeroBytes: ByteArray = byteArrayOf(0x00)

        fun getByteArray() = zeroBytes
    }
}
