/*
 * Re-issues one of ten composable screen calls from four stored arguments plus two Compose
 * bitmasks, with caseIndex choosing which call. A constructor captures the arguments into the
 * slots first to fourth. invoke then receives a Composer and a boxed int, casts each slot back to
 * the type its case needs, and calls the matching screen function with that composer. Every case
 * passes updateChangedFlags(changedBits | 1) and the untouched defaultBits, then returns Unit. All
 * fields are final, so an instance re-issues the same call with the same arguments each time it is
 * invoked.
 */
package app.coroutines12;

import androidx.compose.foundation.lazy.layout.LazyLayoutKt;
import androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy;
import androidx.compose.foundation.lazy.layout.LazyLayoutPrefetchState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;

import com.daldazo.ui.bottomnav.telvatia.UserIdentificationBottomSheetConfig;
import com.daldazo.ui.bottomnav.telvatia.UserIdentificationBottomSheetScreenKt;
import com.daldazo.ui.design.preview.presentation.ContainerViewModel;
import com.daldazo.ui.design.preview.system.common.ContainerScreenKt;
import com.daldazo.ui.profile.talvalin.TalvaLinScreenKt;
import com.daldazo.ui.profile.talvalin.ViewState;
import com.daldazo.ui.vehicle.main.composable.VehicleFeatureMenuKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import technology.veltenor.cat.lifestyleui.presentation.LifestyleOverviewViewModel;
import technology.veltenor.cat.lifestyleui.system.LifestyleOverviewScreenKt;
import technology.veltenor.cat.navigation.ui.core.poidetails.PoiDetailsScreenKt;
import technology.veltenor.cat.navigation.ui.core.poidetails.PoiDetailsViewModel;
import technology.veltenor.cat.navigation.ui.core.resources.NavigationResources;
import technology.veltenor.cat.navigation.ui.core.resources.PoiDetailsResources;
import technology.cariad.cat.navigation.ui.core.routesummary.BottomSheetState;
import technology.veltenor.cat.navigation.ui.core.tripedit.TripEditScreenKt;
import technology.veltenor.cat.navigation.ui.core.tripedit.TripEditViewModel;
import technology.veltenor.cat.remotetripstatistics.ui.base.api.RtsStrings;
import technology.veltenor.cat.remotetripstatistics.ui.base.screen.export.RtsExportScreenContract;
import technology.veltenor.cat.remotetripstatistics.ui.vw.screen.exportscreen.RtsExportScreenKt;

/**
 * Implements the raw Function2, so invoke takes Object parameters and casts them. A slot holding
 * the wrong type for its caseIndex fails with a ClassCastException only when invoke runs, not at
 * construction.
 */
