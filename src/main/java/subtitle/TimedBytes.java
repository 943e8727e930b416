package subtitle;

public final class TimedBytes implements Comparable<TimedBytes> {
    public final byte[] data;
    public final long timeUs;

    public TimedBytes(long j, byte[] bArr) {
        this.timeUs = j;
        this.data = bArr;
    }

    @Override // java.lang.Comparable
    public final int compareTo(TimedBytes timedBytes) {
        // Orders by timestamp only; entries with equal times compare as 0 whatever their data.
        return Long.compare(this.timeUs, timedBytes.timeUs);
    }
}
