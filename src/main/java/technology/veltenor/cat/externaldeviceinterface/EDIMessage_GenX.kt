package technology.veltenor.cat.externaldeviceinterface

import technology.veltenor.cat.externaldeviceinterface.protocol.EDIMessage
import technology.veltenor.cat.externaldeviceinterface.protocol.decodeEDIMessage
import technology.veltenor.cat.externaldeviceinterface.protocol.encodeToByteArray
import technology.veltenor.cat.genx.protocol.Message

/**
 * Decompress a GenX message then decode it to an [EDIMessage].
 *
 * @return The decoded EDIMessage or `null`
 */
fun Message.decompressAndDecodeEDIMessage() =
    data.zlibDecompress().decodeEDIMessage(address.rawValue)

/**
 * EDIMessage to GenX message conversion with compression.
 */
fun EDIMessage.toCompressedGenXMessage() = Message(
    address = address,
    priority = priority,
    requiresQueuing = requiresQueueing,
    data = encodeToByteArray().zlibCompress()
)

/**
 * GenX message to EDIMessage conversion without decompression.
 */
fun Message.toEDIMessage() = data.decodeEDIMessage(this.address.rawValue)

/**
 * EDIMessage to GenX message conversion without compression.
 */
fun EDIMessage.toGenXMessage() = Message(
    address = address,
    priority = priority,
    requiresQueuing = requiresQueueing,
    data = encodeToByteArray()
)
