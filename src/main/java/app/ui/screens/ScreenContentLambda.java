/*
 * Wraps one of two top-bar composables as a Function2 taking a Composer and a flags value, so the
 * call can be stored and invoked later. The constructor overload chosen fixes the variant: the
 * title-first form gives 0 and draws VwAppBarTop, the icon-first form gives 1 and draws
 * ContainerScreenKt.TopBar. Both paths pass the same captured title, icon and click callback.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.painter.Painter;

import com.daldazo.ui.design.preview.system.common.ContainerScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import technology.veltenor.cat.customerfeedbackuivw.common.VwAppBarTopKt;

/**
 * A single composable lambda function that can be used in composable components
 */
public final class ScreenContentLambda implements Function2 {
    /**
     * Flags captured from the original call; invoke uses these rather than the flags it receives.
     */
    public final int changed;
    public final Painter icon;
    public final Function0<Unit> onNavigationClick;
    public final String title;
    // 0 renders the app bar, 1 renders the container top bar
    public final int variant;

    public ScreenContentLambda(String title, Painter icon, Function0<Unit> onNavigationClick, int changed) {
        this.variant = 0;
        this.title = title;
        this.icon = icon;
        this.onNavigationClick = onNavigationClick;
        this.changed = changed;
    }

    /**
     * Same parameter types as the other constructor in a different order; swapping title and icon
     * selects the other variant.
     */
    public ScreenContentLambda(Painter icon, String title, Function0<Unit> onNavigationClick, int changed) {
        this.variant = 1;
        this.icon = icon;
        this.title = title;
        this.onNavigationClick = onNavigationClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Sets the lowest bit of the captured flags before updateChangedFlags processes
                // them.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                VwAppBarTopKt.VwAppBarTop(title, icon, onNavigationClick, composer, updatedFlags);
                return Unit.INSTANCE;
            // Covers variant 1, the only other value the constructors set.
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                ContainerScreenKt.TopBar(title, icon, onNavigationClick, composer2, updatedFlags2);
                return Unit.INSTANCE;
        }
    }
}
