/*
 * Produces one of three values for a LazyJavaClassMemberScope on each invoke, selected by kind.
 * Kind 0 copies n's inner class names into a set. Kind 1 filters n's fields to enum entries and
 * indexes them by name in insertion order. Every other kind merges function names and variable
 * names into one set.
 */
package reflect.lazy.descriptors;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt___CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaField;

/**
 * Lazy values of a {@link LazyJavaClassMemberScope}, selected by {@code kind}:
 * 0 = inner class names, 1 = enum entry fields by name,
 * any other value = all function and variable names.
 */
public final class LazyClassMemberValues
    implements Function0<Object>
{
    public final int kind;
    public final LazyJavaClassMemberScope scope;

    public LazyClassMemberValues(LazyJavaClassMemberScope scope, int kind)
    {
        this.kind = kind;
        this.scope = scope;
    }

    @Override
    public Object invoke()
    {
        switch (kind)
        {
            /* 0 — inner class names */
            case 0:
                // toSet collapses duplicate names, keeping one copy of each.
                return CollectionsKt___CollectionsKt.toSet(
                        (Iterable) scope.n.getInnerClassNames());

            /* 1 — enum entry fields by name */
            case 1:
            {
                // The fields come from n.
                Iterable<JavaField> iterable =
                        (Iterable<JavaField>) scope.n.getFields();
                ArrayList<JavaField> list = new ArrayList<>();
                // Keeps only the fields reporting isEnumEntry, in iteration order.
                for (Object next : iterable)
                {
                    if (((JavaField) next).isEnumEntry())
                    {
                        list.add((JavaField) next);
                    }
                }
                // The map capacity is derived from the entry count but never set below 16, so a
                // list of 3 entries still gets a capacity of 16.
                int coerceAtLeast = RangesKt.coerceAtLeast(
                        MapsKt.mapCapacity(
                                CollectionsKt.collectionSizeOrDefault(list, 10)),
                        16);
                LinkedHashMap<Object, Object> linkedHashMap =
                        new LinkedHashMap<>(coerceAtLeast);
                for (JavaField next2 : list)
                {
                    // A repeated name replaces the earlier field's value but keeps the earlier
                    // insertion position.
                    linkedHashMap.put(next2.getName(), next2);
                }
                return linkedHashMap;
            }

            /* other — all names (functions + variables) */
            default:
            {
                int ignored = LazyJavaClassMemberScope.u;
                // Function names come first, then the variable names are added. A name present in
                // both sets appears once.
                return SetsKt.plus(
                        scope.getFunctionNames(),
                        (Iterable) scope.getVariableNames());
            }
        }
    }
}
