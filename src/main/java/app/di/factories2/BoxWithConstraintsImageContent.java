/*
 * Acts as the content of a constraints box. On each run it either skips the group, or it pushes
 * the box's current constraints into the ConstraintsSizeResolver and then calls the content slot
 * with a SubcomposeImageScope. That scope wraps the box scope and the captured painter settings.
 * Setting the constraints before the slot composes means the resolver already holds the latest
 * measurement when the content reads it.
 */
package app.di.factories2;

import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.ContentScale;

import coil.compose.AsyncImagePainter;
import coil.compose.ConstraintsSizeResolver;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Content of a box with constraints: passes the current constraints to the
 * size resolver and renders the content slot with a {@link SubcomposeImageScope}.
 */
public final class BoxWithConstraintsImageContent
    implements Function3

{
    /**
     * Receives the box constraints on every run that is not skipped; a skipped run leaves its last
     * value in place.
     */
    public final ConstraintsSizeResolver sizeResolver;
    /**
     * Slot invoked as content(scope, composer, 0) after the constraints are set.
     */
    public final Function3 content;
    public final AsyncImagePainter painter;
    public final String contentDescription;
    public final Alignment alignment;
    public final ContentScale contentScale;
    public final float alpha;
    public final ColorFilter colorFilter;
    public final boolean clipToBounds;

    public BoxWithConstraintsImageContent(
        ConstraintsSizeResolver sizeResolver,
        Function3 content,
        AsyncImagePainter painter,
        String contentDescription,
        Alignment alignment,
        ContentScale contentScale,
        float alpha,
        ColorFilter colorFilter,
        boolean clipToBounds)
    {
        this.sizeResolver = sizeResolver;
        this.content = content;
        this.painter = painter;
        this.contentDescription = contentDescription;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.alpha = alpha;
        this.colorFilter = colorFilter;
        this.clipToBounds = clipToBounds;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed)
    {
        BoxWithConstraintsScope scopeV = (BoxWithConstraintsScope) scope;
        Composer                  composerV = (Composer) composer;
        // The cast is to Number rather than Integer, so any boxed numeric type is accepted.
        int changed1                = ((Number) changed).intValue();

        int local = changed1;
        // When the caller's flags have none of the bits in 14 set, composer.changed(scopeV)
        // decides the result: a changed scope ORs in 4 and an unchanged one ORs in 2.
        if ((local & 14) == 0)
        {
            boolean changed2 = composerV.changed(scopeV);
            local |= changed2 ? 4 : 2;
        }

        /* skip when nothing changed and the composer allows it */
        if ((local & 91) != 18 || !composerV.getSkipping())
        {
            // Example: flags 0 with an unchanged scope give 2, and 2 & 91 is not 18, so this
            // branch runs. Flags 16 with an unchanged scope give 18, which skips whenever the
            // composer is skipping.
            sizeResolver.setConstraints_BRTryo0
                    (scopeV.getConstraints_msEJaDk());
            // A new scope object is built on every run rather than reused.
            SubcomposeImageScope bg = new SubcomposeImageScope(
                    scopeV,
                    painter,
                    contentDescription,
                    alignment,
                    contentScale,
                    alpha,
                    colorFilter,
                    clipToBounds);
            // Passes 0 as the flags, so the slot receives no change information from this caller.
            content.invoke(bg, composerV, 0);
        }
        else
        {
            // Skipping leaves both the resolver's constraints and the slot's output as the
            // previous run left them.
            composerV.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
