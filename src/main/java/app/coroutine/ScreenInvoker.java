/*
 * Holds one composable call as immutable data and replays it when invoke is called with a Composer
 * and an Integer. The call is stored as four object arguments, two int values and a selector, and
 * the selector is set either by the caller or, for two fixed screens, inside the constructor.
 * invoke switches on the selector, casts the four stored objects to the parameter types of the
 * chosen composable, and forwards them with a recomputed flags int. Nothing is changed after
 * construction, so every call of the same instance sees the same arguments. The order in which the
 * fields reach each target differs from case to case, so the switch, not the field names, defines
 * the mapping.
 */
package app.coroutine;

import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.text.selection.Selection;
import androidx.compose.foundation.text.selection.SelectionContainerKt;
import androidx.compose.material.Colors;
import androidx.compose.material.MaterialThemeKt;
import androidx.compose.material.Shapes;
import androidx.compose.material.Typography;
import androidx.compose.material3.SelectableDates;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.window.PopupPositionProvider;
import androidx.compose.ui.window.PopupProperties;

import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState;
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.exportpdf.SelectedDates;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenErrorKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenToolbarKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWDateRangePickerKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWToolbarNavigation;

import com.daldazo.cat.loyalty.products.ui.detail.LoyaltyProductDetailScreenKt;
import com.daldazo.cat.recommendation.cards.BottomSheetContentKt;
import com.daldazo.ui.image.ImageTileSKt;
import com.daldazo.ui.profile.settings.consents.ConsentsMenuItem;
import com.daldazo.ui.profile.settings.consents.ConsentsScreenKt;
import com.daldazo.ui.utils.DebounceEventsLimiter;
import com.daldazo.ui.vehicle.clima.ventilation.VentilationKt;
import com.daldazo.ui.vehicle.clima.ventilation.VentilationViewState;
import com.daldazo.ui.vehicle.newvehicle.VinInputBottomDrawerKt;

import app.poi.VwThemedComposables;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import technology.cariad.cat.carkeykitui.vw.helpers.VerticalEdge;
import technology.cariad.cat.carkeykitui.vw.ui.DataStatusIndicatorKt;
import technology.cariad.cat.carkeykitui.vw.ui.TelmeRenKt;
import technology.veltenor.cat.carkeykitui.vw.ui.ListItemFooterData;
import technology.cariad.cat.carkeykitui.vw.ui.ListItemWithStatusAndActionKt;
import technology.cariad.cat.carkeykitui.vw.ui.StatusType;
import technology.veltenor.cat.core.helpers.BlockDrawable;
import technology.cariad.cat.design.system.CardCarouselKt;
import technology.veltenor.cat.alvebex.presentation.DrawableResource;
import technology.veltenor.cat.alvebex.presentation.OverviewState;
import technology.cariad.cat.alvebex.system.OverviewScreenKt;
import technology.veltenor.cat.loyalty.products.base.api.LoyaltyProductScreenProvider;
import technology.veltenor.cat.loyalty.products.base.api.SelriRioStrings;
import technology.veltenor.cat.loyalty.products.base.model.LoyaltyScreen;
import technology.veltenor.cat.loyalty.products.base.ui.screens.LoyaltyProductViewModel;
import technology.veltenor.cat.loyalty.products.base.ui.screens.LoyaltyProductViewState;
import technology.cariad.cat.loyalty.products.vw.component.LoyaltyCarouselKt;
import technology.cariad.cat.loyalty.products.vw.screen.LoyaltyProductScreenKt;
import technology.veltenor.cat.navigation.domain.routing.RoutePoint;
import technology.cariad.cat.navigation.ui.core.MainScreenKt;
import technology.veltenor.cat.navigation.ui.core.MainViewModel;
import technology.veltenor.cat.navigation.ui.core.UiParams;
import technology.veltenor.cat.navigation.ui.core.resources.TripOverviewResources;
import technology.cariad.cat.navigation.ui.core.routesummary.BottomSheetState;
import technology.cariad.cat.navigation.ui.core.tripsummary.TripSummaryScreenKt;
import technology.veltenor.cat.navigation.ui.core.tripsummary.TripSummaryViewModel;
import technology.cariad.cat.navigation.ui.vw.components.IconButtonElevatedKt;
import technology.cariad.cat.navigation.ui.vw.tripsummary.TripSummaryComposablesImpl;
import technology.cariad.cat.rcc.common.ui.LayoutsKt;
import technology.veltenor.cat.rcc.common.ui.data.Entry;
import technology.veltenor.cat.recommendationcardsui.presentation.RecommendationCardAction;
import technology.veltenor.cat.recommendationcardsui.presentation.RenewLicenseViewModel;
import technology.cariad.cat.recommendationcardsui.system.RenewLicenseScreenKt;
import technology.veltenor.cat.tabteaserui.presentation.VideoPreviewViewModel;
import technology.cariad.cat.tabteaserui.system.NorsaLiaKt;
import technology.cariad.cat.tabteaserui.system.VideoPreviewScreenKt;

