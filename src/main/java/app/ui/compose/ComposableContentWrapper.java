/*
 * Holds the arguments of one composable call so it can be invoked later as a Function2 of composer
 * and changed mask. A constructor stores a branch number, three untyped slots and two ints. invoke
 * switches on the branch, casts the slots to the types that branch's callee expects, passes the
 * composer through and returns Unit. Most branches OR changedFlags with 1, pass it through
 * updateChangedFlags and give defaultFlags as the last argument. Branches 4, 8, 9, 10, 19, 28 and
 * the default instead pass changedFlags as an ordinary argument and build the mask from
 * defaultFlags.
 */
package app.ui.compose;

import androidx.camera.core.CameraSelector;
import androidx.compose.foundation.contextmenu.ContextMenuColors;
import androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupPositionProvider;
import androidx.lifecycle.compose.LifecycleEffectKt;

import veltenor.charging.evrovex.barcode.camera.analyzer.BarcodeReaderAnalyzer;
import veltenor.charging.evrovex.common.presentation.payment.PaymentOptionLogoKt;
import veltenor.charging.evrovex.common.presentation.payment.PaymentOptionUiState;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.solar.SolarSystemOnboardingUiState;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.solar.angle.SolarSystemEnterAngleScreenKt;

import com.daldazo.ui.bottomnav.telvatia.UserIdentificationBottomSheetConfig;
import com.daldazo.ui.bottomnav.telvatia.UserIdentificationBottomSheetScreenKt;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import technology.veltenor.cat.design.system.ImageCarouselKt;
import technology.veltenor.cat.design.system.StageKt;
import technology.veltenor.cat.loyalty.products.base.api.LoyaltyProductStrings;
import technology.veltenor.cat.tabteaserui.system.NorsaLiaImageKt;

/**
 * Raw Function2: invoke takes and returns Object, so types are checked only by the casts inside
 * each branch.
 */
public final class ComposableContentWrapper implements Function2 {
    /**
     * Selects the case in invoke. Values 0 to 28 each name one composable call, and any other
     * value, such as 29 or -1, runs the default branch for pinnable lazy-layout items.
     */
    public final int branch;
    /**
     * Untyped slot whose required type depends on branch, for example the Player for 6 or the
     * NavController for 11. A wrong type throws ClassCastException only when invoke runs, while
     * null passes every cast and reaches the callee.
     */
    public final Object first;
    /**
     * Second untyped slot. Many branches cast it to a Function0, Function1, Function2 or Function3
     * callback, while others store colors, padding, a Color, a MutableState or a NavGraph here.
     */
    public final Object second;
    /**
     * Third untyped slot. It holds the Modifier in many branches, but others store a list, a
     * scope, a String, a lifecycle owner, a camera selector or a callback here.
     */
    public final Object third;
    /**
     * Changed mask for most branches, ORed with 1 before updateChangedFlags. In branches 4, 8, 9,
     * 10, 19, 28 and the default, it is instead an ordinary int argument of the callee.
     */
    public final int changedFlags;
    /**
     * Passed unchanged as the callee's last int argument in most branches. In branches 4, 8, 9,
     * 10, 19, 28 and the default, it is the value ORed with 1 and turned into the changed mask.
     */
    public final int defaultFlags;

