/*
 * Holds per-track state for reading NAL units: a buffer preloaded with the NAL start code, a
 * 4-byte buffer for length prefixes, the prefix size, the count of units remaining, and whether
 * SPS and PPS were seen.
 */
package app.media.container;

import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.container.NalUnitUtil;
import androidx.media3.extractor.TrackOutput;

import app.common.ValueHolder;

public final class NalUnitReader extends ValueHolder {

    public final ParsableByteArray startCode;
    public int nalUnitsRemaining;
    public boolean hasSps;
    public boolean hasPps;
    public final ParsableByteArray lengthBuffer;
    public int nalLengthSize;

    public NalUnitReader(TrackOutput trackOutput) {
        super(trackOutput, 7);
        startCode = new ParsableByteArray(NalUnitUtil.NAL_START_CODE);
        lengthBuffer = new ParsableByteArray(4);
    }
}
