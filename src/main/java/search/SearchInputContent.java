/*
 * Replays either a search input or a note box with the same stored modifier, text, value-change
 * callback, label and action callback. Which constructor runs fixes the variant. The overload with
 * the label before the action callback sets 1, and the overload with the action callback before
 * the label sets 0. invoke forwards the fields in the parameter order each composable expects.
 */
package search;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.daldazo.ui.content.NoteBoxKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import technology.veltenor.cat.navigation.ui.vw.search.VWSearchInputKt;

public final class SearchInputContent implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final String text;
    public final int changed;
    public final int defaultFlags;
    public final Function0 onAction;
    public final Function1 onValueChange;
    public final String label;

    /**
     * This overload takes the label before the action and always sets variant 1, the note box.
     */
    public SearchInputContent(Modifier modifier, String text, Function1 onValueChange, String label, Function0 onAction, int changed, int defaultFlags) {
        this.variant = 1;
        this.modifier = modifier;
        this.text = text;
        this.onValueChange = onValueChange;
        this.label = label;
        this.onAction = onAction;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    // Variant 0 renders the search input, any other variant a note box.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The search input takes the action callback before the label, while the note box takes
        // the label first. Each branch therefore orders the same fields to match its target.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                VWSearchInputKt.VWSearchInput(this.modifier, this.text, this.onValueChange, this.onAction, this.label, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                NoteBoxKt.NoteBox(this.modifier, this.text, this.onValueChange, this.label, this.onAction, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
                return Unit.INSTANCE;
        }
    }

    /**
     * This overload takes the action before the label and always sets variant 0, the search input.
     */
    public SearchInputContent(Modifier modifier, String text, Function1 onValueChange, Function0 onAction, String label, int changed, int defaultFlags) {
        this.variant = 0;
        this.modifier = modifier;
        this.text = text;
        this.onValueChange = onValueChange;
        this.onAction = onAction;
        this.label = label;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }
}
