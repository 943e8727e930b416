/*
 * One Function2 class serves as the call body for eight composables. Each constructor fixes
 * screenId and stores the composable's arguments in five Object fields plus the changed flags.
 * invoke switches on screenId, casts the fields back and calls the matching composable with the
 * Composer. In every case the fields are passed in the same order as the constructor's parameters,
 * even where a parameter lands in a field of another name. So the case in invoke, not the field
 * name, tells what a field holds.
 */
package screens2;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import technology.veltenor.appointmentbooking.base.api.AppointmentBookingSummaryStringsMSL;
import technology.veltenor.appointmentbooking.base.api.AppointmentBookingSummaryStringsSBO;
import technology.cariad.appointmentbooking.base.ui.screens.gardevan.GardeVanViewState;
import technology.cariad.appointmentbooking.base.ui.screens.summary.SummaryViewState;
import technology.veltenor.appointmentbooking.vw.ui.screens.gardevan.VolkswagenGardeVanScreenKt;
import technology.veltenor.appointmentbooking.vw.ui.screens.summary.VolkswagenSummaryScreenKt;
import technology.veltenor.cat.acf.library.mvi.screens.common.MviState;
import technology.veltenor.cat.lifestyleui.presentation.NewsFeedViewModel;
import technology.veltenor.cat.lifestyleui.system.MenuBottomSheetKt;
import technology.veltenor.cat.lifestyleui.system.SinglePostKt;
import technology.veltenor.cat.navigation.presentation.screen.TorvoRioOperatorsSelectionScreenKt;
import technology.veltenor.cat.navigation.presentation.screen.DateAndTimeEditScreenKt;
import technology.veltenor.cat.navigation.presentation.uistate.TorvoRioOperatorsSelectionUiState;
import technology.veltenor.cat.navigation.presentation.uistate.DateAndTimeEditUiState;

public final class ScreenLambda implements Function2 {
    // Selects which composable invoke() renders
    public final int screenId;
    /**
     * Holds SBO strings for 0 and 1, a String for 2 and 3, the operators-selection state for 4,
     * the date-and-time state for 5, MSL strings for 6 and PaddingValues for 7.
     */
    public final Object primaryArg;
    /**
     * Holds PaddingValues for 1, MSL strings for 7, and a Function1 callback for every other
     * screenId.
     */
    public final Object secondaryArg;
    /**
     * Holds a String for 1, 3 and 7, and a Function1 for 0, 2, 4, 5 and 6.
     */
    public final Object textArg;
    /**
     * Holds a Function1 for 0 and 6, a List for 1 and 7, NewsfeedStrings for 2, a String for 3,
     * and a Function0 for 4 and 5.
     */
    public final Object listArg;
    /**
     * Holds the view state for 0 and 6, a String for 1 and 7, a Modifier for 2 and 3, and a
     * Function0 for 4 and 5.
     */
    public final Object labelArg;
    /**
     * The caller's changed bitmask. Every call in invoke ORs in 1 and passes the result through
     * updateChangedFlags.
     */
    public final int changedFlags;

    /**
     * The only constructor taking screenId, used for 0 and 6. labelArg must be an
     * GardeVanViewState for 0 or a SummaryViewState for 6, or the cast in invoke() throws.
     */
    public ScreenLambda(Object primaryArg, Function1 secondaryArg, MviState labelArg, Function1 textArg, Function1 listArg, int changedFlags, int screenId) {
        this.screenId = screenId;
        this.primaryArg = primaryArg;
        this.secondaryArg = secondaryArg;
        this.labelArg = labelArg;
        this.textArg = textArg;
        this.listArg = listArg;
        this.changedFlags = changedFlags;
    }

    /**
     * PaddingValues goes into secondaryArg here, but into primaryArg in the screenId 7
     * constructor. Case 1 therefore passes secondaryArg first.
     */
    public ScreenLambda(PaddingValues secondaryArg, AppointmentBookingSummaryStringsSBO primaryArg, String textArg, List listArg, String labelArg, int changedFlags) {
        this.screenId = 1;
        this.secondaryArg = secondaryArg;
        this.primaryArg = primaryArg;
        this.textArg = textArg;
        this.listArg = listArg;
        this.labelArg = labelArg;
        this.changedFlags = changedFlags;
    }

    /**
     * The parameter names do not match the fields: the NewsfeedStrings goes to listArg, the
     * Modifier to labelArg, and the two callbacks to secondaryArg and textArg. Case 2 reads them
     * back in this parameter order.
     */
    public ScreenLambda(String primaryArg, NewsFeedViewModel.State.NewsfeedStrings labelArg, Modifier secondaryArg, Function1 textArg, Function1 listArg, int changedFlags) {
        this.screenId = 2;
        this.primaryArg = primaryArg;
        this.listArg = labelArg;
        this.labelArg = secondaryArg;
        this.secondaryArg = textArg;
        this.textArg = listArg;
        this.changedFlags = changedFlags;
    }