// Re-invokes one of several composables (selected by classId) with its captured arguments and updated changed flags.
public final class ScreenInvoker implements Function2 {
    /**
     * In most cases this int has bit 0 set and passes through updateChangedFlags, and the result
     * goes right after the Composer. In cases 3, 4, 5 and 28 it is passed instead as an ordinary
     * int argument of the target.
     */
    public final int changed;
    /**
     * Its runtime type must fit the cast in the selected case, for example TripOverviewResources
     * for case 0 or Modifier for case 2. A non-null value of another type makes invoke throw
     * ClassCastException, while null passes the cast.
     */
    public final Object arg0;
    /**
     * Its position in the target call varies: cases 3, 9, 10, 14, 19 and 27 and the default branch
     * pass it third rather than second.
     */
    public final Object arg1;
    /**
     * The third and fourth constructors fill this field from their Function0 parameter, and so do
     * both fixed-screen constructors. Case 10 and the default branch pass it first, and several
     * other cases pass it ahead of arg1.
     */
    public final Object arg2;
    /**
     * This is the last object before the Composer in every case except 3 and 8. In those two cases
     * the fixed constructors store a function or list here, and invoke passes it ahead of arg2.
     */
    public final Object arg3;
    /**
     * Most cases pass it unchanged as the final argument. In cases 3, 4, 5 and 28 it instead gets
     * bit 0 set and goes through updateChangedFlags, and no separate int follows.
     */
    public final int defaults;
    /**
     * Selects the switch branch in invoke: each value from 0 to 28 names one target, and any other
     * value, negatives included, falls to the ventilation branch.
     */
    public final int classId;

    /**
     * Takes changed between the second and third objects, then defaults and the selector. Callers
     * of this overload must list changed before arg2, unlike the next constructor.
     */
    public ScreenInvoker(Object arg0, Object arg1, int changed, Object arg2, Object arg3, int defaults, int classId) {
        this.classId = classId;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.changed = changed;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.defaults = defaults;
    }

