/*
 * Holds one lazy item's factory, key and content type, all fixed at construction. The index and
 * content fields stay mutable; content is left null by the constructor.
 */
package lazylayout;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory;
import androidx.compose.runtime.internal.ComposableLambda;

public final class LazyItemHolder {

    public final Object contentType;
    public final Object key;
    public final LazyLayoutItemContentFactory factory;
    public ComposableLambda content;

    public int index;

    public LazyItemHolder(LazyLayoutItemContentFactory factory,
                          int index, Object key,
                          Object contentType) {
        this.factory = factory;
        this.key = key;
        this.contentType = contentType;
        this.index = index;
    }
}
