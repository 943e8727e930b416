/*
 * Draws one of 29 different Compose screen pieces through a single Function2 class: the
 * constructor stores a branch number, a state object, a second argument and a flags word, and
 * invoke(composer, changed) uses the branch number to decide which composable gets the two stored
 * arguments. Most branches cast both stored objects to the target's parameter types, then forward
 * the stored flags with the low bit set. Branch 21 is the only one that works out its arguments
 * itself: it checks whether it may skip, remembers a parameters factory, resolves a view model
 * through Koin, collects its states and draws the screen found by position.
 */
package app.compose.screens7;

import android.content.IntentFilter;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;
import androidx.glance.GlanceModifier;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

import veltenor.charging.evrovex.common.presentation.InternalTestTagTypeConsents;
import veltenor.charging.evrovex.common.presentation.consent.presentation.document.ConsentDocumentUiState;
import veltenor.charging.evrovex.common.presentation.consent.presentation.form.ConsentsFormUiState;
import veltenor.charging.evrovex.common.presentation.loadingcontenterror.UiState;
import veltenor.charging.evrovex.kitten.garvivia.presentation.GarviViaDetails;
import veltenor.charging.evrovex.kitten.garvivia.presentation.details.GarviViaDetailsScreenKt;
import veltenor.charging.evrovex.kitten.garvivia.presentation.overview.GarviViaOverviewScreenKt;
import veltenor.charging.evrovex.kitten.coupons.presentation.overview.CouponsOverviewUiState;
import veltenor.charging.evrovex.kitten.cpoi.presentation.TorvoRio;
import veltenor.charging.evrovex.kitten.cpoi.presentation.ConnectorGroup;
import veltenor.charging.evrovex.kitten.cpoi.presentation.CpoiUiState;
import veltenor.charging.evrovex.sdk.GarviViaParameters;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.consents.VolkswagenConsentDocumentKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.consents.VolkswagenConsentsFormKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.common.pdf.VolkswagenPdfDownloaderKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.coupons.VolkswagenCouponsOverviewKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.cpoi.VolkswagenCpoiDetailsKt;
import veltenor.charging.evrovex.sdk.volkswagen.internal.content.cpoi.VolkswagenCpoiHeaderKt;

import lambdas.ProviderLambda;

import com.daldazo.appwidget.ui.composables.ErrorMessageKt;
import com.daldazo.ui.broadcastreceiver.SystemBroadcastReceiverKt;
import com.daldazo.ui.vehicle.ixdator.onetoncargo.OneTonCargoViewKt;
import com.daldazo.ui.vehicle.ixdator.onetoncargo.viewstate.OneTonCargoViewState;
import com.daldazo.ui.vehicle.seldelia.MobileOnlineServiceItem;
import com.daldazo.ui.vehicle.seldelia.SeldeLiaViewState;
import com.daldazo.ui.vehicle.seldelia.compose.SeldeLiaViewKt;
import com.daldazo.ui.vehicle.seldelia.compose.ServiceItemViewKt;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.compose.KoinApplicationKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;
import org.koin.viewmodel.CreationExtrasExtKt;
import org.koin.viewmodel.GetViewModelKt;

