/*
 * Reads BER-style length fields and single bytes from one array through a shared cursor, and
 * encodes lengths in the same form. readByte, readLength and skip all move position, and a read at
 * the end returns -1 rather than throwing. The static helpers work on caller-supplied arrays and
 * never touch the cursor. wipe hands the buffer off and then nulls it, so it belongs after the
 * last read.
 */
package com.calnelio.tsm.agentlibrary.util;

import android.text.TextUtils;
import android.view.KeyEvent;

import com.calnelio.tsm.agentlibrary.loader.ClassRegistry;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.util.Map;

public final class BerReader {
    public byte[] data;
    public int position;

    public BerReader(byte[] data) {
        this.data = data;
        this.position = 0;
    }

    /**
     * Encodes a length: a single byte below 128, otherwise a leading byte
     * 0x80 + count followed by count big-endian bytes.
     */
    public static byte[] encodeInt(int value) {
        // Example: 300 (0x12C) gives 0x82 0x01 0x2C, while a negative value gets one byte holding
        // its low 8 bits.
        int lengthOf = lengthOf(value);
        byte[] encoded = new byte[lengthOf];
        int index;
        if (lengthOf == 1) {
            encoded[0] = (byte) value;
            return encoded;
        }
        int valueBytes = lengthOf - 1;
        encoded[0] = (byte) (valueBytes + 128);
        for (index = 0; index < valueBytes; index++) {
            // index counts from the low byte, so writing at valueBytes - index puts the bytes in
            // big-endian order.
            int shift = index << 3;
            encoded[valueBytes - index] = (byte) ((value & (255 << shift)) >> shift);
        }
        return encoded;
    }

    /**
     * Gives the total size including the prefix byte: 1 for 0..127 and for negatives, 2 for
     * 128..255, and up to 5 when the top byte is set.
     */
    public static int lengthOf(int value) {
        if (value >= 128) {
            if ((-16777216 & value) != 0) {
                return 5;
            }
            if ((16711680 & value) != 0) {
                return 4;
            }
            if ((65280 & value) != 0) {
                return 3;
            }
            return (value & 255) != 0 ? 2 : 1;
        }
        return 1;
    }

    public final int readByte() {
        int current = this.position;
        // At the end the cursor stays where it is and -1 is returned.
        if (current > this.data.length - 1) {
            return -1;
        }
        this.position = current + 1;
        return this.data[current] & 255;
    }

    public final int getPosition() {
        return this.position;
    }

    public final int readLength() {
        int current = this.position;
        if (current > this.data.length - 1) {
            return -1;
        }
        int next = current + 1;
        this.position = next;
        int first = this.data[current] & 255;
        // Long form: a first byte of 0x81..0xFF gives the count of big-endian length bytes, so
        // 0x82 0x01 0x2C reads as 300; 0x80 returns -1.
        if ((first & 128) != 0 && first != 128) {
            int count = first - 128;
            // If too few bytes are left, -1 is returned with position already past the first byte.
            if (next <= this.data.length - count) {
                int value = 0;
                int read = 0;
                while (read < count) {
                    byte[] bytes = this.data;
                    value = (value << 8) + (bytes[this.position] & 255);
                    this.position++;
                    read++;
                }
                return value;
            }
            return -1;
        } else if (first != 128) {
            return first;
        } else {
            return -1;
        }
    }

    public static String newUtf8String(byte[] bytes, int offset, int length) {
        try {
            return new String(bytes, offset, length, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return new String(bytes, offset, length);
        }
    }

    /**
     * Unchecked; a later read past the end returns -1.
     */
    public final void skip(int count) {
        this.position += count;
    }

    public static byte[] copyOfRange(byte[] source, int offset, int length) {
        byte[] result = new byte[length];
        System.arraycopy(source, offset, result, 0, length);
        return result;
    }

    public static int readIntBytes(byte[] bytes, int offset, int count) {
        int read = 0;
        int value = 0;
        while (read < count) {
            int nextOffset = offset + 1;
            // Stops at the array end and returns what was read, so {0x01,0x2C} with count 4 gives
            // 300.
            if (offset >= bytes.length) {
                break;
            }
            value = (value << 8) + (bytes[offset] & 255);
            read++;
            offset = nextOffset;
        }
        return value;
    }

    public final void wipe() {
        try {
            // Key into the shared ClassRegistry.methodCache, so the class lookup and getMethod run
            // only on the first call.
            Integer cacheKey = -130314694;
            byte[] bytes = this.data;
            try {
                Object[] arguments = {bytes};
                Map methodCache = ClassRegistry.methodCache;
                Object method = methodCache.get(cacheKey);
                if (method == null) {
                    // Hands the buffer to a dynamically resolved method, then drops the reference
                    method = ((Class) ClassRegistry.lookup(KeyEvent.getDeadChar(0, 0) + 46,
                            TextUtils.getCapsMode("", 0, 0) + 1510,
                            (char) (android.os.Process.getThreadPriority(0) + 20 >> 6))).getMethod("rint", byte[].class);
                    methodCache.put(cacheKey, method);
                }
                ((Method) method).invoke(null, arguments);
            } catch (Throwable e) {
                // Unwraps the exception thrown by the target from its reflective wrapper, so
                // callers see the original.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Reached only after a successful invocation; after this, readByte and readLength
            // throw NullPointerException.
            this.data = null;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Lets checked exceptions leave wipe undeclared; it never returns, and its return type only
     * serves throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
