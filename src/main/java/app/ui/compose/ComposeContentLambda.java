/*
 * Re-invokes one of twenty-seven composables when the Compose runtime restarts a recompose scope.
 * A constructor stores up to five call arguments in generic Object slots, together with the
 * caller's changed and default masks and a variant number. invoke later receives a Composer, casts
 * the slots back to the parameter types of the chosen composable and calls it again with the same
 * arguments. Which slot holds which argument depends on the variant, so each constructor and the
 * matching case in invoke must agree on the layout. All fields are final and nothing changes
 * between calls.
 */
package app.ui.compose;

import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material.MenuKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.viewinterop.AndroidViewBindingKt;
import androidx.compose.ui.window.PopupPositionProvider;
import androidx.compose.ui.window.PopupProperties;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import veltenor.charging.evrovex.sdk.volkswagen.internal.content.garvivia.details.VWGarviViaCommonKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.settings.SettingsRowKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWToolbarKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.designSystem.VWToolbarNavigation;

import com.patrykandpatrick.vico.compose.cartesian.CartesianChartHostKt;
import com.patrykandpatrick.vico.compose.cartesian.VicoScrollState;
import com.patrykandpatrick.vico.compose.cartesian.VicoZoomState;
import com.patrykandpatrick.vico.core.cartesian.CartesianChart;
import com.patrykandpatrick.vico.core.cartesian.data.CartesianChartModel;
import com.daldazo.ui.design.preview.system.common.ConfigurationPanelKt;
import com.daldazo.ui.dropdown.DropDownKt;
import com.daldazo.ui.image.ImageTileLKt;
import com.daldazo.ui.map.filters.MapFilterScreenKt;
import com.daldazo.ui.profile.account.compose.SwitchAccountScreenKt;
import com.daldazo.ui.utils.DebounceEventsLimiter;
import com.daldazo.ui.vehicle.main.composable.VehicleTilesKt;
import com.daldazo.ui.vehicle.maxchargingcurrent.MaxChargingCurrentContentKt;
import com.daldazo.lorvenia.common.resources.composables.RangeArcKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.reflect.KProperty;

import kotlinx.coroutines.CoroutineDispatcher;

import technology.veltenor.cat.design.system.FullScreenErrorKt;
import technology.veltenor.cat.design.system.ImageNewsfeedKt;
import technology.veltenor.cat.design.system.ImageStageKt;
import technology.veltenor.cat.design.system.VwdAsyncImageKt;
import technology.veltenor.cat.design.system.VwdTeaserSKt;
import technology.veltenor.cat.alvebex.presentation.CountrySelectionViewModel;
import technology.veltenor.cat.alvebex.presentation.DetailState;
import technology.veltenor.cat.alvebex.presentation.DrawableResource;
import technology.veltenor.cat.alvebex.system.CountrySelectionScreenKt;
import technology.veltenor.cat.alvebex.system.ProductDetailGeneralLayoutKt;
import technology.veltenor.cat.lifestyleui.presentation.ElliOverviewViewModel;
import technology.veltenor.cat.lifestyleui.system.ElliOverviewScreenKt;
import technology.veltenor.cat.rcc.common.ui.CustomDropDownMenuKt;
import technology.veltenor.cat.recommendationcardsui.system.RecommendationCardsKt;
import technology.veltenor.cat.tabteaserui.presentation.NorsaLiaViewModel;
import technology.veltenor.cat.tabteaserui.system.NorsaLiaKt;

/**
 * Restart lambda shared by several composables; {@code variant} selects which composable is re-invoked
 * with the captured arguments.
 */
public final class ComposeContentLambda implements Function2
{
    /**
     * Picks the branch of invoke. Values 0 to 25 select named cases, and every other value falls
     * to the default branch, which shows the configuration panel.
     */
    public final int variant;
    /**
     * Untyped argument slot. Most variants keep a Function1 here, but others keep a different
     * type, for example a Float in variant 11 and a MutableTransitionState in variant 14.
     */
    public final Object callback;
    /**
     * Untyped slot whose type is fixed only by the case that reads it. It holds a ComposeView in
     * variant 1, a Function2 in variant 6 and a list of options in the default branch.
     */
    public final Object extra;
    /**
     * Untyped slot that often carries the last lambda or state object. Variants 13 and 24 keep a
     * dispatcher and a zoom state here.
     */
    public final Object trailing;
    /**
     * Holds the Modifier in most variants. Variants 3, 6, 7, 8, 13, 15 and 25 and the default
     * branch store other types here instead.
     */
    public final Object secondary;
    /**
     * Often holds the first argument of the target composable. It does not in every variant:
     * variant 7 keeps its item lambda here and variant 14 its content lambda.
     */
    public final Object primary;
    /**
     * The caller's changed bits, captured at construction. invoke rebuilds the mask it passes on
     * from this value rather than from the one the runtime hands in.
     */
    public final int changed;
    /**
     * Bitmask of parameters left at their default values. It is forwarded unchanged to every
     * target.
     */
    public final int defaults;

