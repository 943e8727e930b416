/*
 * Captures a ViewModelNavigator, a NavHostController and a change mask, so that a later invoke
 * with a Composer can call the navigator's Bind with that controller. Both selector branches make
 * the identical call, so the selector value does not change what happens.
 */
package app.bottomsheet2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.NavHostController;

import veltenor.charging.evrovex.common.presentation.ViewModelNavigator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * A specialized {@link Function2} implementation that invokes a Composable {@link ViewModelNavigator} binding.
 */
public final class NavigatorBindingInvoker implements Function2 {
    public final int arity;
    public final ViewModelNavigator navigator;
    public final NavHostController navController;
    public final int $$changed;

    public NavigatorBindingInvoker(ViewModelNavigator navigator, NavHostController navController, int $$changed, int arity) {
        this.arity = arity;
        this.navigator = navigator;
        this.navController = navController;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // p0 must be a Composer and p1 a non-null Integer, whose value is discarded after
        // unboxing.
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();

        switch (arity) {
            case 0: {
                // Sets the mask's low bit before updateChangedFlags, the same way
                // ComposeScreenInvoker derives its mask.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                navigator.Bind$common_presentation_release(navController, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags($$changed | 1);
                navigator.Bind$common_presentation_release(navController, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
