/*
 * Runs a single TabBarItem call again with the arguments captured when it first composed, in the
 * form Compose uses to restart a composable during recomposition. invoke ignores the integer it
 * receives and rebuilds the changed flags from the stored value.
 */
package app.composable.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.AnnotatedString;

import com.daldazo.ui.bar.tabbar.TabBarItemKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TabBarItemLambda implements Function2 {
    /**
     * The changed-flag bits from the first call. invoke ORs in the lowest bit and passes the
     * result through updateChangedFlags before each reuse.
     */
    public final int changedFlags;
    public final boolean enabled;
    public final int iconTint;
    public final boolean selected;
    public final int badgeCount;
    public final AnnotatedString text;
    public final Function1 onClick;
    public final Painter selectedIcon;
    public final Painter unselectedIcon;

    public TabBarItemLambda(AnnotatedString text, int badgeCount, boolean selected, int iconTint, Painter selectedIcon, Painter unselectedIcon, boolean enabled, Function1 onClick, int changedFlags) {
        this.text = text;
        this.badgeCount = badgeCount;
        this.selected = selected;
        this.iconTint = iconTint;
        this.selectedIcon = selectedIcon;
        this.unselectedIcon = unselectedIcon;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        float dividerThickness = TabBarItemKt.dividerThickness;
        // Setting the lowest bit forces the item to run rather than skip, so a restart always
        // redraws it; for example, stored flags 6 become 7 before the update.
        TabBarItemKt.TabBarItem(this.text, this.badgeCount, this.selected, this.iconTint, this.selectedIcon, this.unselectedIcon, this.enabled, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
