package app.cache;

import androidx.constraintlayout.core.c_2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class LruCache2 extends LinkedHashMap {
    public final c_2 config;

    public LruCache2(c_2 cacheConfig, int initialCapacity) {
        // Passing true orders entries by access, so a get also marks an entry as recently used.
        super(initialCapacity, 0.75f, true);
        this.config = cacheConfig;
    }

    // Access-ordered map: drops the least recently used entry once the configured limit is exceeded.
    @Override 
    public final boolean removeEldestEntry(Map.Entry entry) {
        return this.size() > this.config.e;
    }
}
