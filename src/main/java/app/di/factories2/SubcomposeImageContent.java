package app.di.factories2;

import androidx.compose.runtime.Composer;

import coil.compose.SubcomposeAsyncImageKt;
import coil.compose.SubcomposeAsyncImageScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Default content slot of a subcompose image: renders
 * {@link SubcomposeAsyncImageKt#SubcomposeAsyncImageContent} with its default
 * arguments, unless the composer can skip the group.
 */
public final class SubcomposeImageContent implements Function3
{

    /**
     * Captures nothing, so one shared instance serves every call.
     */
    public static final SubcomposeImageContent INSTANCE =
            new SubcomposeImageContent();

    public SubcomposeImageContent()
    {
    }

    @Override
    public Object invoke(Object state, Object composer, Object changed)
    {
        SubcomposeAsyncImageScope        scope   =
                (SubcomposeAsyncImageScope) state;
        Composer                         c       = (Composer) composer;
        int flags                          =
                ((Number) changed).intValue();

        /* record whether the scope changed when the caller left it unknown */
        int local = flags;
        // Mask 14 (bits 1–3) holds the scope's change state, where 0 means unknown. Compare it
        // now: 4 marks different, 2 marks same.
        if ((local & 14) == 0)
        {
            local |= c.changed(scope) ? 4 : 2;
        }

        /* skip when nothing changed and the composer allows it */
        if ((local & 91) != 18 ||
                !c.getSkipping())
        {
            // Only the scope's change bits are forwarded. Mask 255 marks all eight trailing
            // arguments as defaulted, matching the eight placeholders.
            int partial = local & 14;
            SubcomposeAsyncImageKt.SubcomposeAsyncImageContent(
                    scope,
                    null, null, null, null, null,
                    0.0f, null, false,
                    c, partial, 255);
        }
        else
        {
            c.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
