/*
 * Acts as a one-argument Kotlin function with two behaviours, chosen by which constructor built
 * it. The Context constructor sets kind 0: invoking it with a TextContextMenuSession hands the
 * stored Context, ResolveInfo, flag, text and range to the process-text click handler, then closes
 * the session. The TextureViewHolder constructor sets kind 1: invoking it with a TextureView sizes
 * the view's surface buffer, installs the holder as listener on first use, and applies opacity and
 * an optional transform. The fields are typed Object and cast back in invoke, so the constructor
 * used decides which casts succeed.
 */
package app.text.contextmenu;

import android.content.Context;
import android.content.pm.ResolveInfo;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.view.TextureView;

import androidx.compose.foundation.text.contextmenu.ProcessTextApi23Impl;
import androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession;
import androidx.compose.ui.graphics.AndroidMatrixConversions_androidKt;
import androidx.compose.ui.text.TextRange;
import androidx.compose.ui.unit.IntSize;

import app.background.TextureViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MenuItemAction implements Function1 {
    public final int kind;
    /**
     * Holds a packed TextRange for kind 0 and a packed IntSize for kind 1, each encoded in a
     * single long.
     */
    public final long packedValue;
    public final Object target;
    public final Object callback;
    public final boolean opaque;
    public final Object extra;

    public MenuItemAction(long packedValue, TextureViewHolder target, Function1 callback, boolean opaque, float[] extra) {
        this.kind = 1;
        this.packedValue = packedValue;
        this.target = target;
        this.callback = callback;
        this.opaque = opaque;
        this.extra = extra;
    }

    public MenuItemAction(Context target, ResolveInfo callback, boolean opaque, CharSequence extra, long packedValue) {
        this.kind = 0;
        this.target = target;
        this.callback = callback;
        this.opaque = opaque;
        this.extra = extra;
        this.packedValue = packedValue;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                Context context = (Context) target;
                ResolveInfo resolveInfo = (ResolveInfo) callback;
                CharSequence headerInfo = (CharSequence) extra;
                TextContextMenuSession session = (TextContextMenuSession) arg;
                // box_impl wraps the packed long so the handler receives a TextRange object; the
                // session is closed only after the handler returns, so an exception from the
                // handler leaves it open.
                ProcessTextApi23Impl.INSTANCE.getOnClickProcessTextItem().invoke(context, resolveInfo, Boolean.valueOf(opaque), headerInfo, TextRange.box_impl(packedValue));
                session.close();
                return Unit.INSTANCE;
            default:
                TextureViewHolder textureViewHolder = (TextureViewHolder) target;
                Function1 onAttach = (Function1) callback;
                float[] transformValues = (float[]) extra;
                TextureView view = (TextureView) arg;
                long zeroSize = IntSize.Companion.getZero_YbymL2g();
                long size = packedValue;
                // A zero size skips resizing and leaves the buffer as it was; a size with width
                // 1080 and height 720 sets the buffer to 1080 by 720.
                if (!IntSize.equals_impl0(size, zeroSize)) {
                    SurfaceTexture surfaceTexture = view.getSurfaceTexture();
                    if (surfaceTexture != null) {
                        // width is packed in the high 32 bits, height in the low 32 bits
                        surfaceTexture.setDefaultBufferSize((int) (size >> 32), (int) (0xffffffffL & size));
                    }
                }
                // Stored even when zero, so the holder always carries the most recent size passed
                // in.
                textureViewHolder.size = size;
                // Comparing against the current listener makes the attach callback run only when
                // this holder is not yet the view's listener, not on every invocation.
                if (view.getSurfaceTextureListener() != textureViewHolder) {
                    onAttach.invoke(textureViewHolder);
                    view.setSurfaceTextureListener(textureViewHolder);
                }
                view.setOpaque(opaque);
                Matrix matrix;
                // When values are given, the holder's own Matrix is overwritten and reused; a null
                // array passes null to setTransform, which resets the view to the identity
                // transform.
                if (transformValues != null) {
                    matrix = textureViewHolder.matrix;
                    AndroidMatrixConversions_androidKt.setFrom_EL8BTi8(matrix, transformValues);
                } else {
                    matrix = null;
                }
                view.setTransform(matrix);
                return Unit.INSTANCE;
        }
    }
}