    /**
     * Takes the four objects in field order, then changed, defaults and the selector. Java chooses
     * the most specific applicable constructor from the static argument types. So a call whose
     * second argument is typed Function0 goes to the next constructor, and that value ends up in
     * arg2 instead of arg1.
     */
    public ScreenInvoker(Object arg0, Object arg1, Object arg2, Object arg3, int changed, int defaults, int classId) {
        this.classId = classId;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The Function0 given second is stored in arg2 and the third value in arg1. For example, new
     * ScreenInvoker(a, f, b, c, 6, 0, 14) gives arg1 = b and arg2 = f, and case 14 then passes f
     * as its second argument and b as its third.
     */
    public ScreenInvoker(Object arg0, Function0 arg2, Object arg1, Object arg3, int changed, int defaults, int classId) {
        this.classId = classId;
        this.arg0 = arg0;
        this.arg2 = arg2;
        this.arg1 = arg1;
        this.arg3 = arg3;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The leading Function0 becomes arg2, and the Function after it becomes arg0. Case 10 and the
     * default branch pass arg2, arg0, arg1, arg3 in that order, so with this constructor their
     * targets receive the values in the order given here.
     */
    public ScreenInvoker(Function0 arg2, Function arg0, Object arg1, Object arg3, int changed, int defaults, int classId) {
        this.classId = classId;
        this.arg2 = arg2;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg3 = arg3;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixed to case 3. The int named changed is forwarded as the screen's own second argument, and
     * defaults supplies the flags. With the provider in arg1, handleProductAction in arg3 and
     * triggerNavigateUp in arg2, case 3 hands everything to LoyaltyProductScreenContent in this
     * constructor's order.
     */
    public ScreenInvoker(String category, int changed, LoyaltyProductScreenProvider loyaltyProductScreenProvider, Function1 handleProductAction, Function0 triggerNavigateUp, int defaults) {
        this.classId = 3;
        this.arg0 = category;
        this.changed = changed;
        this.arg1 = loyaltyProductScreenProvider;
        this.arg3 = handleProductAction;
        this.arg2 = triggerNavigateUp;
        this.defaults = defaults;
    }

    /**
     * Fixed to case 8. toolbarItems goes into arg3 and onOverflowMenuClicked into arg2. Case 8
     * reads them back the same crossed way, so VolkswagenToolbar receives them in constructor
     * order, with changed as the flags source.
     */
    public ScreenInvoker(String appBarTitle, VWToolbarNavigation navigation, List toolbarItems, Function0 onOverflowMenuClicked, int changed, int defaults) {
        this.classId = 8;
        this.arg0 = appBarTitle;
        this.arg1 = navigation;
        this.arg3 = toolbarItems;
        this.arg2 = onOverflowMenuClicked;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Runs the target picked by classId on the given Composer and returns Unit.INSTANCE, the
     * object a Kotlin function typed to return Unit yields. In every branch the second parameter
     * is cast to Integer, unboxed and then discarded. A null there throws NullPointerException, a
     * non-Integer throws ClassCastException, and its value never reaches the target.
     */
    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Copies every field into a local. Since all fields are final, these locals hold the same
        // values on every call.
        int classId = this.classId;
        int defaults = this.defaults;
        int changed = this.changed;
        Object arg3 = this.arg3;
        Object arg1 = this.arg1;
        Object arg0 = this.arg0;
        Object arg2 = this.arg2;
        // Each case casts all four objects and the Composer before calling the target. A wrong
        // type therefore fails with ClassCastException before any UI code runs, while null objects
        // pass the casts and reach the target unchanged.
        switch (classId) {
            case 0:
                TripOverviewResources resources = (TripOverviewResources) arg0;
                TripSummaryViewModel viewModel = (TripSummaryViewModel) arg1;
                Function0 tripIconError = (Function0) arg2;
                BottomSheetState bottomSheetState = (BottomSheetState) arg3;
                Composer composer = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // Bit 0 is ORed into changed before updateChangedFlags, so a stored changed of 4
                // becomes 5 first. defaults passes through untouched as the final argument.
                TripSummaryScreenKt.TripSummaryScreen(resources, viewModel, tripIconError, bottomSheetState, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            case 1:
                ConsentsMenuItem.ToggleItem menuItem = (ConsentsMenuItem.ToggleItem) arg0;
                Function2 onMenuClicked = (Function2) arg1;
                Function1 onConsentToggled = (Function1) arg2;
                Function1 onBackClicked = (Function1) arg3;
                Composer composer2 = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // Uses the same flags rule as case 0. The four objects reach ConsentToggleItem in
                // field order: the toggle item, a Function2, then two Function1 callbacks.
                ConsentsScreenKt.ConsentToggleItem(menuItem, onMenuClicked, onConsentToggled, onBackClicked, composer2, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            case 2:
                Modifier modifier = (Modifier) arg0;
                ScrollState scrollState = (ScrollState) arg1;
                Function3 content = (Function3) arg2;
                Function3 footer = (Function3) arg3;
                Composer composer3 = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // content and footer are both Function3 values and are passed after the
                // ScrollState in field order.
                LayoutsKt.ScrollableColumnWithFloatingFooter(modifier, scrollState, content, footer, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            case 3:
                String category = (String) arg0;
                LoyaltyProductScreenProvider loyaltyProductScreenProvider = (LoyaltyProductScreenProvider) arg1;
                Function1 handleProductAction = (Function1) arg3;
                Function0 triggerNavigateUp = (Function0) arg2;
                Composer composer4 = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // Here the two ints swap roles. With changed = 2 and defaults = 8, the screen gets
                // 2 as its second argument and the flags come from updateChangedFlags(9). The
                // provider and the two callbacks follow in the order arg1, arg3, arg2.
                LoyaltyProductDetailScreenKt.LoyaltyProductScreenContent(category, changed, loyaltyProductScreenProvider, handleProductAction, triggerNavigateUp, composer4, RecomposeScopeImplKt.updateChangedFlags(defaults | 1));
                return Unit.INSTANCE;
            case 4:
                VwThemedComposables vwThemedComposables = (VwThemedComposables) arg0;
                String text = (String) arg1;
                String defaultDepartureAddr = (String) arg2;
                String destinationAddress = (String) arg3;
                Composer composer5 = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // Case 4 uses the case 3 int layout: defaults with bit 0 set becomes the flags,
                // and changed is passed as the second argument of TripSummaryCharging.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(defaults | 1);
                // TripSummaryCharging is an instance method called on arg0, so a null arg0 throws
                // NullPointerException here rather than at the cast.
                vwThemedComposables.TripSummaryCharging(text, changed, defaultDepartureAddr, destinationAddress, composer5, updateChangedFlags);
                return Unit.INSTANCE;
            case 5:
                OverviewState state = (OverviewState) arg0;
                DrawableResource error = (DrawableResource) arg1;
                Function2 onCardClicked = (Function2) arg2;
                Function1 onActionClicked = (Function1) arg3;
                Composer composer6 = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                OverviewState.ProductState sampleAvailableProduct1 = OverviewScreenKt.sampleAvailableProduct1;
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(defaults | 1);
                // OverviewGrid takes changed as its third argument, between the drawable and the
                // two callbacks, and its flags come from defaults.
                OverviewScreenKt.OverviewGrid(state, error, changed, onCardClicked, onActionClicked, composer6, updateChangedFlags2);
                return Unit.INSTANCE;
            case 6:
                OverviewState.AdditionalFunctionState additionalFunction = (OverviewState.AdditionalFunctionState) arg0;
                Function1 onActionClicked2 = (Function1) arg1;
                DrawableResource loadingIcon = (DrawableResource) arg2;
                Modifier modifier2 = (Modifier) arg3;
                Composer composer7 = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                OverviewState.ProductState sampleAvailableProduct12 = OverviewScreenKt.sampleAvailableProduct1;
                // Unlike case 5, which also targets OverviewScreenKt, this call builds the flags
                // from changed and passes defaults last.
                OverviewScreenKt.AdditionalFunctionItem(additionalFunction, onActionClicked2, loadingIcon, modifier2, composer7, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            case 7:
                String errorMessage = (String) arg0;
                ErrorUiState state2 = (ErrorUiState) arg1;
                Function0 onFaqClick = (Function0) arg2;
                Function0 onRetryClick = (Function0) arg3;
                Composer composer8 = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                int stable = VolkswagenErrorKt.stable;
                // The error text, ErrorUiState and two Function0 callbacks go to VolkswagenError
                // in field order.
                VolkswagenErrorKt.VolkswagenError(errorMessage, state2, onFaqClick, onRetryClick, composer8, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            case 8:
                String appBarTitle = (String) arg0;
                VWToolbarNavigation navigation = (VWToolbarNavigation) arg1;
                List toolbarItems = (List) arg3;
                Function0 onOverflowMenuClicked = (Function0) arg2;
                Composer composer9 = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                int appBarIndex = VolkswagenToolbarKt.appBarIndex;
                // arg3 is passed before arg2 here, matching how the fixed constructor stored
                // toolbarItems and the overflow callback.
                VolkswagenToolbarKt.VolkswagenToolbar(appBarTitle, navigation, toolbarItems, onOverflowMenuClicked, composer9, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            case 9:
                Modifier modifier3 = (Modifier) arg0;
                Function0 onClick = (Function0) arg2;
                Painter icon = (Painter) arg1;
                String label = (String) arg3;
                Composer composer10 = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // arg2 is passed second and arg1 third, so callers must put the click callback in
                // arg2 and the Painter in arg1.
                IconButtonElevatedKt.IconButtonElevated(modifier3, onClick, icon, label, composer10, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            case 10:
                Function2 pickedDates = (Function2) arg0;
                SelectedDates startDate = (SelectedDates) arg1;
                Function0 onClose = (Function0) arg2;
                SelectableDates endDate = (SelectableDates) arg3;
                Composer composer11 = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // The call order is arg2, arg0, arg1, arg3: the close callback comes first even
                // though it sits in the third field, and the Function2 from arg0 comes second.
                VWDateRangePickerKt.VWDateRangePicker(onClose, pickedDates, startDate, endDate, composer11, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            case 11:
                String contentDescription = (String) arg0;
                String url = (String) arg1;
                Modifier modifier4 = (Modifier) arg2;
                Function3 content2 = (Function3) arg3;
                Composer composer12 = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // The two strings, the Modifier and the Function3 slot content go to ImageTileS in
                // field order.
                ImageTileSKt.ImageTileS(contentDescription, url, modifier4, content2, composer12, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            case 12:
                Modifier modifier5 = (Modifier) arg0;
                RecommendationCardAction.Companion.BottomSheetContent content3 = (RecommendationCardAction.Companion.BottomSheetContent) arg1;
                Function1 onCancel = (Function1) arg2;
                Function1 onNavigate = (Function1) arg3;
                Composer composer13 = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // Both callbacks are Function1 values, with cancel in arg2 and navigate in arg3.
                BottomSheetContentKt.BottomUiSheetContent(modifier5, content3, onCancel, onNavigate, composer13, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            case 13:
                RoutePoint startAt = (RoutePoint) arg0;
                RoutePoint toAt = (RoutePoint) arg1;
                UiParams uiParams = (UiParams) arg2;
                MainViewModel viewModel2 = (MainViewModel) arg3;
                Composer composer14 = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // Both route points, the UiParams and the view model are forwarded in field order,
                // and changed supplies the flags.
                MainScreenKt.RouteFlow(startAt, toAt, uiParams, viewModel2, composer14, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            case 14:
                SheetState sheetState = (SheetState) arg0;
                Function0 setUpBottomSheetVisibility = (Function0) arg2;
                Function0 onBottomSheetClosedByUser = (Function0) arg1;
                Function0 onVinConfirmedClick = (Function0) arg3;
                Composer composer15 = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // arg2 precedes arg1, so the visibility callback is second and the close-by-user
                // callback third. All three callbacks are Function0, so a swap here would not fail
                // the casts.
                VinInputBottomDrawerKt.VinInputBottomDrawer(sheetState, setUpBottomSheetVisibility, onBottomSheetClosedByUser, onVinConfirmedClick, composer15, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            case 15:
                Modifier modifier6 = (Modifier) arg0;
                StatusType status = (StatusType) arg1;
                BlockDrawable.Painter icon2 = (BlockDrawable.Painter) arg2;
                AnnotatedString label2 = (AnnotatedString) arg3;
                Composer composer16 = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // Status, icon and AnnotatedString label follow the Modifier in field order.
                DataStatusIndicatorKt.DataStatusIndicator(modifier6, status, icon2, label2, composer16, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            case 16:
                Function2 content4 = (Function2) arg0;
                Modifier modifier7 = (Modifier) arg1;
                VerticalEdge verticalEdge = (VerticalEdge) arg2;
                Function3 footer2 = (Function3) arg3;
                Composer composer17 = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                float gradientHeight = TelmeRenKt.gradientHeight;
                // The Function2 content comes first, before the Modifier. The footer in arg3 is a
                // Function3, unlike the content.
                TelmeRenKt.TelmeRen(content4, modifier7, verticalEdge, footer2, composer17, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            case 17:
                Entry entry = (Entry) arg0;
                Modifier modifier8 = (Modifier) arg1;
                String label3 = (String) arg2;
                ListItemFooterData footer3 = (ListItemFooterData) arg3;
                Composer composer18 = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // The Entry, Modifier, label string and footer data are passed in field order.
                ListItemWithStatusAndActionKt.ListItemWithStatusAndAction(entry, modifier8, label3, footer3, composer18, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            case 18:
                Modifier modifier9 = (Modifier) arg0;
                List products = (List) arg1;
                SelriRioStrings selriRioStrings = (SelriRioStrings) arg2;
                Function1 onHeaderActionClicked = (Function1) arg3;
                Composer composer19 = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // The product list and strings holder sit between the Modifier and the header
                // callback.
                LoyaltyCarouselKt.LoyaltyCarousel(modifier9, products, selriRioStrings, onHeaderActionClicked, composer19, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            case 19:
                PopupPositionProvider popupPositionProvider = (PopupPositionProvider) arg0;
                Function0 onDismissRequest = (Function0) arg2;
                Modifier modifier10 = (Modifier) arg1;
                Function1 content5 = (Function1) arg3;
                Composer composer20 = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                PopupProperties popupProperties = ContextMenuUi_androidKt.a;
                // Again arg2 precedes arg1: the dismiss callback is second and the Modifier third.
                ContextMenuUi_androidKt.ContextMenuPopup(popupPositionProvider, onDismissRequest, modifier10, content5, composer20, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            case 20:
                Modifier modifier11 = (Modifier) arg0;
                Selection selection = (Selection) arg1;
                Function1 onSelectionChange = (Function1) arg2;
                Function2 content6 = (Function2) arg3;
                Composer composer21 = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // The Selection in arg1 and its change callback in arg2 are forwarded in field
                // order, followed by the Function2 content.
                SelectionContainerKt.SelectionContainer(modifier11, selection, onSelectionChange, content6, composer21, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            case 21:
                Colors colors = (Colors) arg0;
                Typography typography = (Typography) arg1;
                Shapes shapes = (Shapes) arg2;
                Function2 content7 = (Function2) arg3;
                Composer composer22 = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // Colors, typography and shapes come in field order, with the themed content last
                // as a Function2.
                MaterialThemeKt.MaterialTheme(colors, typography, shapes, content7, composer22, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            case 22:
                List cards = (List) arg0;
                Modifier modifier12 = (Modifier) arg1;
                PaddingValues contentPadding = (PaddingValues) arg2;
                LazyListState listState = (LazyListState) arg3;
                Composer composer23 = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // The card list comes first, ahead of the Modifier, then padding and the
                // LazyListState.
                CardCarouselKt.CardCarousel(cards, modifier12, contentPadding, listState, composer23, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            case 23:
                LoyaltyScreen locationScreen = (LoyaltyScreen) arg0;
                Function1 onSystemBackButtonAction = (Function1) arg1;
                LoyaltyProductViewModel viewModel3 = (LoyaltyProductViewModel) arg2;
                LoyaltyProductViewState viewState = (LoyaltyProductViewState) arg3;
                Composer composer24 = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // Screen, back-button callback, view model and view state are passed in field
                // order.
                LoyaltyProductScreenKt.LoyaltyProductScreen(locationScreen, onSystemBackButtonAction, viewModel3, viewState, composer24, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            case 24:
                String plate = (String) arg0;
                Modifier modifier13 = (Modifier) arg1;
                Function0 onEditCarData = (Function0) arg2;
                Function1 delete = (Function1) arg3;
                Composer composer25 = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // Cases 24 and 25 share the same shape. Here the fourth value is cast to
                // Function1, whereas case 25 casts it to Function0.
                RenewLicenseScreenKt.RenewLicenseScreen(plate, modifier13, onEditCarData, delete, composer25, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            case 25:
                RenewLicenseViewModel.State.RenewLicense state3 = (RenewLicenseViewModel.State.RenewLicense) arg0;
                Modifier modifier14 = (Modifier) arg1;
                Function0 onEditCarData2 = (Function0) arg2;
                Function0 delete2 = (Function0) arg3;
                Composer composer26 = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // The first value here must be the RenewLicense state type rather than the String
                // used in case 24.
                RenewLicenseScreenKt.renewLicenseScreenContent(state3, modifier14, onEditCarData2, delete2, composer26, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            case 26:
                Modifier modifier15 = (Modifier) arg0;
                DebounceEventsLimiter debounceEventsLimiter = (DebounceEventsLimiter) arg1;
                String url2 = (String) arg2;
                Function1 onVideoClick = (Function1) arg3;
                Composer composer27 = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // The debouncer and URL sit between the Modifier and the video-click callback.
                NorsaLiaKt.NorsaLia(modifier15, debounceEventsLimiter, url2, onVideoClick, composer27, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            case 27:
                VideoPreviewViewModel.State state4 = (VideoPreviewViewModel.State) arg0;
                Function0 onButtonClick = (Function0) arg2;
                Function0 onSystemBackButtonAction2 = (Function0) arg1;
                Function2 subscriptionsContent = (Function2) arg3;
                Composer composer28 = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // arg2 goes second and arg1 third, so the button callback must be in arg2 and the
                // back-button callback in arg1.
                VideoPreviewScreenKt.videoPreviewContent(state4, onButtonClick, onSystemBackButtonAction2, subscriptionsContent, composer28, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
            case 28:
                TripSummaryComposablesImpl tripSummaryComposablesImpl = (TripSummaryComposablesImpl) arg0;
                String text2 = (String) arg1;
                String defaultDepartureAddr2 = (String) arg2;
                String destinationAddress2 = (String) arg3;
                Composer composer29 = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // This case has the same int layout as case 4, but on a TripSummaryComposablesImpl
                // receiver. changed is the second argument of TripSummaryCharging, and defaults
                // with bit 0 set becomes the flags.
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(defaults | 1);
                tripSummaryComposablesImpl.TripSummaryCharging(text2, changed, defaultDepartureAddr2, destinationAddress2, composer29, updateChangedFlags3);
                return Unit.INSTANCE;
            // Catches every classId outside 0 to 28, so an unlisted selector still runs
            // Ventilation, provided the four objects fit its casts.
            default:
                Function0 callback = (Function0) arg2;
                Function0 callback1 = (Function0) arg0;
                Function0 callback2 = (Function0) arg1;
                VentilationViewState ventilationViewState = (VentilationViewState) arg3;
                Composer composer30 = (Composer) composerArg;
                ((Integer) flagsArg).intValue();
                // The three callbacks are passed in the order arg2, arg0, arg1, which is the order
                // the fourth constructor takes them.
                VentilationKt.Ventilation(callback, callback1, callback2, ventilationViewState, composer30, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                return Unit.INSTANCE;
        }
    }
}
