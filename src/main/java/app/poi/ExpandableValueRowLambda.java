/*
 * Re-runs ExpandableIconValueRow for a route-options row from the title, subtitle, flags, value,
 * icons, badge, trailing text, click handler and content slot captured at construction. Compose
 * calls invoke with a Composer and an Integer. The selector only chooses which concrete class the
 * stored composables object is cast to before the same fourteen-argument call. Two flag words
 * travel with it: the first gets its lowest bit set, and the second goes through
 * updateChangedFlags without that bit.
 */
package app.poi;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.painter.Painter;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import technology.veltenor.cat.navigation.presentation.navblock.RouteOptionsComposables;
import technology.veltenor.cat.navigation.ui.vw.routeoptions.RouteOptionsComposablesImpl;

public final class ExpandableValueRowLambda implements Function2 {
    public final int selector;
    public final RouteOptionsComposables composables;
    public final String title;
    public final String subtitle;
    public final boolean isExpanded;
    public final boolean isEnabled;
    public final String value;
    public final Painter icon;
    public final Boolean showBadge;
    public final String trailingText;
    public final Painter trailingIcon;
    public final Function0 onClick;
    /**
     * Forwarded untouched to ExpandableIconValueRow; invoke never calls it itself.
     */
    public final Function2 content;
    public final int changed;
    /**
     * Second flag word, passed as the last argument; unlike changed, it gets no extra bit before
     * updateChangedFlags.
     */
    public final int changedFlags2;

    // Selector 0 runs on VwThemedComposables, any other on RouteOptionsComposablesImpl
    public ExpandableValueRowLambda(
            final RouteOptionsComposables composables,
            final String title,
            final String subtitle,
            final boolean isExpanded,
            final boolean isEnabled,
            final String value,
            final Painter icon,
            final Boolean showBadge,
            final String trailingText,
            final Painter trailingIcon,
            final Function0 onClick,
            final Function2 content,
            final int changed,
            final int changedFlags2,
            final int selector
    ) {
        this.selector = selector;
        this.composables = composables;
        this.title = title;
        this.subtitle = subtitle;
        this.isExpanded = isExpanded;
        this.isEnabled = isEnabled;
        this.value = value;
        this.icon = icon;
        this.showBadge = showBadge;
        this.trailingText = trailingText;
        this.trailingIcon = trailingIcon;
        this.onClick = onClick;
        this.content = content;
        this.changed = changed;
        this.changedFlags2 = changedFlags2;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        switch (selector) {
            case 0: {
                // The field is declared as the RouteOptionsComposables interface, so this cast
                // throws ClassCastException unless the object passed in is a VwThemedComposables.
                // The default branch needs a RouteOptionsComposablesImpl in the same way.
                final VwThemedComposables target = (VwThemedComposables) composables;
                final Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Example: changed 0 becomes 1, while changedFlags2 0 stays 0, before both go
                // through updateChangedFlags.
                int changed = this.changed | 1;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed);
                int updatedChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
                target.ExpandableIconValueRow(title, subtitle, isExpanded, isEnabled, value, icon, showBadge, trailingText, trailingIcon, onClick, content, composer, updateChangedFlags, updatedChangedFlags2);
                return Unit.INSTANCE;
            }
            default: {
                final RouteOptionsComposablesImpl target = (RouteOptionsComposablesImpl) composables;
                final Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Same adjustment as selector 0; the two branches differ only in the receiver
                // class.
                int changed2 = this.changed | 1;
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(changed2);
                int updatedChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
                target.ExpandableIconValueRow(title, subtitle, isExpanded, isEnabled, value, icon, showBadge, trailingText, trailingIcon, onClick, content, composer, updateChangedFlags3, updatedChangedFlags4);
                return Unit.INSTANCE;
            }
        }
    }
}
