/*
 * Restarts one of 29 composable calls when the Compose runtime re-runs a scope. The call is chosen
 * by caseIndex and gets three captured arguments, the Composer passed to invoke, and the captured
 * changed flags with the lowest bit set. Each value is cast to the type its branch expects. A
 * caseIndex that does not match the captured argument types therefore fails with
 * ClassCastException only when invoke runs. Every branch returns Unit except case 8, which returns
 * a computed String.
 */
package entryscreen;

import android.graphics.drawable.Drawable;

import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.foundation.text.selection.OffsetProvider;
import androidx.compose.material.AlertDialogKt;
import androidx.compose.material.BackdropScaffoldKt;
import androidx.compose.material.BackdropValue;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.glance.GlanceModifier;
import androidx.lifecycle.LifecycleOwner;

import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.selection.PrivorioSelectionScreenKt;
import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.selection.PrivorioSelectionUiState;

import com.daldazo.appwidget.ui.AppWidget;
import com.daldazo.appwidget.ui.AppWidgetMapper;
import com.daldazo.appwidget.ui.AppWidgetState;
import com.daldazo.cat.alvetra.ui.CatAlveTraFragment;
import com.daldazo.cat.alvetra.ui.CatAlveTraViewModel;
import com.daldazo.domain.models.vehicle.Vehicle;
import com.daldazo.ui.profile.account.AccountItem;
import com.daldazo.ui.profile.account.compose.ElementsKt;
import com.daldazo.ui.profile.account.compose.SwitchAccountScreenKt;
import com.daldazo.ui.vehicle.clima.galsatro.AuxiliaryHeatingKt;
import com.daldazo.ui.vehicle.clima.galsatro.AuxiliaryHeatingViewState;
import com.daldazo.ui.vehicle.ixdator.onetoncargo.preferedtimes.OneTonCargoPreferredTimesFragment;
import com.daldazo.ui.vehicle.ixdator.onetoncargo.preferedtimes.OneTonCargoPreferredTimesViewModel;
import com.daldazo.ui.vehicle.notifications.MyVwConfigurableNotifications;
import com.daldazo.ui.vehicle.notifications.NotificationsScreenKt;
import com.daldazo.lorvenia.uvi.api.development.UviFragment;
import com.daldazo.lorvenia.uvi.ui.development.UviViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import kotlinx.collections.immutable.ImmutableList;
import kotlinx.collections.immutable.ImmutableSet;
import kotlinx.coroutines.CoroutineDispatcher;

import technology.veltenor.cat.carkeykit.common.CarKeyKitError;
import technology.cariad.cat.carkeykitui.api.localization.EntryCollections;
import technology.cariad.cat.carkeykitui.api.localization.EntryImages;
import technology.cariad.cat.carkeykitui.api.localization.EntryStrings;
import technology.cariad.cat.carkeykitui.api.localization.HowToUseCollections;
import technology.cariad.cat.carkeykitui.api.localization.HowToUseStrings;
import technology.cariad.cat.carkeykitui.api.localization.LostOrBrokenPhoneCollections;
import technology.cariad.cat.carkeykitui.api.localization.LostOrBrokenPhoneStrings;
import technology.cariad.cat.carkeykitui.api.localization.PairedKeyImages;
import technology.cariad.cat.carkeykitui.api.localization.PairedKeyStrings;
import technology.cariad.cat.carkeykitui.api.localization.ServiceCardImages;
import technology.cariad.cat.carkeykitui.api.localization.ServiceCardStrings;
import technology.cariad.cat.carkeykitui.api.localization.SetupKeyImages;
import technology.cariad.cat.carkeykitui.api.localization.SetupKeyStrings;
import technology.veltenor.cat.carkeykitui.vw.screenprovider.DeactivateServiceCardPopupKt;
import technology.veltenor.cat.carkeykitui.vw.screenprovider.EntryScreenKt;
import technology.veltenor.cat.carkeykitui.vw.screenprovider.PairedKeyScreenKt;
import technology.veltenor.cat.carkeykitui.vw.screenprovider.SetupKeyScreenKt;
import technology.veltenor.cat.carkeykitui.vw.screenprovider.VolkswagenScreenProvider;
import technology.cariad.cat.loyalty.products.vw.api.VolkswagenLoyaltyProductViewProvider;
import technology.veltenor.cat.navigation.ui.vw.map.MapComposableImpl;
import technology.veltenor.cat.navigation.ui.vw.poidetails.PoiDetailsComposablesImpl;

/**
 * Shared restart lambda: re-invokes one of several composables, selected by caseIndex,
 * with the captured arguments and updated changed flags.
 */
public final class ComposableLambda2 implements Function2 {

