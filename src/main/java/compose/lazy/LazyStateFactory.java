/*
 * Rebuilds a saved lazy scroll state from a list that holds the first visible item index at
 * position 0 and its scroll offset at position 1. Kind 0 produces a LazyListState and any other
 * kind produces a LazyGridState, both using the given cache window.
 */
package compose.lazy;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.layout.LazyLayoutCacheWindow;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class LazyStateFactory
        implements Function1 {

    // 0: restores a LazyListState, otherwise a LazyGridState
    public final int kind;
    public final LazyLayoutCacheWindow window;

    public LazyStateFactory(LazyLayoutCacheWindow window, int kind) {
        this.kind = kind;
        this.window = window;
    }

    @Override
    public final Object invoke(Object saved) {
        // The list must hold at least two Number entries; a shorter list throws
        // IndexOutOfBoundsException, and other element types throw ClassCastException.
        List list = (List) saved;
        switch (this.kind) {
            case 0: {
                int index = ((Number) list.get(0)).intValue();
                int offset = ((Number) list.get(1)).intValue();
                Object companion = LazyListState.Companion;
                return new LazyListState(this.window, index, offset);
            }
            default: {
                Object companion = LazyGridState.Companion;
                int index = ((Number) list.get(0)).intValue();
                int offset = ((Number) list.get(1)).intValue();
                return new LazyGridState(this.window, index, offset);
            }
        }
    }
}
