/*
 * A constant-rate seek map over a WAV data chunk. It maps time to whole blocks of blockAlign bytes
 * starting at startPosition, so every target is found by arithmetic alone.
 */
package wav;

import androidx.media3.common.util.Util;
import androidx.media3.extractor.SeekMap;
import androidx.media3.extractor.SeekPoint;

public final class WavSeekMap implements SeekMap {
    public final WavHeader header;
    public final int framesPerBlock;
    public final long startPosition;
    public final long blockCount;
    public final long durationUs;

    public WavSeekMap(WavHeader wavHeader, int framesPerBlock, long startPosition, long endPosition) {
        this.header = wavHeader;
        this.framesPerBlock = framesPerBlock;
        this.startPosition = startPosition;
        // Trailing bytes shorter than one block are left out of blockCount, and so out of the
        // duration.
        this.blockCount = (endPosition - startPosition) / wavHeader.blockAlign;
        this.durationUs = framesToDurationUs(this.blockCount * framesPerBlock);
    }

    private long framesToDurationUs(long numFrames) {
        return Util.scaleLargeTimestamp(numFrames, 1000000L, this.header.sampleRate);
    }

    @Override // androidx.media3.extractor.SeekMap
    public boolean isSeekable() {
        return true;
    }

    @Override // androidx.media3.extractor.SeekMap
    public long getDurationUs() {
        return this.durationUs;
    }

    @Override // androidx.media3.extractor.SeekMap
    public SeekMap.SeekPoints getSeekPoints(long timeUs) {
        WavHeader wavHeader = this.header;
        // At 44100 Hz, with one frame per block and blockAlign 4, a time of 1000010 us gives block
        // 44100, which starts 176400 bytes into the data. The block index is clamped to the last
        // block.
        long constrainValue = Util.constrainValue((wavHeader.sampleRate * timeUs) / (this.framesPerBlock * 1000000L), 0L, this.blockCount - 1);
        long position = this.startPosition + (wavHeader.blockAlign * constrainValue);
        long framesToDurationUs = framesToDurationUs(this.framesPerBlock * constrainValue);
        SeekPoint seekPoint = new SeekPoint(framesToDurationUs, position);
        // The next block is added as a second point only when the chosen block starts before the
        // target and is not the last. In the example above, block 44100 starts at 1000000 us, so
        // block 44101 is added.
        if (framesToDurationUs >= timeUs || constrainValue == this.blockCount - 1) {
            return new SeekMap.SeekPoints(seekPoint);
        }
        long nextBlockIndex = 1 + constrainValue;
        return new SeekMap.SeekPoints(seekPoint, new SeekPoint(framesToDurationUs(this.framesPerBlock * nextBlockIndex), this.startPosition + (nextBlockIndex * this.header.blockAlign)));
    }
}
