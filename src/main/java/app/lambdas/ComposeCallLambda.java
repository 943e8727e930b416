/*
 * Holds the full argument set for one of three composable calls and replays that call when invoked
 * with a Composer and an Integer. Each of the three constructors fixes mode and stores its
 * arguments in a shared set of untyped fields. invoke switches on mode, casts those fields back to
 * the types that constructor put in, and passes them with the two stored change masks normalized
 * to InputTextArea, RecommendationCardCarousel or VwdListCard. Because each Object field means
 * something different per mode, a value stored by one constructor can only be read in the matching
 * invoke branch.
 */
package app.lambdas;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.relocation.BringIntoViewRequester;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.text.input.TextFieldValue;

import com.daldazo.ui.card.recommendation.RecommendationCardsKt;
import com.daldazo.ui.input.InputTextAreaKt;
import com.daldazo.ui.input.LabelType;
import com.daldazo.ui.utils.DebounceEventsLimiter;
import com.daldazo.lorvenia.resources.composables.cards.CardsKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ComposeCallLambda implements Function2 {
    // 0: InputTextArea, 1: RecommendationCardCarousel, 2: VwdListCard
    public final int mode;
    public final Modifier modifier;
    /**
     * Slot shared by all modes: a TextFieldValue in mode 0 and a List in modes 1 and 2.
     */
    public final Object value;
    public final Object label;
    public final Object placeholder;
    public final Object supportingText;
    /**
     * Holds a Function1 in mode 0, a PaddingValues in mode 1 and a String in mode 2.
     */
    public final Object extra;
    public final boolean enabled;
    /**
     * An Integer in mode 0 and a Function2 in modes 1 and 2.
     */
    public final Object content;
    /**
     * A LabelType in mode 0, a Function2 in mode 1 and a Function3 in mode 2.
     */
    public final Object leadingContent;
    /**
     * A BringIntoViewRequester in mode 0, a DebounceEventsLimiter in mode 1 and a Function3 in
     * mode 2.
     */
    public final Object trailingContent;
    /**
     * A FocusRequester in mode 0, a LazyListState in mode 1 and a Function3 in mode 2.
     */
    public final Object bottomContent;
    /**
     * In mode 0 this holds the callback the constructor received as onValueChange.
     */
    public final Function1 onClick;
    /**
     * First change mask. invoke ORs in the low bit before normalizing it, so a stored 4 is passed
     * to updateChangedFlags as 5.
     */
    public final int changedFlags;
    /**
     * Second change mask, normalized without adding any bit.
     */
    public final int changedFlags2;
    /**
     * Passed to the target call unchanged in every mode.
     */
    public final int flags;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each branch casts the slots to exactly the types its constructor stored. A mismatch
        // throws ClassCastException before any composable runs.
        switch (this.mode) {
            case 0: {
                TextFieldValue textFieldValue = (TextFieldValue) this.value;
                String label = (String) this.label;
                Integer content = (Integer) this.content;
                String placeholder = (String) this.placeholder;
                LabelType labelType = (LabelType) this.leadingContent;
                String supportingText = (String) this.supportingText;
                BringIntoViewRequester bringIntoViewRequester = (BringIntoViewRequester) this.trailingContent;
                FocusRequester focusRequester = (FocusRequester) this.bottomContent;
                Function1 extra = (Function1) this.extra;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The incoming Integer above is only cast and discarded. The masks replayed here
                // come from the stored fields, and only the first gets bit 1 forced on.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
                // onClick goes second here, right after the text value, in the same position the
                // constructor took it from as onValueChange.
                InputTextAreaKt.InputTextArea(textFieldValue, this.onClick, this.modifier, label, content, placeholder, labelType, supportingText, bringIntoViewRequester, focusRequester, extra, this.enabled, composer, updateChangedFlags, updateChangedFlags2, this.flags);
                return Unit.INSTANCE;
            }
            case 1: {
                List list = (List) this.value;
                PaddingValues paddingValues = (PaddingValues) this.extra;
                Function4 label = (Function4) this.label;
                Function3 placeholder = (Function3) this.placeholder;
                Function2 supportingText = (Function2) this.supportingText;
                Function2 content = (Function2) this.content;
                Function2 leadingContent = (Function2) this.leadingContent;
                DebounceEventsLimiter debounceEventsLimiter = (DebounceEventsLimiter) this.trailingContent;
                LazyListState lazyListState = (LazyListState) this.bottomContent;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
                // Here onClick is sixth and enabled is eighth, an order unlike mode 0, so an edit
                // to one branch does not carry over to another.
                RecommendationCardsKt.RecommendationCardCarousel(list, this.modifier, paddingValues, label, placeholder, this.onClick, supportingText, this.enabled, content, leadingContent, debounceEventsLimiter, lazyListState, composer, updateChangedFlags, updateChangedFlags2, this.flags);
                return Unit.INSTANCE;
            }
            default: {
                // Also reached by any mode value other than 0 or 1, though the constructors only
                // ever set 2.
                List list = (List) this.value;
                String label = (String) this.label;
                String placeholder = (String) this.placeholder;
                String supportingText = (String) this.supportingText;
                String extra = (String) this.extra;
                Function2 content = (Function2) this.content;
                Function3 leadingContent = (Function3) this.leadingContent;
                Function3 trailingContent = (Function3) this.trailingContent;
                Function3 bottomContent = (Function3) this.bottomContent;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
                // VwdListCard takes the modifier first and onClick last before the composer,
                // unlike the other two branches.
                CardsKt.VwdListCard(this.modifier, list, label, placeholder, supportingText, extra, this.enabled, content, leadingContent, trailingContent, bottomContent, this.onClick, composer, updateChangedFlags, updateChangedFlags2, this.flags);
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds a mode 0 instance. Each argument lands in the slot that case 0 reads, for example
     * labelType in leadingContent and focusRequester in bottomContent.
     */
    public ComposeCallLambda(TextFieldValue textFieldValue, Function1 onValueChange, Modifier modifier, String label, Integer content, String placeholder, LabelType labelType, String supportingText, BringIntoViewRequester bringIntoViewRequester, FocusRequester focusRequester, Function1 extra, boolean enabled, int changedFlags, int changedFlags2, int flags) {
        this.mode = 0;
        this.value = textFieldValue;
        this.onClick = onValueChange;
        this.modifier = modifier;
        this.label = label;
        this.content = content;
        this.placeholder = placeholder;
        this.leadingContent = labelType;
        this.supportingText = supportingText;
        this.trailingContent = bringIntoViewRequester;
        this.bottomContent = focusRequester;
        this.extra = extra;
        this.enabled = enabled;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.flags = flags;
    }

    /**
     * Mode 1 constructor. Here label and placeholder carry Function4 and Function3 values, and
     * paddingValues is kept in extra.
     */
    public ComposeCallLambda(List list, Modifier modifier, PaddingValues paddingValues, Function4 label, Function3 placeholder, Function1 onClick, Function2 supportingText, boolean enabled, Function2 content, Function2 leadingContent, DebounceEventsLimiter debounceEventsLimiter, LazyListState lazyListState, int changedFlags, int changedFlags2, int flags) {
        this.mode = 1;
        this.value = list;
        this.modifier = modifier;
        this.extra = paddingValues;
        this.label = label;
        this.placeholder = placeholder;
        this.onClick = onClick;
        this.supportingText = supportingText;
        this.enabled = enabled;
        this.content = content;
        this.leadingContent = leadingContent;
        this.trailingContent = debounceEventsLimiter;
        this.bottomContent = lazyListState;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.flags = flags;
    }

    /**
     * Mode 2 constructor. All four text arguments are Strings, and the three Function3 lambdas
     * fill leadingContent, trailingContent and bottomContent in that order.
     */
    public ComposeCallLambda(Modifier modifier, List list, String label, String placeholder, String supportingText, String extra, boolean enabled, Function2 content, Function3 leadingContent, Function3 trailingContent, Function3 bottomContent, Function1 onClick, int changedFlags, int changedFlags2, int flags) {
        this.mode = 2;
        this.modifier = modifier;
        this.value = list;
        this.label = label;
        this.placeholder = placeholder;
        this.supportingText = supportingText;
        this.extra = extra;
        this.enabled = enabled;
        this.content = content;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.bottomContent = bottomContent;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.flags = flags;
    }
}
