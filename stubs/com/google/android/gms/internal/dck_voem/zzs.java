// Stand-in for an internal of the car-key service's client library (the service's internal IPC,
// served by no registry; the service sits behind a device's secure element / car key and, in this
// build, answers unavailable). Only the members the library's callers use are declared.
// An immutable set keeping insertion order: zzk is the empty set, zzl the set of the given elements.
package com.google.android.gms.internal.dck_voem;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public final class zzs<E> extends AbstractSet<E> {
    private final Set<E> items;

    private zzs(Set<E> items) {
        this.items = items;
    }

    public static <E> zzs<E> zzk() {
        return new zzs<>(Collections.<E>emptySet());
    }

    @SafeVarargs
    public static <E> zzs<E> zzl(E... elements) {
        return new zzs<>(Collections.unmodifiableSet(new LinkedHashSet<>(Arrays.asList(elements))));
    }

    @Override
    public Iterator<E> iterator() {
        return items.iterator();
    }

    @Override
    public int size() {
        return items.size();
    }
}
