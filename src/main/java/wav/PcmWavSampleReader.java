/*
 * Turns the data chunk of a PCM WAV file into track samples. The constructor checks the header and
 * builds the output format. setupOutput publishes the seek map, format and duration. readSamples
 * then pulls bytes into the track output and commits them in whole frames. resetPosition clears
 * the pending byte count and the frame counter so that timestamps restart from the given time.
 */
package wav;

import androidx.media3.common.Format;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.ParserException;
import androidx.media3.common.util.Util;
import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.TrackOutput;

import java.io.IOException;

public final class PcmWavSampleReader implements WavSampleReader {
    public long startTimeUs;
    public int bytesBuffered = 0;
    public long framesWritten = 0;
    public final ExtractorOutput extractorOutput;
    public final TrackOutput trackOutput;
    public final WavHeader wavHeader;
    public final int maxInputSize;
    public final Format format;

    public PcmWavSampleReader(ExtractorOutput extractorOutput, TrackOutput trackOutput, WavHeader wavHeader, String mimeType, int pcmEncoding) throws ParserException {
        this.extractorOutput = extractorOutput;
        this.trackOutput = trackOutput;
        this.wavHeader = wavHeader;
        int numChannels = wavHeader.numChannels;
        int sampleRate = wavHeader.sampleRate;
        int bytesPerFrame = (wavHeader.bitsPerSample * numChannels) / 8;
        int blockAlign = wavHeader.blockAlign;
        // blockAlign must equal bitsPerSample times channels divided by eight. For 16-bit stereo
        // that is 4 bytes, and any other declared size is rejected as malformed.
        if (blockAlign != bytesPerFrame) {
            throw ParserException.createForMalformedContainer("Expected block size: " + bytesPerFrame + "; got: " + blockAlign, null);
        }
        int bytesPerSecond = sampleRate * bytesPerFrame;
        int bitrate = bytesPerSecond * 8;
        // Each sample holds up to a tenth of a second of audio but never less than one frame. For
        // example, 44100 Hz 16-bit stereo gives 176400 bytes per second and a limit of 17640.
        this.maxInputSize = Math.max(bytesPerFrame, bytesPerSecond / 10);
        this.format = new Format.Builder().setContainerMimeType(MimeTypes.AUDIO_WAV).setSampleMimeType(mimeType).setAverageBitrate(bitrate).setPeakBitrate(bitrate).setMaxInputSize(this.maxInputSize).setChannelCount(numChannels).setSampleRate(sampleRate).setPcmEncoding(pcmEncoding).build();
    }

    @Override // wav.WavSampleReader
    public void resetPosition(long startTimeUs) {
        this.bytesBuffered = 0;
        this.framesWritten = 0L;
        this.startTimeUs = startTimeUs;
    }

    @Override // wav.WavSampleReader
    public boolean readSamples(ExtractorInput input, long bytesLeft) throws IOException {
        // Fills the pending sample up to maxInputSize. A -1 from sampleData means the input has
        // ended, and it is treated as having no bytes left.
        while (bytesLeft > 0 && this.bytesBuffered < this.maxInputSize) {
            int min = (int) Math.min(this.maxInputSize - this.bytesBuffered, bytesLeft);
            int sampleData = this.trackOutput.sampleData(input, min, true);
            if (sampleData == -1) {
                bytesLeft = 0;
            } else {
                this.bytesBuffered += sampleData;
                bytesLeft -= sampleData;
            }
        }
        WavHeader wavHeader = this.wavHeader;
        int frameCount = this.bytesBuffered / wavHeader.blockAlign;
        // Only whole frames are committed. With blockAlign 4 and 10 bytes buffered, 8 bytes go out
        // as one sample and the trailing 2 are passed as the offset, so they stay pending for the
        // next sample. The timestamp comes from the frames already written.
        if (frameCount > 0) {
            int size = frameCount * wavHeader.blockAlign;
            this.trackOutput.sampleMetadata(this.startTimeUs + Util.scaleLargeTimestamp(this.framesWritten, 1000000L, wavHeader.sampleRate), 1, size, this.bytesBuffered - size, null);
            this.framesWritten += frameCount;
            this.bytesBuffered -= size;
        }
        return bytesLeft <= 0;
    }

    @Override // wav.WavSampleReader
    public void setupOutput(int dataStartPosition, long dataEndPosition) {
        // For PCM each block is exactly one frame, so framesPerBlock is 1.
        WavSeekMap wavSeekMap = new WavSeekMap(this.wavHeader, 1, dataStartPosition, dataEndPosition);
        this.extractorOutput.seekMap(wavSeekMap);
        this.trackOutput.format(this.format);
        this.trackOutput.durationUs(wavSeekMap.getDurationUs());
    }
}
