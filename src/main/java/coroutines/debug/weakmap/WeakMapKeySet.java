/*
 * Presents the keys of a ConcurrentWeakMap as a mutable set view. Size is delegated to the map,
 * and iteration passes a bucket read from the map, plus the stored Function2, to a
 * WeakMapKeyIterator. Adding a key is rejected.
 */
package coroutines.debug.weakmap;

import java.util.Iterator;

import kotlin.KotlinNothingValueException;
import kotlin.collections.AbstractMutableSet;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.debug.internal.ConcurrentWeakMap;
import kotlinx.coroutines.debug.internal.ConcurrentWeakMapKt;

@SuppressWarnings("unchecked")
public final class WeakMapKeySet extends AbstractMutableSet {
    public final ConcurrentWeakMap map;
    public final Function2 factory;

    @Override
    public final boolean add(Object obj) {
        // Whatever this helper does, the throw that follows means add never returns normally.
        ConcurrentWeakMapKt._access$noImpl();
        throw new KotlinNothingValueException();
    }

    @Override
    public final Iterator iterator() {
        WeakMapBucket wb = (WeakMapBucket) ConcurrentWeakMap.f.get(map);
        return new WeakMapKeyIterator(wb, factory);
    }

    @Override
    public final int getSize() {
        return map.size();
    }

    public WeakMapKeySet(ConcurrentWeakMap weakMap, Function2 hashEq) {
        super();
        this.map = weakMap;
        this.factory = hashEq;
    }
}
