/*
 * Groups a fixed capacity and maxSize with five SparseArray tables, each created empty per
 * instance, plus two public mutable references, cache and loader, that start null and may be
 * assigned by callers.
 */
package app.collections2;

import app.compose.lambdas.RangeHolder;

import android.util.SparseArray;

public final class SparseArrayHolder {
    public KeyOverviewCombineLambda cache;
    public RangeHolder loader;
    public final int capacity;
    public final int maxSize;
    /**
     * Raw SparseArray types, so the element type of each table is not checked at compile time.
     */
    public final SparseArray entries;
    public final SparseArray counts;
    public final SparseArray timestamps;
    public final SparseArray labels;
    public final SparseArray marks;

    public SparseArrayHolder(int capacity, int maxSize) {
        this.capacity = capacity;
        this.maxSize = maxSize;
        this.entries = new SparseArray();
        this.counts = new SparseArray();
        this.timestamps = new SparseArray();
        this.labels = new SparseArray();
        this.marks = new SparseArray();
    }
}
