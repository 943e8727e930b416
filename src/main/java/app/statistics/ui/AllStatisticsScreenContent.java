package app.statistics.ui;

import app.compose.lambdas.UiEffectCollector;
import app.compose.screens4.SwitchedTask;
import app.pdfexport.TaskSuspendLambda;
import app.subscription.confirmation.ScreenLambda;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.State;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.navigation.NavController;

import java.time.LocalDate;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import technology.veltenor.cat.pellebex.ixvazo.model.TripType;
import technology.veltenor.cat.remotetripstatistics.ui.base.RtsToolbarIcon;
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsCalendarStrings;
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsErrorStrings;
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsImages;
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsInfoDialogStrings;
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsStrings;
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsUnitsProvider;
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.allstatistics.RtsAllStatisticsScreenContract;
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.allstatistics.RtsAllStatisticsScreenViewModel;
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.common.RtsBaseViewModel;
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.common.RtsSharedViewModel;
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.commonscreens.RtsDatePickerKt;
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.commonscreens.RtsDateRangePickerKt;
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.commonscreens.RtsErrorKt;
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.commonscreens.RtsInfoKt;
import technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.control.TabBarKt;
import technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.support.OverlayWithProgressIndicatorKt;

/**
 * Composable content of the all-statistics screen, invoked as Function2<Composer, Integer, Unit>.
 */
public final class AllStatisticsScreenContent implements Function2 {
    public final RtsAllStatisticsScreenContract contract;
    public final RtsSharedViewModel sharedViewModel;
    public final LocalDate startDate;
    public final LocalDate endDate;
    public final TripType tripType;
    public final Function2 onToolbarAction;
    public final RtsStrings strings;
    public final RtsImages images;
    public final Function1 onExport;
    public final NavController navController;
    public final RtsUnitsProvider unitsProvider;
    public final List infoEntries;

