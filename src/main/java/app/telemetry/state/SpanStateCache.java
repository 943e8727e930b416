/*
 * A single static raw `ConcurrentHashMap` shared process-wide; its keys and values are untyped.
 */
package app.telemetry.state;

import java.util.concurrent.ConcurrentHashMap;

public abstract class SpanStateCache {

    public static final ConcurrentHashMap entries = new ConcurrentHashMap<>();

}
