/*
 * Replays one stored composable call. Each instance records which of thirty targets to call, the
 * three values that call takes and a changed-flags seed, and invoke feeds these back in along with
 * the Composer it is handed. invoke switches on selector, casts the three stored values to the
 * chosen target's parameter types, and passes the seed through
 * RecomposeScopeImplKt.updateChangedFlags after setting its lowest bit. The fields are final, so
 * an instance always makes the same call with the same values; only the Composer can differ
 * between invocations. Some targets are instance methods called on firstArg, such as the fragments
 * and the MapHolder, and the rest are static functions on Kt classes.
 */
package app.elrefen.screens;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProviderKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.AnnotatedString;
import androidx.lifecycle.LifecycleOwner;
import androidx.media3.exoplayer.ExoPlayer;

import app.charging2.MapHolder;

import veltenor.charging.evrovex.common.presentation.BottomSheetScope;
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.ErrorUiState;
import veltenor.charging.evrovex.common.presentation.payment.AddOrReplacePaymentFormKt;
import veltenor.charging.evrovex.common.presentation.payment.PaymentForm;
import veltenor.charging.evrovex.kitten.lanvezo.presentation.installationUninstallation.LanveZoInstallUninstallContractScreenKt;
import veltenor.charging.evrovex.kitten.lanvezo.presentation.overview.ScreenToShow;
import veltenor.charging.evrovex.kitten.subscription.presentation.tariffUpgradeFollowUp.TariffUpgradeFollowUpSuccessScreenKt;
import veltenor.charging.evrovex.kitten.subscription.presentation.tariffcomponent.TariffActivationOption;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.PrideTiaScreenKt;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.PrideTiaUiState;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.addchargingcard.PrivorioAddZendaVoScreenKt;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.addchargingcard.PrivorioAddZendaVoUiState;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.automaticupdates.PrideTiaAutomaticUpdateScreenKt;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.automaticupdates.PrideTiaAutomaticUpdateUiState;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.pairing.PrivorioPairingScreenKt;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.pairing.PrivorioPairingUiState;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenErrorKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.VolkswagenSessionIdBottomSheetKt;

import com.daldazo.cat.recommendation.cards.BottomSheetContentKt;
import com.daldazo.domain.models.vehicle.ixdator.IxdaTorProfile;
import com.daldazo.ui.image.ImageListItemKt;
import com.daldazo.ui.image.ImageTileLKt;
import com.daldazo.ui.image.ImageTileSKt;
import com.daldazo.ui.notification.StatusTemporaryKt;
import com.daldazo.ui.vehicle.elrefen.ChargeModeSelectionFragment;
import com.daldazo.ui.vehicle.elrefen.ChargeModeSelectionViewModel;
import com.daldazo.ui.vehicle.charging.GarviViaKt;
import com.daldazo.ui.vehicle.ixdator.departureprofiles.locations.ChargingLocationDetailFragment;
import com.daldazo.ui.vehicle.ixdator.departureprofiles.locations.ChargingLocationDetailViewModel;
import com.daldazo.ui.vehicle.ixdator.departureprofiles.locations.ChargingLocationsListFragment;
import com.daldazo.ui.vehicle.ixdator.departureprofiles.locations.ChargingLocationsListViewModel;
import com.daldazo.ui.vehicle.ixdator.departureprofiles.maxchargingcurrent.MaxChargingCurrentFragment;
import com.daldazo.ui.vehicle.ixdator.departureprofiles.maxchargingcurrent.MaxChargingCurrentViewModel;
import com.daldazo.lorvenia.charging.ChargingFragment;
import com.daldazo.lorvenia.charging.ChargingMenuFragment;
import com.daldazo.lorvenia.charging.ChargingMenuViewModel;
import com.daldazo.lorvenia.charging.ChargingViewModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function5;

