/*
 * Pairs a double score with a long sort key and makes instances Comparable, so sorted collections
 * of Ranked follow the key.
 */
package app.cache2;

public final class Ranked implements Comparable {
    public final long sortKey;
    public final double score;

    public Ranked(double score, long sortKey) {
        this.sortKey = sortKey;
        this.score = score;
    }

    // Orders by sortKey only; score is not compared.
    @Override
    public final int compareTo(Object obj) {
        // Any argument that is not a Ranked throws ClassCastException here.
        Ranked ranked = (Ranked) obj;
        return Long.compare(sortKey, ranked.sortKey);
    }
}
