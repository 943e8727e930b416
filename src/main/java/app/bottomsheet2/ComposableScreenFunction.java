/*
 * Replays one of many composable calls from a stored pair of arguments, so a single class can
 * serve as the (Composer, Int) lambda for many call sites. A constructor captures two arguments, a
 * bit mask and a variant number. Later, invoke receives a Composer, switches on variant, casts the
 * two stored objects to the parameter types of that branch's composable, and calls it with the
 * mask. Nothing is checked at construction: a variant paired with objects of the wrong types only
 * fails, with a ClassCastException, when invoke runs. Every branch returns Unit.INSTANCE.
 */
package app.bottomsheet2;

import androidx.compose.animation.core.Transition;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalContext;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.buttons2.ActionButtonConfig;
import app.buttons2.ProcessButtonConfig;
import app.buttons2.TextButtonConfig;

import veltenor.charging.evrovex.common.presentation.BottomSheetKt;
import veltenor.charging.evrovex.common.presentation.FullScreenComponentKt;
import veltenor.charging.evrovex.kitten.zendavo.presentation.InternalTestTagTypeZendaVoOverview;
import veltenor.charging.evrovex.kitten.zendavo.presentation.add.AddZendaVoUiState;
import veltenor.charging.evrovex.kitten.zendavo.presentation.overview.ZendaVoOverviewUiState;
import veltenor.charging.evrovex.kitten.elmerex.presentation.start.RemoteStartScreenKt;
import veltenor.charging.evrovex.kitten.subscription.presentation.tariff.selection.Tariff;
import veltenor.charging.evrovex.kitten.subscription.presentation.tariff.selection.TariffSelectionUiState;
import veltenor.charging.evrovex.kitten.subscription.presentation.tariffUpgradeFollowUp.TariffUpgradeFollowUpSuccessState;
import veltenor.charging.evrovex.kitten.subscription.presentation.tariffcomponent.TariffCommonContentUiState;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.overview2.HomeChargingStation;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.solarsystemdetails.SolarSystemDetailsScreenKt;
import veltenor.charging.evrovex.sdk.headless.internal.elmerex.ConnectorDetails;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.zendavo.add.VolkswagenAddZendaVoUiKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.zendavo.overview.VolkswagenZendaVoOverviewKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.tariffdetails.VolkswagenTariffDetailsKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.tariffselection.VolkswagenTariffSelectionKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.tariffupgrade.VolkswagenTariffUpgradeFollowUpSuccessKt;

import com.dokar.sheets.BottomSheetState;
import com.patrykandpatrick.vico.compose.cartesian.CartesianChartHostKt;
import com.daldazo.lib.trees.LumberjackActivity;
import com.daldazo.lib.trees.ui.LoggingViewModel;
import com.daldazo.ui.design.preview.domain.DisplaySettings;
import com.daldazo.ui.design.preview.presentation.ContainerViewModel;
import com.daldazo.ui.design.preview.presentation.MenuListViewModel;
import com.daldazo.ui.design.preview.system.button.ActionButtonsScreenKt;
import com.daldazo.ui.design.preview.system.button.ProcessButtonsScreenKt;
import com.daldazo.ui.design.preview.system.button.TextButtonsScreenKt;
import com.daldazo.ui.design.preview.system.common.ContainerScreenKt;
import com.daldazo.ui.design.preview.system.common.DisplaySettingsWrapKt;
import com.daldazo.ui.design.preview.system.common.MenuListScreenKt;
import com.daldazo.ui.profile.main.ProfileItem;
import com.daldazo.ui.profile.main.compose.ItemWithIconTextIconKt;
import com.daldazo.ui.profile.main.compose.ItemWithImageTextChevronKt;
import com.daldazo.ui.profile.talvalin.DamageReportData;
import com.daldazo.ui.profile.talvalin.TalvaLinScreenKt;
import com.daldazo.ui.vehicle.main.composable.range.DisabledRangeTileKt;
import com.daldazo.lorvenia.resources.utils.TextResource;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.reflect.KProperty;

