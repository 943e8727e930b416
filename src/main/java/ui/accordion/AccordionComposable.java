/*
 * Holds every argument of one Accordion call so that Compose can run that call again later as a
 * two-argument restart function. invoke takes the Composer and ignores the flag value passed in.
 * It then forwards the captured fields to AccordionKt.Accordion in the constructor's parameter
 * order, with the two flag words adjusted first.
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

public final class AccordionComposable implements Function2 {
    public final String title;
    public final boolean showDivider;
    public final Painter icon;
    public final boolean showIcon;
    public final Function1 onExpandedChange;
    /**
     * changed and changed1 are the caller's two flag words, and defaults is the default-argument
     * mask, which is forwarded untouched.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;
    public final String subtitle;
    public final String caption;
    public final String description;
    public final boolean enabled;
    public final Modifier modifier;
    public final PaddingValues contentPadding;
    public final int maxLines;
    public final boolean highlighted;
    public final Function0 onClick;

    public AccordionComposable(String title, String subtitle, String caption, String description, Modifier modifier, PaddingValues contentPadding, int maxLines, boolean enabled, boolean showDivider, Painter icon, boolean showIcon, boolean highlighted, Function0 onClick, Function1 onExpandedChange, int changed, int changed1, int defaults) {
        this.title = title;
        this.subtitle = subtitle;
        this.caption = caption;
        this.description = description;
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.maxLines = maxLines;
        this.enabled = enabled;
        this.showDivider = showDivider;
        this.icon = icon;
        this.showIcon = showIcon;
        this.highlighted = highlighted;
        this.onClick = onClick;
        this.onExpandedChange = onExpandedChange;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    // Recomposes the accordion with the captured arguments.
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Only the first flag word has its low bit (value 1) ORed in before updateChangedFlags,
        // while changed1 goes through updateChangedFlags as captured. For example, a changed of
        // 0b100 becomes 0b101 before the update.
        AccordionKt.Accordion(this.title, this.subtitle, this.caption, this.description, this.modifier, this.contentPadding, this.maxLines, this.enabled, this.showDivider, this.icon, this.showIcon, this.highlighted, this.onClick, this.onExpandedChange, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaults);
        return Unit.INSTANCE;
    }
}
