/*
 * Moshi factory supplying built-in adapters by exact type match. It declines with null when any
 * annotation is present. Primitive types get the shared adapters held in z as they are, while
 * boxed types and String get those adapters wrapped with nullSafe. Object gets a new y built from
 * moshi. Any other type is first offered to a generated adapter, then handled as an enum, and
 * otherwise declined.
 */
package com.squareup.moshi;

import com.squareup.moshi.internal.Util;

import java.lang.reflect.Type;
import java.util.Set;

public final class w implements JsonAdapter.Factory {
    @Override
    public final JsonAdapter create(Type type, Set annotations, Moshi moshi) {
        // Annotated requests are left to other factories; a qualifier on an int field therefore
        // never reaches z.g here.
        if (!annotations.isEmpty()) {
            return null;
        }
        if (type == Boolean.TYPE) {
            return z.b;
        }
        if (type == Byte.TYPE) {
            return z.c;
        }
        if (type == Character.TYPE) {
            return z.d;
        }
        if (type == Double.TYPE) {
            return z.e;
        }
        if (type == Float.TYPE) {
            return z.f;
        }
        if (type == Integer.TYPE) {
            return z.g;
        }
        if (type == Long.TYPE) {
            return z.h;
        }
        if (type == Short.TYPE) {
            return z.i;
        }
        // Boxed types reuse the primitive adapters but wrap them, so a JSON null becomes a Java
        // null; for example Integer.class yields z.g.nullSafe() while int.class yields z.g alone.
        if (type == Boolean.class) {
            return z.b.nullSafe();
        }
        if (type == Byte.class) {
            return z.c.nullSafe();
        }
        if (type == Character.class) {
            return z.d.nullSafe();
        }
        if (type == Double.class) {
            return z.e.nullSafe();
        }
        if (type == Float.class) {
            return z.f.nullSafe();
        }
        if (type == Integer.class) {
            return z.g.nullSafe();
        }
        if (type == Long.class) {
            return z.h.nullSafe();
        }
        if (type == Short.class) {
            return z.i.nullSafe();
        }
        if (type == String.class) {
            return z.j.nullSafe();
        }
        if (type == Object.class) {
            // Built fresh on each call because it needs this moshi instance.
            return new y(moshi).nullSafe();
        }
        // Generic types are reduced to their raw class, so List<String> is looked up as List.
        Class rawType = Types.getRawType(type);
        JsonAdapter generatedAdapter = Util.generatedAdapter(moshi, type, rawType);
        // A generated adapter takes priority over the enum fallback.
        if (generatedAdapter != null) {
            return generatedAdapter;
        }
        if (rawType.isEnum()) {
            // Enums are also wrapped so null values pass through.
            return new x_2(rawType).nullSafe();
        }
        // Null tells Moshi to try the next factory.
        return null;
    }
}
