/*
 * CancellationException that carries an integer index and an AnimationState, so code that catches
 * it can read both back from its public fields.
 */
package lazylayout;

import androidx.compose.animation.core.AnimationState;

import java.util.concurrent.CancellationException;

public final class AnimationCancellationException extends CancellationException {
    public final int index;
    public final AnimationState animationState;

    public AnimationCancellationException(int index, AnimationState animationState) {
        this.index = index;
        this.animationState = animationState;
    }
}
