/*
 * Exposes one static, mutable HashMap, created empty, that code can reach without an instance.
 */
package app.util4;

import java.util.HashMap;

public abstract class CacheHolder {

    public static final HashMap cache = new HashMap<>(0);
}
