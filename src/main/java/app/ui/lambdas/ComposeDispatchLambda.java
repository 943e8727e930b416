/*
 * Holds the arguments of one of fourteen composables and calls it again when invoked with a
 * Composer and an Integer. They range from badges, cards and a top bar to Material checkbox,
 * switch, radio and toggle buttons. Some constructors fix selector and others take it from the
 * caller, and each packs its values into the shared first, second and third slots plus modifier
 * and two flags. invoke switches on selector, casts each slot back to the type its case expects,
 * and passes the stored changed mask with its low bit set plus the stored defaults mask. If the
 * selector does not match the constructor used, the mismatch shows up as a ClassCastException at
 * invoke time.
 */
package app.ui.lambdas;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material.CheckboxColors;
import androidx.compose.material.CheckboxKt;
import androidx.compose.material.IconButtonKt;
import androidx.compose.material.RadioButtonColors;
import androidx.compose.material.RadioButtonKt;
import androidx.compose.material.SwitchColors;
import androidx.compose.material.SwitchKt;
import androidx.compose.material3.DatePickerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import com.daldazo.ui.bar.LeadingMenuItem;
import com.daldazo.ui.bar.TrailingMenuItem;
import com.daldazo.ui.list.ListItemSingleLineWithIconKt;
import com.daldazo.ui.progress.ProgressSpinnerWithTextKt;
import com.daldazo.ui.progress.ProgressWithTextSize;
import com.daldazo.ui.selection.VwDatePickerKt;
import com.daldazo.ui.status.BadgeStatusKt;
import com.daldazo.ui.status.BadgeType;
import com.daldazo.vehiclehealth.screensection.WarningCardKt;
import com.daldazo.lorvenia.resources.composables.cards.CardsKt;

import java.util.List;
import java.util.Map;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import technology.veltenor.appointmentbooking.vw.ui.components.BaseServiceItemKt;
import technology.veltenor.cat.carkeykitui.vw.helpers.InnerPadding;
import technology.veltenor.cat.carkeykitui.vw.ui.BlockWrapperKt;
import technology.veltenor.cat.design.system.TopBarKt;

public final class ComposeDispatchLambda implements Function2 {
    /**
     * Values 0 to 12 each pick their own case; 13 and any other value fall to the list-card case.
     */
    public final int selector;
    /**
     * The three untyped slots change meaning with selector. first is a String for 0, 1, 2, 8, 10
     * and 13, a callback for 4 to 7 and 12, a DatePickerState for 9, an InnerPadding for 3 and a
     * Function2 for 11.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Modifier modifier;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final int changed;
    /**
     * This bit mask is passed unchanged as the last argument of every target call.
     */
    public final int defaults;

