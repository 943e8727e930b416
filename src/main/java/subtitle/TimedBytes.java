/*
 * Pairs a byte payload with a timestamp in microseconds. Ordering uses the timestamp only, so
 * sorting puts earlier entries first.
 */
package subtitle;

public final class TimedBytes implements Comparable<TimedBytes> {
    public final byte[] data;
    public final long timeUs;

    public TimedBytes(long timeUs, byte[] data) {
        this.timeUs = timeUs;
        this.data = data;
    }

    @Override // java.lang.Comparable
    public final int compareTo(TimedBytes timedBytes) {
        // Long.compare avoids the overflow that subtracting two distant timestamps could cause.
        // Equal times compare as 0 whatever the data.
        return Long.compare(this.timeUs, timedBytes.timeUs);
    }
}
