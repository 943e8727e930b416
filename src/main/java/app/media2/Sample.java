/*
 * Mutable holder for an average rate, a dropped count and a sample count.
 */
package app.media2;

public final class Sample {
    public float averageRate;
    public int droppedCount;
    public int sampleCount;
}
