/*
 * Encodes smartphone information as six zero-terminated strings and parses them back. On the wire
 * the order is phone name, manufacturer, model, software version, app version, app name, which
 * differs from the constructor order. The encoder and decoder must keep the same index order. The
 * decoder checks the terminator and the delimiter count before it splits the array into fields.
 */
package technology.veltenor.cat.genx.protocol.data

import technology.veltenor.cat.lcclog.logWarn

/**
 * String.toByteArray uses UTF-8 by default, which matches the decoder. A field that contains a
 * zero byte adds a delimiter, so the decoder would count more than six and return null.
 */
fun SmartphoneInformationResponse.toByteArray(): ByteArray {
    return ByteArray(0)
        .plus(phoneName.toByteArray())
        .plus(0x00)
        .plus(manufacturerName.toByteArray())
        .plus(0x00)
        .plus(modelName.toByteArray())
        .plus(0x00)
        .plus(swVersion.toByteArray())
        .plus(0x00)
        .plus(appVersion.toByteArray())
        .plus(0x00)
        .plus(appName.toByteArray())
        .plus(0x00)
}

fun ByteArray.toSmartphoneInformationResponse(): SmartphoneInformationResponse? {
    val delimiterCount = count { it == 0x00.toByte() }

    // Both checks are needed: a final zero means no unterminated text trails at the end, and
    // exactly six zeros mean exactly six fields.
    if (lastOrNull() != 0x00.toByte()) {
        logWarn("GenX", null) {
            "Invalid byte array (last byte is ${lastOrNull()}) cannot extract smartphone information response!"
        }
        return null
    } else if (delimiterCount != 6) {
        logWarn("GenX", null) {
            "Invalid byte array delimiter count $delimiterCount (must be 6) cannot extract smartphone information response!"
        }
        return null
    }

    var append = byteArrayOf()

    val data = hashMapOf<Int, String>()

    var dataCursor = 0

    // Each zero byte closes the current field and stores it under the next index from 0 to 5. Two
    // adjacent zeros give an empty string, not a missing entry.
    forEach {
        if (it == 0x00.toByte()) {
            data[dataCursor++] = append.toString(Charsets.UTF_8)
            append = byteArrayOf()
        } else {
            append += it
        }
    }

    // If an index is missing, the warning is logged and the return inside run exits the whole
    // function with null.
    return SmartphoneInformationResponse(
        phoneName = data[0] ?: run {
            logWarn("GenX", null) {
                "Cannot map smartphone name!"
            }
            return null
        },
        manufacturerName = data[1] ?: run {
            logWarn("GenX", null) {
                "Cannot map manufacturer name!"
            }
            return null
        },
        modelName = data[2] ?: run {
            logWarn("GenX", null) {
                "Cannot map model name!"
            }
            return null
        },
        swVersion = data[3] ?: run {
            logWarn("GenX", null) {
                "Cannot map software version!"
            }
            return null
        },
        appVersion = data[4] ?: run {
            logWarn("GenX", null) {
                "Cannot map app version!"
            }
            return null
        },
        appName = data[5] ?: run {
            logWarn("GenX", null) {
                "Cannot map app name!"
            }
            return null
        }
    )
}
