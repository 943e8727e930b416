/*
 * Suspend-style contract, taking a Continuation, that animates scrolling within a ScrollScope from
 * a value and velocity.
 */
package animation;

import androidx.compose.foundation.gestures.ScrollScope;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface ScrollAnimator {
    Object animateScroll(ScrollScope scrollScope, Float value, Float velocity, Function1 onUpdate, Continuation continuation);
}
