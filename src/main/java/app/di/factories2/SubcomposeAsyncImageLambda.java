/*
 * Holds the arguments of one subcompose image call, including a content slot, and replays them
 * into SubcomposeAsyncImageKt.a whenever invoke runs with a Composer. kind chooses coil or coil3
 * on each call. The matching branch casts imageState to that library's state type, so kind and
 * imageState must be supplied together consistently. Both flag words are rederived with
 * updateChangedFlags on each invoke, so repeated replays see identical inputs.
 */
package app.di.factories2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;

import coil.compose.AsyncImageState;
import coil.compose.SubcomposeAsyncImageKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Recomposition callback that re-invokes the subcompose image composable
 * {@code a} with the captured arguments.
 *
 * Kinds
 * - 0 – SubcomposeAsyncImageKt.a (coil state)
 * - any other – SubcomposeAsyncImageKt.a (coil3 internal state)
 */
public final class SubcomposeAsyncImageLambda
    implements Function2

{
    /**
     * 0 selects coil and every other value selects coil3, checked at each invoke.
     */
    public final int kind;
    /**
     * Object-typed so one class covers both libraries. A value of the other library's state type
     * makes the cast in invoke throw ClassCastException.
     */
    public final Object imageState;
    public final String contentDescription;
    public final Modifier modifier;
    public final Function1 transform;
    public final Function1 onState;
    public final Alignment alignment;
    public final ContentScale contentScale;
    public final float alpha;
    public final ColorFilter colorFilter;
    public final int filterQuality;
    public final boolean clipToBounds;
    /**
     * Content slot forwarded as-is, placed between clipToBounds and the Composer in the call.
     */
    public final Function3 content;
    /**
     * First flags word; invoke sets its lowest bit before updateChangedFlags.
     */
    public final int changedFlags;
    /**
     * Second flags word, given to updateChangedFlags without modification.
     */
    public final int nextChangedFlags;

    /**
     * kind is the last constructor parameter even though it is the first field. Callers must pass
     * content right after clipToBounds.
     */
    public SubcomposeAsyncImageLambda(
        Object imageState,
        String contentDescription,
        Modifier modifier,
        Function1 transform,
        Function1 onState,
        Alignment alignment,
        ContentScale contentScale,
        float alpha,
        ColorFilter colorFilter,
        int filterQuality,
        boolean clipToBounds,
        Function3 content,
        int changedFlags,
        int nextChangedFlags,
        int kind)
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
        this.content = content;
        this.changedFlags = changedFlags;
        this.nextChangedFlags = nextChangedFlags;
    }

    @Override
    public Object invoke(Object composer, Object nextChanged)
    {
        switch (kind)
        {
            case 0:
            {
                // The cast runs on every call, so a wrong state type surfaces only when the
                // callback fires.
                AsyncImageState imageState = (AsyncImageState) this.imageState;
                Composer        c = (Composer) composer;
                ((Integer) nextChanged).intValue();
                // Example: a stored 8 is turned into 9, and an already odd 3 stays 3, before
                // updateChangedFlags.
                int local     = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // The second word gets no extra bit, unlike the first.
                int local2          = RecomposeScopeImplKt.updateChangedFlags(nextChangedFlags);
                // Argument order matches the fields, with the Composer and the two derived words
                // appended at the end.
                SubcomposeAsyncImageKt.a(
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
                        this.content,
                        c,
                        local,
                        local2);
                // Both branches return Unit.INSTANCE to satisfy Function2's Object result.
                return Unit.INSTANCE;
            }
            default:
            {
                // Mirrors kind 0; only the state class and the coil3.compose target differ.
                coil3.compose.internal.AsyncImageState imageState = (coil3.compose.internal.AsyncImageState) this.imageState;
                Composer     c = (Composer) composer;
                ((Integer) nextChanged).intValue();
                int local                   = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                int local2          = RecomposeScopeImplKt.updateChangedFlags(nextChangedFlags);
                coil3.compose.SubcomposeAsyncImageKt.a(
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
                        this.content,
                        c,
                        local,
                        local2);
                return Unit.INSTANCE;
            }
        }
    }
}
