/*
 * Wraps a collection as a one-argument Kotlin function whose behaviour is fixed by an integer mode
 * chosen at construction. Modes 0 and 6 answer whether the argument is absent from the collection.
 * Modes 4 and 5 cast the argument to a mutable List or Set and keep only its elements that the
 * collection also holds. Every other mode answers whether the argument is present. The collection
 * is held by reference, so later changes to it change what invoke returns.
 */
package app.collections.filter;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.AbstractPersistentList;
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.PersistentVectorBuilder;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.runtime.snapshots.SnapshotStateSet;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt___CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class ContainsPredicate implements Function1 {
    /**
     * Selects the branch in invoke; any value outside 0 to 7 falls to the default branch, which
     * tests membership.
     */
    public final int mode;
    public final Collection collection;

    public ContainsPredicate(Collection collection, int mode) {
        this.mode = mode;
        this.collection = collection;
    }

    @Override
    public final Object invoke(Object value) {
        // Every branch returns a boxed Boolean, but in modes 4 and 5 it reports whether the
        // argument was modified rather than whether it is in the collection.
        switch (mode) {
            case 0:
                int listStability = AbstractPersistentList.$stable;
                return Boolean.valueOf(!collection.contains(value));
            case 1:
                int listStability2 = AbstractPersistentList.$stable;
                return Boolean.valueOf(collection.contains(value));
            case 2:
                int builderStability = PersistentVectorBuilder.$stable;
                return Boolean.valueOf(collection.contains(value));
            case 3:
                return Boolean.valueOf(collection.contains(value));
            case 4:
                SnapshotStateList.Companion listCompanion = SnapshotStateList.Companion;
                // Mutates the argument in place: with value [a, b, c] and collection [b], value
                // becomes [b] and true is returned; if value is not a List the cast throws
                // ClassCastException.
                return Boolean.valueOf(((List) value).retainAll(collection));
            case 5:
                SnapshotStateSet.Companion setCompanion = SnapshotStateSet.Companion;
                // The collection is first copied into a set, so duplicates in it have no effect on
                // which elements of the argument are kept.
                return Boolean.valueOf(((Set) value).retainAll((Collection) CollectionsKt___CollectionsKt.toSet((Iterable) collection)));
            case 6:
                int legacyListStability = kotlinx.collections.immutable.implementations.immutableList.AbstractPersistentList.d;
                return Boolean.valueOf(!collection.contains(value));
            case 7:
                int legacyListStability2 = kotlinx.collections.immutable.implementations.immutableList.AbstractPersistentList.d;
                return Boolean.valueOf(collection.contains(value));
            default:
                int legacyBuilderStability = kotlinx.collections.immutable.implementations.immutableList.PersistentVectorBuilder.j;
                return Boolean.valueOf(collection.contains(value));
        }
    }
}