import technology.veltenor.cat.carkeykitui.ScreenProvider;
import technology.cariad.cat.carkeykitui.api.localization.LostOrBrokenPhoneCollections;
import technology.cariad.cat.carkeykitui.api.localization.LostOrBrokenPhoneStrings;
import technology.veltenor.cat.carkeykitui.lostorbroken.LostOrBrokenPhoneScreenKt;
import technology.veltenor.cat.alvebex.presentation.DrawableResource;
import technology.veltenor.cat.alvebex.system.ProductDetailGeneralLayoutKt;
import technology.veltenor.cat.navigation.ui.vw.components.TextButtonRowKt;
import technology.veltenor.cat.recommendationcardsui.presentation.RecommendationCardAction;
import technology.veltenor.cat.videoplayer.system.StandaloneVideoPlayerKt;

/**
 * Recomposition lambda that calls one of several composables again with its three captured
 * arguments; the selector picks which composable is called.
 */
public final class ComposeScreenAdapter implements Function2 {
    /**
     * selector picks the branch of invoke. For the instance-method branches firstArg is the
     * receiver, and for the static branches it is the first parameter. Its runtime type must match
     * what that branch casts it to.
     */
    public final int selector; public final Object firstArg;
    /**
     * secondArg and thirdArg fill the next two parameters in the same way. changedFlagsSeed is the
     * only source of the flags that invoke passes on.
     */
    public final Object secondArg; public final Object thirdArg; public final int changedFlagsSeed;

    /**
     * The arguments arrive in the order first, second, third, seed, selector, which is not the
     * order the fields are declared in. So new ComposeScreenAdapter(fragment, viewModel, owner, 0,
     * 3) builds an adapter that calls setupView on a ChargingLocationsListFragment. Nothing is
     * checked here: a non-null value of the wrong type only fails with a ClassCastException once
     * invoke runs.
     */
    public ComposeScreenAdapter(Object f, Object s, Object t, int c, int sel) {
        selector = sel; firstArg = f; secondArg = s; thirdArg = t; changedFlagsSeed = c;
    }

