/*
 * Implements OpenTelemetry's Attributes on top of ImmutableKeyValuePairs, keeping keys and values
 * in one flat array that alternates key and value. The static create factory clears keys with an
 * empty name before the base class receives the array with keyComparator. toBuilder copies the
 * pairs back out into a mutable builder.
 */
package telemetry.otel.values;

import attributes.AttributesBuilderImpl;

import functions.KeyExtractor;

import io.opentelemetry.api.common.AttributeKey;
import io.opentelemetry.api.common.Attributes;
import io.opentelemetry.api.common.AttributesBuilder;
import io.opentelemetry.api.internal.ImmutableKeyValuePairs;

import java.util.ArrayList;
import java.util.Comparator;

/**
 * Immutable implementation of {@link Attributes}.
 * 
 * <p>
 * This is based on {@link ImmutableKeyValuePairs}.
 */
public final class AttributesImpl
    extends ImmutableKeyValuePairs<AttributeKey<?>, Object>
    implements Attributes {
    /**
     * Orders keys by whatever KeyExtractor(10) derives from each key.
     */
    public static final Comparator keyComparator =
        Comparator.comparing(new KeyExtractor(10));

    public static final Attributes EMPTY =
        Attributes.builder().build();

    /**
     * Expects data to alternate key and value, so keys sit at even positions, and a
     * non-AttributeKey in a key slot throws ClassCastException. The array passed in is modified in
     * place. For data {key(""), 1L, key("a"), 2L}, position 0 becomes null while the pair for "a"
     * is untouched.
     */
    public static AttributesImpl create(Object... data) {
        for (int i = 0; i < data.length; i += 2) {
            AttributeKey<?> k = (AttributeKey<?>)data[i];
            // Null keys are left as they are, and only a key whose name is empty is cleared.
            if (k != null && k.getKey().isEmpty()) {
                data[i] = null;
            }
        }
        return new AttributesImpl(data, keyComparator);
    }

    public AttributesImpl(Object[] data, Comparator<? super AttributeKey<?>> keyComparator) {
        super(data, keyComparator);
    }

    public AttributesImpl(Object[] data) {
        super(data);
    }

    @Override
    public <T> T get(AttributeKey<T> attr) {
        // Unchecked cast, so the stored object is returned as T without a type check here.
        return (T) super.get(attr);
    }

    @Override
    public AttributesBuilder toBuilder() {
        // Copies data() into a new list, so changes made through the builder leave this immutable
        // instance unchanged.
        return new AttributesBuilderImpl(new ArrayList(data()), 4);
    }
}
