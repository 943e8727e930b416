/*
 * Each ScreenLambda holds the arguments of one composable call so that the call can be made again
 * later. A constructor stores an id, up to four argument objects and the changed flags. invoke
 * takes a Composer and a flag Integer, switches on the id, casts the four stored objects back to
 * that call's parameter types, and calls the matching composable or provider method. The same four
 * fields play different roles for each id, so the constructor used and the case in invoke must
 * agree on which field holds which argument. Ids outside 0 to 28 reach a MapEffect call, and every
 * branch returns Unit.INSTANCE.
 */
package app.compose.screens8;

import android.net.Uri;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material.BackdropScaffoldKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import veltenor.charging.evrovex.kitten.kola.models.KolaCurrency;
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.common.ratetypeselection.KolaWizardRateTypeSelectionScreenKt;
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.fixedrate.enterprice.FixedRateScreenKt;
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.daysselection.KolaWizardDaysSelectionScreenKt;
import veltenor.charging.evrovex.kitten.kola.presentation.wizard.multiplefixedrate.daysselection.KolaWizardDaysSelectionUiState;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.pairingoptions.PrivorioPairingOptionsScreenKt;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.pairingoptions.PrivorioPairingOptionsUiState;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.solar.SolarSystemOnboardingScreenKt;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.solar.SolarSystemOnboardingUiState;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.success.PrivorioSuccessScreenKt;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.success.PrivorioSuccessUiState;

import com.google.maps.android.compose.MapEffectKt;
import com.daldazo.cat.acf.appointment.booking.ui.screen.AppointmentBookingScreenKt;
import com.daldazo.cat.acf.appointment.booking.ui.screen.AppointmentBookingViewState;
import com.daldazo.cat.remotetripstatistics.ui.CatRemoteIxvaZoScreenKt;
import com.daldazo.mobiledevicekey.MobileDeviceKeyViewModel;
import com.daldazo.mobiledevicekey.screen.MobileDeviceKeyScreenKt;
import com.daldazo.ui.legals.consents.locales.ChangeLocaleScreenKt;
import com.daldazo.ui.legals.consents.locales.LocaleItem;
import com.daldazo.ui.profile.development.FeatureConfigFragment;
import com.daldazo.ui.vehicle.clima.galsatro.AuxiliaryHeatingKt;
import com.daldazo.ui.vehicle.clima.galsatro.AuxiliaryHeatingViewState;
import com.daldazo.ui.vehicle.clima.hybridauxheating.HybridAuxiliaryHeatingKt;
import com.daldazo.ui.vehicle.clima.hybridauxheating.HybridAuxiliaryHeatingViewState;
import com.daldazo.ui.vehicle.garage.GarageScreenKt;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import kotlinx.collections.immutable.ImmutableList;

import entryscreen.SetupKeyStep;

import technology.veltenor.appointmentbooking.base.ui.screens.router.ModuleVersionRouterViewState;
import technology.veltenor.appointmentbooking.vw.VolkswagenAppointmentBookingScreenProvider;
import technology.cariad.cat.carkeykitui.api.localization.EntryCollections;
import technology.cariad.cat.carkeykitui.api.localization.EntryImages;
import technology.cariad.cat.carkeykitui.api.localization.EntryStrings;
import technology.cariad.cat.carkeykitui.api.localization.SetupKeyCollections;
import technology.cariad.cat.carkeykitui.api.localization.SetupKeyImages;
import technology.cariad.cat.carkeykitui.api.localization.SetupKeyStrings;
import technology.veltenor.cat.carkeykitui.vw.screenprovider.EntryScreenKt;
import technology.veltenor.cat.carkeykitui.vw.screenprovider.SetupKeyScreenKt;
import technology.veltenor.cat.couponsui.presentation.CouponPreferencesViewModel;
import technology.veltenor.cat.couponsui.system.CouponPreferencesScreenKt;
import technology.veltenor.cat.customerfeedbackui.api.CustomerFeedbackInterruptionStrings;
import technology.veltenor.cat.customerfeedbackui.api.CustomerFeedbackRequestSentStrings;
import technology.veltenor.cat.customerfeedbackui.api.CustomerFeedbackResources;
import technology.veltenor.cat.customerfeedbackuivw.screenprovider.VolkswagenScreenProvider;
import technology.veltenor.cat.loyalty.products.vw.component.LoyaltyCarouselKt;
import technology.veltenor.cat.navigation.ui.core.map.utils.TrafficIntensity;
import technology.veltenor.cat.navigation.ui.core.search.PoiDetailLevel;
import technology.veltenor.cat.navigation.ui.vw.map.MapComposableImpl;
import technology.veltenor.cat.navigation.ui.vw.poidetails.PoiDetailsComposablesImpl;
import technology.veltenor.cat.navigation.ui.vw.tripedit.TripEditComposablesImpl;
import technology.veltenor.cat.remotetripstatistics.ui.base.model.RtsTrailingActionItem;
import technology.veltenor.cat.tabteaserui.presentation.DrawableResource;
import technology.veltenor.cat.tabteaserui.system.VideoPlayerScreenKt;

