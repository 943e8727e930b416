/*
 * Replays one icon-on-image content call with stored painter, variant, colors, modifier,
 * description and two booleans. invoke passes them to IconOnImageContent with the received
 * composer. It has no click callback, test tag or default-flag word.
 */
package recommendation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import com.daldazo.ui.image.Variant;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import technology.veltenor.cat.recommendationcardsui.system.IconButtonOnImageKt;

public final class IconButtonOnImagePreview implements Function2 {
    public final long containerColor;
    public final String contentDescription;
    public final boolean enabled;
    public final boolean selected;
    /**
     * These are the change flags from the first call. Bit 0 is ORed in on replay.
     */
    public final int changed;
    public final Painter painter;
    public final Variant variant;
    public final long contentColor;
    public final Modifier modifier;

    public IconButtonOnImagePreview(Painter painter, Variant variant, long containerColor, long contentColor, Modifier modifier, String contentDescription, boolean enabled, boolean selected, int changed) {
        this.painter = painter;
        this.variant = variant;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.modifier = modifier;
        this.contentDescription = contentDescription;
        this.enabled = enabled;
        this.selected = selected;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting bit 0 forces the replayed call to run rather than skip, and updateChangedFlags
        // adjusts the word for the new call. The two colors travel as packed longs in the same
        // order they were stored.
        IconButtonOnImageKt.IconOnImageContent(this.painter, this.variant, this.containerColor, this.contentColor, this.modifier, this.contentDescription, this.enabled, this.selected, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
