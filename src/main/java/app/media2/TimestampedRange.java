/*
 * Mutable range record that is ordered by its time-to-first-byte estimate alone.
 */
package app.media2;

public final class TimestampedRange implements Comparable {
    public long duration;
    public int index;
    public long timeToFirstByteEstimateUs;

    public TimestampedRange(long timeToFirstByteEstimateUs, long duration) {
        this.timeToFirstByteEstimateUs = timeToFirstByteEstimateUs;
        this.duration = duration;
    }

    @Override
    public final int compareTo(Object obj) {
        TimestampedRange other = (TimestampedRange) obj;
        // Long.compare sorts ascending without subtraction overflow. For example, 5 against 9
        // gives a negative result, and equal estimates compare as 0 whatever the duration or
        // index.
        return Long.compare(this.timeToFirstByteEstimateUs, other.timeToFirstByteEstimateUs);
    }
}
