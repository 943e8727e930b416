/*
 * Holds every argument of one secondary icon-button call so the call can be replayed later with a
 * fresh Composer. The constructor captures the label, style, dimensions, state booleans, icons,
 * click callback and two Compose flag ints. invoke casts its first argument to Composer, unboxes
 * the second but does not use it, and calls SecondaryButtonContent with the stored values and
 * adjusted flags. All fields are final, so each replay uses the values captured at construction.
 */
package app.button;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.daldazo.ui.button.SecondaryButtonsKt;
import com.daldazo.ui.button.icon.LeadingIcon;
import com.daldazo.ui.button.icon.TrailingIcon;
import com.daldazo.ui.progress.ProgressSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SecondaryIconButtonContent implements Function2 {
    public final String label;
    public final TextStyle labelStyle;
    public final float iconSize;
    public final float spacing;
    public final float minHeight;
    public final float cornerRadius;
    public final ProgressSize progressSize;
    public final PaddingValues contentPadding;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean loading;
    public final boolean fullWidth;
    public final boolean showDivider;
    public final LeadingIcon leadingIcon;
    public final TrailingIcon trailingIcon;
    public final Function0 onClick;
    /**
     * Bit masks that travel with the arguments; they are stored raw and adjusted only when invoke
     * replays the call.
     */
    public final int changedFlags;
    public final int defaultFlags;

    public SecondaryIconButtonContent(String label, TextStyle labelStyle, float iconSize, float spacing, float minHeight, float cornerRadius, ProgressSize progressSize, PaddingValues contentPadding, Modifier modifier, boolean enabled, boolean loading, boolean fullWidth, boolean showDivider, LeadingIcon leadingIcon, TrailingIcon trailingIcon, Function0 onClick, int changedFlags, int defaultFlags) {
        this.label = label;
        this.labelStyle = labelStyle;
        this.iconSize = iconSize;
        this.spacing = spacing;
        this.minHeight = minHeight;
        this.cornerRadius = cornerRadius;
        this.progressSize = progressSize;
        this.contentPadding = contentPadding;
        this.modifier = modifier;
        this.enabled = enabled;
        this.loading = loading;
        this.fullWidth = fullWidth;
        this.showDivider = showDivider;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The second argument must be a boxed Integer or the cast throws ClassCastException, but its
     * value is dropped and the stored flags take its place.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is set on the stored changed flags before updateChangedFlags rewrites them; for a
        // stored 0b100 the value handed in is 0b101.
        int updatedChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        // The default flags go through updateChangedFlags without the extra bit.
        int updatedDefaultFlags = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags);
        // Argument order must match the callee's parameter list exactly, because several floats
        // and booleans sit side by side and a swapped pair would still compile.
        SecondaryButtonsKt.SecondaryButtonContent(this.label, this.labelStyle, this.iconSize, this.spacing, this.minHeight, this.cornerRadius, this.progressSize, this.contentPadding, this.modifier, this.enabled, this.loading, this.fullWidth, this.showDivider, this.leadingIcon, this.trailingIcon, this.onClick, composer, updatedChangedFlags, updatedDefaultFlags);
        return Unit.INSTANCE;
    }
}
