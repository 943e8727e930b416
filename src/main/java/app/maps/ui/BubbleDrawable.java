/*
 * Paints a bubble in one solid color. The mask drawable is drawn first, the canvas is then filled
 * with color using SRC_IN so the color lands only where the mask left pixels, and the shadow is
 * drawn on top. Bounds and padding go straight to the two inner drawables, so both always share
 * the same rectangle.
 */
package app.maps.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.google.maps.android.R;

/** Draws a solid colored bubble with a shadow */
public final class BubbleDrawable extends Drawable {

    public final Drawable maskDrawable;
    public final Drawable shadowDrawable;

    /**
     * Read on each draw, so assigning a new value changes the fill the next time the bubble is
     * drawn; starts as white.
     */
    public int color = Color.WHITE;

    public BubbleDrawable(Context context) {
        maskDrawable = ContextCompat.getDrawable(context, R.drawable.amu_bubble_mask);
        shadowDrawable = ContextCompat.getDrawable(context, R.drawable.amu_bubble_shadow);
    }

    @Override
    public final void draw(Canvas canvas) {
        maskDrawable.draw(canvas);
        // This must come after the mask, since SRC_IN keeps the source color only where the
        // destination already has alpha. The shadow is drawn afterwards so it is not tinted.
        canvas.drawColor(color, PorterDuff.Mode.SRC_IN);
        shadowDrawable.draw(canvas);
    }

    @Override
    public final void setAlpha(int alpha) {
        // Alpha and color filters are not supported, so any caller that sets one gets an exception
        // instead of a silent no-op.
        throw new UnsupportedOperationException();
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final int getOpacity() {
        // The shape does not fill its whole rectangle, so the result is reported as translucent
        // rather than opaque.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public final void setBounds(int left, int top, int right, int bottom) {
        maskDrawable.setBounds(left, top, right, bottom);
        shadowDrawable.setBounds(left, top, right, bottom);
    }

    @Override
    public final void setBounds(Rect bounds) {
        maskDrawable.setBounds(bounds);
        shadowDrawable.setBounds(bounds);
    }

    @Override
    public final boolean getPadding(Rect padding) {
        return maskDrawable.getPadding(padding);
    }
}
