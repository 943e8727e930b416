/*
 * Holds parse flags for an audio stream and an index into the four rates in SAMPLE_RATES.
 */
package app.media.container;

import app.common.ValueHolder;

public final class AudioConfigState extends ValueHolder {

    public boolean hasSeenHeader;
    public boolean hasParsed;
    public int sampleRateIndex;

    public static final int[] SAMPLE_RATES = {5512, 11025, 22050, 44100};

    public AudioConfigState(Object value, int kind) {
        super(value, kind);
    }
}
