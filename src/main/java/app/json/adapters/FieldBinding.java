/*
 * Immutable triple tying a JSON name to a reflective Field and the JsonAdapter used for that
 * field's value.
 */
package app.json.adapters;

import com.squareup.moshi.JsonAdapter;

import java.lang.reflect.Field;

public final class FieldBinding {
    public final String name;
    public final Field field;
    public final JsonAdapter adapter;

    public FieldBinding(String name, Field field, JsonAdapter adapter) {
        this.name = name;
        this.field = field;
        this.adapter = adapter;
    }
}
