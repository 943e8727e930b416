/*
 * Composable content lambda that draws one of two item rows from the same stored arguments. The
 * constructor chosen fixes kind: the title-first constructor sets kind 1 and renders
 * MenuBottomSheetItem, while the modifier-first constructor sets kind 0 and renders
 * ChargingItemWithIconTextDivider. Both paths take their recomposition flags from the stored
 * changedBits with bit 0 set through updateChangedFlags, forward defaultBits unchanged and return
 * Unit.
 */
package app.evvevia;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import com.daldazo.lorvenia.charging.compose.ChargingItemWithIconTextDividerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import technology.veltenor.cat.design.system.MenuBottomSheetItemKt;

public final class ItemComposableLambda implements Function2 {
    public final int kind;
    public final String title;
    public final Painter icon;
    public final Painter trailingIcon;
    public final Modifier modifier;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changedBits;
    public final int defaultBits;

    /**
     * Sets kind 1. The two constructors differ only in whether title or modifier comes first, so
     * the argument order at the call site decides which composable is drawn.
     */
    public ItemComposableLambda(String title, Painter icon, Painter trailingIcon, Modifier modifier, boolean enabled, Function0 onClick, int changedBits, int defaultBits) {
        this.kind = 1;
        this.title = title;
        this.icon = icon;
        this.trailingIcon = trailingIcon;
        this.modifier = modifier;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // OR-ing 1 sets the lowest flag bit before updateChangedFlags adjusts the mask,
                // e.g. changedBits 6 becomes 7.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                // The divider row takes modifier, icon, trailingIcon, then title, unlike the menu
                // row, which takes title first.
                ChargingItemWithIconTextDividerKt.ChargingItemWithIconTextDivider(this.modifier, this.icon, this.trailingIcon, this.title, this.enabled, this.onClick, composer, updateChangedFlags, this.defaultBits);
                break;
            // Any kind other than 0 lands here, which for this class means the kind 1 set by the
            // title-first constructor.
            default:
                Composer composer2 = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                MenuBottomSheetItemKt.MenuBottomSheetItem(this.title, this.icon, this.trailingIcon, this.modifier, this.enabled, this.onClick, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Sets kind 0, selecting the ChargingItemWithIconTextDivider branch.
     */
    public ItemComposableLambda(Modifier modifier, Painter icon, Painter trailingIcon, String title, boolean enabled, Function0 onClick, int changedBits, int defaultBits) {
        this.kind = 0;
        this.modifier = modifier;
        this.icon = icon;
        this.trailingIcon = trailingIcon;
        this.title = title;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }
}
