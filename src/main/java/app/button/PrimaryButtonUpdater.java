/*
 * Restart block for RenderPrimaryButton: it captures fifteen styling, state and callback arguments
 * plus two flag words, and invoke replays the call with the Composer it gets. Unlike the other
 * button restarters here, both flag words pass through updateChangedFlags, and only the first
 * gains bit 0.
 */
package app.button;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

import com.daldazo.ui.button.PrimaryButtonsKt;
import com.daldazo.ui.button.icon.LeadingIcon;
import com.daldazo.ui.button.icon.TrailingIcon;
import com.daldazo.ui.progress.ProgressSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PrimaryButtonUpdater implements Function2 {

    public final String text;
    public final TextStyle textStyle;
    /**
     * minWidth, minHeight and cornerRadius all share the type float, so swapping them in a
     * constructor call would still compile; only their position keeps them apart.
     */
    public final float minWidth;
    public final float minHeight;
    public final float cornerRadius;
    public final ProgressSize progressSize;
    public final PaddingValues contentPadding;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean loading;
    public final boolean fullWidth;
    public final boolean selected;
    public final LeadingIcon leadingIcon;
    public final TrailingIcon trailingIcon;
    public final Function0<Unit> onClick;
    public final int changedFlags;
    public final int changedFlags1;

    /**
     * The parameter order matches both the field order and RenderPrimaryButton's arguments, so
     * each value passes straight through.
     */
    public PrimaryButtonUpdater(String text, TextStyle textStyle, float minWidth, float minHeight, float cornerRadius,
                         ProgressSize progressSize, PaddingValues contentPadding, Modifier modifier, boolean enabled,
                         boolean loading, boolean fullWidth, boolean selected, LeadingIcon leadingIcon,
                         TrailingIcon trailingIcon, Function0<Unit> onClick, int changedFlags, int changedFlags1) {
        this.text = text;
        this.textStyle = textStyle;
        this.minWidth = minWidth;
        this.minHeight = minHeight;
        this.cornerRadius = cornerRadius;
        this.progressSize = progressSize;
        this.contentPadding = contentPadding;
        this.modifier = modifier;
        this.enabled = enabled;
        this.loading = loading;
        this.fullWidth = fullWidth;
        this.selected = selected;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Only changedFlags gets bit 0, the force bit; changedFlags1 goes through
        // updateChangedFlags without it.
        PrimaryButtonsKt.RenderPrimaryButton(
            text, textStyle, minWidth, minHeight, cornerRadius, progressSize, contentPadding,
            modifier, enabled, loading, fullWidth, selected, leadingIcon, trailingIcon, onClick,
            (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
            RecomposeScopeImplKt.updateChangedFlags(changedFlags1));
        return Unit.INSTANCE;
    }
}
