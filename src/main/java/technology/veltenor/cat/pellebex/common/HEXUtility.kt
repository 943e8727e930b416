/*
 * Produces zero-padded lowercase hex strings from instants and unsigned integers, and checks
 * whether a string is hex.
 */
package technology.veltenor.cat.pellebex.common

import java.time.Instant

const val HEX_RADIX = 16

/**
 * padStart only pads and never truncates. For example, epochSecond 31 with expectedLength 4 gives
 * "001f".
 */
internal fun Instant.hexBytes(expectedLength: Int): String =
    this.epochSecond.toString(HEX_RADIX).padStart(expectedLength, '0')

/**
 * The + in the pattern means an empty string returns false.
 */
internal fun isHexadecimal(stringToTest: String): Boolean =
    stringToTest.matches("^[0-9a-fA-F]+$".toRegex())

internal fun UByte.toHexString(): String =
    this.toString(HEX_RADIX).padStart(2, '0')

internal fun UInt.toHexString(length: Int): String =
    this.toString(HEX_RADIX).padStart(length, '0')