    /**
     * Fixes variant 14. Each argument goes into the slot that case 14 casts it back from; a
     * mismatch would surface only as a ClassCastException during recomposition.
     */
    public ComposeContentLambda(MutableTransitionState expandedState, MutableState transformOriginState, ScrollState scrollState, Modifier modifier, Function3 content, int changed, int defaults)
    {
        variant = 14;
        this.callback = expandedState;
        this.extra = transformOriginState;
        this.trailing = scrollState;
        this.secondary = modifier;
        this.primary = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The runtime calls this with a Composer and its own changed mask whenever the scope restarts.
     * Every branch returns Unit.INSTANCE after the single composable call.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg)
    {
        // Copies the fields to locals once so that every branch reads the same captured values.
        // Case 2 still reads this.extra directly, which is the same reference as the local.
        int variant = this.variant;
        Object extra = this.extra;
        int changed = this.changed;
        Object trailing = this.trailing;
        Object callback = this.callback;
        Object secondary = this.secondary;
        Object primary = this.primary;
        // Each case casts the slots to the target's parameter types. A slot holding the wrong type
        // throws here at recomposition, not when the lambda is built. For example, the variant 7
        // constructor puts the list in secondary and the item lambda in primary, and case 7 reads
        // them from exactly those slots.
        switch (variant) {
            case 0:
                {
                    Function3 factory = (Function3) primary;
                    Modifier modifier = (Modifier) secondary;
                    Function1 onReset = (Function1) callback;
                    Function1 onRelease = (Function1) extra;
                    Function1 update = (Function1) trailing;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // Passing changed | 1 sets the lowest bit of the mask, which forces the
                    // restarted composable to run instead of skipping. updateChangedFlags then
                    // adjusts the remaining per-parameter bits; for instance, a captured 0b0110
                    // enters as 0b0111. Every branch below repeats this pattern.
                    AndroidViewBindingKt.AndroidViewBinding(factory, modifier, onReset, onRelease, update,
                            composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            // Built by the constructor that takes a ComposeView. That constructor puts the
            // Modifier in secondary and the State in primary, the reverse of their order in the
            // call.
            case 1:
                {
                    Modifier modifier = (Modifier) secondary;
                    State state = (State) primary;
                    ComposeView view = (ComposeView) extra;
                    Function1 onAction = (Function1) callback;
                    Function2 content = (Function2) trailing;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    MapFilterScreenKt.FiltersCpoiData(modifier, state, view, onAction, content, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            // Its slot layout matches the constructor that takes a Modifier, two Objects, a String
            // and a Function1, where the String lands in trailing as the label and the Function1
            // in callback.
            case 2:
                {
                    Modifier modifier = (Modifier) secondary;
                    List list = (List) primary;
                    String label = (String) trailing;
                    Function1 onItemSelected = (Function1) callback;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // The extra slot is passed on without a cast, so the callee's parameter at
                    // that position accepts any Object.
                    CustomDropDownMenuKt.CustomDropDownMenu(modifier, list, this.extra, label, onItemSelected, composer,
                            updateChangedFlags, defaults);
                    return Unit.INSTANCE;
                }
            // All four texts are Strings, so a constructor that mixed up primary, secondary, extra
            // and trailing would show the wrong labels without any cast failing. The String-first
            // constructor ending in a Function1 fits this layout.
            case 3:
                {
                    String label = (String) primary;
                    String value = (String) secondary;
                    String secondaryLabel = (String) extra;
                    String secondaryValue = (String) trailing;
                    Function1 onClick = (Function1) callback;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    int rowValue = VWGarviViaCommonKt.detailRowValue;
                    VWGarviViaCommonKt.DetailRow(label, value, secondaryLabel, secondaryValue, onClick, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            // Matches the country selection constructor. The selection handler is a Function1 in
            // callback and the back action a Function0 in trailing, so the two lambdas are told
            // apart by their arity.
            case 4:
                {
                    CountrySelectionViewModel.State.CountrySelectionState state = (CountrySelectionViewModel.State.CountrySelectionState) primary;
                    DrawableResource resource = (DrawableResource) extra;
                    Modifier modifier = (Modifier) secondary;
                    Function1 onCountrySelected = (Function1) callback;
                    Function0 onBack = (Function0) trailing;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    CountrySelectionScreenKt.CountrySelectionContent(state, resource, modifier, onCountrySelected, onBack, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            // Matches the product detail constructor, which stores the general section in extra
            // and the status in trailing.
            case 5:
                {
                    DrawableResource resource = (DrawableResource) primary;
                    DetailState.GeneralSection section = (DetailState.GeneralSection) extra;
                    DetailState.Status status = (DetailState.Status) trailing;
                    Modifier modifier = (Modifier) secondary;
                    Function1 onAction = (Function1) callback;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    ProductDetailGeneralLayoutKt.ProductDetailGeneralLayout(resource, section, status, modifier,
                            onAction, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            // Unlike most variants, callback carries a String value here, while extra holds a
            // two-argument lambda for the trailing content.
            case 6:
                {
                    String title = (String) primary;
                    String subtitle = (String) secondary;
                    String value = (String) callback;
                    Function2 trailingContent = (Function2) extra;
                    Function0 onClick = (Function0) trailing;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    SettingsRowKt.SettingsRow(title, subtitle, value, trailingContent, onClick, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            // Matches the constructor that takes a List first. This is one of the few layouts
            // where secondary holds a List rather than a Modifier and primary holds a lambda.
            case 7:
                {
                    List list = (List) secondary;
                    Function1 onItemSelected = (Function1) callback;
                    String selectedText = (String) extra;
                    Painter painter = (Painter) trailing;
                    Function3 itemContent = (Function3) primary;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    DropDownKt.DropDown(list, onItemSelected, selectedText, painter, itemContent, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            // The three lists in secondary, extra and trailing are cast only to the raw List type,
            // so their element types are not checked here. A mix-up in their order would show up
            // only inside the callee.
            case 8:
                {
                    String title = (String) primary;
                    List currentValues = (List) secondary;
                    List availableValues = (List) extra;
                    List valueLabels = (List) trailing;
                    Function1 onValueSelected = (Function1) callback;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    MaxChargingCurrentContentKt.MaxChargingCurrentContent(title, currentValues, availableValues, valueLabels, onValueSelected, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            // callback carries the toolbar navigation value rather than a lambda, and the navigate
            // action comes from trailing.
            case 9:
                {
                    String title = (String) primary;
                    Modifier modifier = (Modifier) secondary;
                    VWToolbarNavigation navigation = (VWToolbarNavigation) callback;
                    List actions = (List) extra;
                    Function0 onNavigate = (Function0) trailing;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    VWToolbarKt.VWToolbar(title, modifier, navigation, actions, onNavigate, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            // Matches the constructor that takes two Strings. It stores the image URL in callback
            // and the title in extra, which leaves primary and trailing for the two content
            // lambdas.
            case 10:
                {
                    String imageUrl = (String) callback;
                    String title = (String) extra;
                    Modifier modifier = (Modifier) secondary;
                    Function3 topContent = (Function3) primary;
                    Function3 bottomContent = (Function3) trailing;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    ImageTileLKt.ImageTileL(imageUrl, title, modifier, topContent, bottomContent, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            // Matches the constructor that takes two Floats. The progress values stay boxed in the
            // slots and are passed on as Float objects.
            case 11:
                {
                    Modifier modifier = (Modifier) secondary;
                    Float progress = (Float) primary;
                    Float secondaryProgress = (Float) callback;
                    String label = (String) extra;
                    String subLabel = (String) trailing;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    RangeArcKt.RangeArc(modifier, progress, secondaryProgress, label, subLabel, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            // Its layout matches the caller-variant constructor that fills primary, extra,
            // secondary, trailing and callback in that order, with the Function1 menu builder in
            // callback.
            case 12:
                {
                    PopupPositionProvider provider = (PopupPositionProvider) primary;
                    Function0 onDismiss = (Function0) extra;
                    Modifier modifier = (Modifier) secondary;
                    ContextMenuColors colors = (ContextMenuColors) trailing;
                    Function1 menuBuilder = (Function1) callback;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    PopupProperties popupProperties = ContextMenuUi_androidKt.a;
                    ContextMenuUi_androidKt.ContextMenuPopup(provider, onDismiss, modifier, colors, menuBuilder, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            // onAddAccount and onBack are both Function0, held in secondary and extra, so the
            // casts cannot detect them being stored in swapped order.
            case 13:
                {
                    List accounts = (List) primary;
                    Function1 onAccountSelected = (Function1) callback;
                    Function0 onAddAccount = (Function0) secondary;
                    Function0 onBack = (Function0) extra;
                    CoroutineDispatcher dispatcher = (CoroutineDispatcher) trailing;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    float spacing = SwitchAccountScreenKt.itemSpacing;
                    SwitchAccountScreenKt.SwitchAccountScreen(accounts, onAccountSelected, onAddAccount, onBack, dispatcher,
                            composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            // Reached through the first constructor, which fixes variant 14 itself.
            case 14:
                {
                    MutableTransitionState expandedState = (MutableTransitionState) callback;
                    MutableState transformOriginState = (MutableState) extra;
                    ScrollState scrollState = (ScrollState) trailing;
                    Modifier modifier = (Modifier) secondary;
                    Function3 content = (Function3) primary;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    float menuPadding = MenuKt.a;
                    MenuKt.DropdownMenuContent(expandedState, transformOriginState, scrollState, modifier, content, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            // title, message and buttonText are all Strings and are told apart only by their
            // slots. The Painter sits in callback.
            case 15:
                {
                    String title = (String) primary;
                    String message = (String) secondary;
                    Painter painter = (Painter) callback;
                    String buttonText = (String) extra;
                    Function0 onButtonClick = (Function0) trailing;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    FullScreenErrorKt.FullScreenErrorContent(title, message, painter, buttonText, onButtonClick, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            // The padding comes from extra and the five-argument item lambda from trailing. The
            // pager state sits in callback.
            case 16:
                {
                    List list = (List) primary;
                    Modifier modifier = (Modifier) secondary;
                    PagerState pagerState = (PagerState) callback;
                    PaddingValues contentPadding = (PaddingValues) extra;
                    Function5 itemContent = (Function5) trailing;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    ImageNewsfeedKt.ImageNewsfeed(list, modifier, pagerState, contentPadding, itemContent, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            // The list state is read from trailing and the click handler from extra, the reverse
            // of their order in the call.
            case 17:
                {
                    List list = (List) primary;
                    Modifier modifier = (Modifier) secondary;
                    String title = (String) callback;
                    Function0 onClick = (Function0) extra;
                    LazyListState listState = (LazyListState) trailing;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    ImageStageKt.ImageStage(list, modifier, title, onClick, listState, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            // Two Modifiers, in secondary and callback, and two Painters, in extra and trailing.
            // Each pair shares a type, so only the constructor keeps them in the right order.
            case 18:
                {
                    String url = (String) primary;
                    Modifier modifier = (Modifier) secondary;
                    Modifier imageModifier = (Modifier) callback;
                    Painter placeholder = (Painter) extra;
                    Painter errorPainter = (Painter) trailing;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    VwdAsyncImageKt.VwdSubcomposeAsyncImage(url, modifier, imageModifier, placeholder, errorPainter, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            // The four-argument content lambda lives in extra and the click handler in trailing.
            case 19:
                {
                    String title = (String) primary;
                    String subtitle = (String) callback;
                    Modifier modifier = (Modifier) secondary;
                    Function4 content = (Function4) extra;
                    Function0 onClick = (Function0) trailing;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    VwdTeaserSKt.VwdTeaserS(title, subtitle, modifier, content, onClick, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            // The padding is in primary, the debounce limiter in extra and the tag in trailing.
            // The card click handler is the Function1 in callback.
            case 20:
                {
                    Modifier modifier = (Modifier) secondary;
                    PaddingValues contentPadding = (PaddingValues) primary;
                    DebounceEventsLimiter limiter = (DebounceEventsLimiter) extra;
                    String tag = (String) trailing;
                    Function1 onCardClick = (Function1) callback;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    RecommendationCardsKt.RecommendationCards(modifier, contentPadding, limiter, tag, onCardClick, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            // Here callback holds the debounce limiter instead of a lambda, and the two Function0
            // handlers sit in extra and trailing.
            case 21:
                {
                    NorsaLiaViewModel.State state = (NorsaLiaViewModel.State) primary;
                    Modifier modifier = (Modifier) secondary;
                    DebounceEventsLimiter limiter = (DebounceEventsLimiter) callback;
                    Function0 onClick = (Function0) extra;
                    Function0 onDismiss = (Function0) trailing;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    NorsaLiaKt.NorsaLiaContent(state, modifier, limiter, onClick, onDismiss, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            // Same slot layout as case 12, so the constructor that fills primary, extra,
            // secondary, trailing and callback in that order can build either.
            case 22:
                {
                    NavHostController controller = (NavHostController) primary;
                    String startDestination = (String) extra;
                    Modifier modifier = (Modifier) secondary;
                    String route = (String) trailing;
                    Function1 builder = (Function1) callback;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    NavHostKt.NavHost(controller, startDestination, modifier, route, builder, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            // Matches the constructor that takes a Modifier, a List and a DebounceEventsLimiter.
            // It puts the limiter in trailing and the second Function1 in extra.
            case 23:
                {
                    Modifier modifier = (Modifier) secondary;
                    List tiles = (List) primary;
                    DebounceEventsLimiter limiter = (DebounceEventsLimiter) trailing;
                    Function1 onTileClick = (Function1) callback;
                    Function1 onTileAction = (Function1) extra;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    VehicleTilesKt.VehicleTiles(modifier, tiles, limiter, onTileClick, onTileAction, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            // The chart comes from primary and the model from callback. The scroll and zoom states
            // come from extra and trailing.
            case 24:
                {
                    CartesianChart chart = (CartesianChart) primary;
                    CartesianChartModel model = (CartesianChartModel) callback;
                    Modifier modifier = (Modifier) secondary;
                    VicoScrollState scrollState = (VicoScrollState) extra;
                    VicoZoomState zoomState = (VicoZoomState) trailing;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    KProperty[] chartProperties = CartesianChartHostKt.a;
                    CartesianChartHostKt.CartesianChartHost(chart, model, modifier, scrollState, zoomState, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            // Four Function0 handlers are spread over secondary, callback, extra and trailing. All
            // cast to the same type, so only the constructor keeps their order.
            case 25:
                {
                    ElliOverviewViewModel.State state = (ElliOverviewViewModel.State) primary;
                    Function0 onClose = (Function0) secondary;
                    Function0 onPrimaryAction = (Function0) callback;
                    Function0 onSecondaryAction = (Function0) extra;
                    Function0 onInfo = (Function0) trailing;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    ElliOverviewScreenKt.ElliOverviewContent(state, onClose, onPrimaryAction, onSecondaryAction, onInfo, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
            // Catches every variant outside 0 to 25, so a value such as 26 or -1 shows the
            // configuration panel instead of failing. All five slots are read: four option lists
            // and the close action.
            default:
                {
                    List primaryOptions = (List) primary;
                    List secondaryOptions = (List) secondary;
                    List tertiaryOptions = (List) callback;
                    List extraOptions = (List) extra;
                    Function0 onClose = (Function0) trailing;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    ConfigurationPanelKt.Configuration(primaryOptions, secondaryOptions, tertiaryOptions, extraOptions, onClose, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Fixes variant 1. The parameters follow the target call's order, while the slots follow what
     * case 1 reads.
     */
    public ComposeContentLambda(Modifier modifier, State state, ComposeView composeView, Function1 function1, Function2 function2, int changed, int defaults)
    {
        variant = 1;
        this.secondary = modifier;
        this.primary = state;
        this.extra = composeView;
        this.callback = function1;
        this.trailing = function2;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes variant 11. Both progress values are kept as boxed Float objects.
     */
    public ComposeContentLambda(Modifier modifier, Float progress, Float secondaryProgress, String label, String subLabel, int changed, int defaults)
    {
        variant = 11;
        this.secondary = modifier;
        this.primary = progress;
        this.callback = secondaryProgress;
        this.extra = label;
        this.trailing = subLabel;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The variant comes from the caller. The layout suits case 2, where the String becomes the
     * label in trailing and extra is forwarded uncast.
     */
    public ComposeContentLambda(Modifier modifier, Object primaryValue, Object extraValue, String text, Function1 function1, int changed, int defaults, int variant)
    {
        this.variant = variant;
        secondary = modifier;
        primary = primaryValue;
        extra = extraValue;
        trailing = text;
        callback = function1;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes variant 23. The typed parameters let Java's type checking catch misplaced arguments
     * before the casts in invoke would.
     */
    public ComposeContentLambda(Modifier modifier, List list, DebounceEventsLimiter debounceEventsLimiter, Function1 function1, Function1 function12, int changed, int defaults)
    {
        variant = 23;
        this.secondary = modifier;
        this.primary = list;
        this.trailing = debounceEventsLimiter;
        this.callback = function1;
        this.extra = function12;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The variant comes from the caller. The layout fits cases that read the Modifier from
     * secondary and a Function1 from callback, such as 12 and 22, and also 4 and 5.
     */
    public ComposeContentLambda(Object primaryValue, Object extraValue, Modifier modifier, Object trailingValue, Function1 function1, int changed, int defaults, int variant)
    {
        this.variant = variant;
        primary = primaryValue;
        extra = extraValue;
        secondary = modifier;
        trailing = trailingValue;
        callback = function1;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fully positional: slots are filled in the order primary, secondary, callback, extra,
     * trailing, with untyped parameters. Any case can be built this way, and nothing checks the
     * types until invoke casts them.
     */
    public ComposeContentLambda(Object primaryValue, Object secondaryValue, Object callbackValue, Object extraValue, Object trailingValue, int changed, int defaults, int variant)
    {
        this.variant = variant;
        primary = primaryValue;
        secondary = secondaryValue;
        callback = callbackValue;
        extra = extraValue;
        trailing = trailingValue;
        this.changed = changed;
        this.defaults = defaults;
    }

    // The boolean only distinguishes this overload, which stores the second and third values swapped
    public ComposeContentLambda(Object primaryValue, Object callbackValue, Object secondaryValue, Object extraValue, Object trailingValue, int changed, int defaults, int variant, boolean z)
    {
        this.variant = variant;
        primary = primaryValue;
        callback = callbackValue;
        secondary = secondaryValue;
        extra = extraValue;
        trailing = trailingValue;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * The variant comes from the caller. A String in primary and a Function1 in callback fit the
     * layouts of cases 3 and 8.
     */
    public ComposeContentLambda(String str, Object secondaryValue, Object extraValue, Object trailingValue, Function1 function1, int changed, int defaults, int variant)
    {
        this.variant = variant;
        primary = str;
        secondary = secondaryValue;
        extra = extraValue;
        trailing = trailingValue;
        callback = function1;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes variant 10. The first String goes to callback and the second to extra, so swapping the
     * URL and title arguments would not fail any cast.
     */
    public ComposeContentLambda(String str, String str2, Modifier modifier, Function3 fun, Function3 fun2, int changed, int defaults)
    {
        variant = 10;
        this.callback = str;
        this.extra = str2;
        this.secondary = modifier;
        this.primary = fun;
        this.trailing = fun2;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes variant 7. The list goes to secondary and the item lambda to primary, matching what
     * case 7 reads.
     */
    public ComposeContentLambda(List list, Function1 function1, String str, Painter painter, Function3 fun, int changed, int defaults)
    {
        variant = 7;
        this.secondary = list;
        this.callback = function1;
        this.extra = str;
        this.trailing = painter;
        this.primary = fun;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes variant 4 with typed parameters, so a misplaced argument is rejected by Java's type
     * checking rather than by a cast in invoke.
     */
    public ComposeContentLambda(CountrySelectionViewModel.State.CountrySelectionState countrySelectionState, DrawableResource drawableResource, Modifier modifier, Function1 onCountrySelected, Function0 onBack, int changed, int defaults)
    {
        variant = 4;
        this.primary = countrySelectionState;
        this.extra = drawableResource;
        this.secondary = modifier;
        this.callback = onCountrySelected;
        this.trailing = onBack;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Fixes variant 5. The section goes to extra and the status to trailing, where case 5 casts
     * them back.
     */
    public ComposeContentLambda(DrawableResource drawableResource, DetailState.GeneralSection generalSection, DetailState.Status status, Modifier modifier, Function1 onAction, int changed,
            int defaults)
    {
        variant = 5;
        this.primary = drawableResource;
        this.extra = generalSection;
        this.trailing = status;
        this.secondary = modifier;
        this.callback = onAction;
        this.changed = changed;
        this.defaults = defaults;
    }

}
