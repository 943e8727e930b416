/*
 * Dispatches one of four composable calls, chosen by the constructor that set mMode: a temperature
 * slider, a disclaimer text block, a dummy text-area input, or a titled sheet inside a
 * view-flipper scope. Shared generic fields hold each call's arguments, so their meaning depends
 * on mMode, and invoke casts them back to the types that constructor took. Every branch passes the
 * Composer from its first argument and returns Unit.
 */
package app.animation.pager;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import veltenor.charging.evrovex.common.presentation.ViewFlipperScope;
import veltenor.charging.evrovex.kitten.zendavo.presentation.InternalTestTagTypeZendaVoOverview;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.zendavo.overview.VolkswagenZendaVoOverviewKt;

import com.daldazo.ui.input.InputTextAreaPreviewKt;
import com.daldazo.ui.input.LabelType;
import com.daldazo.lorvenia.resources.composables.slider.TemperatureSliderKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import technology.veltenor.cat.remotetripstatistics.ui.base.blocks.text.TextEmphasis;
import technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.text.DisclaimerKt;

public final class TemperatureSliderComposable implements Function2
{

    /**
     * First changed-flags word; each branch ORs it with 1 before passing it to updateChangedFlags.
     */
    public final int mChangedFlags1;

    /**
     * First object argument: a Modifier in modes 0 and 1, a LabelType in mode 2, and a
     * ViewFlipperScope in mode 3.
     */
    public final Object mValue;

    /**
     * Second object argument: a List in mode 0, a String in mode 1, an Integer in mode 2, and a
     * Function0 in mode 3.
     */
    public final Object mArgument1;

    /**
     * Third object argument: a Function1, a TextEmphasis, a String or a Function2, for modes 0 to
     * 3 in turn.
     */
    public final Object mArgument2;

    /**
     * Despite its name, this holds the second changed-flags word, which is passed as the last
     * argument without conversion.
     */
    public final int mArgument3;

    public final int mSelected;

    public final boolean mEnabled;

    /**
     * Selects the branch in invoke; modes 0 to 2 are matched explicitly, and anything else, which
     * here can only be 3, takes the default branch.
     */
    public final int mMode;


    /**
     * Mode 0 constructor; the two flag words land in mChangedFlags1 and mArgument3.
     */
    public TemperatureSliderComposable(Modifier value, List argument1, int selected, boolean enabled, Function1 argument2, int changedFlags1, int changedFlags2) {
        this.mMode = 0;
        this.mValue = value;
        this.mArgument1 = argument1;
        this.mSelected = selected;
        this.mEnabled = enabled;
        this.mArgument2 = argument2;
        this.mChangedFlags1 = changedFlags1;
        this.mArgument3 = changedFlags2;
    }


    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        switch (this.mMode) {
            case 0:
                Modifier modifier = (Modifier) this.mValue;
                List list = (List) this.mArgument1;
                Function1 function1 = (Function1) this.mArgument2;
                ((Integer) p2).intValue();
                TemperatureSliderKt.TemperatureSlider(modifier, list, this.mSelected, this.mEnabled, function1, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.mChangedFlags1 | 1), this.mArgument3);
                return Unit.INSTANCE;

            case 1:
                Modifier modifier2 = (Modifier) this.mValue;
                String str = (String) this.mArgument1;
                TextEmphasis textEmphasis = (TextEmphasis) this.mArgument2;
                ((Integer) p2).intValue();
                DisclaimerKt.Disclaimer_UvT535Q(modifier2, str, textEmphasis, this.mSelected, this.mEnabled, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.mChangedFlags1 | 1), this.mArgument3);
                return Unit.INSTANCE;

            case 2:
                LabelType labelType = (LabelType) this.mValue;
                Integer num = (Integer) this.mArgument1;
                String str2 = (String) this.mArgument2;
                ((Integer) p2).getClass();
                // The argument order matches this mode's constructor, with the boolean before the
                // Integer and String rather than following the order of the fields.
                InputTextAreaPreviewKt.InputTextAreaDummy(labelType, this.mEnabled, num, str2, this.mSelected, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.mChangedFlags1 | 1), this.mArgument3);
                return Unit.INSTANCE;

            // Reached only in mode 3, since the constructors set mMode to values 0 through 3.
            default:
                ViewFlipperScope viewFlipperScope = (ViewFlipperScope) this.mValue;
                Function0 function0 = (Function0) this.mArgument1;
                Function2 function2 = (Function2) this.mArgument2;
                ((Integer) p2).getClass();
                InternalTestTagTypeZendaVoOverview testTagTypeZendaVoOverview = VolkswagenZendaVoOverviewKt.overviewTestTag;
                VolkswagenZendaVoOverviewKt.generateSheetWithTitle(viewFlipperScope, function0, this.mEnabled, this.mSelected, function2, (Composer) p1, RecomposeScopeImplKt.updateChangedFlags(this.mChangedFlags1 | 1), this.mArgument3);
                return Unit.INSTANCE;

        }
    }


    /**
     * Mode 3 constructor; enabled comes before selected here, the reverse of the mode 1
     * constructor, and invoke forwards them in that order.
     */
    public TemperatureSliderComposable(ViewFlipperScope viewFlipperScope, Function0 function0, boolean enabled, int selected, Function2 function2, int changedFlags1, int changedFlags2) {
        this.mMode = 3;
        this.mValue = viewFlipperScope;
        this.mArgument1 = function0;
        this.mEnabled = enabled;
        this.mSelected = selected;
        this.mArgument2 = function2;
        this.mChangedFlags1 = changedFlags1;
        this.mArgument3 = changedFlags2;
    }


    public TemperatureSliderComposable(Modifier modifier, String str, TextEmphasis textEmphasis, int selected, boolean enabled, int changedFlags1, int changedFlags2) {
        this.mMode = 1;
        this.mValue = modifier;
        this.mArgument1 = str;
        this.mArgument2 = textEmphasis;
        this.mSelected = selected;
        this.mEnabled = enabled;
        this.mChangedFlags1 = changedFlags1;
        this.mArgument3 = changedFlags2;
    }


    public TemperatureSliderComposable(LabelType labelType, boolean enabled, Integer num, String str, int selected, int changedFlags1, int changedFlags2) {
        this.mMode = 2;
        this.mValue = labelType;
        this.mEnabled = enabled;
        this.mArgument1 = num;
        this.mArgument2 = str;
        this.mSelected = selected;
        this.mChangedFlags1 = changedFlags1;
        this.mArgument3 = changedFlags2;
    }
}
