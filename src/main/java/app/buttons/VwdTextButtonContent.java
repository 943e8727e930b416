/*
 * Re-invokes VwdTextButton_mxsUjTo with arguments captured from an earlier composition, serving as
 * the restart function for that text button when it must recompose. Compose's changed Integer is
 * unboxed and ignored. In its place, the stored changedFlags with the low bit set go through
 * updateChangedFlags, and defaultFlags pass unchanged so defaulted parameters stay defaulted.
 */
package app.buttons;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import com.daldazo.lorvenia.resources.composables.buttons.IconPosition;
import com.daldazo.lorvenia.resources.composables.buttons.TextButtonsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class VwdTextButtonContent implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final boolean enabled;
    public final boolean selected;
    /**
     * Packed color value forwarded as is to the text button.
     */
    public final long color;
    public final IconPosition iconPosition;
    public final Painter icon;
    public final PaddingValues padding;
    public final Function0 onClick;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * The painter parameter is stored in the icon field and passed on in the same position.
     */
    public VwdTextButtonContent(Modifier modifier, String text, boolean enabled, boolean selected, long color, IconPosition iconPosition, Painter painter, PaddingValues padding, Function0 onClick, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.text = text;
        this.enabled = enabled;
        this.selected = selected;
        this.color = color;
        this.iconPosition = iconPosition;
        this.icon = painter;
        this.padding = padding;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Example: changedFlags 4 becomes 5 before normalization.
        int changedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        TextButtonsKt.VwdTextButton_mxsUjTo(this.modifier, this.text, this.enabled, this.selected, this.color, this.iconPosition, this.icon, this.padding, this.onClick, composer, changedFlags2, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
