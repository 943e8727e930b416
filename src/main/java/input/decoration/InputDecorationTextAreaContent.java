/*
 * Re-invokes one of two text area decoration composables with captured arguments, as a recompose
 * scope restart lambda: index 0 draws the placeholder text area and any other index the floating
 * one. The invoke integer is not read. The stored changedFlags get bit 0 set and go through
 * updateChangedFlags, while defaultFlags pass unchanged.
 */
package input.decoration;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.daldazo.ui.input.InputTrailingItem;
import com.daldazo.ui.input.decorationbox.InputDecorationTextAreaKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InputDecorationTextAreaContent implements Function2<Composer, Integer, Unit> {

    // Selects which text area decoration invoke() renders.
    public final int index;
    public final String value;
    public final String label;
    public final boolean isEnabled;
    public final boolean isError;
    /**
     * Forwarded as the trailing icon argument to either text area box.
     */
    public final InputTrailingItem.Icon icon;
    public final Function2<Composer, Integer, Unit> content;
    public final int changedFlags;
    public final int defaultFlags;

    public InputDecorationTextAreaContent(String value, String label, boolean isEnabled, boolean isError, InputTrailingItem.Icon icon, Function2<Composer, Integer, Unit> content, int changedFlags, int defaultFlags, int index) {
        this.index = index;
        this.value = value;
        this.label = label;
        this.isEnabled = isEnabled;
        this.isError = isError;
        this.icon = icon;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Unit invoke(Composer composer, Integer integer) {
        switch (index) {
            case 0: {
                float iconSize = InputDecorationTextAreaKt.iconSize;
                // OR-ing 1 turns stored flags 4 into 5, for example, before updateChangedFlags
                // adapts them for the restarted call.
                InputDecorationTextAreaKt.PlaceholderDecorationBoxTextArea(value, label, isEnabled, isError, icon, content, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                return Unit.INSTANCE;
            }
            default: {
                float iconSize = InputDecorationTextAreaKt.iconSize;
                // Takes the same arguments and flags as the placeholder branch.
                InputDecorationTextAreaKt.FloatingDecorationBoxTextArea(value, label, isEnabled, isError, icon, content, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }

}
