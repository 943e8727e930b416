/*
 * Calls one of three preview composables again, each taking only a Modifier, a boolean and a
 * changed mask. The selector given to the single constructor chooses which: 0 for the
 * right-aligned label, 1 for the sublabel on secondary, and any other value for the warning card.
 */
package app.ui.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.daldazo.ui.status.LabelRightAlignedKt;
import com.daldazo.ui.status.SublabelKt;
import com.daldazo.vehiclehealth.screensection.WarningCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewDispatchLambda implements Function2 {
    public final int selector;
    public final Modifier modifier;
    public final boolean flag;
    /**
     * There is no defaults field because none of the preview calls takes a default mask.
     */
    public final int changed;

    public PreviewDispatchLambda(Modifier modifier, boolean flag, int changed, int selector) {
        this.selector = selector;
        this.modifier = modifier;
        this.flag = flag;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object flagsObject) {
        int updatedFlags;
        switch (this.selector) {
            case 0:
                ((Integer) flagsObject).intValue();
                // The lowest bit is set on the stored mask before updateChangedFlags runs; the
                // Integer argument's value is not used for the mask.
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                LabelRightAlignedKt.LabelRightAlignedPreview(this.modifier, this.flag, (Composer) composerObject, updatedFlags);
                break;
            case 1:
                ((Integer) flagsObject).intValue();
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SublabelKt.SublabelPreviewBaseOnisOnSecondary(this.modifier, this.flag, (Composer) composerObject, updatedFlags);
                break;
            default:
                ((Integer) flagsObject).getClass();
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                WarningCardKt.WarningCardPreview(this.modifier, this.flag, (Composer) composerObject, updatedFlags);
                break;
        }
        return Unit.INSTANCE;
    }
}
