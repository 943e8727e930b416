/*
 * An immutable holder for the WAV format fields that the sample reader and seek map read: channel
 * count, sample rate, block alignment and bits per sample.
 */
package wav;

public final class WavHeader {
    public final int bitsPerSample;
    public final int blockAlign;
    public final byte[] data;
    public final int numChannels;
    public final int sampleRate;

    public WavHeader(byte[] data, int formatType, int numChannels, int sampleRate, int blockAlignment, int bitsPerSample) {
        this.numChannels = numChannels;
        this.sampleRate = sampleRate;
        this.blockAlign = blockAlignment;
        this.bitsPerSample = bitsPerSample;
        this.data = data;
    }
}
