/*
 * Holder for a count plus offsets, values and flags int arrays; arrays are stored by reference and
 * their lengths are never checked against count.
 */
package app.collections2;

public final class IntArrays {
    public final int count;
    public final int[] offsets;
    public final int[] values;
    public final int[] flags;

    public IntArrays(int count, int[] offsets, int[] values, int[] flags) {
        this.count = count;
        this.offsets = offsets;
        this.values = values;
        this.flags = flags;
    }
}