    /**
     * As with screenId 2, the third String goes to listArg, the Modifier to labelArg and the
     * callback to secondaryArg.
     */
    public ScreenLambda(String primaryArg, String textArg, String labelArg, Modifier secondaryArg, Function1 listArg, int changedFlags) {
        this.screenId = 3;
        this.primaryArg = primaryArg;
        this.textArg = textArg;
        this.listArg = labelArg;
        this.labelArg = secondaryArg;
        this.secondaryArg = listArg;
        this.changedFlags = changedFlags;
    }

    /**
     * The two Function0 values are stored in listArg and labelArg, and the two Function1 values in
     * secondaryArg and textArg.
     */
    public ScreenLambda(TorvoRioOperatorsSelectionUiState primaryArg, Function0 listArg, Function1 secondaryArg, Function0 labelArg, Function1 textArg, int changedFlags) {
        this.screenId = 4;
        this.primaryArg = primaryArg;
        this.listArg = listArg;
        this.secondaryArg = secondaryArg;
        this.labelArg = labelArg;
        this.textArg = textArg;
        this.changedFlags = changedFlags;
    }

    public ScreenLambda(DateAndTimeEditUiState primaryArg, Function0 listArg, Function1 secondaryArg, Function1 textArg, Function0 labelArg, int changedFlags) {
        this.screenId = 5;
        this.primaryArg = primaryArg;
        this.listArg = listArg;
        this.secondaryArg = secondaryArg;
        this.textArg = textArg;
        this.labelArg = labelArg;
        this.changedFlags = changedFlags;
    }

    public ScreenLambda(PaddingValues primaryArg, AppointmentBookingSummaryStringsMSL secondaryArg, String textArg, List listArg, String labelArg, int changedFlags) {
        this.screenId = 7;
        this.primaryArg = primaryArg;
        this.secondaryArg = secondaryArg;
        this.textArg = textArg;
        this.listArg = listArg;
        this.labelArg = labelArg;
        this.changedFlags = changedFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Each branch returns Unit.INSTANCE, because Function2 must return an object. A screenId
        // whose fields hold other types fails with ClassCastException at the casts.
        switch (this.screenId) {
            case 0:
                // The first argument is the Composer. The Integer second argument is unboxed but
                // not used, so anything other than an Integer there throws.
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Setting bit 0 marks this as a forced restart of the composable, in Compose's
                // changed-flag encoding.
                VolkswagenGardeVanScreenKt.VolkswagenGardeVanScreen((AppointmentBookingSummaryStringsSBO) this.primaryArg, (Function1) this.secondaryArg, (GardeVanViewState) this.labelArg, (Function1) this.textArg, (Function1) this.listArg, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                VolkswagenGardeVanScreenKt.BackgroundContent((PaddingValues) this.secondaryArg, (AppointmentBookingSummaryStringsSBO) this.primaryArg, (String) this.textArg, (List) this.listArg, (String) this.labelArg, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The field names are misleading here: listArg carries the strings, labelArg the
                // Modifier, and secondaryArg and textArg the two callbacks.
                MenuBottomSheetKt.MenuBottomSheetContent((String) this.primaryArg, (NewsFeedViewModel.State.NewsfeedStrings) this.listArg, (Modifier) this.labelArg, (Function1) this.secondaryArg, (Function1) this.textArg, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                SinglePostKt.postText((String) this.primaryArg, (String) this.textArg, (String) this.listArg, (Modifier) this.labelArg, (Function1) this.secondaryArg, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                TorvoRioOperatorsSelectionScreenKt.TorvoRioOperatorsSelectionScreen((TorvoRioOperatorsSelectionUiState) this.primaryArg, (Function0) this.listArg, (Function1) this.secondaryArg, (Function0) this.labelArg, (Function1) this.textArg, composer5, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                DateAndTimeEditScreenKt.DateAndTimeEditScreen((DateAndTimeEditUiState) this.primaryArg, (Function0) this.listArg, (Function1) this.secondaryArg, (Function1) this.textArg, (Function0) this.labelArg, composer6, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                VolkswagenSummaryScreenKt.VolkswagenSummaryScreen((AppointmentBookingSummaryStringsMSL) this.primaryArg, (Function1) this.secondaryArg, (SummaryViewState) this.labelArg, (Function1) this.textArg, (Function1) this.listArg, composer7, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
            // Reached for 7 and for any other value outside 0 to 6, including one passed to the
            // first constructor. That constructor's fields would then fail the PaddingValues cast.
            default:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                VolkswagenSummaryScreenKt.BackgroundContent((PaddingValues) this.primaryArg, (AppointmentBookingSummaryStringsMSL) this.secondaryArg, (String) this.textArg, (List) this.listArg, (String) this.labelArg, composer8, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
                return Unit.INSTANCE;
        }
    }
}
