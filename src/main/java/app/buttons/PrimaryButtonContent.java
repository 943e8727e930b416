/*
 * Re-invokes ButtonPrimary_NpZTi58 with arguments captured from an earlier composition, serving as
 * the restart function Compose calls when that button must recompose. The Integer Compose passes
 * is unboxed and ignored. The stored changedFlags, with the low bit set and run through
 * updateChangedFlags, go in its place, and defaultFlags pass unchanged.
 */
package app.buttons;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.daldazo.lorvenia.resources.composables.buttons.PrimaryButtonsKt;
import com.daldazo.lorvenia.resources.composables.models.Icon;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PrimaryButtonContent implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final boolean enabled;
    public final boolean isLoading;
    /**
     * A color packed into a long, the form Compose Color values take in JVM signatures, forwarded
     * as is.
     */
    public final long backgroundColor;
    public final Icon leadingIcon;
    public final Icon trailingIcon;
    public final Function0 onClick;
    public final int changedFlags;
    public final int defaultFlags;

    public PrimaryButtonContent(Modifier modifier, String text, boolean enabled, boolean isLoading, long backgroundColor, Icon leadingIcon, Icon trailingIcon, Function0 onClick, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.text = text;
        this.enabled = enabled;
        this.isLoading = isLoading;
        this.backgroundColor = backgroundColor;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Example: stored flags 0 become 1 before updateChangedFlags normalizes them.
        int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        PrimaryButtonsKt.ButtonPrimary_NpZTi58(this.modifier, this.text, this.enabled, this.isLoading, this.backgroundColor, this.leadingIcon, this.trailingIcon, this.onClick, composer, changedFlags2, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