    /**
     * Puts modifier in third. branch is the third int parameter, after changedFlags and
     * defaultFlags, so callers must keep the three ints in that order.
     */
    public ComposableContentWrapper(
        int changedFlags,
        int defaultFlags,
        int branch,
        Modifier modifier,
        Object first,
        Object second
    ) {
        this.branch = branch;
        this.first = first;
        this.second = second;
        this.third = modifier;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int branch = this.branch;
        int defaultFlags = this.defaultFlags;
        int changedFlags = this.changedFlags;
        Object first = this.first;
        Object second = this.second;
        Object third = this.third;
        switch (branch) {
            // first is the factory Function3, third the modifier and second the update Function1.
            // With changedFlags 6, the mask sent is updateChangedFlags(6 | 1), that is of 7; an
            // odd value such as 7 stays 7 after the OR.
            case 0: {
                androidx.compose.ui.viewinterop.AndroidViewBindingKt.AndroidViewBinding(
                    (kotlin.jvm.functions.Function3) first,
                    (androidx.compose.ui.Modifier) third,
                    (kotlin.jvm.functions.Function1) second,
                    (Composer) composer,
                    RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
                    defaultFlags
                );
                return kotlin.Unit.INSTANCE;
            }
            // Expects a State in first and a Function2 in second, passed after the leading
            // Modifier from third.
            case 1: {
                com.daldazo.ui.map.filters.MapFilterScreenKt.FiltersCombustionData(
                    (androidx.compose.ui.Modifier) third,
                    (androidx.compose.runtime.State) first,
                    (kotlin.jvm.functions.Function2) second,
                    (Composer) composer,
                    RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
                    defaultFlags
                );
                return kotlin.Unit.INSTANCE;
            }
            // Here first is the content Function2 and second the Function1, the reverse of branch
            // 0's slot roles.
            case 2: {
                androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt.ProvidePlatformTextContextMenuToolbar(
                    (androidx.compose.ui.Modifier) third,
                    (kotlin.jvm.functions.Function1) second,
                    (kotlin.jvm.functions.Function2) first,
                    (Composer) composer,
                    RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
                    defaultFlags
                );
                return kotlin.Unit.INSTANCE;
            }
            // second supplies the leading Function2 and first the trailing Function3, so a
            // constructor must place them in those slots.
            case 3: {
                technology.veltenor.cat.remotetripstatistics.ui.vw.uiblocks.blocks.support.TelmeRenKt.TelmeRen(
                    (kotlin.jvm.functions.Function2) second,
                    (androidx.compose.ui.Modifier) third,
                    (kotlin.jvm.functions.Function3) first,
                    (Composer) composer,
                    RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
                    defaultFlags
                );
                return kotlin.Unit.INSTANCE;
            }
            // Calls TabBar on the object in first. changedFlags travels as TabBar's second
            // argument, between the tab list and the callback, and defaultFlags becomes the mask.
            case 4: {
                app.poi.ThemedComposables themedComposables = (app.poi.ThemedComposables) first;
                kotlinx.collections.immutable.ImmutableList tabsImmutableList =
                    (kotlinx.collections.immutable.ImmutableList) third;
                kotlin.jvm.functions.Function1 onTabSelected =
                    (kotlin.jvm.functions.Function1) second;
                int flagsForUpdate =
                    androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(defaultFlags | 1);
                themedComposables.TabBar(tabsImmutableList, changedFlags,
                    onTabSelected, (Composer) composer,
                    flagsForUpdate);
                return kotlin.Unit.INSTANCE;
            }
            // Calls a member of the LoadingScope held in third rather than a top-level function,
            // passing the Color from second and the content Function3 from first.
            case 5: {
                veltenor.charging.evrovex.common.presentation.loadingcontenterror.LoadingScope loadingScope =
                    (veltenor.charging.evrovex.common.presentation.loadingcontenterror.LoadingScope) third;
                androidx.compose.ui.graphics.Color color =
                    (androidx.compose.ui.graphics.Color) second;
                kotlin.jvm.functions.Function3 content =
                    (kotlin.jvm.functions.Function3) first;
                int flagsForUpdate =
                    androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                loadingScope.Background_xlTTphs(color, content,
                    (Composer) composer, flagsForUpdate, defaultFlags);
                return kotlin.Unit.INSTANCE;
            }
            // Player in first, modifier in third and close callback in second, passed in that
            // order.
            case 6: {
                androidx.media3.common.Player player = (androidx.media3.common.Player) first;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) third;
                kotlin.jvm.functions.Function0 onClose =
                    (kotlin.jvm.functions.Function0) second;
                int flagsForUpdate =
                    androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                technology.veltenor.cat.videoplayer.system.ControlsOverlayScreenKt.ControlsOverlayScreen(player,
                    modifier, onClose, (Composer) composer, flagsForUpdate, defaultFlags);
                return kotlin.Unit.INSTANCE;
            }
            // Logo, error callback and modifier follow the slot order first, second, third.
            case 7: {
                PaymentOptionUiState.Logo logo = (PaymentOptionUiState.Logo) first;
                Function1 onError = (Function1) second;
                Modifier modifier = (Modifier) third;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                PaymentOptionLogoKt.PaymentOptionLogo(logo, onError, modifier, (Composer) composer, updatedFlags, defaultFlags);
                return Unit.INSTANCE;
            }
            // Same calling shape as branch 4 on a different receiver: changedFlags is an ordinary
            // argument and defaultFlags the mask.
            case 8: {
                technology.veltenor.cat.navigation.ui.vw.cpos.TorvoRioOperatorsComposablesImpl impl =
                    (technology.veltenor.cat.navigation.ui.vw.cpos.TorvoRioOperatorsComposablesImpl) first;
                kotlinx.collections.immutable.ImmutableList tabsImmutableList =
                    (kotlinx.collections.immutable.ImmutableList) third;
                kotlin.jvm.functions.Function1 onTabSelected =
                    (kotlin.jvm.functions.Function1) second;
                int flagsForUpdate =
                    androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(defaultFlags | 1);
                impl.TabBar(
                    tabsImmutableList,
                    changedFlags,
                    onTabSelected,
                    (Composer) composer,
                    flagsForUpdate
                );
                return kotlin.Unit.INSTANCE;
            }
            // The String in third is passed before the Function1 from second. changedFlags follows
            // as an ordinary argument ahead of the composer.
            case 9: {
                technology.veltenor.cat.customerfeedbackui.start.CustomerFeedbackRootScreenState customerFeedbackRootScreenState =
                    (technology.veltenor.cat.customerfeedbackui.start.CustomerFeedbackRootScreenState) first;
                Function1 onReviewInteraction = (Function1) second;
                String dialogDescription = (String) third;
                int flagsForUpdate =
                    androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(defaultFlags | 1);
                technology.veltenor.cat.customerfeedbackuivw.start.RootScreenVWKt.Description(
                    customerFeedbackRootScreenState,
                    dialogDescription,
                    onReviewInteraction,
                    changedFlags,
                    (Composer) composer,
                    flagsForUpdate
                );
                return kotlin.Unit.INSTANCE;
            }
            // third and second both hold Function2 callbacks and third is passed first, so
            // swapping them at construction swaps the two click handlers without any cast failing.
            case 10: {
                androidx.glance.GlanceModifier glanceModifier =
                    (androidx.glance.GlanceModifier) first;
                kotlin.jvm.functions.Function2 onBottomContentClick =
                    (kotlin.jvm.functions.Function2) third;
                kotlin.jvm.functions.Function2 onPrivorioClick =
                    (kotlin.jvm.functions.Function2) second;
                int flagsForUpdate =
                    androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(defaultFlags | 1);
                com.daldazo.appwidget.ui.composables.CommonContentKt.BottomContent(
                    glanceModifier,
                    changedFlags,
                    onBottomContentClick,
                    onPrivorioClick,
                    (androidx.compose.runtime.Composer) composer,
                    flagsForUpdate
                );
                return kotlin.Unit.INSTANCE;
            }
            // The view model in third and the clear callback in second follow the NavController
            // from first.
            case 11: {
                androidx.navigation.NavController navController =
                    (androidx.navigation.NavController) first;
                technology.veltenor.cat.navigation.ui.core.destinations.DestinationsViewModel destinationsViewModel =
                    (technology.veltenor.cat.navigation.ui.core.destinations.DestinationsViewModel) third;
                kotlin.jvm.functions.Function0 requestClearRoute =
                    (kotlin.jvm.functions.Function0) second;
                int flagsForUpdate =
                    androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                technology.veltenor.cat.navigation.ui.core.destinations.DestinationsScreenKt.DestinationsScreen(navController, destinationsViewModel,
                    requestClearRoute, (Composer) composer, flagsForUpdate, defaultFlags);
                return kotlin.Unit.INSTANCE;
            }
            // The modifier leads the call, followed by the colors from first and the scope builder
            // Function1 from second.
            case 12: {
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) third;
                ContextMenuColors colors =
                    (ContextMenuColors) first;
                kotlin.jvm.functions.Function1 contextMenuScope =
                    (kotlin.jvm.functions.Function1) second;
                int flagsForUpdate =
                    androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ContextMenuUi_androidKt.ContextMenuColumnBuilder(modifier,
                    colors, contextMenuScope, (Composer) composer, flagsForUpdate,
                    defaultFlags);
                return kotlin.Unit.INSTANCE;
            }
            // The colors come from second here, unlike branch 12 where they come from first, so
            // the two branches need their objects stored in different slots.
            case 13: {
                androidx.compose.foundation.contextmenu.ContextMenuColors contextMenuColors =
                    (androidx.compose.foundation.contextmenu.ContextMenuColors) second;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) third;
                kotlin.jvm.functions.Function3 content =
                    (kotlin.jvm.functions.Function3) first;
                int flagsForUpdate =
                    androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                androidx.compose.foundation.contextmenu.ContextMenuUi_androidKt.ContextMenuColumn(
                    contextMenuColors, modifier,
                    content, (Composer) composer, flagsForUpdate, defaultFlags);
                return kotlin.Unit.INSTANCE;
            }
            // first and second are both Function3. first becomes the badge and second the content,
            // so a swap fails no cast.
            case 14: {
                kotlin.jvm.functions.Function3 badge =
                    (kotlin.jvm.functions.Function3) first;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) third;
                kotlin.jvm.functions.Function3 content =
                    (kotlin.jvm.functions.Function3) second;
                int flagsForUpdate =
                    androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                androidx.compose.material.BadgeKt.BadgedBox(
                    badge,
                    modifier,
                    content,
                    (Composer) composer,
                    flagsForUpdate,
                    defaultFlags
                );
                return kotlin.Unit.INSTANCE;
            }
            // Snackbar host state in second and the snackbar Function3 in first.
            case 15: {
                androidx.compose.material.SnackbarHostState snackbarHostState =
                    (androidx.compose.material.SnackbarHostState) second;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) third;
                kotlin.jvm.functions.Function3 snackbar =
                    (kotlin.jvm.functions.Function3) first;
                int flagsForUpdate =
                    androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                androidx.compose.material.SnackbarHostKt.SnackbarHost(snackbarHostState,
                    modifier, snackbar, (Composer) composer, flagsForUpdate, defaultFlags);
                return kotlin.Unit.INSTANCE;
            }
            // Weather status in first, modifier in third and click callback in second.
            case 16: {
                com.daldazo.domain.vehicle.clima.GetWeatherStatusUseCase.WeatherStatus weatherStatus =
                    (com.daldazo.domain.vehicle.clima.GetWeatherStatusUseCase.WeatherStatus) first;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) third;
                kotlin.jvm.functions.Function0 onClick =
                    (kotlin.jvm.functions.Function0) second;
                com.daldazo.ui.vehicle.outsidetemperature.OutsideTemperatureKt.OutsideTemperature(weatherStatus,
                    modifier, onClick, (Composer) composer, androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1),
                    defaultFlags);
                return kotlin.Unit.INSTANCE;
            }
            // The List cast is raw, so the element type is not checked here.
            case 17: {
                List imageUrls = (List) first;
                PaddingValues contentPadding = (PaddingValues) second;
                Modifier modifier = (Modifier) third;
                int changedForUpdate =
                    androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ImageCarouselKt.ImageCarousel(
                    imageUrls,
                    contentPadding,
                    modifier,
                    (Composer) composer,
                    changedForUpdate,
                    defaultFlags
                );
                return Unit.INSTANCE;
            }
            // The header String from third, content Function0 from second and background Function3
            // from first are passed in that order.
            case 18: {
                String header = (String) third;
                Function0 content = (Function0) second;
                Function3 background = (Function3) first;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                StageKt.StageM(header, content, background, (Composer) composer, updatedFlags, defaultFlags);
                return Unit.INSTANCE;
            }
            // changedFlags goes first as an ordinary argument. This is the branch that the
            // constructor taking LoyaltyProductStrings fixes.
            case 19: {
                LoyaltyProductStrings strings = (LoyaltyProductStrings) first;
                PaddingValues padding = (PaddingValues) third;
                Function1 insets = (Function1) second;
                int flagsForUpdate =
                    androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(defaultFlags | 1);
                technology.veltenor.cat.loyalty.products.vw.screen.LoyaltyProductScreenKt.BackgroundContent(
                    changedFlags, strings,
                    padding, insets, (Composer) composer, flagsForUpdate);
                return kotlin.Unit.INSTANCE;
            }
            // The callback in second is the Function0 that LifecycleEventEffect runs when the
            // owner from third emits the event from first.
            case 20: {
                androidx.lifecycle.Lifecycle.Event event =
                    (androidx.lifecycle.Lifecycle.Event) first;
                androidx.lifecycle.LifecycleOwner lifecycleOwner =
                    (androidx.lifecycle.LifecycleOwner) third;
                kotlin.jvm.functions.Function0 lifecycleEventEffectCallback =
                    (Function0) second;
                LifecycleEffectKt.LifecycleEventEffect(event, lifecycleOwner, lifecycleEventEffectCallback, (Composer) composer,
                    androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                return kotlin.Unit.INSTANCE;
            }
            // first is cast to the boxed Integer, third holds the submission state and second the
            // event callback Function1.
            case 21: {
                Integer configWorkingHours = (Integer) first;
                SolarSystemOnboardingUiState.PvInstallationSubmissionState pvInstallationSubmissionState =
                    (SolarSystemOnboardingUiState.PvInstallationSubmissionState) third;
                kotlin.jvm.functions.Function1 onPvInstallationSubmissionEvent = (Function1) second;
                int updatedFlags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                SolarSystemEnterAngleScreenKt.SolarSystemEnterAngleScreen(configWorkingHours, pvInstallationSubmissionState, onPvInstallationSubmissionEvent, (Composer) composer, updatedFlags, defaultFlags);
                return kotlin.Unit.INSTANCE;
            }
            // Image state in first, modifier in third and delete callback in second.
            case 22: {
                technology.veltenor.cat.tabteaserui.presentation.NorsaLiaState.Image norsaLiaImageState =
                    (technology.veltenor.cat.tabteaserui.presentation.NorsaLiaState.Image) first;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) third;
                kotlin.jvm.functions.Function0 onDeleteButtonClicked =
                    (kotlin.jvm.functions.Function0) second;
                int flagsForUpdate =
                    androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                NorsaLiaImageKt.NorsaLiaImage(norsaLiaImageState,
                    modifier, onDeleteButtonClicked, (Composer) composer,
                    flagsForUpdate, defaultFlags);
                return kotlin.Unit.INSTANCE;
            }
            // The analyzer from first, the selector from third and the MutableState from second go
            // to the preview in that order.
            case 23: {
                BarcodeReaderAnalyzer barcodeReaderAnalyzer =
                    (BarcodeReaderAnalyzer) first;
                androidx.camera.core.CameraSelector cameraSelector = (CameraSelector) third;
                androidx.compose.runtime.MutableState mutableState =
                    (MutableState) second;
                veltenor.charging.evrovex.barcode.camera.view.CameraPreviewKt.CameraPreview(barcodeReaderAnalyzer,
                    cameraSelector, mutableState, (Composer) composer,
                    RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                return kotlin.Unit.INSTANCE;
            }
            // Dismiss callback from first, position provider from third and content Function2 from
            // second.
            case 24: {
                kotlin.jvm.functions.Function0 onDismissRequest =
                    (kotlin.jvm.functions.Function0) first;
                androidx.compose.ui.window.PopupPositionProvider popupPositionProvider =
                    (PopupPositionProvider) third;
                kotlin.jvm.functions.Function2 content =
                    (kotlin.jvm.functions.Function2) second;
                androidx.compose.material.internal.ExposedDropdownMenuPopup_androidKt.ExposedDropdownMenuPopup(onDismissRequest,
                    popupPositionProvider, content, (Composer) composer,
                    androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                return kotlin.Unit.INSTANCE;
            }
            // Koin configuration in first and log Level in third, with the content Function2 from
            // second run inside the Koin application.
            case 25: {
                org.koin.dsl.KoinConfiguration koinConfiguration =
                    (org.koin.dsl.KoinConfiguration) first;
                org.koin.core.logger.Level level = (org.koin.core.logger.Level) third;
                kotlin.jvm.functions.Function2 content =
                    (kotlin.jvm.functions.Function2) second;
                org.koin.compose.KoinApplicationKt.KoinMultiplatformApplication(koinConfiguration, level,
                    content, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                return Unit.INSTANCE;
            }
            // Both callbacks are Function0. third is passed as the dismiss callback and second as
            // the identify callback, so a swap fails no cast.
            case 26: {
                UserIdentificationBottomSheetConfig config = (UserIdentificationBottomSheetConfig) first;
                Function0 onDismiss = (Function0) third;
                Function0 onIdentifyClick = (Function0) second;
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                UserIdentificationBottomSheetScreenKt.UserIdentificationBottomSheetContent(config, onDismiss, onIdentifyClick, (Composer) composer, updatedFlags, defaultFlags);
                return Unit.INSTANCE;
            }
            // NavHost receives the controller from first, the graph from second and the modifier
            // from third.
            case 27: {
                androidx.navigation.NavHostController navHostController =
                    (androidx.navigation.NavHostController) first;
                androidx.navigation.NavGraph navGraph =
                    (androidx.navigation.NavGraph) second;
                androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) third;
                androidx.navigation.compose.NavHostKt.NavHost(navHostController, navGraph, modifier, (Composer) composer,
                    RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                return kotlin.Unit.INSTANCE;
            }
            // third and second reach the callee without a cast. changedFlags sits between them as
            // an ordinary int, and defaultFlags is the mask.
            case 28: {
                androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider itemProvider =
                    (androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider) first;
                int flagsForUpdate =
                    androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(defaultFlags | 1);
                androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactoryKt.a(itemProvider,
                    third, changedFlags, second,
                    (Composer) composer, flagsForUpdate);
                return kotlin.Unit.INSTANCE;
            }
            // Handles every branch value not listed. first goes uncast as the key and changedFlags
            // as the item index, and third must be a LazyLayoutPinnedItemList or null, otherwise
            // the cast throws.
            default: {
                androidx.compose.foundation.lazy.layout.LazyLayoutPinnableItemKt.LazyLayoutPinnableItem(
                    first,
                    changedFlags,
                    (androidx.compose.foundation.lazy.layout.LazyLayoutPinnedItemList) third ,
                    (kotlin.jvm.functions.Function2) second,
                    (Composer) composer,
                    androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(defaultFlags | 1)
                );
                return kotlin.Unit.INSTANCE;
            }
        }
    }
    /**
     * Fixes branch at 19. changedFlags becomes the leading int argument of the background content,
     * and i becomes its changed mask.
     */
    public ComposableContentWrapper(int changedFlags, LoyaltyProductStrings strings, PaddingValues padding,
                                    Function1 onBottomNavContentPadding,
                                    int i) {
        this.branch = 19;
        this.changedFlags = changedFlags;
        this.first = strings;
        this.third = padding;
        this.second = onBottomNavContentPadding;
        this.defaultFlags = i;
    }

    /**
     * Stores modifier in third, the second argument in first and the function in second. Overloads
     * are chosen by static types, so a call with a Modifier first and a Function third binds here
     * rather than to the last constructor, which stores its second and third arguments the other
     * way round.
     */
    public ComposableContentWrapper(Modifier modifier, Object focusRequester, Function function, int i,
                                    int i2, int i3) {
        this.branch = i3;
        this.third = modifier;
        this.first = focusRequester;
        this.second = function;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }
    /**
     * The int right after the data object becomes changedFlags. That suits branches that pass
     * changedFlags as an ordinary argument, such as the default, where it is the item index.
     */
    public ComposableContentWrapper(
        Object data,
        int i,
        Object modifier,
        Function2 roomTypeData,
        int i2,
        int i3
    ) {
        this.branch = i3;
        this.first = data;
        this.changedFlags = i;
        this.third = modifier;
        this.second = roomTypeData;
        this.defaultFlags = i2;
    }
    /**
     * content goes to first, the leading argument to second and modifier to third, which is the
     * layout branches 13 and 15 read.
     */
    public ComposableContentWrapper(
        Object second,
        Modifier modifier,
        Function3 content,
        int i,
        int i2,
        int i3
    ) {
        this.branch = i3;
        this.second = second;
        this.third = modifier;
        this.first = (Function3) content;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    /**
     * The ints are split by the second slot's object: changedFlags is the third argument and
     * defaultFlags the fifth.
     */
    public ComposableContentWrapper(
        Object first,
        Object third,
        int changedFlags,
        Object second,
        int defaultFlags,
        int branch
    ) {
        this.branch = branch;
        this.first = first;
        this.third = third;
        this.changedFlags = changedFlags;
        this.second = second;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Arguments map to fields by name, with third given before second.
     */
    public ComposableContentWrapper(
        Object first,
        Object third,
        Object second,
        int changedFlags,
        int defaultFlags,
        int branch
    ) {
        this.branch = branch;
        this.first = first;
        this.third = third;
        this.second = second;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * The argument named second goes to field third and the one named third goes to field second.
     * Only first and the ints map by name.
     */
    public ComposableContentWrapper(
        Object second,
        Object third,
        Function first,
        int changedFlags,
        int defaultFlags,
        int branch
    ) {
        this.branch = branch;
        this.third = second;
        this.second = third;
        this.first = first;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

}
