/*
 * A rounded bitmap drawable that places its bitmap with Gravity, outlines itself as a rounded
 * rectangle using the corner radius, and passes mipmap queries and settings through to the bitmap
 * when there is one.
 */
package ui.bitmap;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Outline;
import android.graphics.Rect;
import android.view.Gravity;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;

public final class OutlinedRoundedBitmapDrawable extends RoundedBitmapDrawable {
    public OutlinedRoundedBitmapDrawable(Resources res, Bitmap bitmap) {
        super(res, bitmap);
    }

    @Override
    public final void a(int verticalGravity, int bitmapWidth, int bitmapHeight, Rect bounds, Rect outRect) {
        // Layout direction 0 is left-to-right, so START and END gravities resolve to left and
        // right.
        Gravity.apply(verticalGravity, bitmapWidth, bitmapHeight, bounds, outRect, 0);
    }

    @Override
    public final void getOutline(Outline outline) {
        b();
        outline.setRoundRect(this.h, getCornerRadius());
    }

    @Override
    public final boolean hasMipMap() {
        Bitmap bitmap = this.a;
        return bitmap != null && bitmap.hasMipMap();
    }

    @Override
    public final void setMipMap(boolean mipMap) {
        Bitmap bitmap = this.a;
        // With no bitmap nothing changes, no invalidation happens, and hasMipMap keeps returning
        // false.
        if (bitmap != null) {
            bitmap.setHasMipMap(mipMap);
            invalidateSelf();
        }
    }
}
