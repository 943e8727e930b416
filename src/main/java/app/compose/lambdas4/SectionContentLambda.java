/*
 * Re-runs one of four composables with captured arguments when invoked with a Composer and an
 * Integer. Each constructor fills the same five Object slots plus the modifier, a long, the
 * changed flags and a default mask. Variant decides which call invoke makes, and so how each slot
 * is cast. Variants 0 and 1 draw RangeArc and RangeArcWithText, and 2 draws BottomSheetScaffold.
 * Any other value draws LogEntriesList; its constructor sets 3. Every call passes the changed
 * flags, with 1 ORed in, through updateChangedFlags and returns Unit.
 */
package app.compose.lambdas4;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.AnnotatedString;

import com.daldazo.lib.trees.ui.composable.LogEntriesListKt;
import com.daldazo.lorvenia.common.resources.composables.RangeArcKt;
import com.daldazo.lorvenia.common.resources.composables.StateOfChargeContent;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import technology.veltenor.cat.navigation.ui.core.routesummary.BottomSheetScaffoldKt;
import technology.cariad.cat.navigation.ui.core.routesummary.BottomSheetState;

public final class SectionContentLambda implements Function2 {
    public final int variant;
    public final Modifier modifier;
    /**
     * Slot types follow variant. For 0 and 1 the first four slots hold two Floats, a String and a
     * StateOfChargeContent. For 2 they hold a BottomSheetState, two Function3 and a Shape. For 3
     * they hold a LazyListState, PaddingValues, a List and a Function1.
     */
    public final Object firstValue;
    public final Object secondValue;
    public final Object thirdValue;
    public final long longValue;
    public final Object fourthValue;
    /**
     * Holds a Function2 for variant 0, an AnnotatedString for 1, a Function4 for 2 and a second
     * Function1 for 3.
     */
    public final Object fifthValue;
    public final int changed;
    public final int defaultMask;

    /**
     * Fixes variant 2, and stores the Shape in fourthValue and the Function4 in fifthValue to fit
     * the casts in case 2.
     */
    public SectionContentLambda(BottomSheetState bottomSheetState, Function3 function3, Function3 function32, Modifier modifier, Shape shape, long longValue, Function4 function4, int changed, int defaultMask) {
        this.variant = 2;
        this.firstValue = bottomSheetState;
        this.secondValue = function3;
        this.thirdValue = function32;
        this.modifier = modifier;
        this.fourthValue = shape;
        this.longValue = longValue;
        this.fifthValue = function4;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    /**
     * Serves both range arc variants: the caller passes 0 when obj is a Function2 and 1 when it is
     * an AnnotatedString. Because invoke casts by variant, only 0 and 1 match the types this
     * constructor stores.
     */
    public SectionContentLambda(Modifier modifier, Float firstFloat, Float secondFloat, String str, StateOfChargeContent stateOfChargeContent, long longValue, Object obj, int changed, int defaultMask, int variant) {
        this.variant = variant;
        this.firstValue = firstFloat;
        this.secondValue = secondFloat;
        this.thirdValue = str;
        this.fourthValue = stateOfChargeContent;
        this.modifier = modifier;
        this.longValue = longValue;
        this.fifthValue = obj;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    /**
     * Fixes variant 3, which invoke reaches through its default branch.
     */
    public SectionContentLambda(Modifier modifier, LazyListState lazyListState, PaddingValues paddingValues, List list, long longValue, Function1 function1, Function1 function12, int changed, int defaultMask) {
        this.variant = 3;
        this.modifier = modifier;
        this.firstValue = lazyListState;
        this.secondValue = paddingValues;
        this.thirdValue = list;
        this.longValue = longValue;
        this.fourthValue = function1;
        this.fifthValue = function12;
        this.changed = changed;
        this.defaultMask = defaultMask;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                RangeArcKt.RangeArc_cd68TDI(this.modifier, (Float) this.firstValue, (Float) this.secondValue, (String) this.thirdValue, (StateOfChargeContent) this.fourthValue, this.longValue, (Function2) this.fifthValue, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultMask);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                RangeArcKt.RangeArcWithText_cd68TDI(this.modifier, (Float) this.firstValue, (Float) this.secondValue, (String) this.thirdValue, (StateOfChargeContent) this.fourthValue, this.longValue, (AnnotatedString) this.fifthValue, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultMask);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // BottomSheetScaffold takes the modifier fourth, after the two Function3 slots,
                // rather than first.
                BottomSheetScaffoldKt.BottomSheetScaffold_cd68TDI((BottomSheetState) this.firstValue, (Function3) this.secondValue, (Function3) this.thirdValue, this.modifier, (Shape) this.fourthValue, this.longValue, (Function4) this.fifthValue, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultMask);
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Any variant other than 0, 1 or 2 lands here and casts the slots as
                // LazyListState, PaddingValues, List and two Function1.
                LogEntriesListKt.LogEntriesList(this.modifier, (LazyListState) this.firstValue, (PaddingValues) this.secondValue, (List) this.thirdValue, this.longValue, (Function1) this.fourthValue, (Function1) this.fifthValue, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultMask);
                return Unit.INSTANCE;
        }
    }
}
