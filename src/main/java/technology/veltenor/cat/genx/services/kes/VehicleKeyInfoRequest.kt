package technology.veltenor.cat.genx.services.kes

object VehicleKeyInfoRequest {

    /**
     * The same array instance is returned on every call, so callers must not modify it.
     */
    private val zeroBytes: ByteArray = byteArrayOf(0x00)

    fun getByteArray() = zeroBytes
}