import technology.veltenor.appointmentbooking.base.ui.screens.sboappointmentschedule.SBOAppointmentScheduleViewState;
import technology.veltenor.appointmentbooking.vw.ui.screens.sboappointmentschedule.VolkswagenSBOAppointmentScheduleScreenKt;
import technology.veltenor.cat.lifestyleui.presentation.ElliOverviewViewModel;
import technology.veltenor.cat.lifestyleui.presentation.OverviewState;
import technology.veltenor.cat.lifestyleui.system.ElliOverviewScreenKt;
import technology.veltenor.cat.lifestyleui.system.LifestyleOverviewScreenKt;

/**
 * Implements the raw Function2, so the generic types are erased and both invoke parameters arrive
 * as Object; all typing happens through the casts inside each branch.
 */
public final class ComposableScreenFunction implements Function2 {
    // Selects which composable invoke() renders.
    public final int variant;
    /**
     * First stored argument. Its type depends on variant: a BottomSheetState, a Modifier, a UI
     * state object or a configuration, among others. In variants 13 and 14 it is the receiver of
     * the call rather than a parameter.
     */
    public final Object firstArg;
    /**
     * Second stored argument. It is usually a callback (Function0, Function1, Function2 or
     * Function3), but depending on variant it may also be DisplaySettings, a profile item, a
     * Modifier, a view model or an animation target.
     */
    public final Object secondArg;
    /**
     * Despite its name, this is used as a bit mask: every branch ORs it with 1 and passes the
     * result through updateChangedFlags as the callee's changed value.
     */
    public final int testTag;

    /**
     * General constructor used for any variant. The caller must choose a variant whose branch
     * casts first and second to the types actually passed; for example, variant 9 needs a
     * TextResource and a Modifier, in that order.
     */
    public ComposableScreenFunction(Object first, Object second, int testTag, int variant) {
        this.variant = variant;
        this.firstArg = first;
        this.secondArg = second;
        this.testTag = testTag;
    }

    /**
     * Shortcut for the full-screen wrapper: variant is fixed at 1 and the two callbacks are stored
     * crosswise, with content in firstArg and action in secondArg. Case 1 therefore reads
     * secondArg as the Function0 and firstArg as the Function2.
     */
    public ComposableScreenFunction(Function0<Unit> action, Function2<? super Composer, ? super Integer, Unit> content, int testTag) {
        this.variant = 1;
        this.secondArg = action;
        this.firstArg = content;
        this.testTag = testTag;
    }

