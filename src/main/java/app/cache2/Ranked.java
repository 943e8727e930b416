package app.cache2;

public final class Ranked implements Comparable {
    public final long sortKey;
    public final double score;

    public Ranked(double d, long j) {
        this.sortKey = j;
        this.score = d;
    }

    // Orders by sortKey only; score is not compared.
    @Override
    public final int compareTo(Object obj) {
        // Equal sortKey compares as 0 even when the scores differ; a non-Ranked argument throws
        // ClassCastException here.
        Ranked ranked = (Ranked) obj;
        return Long.compare(sortKey, ranked.sortKey);
    }
}
