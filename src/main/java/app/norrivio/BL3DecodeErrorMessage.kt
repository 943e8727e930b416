/*
 * Builds a deferred error message for BL3 data that could not be decoded, showing the bytes as hex
 * plus the handler's vehicle antenna transport identifier.
 */
package app.norrivio

import technology.veltenor.cat.genx.services.bl3.BL3MessageHandler

@OptIn(ExperimentalStdlibApi::class)
class BL3DecodeErrorMessage(private val data: ByteArray,
                            private val handler: BL3MessageHandler,
                            private val type: Int) : () -> String {

    /**
     * Only type 0 picks the beacon text; every other value gets the link-parameters text.
     */
    override fun invoke() = when (type) {
        0 -> "handleBeaconResponse(): Received 'BeaconConfiguration', but data could not be decoded: ${data.toHexString()} - ${handler.vehicleAntennaTransportIdentifier}"
        else -> "handleLinkParameterResponse(): Cannot decode data to 'LinkParameters', data = ${data.toHexString()} - ${handler.vehicleAntennaTransportIdentifier}"
    }

}
