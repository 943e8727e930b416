/*
 * Shared holder for the built-in adapters. Field a is the factory, and b through j are single
 * adapter instances that w returns for each boxed or primitive type, with j used for String.
 * Method a reads one JSON integer and rejects values outside an inclusive range.
 */
package com.squareup.moshi;

import adapters.PrimitiveTypeAdapter;
import app.lokator.LokatorResolver;

import java.io.IOException;

public abstract class z {
    /**
     * Static, so every Moshi using it shares one factory.
     */
    public static final w a = new w();

    public static final PrimitiveTypeAdapter b = new PrimitiveTypeAdapter(1);
    public static final PrimitiveTypeAdapter c = new PrimitiveTypeAdapter(2);
    public static final PrimitiveTypeAdapter d = new PrimitiveTypeAdapter(3);
    public static final PrimitiveTypeAdapter e = new PrimitiveTypeAdapter(4);
    public static final PrimitiveTypeAdapter f = new PrimitiveTypeAdapter(5);
    public static final PrimitiveTypeAdapter g = new PrimitiveTypeAdapter(6);
    public static final PrimitiveTypeAdapter h = new PrimitiveTypeAdapter(7);
    public static final PrimitiveTypeAdapter i = new PrimitiveTypeAdapter(8);
    /**
     * Handed out by w for String.class, always wrapped with nullSafe.
     */
    public static final PrimitiveTypeAdapter j = new PrimitiveTypeAdapter(0);

    /**
     * Bounds are inclusive: with min 0 and max 10, a value of 10 passes and 12 throws
     * JsonDataException. The message is built from the value and typeName by describeMismatch, and
     * the reader's path is appended to it.
     */
    public static int a(JsonReader jsonReader, String typeName, int min, int max) throws IOException {
        int nextInt = jsonReader.nextInt();
        if (nextInt < min || nextInt > max) {
            StringBuilder message = LokatorResolver.describeMismatch(nextInt, "Expected ", typeName, " but was ", " at path ");
            message.append(jsonReader.getPath());
            throw new JsonDataException(message.toString());
        }
        return nextInt;
    }
}
