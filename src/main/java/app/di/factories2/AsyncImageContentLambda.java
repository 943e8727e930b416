/*
 * Captures every argument of one image call in final fields and replays them into AsyncImageKt.a
 * each time the runtime calls invoke with a Composer and an Integer. The constructor only stores
 * values. At every invoke, kind picks coil or coil3, and that branch casts imageState to the
 * library's own state type, so the two values must agree. Both flag words are recomputed through
 * updateChangedFlags on each call instead of being adjusted once, so every replay starts from the
 * same captured ints.
 */
package app.di.factories2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;

import coil.compose.AsyncImageKt;
import coil.compose.AsyncImageState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback that re-invokes the image composable {@code a} with the
 * captured arguments.
 *
 * Kinds
 * - 0 – coil's {@code AsyncImageKt.a}
 * - any other – coil3's {@code AsyncImageKt.a}
 */
public final class AsyncImageContentLambda
    implements Function2

{
    /**
     * Branch selector, read on each invoke: 0 targets coil and every other value targets coil3.
     */
    public final int       kind;
    /**
     * Typed as Object so one class can serve both libraries. It must be a coil AsyncImageState
     * when kind is 0 and a coil3 internal AsyncImageState otherwise, or the cast in invoke throws
     * ClassCastException.
     */
    public final Object    imageState;
    public final String    contentDescription;
    public final Modifier  modifier;
    public final Function1 transform;
    public final Function1 onState;
    public final Alignment alignment;
    public final ContentScale contentScale;
    public final float     alpha;
    public final ColorFilter colorFilter;
    public final int       filterQuality;
    public final boolean   clipToBounds;
    /**
     * First flags word. Invoke sets its lowest bit before handing it to updateChangedFlags.
     */
    public final int       changedFlags;
    /**
     * Second flags word, passed to updateChangedFlags as stored with no bit added.
     */
    public final int       nextChangedFlags;

    /**
     * The parameter order differs from the field order: kind is the last argument here but the
     * first field.
     */
    public AsyncImageContentLambda(
        Object  imageState,
        String  contentDescription,
        Modifier modifier,
        Function1 transform,
        Function1 onState,
        Alignment alignment,
        ContentScale contentScale,
        float   alpha,
        ColorFilter colorFilter,
        int     filterQuality,
        boolean clipToBounds,
        int     changedFlags,
        int     nextChangedFlags,
        int     kind)
    {
        this.kind = kind;
        this.imageState = imageState;
        this.contentDescription = contentDescription;
        this.modifier = modifier;
        this.transform = transform;
        this.onState = onState;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
        this.filterQuality = filterQuality;
        this.clipToBounds = clipToBounds;
        this.changedFlags = changedFlags;
        this.nextChangedFlags = nextChangedFlags;
    }

    @Override
    public Object invoke(Object obj, Object obj2)
    {
        switch (kind)
        {
            case 0:
            {
                // The cast runs per call, so a state object of the wrong library fails only when
                // the callback fires, not at construction.
                AsyncImageState imageState = (AsyncImageState) this.imageState;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Example: a stored 6 becomes 7 before updateChangedFlags sees it, while an odd
                // value such as 5 passes unchanged.
                int changed         = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                int nextChanged        = RecomposeScopeImplKt.updateChangedFlags(nextChangedFlags);
                // Arguments follow the field order, with the Composer and the two derived flag
                // words appended last.
                AsyncImageKt.a(
                        imageState,
                        this.contentDescription,
                        this.modifier,
                        this.transform,
                        this.onState,
                        this.alignment,
                        this.contentScale,
                        this.alpha,
                        this.colorFilter,
                        this.filterQuality,
                        this.clipToBounds,
                        composer,
                        changed,
                        nextChanged);
                // Unit.INSTANCE is what both branches return, because Function2 requires an Object
                // result.
                return Unit.INSTANCE;
            }
            default:
            {
                // Same steps as kind 0. Only the state type and the target in coil3.compose
                // differ.
                coil3.compose.internal.AsyncImageState imageState = (coil3.compose.internal.AsyncImageState) this.imageState;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed         = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                int nextChanged        = RecomposeScopeImplKt.updateChangedFlags(nextChangedFlags);
                coil3.compose.AsyncImageKt.a(
                        imageState,
                        this.contentDescription,
                        this.modifier,
                        this.transform,
                        this.onState,
                        this.alignment,
                        this.contentScale,
                        this.alpha,
                        this.colorFilter,
                        this.filterQuality,
                        this.clipToBounds,
                        composer,
                        changed,
                        nextChanged);
                return Unit.INSTANCE;
            }
        }
    }
}
