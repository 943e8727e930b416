/*
 * Stores every argument of one icon-button-on-image call so that Compose can run it again later.
 * invoke replays all of them into IconButtonOnImage_1ix9Op4, together with the composer it
 * receives. Only the change flags are adjusted on replay. The default-flag word goes through as
 * stored.
 */
package recommendation;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import com.daldazo.ui.image.Variant;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import technology.veltenor.cat.recommendationcardsui.system.IconButtonOnImageKt;

public final class IconButtonOnImageContent implements Function2 {
    public final long containerColor;
    public final String testTag;
    public final Function0 onClick;
    /**
     * These are the change flags from the first call. invoke ORs in bit 0 before passing them on.
     */
    public final int changed;
    /**
     * Mask of the optional parameters that took defaults, forwarded without change.
     */
    public final int defaultFlags;
    public final Painter painter;
    public final Variant variant;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean selected;
    public final long contentColor;
    public final String contentDescription;

    public IconButtonOnImageContent(Painter painter, Variant variant, Modifier modifier, boolean enabled, boolean selected, long containerColor, long contentColor, String contentDescription, String testTag, Function0 function0, int changed, int defaultFlags) {
        this.painter = painter;
        this.variant = variant;
        this.modifier = modifier;
        this.enabled = enabled;
        this.selected = selected;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.contentDescription = contentDescription;
        this.testTag = testTag;
        this.onClick = function0;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Under Compose's changed-flag convention, setting the lowest bit marks the run as forced,
        // so the callee does not skip even when the stored arguments look unchanged.
        // updateChangedFlags then turns the word into flags for the new call.
        IconButtonOnImageKt.IconButtonOnImage_1ix9Op4(this.painter, this.variant, this.modifier, this.enabled, this.selected, this.containerColor, this.contentColor, this.contentDescription, this.testTag, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