import technology.cariad.cat.carkeykitui.api.localization.LostOrBrokenPhoneCollections;
import technology.cariad.cat.carkeykitui.api.localization.LostOrBrokenPhoneStrings;
import technology.cariad.cat.carkeykitui.api.localization.ServiceCardCollections;
import technology.cariad.cat.carkeykitui.api.localization.ServiceCardStrings;
import technology.cariad.cat.carkeykitui.api.localization.SetupKeyCollections;
import technology.cariad.cat.carkeykitui.api.localization.SetupKeyStrings;
import technology.cariad.cat.carkeykitui.vw.screenprovider.DeactivateServiceCardPopupKt;
import technology.cariad.cat.carkeykitui.vw.screenprovider.LostOrBrokenPhoneScreenKt;
import technology.cariad.cat.carkeykitui.vw.screenprovider.ServiceCardScreenKt;
import technology.cariad.cat.carkeykitui.vw.screenprovider.SetupKeyScreenKt;
import technology.veltenor.cat.carkeykitui.vw.screenprovider.VolkswagenScreenProvider;
import technology.cariad.cat.carkeykitui.vw.ui.BlockWrapperKt;
import technology.cariad.cat.carkeykitui.vw.ui.ListItemWithStatusAndActionKt;
import technology.veltenor.cat.loyalty.products.base.model.LoyaltyScreen;
import technology.veltenor.cat.loyalty.products.base.ui.screens.LoyaltyProductViewModel;
import technology.veltenor.cat.loyalty.products.base.ui.screens.LoyaltyProductViewState;
import technology.cariad.cat.loyalty.products.vw.api.VolkswagenLoyaltyProductScreenProvider;
import technology.cariad.cat.loyalty.products.vw.screen.LoyaltyProductScreenKt;
import technology.cariad.cat.navigation.ui.core.MainScreenKt;
import technology.veltenor.cat.navigation.ui.core.MainViewModel;
import technology.veltenor.cat.rcc.common.ui.data.Entry;

/* Shared composable lambda; classId selects which screen content is drawn. */
public final class ScreenContentLambda implements Function2 {

    /**
     * Selects the switch branch in invoke; values 0 to 28 each have their own case, and every
     * other value, negative ones included, falls to the error-message default.
     */
    public final int classId;
    /**
     * The second argument for the chosen composable: usually a Function0 or Function1 event
     * handler, but branch 7 stores a MainViewModel here, 17 to 19 string collections, 20 and the
     * default a String, and 28 a Modifier.
     */
    public final Object callback;
    /**
     * Compose changed flags recorded when the lambda was built; branch 21 reads this value as a
     * screen position instead.
     */
    public final int changed;
    /**
     * The first argument for the chosen composable: a UI state, strings, a provider, or a layout
     * scope or modifier, depending on classId.
     */
    public final Object state;

    /**
     * General constructor; the order of state and callback must match the cast each branch
     * applies, because a mismatch only shows up as a ClassCastException when invoke runs.
     */
    public ScreenContentLambda(Object state, Object callback, int changed, int classId) {
        this.classId = classId;
        this.state = state;
        this.callback = callback;
        this.changed = changed;
    }

