/*
 * Captures the arguments of one AccordionItem call, including the expanded state, so that Compose
 * can run it again as a restart function that takes a Composer and a flag value. invoke forwards
 * the fields to AccordionKt.AccordionItem in constructor order, with expanded third, after title
 * and subtitle. The flag value passed in is discarded, and the captured flag words are used
 * instead.
 */
package ui.accordion;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import com.daldazo.ui.list.AccordionKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AccordionContent implements Function2 {
    public final PaddingValues contentPadding;
    public final Painter icon;
    public final boolean enabled;
    public final boolean showDivider;
    public final Function0 onClick;
    public final boolean expanded;
    public final String description;
    public final Modifier modifier;
    public final int maxLines;
    public final int changed;
    public final int changed1;
    public final Function1 onExpandedChange;
    public final int defaults;
    public final String title;
    public final String subtitle;
    public final String caption;
    public final boolean showIcon;
    public final boolean highlighted;

    /**
     * The argument order must match the forwarding call below. Here expanded sits between subtitle
     * and caption, and icon comes before showDivider, unlike in the Accordion holder.
     */
    public AccordionContent(String title, String subtitle, boolean expanded, String caption, String description, Modifier modifier, PaddingValues contentPadding, int maxLines, boolean enabled, Painter icon, boolean showDivider, boolean showIcon, boolean highlighted, Function0 onClick, Function1 onExpandedChange, int changed, int changed1, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.expanded = expanded;
        this.caption = caption;
        this.description = description;
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.maxLines = maxLines;
        this.enabled = enabled;
        this.icon = icon;
        this.showDivider = showDivider;
        this.showIcon = showIcon;
        this.highlighted = highlighted;
        this.onClick = onClick;
        this.onExpandedChange = onExpandedChange;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    // Recomposes the item with the captured arguments.
    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        ((Integer) o1).getClass();
        // The low bit (value 1) is ORed only into changed before updateChangedFlags, while
        // changed1 and defaults pass through as captured.
        AccordionKt.AccordionItem(this.title, this.subtitle, this.expanded, this.caption, this.description, this.modifier, this.contentPadding, this.maxLines, this.enabled, this.icon, this.showDivider, this.showIcon, this.highlighted, this.onClick, this.onExpandedChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}
