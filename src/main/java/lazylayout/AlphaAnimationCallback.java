/*
 * Each time it is called with an Animatable, copies that animatable's current value onto the
 * graphics layer's alpha. It then invokes the function held in the item animation's c field and
 * returns Unit. The index picks a branch, but both branches do the same work.
 */
package lazylayout;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.lazy.layout.LazyLayoutItemAnimation;
import androidx.compose.ui.graphics.layer.GraphicsLayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AlphaAnimationCallback implements Function1 {
    public final LazyLayoutItemAnimation animation;
    public final GraphicsLayer layer;

    public final int index;

    public AlphaAnimationCallback(GraphicsLayer graphicsLayer, LazyLayoutItemAnimation animation, int index) {
        super();
        this.index = index;
        this.layer = graphicsLayer;
        this.animation = animation;
    }

    @Override
    public final Object invoke(Object o) {
        int index = this.index;
        Animatable it = (Animatable) o;
        Object result;
        switch (index) {
            case 0: {
                // The value is read as a Number and narrowed to float, so an Animatable holding a
                // non-numeric value makes the cast throw ClassCastException.
                float alpha = ((Number) it.getValue()).floatValue();
                this.layer.setAlpha(alpha);
                this.animation.c.invoke();
                result = Unit.INSTANCE;
                return result;
            }

            default: {
                float alpha = ((Number) it.getValue()).floatValue();
                this.layer.setAlpha(alpha);
                this.animation.c.invoke();
                result = Unit.INSTANCE;
                return result;
            }
        }

    }
}
