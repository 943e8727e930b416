/*
 * Holds every argument of one VwdAsyncImage call, so that the call can be repeated later as a
 * two-argument function of a Composer and an Integer. Both switch branches make the identical
 * call, so the stored variant does not change what is rendered.
 */
package app.compose.content2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import technology.cariad.cat.design.system.VwdAsyncImageKt;

public final class AsyncImageInvoker implements Function2 {
    public final int variant;
    public final String url;
    public final int changed;
    public final String contentDescription;
    public final Painter placeholder;
    public final ContentScale contentScale;
    public final Modifier modifier;
    public final Painter errorPainter;
    public final int defaults;

    /**
     * Arguments arrive in a different order from the field layout: url, description, modifier,
     * scale, the two painters, then the changed and defaults masks, and the selector last. Several
     * of these share a type, so swapping two of them still compiles.
     */
    public AsyncImageInvoker(String str, String str2, Modifier modifier, ContentScale contentScale, Painter painter, Painter painter2, int i, int i2, int i3) {
        this.variant = i3;
        this.url = str;
        this.contentDescription = str2;
        this.modifier = modifier;
        this.contentScale = contentScale;
        this.placeholder = painter;
        this.errorPainter = painter2;
        this.changed = i;
        this.defaults = i2;
    }

    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                // The first argument must be a Composer and the second a non-null Integer, or the
                // casts throw. The Integer's value is not passed on; the stored changed mask is
                // sent instead.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // OR-ing 1 sets the lowest bit, which Compose reads as a forced call, and
                // updateChangedFlags then adjusts the mask for a restart. A stored mask of 0, for
                // example, becomes 1 before adjustment. The defaults mask is passed through
                // unchanged.
                VwdAsyncImageKt.VwdAsyncImage(this.url, this.contentDescription, this.modifier, this.contentScale, this.placeholder, this.errorPainter, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                VwdAsyncImageKt.VwdAsyncImage(this.url, this.contentDescription, this.modifier, this.contentScale, this.placeholder, this.errorPainter, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }
}
