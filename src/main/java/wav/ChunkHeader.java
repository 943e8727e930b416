/*
 * Holds a RIFF chunk's four-byte id and size. peekHeader reads one header without consuming input.
 * parseDigits reuses the type to return a parsed number together with the index where parsing
 * stopped.
 */
package wav;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.extractor.ExtractorInput;

import java.io.IOException;

public final class ChunkHeader {
    public final int id;
    public final long size;

    public ChunkHeader(int id, long size) {
        this.size = size;
        this.id = id;
    }

    public ChunkHeader(long size, int id) {
        this.id = id;
        this.size = size;
    }

    /**
     * For example, text "123x" with start 0 and end 4 gives size 123 and id 3. It returns null
     * when the range is empty, when the first char is not a digit, or when the value goes past
     * 2147483647.
     */
    public static ChunkHeader parseDigits(int start, int end, String text) {
        if (start >= end) {
            return null;
        }
        long value = 0;
        int index = start;
        while (index < end) {
            char charAt = text.charAt(index);
            if (charAt < '0' || charAt > '9') {
                break;
            }
            value = (value * 10) + (charAt - '0');
            if (value > 2147483647L) {
                return null;
            }
            index++;
        }
        if (index != start) {
            return new ChunkHeader(value, index);
        }
        return null;
    }

    public static ChunkHeader peekHeader(ExtractorInput input, ParsableByteArray scratch) throws IOException {
        input.peekFully(scratch.getData(), 0, 8);
        scratch.setPosition(0);
        // Peeks eight bytes into scratch, so scratch must hold at least eight. The id is read
        // big-endian and the size as a little-endian unsigned int.
        return new ChunkHeader(scratch.readInt(), scratch.readLittleEndianUnsignedInt());
    }
}
