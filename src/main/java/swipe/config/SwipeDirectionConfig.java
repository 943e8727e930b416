/*
 * Configures a swipe event hook to accept the four directions Start, End, Up and Down; the list is
 * built once per instance, and the same list is returned on every call.
 */
package swipe.config;

import com.renbelor.oneadapter.external.event_hooks.SwipeEventHook;
import com.renbelor.oneadapter.external.event_hooks.SwipeEventHookConfig;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class SwipeDirectionConfig implements SwipeEventHookConfig {
    public final List<SwipeEventHook.SwipeDirection> swipeDirections = CollectionsKt.listOf(new SwipeEventHook.SwipeDirection[]{SwipeEventHook.SwipeDirection.Start, SwipeEventHook.SwipeDirection.End, SwipeEventHook.SwipeDirection.Up, SwipeEventHook.SwipeDirection.Down});

    @Override
    public final List<SwipeEventHook.SwipeDirection> getSwipeDirection() {
        return swipeDirections;
    }
}
