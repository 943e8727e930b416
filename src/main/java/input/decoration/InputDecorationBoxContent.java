/*
 * Re-invokes one of two input decoration box composables with arguments captured at construction,
 * acting as the restart lambda a recompose scope calls: index 0 draws the placeholder box and any
 * other index the floating box. The integer passed to invoke is not read. Instead the stored
 * changedFlags, with bit 0 set, go through updateChangedFlags, and defaultFlags pass unchanged.
 */
package input.decoration;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.daldazo.ui.input.InputTrailingItem;
import com.daldazo.ui.input.decorationbox.InputDecorationBoxKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class InputDecorationBoxContent implements Function2<Composer, Integer, Unit> {

    // Selects which decoration box invoke() renders.
    public final int index;
    public final String value;
    public final String label;
    public final String hint;
    public final int maxLines;
    public final boolean isEnabled;
    public final int characterLimit;
    public final boolean isError;
    public final boolean isFocused;
    public final InputTrailingItem trailingItem;
    public final Function2<Composer, Integer, Unit> content;
    /**
     * Bitmask fed, with bit 0 forced on, through updateChangedFlags on each call.
     */
    public final int changedFlags;
    /**
     * Passed as the last argument to either box without change.
     */
    public final int defaultFlags;

    public InputDecorationBoxContent(String value, String label, String hint, int maxLines, boolean isEnabled, int characterLimit, boolean isError, boolean isFocused, InputTrailingItem trailingItem, Function2<Composer, Integer, Unit> content, int changedFlags, int defaultFlags, int index) {
        this.index = index;
        this.value = value;
        this.label = label;
        this.hint = hint;
        this.maxLines = maxLines;
        this.isEnabled = isEnabled;
        this.characterLimit = characterLimit;
        this.isError = isError;
        this.isFocused = isFocused;
        this.trailingItem = trailingItem;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public Unit invoke(Composer composer, Integer integer) {
        switch (index) {
            case 0: {
                int DEFAULT_SHOW_CHARACTER_COUNT_THRESHOLD = InputDecorationBoxKt.DEFAULT_SHOW_CHARACTER_COUNT_THRESHOLD;
                // OR-ing 1 sets bit 0 before updateChangedFlags adapts the mask for the restarted
                // call, so stored flags 6 become 7. All other captured values are forwarded in
                // their constructor order.
                InputDecorationBoxKt.PlaceholderDecorationBox(value, label, hint, maxLines, isEnabled, characterLimit, isError, isFocused, trailingItem, content, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                return Unit.INSTANCE;
            }
            default: {
                int DEFAULT_SHOW_CHARACTER_COUNT_THRESHOLD = InputDecorationBoxKt.DEFAULT_SHOW_CHARACTER_COUNT_THRESHOLD;
                // Same flag handling as the placeholder branch; only the called box differs.
                InputDecorationBoxKt.FloatingDecorationBox(value, label, hint, maxLines, isEnabled, characterLimit, isError, isFocused, trailingItem, content, composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }

}