// Merged recomposition lambdas: each one re-invokes a composable with its four captured
// arguments; the id selects which composable is called.
public final class ScreenLambda implements Function2 {
    /**
     * Selects the branch in invoke. Values 0 to 28 have their own case, and every other value,
     * negatives included, reaches the default MapEffect branch.
     */
    public final int id;
    /**
     * The four Object fields are untyped slots whose meaning depends on id. For example, target is
     * a Function1 handler for id 0 but an EntryImages for id 3, so changing one case means
     * checking every constructor that can produce that id.
     */
    public final Object target;
    public final Object callback;
    public final Object value;
    public final Object extra;
    /**
     * Changed flags captured from the original composable call; invoke forwards these, not the
     * Integer it is passed.
     */
    public final int changed;

    /**
     * In this general constructor changed comes before id, while the other six-argument
     * constructors take changed and then id last. Both are int, so swapped arguments compile and
     * silently select the wrong case.
     */
    public ScreenLambda(int changed, int id, Object target, Object callback, Object value, Object extra) {
        this.id = id;
        this.target = target;
        this.callback = callback;
        this.value = value;
        this.extra = extra;
        this.changed = changed;
    }

    /**
     * Reads every field into a local once, then dispatches on id. Each case casts the slots it
     * needs, so a slot holding the wrong type for the id, or a first argument that is not a
     * Composer, throws ClassCastException before the composable runs.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int id = this.id;
        Object value = this.value;
        Object target = this.target;
        Object callback = this.callback;
        int changed = this.changed;
        Object extra = this.extra;
        // The id chosen at construction picks the composable, and the casts in each case fix the
        // slot layout that any constructor producing that id must follow.
        switch (id) {
            case 0:
                {
                    // Case 0 reads the slots in field order target, callback, value, extra,
                    // passing the Function1 first and the three Function0 actions after it.
                    Function1 handler = (Function1) target;
                    Function0 firstAction = (Function0) callback;
                    Function0 secondAction = (Function0) value;
                    Function0 thirdAction = (Function0) extra;
                    // The Integer cast on the next line rejects a null or non-Integer flag
                    // argument, and its value is then discarded.
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // ORing 1 sets the lowest bit of the stored mask before updateChangedFlags
                    // adjusts it; a stored changed of 6 (0b110) goes in as 7 (0b111). Every case
                    // passes the mask this way.
                    KolaWizardRateTypeSelectionScreenKt.KolaWizardRateTypeSelectionScreen(handler, firstAction,
                            secondAction, thirdAction, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    // Cases 1 and 2 take the customer-feedback VolkswagenScreenProvider from
                    // target and call an instance method on it, so a null target passes the cast
                    // but throws NullPointerException at the call.
                    VolkswagenScreenProvider provider = (VolkswagenScreenProvider) target;
                    // Strings come from extra and the two actions from callback then value, the
                    // same layout the id-1 constructor at the end fills.
                    CustomerFeedbackInterruptionStrings strings = (CustomerFeedbackInterruptionStrings) extra;
                    Function0 firstAction = (Function0) callback;
                    Function0 secondAction = (Function0) value;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    provider.CustomerFeedbackInterruptPopup(strings, firstAction, secondAction, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    VolkswagenScreenProvider provider = (VolkswagenScreenProvider) target;
                    // Here the strings sit in value and the resources in extra, unlike case 1,
                    // where extra holds the strings.
                    CustomerFeedbackRequestSentStrings strings = (CustomerFeedbackRequestSentStrings) value;
                    CustomerFeedbackResources resources = (CustomerFeedbackResources) extra;
                    Function0 action = (Function0) callback;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    provider.CustomerFeedbackRequestSentScreen(strings, resources, action, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    // Case 3 layout, matching the id-3 constructor: images in target, action in
                    // callback, strings in value, Uri in extra.
                    EntryImages images = (EntryImages) target;
                    EntryStrings strings = (EntryStrings) value;
                    Function0 action = (Function0) callback;
                    Uri uri = (Uri) extra;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    EntryScreenKt.IncompatiblePhoneWarning(images, strings, action, uri, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    SetupKeyImages images = (SetupKeyImages) target;
                    SetupKeyStrings strings = (SetupKeyStrings) callback;
                    SetupKeyCollections collections = (SetupKeyCollections) value;
                    // The NavController from extra is handed to SetupKeyContent after the three
                    // localization objects, in the order the id-4 constructor stores them.
                    NavController controller = (NavController) extra;
                    // Reading this static enum array initializes the SetupKeyStep class if that
                    // has not happened yet; the array itself is not passed on.
                    SetupKeyStep[] steps = SetupKeyStep.$VALUES;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    SetupKeyScreenKt.SetupKeyContent(images, strings, collections, controller, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    // This provider is a different VolkswagenScreenProvider class, from the car
                    // key kit package, hence the full name. Storing the customer-feedback provider
                    // used in cases 1 and 2 here fails the cast.
                    technology.veltenor.cat.carkeykitui.vw.screenprovider.VolkswagenScreenProvider provider = (technology.veltenor.cat.carkeykitui.vw.screenprovider.VolkswagenScreenProvider) target;
                    // The provider is the receiver, so only images, strings and collections, from
                    // callback, value and extra, become arguments.
                    EntryImages images = (EntryImages) callback;
                    EntryStrings strings = (EntryStrings) value;
                    EntryCollections collections = (EntryCollections) extra;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    provider.ServiceUnavailable(images, strings, collections, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    Function0 firstAction = (Function0) callback;
                    Function0 secondAction = (Function0) value;
                    PrivorioPairingOptionsUiState state = (PrivorioPairingOptionsUiState) extra;
                    // Case 6 reads target last because its handler is the fourth parameter of
                    // PrivorioPairingOptionsContent; the first three arguments come from callback,
                    // value and extra.
                    Function1 handler = (Function1) target;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    PrivorioPairingOptionsScreenKt.PrivorioPairingOptionsContent(firstAction, secondAction, state,
                            handler, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    // Carousel items come from callback as a raw List, the LazyListState and
                    // FlingBehavior from value and extra, and the item handler from target.
                    List list = (List) callback;
                    LazyListState state = (LazyListState) value;
                    FlingBehavior behavior = (FlingBehavior) extra;
                    Function1 handler = (Function1) target;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    LoyaltyCarouselKt.LoyaltyCarouselContent(list, state, behavior, handler, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 8:
                {
                    // TrafficPoi is an instance method, so the MapComposableImpl in target is the
                    // receiver and only the other three slots become arguments.
                    MapComposableImpl impl = (MapComposableImpl) target;
                    Modifier modifier = (Modifier) callback;
                    TrafficIntensity intensity = (TrafficIntensity) value;
                    PoiDetailLevel level = (PoiDetailLevel) extra;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    impl.TrafficPoi(modifier, intensity, level, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    // The heating view state sits in target here, unlike case 14, where the hybrid
                    // view state sits in extra.
                    AuxiliaryHeatingViewState state = (AuxiliaryHeatingViewState) target;
                    Function0 firstAction = (Function0) callback;
                    Function0 secondAction = (Function0) value;
                    Function0 thirdAction = (Function0) extra;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    AuxiliaryHeatingKt.GalsaTroCard(state, firstAction, secondAction, thirdAction, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    // Case 10 takes its receiver from another slot: the PoiDetailsComposablesImpl
                    // comes from callback and the handler from target.
                    PoiDetailsComposablesImpl impl = (PoiDetailsComposablesImpl) callback;
                    String title = (String) value;
                    ImmutableList list = (ImmutableList) extra;
                    Function1 handler = (Function1) target;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    impl.ValueList(title, list, handler, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    Modifier modifier = (Modifier) callback;
                    Function2 backLayer = (Function2) value;
                    // Case 11 casts target, value and extra to Function1, Function2 and Function4,
                    // so the arity of the function stored in each slot must match or the cast
                    // fails.
                    Function1 constraints = (Function1) target;
                    Function4 frontLayer = (Function4) extra;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    float backdropValue = BackdropScaffoldKt.a;
                    BackdropScaffoldKt.b(modifier, backLayer, constraints, frontLayer, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    // Two Strings come from target and value, in that order. Swapping them at
                    // construction would pass every cast and reach FixedRateScreen reversed.
                    String first = (String) target;
                    String second = (String) value;
                    KolaCurrency currency = (KolaCurrency) extra;
                    Function0 action = (Function0) callback;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    FixedRateScreenKt.FixedRateScreen(first, second, currency, action, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 13:
                {
                    // Cases 13 and 15 share a slot layout: state in callback, NavHostController in
                    // value, and two Function1 handlers in target and extra.
                    SolarSystemOnboardingUiState state = (SolarSystemOnboardingUiState) callback;
                    NavHostController controller = (NavHostController) value;
                    Function1 firstHandler = (Function1) target;
                    Function1 secondHandler = (Function1) extra;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    SolarSystemOnboardingScreenKt.SolarSystemOnboardingContent(state, controller, firstHandler,
                            secondHandler, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    // The hybrid state is read from extra, and its handler is a Function1 in
                    // target rather than a third Function0 as in case 9.
                    HybridAuxiliaryHeatingViewState state = (HybridAuxiliaryHeatingViewState) extra;
                    Function0 firstAction = (Function0) callback;
                    Function0 secondAction = (Function0) value;
                    Function1 handler = (Function1) target;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    HybridAuxiliaryHeatingKt.HybridGalsaTroCard(state, firstAction, secondAction, handler, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    AppointmentBookingViewState state = (AppointmentBookingViewState) callback;
                    NavHostController controller = (NavHostController) value;
                    Function1 firstHandler = (Function1) target;
                    Function1 secondHandler = (Function1) extra;
                    // getClass on the next line stands where other cases use intValue. Either way
                    // the cast and a null check run, and the value is dropped.
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    AppointmentBookingScreenKt.AppointmentBookingContent(state, controller, firstHandler,
                            secondHandler, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 16:
                {
                    // Case 16 layout: title in target, trailing action item in value,
                    // NavController in extra, action in callback.
                    String title = (String) target;
                    RtsTrailingActionItem item = (RtsTrailingActionItem) value;
                    NavController controller = (NavController) extra;
                    Function0 action = (Function0) callback;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    CatRemoteIxvaZoScreenKt.RemoteIxvaZoAppBar(title, item, controller, action,
                            composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 17:
                {
                    // Layout filled by the id-17 constructor: text in value, icons in extra,
                    // action in callback, handler in target.
                    String text = (String) value;
                    DrawableResource.Icons icons = (DrawableResource.Icons) extra;
                    Function0 action = (Function0) callback;
                    Function1 handler = (Function1) target;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    VideoPlayerScreenKt.VideoPlayerContent(text, icons, action, handler, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 18:
                {
                    Modifier modifier = (Modifier) target;
                    // The flag is cast to Boolean and passed on as the boxed object it was stored
                    // as.
                    Boolean selected = (Boolean) value;
                    LocaleItem item = (LocaleItem) extra;
                    Function0 action = (Function0) callback;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    ChangeLocaleScreenKt.LocaleCard(modifier, selected, item, action, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 19:
                {
                    // Case 19 uses the same layout as case 0, but with a UI state in target
                    // instead of a Function1.
                    KolaWizardDaysSelectionUiState state = (KolaWizardDaysSelectionUiState) target;
                    Function0 firstAction = (Function0) callback;
                    Function0 secondAction = (Function0) value;
                    Function0 thirdAction = (Function0) extra;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    KolaWizardDaysSelectionScreenKt.KolaWizardDaysSelectionContent(state, firstAction, secondAction,
                            thirdAction, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 20:
                {
                    // Cases 20 and 21 both read CouponPreferencesViewModel.State from target. Case
                    // 20 then takes three actions, while case 21 takes a Function2 content, a
                    // Modifier and one action.
                    CouponPreferencesViewModel.State state = (CouponPreferencesViewModel.State) target;
                    Function0 firstAction = (Function0) callback;
                    Function0 secondAction = (Function0) value;
                    Function0 thirdAction = (Function0) extra;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    CouponPreferencesScreenKt.CouponPreferencesContent(state, firstAction, secondAction, thirdAction,
                            composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 21:
                {
                    CouponPreferencesViewModel.State state = (CouponPreferencesViewModel.State) target;
                    Function2 content = (Function2) value;
                    Modifier modifier = (Modifier) extra;
                    Function0 action = (Function0) callback;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    CouponPreferencesScreenKt.CouponPreferencesScaffold(state, content, modifier, action, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 22:
                {
                    // Case 22 group layout: title in target, list in callback, content lambda in
                    // value, Modifier in extra.
                    String title = (String) target;
                    List list = (List) callback;
                    Function2 content = (Function2) value;
                    Modifier modifier = (Modifier) extra;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    CouponPreferencesScreenKt.CouponPreferencesGroup(title, list, content, modifier, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 23:
                {
                    // Same slot layout as cases 6, 14 and 27: state in extra, two actions in
                    // callback and value, handler in target.
                    MobileDeviceKeyViewModel.ViewState state = (MobileDeviceKeyViewModel.ViewState) extra;
                    Function0 firstAction = (Function0) callback;
                    Function0 secondAction = (Function0) value;
                    Function1 handler = (Function1) target;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    MobileDeviceKeyScreenKt.MobileDeviceKeyScreen(state, firstAction, secondAction, handler, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 24:
                {
                    // TripStopovers is called on the TripEditComposablesImpl from callback, and
                    // target supplies the handler, passed last.
                    TripEditComposablesImpl impl = (TripEditComposablesImpl) callback;
                    List list = (List) value;
                    Function2 content = (Function2) extra;
                    Function1 handler = (Function1) target;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    impl.TripStopovers(list, content, handler, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 25:
                {
                    // TogglesHeader is called on the FeatureConfigFragment in target, with the
                    // ColumnScope from callback passed as its first argument.
                    FeatureConfigFragment fragment = (FeatureConfigFragment) target;
                    ColumnScope scope = (ColumnScope) callback;
                    String title = (String) value;
                    String subtitle = (String) extra;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    fragment.TogglesHeader(scope, title, subtitle, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 26:
                {
                    // A Modifier in target, two actions, and a Function2 content in extra make up
                    // the garage success content call.
                    Modifier modifier = (Modifier) target;
                    Function0 firstAction = (Function0) callback;
                    Function0 secondAction = (Function0) value;
                    Function2 content = (Function2) extra;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    GarageScreenKt.GarageScreenSuccessContent(modifier, firstAction, secondAction, content, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 27:
                {
                    // Case 27 mirrors case 6: actions from callback and value, state from extra,
                    // and the handler from target passed fourth.
                    Function0 firstAction = (Function0) callback;
                    Function0 secondAction = (Function0) value;
                    PrivorioSuccessUiState state = (PrivorioSuccessUiState) extra;
                    Function1 handler = (Function1) target;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    PrivorioSuccessScreenKt.PrivorioSuccessContent(firstAction, secondAction, state, handler, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            case 28:
                {
                    // The appointment provider is the receiver here and comes from callback.
                    // Target and extra both hold Function1 handlers, passed first and third.
                    VolkswagenAppointmentBookingScreenProvider provider = (VolkswagenAppointmentBookingScreenProvider) callback;
                    Function1 firstHandler = (Function1) target;
                    ModuleVersionRouterViewState state = (ModuleVersionRouterViewState) value;
                    Function1 secondHandler = (Function1) extra;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    provider.ModuleVersionRouterScreen(firstHandler, state, secondHandler, composer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return Unit.INSTANCE;
                }
            default:
                {
                    // Reached for any id not listed above. Only extra is cast, to Function3, while
                    // target, callback and value go to MapEffect uncast as its three leading
                    // arguments.
                    Function3 block = (Function3) extra;
                    Composer composer = (Composer) composerArg;
                    ((Integer) changedArg).intValue();
                    // The mask is computed into a local here instead of inline as in the other
                    // cases; the value is the same.
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // This branch reads the fields directly rather than the locals, which hold the
                    // same values.
                    MapEffectKt.MapEffect(this.target, this.callback, this.value, block, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * Fixes id to 3 and fills the slots to match case 3: images to target, strings to value,
     * action to callback, Uri to extra.
     */
    public ScreenLambda(int changed, Uri extra, Function0 callback, EntryImages target, EntryStrings value) {
        id = 3;
        this.target = target;
        this.value = value;
        this.callback = callback;
        this.extra = extra;
        this.changed = changed;
    }

