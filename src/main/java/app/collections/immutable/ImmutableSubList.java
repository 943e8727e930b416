/*
 * Exposes a range of an immutable list as a list of its own without copying, storing the source, a
 * start offset and a length; reads and slices are shifted by that offset.
 */
package app.collections.immutable;

import androidx.compose.runtime.external.kotlinx.collections.immutable.ImmutableList;
import androidx.compose.runtime.external.kotlinx.collections.immutable.internal.ListImplementation;

import kotlin.collections.AbstractList;

public final class ImmutableSubList<T> extends AbstractList<T> implements ImmutableList<T> {
    public final ImmutableList source;
    public final int fromIndex;
    public final int size;

    public ImmutableSubList(ImmutableList source, int fromIndex, int toIndex) {
        this.source = source;
        this.fromIndex = fromIndex;
        // The range is checked against the source's size, so the window never runs past the
        // source's end.
        ListImplementation.checkRangeIndexes$runtime(fromIndex, toIndex, source.size());
        this.size = toIndex - fromIndex;
    }

    @Override // kotlin.collections.AbstractCollection
    public final int getSize() {
        return this.size;
    }

    @Override // kotlin.collections.AbstractList, java.util.List
    public final T get(int index) {
        ListImplementation.checkElementIndex$runtime(index, this.size);
        // The index is bounded by the window's length, then shifted: with fromIndex 3, get(0)
        // reads source element 3.
        return (T) this.source.get(this.fromIndex + index);
    }

    @Override // kotlin.collections.AbstractList, java.util.List, androidx.compose.runtime.external.kotlinx.collections.immutable.ImmutableList
    public final ImmutableList subList(int fromIndex, int toIndex) {
        ListImplementation.checkRangeIndexes$runtime(fromIndex, toIndex, this.size);
        ImmutableList immutableList = this.source;
        int i = this.fromIndex;
        // Offsets add up, so windows never nest: a window starting at 3, sliced with (1, 4),
        // covers source range 4 to 7.
        return new ImmutableSubList(immutableList, fromIndex + i, toIndex + i);
    }
}
