/*
 * A map view over a delegate that hides any null key: lookups with null miss, and size, isEmpty,
 * keySet and entrySet leave the null-key entry out. equals, hashCode and containsValue use Guava's
 * standard implementations, which go through the filtered entrySet, so they ignore that entry too.
 */
package app.dispatch2;

import com.google.common.collect.ForwardingMap;
import com.google.common.collect.Sets;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class NullKeyFilteringMap extends ForwardingMap {
    public final Map map;

    public NullKeyFilteringMap(Map map) {
        this.map = map;
    }

    @Override // com.google.common.collect.ForwardingObject
    public final Map delegate() {
        return this.map;
    }

    @Override // java.util.Map
    public final boolean equals(Object obj) {
        return obj != null && super.standardEquals(obj);
    }

    @Override // com.google.common.collect.ForwardingMap, java.util.Map
    public final int hashCode() {
        return super.standardHashCode();
    }

    @Override // com.google.common.collect.ForwardingMap, java.util.Map
    public final boolean containsKey(Object obj) {
        return obj != null && super.containsKey(obj);
    }

    @Override // com.google.common.collect.ForwardingMap, java.util.Map
    public final boolean containsValue(Object obj) {
        return super.standardContainsValue(obj);
    }

    @Override // com.google.common.collect.ForwardingMap, java.util.Map
    public final Set entrySet() {
        return Sets.filter(super.entrySet(), new FilterPredicate(0));
    }

    @Override // com.google.common.collect.ForwardingMap, java.util.Map
    public final Object get(Object obj) {
        if (obj == null) {
            return null;
        }
        // Values are cast to List, so a value of any other type throws ClassCastException here.
        return (List) super.get(obj);
    }

    @Override // com.google.common.collect.ForwardingMap, java.util.Map
    public final boolean isEmpty() {
        // A delegate holding only a null key counts as empty: {null=x} gives true, {null=x, a=y}
        // gives false.
        return super.isEmpty() || (super.size() == 1 && super.containsKey(null));
    }

    @Override // com.google.common.collect.ForwardingMap, java.util.Map
    public final Set keySet() {
        return Sets.filter(super.keySet(), new FilterPredicate(1));
    }

    @Override // com.google.common.collect.ForwardingMap, java.util.Map
    public final int size() {
        // Subtracts the hidden entry, so {null=x, a=y} has size 1.
        return super.size() - (super.containsKey(null) ? 1 : 0);
    }
}
