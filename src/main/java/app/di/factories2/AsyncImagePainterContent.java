/*
 * Stores the arguments of a painter-based image call and replays them into coil's AsyncImageKt.b
 * each time invoke runs with a Composer. Unlike the state-based callbacks, it keeps a single flags
 * word and has no kind switch, so every call goes to coil.
 */
package app.di.factories2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;

import coil.compose.AsyncImageKt;
import coil.compose.AsyncImagePainter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback for coil's painter-based image content.
 *<p>
 * invokes:
 * b(modifier, painter, contentDescription, alignment,
 * contentScale, alpha, colorFilter, clipToBounds, composer,
 * updateChangedFlags(changedFlags | 1))
 */
public final class AsyncImagePainterContent
    implements Function2
{
    public final Modifier modifier;
    public final AsyncImagePainter painter;
    public final String contentDescription;
    public final Alignment alignment;
    public final ContentScale contentScale;
    public final float alpha;
    public final ColorFilter colorFilter;
    public final boolean clipToBounds;
    /**
     * Flags word whose lowest bit invoke sets before calling updateChangedFlags. For example, a
     * stored 0 reaches updateChangedFlags as 1 and a stored 4 as 5.
     */
    public final int changedFlags;

    public AsyncImagePainterContent(
        Modifier modifier,
        AsyncImagePainter painter,
        String contentDescription,
        Alignment alignment,
        ContentScale contentScale,
        float alpha,
        ColorFilter colorFilter,
        boolean clipToBounds,
        int changedFlags)
    {
        this.modifier = modifier;
        this.painter = painter;
        this.contentDescription = contentDescription;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
        this.clipToBounds = clipToBounds;
        this.changedFlags = changedFlags;
    }

    /**
     * The first argument must be a Composer and the second an Integer; any other type raises
     * ClassCastException at the casts.
     */
    @Override
    public Object invoke(Object composer, Object nextChangedFlags)
    {
        ((Integer) nextChangedFlags).intValue();

        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);

        // Here the modifier comes before the painter, unlike the order used by the state-based
        // callbacks. The Composer and the derived flags close the argument list.
        AsyncImageKt.b(
                modifier,
                painter,
                this.contentDescription,
                this.alignment,
                this.contentScale,
                this.alpha,
                this.colorFilter,
                this.clipToBounds,
                (Composer) composer,
                changedFlags);
        return Unit.INSTANCE;
    }
}