    public AllStatisticsScreenContent(RtsAllStatisticsScreenContract contract, RtsSharedViewModel sharedViewModel, LocalDate startDate, LocalDate endDate, TripType tripType, Function2 onToolbarAction, RtsStrings strings, RtsImages images, Function1 onExport, NavController navController, RtsUnitsProvider unitsProvider, List infoEntries) {
        this.contract = contract;
        this.sharedViewModel = sharedViewModel;
        this.startDate = startDate;
        this.endDate = endDate;
        this.tripType = tripType;
        this.onToolbarAction = onToolbarAction;
        this.strings = strings;
        this.images = images;
        this.onExport = onExport;
        this.navController = navController;
        this.unitsProvider = unitsProvider;
        this.infoEntries = infoEntries;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer $composer = (Composer) object;
        int $changed = ((Integer) object2).intValue();
        // Runs only if some argument may have changed ((flags & 3) != 2) or bit 0 forces it;
        // otherwise the previous output is kept.
        if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            // Tracing brackets the body only while a trace is active; traceEventEnd below must
            // stay paired with this start.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1102270798, $changed, -1,
                        "technology.veltenor.cat.remotetripstatistics.ui.vw.screen.allstatistics.RtsAllStatisticsScreen.<anonymous> (RtsAllStatisticsScreen.kt:76)");
            }
            RtsAllStatisticsScreenContract contract = this.contract;
            // Flows are collected only while the lifecycle is at least STARTED, and recomposition
            // happens on each new value.
            State screenState = FlowExtKt.collectAsStateWithLifecycle(contract.getScreenState(), (LifecycleOwner) null,
                    (Lifecycle.State) null, (CoroutineContext) null, $composer, 0, 7);
            State commonState = FlowExtKt.collectAsStateWithLifecycle(contract.getCommonState(), (LifecycleOwner) null,
                    (Lifecycle.State) null, (CoroutineContext) null, $composer, 0, 7);
            State sharedState = FlowExtKt.collectAsStateWithLifecycle(sharedViewModel.getSharedState(),
                    (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, $composer, 0, 7);
            Unit unit = Unit.INSTANCE;

            LocalDate startDate = this.startDate;
            boolean startDateChanged = $composer.changedInstance(startDate);
            LocalDate endDate = this.endDate;
            // Keys are combined with | rather than || so every changed() call runs; each one
            // occupies a composer slot, and skipping one would misalign every later remembered
            // value.
            boolean datesChanged = startDateChanged | $composer.changedInstance(endDate)
                    | $composer.changedInstance(contract);
            TripType tripType = this.tripType;
            // Enums are keyed by ordinal, so equal constants count as unchanged.
            boolean collectorKeysChanged = datesChanged | $composer.changed(tripType.ordinal());
            Object uiEffectCollector = $composer.rememberedValue();
            // Empty marks the first composition; the collector is rebuilt only when a key differs
            // or nothing is stored yet.
            if (collectorKeysChanged || uiEffectCollector == Composer.Companion.getEmpty()) {
                UiEffectCollector collector = new UiEffectCollector(startDate, endDate, contract, tripType, null, 9);
                $composer.updateRememberedValue(collector);
                uiEffectCollector = collector;
            }
            // Keyed on Unit, this effect starts once per entry into composition; a collector
            // rebuilt afterwards is not picked up by the running effect.
            EffectsKt.LaunchedEffect(unit, (Function2) uiEffectCollector, $composer, 6);

            Pair<LocalDate, LocalDate> selectedPeriod = ((RtsBaseViewModel.CommonState) commonState.getValue())
                    .getSelectedPeriod();
            boolean periodKeysChanged = $composer.changedInstance(contract);
            Object periodTask = $composer.rememberedValue();
            if (periodKeysChanged || periodTask == Composer.Companion.getEmpty()) {
                periodTask = new TaskSuspendLambda(contract, null, 29);
                $composer.updateRememberedValue(periodTask);
            }
            // Keyed on the selected period pair: a new start/end pair cancels the running task and
            // starts it again.
            EffectsKt.LaunchedEffect(selectedPeriod, (Function2) periodTask, $composer, 0);

            RtsToolbarIcon icon;
            // When export is hidden, the toolbar shows INFO instead of EXPORT, and the date picker
            // below switches to single-date mode.
            if (((RtsSharedViewModel.SharedViewModelState) sharedState.getValue()).getHideExportFunctionality()) {
                icon = RtsToolbarIcon.INFO;
            } else {
                icon = RtsToolbarIcon.EXPORT;
            }
            Function2 onToolbarAction = this.onToolbarAction;
            boolean toolbarKeysChanged = $composer.changed(onToolbarAction) | $composer.changed(tripType.ordinal());
            RtsStrings strings = this.strings;
            toolbarKeysChanged = toolbarKeysChanged | $composer.changedInstance(strings);
            toolbarKeysChanged = $composer.changed(icon.ordinal()) | toolbarKeysChanged;
            RtsImages images = this.images;
            toolbarKeysChanged = toolbarKeysChanged | $composer.changedInstance(images)
                    | $composer.changedInstance(contract);
            Function1 onExport = this.onExport;
            toolbarKeysChanged = toolbarKeysChanged | $composer.changed(onExport);
            Object toolbarEffect = $composer.rememberedValue();
            // The toolbar setup is remembered against all eight inputs; changing any one of them
            // produces a new instance.
            if (toolbarKeysChanged || toolbarEffect == Composer.Companion.getEmpty()) {
                ToolbarSetupEffect setupEffect = new ToolbarSetupEffect(onToolbarAction, tripType, strings, icon,
                        images, contract, onExport, null);
                $composer.updateRememberedValue(setupEffect);
                toolbarEffect = setupEffect;
            }
            // This is also keyed on Unit, so later toolbar instances do not relaunch it.
            EffectsKt.LaunchedEffect(unit, (Function2) toolbarEffect, $composer, 6);

            // An error in either all-trips or period-trips data wins over both progress and
            // content.
            if (((RtsAllStatisticsScreenViewModel.TripsScreenState) screenState.getValue()).getAllTripsError() == null
                    && ((RtsAllStatisticsScreenViewModel.TripsScreenState) screenState.getValue()).getPeriodTripsError()
                    == null) {
                if (((RtsAllStatisticsScreenViewModel.TripsScreenState) screenState.getValue()).getShowProgressDialog()) {
                    // Each branch has its own replace-group key, so switching branches discards
                    // the other branch's remembered values instead of reusing its slots.
                    $composer.startReplaceGroup(-1568569202);
                    OverlayWithProgressIndicatorKt.OverlayWithProgressIndicator(null,
                            strings.getCommonStrings().getLoadingSpinnerLabel(), $composer, 0, 1);
                    $composer.endReplaceGroup();
                } else {
                    $composer.startReplaceGroup(-1568396346);
                    int tabIndex = ((RtsAllStatisticsScreenViewModel.TripsScreenState) screenState.getValue())
                            .getTabIndex();
                    boolean tabKeysChanged = $composer.changedInstance(contract);
                    Object onTabSelected = $composer.rememberedValue();
                    if (tabKeysChanged || onTabSelected == Composer.Companion.getEmpty()) {
                        onTabSelected = new StatisticsSelectionLambda(contract, 2);
                        $composer.updateRememberedValue(onTabSelected);
                    }
                    Function1 onTabSelectedFunction = (Function1) onTabSelected;
                    // This compares the State holders, not their current values; the lambda reads
                    // the values itself when it runs.
                    boolean contentKeysChanged = $composer.changedInstance(strings) | $composer.changed(screenState);
                    RtsUnitsProvider unitsProvider = this.unitsProvider;
                    contentKeysChanged = contentKeysChanged | $composer.changedInstance(unitsProvider)
                            | $composer.changed(sharedState) | $composer.changedInstance(images)
                            | $composer.changed(commonState) | $composer.changedInstance(contract);
                    Object tabContent = $composer.rememberedValue();
                    if (contentKeysChanged || tabContent == Composer.Companion.getEmpty()) {
                        ScreenLambda screenLambda = new ScreenLambda(strings, unitsProvider, images, screenState,
                                sharedState, contract, commonState, 2);
                        $composer.updateRememberedValue(screenLambda);
                        tabContent = screenLambda;
                    }
                    TabBarKt.TabBar(null, tabIndex, onTabSelectedFunction, false, false, (Function1) tabContent,
                            $composer, 0, 25);
                    $composer.endReplaceGroup();
                }
            } else {
                $composer.startReplaceGroup(-1569039813);
                RtsErrorStrings errorScreen = strings.getErrorScreen();
                boolean screenStateChanged = $composer.changed(screenState);
                NavController navController = this.navController;
                // The retry callback is rebuilt when the screen state holder, navigation, contract
                // or trip type changes.
                boolean retryKeysChanged = screenStateChanged | $composer.changedInstance(navController)
                        | $composer.changedInstance(contract) | $composer.changed(tripType.ordinal());
                Object onRetry = $composer.rememberedValue();
                if (retryKeysChanged || onRetry == Composer.Companion.getEmpty()) {
                    SwitchedTask retryTask = new SwitchedTask(12, navController, contract, tripType, screenState);
                    $composer.updateRememberedValue(retryTask);
                    onRetry = retryTask;
                }
                RtsErrorKt.RtsError(errorScreen, images, (Function0) onRetry, $composer, RtsErrorStrings.$stable);
                $composer.endReplaceGroup();
            }

            // With export visible, a range picker reports a whole period; with export hidden, a
            // single-date picker is used.
            if (!((RtsSharedViewModel.SharedViewModelState) sharedState.getValue()).getHideExportFunctionality()) {
                $composer.startReplaceGroup(-1566562231);
                boolean showDatePicker = ((RtsBaseViewModel.CommonState) commonState.getValue()).getShowDatePicker();
                boolean dismissKeysChanged = $composer.changedInstance(contract);
                Object onDismiss = $composer.rememberedValue();
                if (dismissKeysChanged || onDismiss == Composer.Companion.getEmpty()) {
                    // Kind 1 behaves the same as kind 0 used in the other branch.
                    onDismiss = new DatePickerDismissLambda(contract, 1);
                    $composer.updateRememberedValue(onDismiss);
                }
                Function0 function0 = (Function0) onDismiss;
                boolean periodSelectKeysChanged = $composer.changedInstance(contract);
                Object onPeriodSelected = $composer.rememberedValue();
                if (periodSelectKeysChanged || onPeriodSelected == Composer.Companion.getEmpty()) {
                    onPeriodSelected = new StatisticsPeriodLambda(contract, 1);
                    $composer.updateRememberedValue(onPeriodSelected);
                }
                RtsDateRangePickerKt.RtsDateRangePicker(showDatePicker, function0, (Function2) onPeriodSelected,
                        strings.getCalendarPopup(), null, $composer, RtsCalendarStrings.$stable << 9, 16);
                $composer.endReplaceGroup();
            } else {
                $composer.startReplaceGroup(-1566094999);
                boolean showDatePicker = ((RtsBaseViewModel.CommonState) commonState.getValue()).getShowDatePicker();
                RtsCalendarStrings calendarPopup = strings.getCalendarPopup();
                // The title follows whichever end of the range is being picked: the start label
                // while the start date is selected, otherwise the end label.
                String title = ((RtsBaseViewModel.CommonState) commonState.getValue()).isCalendarStartDateSelected()
                        ? strings.getDateSelectionView().getStartDate() : strings.getDateSelectionView().getEndDate();
                boolean dismissKeysChanged = $composer.changedInstance(contract);
                Object onDismiss = $composer.rememberedValue();
                if (dismissKeysChanged || onDismiss == Composer.Companion.getEmpty()) {
                    onDismiss = new DatePickerDismissLambda(contract, 0);
                    $composer.updateRememberedValue(onDismiss);
                }
                Function0 function01 = (Function0) onDismiss;
                boolean dateSelectKeysChanged = $composer.changedInstance(contract);
                Object onDateSelected = $composer.rememberedValue();
                if (dateSelectKeysChanged || onDateSelected == Composer.Companion.getEmpty()) {
                    onDateSelected = new StatisticsSelectionLambda(contract, 0);
                    $composer.updateRememberedValue(onDateSelected);
                }
                RtsDatePickerKt.RtsDatePicker(showDatePicker, function01, (Function1) onDateSelected, calendarPopup,
                        title, null, images, $composer, RtsCalendarStrings.$stable << 9, 32);
                $composer.endReplaceGroup();
            }

            // The info dialog is composed after the error, progress and content branches and the
            // date picker, independent of them; visibility comes only from showInfoDialog.
            boolean showInfoDialog = ((RtsBaseViewModel.CommonState) commonState.getValue()).getShowInfoDialog();
            RtsInfoDialogStrings infoDialog = strings.getInfoDialog();
            boolean infoKeysChanged = $composer.changedInstance(contract);
            Object onInfoAction = $composer.rememberedValue();
            if (infoKeysChanged || onInfoAction == Composer.Companion.getEmpty()) {
                onInfoAction = new StatisticsSelectionLambda(contract, 1);
                $composer.updateRememberedValue(onInfoAction);
            }
            Function1 func = (Function1) onInfoAction;
            int infoChangedFlags = RtsInfoDialogStrings.$stable << 3;
            RtsInfoKt.RtsInfo(showInfoDialog, infoDialog, images, this.infoEntries, func, $composer, infoChangedFlags);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // Nothing changed and no forced run, so the composer reuses the previously emitted
            // group unchanged.
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
