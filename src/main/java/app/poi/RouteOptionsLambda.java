/*
 * Stores the arguments of one of three composable calls so the call can be replayed later through
 * Function2.invoke with a new Composer. Cases 0 and 2 call SliderRowWithText on an
 * AntennaInfoMessage or a RouteOptionsComposablesImpl receiver, while case 1 calls
 * VolkswagenEmptyKt.VolkswagenEmpty. The two constructors put their arguments into the shared
 * fields in different roles, and each invoke branch reads them back in the roles its constructor
 * used.
 */
package app.poi;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenEmptyKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWButtonIcon;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import technology.veltenor.cat.navigation.presentation.navblock.RouteOptionsComposables;
import technology.veltenor.cat.navigation.ui.vw.routeoptions.RouteOptionsComposablesImpl;

public final class RouteOptionsLambda implements Function2 {
    public final int caseId;
    public final Object receiver;
    /**
     * Holds the onChange Function1 in cases 0 and 2, but the VWButtonIcon in case 1.
     */
    public final Object callback;
    public final int intA;
    public final int intB;
    public final int intC;
    /**
     * In cases 0 and 2 this field carries the slider value, passed as the fourth plain argument.
     * Only in case 1 does it carry changed flags.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final String label;

    /**
     * caseId comes from the caller and picks between the AntennaInfoMessage branch (0) and the
     * default branch. The caller's changed flags land in changedFlags2.
     */
    public RouteOptionsLambda(RouteOptionsComposables receiver, int cursor, int min, int max,
                              int value, String label, Function1 callback, int changedFlags, int caseId) {
        this.caseId = caseId;
        this.receiver = receiver;
        this.intA = cursor;
        this.intB = min;
        this.intC = max;
        this.changedFlags = value;
        this.label = label;
        this.callback = callback;
        this.changedFlags2 = changedFlags;
    }

    // case 1
    public RouteOptionsLambda(String label, int min, int max, int value,
                              Function0 callback, VWButtonIcon icon,
                              int changedFlags, int defaultFlags) {
        // Case 1 swaps roles: receiver keeps the Function0 click handler and callback keeps the
        // icon.
        this.caseId = 1;
        this.label = label;
        this.intA = min;
        this.intB = max;
        this.intC = value;
        this.receiver = callback;
        this.callback = icon;
        this.changedFlags = changedFlags;
        this.changedFlags2 = defaultFlags;
    }

    /**
     * The second argument is never read, and each branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (caseId) {
            case 0: { // AntennaInfoMessage.SliderRowWithText
                AntennaInfoMessage r = (AntennaInfoMessage) receiver;
                Function1 onChange = (Function1) callback;
                r.SliderRowWithText(intA, intB, intC, changedFlags, label, onChange,
                        (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changedFlags2 | 1));
                return Unit.INSTANCE;
            }
            case 1: { // VolkswagenEmptyKt.VolkswagenEmpty-lambda
                Function0 onClick = (Function0) receiver;
                VWButtonIcon buttonIcon = (VWButtonIcon) callback;
                int ignored = VolkswagenEmptyKt.a;
                // Only changedFlags gets bit 0 set and passes through updateChangedFlags;
                // changedFlags2 is forwarded untouched as the trailing int.
                VolkswagenEmptyKt.VolkswagenEmpty(label, intA, intB, intC, onClick, buttonIcon,
                        (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
                        changedFlags2);
                return Unit.INSTANCE;
            }
            // Covers caseId 2 and any id other than 0 and 1, casting the receiver to
            // RouteOptionsComposablesImpl.
            default: { // RouteOptionsComposablesImpl.SliderRowWithText
                RouteOptionsComposablesImpl impl = (RouteOptionsComposablesImpl) receiver;
                Function1 onChange = (Function1) callback;
                impl.SliderRowWithText(intA, intB, intC, changedFlags, label, onChange,
                        (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(changedFlags2 | 1));
                Unit unit = Unit.INSTANCE;
                return unit;
            }
        }
    }
}
