/*
 * A contract for reading a WAV data chunk: set up output for the data bounds, read samples in
 * steps, and reset the position on a seek.
 */
package wav;

import androidx.media3.extractor.ExtractorInput;

import java.io.IOException;

public interface WavSampleReader {
    boolean readSamples(ExtractorInput extractorInput, long bytesLeft) throws IOException;

    void setupOutput(int dataStartPosition, long dataEndPosition);

    void resetPosition(long startPosUs);
}
