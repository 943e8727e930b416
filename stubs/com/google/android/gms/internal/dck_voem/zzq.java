// Stand-in for an internal of the car-key service's client library (the service's internal IPC,
// served by no registry; the service sits behind a device's secure element / car key and, in this
// build, answers unavailable). Only the members the library's callers use are declared.
// An immutable list: zzj copies a collection, zzk is the empty list, zzl(capacity) an empty list
// (the library's EvreZaData.EMPTY_LIST is made with it).
package com.google.android.gms.internal.dck_voem;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class zzq<E> extends AbstractList<E> {
    private final List<E> items;

    private zzq(List<E> items) {
        this.items = items;
    }

    public static <E> zzq<E> zzj(Collection<? extends E> items) {
        return new zzq<>(Collections.unmodifiableList(new ArrayList<E>(items)));
    }

    public static <E> zzq<E> zzk() {
        return new zzq<>(Collections.<E>emptyList());
    }

    public static <E> zzq<E> zzl(int capacity) {
        return new zzq<>(Collections.unmodifiableList(new ArrayList<E>(capacity)));
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
