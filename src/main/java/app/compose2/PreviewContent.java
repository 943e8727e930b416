/*
 * Re-runs one of four composables that each take a boolean flag and a nested content lambda:
 * VwPreview, PredictiveBackHandler, EnableCatNavUi or VolkswagenPreview. The flag is stored as
 * isVolkswagenApp in every variant, so for the back handler and EnableCatNavUi it carries whatever
 * boolean those composables expect. invoke forwards the stored flag, content and adjusted change
 * flags with the given Composer and returns Unit.
 */
package app.compose2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.navigation.compose.internal.NavComposeUtils_androidKt;

import veltenor.charging.evrovex.sdk.internal.IsCatNavKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.VolkswagenPreviewKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWPreviewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewContent implements Function2 {
    public final int changed;
    public final int defaults;
    /**
     * Nested composable handed on unchanged. Whether and when it runs is decided by the called
     * composable.
     */
    public final Function2 content;
    public final boolean isVolkswagenApp;
    // Selects which composable this lambda renders
    public final int variant;

    public PreviewContent(boolean isVolkswagenApp, Function2 content, int changed, int defaults, int variant) {
        this.variant = variant;
        this.isVolkswagenApp = isVolkswagenApp;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // 0 calls VwPreview, 1 PredictiveBackHandler and 2 EnableCatNavUi. Any other value, for
        // example 3, calls VolkswagenPreview.
        switch (this.variant) {
            case 0:
                VWPreviewKt.VwPreview(this.isVolkswagenApp, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                break;
            case 1:
                NavComposeUtils_androidKt.PredictiveBackHandler(this.isVolkswagenApp, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                break;
            case 2:
                // Unused read of the composition local
                ProvidableCompositionLocal isCatNavLocal = IsCatNavKt.LocalIsCatNav;
                IsCatNavKt.EnableCatNavUi(this.isVolkswagenApp, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                break;
            default:
                VolkswagenPreviewKt.VolkswagenPreview(this.isVolkswagenApp, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                break;
        }
        return Unit.INSTANCE;
    }
}
