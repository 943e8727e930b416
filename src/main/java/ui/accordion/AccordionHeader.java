/*
 * Captures the arguments of one AccordionPreview call so that Compose can run it again as a
 * restart function. Unlike the other accordion holders, it carries no text fields and only one
 * flag word. invoke passes the expanded, layout, icon and click values through together with the
 * stored defaults mask.
 */
package ui.accordion;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.painter.Painter;

import com.daldazo.ui.list.AccordionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AccordionHeader implements Function2 {
    public final boolean expanded;
    public final PaddingValues contentPadding;
    public final int maxLines;
    public final boolean enabled;
    public final Painter icon;
    public final boolean showDivider;
    public final boolean showIcon;
    public final boolean highlighted;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public AccordionHeader(boolean expanded, PaddingValues contentPadding, int maxLines, boolean enabled, Painter icon, boolean showDivider, boolean showIcon, boolean highlighted, Function0 onClick, int changed, int defaults) {
        this.expanded = expanded;
        this.contentPadding = contentPadding;
        this.maxLines = maxLines;
        this.enabled = enabled;
        this.icon = icon;
        this.showDivider = showDivider;
        this.showIcon = showIcon;
        this.highlighted = highlighted;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    // Recomposes the header with the captured arguments.
    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).intValue();
        // changed gets its low bit (value 1) set before updateChangedFlags, so 0 becomes 1, for
        // example, while defaults is forwarded unchanged.
        AccordionKt.AccordionPreview(this.expanded, this.contentPadding, this.maxLines, this.enabled, this.icon, this.showDivider, this.showIcon, this.highlighted, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
