/*
 * Replays one of four input-preview content composables with a stored label type and enabled
 * state. The constructor fixes variant, and invoke picks the target from it. 0 runs
 * CardTextInputPreviewContent, 1 runs DefaultTextInputPreviewContent, 2 runs
 * PasswordTextInputPreviewContent, and any other value runs VinTextInputPreviewContent. Each
 * receives the Composer and the stored mask with its low bit set.
 */
package app.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.daldazo.ui.input.InputSingleLineCardPreviewKt;
import com.daldazo.ui.input.InputSingleLineDefaultPreviewKt;
import com.daldazo.ui.input.InputSingleLinePasswordPreviewKt;
import com.daldazo.ui.input.InputSingleLineVinPreviewKt;
import com.daldazo.ui.input.LabelType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PreviewLambda implements Function2 {
    // selects which preview content is composed
    public final int variant;
    public final LabelType labelType;
    public final boolean isEnabled;
    /**
     * The only mask stored. Every branch passes it through updateChangedFlags with bit 1 added, so
     * a stored 0 arrives as 1.
     */
    public final int changedFlags;

    /**
     * variant is the last parameter even though it is the first field assigned.
     */
    public PreviewLambda(LabelType labelType, boolean isEnabled, int changedFlags, int variant) {
        this.variant = variant;
        this.labelType = labelType;
        this.isEnabled = isEnabled;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // No branch uses the changedArg value cast just above.
        switch (this.variant) {
            case 0: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                InputSingleLineCardPreviewKt.CardTextInputPreviewContent(this.labelType, this.isEnabled, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                InputSingleLineDefaultPreviewKt.DefaultTextInputPreviewContent(this.labelType, this.isEnabled, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                InputSingleLinePasswordPreviewKt.PasswordTextInputPreviewContent(this.labelType, this.isEnabled, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                InputSingleLineVinPreviewKt.VinTextInputPreviewContent(this.labelType, this.isEnabled, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
