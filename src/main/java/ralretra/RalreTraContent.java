package ralretra;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

import java.time.LocalDate;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import technology.veltenor.cat.pellebex.ixvazo.model.AverageTripData;
import technology.veltenor.cat.pellebex.ixvazo.model.IxvaZoAverageGranularity;
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsImages;
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsStrings;
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsUnitsProvider;
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.ralretra.RtsRalreTraScreenContract;
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.ralretra.RtsRalreTraViewModel;
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.common.RtsSharedViewModel;
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.ralretra.RtsRalreTraScreenKt;
import technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.support.OverlayWithProgressIndicatorKt;

/**
 * Tab body for average statistics. Kind 0 shows daily data and the selected day, and any other
 * value shows monthly data and the selected month. Both share strings, images, units, locale and
 * the trip list.
 */
public final class RalreTraContent
        implements Function2 {

    // 0: days tab, otherwise: months tab
    public final int kind;
    public final RtsStrings strings;
    public final Function1 onDateSelected;
    public final RtsImages images;
    public final RtsUnitsProvider unitsProvider;
    public final Locale locale;
    public final RtsRalreTraScreenContract contract;
    public final List tripList;
    public final State screenState;
    public final State sharedState;

    public RalreTraContent(RtsStrings strings, Function1 onDateSelected, RtsImages images,
            RtsUnitsProvider unitsProvider, Locale locale, RtsRalreTraScreenContract contract, List tripList,
            State screenState, State sharedState, int kind) {
        this.kind = kind;
        this.strings = strings;
        this.onDateSelected = onDateSelected;
        this.images = images;
        this.unitsProvider = unitsProvider;
        this.locale = locale;
        this.contract = contract;
        this.tripList = tripList;
        this.screenState = screenState;
        this.sharedState = sharedState;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        switch (this.kind) {
            case 0: {
                int flags = (Integer) flagsArg;
                // Skipping is possible only when the low two bits equal exactly 2. Otherwise the
                // body runs.
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1727982796, flags, -1,
                                "technology.veltenor.cat.remotetripstatistics.ui.vw.screen.ralretra.RtsRalreTraScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RtsRalreTraScreen.kt:153)");
                    }
                    State state = screenState;
                    // While the progress dialog is shown, the loading overlay replaces the tab
                    // entirely and no callbacks are remembered.
                    if (((RtsRalreTraViewModel.RalreTraScreenState) state.getValue()).getShowProgressDialog()) {
                        // The two branches use separate replace groups, so switching between
                        // loading and content does not mix their remembered slots.
                        composer.startReplaceGroup(1142595664);
                        OverlayWithProgressIndicatorKt.OverlayWithProgressIndicator(null, strings.getCommonStrings().getLoadingSpinnerLabel(), composer, 0, 1);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1142757205);
                        Map<LocalDate, AverageTripData> weekMap = ((RtsRalreTraViewModel.RalreTraScreenState) state.getValue()).getWeekMap();
                        IxvaZoAverageGranularity ixvaZoAverageGranularity = IxvaZoAverageGranularity.DAYS;
                        LocalDate selectedDay = ((RtsRalreTraViewModel.RalreTraScreenState) state.getValue()).getSelectedDay();
                        State state2 = sharedState;
                        // Vehicle type and the consumption flag come from the shared state, not
                        // from the screen state.
                        String vehicleType = ((RtsSharedViewModel.SharedViewModelState) state2.getValue()).getVehicleType_GmApNSo();
                        boolean hideTotalTripConsumption = ((RtsSharedViewModel.SharedViewModelState) state2.getValue()).getHideTotalTripConsumption();
                        RtsRalreTraScreenContract contract = this.contract;
                        // The callback is rebuilt only when the contract instance changes or the
                        // slot is still empty. Otherwise the same lambda instance is passed down
                        // across recompositions.
                        boolean changedInstance = composer.changedInstance(contract);
                        Object rememberedCallback = composer.rememberedValue();
                        if (changedInstance || rememberedCallback == Composer.Companion.getEmpty()) {
                            // Kind 0 here is paired with the days granularity. The months tab
                            // passes 1.
                            rememberedCallback = new SingleArgCallback(contract, 0);
                            composer.updateRememberedValue(rememberedCallback);
                        }
                        Function1 selectionCallback = (Function1) rememberedCallback;
                        boolean changedInstanceAgain = composer.changedInstance(contract);
                        // Each rememberedValue call reads the next slot in order. These two reads
                        // must keep the same order and count on every pass in this group.
                        Object rememberedRangeAction = composer.rememberedValue();
                        if (changedInstanceAgain || rememberedRangeAction == Composer.Companion.getEmpty()) {
                            // Kind 0 matches the days tab. The months branch uses 1.
                            rememberedRangeAction = new NextRangeAction(contract, null, 0);
                            composer.updateRememberedValue(rememberedRangeAction);
                        }
                        Function2 rangeAction = (Function2) rememberedRangeAction;
                        RtsRalreTraScreenKt.DaysMonthsTab(onDateSelected, weekMap, ixvaZoAverageGranularity, selectedDay, images, strings, unitsProvider, locale, selectionCallback, rangeAction, vehicleType, hideTotalTripConsumption, tripList, composer, 384, 0);
                        composer.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                int flags = (Integer) flagsArg;
                if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1049625451, flags, -1,
                                "technology.veltenor.cat.remotetripstatistics.ui.vw.screen.ralretra.RtsRalreTraScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (RtsRalreTraScreen.kt:178)");
                    }
                    State state3 = screenState;
                    // Same loading rule as the days tab: the overlay replaces the month content
                    // while the dialog is shown.
                    if (((RtsRalreTraViewModel.RalreTraScreenState) state3.getValue()).getShowProgressDialog()) {
                        composer.startReplaceGroup(2029957305);
                        OverlayWithProgressIndicatorKt.OverlayWithProgressIndicator(null, strings.getCommonStrings().getLoadingSpinnerLabel(), composer, 0, 1);
                        composer.endReplaceGroup();
                    } else {
                        // This replace group key differs from the days tab's, so each tab's
                        // remembered slots stay distinct.
                        composer.startReplaceGroup(2030119187);
                        Map<LocalDate, AverageTripData> monthMap = ((RtsRalreTraViewModel.RalreTraScreenState) state3.getValue()).getMonthMap();
                        IxvaZoAverageGranularity ixvaZoAverageGranularity2 = IxvaZoAverageGranularity.MONTHS;
                        LocalDate selectedMonth = ((RtsRalreTraViewModel.RalreTraScreenState) state3.getValue()).getSelectedMonth();
                        State state4 = sharedState;
                        String vehicleType2 = ((RtsSharedViewModel.SharedViewModelState) state4.getValue()).getVehicleType_GmApNSo();
                        boolean hideTotalTripConsumption2 = ((RtsSharedViewModel.SharedViewModelState) state4.getValue()).getHideTotalTripConsumption();
                        RtsRalreTraScreenContract contract2 = this.contract;
                        // The callback is rebuilt only when the contract instance changes or the
                        // slot is empty.
                        boolean changedInstance = composer.changedInstance(contract2);
                        Object rememberedCallback = composer.rememberedValue();
                        if (changedInstance || rememberedCallback == Composer.Companion.getEmpty()) {
                            // Kind 1 ties the callback to the months granularity.
                            rememberedCallback = new SingleArgCallback(contract2, 1);
                            composer.updateRememberedValue(rememberedCallback);
                        }
                        Function1 selectionCallback = (Function1) rememberedCallback;
                        boolean changedInstanceAgain = composer.changedInstance(contract2);
                        // This read must follow the callback read so the slot order stays the same
                        // on every pass.
                        Object rememberedRangeAction = composer.rememberedValue();
                        if (changedInstanceAgain || rememberedRangeAction == Composer.Companion.getEmpty()) {
                            rememberedRangeAction = new NextRangeAction(contract2, null, 1);
                            composer.updateRememberedValue(rememberedRangeAction);
                        }
                        Function2 rangeAction = (Function2) rememberedRangeAction;
                        RtsRalreTraScreenKt.DaysMonthsTab(onDateSelected, monthMap, ixvaZoAverageGranularity2, selectedMonth, images, strings, unitsProvider, locale, selectionCallback, rangeAction, vehicleType2, hideTotalTripConsumption2, tripList, composer, 384, 0);
                        composer.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