    /**
     * The second parameter is never read, so the flags given to the target come only from
     * changedFlagsSeed. composer must be a Composer, or the cast in the chosen branch throws.
     * Every branch returns Unit.INSTANCE, so the caller gets nothing back beyond the effects of
     * the composable call.
     */
    @Override public Object invoke(Object composer, Object flags) {
        int sel = selector; int c = changedFlagsSeed;
        Object third = thirdArg, second = secondArg, first = firstArg;
        // A null stored value passes every cast and reaches the chosen target as is. Only non-null
        // values of the wrong type are rejected at this point.
        switch (sel) {
            // Each branch ORs in bit 0 before the seed goes through updateChangedFlags. A seed of
            // 4 reaches the target as updateChangedFlags(5), and a seed of 7, which already has
            // the bit, is left unchanged by the OR. Selectors 0, 1, 3, 11, 12 and 13 all call
            // setupView on a fragment with its view model and a LifecycleOwner.
            case 0: { ((ChargeModeSelectionFragment) first).setupView(
                    (ChargeModeSelectionViewModel) second,
                    (LifecycleOwner) third, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(c | 1));
                return Unit.INSTANCE; }
            case 1: { ((ChargingLocationDetailFragment) first).setupView(
                    (ChargingLocationDetailViewModel) second,
                    (LifecycleOwner) third, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(c | 1));
                return Unit.INSTANCE; }
            // Unlike the other fragment branches, this one calls LocationItem for a single
            // departure profile location, with thirdArg as the one-argument callback.
            case 2: { ((ChargingLocationsListFragment) first).LocationItem(
                    (IxdaTorProfile.DepartureProfilesTimers.DepartureProfileLocation) second,
                    (kotlin.jvm.functions.Function1) third, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(c | 1));
                return Unit.INSTANCE; }
            case 3: { ((ChargingLocationsListFragment) first).setupView(
                    (ChargingLocationsListViewModel) second,
                    (LifecycleOwner) third, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(c | 1));
                return Unit.INSTANCE; }
            // Selectors 4, 15 and 22 share one shape: two no-argument callbacks followed by a
            // screen's UI state object, all passed in that order.
            case 4: { PrideTiaScreenKt.ObserveEvents(
                    (Function0) first, (Function0) second, (PrideTiaUiState) third, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(c | 1));
                return Unit.INSTANCE; }
            // Selector 5 takes the localized strings first, then the collections, then a
            // ScreenProvider. Swapping the first two fails the cast.
            case 5: { LostOrBrokenPhoneScreenKt.LostOrBrokenPhoneScreen(
                    (LostOrBrokenPhoneStrings) first, (LostOrBrokenPhoneCollections) second, (ScreenProvider) third, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(c | 1));
                return Unit.INSTANCE; }
            // Selector 6 accepts any List as secondArg, while selector 10 below needs an ArrayList
            // specifically.
            case 6: { ProductDetailGeneralLayoutKt.highlightsSection(
                    (DrawableResource) first, (List) second, (Modifier) third, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(c | 1));
                return Unit.INSTANCE; }
            // Selector 7 calls a Compose foundation function with a composition local, a
            // five-argument function and a two-argument content lambda.
            case 7: { BasicTextContextMenuProviderKt.ProvideBasicTextContextMenu(
                    (ProvidableCompositionLocal) first, (Function5) second, (Function2) third, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(c | 1));
                return Unit.INSTANCE; }
            // secondArg is passed uncast only here, so any object, null included, reaches
            // SaveableStateProvider on the MapHolder held in firstArg.
            case 8: { ((MapHolder) first).SaveableStateProvider(
                    second, (Function2) third, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(c | 1));
                return Unit.INSTANCE; }
            // Selector 9 hands an ExoPlayer and two one-argument callbacks to videoPlayerEffects.
            case 9: { StandaloneVideoPlayerKt.videoPlayerEffects(
                    (ExoPlayer) first, (Function1) second, (Function1) third, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(c | 1));
                return Unit.INSTANCE; }
            // firstArg must be an ArrayList, not just any List, for this cast to succeed.
            case 10: { GarviViaKt.CardContent(
                    (ArrayList) first, (String) second, (String) third, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(c | 1));
                return Unit.INSTANCE; }
            case 11: { ((MaxChargingCurrentFragment) first).setupView(
                    (MaxChargingCurrentViewModel) second,
                    (LifecycleOwner) third, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(c | 1));
                return Unit.INSTANCE; }
            case 12: { ((ChargingFragment) first).setupView(
                    (ChargingViewModel) second,
                    (LifecycleOwner) third, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(c | 1));
                return Unit.INSTANCE; }
            case 13: { ((ChargingMenuFragment) first).setupView(
                    (ChargingMenuViewModel) second,
                    (LifecycleOwner) third, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(c | 1));
                return Unit.INSTANCE; }
            // Selector 14 expects a ScreenToShow value, a String and a no-argument callback, in
            // that order.
            case 14: { LanveZoInstallUninstallContractScreenKt.LanveZoInstallUninstallContractScreen(
                    (ScreenToShow) first, (String) second, (kotlin.jvm.functions.Function0) third, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(c | 1));
                return Unit.INSTANCE; }
            case 15: { PrivorioAddZendaVoScreenKt.observeEvents(
                    (kotlin.jvm.functions.Function0) first, (kotlin.jvm.functions.Function0) second, (PrivorioAddZendaVoUiState) third, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(c | 1));
                return Unit.INSTANCE; }
            // Selector 16 needs an ErrorUiState, a String and a no-argument callback. Selectors 17
            // and 18 below call into one bottom-sheet Kt class: 17 starts with the String, and 18
            // starts with a BottomSheetScope.
            case 16: { VolkswagenErrorKt.drawMainCta(
                    (ErrorUiState) first, (String) second, (kotlin.jvm.functions.Function0) third, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(c | 1));
                return Unit.INSTANCE; }
            // The third value here is a three-argument function, not the no-argument callback that
            // selector 18 takes in the same position.
            case 17: { VolkswagenSessionIdBottomSheetKt.VolkswagenSessionIdBottomSheet(
                    (String) first, (kotlin.jvm.functions.Function0) second, (kotlin.jvm.functions.Function3) third, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(c | 1));
                return Unit.INSTANCE; }
            case 18: { VolkswagenSessionIdBottomSheetKt.sessionIdBottomSheetContent(
                    (BottomSheetScope) first, (String) second, (kotlin.jvm.functions.Function0) third, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(c | 1));
                return Unit.INSTANCE; }
            // Selectors 19 and 23 both start with a Modifier, but 19 needs an AnnotatedString
            // second where 23 needs a String, so mixing them up fails the cast.
            case 19: { TextButtonRowKt.TextButtonRow(
                    (Modifier) first, (AnnotatedString) second, (Function0) third, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(c | 1));
                return Unit.INSTANCE; }
            // Selector 20 puts a two-argument function first and the PaymentForm second. This is
            // the reverse of most branches, which put callbacks last.
            case 20: { AddOrReplacePaymentFormKt.addOrReplacePaypalPaymentForm(
                    (Function2) first, (PaymentForm) second, (Function1) third, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(c | 1));
                return Unit.INSTANCE; }
            // Selector 21 starts with a no-argument callback, then a TariffActivationOption and a
            // String.
            case 21: { TariffUpgradeFollowUpSuccessScreenKt.TariffUpgradeFollowUpSuccessScreen(
                    (kotlin.jvm.functions.Function0) first, (TariffActivationOption) second, (String) third, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(c | 1));
                return Unit.INSTANCE; }
            case 22: { PrideTiaAutomaticUpdateScreenKt.handleAutomaticUpdateEvents(
                    (kotlin.jvm.functions.Function0) first, (kotlin.jvm.functions.Function0) second, (PrideTiaAutomaticUpdateUiState) third, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(c | 1));
                return Unit.INSTANCE; }
            // Selector 23 calls the Compose Canvas overload that takes a Modifier, a String and a
            // one-argument drawing lambda.
            case 23: { CanvasKt.Canvas(
                    (Modifier) first, (String) second, (Function1) third, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(c | 1));
                return Unit.INSTANCE; }
            // Selectors 24 and 25 both end with a three-argument lambda. Selector 24 expects a
            // String then a Modifier, and selector 25 expects two Strings.
            case 24: { ImageListItemKt.BadgeRow(
                    (String) first, (Modifier) second, (Function3) third, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(c | 1));
                return Unit.INSTANCE; }
            case 25: { ImageTileLKt.imageTileContent(
                    (String) first, (String) second, (Function3) third, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(c | 1));
                return Unit.INSTANCE; }
            // Selectors 26 and 27 take a layout scope as firstArg: a RowScope for 26 and a
            // BoxScope for 27. The other two values differ as well: 26 takes two Strings, while 27
            // takes a no-argument callback and then a String.
            case 26: { ImageTileSKt.ImageTileItemPreview(
                    (RowScope) first, (String) second, (String) third, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(c | 1));
                return Unit.INSTANCE; }
            case 27: { StatusTemporaryKt.DismissButton(
                    (BoxScope) first, (Function0) second, (String) third, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(c | 1));
                return Unit.INSTANCE; }
            // Selector 28 casts its first two values to nested types of
            // RecommendationCardAction.Companion and takes a one-argument callback third.
            case 28: { BottomSheetContentKt.SecondaryButton(
                    (RecommendationCardAction.Companion.Button) first, (RecommendationCardAction.Companion.BottomSheetContent.Theme) second, (Function1) third, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(c | 1));
                return Unit.INSTANCE; }
            // Selector 29, and every value outside 0 to 28 including negatives, lands here. Any
            // such adapter must therefore carry a Function1, a Function0 and a
            // PrivorioPairingUiState, in that order.
            default: { PrivorioPairingScreenKt.Events(
                    (Function1) first, (Function0) second, (PrivorioPairingUiState) third, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(c | 1));
                return Unit.INSTANCE; }
        }
    }
}