    /**
     * Takes a Composer and a boxed int. Each branch unboxes the int, which throws if it is not a
     * Number, but the value handed on to the callee comes from the stored testTag, not from this
     * argument.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each branch follows the same steps: cast the Composer, unbox the int, call one
        // composable with the cast stored arguments and the adjusted mask, then return Unit.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Worked mask: with testTag 0 the callee receives updateChangedFlags(1), and with
                // testTag 6 it receives updateChangedFlags(7). Bit 0 is set whatever testTag
                // holds. This variant hands a BottomSheetState and a Function0 to
                // handleOnCollapse.
                BottomSheetKt.handleOnCollapse((BottomSheetState) this.firstArg, (Function0) this.secondArg, composer, RecomposeScopeImplKt.updateChangedFlags(this.testTag | 1));
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Matches the crosswise storage of the three-argument constructor: secondArg is
                // the Function0 action and firstArg is the Function2 content lambda.
                FullScreenComponentKt.FullScreen((Function0) this.secondArg, (Function2) this.firstArg, composer2, RecomposeScopeImplKt.updateChangedFlags(this.testTag | 1));
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Variant 2 expects ConnectorDetails first and a Function0 second.
                RemoteStartScreenKt.RemoteStartScreen((ConnectorDetails) this.firstArg, (Function0) this.secondArg, composer3, RecomposeScopeImplKt.updateChangedFlags(this.testTag | 1));
                return Unit.INSTANCE;
            case 3:
                Composer composer4 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Variants 3, 4 and 5 share one shape: a button configuration of the matching kind
                // first, and the DisplaySettings to render it with second.
                ActionButtonsScreenKt.ButtonsSmall((ActionButtonConfig) this.firstArg, (DisplaySettings) this.secondArg, composer4, RecomposeScopeImplKt.updateChangedFlags(this.testTag | 1));
                return Unit.INSTANCE;
            case 4:
                Composer composer5 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // ProcessButtonsScreenKt and TextButtonsScreenKt both declare a ButtonsPreview.
                // The class qualifier decides which one runs, so the stored config must be a
                // ProcessButtonConfig here and a TextButtonConfig in variant 5.
                ProcessButtonsScreenKt.ButtonsPreview((ProcessButtonConfig) this.firstArg, (DisplaySettings) this.secondArg, composer5, RecomposeScopeImplKt.updateChangedFlags(this.testTag | 1));
                return Unit.INSTANCE;
            case 5:
                Composer composer6 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                TextButtonsScreenKt.ButtonsPreview((TextButtonConfig) this.firstArg, (DisplaySettings) this.secondArg, composer6, RecomposeScopeImplKt.updateChangedFlags(this.testTag | 1));
                return Unit.INSTANCE;
            case 6:
                Composer composer7 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Variants 6 and 7 both take a Modifier first. The second must be the specific
                // ProfileItem subtype, IconWithTextItem here and Header in variant 7, or the cast
                // fails.
                ItemWithIconTextIconKt.ItemWithIconTextIcon((Modifier) this.firstArg, (ProfileItem.IconWithTextItem) this.secondArg, composer7, RecomposeScopeImplKt.updateChangedFlags(this.testTag | 1));
                return Unit.INSTANCE;
            case 7:
                Composer composer8 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                ItemWithImageTextChevronKt.ItemWithImageTextChevron((Modifier) this.firstArg, (ProfileItem.Header) this.secondArg, composer8, RecomposeScopeImplKt.updateChangedFlags(this.testTag | 1));
                return Unit.INSTANCE;
            case 8:
                Composer composer9 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Both stored values are Modifiers, so storing them in the wrong order raises no
                // cast error; they are simply passed to DisabledRangeSlider in the other order.
                DisabledRangeTileKt.DisabledRangeSlider((Modifier) this.firstArg, (Modifier) this.secondArg, composer9, RecomposeScopeImplKt.updateChangedFlags(this.testTag | 1));
                return Unit.INSTANCE;
            case 9:
                Composer composer10 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Variant 9 reverses the Modifier position seen in variants 6 to 8: the
                // TextResource comes first and the Modifier second.
                DisabledRangeTileKt.DisabledRangeStatusText((TextResource) this.firstArg, (Modifier) this.secondArg, composer10, RecomposeScopeImplKt.updateChangedFlags(this.testTag | 1));
                return Unit.INSTANCE;
            case 10:
                Composer composer11 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Expects the SolarSystem entry of a HomeChargingStation together with a
                // Function0.
                SolarSystemDetailsScreenKt.SolarSystemDetailsScreen((HomeChargingStation.SolarSystem) this.firstArg, (Function0) this.secondArg, composer11, RecomposeScopeImplKt.updateChangedFlags(this.testTag | 1));
                return Unit.INSTANCE;
            case 11:
                Composer composer12 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int detailsStable = VolkswagenTariffDetailsKt.$stable;
                // Variants 11, 12, 18 to 21, 25, 26 and 28, plus the default branch, pair a state
                // or data object with a Function1 handler.
                VolkswagenTariffDetailsKt.VolkswagenTariffDetails((TariffCommonContentUiState) this.firstArg, (Function1) this.secondArg, composer12, RecomposeScopeImplKt.updateChangedFlags(this.testTag | 1));
                return Unit.INSTANCE;
            case 12:
                Composer composer13 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                VolkswagenSBOAppointmentScheduleScreenKt.Content((SBOAppointmentScheduleViewState) this.firstArg, (Function1) this.secondArg, composer13, RecomposeScopeImplKt.updateChangedFlags(this.testTag | 1));
                return Unit.INSTANCE;
            case 13:
                Composer composer14 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int activityStable = LumberjackActivity.$stable;
                ((LumberjackActivity) this.firstArg).LoggingContent((LoggingViewModel) this.secondArg, composer14, RecomposeScopeImplKt.updateChangedFlags(this.testTag | 1));
                return Unit.INSTANCE;
            case 14:
                Composer composer15 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                ((Transition) this.firstArg).animateTo$animation_core(this.secondArg, composer15, RecomposeScopeImplKt.updateChangedFlags(this.testTag | 1));
                return Unit.INSTANCE;
            case 15:
                Composer composer16 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Variants 15, 16 and 17 call three different CompositionLocalProvider overloads.
                // Java picks the overload from the cast, so the variant must match whether
                // firstArg is a single ProvidedValue, a ProvidedValue array or a
                // CompositionLocalContext.
                CompositionLocalKt.CompositionLocalProvider((ProvidedValue) this.firstArg, (Function2) this.secondArg, composer16, RecomposeScopeImplKt.updateChangedFlags(this.testTag | 1));
                return Unit.INSTANCE;
            case 16:
                Composer composer17 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // The ProvidedValue array is handed straight to the varargs parameter, so its
                // elements are provided in array order.
                CompositionLocalKt.CompositionLocalProvider((ProvidedValue[]) this.firstArg, (Function2) this.secondArg, composer17, RecomposeScopeImplKt.updateChangedFlags(this.testTag | 1));
                return Unit.INSTANCE;
            case 17:
                Composer composer18 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Here firstArg is a whole CompositionLocalContext rather than individual provided
                // values; secondArg is still the Function2 content lambda.
                CompositionLocalKt.CompositionLocalProvider((CompositionLocalContext) this.firstArg, (Function2) this.secondArg, composer18, RecomposeScopeImplKt.updateChangedFlags(this.testTag | 1));
                return Unit.INSTANCE;
            case 18:
                Composer composer19 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Variant 18 expects DamageReportData with a Function1.
                TalvaLinScreenKt.DamageReportItem((DamageReportData) this.firstArg, (Function1) this.secondArg, composer19, RecomposeScopeImplKt.updateChangedFlags(this.testTag | 1));
                return Unit.INSTANCE;
            case 19:
                Composer composer20 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int addCardStable = VolkswagenAddZendaVoUiKt.$stable;
                VolkswagenAddZendaVoUiKt.VolkswagenAddZendaVoUi((AddZendaVoUiState) this.firstArg, (Function1) this.secondArg, composer20, RecomposeScopeImplKt.updateChangedFlags(this.testTag | 1));
                return Unit.INSTANCE;
            case 20:
                Composer composer21 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int tariffStable = VolkswagenTariffSelectionKt.$stable;
                // DrawCardTariffDetails and Content, used in variants 20 and 21, come from the
                // same VolkswagenTariffSelectionKt class. The first takes a single Tariff and the
                // second the whole TariffSelectionUiState.
                VolkswagenTariffSelectionKt.DrawCardTariffDetails((Tariff) this.firstArg, (Function1) this.secondArg, composer21, RecomposeScopeImplKt.updateChangedFlags(this.testTag | 1));
                return Unit.INSTANCE;
            case 21:
                Composer composer22 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int selectionStable = VolkswagenTariffSelectionKt.$stable;
                VolkswagenTariffSelectionKt.Content((TariffSelectionUiState) this.firstArg, (Function1) this.secondArg, composer22, RecomposeScopeImplKt.updateChangedFlags(this.testTag | 1));
                return Unit.INSTANCE;
            case 22:
                Composer composer23 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                KProperty[] delegatedProperties = CartesianChartHostKt.a;
                // Expects a Modifier and a Function3. This is the only variant that stores a
                // three-argument callback.
                CartesianChartHostKt.a((Modifier) this.firstArg, (Function3) this.secondArg, composer23, RecomposeScopeImplKt.updateChangedFlags(this.testTag | 1));
                return Unit.INSTANCE;
            case 23:
                Composer composer24 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int upgradeStable = VolkswagenTariffUpgradeFollowUpSuccessKt.$stable;
                // Variants 23 and 24 pair their state with a Function0 rather than a Function1.
                VolkswagenTariffUpgradeFollowUpSuccessKt.VolkswagenTariffUpgradeFollowUpSuccess((TariffUpgradeFollowUpSuccessState) this.firstArg, (Function0) this.secondArg, composer24, RecomposeScopeImplKt.updateChangedFlags(this.testTag | 1));
                return Unit.INSTANCE;
            case 24:
                Composer composer25 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // ElliOverviewScreenKt and LifestyleOverviewScreenKt each declare an
                // OverviewContent. Variant 24 needs the Overview state of ElliOverviewViewModel
                // with a Function0, and variant 25 needs an OverviewState with a Function1.
                ElliOverviewScreenKt.OverviewContent((ElliOverviewViewModel.State.Overview) this.firstArg, (Function0) this.secondArg, composer25, RecomposeScopeImplKt.updateChangedFlags(this.testTag | 1));
                return Unit.INSTANCE;
            case 25:
                Composer composer26 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                LifestyleOverviewScreenKt.OverviewContent((OverviewState) this.firstArg, (Function1) this.secondArg, composer26, RecomposeScopeImplKt.updateChangedFlags(this.testTag | 1));
                return Unit.INSTANCE;
            case 26:
                Composer composer27 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Variant 26 expects a ContainerViewModel settings item with a Function1.
                ContainerScreenKt.ChipItem((ContainerViewModel.State.SettingsItem) this.firstArg, (Function1) this.secondArg, composer27, RecomposeScopeImplKt.updateChangedFlags(this.testTag | 1));
                return Unit.INSTANCE;
            case 27:
                Composer composer28 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // DisplaySettingsWrap takes the settings first and a Function2 content lambda
                // second. That has the same (Composer, Int) shape this class implements, so an
                // instance of this class fits that parameter's type.
                DisplaySettingsWrapKt.DisplaySettingsWrap((DisplaySettings) this.firstArg, (Function2) this.secondArg, composer28, RecomposeScopeImplKt.updateChangedFlags(this.testTag | 1));
                return Unit.INSTANCE;
            case 28:
                Composer composer29 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                // Variant 28 expects the MenuListViewModel state with a Function1, the last
                // explicitly numbered variant before the default branch.
                MenuListScreenKt.MenuScreenContent((MenuListViewModel.State) this.firstArg, (Function1) this.secondArg, composer29, RecomposeScopeImplKt.updateChangedFlags(this.testTag | 1));
                return Unit.INSTANCE;
            // Catch-all for any variant outside 0 to 28: it renders the charging card overview. An
            // out-of-range variant therefore fails only if the stored objects are not a
            // ZendaVoOverviewUiState and a Function1.
            default:
                Composer composer30 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                InternalTestTagTypeZendaVoOverview testTagType = VolkswagenZendaVoOverviewKt.testTagType;
                VolkswagenZendaVoOverviewKt.content((ZendaVoOverviewUiState) this.firstArg, (Function1) this.secondArg, composer30, RecomposeScopeImplKt.updateChangedFlags(this.testTag | 1));
                return Unit.INSTANCE;
        }
    }
}
