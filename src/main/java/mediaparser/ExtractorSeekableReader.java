/*
 * Adapts an ExtractorInput to MediaParser's seekable reader interface. Length and position come
 * from the input, and reads are served through peek, so the input's read position does not move.
 */
package mediaparser;

import android.media.MediaParser;

import androidx.media3.extractor.ExtractorInput;

import java.io.IOException;

/* Feeds MediaParser by peeking from an ExtractorInput, counting the bytes peeked. */
public final class ExtractorSeekableReader implements MediaParser.SeekableInputReader {
    public final ExtractorInput extractorInput;
    public int bytesRead;

    public ExtractorSeekableReader(ExtractorInput extractorInput) {
        this.extractorInput = extractorInput;
    }

    public final long getLength() {
        return this.extractorInput.getLength();
    }

    public final long getPosition() {
        // Reports the peek position rather than the read position, because read only advances the
        // peek cursor.
        return this.extractorInput.getPeekPosition();
    }

    public final int read(byte[] buffer, int offset, int readLength) throws IOException {
        int result = this.extractorInput.peek(buffer, offset, readLength);
        this.bytesRead += result;
        return result;
    }

    /**
     * Always throws, so MediaParser cannot reposition through this reader.
     */
    public final void seekToPosition(long position) {
        throw new UnsupportedOperationException();
    }
}
