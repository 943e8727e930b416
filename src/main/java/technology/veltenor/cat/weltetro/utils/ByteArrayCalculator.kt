package technology.veltenor.cat.weltetro.utils

import java.util.Base64
import kotlin.math.max

internal object ByteArrayCalculator {

    /**
     * calculateNewFirstItemOrder calculates a [ByteArray] (base64 based [String]) value to be
     * in front of [after].
     *
     * If [after] is null an empty [ByteArray] is used instead.
     *
     */
    fun calculateNewFirstItemOrder(after: String?): ByteArray {
        // A null input decodes to an empty array, and a string that is not Base64 throws
        // IllegalArgumentException.
        val afterDecoded = decodeToByteArray(after)
        return calculateNewFirstItemOrder(afterDecoded)
    }

    internal fun calculateNewFirstItemOrder(after: ByteArray): ByteArray {
        // This is the midpoint between an empty array and after. For example, after [0x80] gives
        // (0 + 128) / 2 = 64, so the result is [0x40].
        val newItem = calculateNewItemOrder(byteArrayOf(), after)
        // An empty result gets a set sign bit appended.
        return if (newItem.isEmpty()) {
            // The result is empty only when after is empty, so the first item of an empty list
            // gets [0x80].
            newItem + DEFAULT_SIGN_BIT.toByte()
        } else {
            newItem
        }
    }

    /**
     * calculateNewItemOrder calculates a [ByteArray] (base64 based [String]) value that will be
     * put in between the input values [before] and [after]. Both values are base64 decoded first.
     * A null value is treated as an empty [ByteArray].
     */
    fun calculateNewItemOrder(before: String?, after: String?): ByteArray {
        val beforeDecoded = decodeToByteArray(before)
        val afterDecoded = decodeToByteArray(after)
        return calculateNewItemOrder(beforeDecoded, afterDecoded)
    }

    internal fun calculateNewItemOrder(before: ByteArray, after: ByteArray): ByteArray {
        var newItem = byteArrayOf()
        // copyOf pads the shorter array with zero bytes on the right, so [0x10] becomes [0x10,
        // 0x00] against [0x10, 0x20].
        val maxLength = max(before.size, after.size)

        // So beforeDecoded and afterDecoded will have the same size
        val paddedBefore = before.copyOf(maxLength)
        val paddedAfter = after.copyOf(maxLength)

        paddedBefore.forEachIndexed { index, firstSigned ->
            val secondSigned = paddedAfter[index]

            // lets just write the value to the corresponding index of newItem
            val firstUnsigned = signedByteToPositiveInt(firstSigned)
            val secondUnsigned = signedByteToPositiveInt(secondSigned)
            // This is the floor average of the two unsigned bytes, which stays in 0..255. toByte
            // keeps the bits, even above 127.
            val newValue = firstUnsigned.plus(secondUnsigned) / 2

            newItem += newValue.toByte()
        }

        // newItem has the same values in each slot but bit lengths
        // going from max (128) to min (2).
        var rightHasLeftOs = false
        // The pass runs right to left, so the +1 carry from an overflowing byte reaches its left
        // neighbour on the next iteration.
        for (i in newItem.size - 1 downTo 0) {
            // We need to add each entry in before and equalize everything below bit length 1
            var toAdd = 0

            if (i != 0) {
                // same as in 2^7 we sum up before and after. We track if we have rest and make
                // the splits to the ones on the right. If we have a rest we need to add bit
                // length 2^0.
                val previousBefore = paddedBefore[i - 1]
                val previousAfter = paddedAfter[i - 1]
                // An odd sum in the left byte lost half a unit to the division, and that half
                // equals 128 in this byte. The signed sum has the same parity as the unsigned one.
                if ((previousBefore + previousAfter) % 2 != 0) {
                    toAdd += DEFAULT_SIGN_BIT
                }
            }

            // Left had a rest by 2^0 -> add 2^0 on this integer
            if (rightHasLeftOs) {
                rightHasLeftOs = false
                toAdd += 1
            }

            // It may be the case that we are now above signedByteToPositiveInt = 255 and therefore
            // have a rest. We should already prepare that for the entry on the left. So we cut
            // toAdd to 255 and set rightHasLeftOs to true
            val alreadyInNewItem = signedByteToPositiveInt(newItem[i])
            if ((alreadyInNewItem + toAdd) > UBYTE_MAX_VALUE) {
                rightHasLeftOs = true
            }

            // The signed byte is added here, but toByte keeps only the low 8 bits, so the stored
            // result equals the unsigned sum modulo 256.
            toAdd += newItem[i]
            newItem[i] = toAdd.toByte()
        }

        // In case before and after where empty, there is nothing left to add
        if (paddedBefore.isEmpty()) {
            return newItem
        }

        // For the last entry in before and after we can determine the sign. We can not do it
        // earlier because it's just the 2^0 and so the last leftover of the integer division
        // above.
        val last = paddedBefore.last() + paddedAfter.last()
        // An odd last sum leaves half of the smallest unit, so it is kept as an extra trailing
        // 0x80. For example, [1] and [2] give [1, 0x80].
        return if (last % 2 != 0) {
            newItem + (DEFAULT_SIGN_BIT).toByte()
        } else {
            newItem
        }
    }

    /**
     * calculateNewLastItemOrder calculates a [ByteArray] (base64 based [String]) value to be
     * following [before].
     *
     * If [before] is null an empty [ByteArray] is used instead.
     */
    fun calculateNewLastItemOrder(before: String?): ByteArray {
        val beforeDecoded = decodeToByteArray(before)
        return calculateNewLastItemOrder(beforeDecoded)
    }

    internal fun calculateNewLastItemOrder(before: ByteArray): ByteArray {
        // The missing after side is padded with zeros, so this is roughly half of before. Adding
        // 128 to the first byte pushes it past before, as in [0x40] giving [0x20] and then [0xA0].
        val newItem = calculateNewItemOrder(before, byteArrayOf())

        // So lets set the next last bit to be definitely > 128, independent from the calculated
        // value from calculateNewItemOrder. In case the byte array is empty the same suggestion
        // applies.
        if (newItem.isNotEmpty()) {
            val secondSignBit = (newItem[0] + DEFAULT_SIGN_BIT)
            newItem[0] = secondSignBit.toByte()
        } else {
            // An empty before gives [0x80].
            return newItem + DEFAULT_SIGN_BIT.toByte()
        }

        return newItem
    }

    fun decodeToByteArray(string: String?): ByteArray {
        return string?.let { Base64.getDecoder().decode(it) } ?: byteArrayOf()
    }

    fun encodeToString(array: ByteArray): String {
        // Standard Base64 with padding, the counterpart of decodeToByteArray.
        return Base64.getEncoder().encodeToString(array)
    }

    // Reads the byte as an unsigned value in the range 0..255.
    internal fun signedByteToPositiveInt(input: Byte) = input.toUByte().toInt()

    /**
     * 0x80 is half of a byte's 256 range and the high bit of a byte.
     */
    private const val DEFAULT_SIGN_BIT = 128
    private const val UBYTE_MAX_VALUE = 255
}
