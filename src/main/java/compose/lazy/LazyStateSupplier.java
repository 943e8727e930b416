/*
 * Creates a new lazy scroll state on demand: a LazyListState for kind 0 and a LazyGridState for
 * any other kind. Both start at the stored item index and scroll offset and use the stored cache
 * window.
 */
package compose.lazy;

import androidx.compose.foundation.lazy.LazyListMeasureResult;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.lazy.grid.LazyGridMeasureResult;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutCacheWindow;

import kotlin.jvm.functions.Function0;

public final class LazyStateSupplier
        implements Function0 {

    // 0: creates a LazyListState, otherwise a LazyGridState
    public final int kind;
    public final LazyLayoutCacheWindow window;
    /**
     * Together with initialOffset, this sets where a new state begins; for example, 3 and 20 start
     * 20 into item 3.
     */
    public final int initialIndex;
    public final int initialOffset;

    public LazyStateSupplier(LazyLayoutCacheWindow window, int initialIndex, int initialOffset, int kind) {
        this.kind = kind;
        this.window = window;
        this.initialIndex = initialIndex;
        this.initialOffset = initialOffset;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached, so each call builds a separate state object that starts again at the
        // initial position.
        switch (this.kind) {
            case 0: {
                LazyListMeasureResult lazyListMeasureResult = LazyListStateKt.a;
                return new LazyListState(this.window, this.initialIndex, this.initialOffset);
            }
            default: {
                LazyGridMeasureResult lazyGridMeasureResult = LazyGridStateKt.a;
                return new LazyGridState(this.window, this.initialIndex, this.initialOffset);
            }
        }
    }
}
