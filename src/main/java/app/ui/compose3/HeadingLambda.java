/*
 * Re-invokes one of two heading composables in Compose's (composer, changed) lambda form, using
 * the text, modifier and flag values captured at construction. Kind 0 selects the medium heading
 * and every other kind selects the overline heading; the changed argument given to invoke is
 * ignored.
 */
package app.ui.compose3;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.text.HeadingMediumKt;
import technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.text.HeadingOverLineKt;

public final class HeadingLambda implements Function2 {
    public final int changedBits;
    public final int defaultBits;
    public final int flags;
    public final int kind;
    public final Modifier modifier;
    public final String text;

    public HeadingLambda(String text, Modifier modifier, int flags, int changedBits, int defaultBits, int kind) {
        this.kind = kind;
        this.text = text;
        this.modifier = modifier;
        this.flags = flags;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                // OR-ing 1 into the stored changed bits sets the force bit, so the heading
                // recomposes instead of being skipped.
                HeadingMediumKt.HeadingMedium_8iNrtrE(this.text, this.modifier, this.flags, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                return Unit.INSTANCE;
            default:
                HeadingOverLineKt.HeadingOverLine_8iNrtrE(this.text, this.modifier, this.flags, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                return Unit.INSTANCE;
        }
    }
}