    /**
     * The caller must pass a selector from 4 to 7. Those cases read second as a
     * MutableInteractionSource and first as the value-change or click callback, and they cast
     * third to the colors type or, for 5, to the content lambda.
     */
    public ComposeDispatchLambda(int changed, int defaults, int selector, MutableInteractionSource interactionSource, Modifier modifier, Object third, Function callback, boolean firstFlag, boolean secondFlag) {
        this.selector = selector;
        this.firstFlag = firstFlag;
        this.first = callback;
        this.modifier = modifier;
        this.secondFlag = secondFlag;
        this.second = interactionSource;
        this.third = third;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Selector 9: the date picker gets its state from first and its two Function2 arguments from
     * second and third.
     */
    public ComposeDispatchLambda(Modifier modifier, DatePickerState state, Function2 second, Function2 third, boolean firstFlag, boolean secondFlag, int changed, int defaults) {
        this.selector = 9;
        this.modifier = modifier;
        this.first = state;
        this.second = second;
        this.third = third;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Selectors 10 and 11 share this constructor and call the two BaseServiceItem overloads. The
     * Object parameter is cast per case, so it must be a String for 10 and a Function2 for 11.
     */
    public ComposeDispatchLambda(Modifier modifier, Object first, boolean firstFlag, Function0 second, boolean secondFlag, Function3 third, int changed, int defaults, int selector) {
        this.selector = selector;
        this.modifier = modifier;
        this.first = first;
        this.firstFlag = firstFlag;
        this.second = second;
        this.secondFlag = secondFlag;
        this.third = third;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Selector 1, the warning card: invoke passes the two strings after the modifier, followed by
     * firstFlag, the List in third and secondFlag.
     */
    public ComposeDispatchLambda(Modifier modifier, String first, String second, boolean firstFlag, List third, boolean secondFlag, int changed, int defaults) {
        this.selector = 1;
        this.modifier = modifier;
        this.first = first;
        this.second = second;
        this.firstFlag = firstFlag;
        this.third = third;
        this.secondFlag = secondFlag;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Selector 3, the block wrapper: the InnerPadding sits in first, the Function0 in second and
     * the Function2 content in third.
     */
    public ComposeDispatchLambda(Modifier modifier, InnerPadding padding, boolean firstFlag, boolean secondFlag, Function0 second, Function2 third, int changed, int defaults) {
        this.selector = 3;
        this.modifier = modifier;
        this.first = padding;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Selector 12: the Function0 goes into first and the Painter into second, and invoke reads
     * them back the same way for the list item.
     */
    public ComposeDispatchLambda(Modifier modifier, boolean firstFlag, Painter painter, boolean secondFlag, Function0 first, Function2 third, int changed, int defaults) {
        this.selector = 12;
        this.modifier = modifier;
        this.firstFlag = firstFlag;
        this.second = painter;
        this.secondFlag = secondFlag;
        this.first = first;
        this.third = third;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Selector 13, which is reached through the default case: the Map lives in second and the
     * String in first, matching the list card's argument order of flag, map, string.
     */
    public ComposeDispatchLambda(Modifier modifier, boolean firstFlag, Map second, String first, boolean secondFlag, Function1 third, int changed, int defaults) {
        this.selector = 13;
        this.modifier = modifier;
        this.firstFlag = firstFlag;
        this.second = second;
        this.first = first;
        this.secondFlag = secondFlag;
        this.third = third;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Selector 8, the top bar: the leading and trailing menu items occupy second and third.
     */
    public ComposeDispatchLambda(String first, Modifier modifier, LeadingMenuItem second, TrailingMenuItem third, boolean firstFlag, boolean secondFlag, int changed, int defaults) {
        this.selector = 8;
        this.first = first;
        this.modifier = modifier;
        this.second = second;
        this.third = third;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * For selector 0, second must be a Painter and third a BadgeType. For 2, second must be a
     * Float and third a ProgressWithTextSize.
     */
    public ComposeDispatchLambda(String first, Modifier modifier, Object second, boolean firstFlag, boolean secondFlag, Enum third, int changed, int defaults, int selector) {
        this.selector = selector;
        this.first = first;
        this.modifier = modifier;
        this.second = second;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.third = third;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object flagsObject) {
        int updatedFlags;
        switch (this.selector) {
            case 0:
                ((Integer) flagsObject).intValue();
                // ORing 1 into the stored changed mask sets its lowest bit, which Compose's
                // calling convention uses to force the composable to run again, and
                // updateChangedFlags then adjusts the other bits. The Integer argument's value
                // does not feed in, so every case builds its mask the same way.
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BadgeStatusKt.BadgeStatus((String) this.first, this.modifier, (Painter) this.second, this.firstFlag, this.secondFlag, (BadgeType) this.third, (Composer) composerObject, updatedFlags, this.defaults);
                break;
            case 1:
                ((Integer) flagsObject).intValue();
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                WarningCardKt.WarningCard(this.modifier, (String) this.first, (String) this.second, this.firstFlag, (List) this.third, this.secondFlag, (Composer) composerObject, updatedFlags, this.defaults);
                break;
            case 2:
                ((Integer) flagsObject).intValue();
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ProgressSpinnerWithTextKt.ProgressSpinnerWithText((String) this.first, this.modifier, (Float) this.second, this.firstFlag, this.secondFlag, (ProgressWithTextSize) this.third, (Composer) composerObject, updatedFlags, this.defaults);
                break;
            case 3:
                ((Integer) flagsObject).intValue();
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BlockWrapperKt.BlockWrapper(this.modifier, (InnerPadding) this.first, this.firstFlag, this.secondFlag, (Function0) this.second, (Function2) this.third, (Composer) composerObject, updatedFlags, this.defaults);
                break;
            case 4:
                ((Integer) flagsObject).intValue();
                // the static reads below load the Compose class before its composable is called
                float checkboxValue = CheckboxKt.a;
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Material's Checkbox takes the checked state first, so firstFlag is that state
                // and secondFlag is the enabled flag, and cases 5 to 7 use the flags the same way.
                CheckboxKt.Checkbox(this.firstFlag, (Function1) this.first, this.modifier, this.secondFlag, (MutableInteractionSource) this.second, (CheckboxColors) this.third, (Composer) composerObject, updatedFlags, this.defaults);
                break;
            case 5:
                ((Integer) flagsObject).intValue();
                float iconButtonValue = IconButtonKt.a;
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                IconButtonKt.IconToggleButton(this.firstFlag, (Function1) this.first, this.modifier, this.secondFlag, (MutableInteractionSource) this.second, (Function2) this.third, (Composer) composerObject, updatedFlags, this.defaults);
                break;
            case 6:
                ((Integer) flagsObject).intValue();
                float radioButtonValue = RadioButtonKt.a;
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // RadioButton takes a Function0 click handler rather than a Function1, so first
                // must have been stored as a Function0 for this selector.
                RadioButtonKt.RadioButton(this.firstFlag, (Function0) this.first, this.modifier, this.secondFlag, (MutableInteractionSource) this.second, (RadioButtonColors) this.third, (Composer) composerObject, updatedFlags, this.defaults);
                break;
            case 7:
                ((Integer) flagsObject).intValue();
                float switchValue = SwitchKt.a;
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                SwitchKt.Switch(this.firstFlag, (Function1) this.first, this.modifier, this.secondFlag, (MutableInteractionSource) this.second, (SwitchColors) this.third, (Composer) composerObject, updatedFlags, this.defaults);
                break;
            case 8:
                ((Integer) flagsObject).intValue();
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TopBarKt.TopBar((String) this.first, this.modifier, (LeadingMenuItem) this.second, (TrailingMenuItem) this.third, this.firstFlag, this.secondFlag, (Composer) composerObject, updatedFlags, this.defaults);
                break;
            case 9:
                ((Integer) flagsObject).intValue();
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                VwDatePickerKt.VwDatePicker(this.modifier, (DatePickerState) this.first, (Function2) this.second, (Function2) this.third, this.firstFlag, this.secondFlag, (Composer) composerObject, updatedFlags, this.defaults);
                break;
            case 10:
                ((Integer) flagsObject).intValue();
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Cases 10 and 11 call the same composable name with different types in second
                // position, so Java's overload resolution picks the variant from the cast on
                // first.
                BaseServiceItemKt.BaseServiceItem(this.modifier, (String) this.first, this.firstFlag, (Function0) this.second, this.secondFlag, (Function3) this.third, (Composer) composerObject, updatedFlags, this.defaults);
                break;
            case 11:
                ((Integer) flagsObject).intValue();
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                BaseServiceItemKt.BaseServiceItem(this.modifier, (Function2) this.first, this.firstFlag, (Function0) this.second, this.secondFlag, (Function3) this.third, (Composer) composerObject, updatedFlags, this.defaults);
                break;
            case 12:
                ((Integer) flagsObject).intValue();
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ListItemSingleLineWithIconKt.ListItemSingleLineWithIcon(this.modifier, this.firstFlag, (Painter) this.second, this.secondFlag, (Function0) this.first, (Function2) this.third, (Composer) composerObject, updatedFlags, this.defaults);
                break;
            default:
                ((Integer) flagsObject).intValue();
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CardsKt.VwdListCard(this.modifier, this.firstFlag, (Map) this.second, (String) this.first, this.secondFlag, (Function1) this.third, (Composer) composerObject, updatedFlags, this.defaults);
                break;
        }
        return Unit.INSTANCE;
    }
}
