package app.cache2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LruMap extends LinkedHashMap {
    public final int kind;
    public final int maxEntries;

    public LruMap(int i) {
        this.kind = i;
        maxEntries = 10;
    }

    // Drops the eldest entry once the map holds more than maxEntries.
    @Override
    public final boolean removeEldestEntry(Map.Entry entry) {
        // Both branches use the same limit, so inserting an eleventh entry evicts the eldest one.
        switch (kind) {
            case 0:
                return size() > maxEntries;
            default:
                return size() > maxEntries;
        }
    }
}