    /**
     * Selects the branch in invoke. Values 0 through 28 each have their own case. Every other int,
     * including negatives and values above 28, falls to the default branch, so an unexpected index
     * runs that branch's call instead of failing.
     */
    public final int caseIndex;
    /**
     * The three captured arguments are passed in position order, and their types depend entirely
     * on caseIndex. Where the branch calls an instance method, arg0 is the receiver and only arg1
     * and arg2 become parameters.
     */
    public final Object arg2;
    public final Object arg0;
    public final Object arg1;
    /**
     * Changed flags from the original call. Unit-returning branches OR in 1 and pass the result
     * through updateChangedFlags. Case 8 instead hands the value unmodified to the mapper.
     */
    public final int changed;

    /**
     * Stores the arguments exactly as given, with no validation. Whether caseIndex and the
     * argument types agree is checked only by the casts inside invoke.
     */
    public ComposableLambda2(Object arg0, Object arg1, Object arg2, int changed, int caseIndex) {
        this.caseIndex = caseIndex;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // The final fields are read into locals once, so every branch sees the values the
        // constructor stored.
        int caseIndex = this.caseIndex;
        int i = this.changed;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        Object arg0 = this.arg0;
        Object result;
        switch (caseIndex) {
            // Here, and in most branches, the Integer is unboxed and the result discarded. A null
            // flagsArg throws NullPointerException before the callee runs.
            case 0:
                ((Integer) flagsArg).intValue();
                // Sets bit 0 of the captured flags before updateChangedFlags adjusts them. For
                // example, changed = 6 becomes 6 | 1 = 7, and the callee receives
                // updateChangedFlags(7). Every Unit-returning branch uses this same expression.
                DeactivateServiceCardPopupKt.showErrorMessage((CarKeyKitError) arg0, (ServiceCardStrings) arg1, (ServiceCardImages) arg2, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                result = Unit.INSTANCE;
                break;
            case 1:
                ((Integer) flagsArg).intValue();
                EntryScreenKt.ServiceUnavailable((EntryImages) arg0, (EntryStrings) arg1, (EntryCollections) arg2, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                result = Unit.INSTANCE;
                break;
            case 2:
                ((Integer) flagsArg).intValue();
                PairedKeyScreenKt.CarKeyKitErrorMessage((CarKeyKitError) arg0, (PairedKeyStrings) arg1, (PairedKeyImages) arg2, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                result = Unit.INSTANCE;
                break;
            // Calls getClass rather than intValue, which also throws on a null flagsArg but skips
            // the unboxing. Cases 11 and 21 do the same.
            case 3:
                ((Integer) flagsArg).getClass();
                PairedKeyScreenKt.UnpairButton((Modifier) arg0, (PairedKeyStrings) arg1, (Function0) arg2, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                result = Unit.INSTANCE;
                break;
            case 4:
                ((Integer) flagsArg).intValue();
                SetupKeyScreenKt.showCarKeyKitErrorMessage((CarKeyKitError) arg0, (SetupKeyStrings) arg1, (SetupKeyImages) arg2, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                result = Unit.INSTANCE;
                break;
            // arg0 is the screen provider whose member composable is called. Only arg1 and arg2
            // are parameters, and the receiver supplies the rest. Case 6 follows the same shape.
            case 5:
                ((Integer) flagsArg).intValue();
                ((VolkswagenScreenProvider) arg0).LostOrBrokenPhoneScreen((LostOrBrokenPhoneStrings) arg1, (LostOrBrokenPhoneCollections) arg2, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                result = Unit.INSTANCE;
                break;
            case 6:
                ((Integer) flagsArg).intValue();
                ((VolkswagenScreenProvider) arg0).HowToUseScreen((HowToUseStrings) arg1, (HowToUseCollections) arg2, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                result = Unit.INSTANCE;
                break;
            case 7:
                // Widget is an instance composable, so the captured AppWidget is the receiver. The
                // modifier and success state are its two parameters.
                AppWidget targetAppWidget = (AppWidget) arg0;
                GlanceModifier modifier = (GlanceModifier) arg1;
                AppWidgetState.SuccessState successState = (AppWidgetState.SuccessState) arg2;
                ((Integer) flagsArg).intValue();
                AppWidget.Companion companion = AppWidget.Companion;
                targetAppWidget.Widget(modifier, successState, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                result = Unit.INSTANCE;
                break;
            // Unlike the other branches, this one computes a value inside its own replace group
            // and returns a String rather than Unit. The caller must expect a String from this
            // index.
            case 8:
                // Returns the secondary fuel text instead of Unit.
                Vehicle.EngineType engineType = (Vehicle.EngineType) arg0;
                Integer batteryPercentage = (Integer) arg1;
                Integer range = (Integer) arg2;
                Composer composer = (Composer) composerArg;
                // The flags are unboxed into a local and used only as the trace event's changed
                // argument.
                int flags = (Integer) flagsArg;
                AppWidgetMapper mapper = AppWidgetMapper.INSTANCE;
                // The group key must be paired with the endReplaceGroup below. No statement
                // between them returns or breaks early, so the pair always closes unless the
                // mapper call throws.
                composer.startReplaceGroup(-1952838556);
                // Trace events are emitted only while tracing is active. The end call is guarded
                // by the same check, so a start and end are normally emitted together.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1952838556, flags, -1,
                            "com.daldazo.appwidget.ui.AppWidgetMapper.mapToSuccess.<anonymous> (AppWidgetMapper.kt:207)");
                }
                // The last argument is i, the captured changed value, not the flags passed to
                // invoke. Battery percentage and range arrive as boxed Integers, so the mapper
                // receives them without unboxing here.
                String secondaryFuelText = AppWidgetMapper.INSTANCE.getSecondaryFuelText$ui_release(engineType, batteryPercentage, range, i);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                composer.endReplaceGroup();
                // The String is returned directly as invoke's result instead of Unit.INSTANCE.
                result = secondaryFuelText;
                break;
            case 9:
                ((Integer) flagsArg).intValue();
                ((VolkswagenLoyaltyProductViewProvider) arg0).GetLoyaltyCarousel((Modifier) arg1, (Function1) arg2, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                result = Unit.INSTANCE;
                break;
            // Cases 10, 11 and 20 share one shape: arg0 is a fragment, arg1 its view model and
            // arg2 a LifecycleOwner, all passed to that fragment's setupView composable.
            case 10:
                ((Integer) flagsArg).intValue();
                int uviStable = UviFragment.$stable;
                ((UviFragment) arg0).setupView((UviViewModel) arg1, (LifecycleOwner) arg2, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                result = Unit.INSTANCE;
                break;
            case 11:
                ((Integer) flagsArg).getClass();
                int diagnosticsStable = CatAlveTraFragment.$stable;
                ((CatAlveTraFragment) arg0).setupView((CatAlveTraViewModel) arg1, (LifecycleOwner) arg2, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                result = Unit.INSTANCE;
                break;
            case 12:
                ((Integer) flagsArg).intValue();
                ((MapComposableImpl) arg0).MapNavigationElements((ImmutableSet) arg1, (Function1) arg2, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                result = Unit.INSTANCE;
                break;
            case 13:
                ((Integer) flagsArg).intValue();
                // Calls the Compose foundation selection-handle popup. The offset provider,
                // alignment and content lambda all come from the captured arguments.
                AndroidSelectionHandles_androidKt.HandlePopup((OffsetProvider) arg0, (Alignment) arg1, (Function2) arg2, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                result = Unit.INSTANCE;
                break;
            case 14:
                ((Integer) flagsArg).intValue();
                // Cases 14 through 16 drive account-switching composables, and each receives a
                // CoroutineDispatcher captured at the original call. The dispatcher is in a
                // different position in each case, second in 14 and third in 15 and 16, so
                // argument order must follow the target signature exactly.
                ElementsKt.ExistedAccountElement((AccountItem) arg0, (CoroutineDispatcher) arg1, (Function1) arg2, (Composer) composerArg,
                        RecomposeScopeImplKt.updateChangedFlags(i | 1));
                result = Unit.INSTANCE;
                break;
            case 15:
                ((Integer) flagsArg).intValue();
                ElementsKt.avatarImage((AccountItem) arg0, (Drawable) arg1, (CoroutineDispatcher) arg2, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                result = Unit.INSTANCE;
                break;
            case 16:
                ((Integer) flagsArg).intValue();
                float accountSpacing = SwitchAccountScreenKt.DefaultSpacing;
                SwitchAccountScreenKt.switchAccount((List) arg0, (Function1) arg1, (CoroutineDispatcher) arg2, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                result = Unit.INSTANCE;
                break;
            case 17:
                ((Integer) flagsArg).intValue();
                // The BoxScope captured in arg0 goes in as the first parameter of a static
                // function rather than being used as a receiver.
                AuxiliaryHeatingKt.auxiliaryHeatingModeTrailingStatus((BoxScope) arg0, (AuxiliaryHeatingViewState) arg1, (Function0) arg2, (Composer) composerArg,
                        RecomposeScopeImplKt.updateChangedFlags(i | 1));
                result = Unit.INSTANCE;
                break;
            case 18:
                ((Integer) flagsArg).intValue();
                // Both Function0 arguments are forwarded as they are. Their order, arg1 then arg2,
                // must match the callee's parameter order, because the types alone cannot
                // distinguish them.
                AuxiliaryHeatingKt.GalsaTroItem((AuxiliaryHeatingViewState) arg0, (Function0) arg1, (Function0) arg2, (Composer) composerArg,
                        RecomposeScopeImplKt.updateChangedFlags(i | 1));
                result = Unit.INSTANCE;
                break;
            case 19:
                ((Integer) flagsArg).intValue();
                // The raw List in arg2 is passed unchecked, so its element type is trusted to
                // match what the callee expects.
                AuxiliaryHeatingKt.auxiliaryHeatingCenterStatus((AuxiliaryHeatingViewState) arg0, (Function1) arg1, (List) arg2, (Composer) composerArg,
                        RecomposeScopeImplKt.updateChangedFlags(i | 1));
                result = Unit.INSTANCE;
                break;
            case 20:
                ((Integer) flagsArg).intValue();
                int preferredTimesStable = OneTonCargoPreferredTimesFragment.$stable;
                ((OneTonCargoPreferredTimesFragment) arg0).setupView((OneTonCargoPreferredTimesViewModel) arg1, (LifecycleOwner) arg2, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                result = Unit.INSTANCE;
                break;
            case 21:
                ((Integer) flagsArg).getClass();
                // The Modifier arrives last here, as arg2, unlike branches where it is first.
                // Swapping captured positions would fail the casts at run time.
                NotificationsScreenKt.NotificationsContent((MyVwConfigurableNotifications) arg0, (Function0) arg1, (Modifier) arg2, (Composer) composerArg,
                        RecomposeScopeImplKt.updateChangedFlags(i | 1));
                result = Unit.INSTANCE;
                break;
            case 22:
                ((Integer) flagsArg).intValue();
                // Receives two Function1 callbacks around the UI state. arg0 and arg2 have the
                // same erased type, so a swapped order would not be caught by the casts.
                PrivorioSelectionScreenKt.Events((Function1) arg0, (PrivorioSelectionUiState) arg1, (Function1) arg2, (Composer) composerArg,
                        RecomposeScopeImplKt.updateChangedFlags(i | 1));
                result = Unit.INSTANCE;
                break;
            case 23:
                ((Integer) flagsArg).intValue();
                ((PoiDetailsComposablesImpl) arg0).PoiLocation((String) arg1, (String) arg2, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                result = Unit.INSTANCE;
                break;
            case 24:
                ((Integer) flagsArg).intValue();
                ((PoiDetailsComposablesImpl) arg0).DistanceToPoi((String) arg1, (Function0) arg2, (Composer) composerArg,
                        RecomposeScopeImplKt.updateChangedFlags(i | 1));
                result = Unit.INSTANCE;
                break;
            case 25:
                ((Integer) flagsArg).intValue();
                ((PoiDetailsComposablesImpl) arg0).ChargingPoiSummary((String) arg1, (ImmutableSet) arg2, (Composer) composerArg,
                        RecomposeScopeImplKt.updateChangedFlags(i | 1));
                result = Unit.INSTANCE;
                break;
            case 26:
                ((Integer) flagsArg).intValue();
                ((PoiDetailsComposablesImpl) arg0).ButtonRow((ImmutableList) arg1, (Function1) arg2, (Composer) composerArg,
                        RecomposeScopeImplKt.updateChangedFlags(i | 1));
                result = Unit.INSTANCE;
                break;
            case 27:
                ((Integer) flagsArg).intValue();
                ((PoiDetailsComposablesImpl) arg0).ImageCarousel((ImmutableList) arg1, (Function4) arg2, (Composer) composerArg,
                        RecomposeScopeImplKt.updateChangedFlags(i | 1));
                result = Unit.INSTANCE;
                break;
            case 28:
                ((Integer) flagsArg).intValue();
                Modifier dialogModifier = AlertDialogKt.a;
                // The ColumnScope in arg0 is passed as the first parameter, with two Function2
                // content lambdas after it.
                AlertDialogKt.AlertDialogBaselineLayout((ColumnScope) arg0, (Function2) arg1, (Function2) arg2, (Composer) composerArg,
                        RecomposeScopeImplKt.updateChangedFlags(i | 1));
                result = Unit.INSTANCE;
                break;
            default:
                ((Integer) flagsArg).intValue();
                float backdropValue = BackdropScaffoldKt.a;
                BackdropScaffoldKt.a((BackdropValue) arg0, (Function2) arg1, (Function2) arg2, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                result = Unit.INSTANCE;
                break;
        }

        // Unit.INSTANCE for every branch except case 8, which yields the mapper's String.
        return result;
    }
}
