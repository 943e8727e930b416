/*
 * Supplies one shared OrderedIterator that holds no elements. hasNext and hasPrevious are always
 * false, the index methods report the start position, and reset has nothing to rewind.
 * emptyOrderedIterator returns the raw INSTANCE for any E, so all callers share it.
 */
package org.apache.commons.collections4.iterators;

import a.EntryLambda1Content;

import org.apache.commons.collections4.OrderedIterator;
import org.apache.commons.collections4.ResettableIterator;

public class EmptyOrderedIterator<E> extends EntryLambda1Content implements OrderedIterator<E>, ResettableIterator<E> {
    public static final OrderedIterator INSTANCE = new EmptyOrderedIterator();

    public static <E> OrderedIterator<E> emptyOrderedIterator() {
        return INSTANCE;
    }

    @Override
    public void add(E o) {
        super.add(o);
        throw null;
    }

    @Override
    public boolean hasNext() {
        return false;
    }

    @Override
    public boolean hasPrevious() {
        return false;
    }

    @Override
    public E next() {
        super.next();
        throw null;
    }

    /**
     * Returns 0, and previousIndex returns -1. These are the ListIterator values for a cursor
     * before the first element, and the cursor never moves from there.
     */
    public int nextIndex() {
        return 0;
    }

    @Override
    public E previous() {
        super.previous();
        throw null;
    }

    public int previousIndex() {
        return -1;
    }

    @Override
    public void remove() {
        super.remove();
        throw null;
    }

    /**
     * Left empty because the iterator keeps no position or other state to restore.
     */
    @Override
    public void reset() {}

    @Override
    public void set(E o) {
        super.set(o);
        throw null;
    }
}
