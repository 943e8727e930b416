/*
 * Restart block for the secondary icon button: invoke calls IconButtonSecondary again with the
 * captured modifier, icon, size, icon padding, state flags and onClick. It uses the Composer it is
 * given and ignores its second argument.
 */
package app.button;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.daldazo.ui.button.IconButtonSize;
import com.daldazo.ui.button.IconSecondaryButtonsKt;
import com.daldazo.ui.button.icon.Icon;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class IconSecondaryButtonUpdater implements Function2 {

    public final Modifier modifier;
    public final Icon icon;
    public final IconButtonSize size;
    public final float iconPadding;
    public final Function0<Unit> onClick;
    public final boolean enabled;
    public final boolean loading;
    public final boolean selected;
    public final int changedFlags;

    /**
     * The constructor's argument order matches the call made in invoke, so each value passes
     * straight through to the same position.
     */
    public IconSecondaryButtonUpdater(Modifier modifier, Icon icon, IconButtonSize size, float iconPadding,
                               boolean enabled, boolean loading, boolean selected, Function0<Unit> onClick, int changedFlags) {
        this.modifier = modifier;
        this.icon = icon;
        this.size = size;
        this.iconPadding = iconPadding;
        this.enabled = enabled;
        this.loading = loading;
        this.selected = selected;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // changedFlags gains bit 0 before updateChangedFlags, which forces the re-run and stops it
        // from skipping on unchanged inputs.
        IconSecondaryButtonsKt.IconButtonSecondary(modifier, icon, size, iconPadding, enabled, loading, selected,
            onClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }
}
