/*
 * Decodes typed binary values from a ParsableByteArray. Each value starts with a one-byte type
 * code, and readValue branches on it, recursing into nested containers. Objects and ECMA arrays
 * become string-keyed maps whose keys come from readString, and strict arrays become lists. Every
 * method moves the array's shared read position forward, so each call must begin exactly at the
 * bytes it expects.
 */
package app.media.container;

import androidx.media3.common.util.ParsableByteArray;

import app.common.ValueHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public final class AmfDecoder extends ValueHolder {

    public long[] offsets;
    public long[] sizes;
    public long position;

    /**
     * Type 0 is an 8-byte double, type 1 is a byte where only 1 means true, and type 2 is a
     * length-prefixed string. Any code without a branch returns null, and the container branches
     * drop null entries.
     */
    public static Serializable readValue(int type, ParsableByteArray data) {
        if (type != 0) {
            if (type != 1) {
                if (type != 2) {
                    if (type != 3) {
                        if (type == 8) {
                            return readEcmaArray(data);
                        }
                        if (type != 10) {
                            if (type != 11) {
                                return null;
                            }
                            // The stored double is cast to a long millisecond count, then two more
                            // bytes are skipped so the position ends after the whole date.
                            Date date = new Date((long) Double.longBitsToDouble(data.readLong()));
                            data.skipBytes(2);
                            return date;
                        }
                        int count = data.readUnsignedIntToInt();
                        // The capacity is capped by the bytes left, so a huge declared count does
                        // not allocate a huge list up front. For example, a count of 1,000,000
                        // with 20 bytes left gives capacity 20, and the loop still runs count
                        // times.
                        ArrayList<Serializable> dataArray = new ArrayList<>(Math.min(count, data.bytesLeft()));
                        for (int i = 0; i < count; i++) {
                            Serializable element =
                                    readValue(data.readUnsignedByte(), data);
                            if (element != null) {
                                dataArray.add(element);
                            }
                        }
                        return dataArray;
                    } else {
                        HashMap<String, Serializable> hashMap = new HashMap<>();
                        while (true) {
                            // The key is read before the type byte because the object ends with a
                            // key followed by type 9, and that last key is thrown away.
                            String key = readString(data);
                            int type2 = data.readUnsignedByte();
                            if (type2 == 9) {
                                return hashMap;
                            }
                            Serializable value = readValue(type2, data);
                            if (value != null) {
                                hashMap.put(key, value);
                            }
                        }
                    }
                } else {
                    return readString(data);
                }
            } else {
                return data.readUnsignedByte() == 1;
            }
        } else {
            return Double.longBitsToDouble(data.readLong());
        }
    }

    public static HashMap<String, Serializable> readEcmaArray(final ParsableByteArray data) {
        final int count = data.readUnsignedIntToInt();
        final HashMap<String, Serializable> map = new HashMap(Math.min(count, data.bytesLeft()));
        for (int x = 0; x < count; ++x) {
            final String key = readString(data);
            final Serializable value = readValue(data.readUnsignedByte(), data);
            if (value != null) {
                map.put(key, value);
            }
        }
        return map;
    }

    public static String readString(final ParsableByteArray data) {
        // A 2-byte unsigned length comes before the bytes. The position is saved before skipping,
        // so the string is built from exactly the skipped bytes and decoded with the platform
        // default charset.
        final int size = data.readUnsignedShort();
        final int position = data.getPosition();
        data.skipBytes(size);
        return new String(data.getData(), position, size);
    }

    public AmfDecoder(Object value, int kind) {
        super(value, kind);
    }
}
