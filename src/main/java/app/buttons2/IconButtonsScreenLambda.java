/*
 * Draws one of two icon button composables with a captured config and display settings: kind 0
 * draws the large floating buttons, and any other kind draws the small elevated ones. Both
 * branches pass the composer from invoke and the captured changed flags, with 1 ORed in, through
 * Compose's updateChangedFlags.
 */
package app.buttons2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.daldazo.ui.design.preview.domain.DisplaySettings;
import com.daldazo.ui.design.preview.system.button.IconButtonsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconButtonsScreenLambda implements Function2 {
    public IconButtonsScreenLambda(IconButtonConfig config, DisplaySettings settings, int changed, int kind) {
        this.kind = kind;
        this.config = config;
        this.settings = settings;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object v) {
        int updated;

        switch (kind) {
            // v must be a non-null Integer or the cast throws; its value is otherwise unused.
            case 0:
                ((Integer) v).intValue();

                updated = RecomposeScopeImplKt.updateChangedFlags(changed | 1);

                IconButtonsScreenKt.ButtonsLargeFloating(this.config, this.settings, (Composer) composer, updated);
                break;
            default:
                ((Integer) v).intValue();
                updated = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                IconButtonsScreenKt.ButtonsSmallElevated(config, settings, (Composer) composer, updated);
                break;
        }

        return Unit.INSTANCE;
    }

    public final int kind;

    public final IconButtonConfig config;

    public final DisplaySettings settings;

    public final int changed;
}
