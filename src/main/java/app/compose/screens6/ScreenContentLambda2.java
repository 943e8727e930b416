/*
 * Bundles a title string, a no-argument callback and two flag words, and on invoke forwards them
 * with the Composer to one of four screen functions selected by variant. Variant 0 goes to
 * OverviewScreen, 1 to iconButton, 2 to VideoPreviewScreen and any other value to
 * LifestyleOverviewScreen. Every branch sets the lowest bit on one flag word and runs it through
 * updateChangedFlags, passes the other as is, and returns Unit.
 */
package app.compose.screens6;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import technology.veltenor.cat.alvebex.presentation.OverviewState;
import technology.veltenor.cat.alvebex.system.OverviewScreenKt;
import technology.veltenor.cat.lifestyleui.system.LifestyleOverviewScreenKt;
import technology.veltenor.cat.tabteaserui.system.VideoPreviewScreenKt;

public final class ScreenContentLambda2 implements Function2 {
    /**
     * Set at construction; values other than 0, 1 and 2 reach LifestyleOverviewScreen.
     */
    public final int variant;
    public final String title;
    public final Function0 onClick;
    public final int changed;
    /**
     * Usually forwarded unchanged as the last argument, but the iconButton branch adjusts it
     * instead.
     */
    public final int defaultMask;

    public ScreenContentLambda2(String title, Function0 onClick, int changed, int defaultMask, int variant) {
        this.variant = variant;
        this.title = title;
        this.onClick = onClick;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                OverviewState.ProductState productState = OverviewScreenKt.sampleAvailableProduct1;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                OverviewScreenKt.OverviewScreen(this.title, this.onClick, composer, updateChangedFlags, this.defaultMask);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Here changed goes in raw as the fourth argument, and defaultMask is OR-ed with 1
                // and updated for the fifth, the reverse of the other branches; for example,
                // defaultMask 4 becomes 5 before updateChangedFlags.
                VideoPreviewScreenKt.iconButton(this.title, this.onClick, composer, this.changed, RecomposeScopeImplKt.updateChangedFlags(this.defaultMask | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Same shape as the overview branch: adjusted changed flags, then defaultMask
                // unchanged.
                VideoPreviewScreenKt.VideoPreviewScreen(this.title, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultMask);
                return Unit.INSTANCE;
            }
            default: {
                // Catches 3 and any other value, including negatives.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                LifestyleOverviewScreenKt.LifestyleOverviewScreen(this.title, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultMask);
                return Unit.INSTANCE;
            }
        }
    }
}
