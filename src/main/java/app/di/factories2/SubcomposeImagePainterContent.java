/*
 * Stores the arguments of one painter-content call inside a subcompose image scope and replays
 * them into SubcomposeAsyncImageContent of coil or coil3 when invoke runs with a Composer. The
 * scope field is declared as BoxScope, and each branch casts it to its library's
 * SubcomposeAsyncImageScope. Only the first flags word goes through updateChangedFlags; the second
 * is forwarded exactly as stored.
 */
package app.di.factories2;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;

import coil.compose.SubcomposeAsyncImageKt;
import coil.compose.SubcomposeAsyncImageScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Recomposition callback that re-invokes
 * {@link SubcomposeAsyncImageKt#SubcomposeAsyncImageContent} with the captured
 * arguments; kind 0 targets coil, any other kind coil3.
 */
public final class SubcomposeImagePainterContent
        implements Function2
{
    /**
     * Read on each invoke: 0 routes to coil and every other value to coil3.
     */
    public final int          kind;
    /**
     * Declared as BoxScope but cast in invoke. It has to be a coil SubcomposeAsyncImageScope for
     * kind 0 and a coil3 one otherwise, or ClassCastException follows.
     */
    public final BoxScope     scope;
    public final Modifier     modifier;
    public final Painter      painter;
    public final String       contentDescription;
    public final Alignment    alignment;
    public final ContentScale contentScale;
    public final float        alpha;
    public final ColorFilter  colorFilter;
    public final boolean      clipToBounds;
    /**
     * Its lowest bit is set and the result passed through updateChangedFlags on each call.
     */
    public final int          changedFlags;
    /**
     * Forwarded unchanged as the final argument, without updateChangedFlags.
     */
    public final int          nextChangedFlags;

    /**
     * kind comes last among the parameters, after both flag words.
     */
    public SubcomposeImagePainterContent(
            BoxScope     scope,
            Modifier     modifier,
            Painter      painter,
            String       contentDescription,
            Alignment    alignment,
            ContentScale contentScale,
            float        alpha,
            ColorFilter  colorFilter,
            boolean      clipToBounds,
            int          changedFlags,
            int          nextChangedFlags,
            int          kind)
    {
        this.kind = kind;
        this.scope = scope;
        this.modifier = modifier;
        this.painter = painter;
        this.contentDescription = contentDescription;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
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
                // The cast uses the field, not the invoke arguments, so a mismatch appears only
                // when the callback runs.
                SubcomposeAsyncImageScope scope = (SubcomposeAsyncImageScope) this.scope;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Example: a stored 2 becomes 3 and a stored 1 stays 1 before updateChangedFlags.
                int changed         = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // The scope comes first, then the captured values in field order, then the
                // Composer, the derived flags and the raw nextChangedFlags.
                SubcomposeAsyncImageKt.SubcomposeAsyncImageContent(scope, modifier, painter,
                                                                   contentDescription, alignment,
                                                                   contentScale, alpha,
                                                                   colorFilter, clipToBounds,
                                                                   composer, changed, nextChangedFlags);
                return Unit.INSTANCE;
            }
            default:
            {
                // Identical flow to kind 0, using the coil3 scope type and the coil3 composable.
                coil3.compose.SubcomposeAsyncImageScope scope = (coil3.compose.SubcomposeAsyncImageScope) this.scope;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed         = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // As in kind 0, nextChangedFlags reaches the call without adjustment.
                coil3.compose.SubcomposeAsyncImageKt.SubcomposeAsyncImageContent(scope, modifier, painter,
                                                                                 contentDescription, alignment,
                                                                                 contentScale, alpha,
                                                                                 colorFilter, clipToBounds,
                                                                                 composer, changed, nextChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
