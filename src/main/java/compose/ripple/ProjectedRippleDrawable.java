/*
 * A platform RippleDrawable that reports isProjected as true only while its own getDirtyBounds
 * runs, and only when it was built without a background.
 */
package compose.ripple;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.RippleDrawable;

import androidx.compose.material.ripple.UnprojectedRipple$Companion;
import androidx.compose.ui.graphics.Color;

public final class ProjectedRippleDrawable
        extends RippleDrawable {

    public Color color;
    public Integer rippleAlpha;
    public boolean projected;
    public final boolean hasBackground;

    static {
        new UnprojectedRipple$Companion(null);
    }

    public ProjectedRippleDrawable(boolean hasBackground) {
        // A ColorDrawable is passed as the mask layer only when hasBackground is true; otherwise
        // the mask is null.
        super(ColorStateList.valueOf(-16777216), null, hasBackground ? new ColorDrawable(-1) : null);
        this.hasBackground = hasBackground;
    }

    @Override
    public final Rect getDirtyBounds() {
        // report as projected only while the superclass computes the dirty bounds
        if (!hasBackground) {
            // The flag is reset right after the superclass call, so isProjected returns false at
            // every other time, including while drawing.
            projected = true;
        }
        Rect dirtyBounds = super.getDirtyBounds();
        projected = false;
        return dirtyBounds;
    }

    @Override
    public final boolean isProjected() {
        return projected;
    }
}
