/*
 * Performs one of many small conversions, picked by kind and used as a
 * java.util.function.Function. It can read captured-header or service-mapping lists from a
 * declarative config node, turn a name into a typed OpenTelemetry attribute key, or finish a
 * mutable Guava builder or JDK collection into its immutable Guava form. The argument's runtime
 * type must match the kind, since each branch casts it unchecked. Any kind outside 0 to 28 takes
 * the default sorted-map branch.
 */
package app.telemetry.config;

import app.collect.ImmutableEnumMapFactory;
import app.collect.ImmutableEnumSetFactory;
import app.collect.EnumMapHolder;
import app.collect.EnumSetHolder;

import com.google.common.collect.ImmutableBiMap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableMultiset;
import com.google.common.collect.ImmutableRangeMap;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSetMultimap;
import com.google.common.collect.ImmutableSortedMap;
import com.google.common.collect.ImmutableSortedSet;
import com.google.common.collect.ListMultimap;
import com.google.common.collect.Multiset;
import com.google.common.collect.SetMultimap;

import io.opentelemetry.api.common.AttributeKey;
import io.opentelemetry.api.incubator.config.DeclarativeConfigProperties;

import java.util.EnumMap;
import java.util.EnumSet;
import java.util.LinkedHashMap;
import java.util.TreeMap;
import java.util.function.Function;

public final class ConfigAttributeMapper implements Function {
    // Selects which of the grouped conversions this instance performs.
    public final int kind;

    public ConfigAttributeMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object object) {
        return switch (this.kind) {
            // buildOrThrow throws IllegalArgumentException if the builder holds duplicate keys,
            // instead of keeping one of them.
            default -> ((ImmutableSortedMap.Builder) object).buildOrThrow();
            // Kinds 3 and 0 give the same result, and so do kinds 4 and 2. Each returns whatever
            // getScalarList returns for its key.
            case 3 -> ((DeclarativeConfigProperties) object).getScalarList("request_captured_headers", String.class);
            case 4 -> ((DeclarativeConfigProperties) object).getScalarList("response_captured_headers", String.class);
            // Kinds 5 to 12 turn a name into an AttributeKey whose value type depends on the
            // factory called; for example, kind 11 gives a key typed for long values.
            case 5 -> AttributeKey.booleanKey((String) object);
            case 6 -> AttributeKey.booleanArrayKey((String) object);
            case 7 -> AttributeKey.longArrayKey((String) object);
            case 8 -> AttributeKey.stringArrayKey((String) object);
            case 9 -> AttributeKey.doubleKey((String) object);
            case 10 -> AttributeKey.doubleArrayKey((String) object);
            case 11 -> AttributeKey.longKey((String) object);
            case 12 -> AttributeKey.stringKey((String) object);
            case 13 -> ((ImmutableBiMap.Builder) object).buildOrThrow();
            case 14 -> {
                EnumSetHolder enumSetHolder = (EnumSetHolder) object;
                EnumSet enumSet = enumSetHolder.values;
                ImmutableSet set;
                // A holder that never received an element has a null set, which becomes the empty
                // ImmutableSet.
                if (enumSet == null) {
                    set = ImmutableSet.of();
                } else {
                    set = ImmutableEnumSetFactory.asImmutable(enumSet);
                    // The accumulated set is handed over, so the holder lets go of it
                    enumSetHolder.values = null;
                }
                yield set;
            }
            case 15 -> ((ImmutableRangeSet.Builder) object).build();
            case 16 -> ((ImmutableList.Builder) object).build();
            case 17 -> ((ImmutableSet.Builder) object).build();
            case 18 -> ImmutableListMultimap.copyOf((ListMultimap) object);
            // ImmutableMultiset.g receives the multiset's entry set, which pairs each distinct
            // element with its count.
            case 19 -> ImmutableMultiset.g(((Multiset) object).entrySet());
            case 20 -> ((ImmutableRangeMap.Builder) object).build();
            case 21 -> ImmutableSetMultimap.copyOf((SetMultimap) object);
            // copyOfSorted keeps the TreeMap's comparator and key order.
            case 22 -> ImmutableSortedMap.copyOfSorted((TreeMap) object);
            case 23 -> {
                EnumMap enumMap = ((EnumMapHolder) object).values;
                // Unlike kind 14, this leaves the holder's map in place after conversion. A null
                // map becomes an empty ImmutableMap.
                yield enumMap == null ? ImmutableMap.of() : ImmutableEnumMapFactory.asImmutable(enumMap);
            }
            case 24 -> ((ImmutableMap.Builder) object).buildOrThrow();
            case 25 -> ((ImmutableSortedSet.Builder) object).build();
            case 26 -> ((ImmutableListMultimap.Builder) object).build();
            case 27 -> ((ImmutableSetMultimap.Builder) object).build();
            // Copies the entries in the LinkedHashMap's iteration order, which ImmutableMap keeps.
            case 28 -> ImmutableMap.copyOf((LinkedHashMap) object);
            case 0 -> ((DeclarativeConfigProperties) object).getScalarList("request_captured_headers", String.class);
            case 1 -> ((DeclarativeConfigProperties) object).getStructuredList("service_mapping");
            case 2 -> ((DeclarativeConfigProperties) object).getScalarList("response_captured_headers", String.class);
        };
    }
}