public final class ScreenComposable implements Function2 {
    /**
     * Changed bitmask captured at construction. invoke ORs in bit 0 before passing it through
     * updateChangedFlags.
     */
    public final int changedBits;
    /**
     * Selects the call in invoke: 0 to 8 each name one screen, and any other value falls to the
     * default trip edit call.
     */
    public final int caseIndex;
    /**
     * Forwarded unchanged as the last argument of every call; the callee reads it as the mask of
     * parameters to replace with their defaults.
     */
    public final int defaultBits;
    /**
     * The four slots are untyped and their meaning depends on caseIndex. In cases 4 and 7 the slot
     * order differs from the argument order of the call.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * General constructor. Mind the int order: i is changedBits, i2 is defaultBits and i3 is
     * caseIndex, so swapping them silently changes which screen runs.
     */
    public ScreenComposable(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2, int i3) {
        this.caseIndex = i3;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Every case follows the same pattern. The Integer in obj2 is unboxed and discarded
        // because the captured changedBits are used instead, yet a null or non-Integer obj2 still
        // throws at that unboxing.
        switch (this.caseIndex) {
            case 0:
                BottomSheetState bottomSheetState = (BottomSheetState) this.first;
                PoiDetailsResources poiDetailsResources = (PoiDetailsResources) this.second;
                PoiDetailsViewModel poiDetailsViewModel = (PoiDetailsViewModel) this.third;
                Function1 function1 = (Function1) this.fourth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // ORing 1 sets the lowest changed bit, which Compose treats as a forced call, so
                // the screen runs again even if its arguments compare equal. For example,
                // changedBits 6 becomes 7 before updateChangedFlags adjusts it.
                PoiDetailsScreenKt.PoiDetailsScreen(bottomSheetState, poiDetailsResources, poiDetailsViewModel, function1, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                return Unit.INSTANCE;
            case 1:
                UserIdentificationBottomSheetConfig userIdentificationBottomSheetConfig = (UserIdentificationBottomSheetConfig) this.first;
                Function0 function0 = (Function0) this.second;
                Function0 function02 = (Function0) this.third;
                Function0 function03 = (Function0) this.fourth;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                UserIdentificationBottomSheetScreenKt.UserIdentificationBottomSheetScreen(userIdentificationBottomSheetConfig, function0, function02, function03, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                return Unit.INSTANCE;
            case 2:
                Function0 function04 = (Function0) this.first;
                Modifier modifier = (Modifier) this.second;
                Function2 function2 = (Function2) this.fourth;
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // The third slot is cast inline. The Function2 from fourth selects the LazyLayout
                // overload that takes a content lambda, unlike case 3, which passes a measure
                // policy.
                LazyLayoutKt.LazyLayout(function04, modifier, (LazyLayoutPrefetchState) this.third, function2, composer3, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                return Unit.INSTANCE;
            case 3:
                Function0 function05 = (Function0) this.first;
                Modifier modifier2 = (Modifier) this.second;
                LazyLayoutPrefetchState lazyLayoutPrefetchState = (LazyLayoutPrefetchState) this.third;
                LazyLayoutMeasurePolicy lazyLayoutMeasurePolicy = (LazyLayoutMeasurePolicy) this.fourth;
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Same LazyLayout entry as case 2, but the overload is resolved by the static type
                // LazyLayoutMeasurePolicy of the fourth slot.
                LazyLayoutKt.LazyLayout(function05, modifier2, lazyLayoutPrefetchState, lazyLayoutMeasurePolicy, composer4, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                return Unit.INSTANCE;
            case 4:
                List list = (List) this.first;
                Function3 function3 = (Function3) this.second;
                // The Function1 is read from fourth and the Modifier from third, matching the case
                // 4 constructor, but the call passes the Function1 third and the Modifier fourth.
                Function1 function12 = (Function1) this.fourth;
                Modifier modifier3 = (Modifier) this.third;
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).intValue();
                VehicleFeatureMenuKt.VehicleFeatureMenu(list, function3, function12, modifier3, composer5, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                return Unit.INSTANCE;
            case 5:
                RtsExportScreenContract rtsExportScreenContract = (RtsExportScreenContract) this.first;
                RtsStrings rtsStrings = (RtsStrings) this.second;
                Function2 function22 = (Function2) this.third;
                Function0 function013 = (Function0) this.fourth;
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).intValue();
                RtsExportScreenKt.RtsExportScreen(rtsExportScreenContract, rtsStrings, function22, function013, composer6, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                return Unit.INSTANCE;
            case 6:
                ViewState viewState = (ViewState) this.first;
                Function0<Unit> function06 = (Function0) this.second;
                Function0<Unit> function07 = (Function0) this.third;
                Function1 function14 = (Function1) this.fourth;
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                TalvaLinScreenKt.TalvaLinScreen(viewState, function06, function07, function14, composer7, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                return Unit.INSTANCE;
            case 7:
                LifestyleOverviewViewModel.State state = (LifestyleOverviewViewModel.State) this.first;
                // The Function1 is read from fourth but passed second, right after state, so slot
                // order and call order differ here as the case 7 constructor set them.
                Function1 function13 = (Function1) this.fourth;
                Function0 function08 = (Function0) this.second;
                Function0 function09 = (Function0) this.third;
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).intValue();
                LifestyleOverviewScreenKt.LifestyleOverviewScreenContent(state, function13, function08, function09, composer8, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                return Unit.INSTANCE;
            case 8:
                ContainerViewModel containerViewModel = (ContainerViewModel) this.first;
                NavHostController navHostController = (NavHostController) this.second;
                Function0 function010 = (Function0) this.third;
                Function3 function32 = (Function3) this.fourth;
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).intValue();
                ContainerScreenKt.ContainerScreen(containerViewModel, navHostController, function010, function32, composer9, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                return Unit.INSTANCE;
            // Handles caseIndex 9 and every unlisted value, treating first as a NavController. An
            // out-of-range index from the general constructor therefore lands here instead of
            // failing fast.
            default:
                Function0 function011 = (Function0) this.second;
                NavigationResources navigationResources = (NavigationResources) this.third;
                TripEditViewModel tripEditViewModel = (TripEditViewModel) this.fourth;
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).intValue();
                TripEditScreenKt.TripEditScreen((NavController) this.first, function011, navigationResources, tripEditViewModel, composer10, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                return Unit.INSTANCE;
        }
    }

    /**
     * Fixes caseIndex at 4 and stores the modifier in third and function1 in fourth, which is the
     * layout case 4 in invoke reads.
     */
    public ScreenComposable(List list, Function3 function3, Function1 function1, Modifier modifier, int changedBits, int defaultBits) {
        this.caseIndex = 4;
        this.first = list;
        this.second = function3;
        this.fourth = function1;
        this.third = modifier;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Fixes caseIndex at 7, with function1 in fourth and the two Function0 values in second and
     * third, as case 7 expects.
     */
    public ScreenComposable(LifestyleOverviewViewModel.State state, Function1 function1, Function0 function0, Function0 function02, int changedBits, int defaultBits) {
        this.caseIndex = 7;
        this.first = state;
        this.fourth = function1;
        this.second = function0;
        this.third = function02;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }
}