    /**
     * Six-argument form with changed and then id at the end. Target is typed Function1, which fits
     * cases such as 7 and 10, where target holds a handler.
     */
    public ScreenLambda(Object callback, Object value, Object extra, Function1 target, int changed, int id) {
        this.id = id;
        this.callback = callback;
        this.value = value;
        this.extra = extra;
        this.target = target;
        this.changed = changed;
    }

    /**
     * Callback is typed Function0, which fits cases such as 12, 16 and 18, where callback holds
     * the single action.
     */
    public ScreenLambda(Object target, Object value, Function0 callback, Object extra, int changed, int id) {
        this.id = id;
        this.target = target;
        this.value = value;
        this.extra = extra;
        this.callback = callback;
        this.changed = changed;
    }

    /**
     * Target is a Function1 and extra any Function, which fits case 11 (Function4 in extra), cases
     * 13 and 15 (Function1 in extra) and case 24 (Function2 in extra).
     */
    public ScreenLambda(Object callback, Object value, Function1 target, Function extra, int changed, int id) {
        this.id = id;
        this.callback = callback;
        this.value = value;
        this.target = target;
        this.extra = extra;
        this.changed = changed;
    }

    /**
     * Fits the layout shared by cases 6, 14, 23 and 27: state in extra, two Function0 actions in
     * callback and value, and a Function1 handler in target.
     */
    public ScreenLambda(Object extra, Function0 callback, Function0 value, Function1 target, int changed, int id) {
        this.id = id;
        this.extra = extra;
        this.callback = callback;
        this.value = value;
        this.target = target;
        this.changed = changed;
    }

