/*
 * Calls one of three how-to-use composables again with the strings, collections and changed flags
 * captured at construction, chosen by the variant passed in. Variant 0 calls HowToUseScreenImpl, 1
 * calls howToUseWithUwb, and every other value calls howToUseWithNfc.
 */
package entryscreen;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import technology.cariad.cat.carkeykitui.api.localization.HowToUseCollections;
import technology.cariad.cat.carkeykitui.api.localization.HowToUseStrings;
import technology.veltenor.cat.carkeykitui.vw.screenprovider.HowToUseScreenKt;

public final class HowToUseScreenRecomposeLambda implements Function2 {
    // Selects which how-to-use composable is recomposed
    public final int variant;
    public final HowToUseStrings strings;
    public final HowToUseCollections collections;
    public final int changedFlags;

    /**
     * The variant comes in as a plain argument without a range check, so any value other than 0 or
     * 1, such as 5, selects the howToUseWithNfc branch.
     */
    public HowToUseScreenRecomposeLambda(HowToUseStrings strings, HowToUseCollections collections, int changedFlags, int variant) {
        this.variant = variant;
        this.strings = strings;
        this.collections = collections;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int variant = this.variant;
        Composer composer = (Composer) obj;
        switch (variant) {
            case 0: {
                // Setting bit 1 before updateChangedFlags forces the called composable to execute
                // rather than skip. The result is passed last, after the composer, because each
                // target takes it in that position.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                HowToUseScreenKt.HowToUseScreenImpl(this.strings, this.collections, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                HowToUseScreenKt.howToUseWithUwb(this.strings, this.collections, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                HowToUseScreenKt.howToUseWithNfc(this.strings, this.collections, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
