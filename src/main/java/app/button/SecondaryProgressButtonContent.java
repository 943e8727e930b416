/*
 * Captures every argument of a secondary OutlinedButton call so it can be re-run with a new
 * Composer. invoke ignores the incoming changed value, sets bit 0 on the stored changed flags, and
 * passes both flag ints through updateChangedFlags. It then forwards everything to OutlinedButton,
 * including the caller's content lambda.
 */
package app.button;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.daldazo.ui.button.SecondaryButtonsKt;
import com.daldazo.ui.progress.ProgressSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class SecondaryProgressButtonContent implements Function2 {
    public final float minWidth;
    public final float minHeight;
    public final float cornerRadius;
    public final ProgressSize progressSize;
    public final PaddingValues contentPadding;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean loading;
    public final boolean fullWidth;
    public final boolean showIcon;
    public final Function0 onClick;
    /**
     * This three-argument content lambda goes to OutlinedButton unchanged, and this class never
     * calls it itself.
     */
    public final Function3 content;
    public final int changedFlags;
    public final int defaultFlags;

    public SecondaryProgressButtonContent(float minWidth, float minHeight, float cornerRadius, ProgressSize progressSize, PaddingValues contentPadding, Modifier modifier, boolean enabled, boolean loading, boolean fullWidth, boolean showIcon, Function0 onClick, Function3 content, int changedFlags, int defaultFlags) {
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.cornerRadius = cornerRadius;
        this.progressSize = progressSize;
        this.contentPadding = contentPadding;
        this.modifier = modifier;
        this.enabled = enabled;
        this.loading = loading;
        this.fullWidth = fullWidth;
        this.showIcon = showIcon;
        this.onClick = onClick;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The second argument is unboxed only to enforce the Integer cast; the replay uses the stored
     * flags instead.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // The stored changed flags get bit 0 set and the default flags do not, before both pass
        // through updateChangedFlags.
        int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int updatedDefaultFlags = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags);
        // minWidth leads, then minHeight and cornerRadius, and because the three floats are
        // adjacent a reordered argument would still compile.
        SecondaryButtonsKt.OutlinedButton(this.minWidth, this.minHeight, this.cornerRadius, this.progressSize, this.contentPadding, this.modifier, this.enabled, this.loading, this.fullWidth, this.showIcon, this.onClick, this.content, composer, updatedChangedFlags, updatedDefaultFlags);
        return Unit.INSTANCE;
    }
}
