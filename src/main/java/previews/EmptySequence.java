/*
 * A Sequence with no elements. Iteration yields EmptyIterator, and drop or take with any count,
 * negative included, returns the shared EMPTY instance, since nothing is left to skip or keep.
 */
package previews;

import java.util.Iterator;

import kotlin.collections.EmptyIterator;
import kotlin.sequences.DropTakeSequence;
import kotlin.sequences.Sequence;

public final class EmptySequence implements Sequence, DropTakeSequence {
    public static final EmptySequence EMPTY = new EmptySequence();

    @Override
    public final Sequence drop(int i) {
        return EMPTY;
    }

    @Override
    public final Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }

    @Override
    public final Sequence take(int i) {
        return EMPTY;
    }
}
