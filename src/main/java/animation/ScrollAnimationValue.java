/*
 * Immutable holder that pairs a boxed float value with the animation state it came from.
 */
package animation;

import androidx.compose.animation.core.AnimationState;

public final class ScrollAnimationValue {
    public final AnimationState<?, ?> state;
    public final Object value;

    public ScrollAnimationValue(Float value, AnimationState<?, ?> state) {
        this.value = value;
        this.state = state;
    }
}
