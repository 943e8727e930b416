/*
 * Converts link parameter request and response values to and from fixed-size little-endian byte
 * arrays. Each 16-bit field is written low byte first, and the decoders rebuild it in the same
 * order, so a round trip keeps field values in 0..65535. Each decoder checks the exact array
 * length first; on any other size it logs an error and returns null. Response arrays hold three
 * 16-bit fields and then one trailing status byte.
 */
package technology.veltenor.cat.genx.protocol.data

import technology.veltenor.cat.lcclog.logError

/**
 * Produces 8 bytes in this order: min interval, max interval, latency, timeout, each as two bytes
 * with the low byte first. Bits above 16 are dropped; for example, an intervalMinFactor of 0x0118
 * gives the bytes 0x18, 0x01.
 */
fun LinkParameters.RequestValues.toByteArray(): ByteArray {
    return ByteArray(8).apply {
        val minIntervalLowByte: Int = (intervalMinFactor ushr 0) and 0xFF
        val minIntervalHighByte: Int = (intervalMinFactor ushr 8) and 0xFF

        this[0] = minIntervalLowByte.toUByte().toByte()
        this[1] = minIntervalHighByte.toUByte().toByte()

        val maxIntervalLowByte: Int = (intervalMaxFactor ushr 0) and 0xFF
        val maxIntervalHighByte: Int = (intervalMaxFactor ushr 8) and 0xFF

        this[2] = maxIntervalLowByte.toUByte().toByte()
        this[3] = maxIntervalHighByte.toUByte().toByte()

        val latencyLowByte: Int = (connectionLatency ushr 0) and 0xFF
        val latencyHighByte: Int = (connectionLatency ushr 8) and 0xFF

        this[4] = latencyLowByte.toUByte().toByte()
        this[5] = latencyHighByte.toUByte().toByte()

        val timeoutLowByte: Int = (connectionTimeoutFactor ushr 0) and 0xFF
        val timeoutHighByte: Int = (connectionTimeoutFactor ushr 8) and 0xFF

        this[6] = timeoutLowByte.toUByte().toByte()
        this[7] = timeoutHighByte.toUByte().toByte()
    }
}

/**
 * Reverses the request encoding. Masking each byte with 0xFF stops a signed byte such as 0x80 from
 * sign-extending, so each result stays in 0..65535.
 */
fun ByteArray.toLinkParametersRequestValues(): LinkParameters.RequestValues? {
    if (size != 8) {
        logError("GenX", null) {
            "Invalid byte array size ${size}, cannot extract link parameter request values!"
        }
        return null
    }

    // Example: the bytes 0x18, 0x01 give 0x18 or (0x01 shl 8), which is 0x0118 = 280.
    val intervalMinFactor: Int = this[0].toInt().and(0xFF).or(this[1].toInt().and(0xFF).shl(8))
    val intervalMaxFactor: Int = this[2].toInt().and(0xFF).or(this[3].toInt().and(0xFF).shl(8))
    val connectionLatency: Int = this[4].toInt().and(0xFF).or(this[5].toInt().and(0xFF).shl(8))
    val connectionTimeoutFactor: Int =
        this[6].toInt().and(0xFF).or(this[7].toInt().and(0xFF).shl(8))

    return LinkParameters.RequestValues(
        intervalMinFactor = intervalMinFactor,
        intervalMaxFactor = intervalMaxFactor,
        connectionLatency = connectionLatency,
        connectionTimeoutFactor = connectionTimeoutFactor
    )
}

/**
 * Produces 7 bytes: interval, latency and timeout as two bytes each with the low byte first, then
 * the status as a single byte.
 */
fun LinkParameters.ResponseValues.toByteArray(): ByteArray {
    return ByteArray(7).apply {
        val intervalLowByte: Int = (interval ushr 0) and 0xFF
        val intervalHighByte: Int = (interval ushr 8) and 0xFF

        this[0] = intervalLowByte.toUByte().toByte()
        this[1] = intervalHighByte.toUByte().toByte()

        val latencyLowByte: Int = (latency ushr 0) and 0xFF
        val latencyHighByte: Int = (latency ushr 8) and 0xFF

        this[2] = latencyLowByte.toUByte().toByte()
        this[3] = latencyHighByte.toUByte().toByte()

        val timeoutLowByte: Int = (timeout ushr 0) and 0xFF
        val timeoutHighByte: Int = (timeout ushr 8) and 0xFF

        this[4] = timeoutLowByte.toUByte().toByte()
        this[5] = timeoutHighByte.toUByte().toByte()

        // Only the low 8 bits of the status value reach the array.
        this[6] = linkParameterStatus.toUByte().toByte()
    }
}

fun ByteArray.toLinkParametersResponseValues(): LinkParameters.ResponseValues? {
    if (size != 7) {
        logError("GenX", null) {
            "Invalid byte array size ${size}, cannot extract link parameter response values!"
        }
        return null
    }

    val interval: Int = this[0].toInt().and(0xFF).or(this[1].toInt().and(0xFF).shl(8))
    val latency: Int = this[2].toInt().and(0xFF).or(this[3].toInt().and(0xFF).shl(8))
    val timeout: Int = this[4].toInt().and(0xFF).or(this[5].toInt().and(0xFF).shl(8))
    // The status is taken as the raw Byte without masking, so a value above 127 stays negative.
    val linkParameterStatus = this[6]

    return LinkParameters.ResponseValues(
        interval = interval,
        latency = latency,
        timeout = timeout,
        linkParameterStatus = linkParameterStatus
    )
}
