/*
 * Restart lambda for two list item preview composables. The constructor chosen by parameter order
 * fixes caseIndex. Each invoke calls one composable again with the stored content, display
 * settings and changed flags.
 */
package app.compose.screens3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.daldazo.ui.design.preview.domain.DisplaySettings;
import com.daldazo.ui.design.preview.system.list.ListItemScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListItemScreenContent implements Function2 {

    public final int caseIndex;

    public final ListItemConfig content;

    public final DisplaySettings displaySettings;

    /**
     * Changed mask from the first call, replayed on every restart.
     */
    public final int flags;

    /**
     * DisplaySettings first selects case 0, which renders ListItemContentPreviewSection.
     */
    public ListItemScreenContent(DisplaySettings displaySettings, ListItemConfig content, int flags) {
        this.caseIndex = 0;
        this.displaySettings = displaySettings;
        this.content = content;
        this.flags = flags;
    }

    /**
     * ListItemConfig first selects case 1, which renders MainContent.
     */
    public ListItemScreenContent(ListItemConfig content, DisplaySettings displaySettings, int flags) {
        this.caseIndex = 1;
        this.content = content;
        this.displaySettings = displaySettings;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.caseIndex) {
            case 0:
                Composer composer2 = (Composer) composer;
                int it = ((Integer) changed).intValue();
                // OR-ing 1 sets bit 0 of the changed mask, which Compose's restart path uses to
                // force the call, before updateChangedFlags adjusts the remaining bits.
                ListItemScreenKt.ListItemContentPreviewSection(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer2, this.content, this.displaySettings);
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) composer;
                int it2 = ((Integer) changed).intValue();
                ListItemScreenKt.MainContent(RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), composer3, this.content, this.displaySettings);
                return Unit.INSTANCE;
        }
    }

}