    /**
     * Fixes id to 17 and stores each argument in the slot case 17 casts it from.
     */
    public ScreenLambda(String value, DrawableResource.Icons extra, Function0 callback, Function1 target, int changed) {
        id = 17;
        this.value = value;
        this.extra = extra;
        this.callback = callback;
        this.target = target;
        this.changed = changed;
    }

    /**
     * Fixes id to 28. The provider goes into callback, not target, because case 28 reads it from
     * there.
     */
    public ScreenLambda(VolkswagenAppointmentBookingScreenProvider callback, Function1 target,
            ModuleVersionRouterViewState value, Function1 extra, int changed) {
        id = 28;
        this.callback = callback;
        this.target = target;
        this.value = value;
        this.extra = extra;
        this.changed = changed;
    }

    /**
     * Fixes id to 4. Like case 4 it reads SetupKeyStep.$VALUES, which initializes that enum class
     * on first access.
     */
    public ScreenLambda(SetupKeyImages target, SetupKeyStrings callback, SetupKeyCollections value, NavController extra,
            int changed) {
        id = 4;
        SetupKeyStep[] steps = SetupKeyStep.$VALUES;
        this.target = target;
        this.callback = callback;
        this.value = value;
        this.extra = extra;
        this.changed = changed;
    }

    /**
     * Fixes id to 1, with strings in extra and actions in callback then value, as case 1 reads
     * them.
     */
    public ScreenLambda(VolkswagenScreenProvider target, CustomerFeedbackInterruptionStrings extra, Function0 callback,
            Function0 value, int changed) {
        id = 1;
        this.target = target;
        this.extra = extra;
        this.callback = callback;
        this.value = value;
        this.changed = changed;
    }
}