    /**
     * Runs as the composable body; the Function2 arguments arrive boxed, so the composer is cast
     * and the Integer flags are unboxed before the selected composable is called, and the result
     * is always Unit.INSTANCE.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Each case casts the stored objects to that composable's exact parameter types, so
        // classId and the constructor arguments have to agree.
        switch (this.classId) {
            case 0: {
                // Apart from branch 21, the incoming flags are unboxed but not used, and the
                // stored flags drive the call.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                Object obj = this.state;
                InternalTestTagTypeConsents internalTestTagTypeConsents = VolkswagenConsentDocumentKt.consentsTestTag;
                // Bit 0 is ORed into the stored flags before updateChangedFlags, so the callee
                // gets the flags from construction time with the force bit set and does not skip
                // on re-entry.
                VolkswagenConsentDocumentKt.VolkswagenConsentDocument((ConsentDocumentUiState) obj, (Function1) this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                Object obj = this.state;
                int defaultValue = VolkswagenConsentsFormKt.defaultValue;
                // Only the Form subtype of the consents state is accepted here; branch 2 takes the
                // whole ConsentsFormUiState.
                VolkswagenConsentsFormKt.drawConsentForm((ConsentsFormUiState.Form) obj, (Function1) this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                int defaultValue = VolkswagenConsentsFormKt.defaultValue;
                // Takes the general consents form state, so any variant can be passed in, unlike
                // the form-only branch above.
                VolkswagenConsentsFormKt.drawContent((ConsentsFormUiState) this.state, (Function1) this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The callback is cast with a generic type so it receives the
                // MobileOnlineServiceItem that the user selected.
                SeldeLiaViewKt.MobileOnlineServiceScreen((SeldeLiaViewState) this.state, (Function1<? super MobileOnlineServiceItem, Unit>) this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Draws a single service item row; the callback gets whatever value
                // ServiceItemView passes to it.
                ServiceItemViewKt.ServiceItemView((MobileOnlineServiceItem) this.state, (Function1) this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Unlike the other branches, the callback is passed first and the state second, as
                // GarviViaDetailsScreen's signature requires.
                GarviViaDetailsScreenKt.GarviViaDetailsScreen((Function1) this.callback, (GarviViaDetails) this.state, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                Object obj = this.state;
                // The PDF downloader takes a no-argument callback, so callback must be a Function0
                // here, not a Function1.
                VolkswagenPdfDownloaderKt.VolkswagenPdfDownloader((UiState) obj, (Function0) this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                Object obj = this.state;
                // The callback field stores the MainViewModel, not an event handler, and state
                // stores a String.
                MainViewModel mainViewModel = (MainViewModel) this.callback;
                MainScreenKt.MainScreen((String) obj, mainViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The overview screen gets the GarviViaParameters object directly as its state.
                GarviViaOverviewScreenKt.GarviViaOverviewScreen((GarviViaParameters) this.state, (Function1) this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                Object obj = this.state;
                int stable = VolkswagenCouponsOverviewKt.stable;
                // Branches 9 to 14 each cast state to one exact coupons-overview variant, so a
                // lambda built for one variant fails with a ClassCastException if it is given
                // another; branch 15 accepts any variant.
                VolkswagenCouponsOverviewKt.drawNewUserExpiredSubscription((CouponsOverviewUiState.NewUserExpiredSubscription) obj, (Function1) this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                Object obj = this.state;
                int stable = VolkswagenCouponsOverviewKt.stable;
                VolkswagenCouponsOverviewKt.drawExpiredSubscription((CouponsOverviewUiState.ExpiredSubscription) obj, (Function1) this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                Object obj = this.state;
                int stable = VolkswagenCouponsOverviewKt.stable;
                VolkswagenCouponsOverviewKt.drawNewUser((CouponsOverviewUiState.NewUser) obj, (Function1) this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                Object obj = this.state;
                int stable = VolkswagenCouponsOverviewKt.stable;
                VolkswagenCouponsOverviewKt.drawActiveSubscription((CouponsOverviewUiState.ActiveSubscription) obj, (Function1) this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                Object obj = this.state;
                int stable = VolkswagenCouponsOverviewKt.stable;
                // Here state is the ColumnScope receiver that the section is drawn into, not a UI
                // state.
                VolkswagenCouponsOverviewKt.drawSubscriptionSection((ColumnScope) obj, (Function1) this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                Object obj = this.state;
                int stable = VolkswagenCouponsOverviewKt.stable;
                VolkswagenCouponsOverviewKt.drawCouponInput((CouponsOverviewUiState.CouponInput) obj, (Function1) this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                Object obj = this.state;
                int stable = VolkswagenCouponsOverviewKt.stable;
                // Takes the base coupons state, so the callee picks the variant itself.
                VolkswagenCouponsOverviewKt.drawCouponsOverview((CouponsOverviewUiState) obj, (Function1) this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Shows the success content of the deactivate-service-card popup, with a
                // no-argument callback.
                DeactivateServiceCardPopupKt.showSuccess((ServiceCardStrings) this.state, (Function0) this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The callback field carries LostOrBrokenPhoneCollections data, not a function.
                LostOrBrokenPhoneScreenKt.LostOrBrokenPhoneScreenImpl((LostOrBrokenPhoneStrings) this.state, (LostOrBrokenPhoneCollections) this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // As in branch 17, the second argument is a data object, here
                // ServiceCardCollections.
                ServiceCardScreenKt.SetupExplanation((ServiceCardStrings) this.state, (ServiceCardCollections) this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The second argument is SetupKeyCollections, given next to the setup-key strings.
                SetupKeyScreenKt.showHowToUseNfcKey((SetupKeyStrings) this.state, (SetupKeyCollections) this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 20: {
                // LoadingScreen is an instance method, so state must be the screen provider, and
                // the String stored in callback is passed to it.
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ((VolkswagenScreenProvider) this.state).LoadingScreen((String) this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) composerArg;
                // This is the only branch that reads the incoming flags, because it decides on its
                // own whether to skip.
                int changedFlags = (Integer) changedArg;
                int stable = VolkswagenLoyaltyProductScreenProvider.$stable;
                // If (flags & 3) == 2 no parameter changed, so the body may be skipped unless bit
                // 0 forces it; for example, flags 2 skips and flags 3 runs.
                if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        // Tracing calls run only while a composition trace is active and always
                        // come in pairs with traceEventEnd.
                        ComposerKt.traceEventStart(-448334656, changedFlags, -1, "technology.cariad.cat.loyalty.products.vw.api.VolkswagenLoyaltyProductScreenProvider.GetByPosition.<anonymous> (VolkswagenLoyaltyProductScreenProvider.kt:42)");
                    }
                    // The changed field is reused as the screen position that the third
                    // constructor stored.
                    int position = this.changed;
                    VolkswagenLoyaltyProductScreenProvider provider = (VolkswagenLoyaltyProductScreenProvider) this.state;
                    // The remembered factory is rebuilt when the provider instance or the position
                    // changes; the two checks are joined with a non-short-circuit OR so both are
                    // always recorded.
                    boolean invalid = composer.changedInstance(provider) | composer.changed(position);
                    Object remembered = composer.rememberedValue();
                    // On the first composition the slot holds the Empty marker, so a new
                    // ProviderLambda with branch 4 is created and stored.
                    if (invalid || remembered == Composer.Companion.getEmpty()) {
                        remembered = new ProviderLambda(provider, position, 4);
                        composer.updateRememberedValue(remembered);
                    }
                    // The remembered ProviderLambda becomes the Koin parameters factory for the
                    // view model resolved below.
                    Function0 parametersFactory = (Function0) remembered;
                    LocalViewModelStoreOwner localViewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE;
                    int stable2 = LocalViewModelStoreOwner.$stable;
                    // The view model is tied to the nearest ViewModelStoreOwner; if none is
                    // provided the branch throws further down.
                    ViewModelStoreOwner current = localViewModelStoreOwner.getCurrent(composer, stable2);
                    if (current != null) {
                        // Default creation extras and the current Koin scope feed
                        // resolveViewModel, which creates or reuses a LoyaltyProductViewModel in
                        // that store with no key and no qualifier.
                        CreationExtras extras = CreationExtrasExtKt.defaultExtras(current);
                        Scope koinScope = KoinApplicationKt.currentKoinScope(composer, 0);
                        // The replace group brackets the resolve call so that its slot usage stays
                        // grouped on recomposition.
                        composer.startReplaceGroup(-1614864554);
                        ViewModel viewModel = GetViewModelKt.resolveViewModel((KClass<LoyaltyProductViewModel>) Reflection.getOrCreateKotlinClass(LoyaltyProductViewModel.class), current.getViewModelStore(), (String) null, extras, (Qualifier) null, koinScope, (Function0<? extends ParametersHolder>) parametersFactory);
                        composer.endReplaceGroup();
                        LoyaltyProductViewModel loyaltyProductViewModel = (LoyaltyProductViewModel) viewModel;
                        // The states flow is collected with lifecycle awareness, using the default
                        // owner, minimum state and context (mask 7).
                        State viewState = FlowExtKt.collectAsStateWithLifecycle(loyaltyProductViewModel.getStates(), (LifecycleOwner) null, (Lifecycle.State) null, (CoroutineContext) null, composer, 0, 7);
                        // The same position selects the screen from the provider; a position with
                        // no screen returns null.
                        LoyaltyScreen screenByPosition = provider.screens.getScreenByPosition(position);
                        // Both outcomes open a replace group with a different key, so switching
                        // between having a screen and having none replaces the group instead of
                        // mismatching slots.
                        if (screenByPosition == null) {
                            composer.startReplaceGroup(1010887659);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceGroup(1010887660);
                            // Passes the current view-state value, so a new emission leads to
                            // recomposition with the updated state; the flags combine the
                            // stability constants of the three typed parameters.
                            LoyaltyProductScreenKt.LoyaltyProductScreen(screenByPosition, (Function1) this.callback, loyaltyProductViewModel, (LoyaltyProductViewState) viewState.getValue(), composer, LoyaltyScreen.$stable | (LoyaltyProductViewModel.$stable << 6) | (LoyaltyProductViewState.$stable << 9), 0);
                            composer.endReplaceGroup();
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                        return Unit.INSTANCE;
                    }
                    // Reached only when LocalViewModelStoreOwner gives null.
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // When skipping is allowed, the composer jumps over the group and keeps what it
                // drew before.
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // state supplies the IntentFilter to register for, and callback is the Function1
                // passed to SystemBroadcastReceiver.
                SystemBroadcastReceiverKt.SystemBroadcastReceiver((IntentFilter) this.state, (Function1) this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // Draws OneTonCargoView from its view state, with callback as the Function1
                // handler.
                OneTonCargoViewKt.OneTonCargoView((OneTonCargoViewState) this.state, (Function1) this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                List detailItems = VolkswagenCpoiDetailsKt.detailItems;
                // Draws one connector group from the details content, forwarding callback as its
                // Function1 handler.
                VolkswagenCpoiDetailsKt.drawConnectorGroup((ConnectorGroup) this.state, (Function1) this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                List detailItems = VolkswagenCpoiDetailsKt.detailItems;
                // Draws a TorvoRio item; like branch 24 it takes a Function1 callback.
                VolkswagenCpoiDetailsKt.drawTorvoRio((TorvoRio) this.state, (Function1) this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                Modifier headerModifier = VolkswagenCpoiHeaderKt.headerModifier;
                // Draws the header content from the Header variant of CpoiUiState only.
                VolkswagenCpoiHeaderKt.content((CpoiUiState.Header) this.state, (Function1) this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // state is the BoxScope receiver the dismiss button is placed in, and callback is
                // its no-argument action.
                BlockWrapperKt.dismissButton((BoxScope) this.state, (Function0) this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The callback field carries the Modifier applied to the entry row.
                ListItemWithStatusAndActionKt.EntryRow((Entry) this.state, (Modifier) this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
            // Catches every classId not listed above, so a wrong id does not fail at the switch
            // but at the casts below.
            default: {
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The error message takes a GlanceModifier from state and the message String from
                // callback.
                ErrorMessageKt.ErrorMessage((GlanceModifier) this.state, (String) this.callback, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Fixes classId 5 and keeps callback before state, matching the argument order that
     * GarviViaDetailsScreen expects.
     */
    public ScreenContentLambda(Function1 callback, GarviViaDetails state, int changed) {
        // The id is fixed here, so callers of this constructor cannot pick a different branch.
        this.classId = 5;
        this.callback = callback;
        this.state = state;
        this.changed = changed;
    }

    /**
     * Builds branch 21; changed stores the position and is passed to ProviderLambda and
     * getScreenByPosition, not used as Compose flags.
     */
    public ScreenContentLambda(VolkswagenLoyaltyProductScreenProvider state, int changed, Function1 callback) {
        this.classId = 21;
        this.state = state;
        this.changed = changed;
        this.callback = callback;
    }
}
