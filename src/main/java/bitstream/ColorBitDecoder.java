/*
 * Decodes run-length coded 2-bit color indices from a bit stream into an int pixel buffer, one
 * interlaced field at a time. Colors come from the four-entry palette, which must be filled before
 * decoding. The static helpers do palette lookup with a fallback and 4-bit alpha merging.
 */
package bitstream;

import android.graphics.Rect;

import androidx.media3.common.util.ParsableBitArray;

import java.util.Arrays;

public final class ColorBitDecoder {
    public int cachedX;
    public int cachedY;
    public Rect bounds;
    public boolean hasAlpha;
    public boolean isInterlaced;
    public int width;
    public int height;
    public int[] pixels;
    /**
     * Four entries, one for each value of a 2-bit color index.
     */
    public final int[] palette = new int[4];

    public ColorBitDecoder() {
        this.cachedX = -1;
        this.cachedY = -1;
    }

    // Returns the entry at the given index, or the first entry when the index is out of range.
    public static int entryOrFirst(int index, int[] entries) {
        if (index >= 0 && index < entries.length) {
            return entries[index];
        }
        return entries[0];
    }

    // Replaces the alpha byte of an RGB color with a 4-bit alpha value scaled to 8 bits.
    public static int applyAlpha(int color, int alpha) {
        // Multiplying by 17 maps 0..15 onto 0..255 exactly, for example 15 * 17 = 255 and 8 * 17 =
        // 136, which then fills the top byte.
        return color & 0xffffff | alpha * 17 << 24;
    }

    public final void decodeIndexed(ParsableBitArray bitArray, boolean isTopField, Rect rect, int[] output) {
        int width = rect.width();
        int height = rect.height();
        // Fields are interleaved: the top field writes rows 0, 2, 4, and the other field rows 1,
        // 3, 5. The output is indexed as row * width, so it must hold width * height entries.
        int line = !isTopField ? 1 : 0;
        int offset = line * width;
        while (true) {
            int x = 0;
            while (true) {
                int limit = 1;
                int code = 0;
                int colorIndex;
                int runLength;
                // Reads 4-bit nibbles until the run-length code is complete
                while (true) {
                    // Each pass adds a nibble and quadruples limit, so the code ends when it
                    // reaches 1, 2, 3 or 4 nibbles. Nibble 0x9 gives code 9 >= 4: colorIndex 1 and
                    // a run of 2. Nibbles 0x0, 0x5 give code 5 >= 4: run 1. Codes that reach four
                    // nibbles stop because limit exceeds 64.
                    if (code >= limit || limit > 64) {
                        colorIndex = code & 3;
                        // A code below 4 means the run fills the rest of the line, and runs are
                        // clipped to the pixels left on the row.
                        runLength = code < 4 ? width : code >> 2;
                        break;
                    }
                    // Running out of bits mid-code ends decoding silently, leaving the rest of the
                    // output untouched.
                    if (bitArray.bitsLeft() < 4) {
                        colorIndex = -1;
                        runLength = 0;
                        break;
                    }
                    code = code << 4 | bitArray.readBits(4);
                    limit <<= 2;
                }
                if (colorIndex < 0) {
                    return;
                }
                int count = Math.min(runLength, width - x);
                if (count > 0) {
                    int end = offset + count;
                    Arrays.fill(output, offset, end, this.palette[colorIndex]);
                    x += count;
                    offset = end;
                }
                if (x >= width) {
                    line += 2;
                    if (line >= height) {
                        return;
                    }
                    offset = line * width;
                    // Each row's data starts on a byte boundary, so leftover bits after the last
                    // run are skipped.
                    bitArray.byteAlign();
                    break;
                }
            }
        }
    }
}
