/*
 * Rotates the bits of byte and short values left or right. Masking the count keeps it within the
 * type's width, so any int works, even a negative one.
 */
package app.util;

import kotlin.SinceKotlin;

import to.NumberFunctions;

public abstract class BitRotation extends NumberFunctions {
    @SinceKotlin(version = "1.6")
    public static final byte rotateLeft(byte value, int bitCount) {
        bitCount &= 7;
        int unsignedValue = value & 255;
        // The right shift must use the masked value so that sign-extension bits do not leak in,
        // and the cast drops everything above bit 7. Example: 0x81 rotated left by 1 gives 0x02 |
        // 0x01 = 0x03.
        return (byte)(value << bitCount | unsignedValue >>> 8 - bitCount);
    }

    @SinceKotlin(version = "1.6")
    public static final byte rotateRight(byte value, int bitCount) {
        bitCount &= 7;
        int unsignedValue = value & 255;
        return (byte)(value << 8 - bitCount | unsignedValue >>> bitCount);
    }

    @SinceKotlin(version = "1.6")
    public static final short rotateLeft(short value, int bitCount) {
        bitCount &= 15;
        int unsignedValue = value & '\uffff';
        return (short)(value << bitCount | unsignedValue >>> 16 - bitCount);
    }

    @SinceKotlin(version = "1.6")
    public static final short rotateRight(short value, int bitCount) {
        bitCount &= 15;
        int unsignedValue = value & '\uffff';
        return (short)(value << 16 - bitCount | unsignedValue >>> bitCount);
    }
}
