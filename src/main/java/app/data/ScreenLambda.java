/*
 * Defers a call to one of five composable screen functions until it is invoked with a Composer.
 * Each constructor stores its twelve arguments in the shared generic fields and fixes screenId,
 * and invoke casts the fields back in the order that constructor filled them. The slot a value
 * lands in differs from one constructor to the next, so a field name says nothing about its type.
 * A constructor and its matching invoke branch must therefore be changed together, or the casts
 * fail at run time.
 */
package app.data;

import android.net.Uri;

import androidx.compose.material3.SnackbarHostState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;
import androidx.navigation.NavHostController;
import androidx.navigation.compose.NavHostKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import technology.veltenor.cat.carkeykitui.ScreenProvider;
import technology.veltenor.cat.carkeykitui.VehicleKeyRepository;
import technology.cariad.cat.carkeykitui.api.localization.EntryCollections;
import technology.cariad.cat.carkeykitui.api.localization.EntryImages;
import technology.cariad.cat.carkeykitui.api.localization.EntryStrings;
import technology.veltenor.cat.carkeykitui.entry.EntryInitScreenKt;
import technology.veltenor.cat.carkeykitui.entry.EntryInitViewModel;
import technology.veltenor.cat.couponsui.presentation.CouponPreferencesViewModel;
import technology.veltenor.cat.couponsui.system.CouponPreferencesScreenKt;
import technology.veltenor.cat.alvebex.presentation.ProductDetailViewModel;
import technology.veltenor.cat.alvebex.system.ProductDetailScreenKt;
import technology.veltenor.cat.lifestyleui.presentation.NewsFeedViewModel;
import technology.veltenor.cat.lifestyleui.system.NewsFeedScreenKt;
import technology.veltenor.cat.videoplayer.system.PlayerPool;

public final class ScreenLambda implements Function2 {

    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    public final Object quaternary;
    public final Object quinary;
    public final Function callbackA;
    public final Function callbackB;
    public final Object callbackC;
    public final Object callbackD;
    public final Object callbackE;
    /**
     * Changed mask given at construction; invoke sets its lowest bit and passes it through
     * updateChangedFlags before forwarding it.
     */
    public final int changedFlags;
    /**
     * Forwarded unchanged as the final int argument of every screen call.
     */
    public final int forceFlags;
    /**
     * Selects the invoke branch: 0 is entry init, 1 is product detail, 2 is coupon preferences and
     * 3 is NavHost. Every other value, including the 4 set by the news feed constructor, goes to
     * the news feed.
     */
    public final int screenId;

    public ScreenLambda(NavHostController navHostController, String str, Modifier modifier, Alignment alignment, String str2,
                                    Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15,
                                    int i, int i2) {
        // NavHost arguments map straight across. The five leading values fill primary to quinary,
        // and the five Function1 values fill callbackA to callbackE in order.
        this.screenId = 3;
        this.primary = navHostController;
        this.secondary = str;
        this.tertiary = modifier;
        this.quaternary = alignment;
        this.quinary = str2;
        this.callbackA = function1;
        this.callbackB = function12;
        this.callbackC = function13;
        this.callbackD = function14;
        this.callbackE = function15;
        this.changedFlags = i;
        this.forceFlags = i2;
    }

    public ScreenLambda(NewsFeedViewModel.State state, Function0 function0, Function0 function02, Function1 function1, Function1 function12,
                                Function1 function13, Function1 function14, Function0 function03, Function0 function04, PlayerPool playerPool,
                                int i, int i2) {
        // Here callbackA and callbackB hold the first two Function0 values, while the four
        // Function1 values go to secondary through quinary. callbackE holds a PlayerPool, not a
        // function.
        this.screenId = 4;
        this.primary = state;
        this.callbackA = function0;
        this.callbackB = function02;
        this.secondary = function1;
        this.tertiary = function12;
        this.quaternary = function13;
        this.quinary = function14;
        this.callbackC = function03;
        this.callbackD = function04;
        this.callbackE = playerPool;
        this.changedFlags = i;
        this.forceFlags = i2;
    }

    public ScreenLambda(ProductDetailViewModel.State state, Function0 function0, Function1 function1, Function1 function12, Function0 function02,
                                    Function1 function13, Function0 function03, Function0 function04, Function0 function05, Function0 function06,
                                    int i, int i2) {
        // Product detail arguments are interleaved. Function0 values land in callbackA, callbackB,
        // quinary and callbackC to callbackE, and Function1 values land in secondary, tertiary and
        // quaternary.
        this.screenId = 1;
        this.primary = state;
        this.callbackA = function0;
        this.secondary = function1;
        this.tertiary = function12;
        this.callbackB = function02;
        this.quaternary = function13;
        this.quinary = function03;
        this.callbackC = function04;
        this.callbackD = function05;
        this.callbackE = function06;
        this.changedFlags = i;
        this.forceFlags = i2;
    }

    public ScreenLambda(VehicleKeyRepository vehicleKeyRepository, NavController navController, EntryStrings entryStrings,
                                    EntryImages entryImages, EntryCollections entryCollections, Function0 function0, Uri uri,
                                    ScreenProvider screenProvider, Function0 function02, EntryInitViewModel entryInitViewModel, int i,
                                    int i2) {
        // The Uri and the ScreenProvider go to callbackC and callbackD, while the second Function0
        // goes to callbackB. Storage order therefore differs from parameter order, and the invoke
        // branch restores the parameter order.
        this.screenId = 0;
        this.primary = vehicleKeyRepository;
        this.secondary = navController;
        this.tertiary = entryStrings;
        this.quaternary = entryImages;
        this.quinary = entryCollections;
        this.callbackA = function0;
        this.callbackC = uri;
        this.callbackD = screenProvider;
        this.callbackB = function02;
        this.callbackE = entryInitViewModel;
        this.changedFlags = i;
        this.forceFlags = i2;
    }

    public ScreenLambda(CouponPreferencesViewModel.State state, SnackbarHostState snackbarHostState, Function0 function0,
                                    Function0 function02, Function0 function03, Function0 function04, Function0 function05,
                                    Function2 function2, Function0 function06, Function1 function1, int i, int i2) {
        // callbackC holds the only Function2 and callbackE the only Function1; every other
        // callback slot holds a Function0.
        this.screenId = 2;
        this.primary = state;
        this.secondary = snackbarHostState;
        this.callbackA = function0;
        this.callbackB = function02;
        this.tertiary = function03;
        this.quaternary = function04;
        this.quinary = function05;
        this.callbackC = function2;
        this.callbackD = function06;
        this.callbackE = function1;
        this.changedFlags = i;
        this.forceFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is cast to Integer and unboxed but its value is ignored; only the
        // stored masks are forwarded. A non-Integer second argument fails the cast.
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing 1 sets the lowest bit of the stored mask before updateChangedFlags adjusts it.
        // For example, a stored mask of 6 becomes 7 before the update.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int i = this.forceFlags;
        // Every branch returns Unit.INSTANCE, so the Function2 result carries no data.
        switch (this.screenId) {
            case 0:
                EntryInitScreenKt.entryInitScreen((VehicleKeyRepository) this.primary, (NavController) this.secondary, (EntryStrings) this.tertiary, (EntryImages) this.quaternary, (EntryCollections) this.quinary, (Function0) this.callbackA, (Uri) this.callbackC, (ScreenProvider) this.callbackD, (Function0) this.callbackB, (EntryInitViewModel) this.callbackE, composer, updateChangedFlags, i);
                return Unit.INSTANCE;
            case 1:
                ProductDetailScreenKt.ProductDetailScreenContent((ProductDetailViewModel.State) this.primary, (Function0) this.callbackA, (Function1) this.secondary, (Function1) this.tertiary, (Function0) this.callbackB, (Function1) this.quaternary, (Function0) this.quinary, (Function0) this.callbackC, (Function0) this.callbackD, (Function0) this.callbackE, composer, updateChangedFlags, i);
                return Unit.INSTANCE;
            case 2:
                CouponPreferencesScreenKt.CouponPreferencesScreenContent((CouponPreferencesViewModel.State) this.primary, (SnackbarHostState) this.secondary, (Function0) this.callbackA, (Function0) this.callbackB, (Function0) this.tertiary, (Function0) this.quaternary, (Function0) this.quinary, (Function2) this.callbackC, (Function0) this.callbackD, (Function1) this.callbackE, composer, updateChangedFlags, i);
                return Unit.INSTANCE;
            case 3:
                NavHostKt.NavHost((NavHostController) this.primary, (String) this.secondary, (Modifier) this.tertiary, (Alignment) this.quaternary, (String) this.quinary, (Function1) this.callbackA, (Function1) this.callbackB, (Function1) this.callbackC, (Function1) this.callbackD, (Function1) this.callbackE, composer, updateChangedFlags, i);
                return Unit.INSTANCE;
            default:
                // This branch casts callbackE to PlayerPool, which matches only what the news feed
                // constructor stores there.
                NewsFeedScreenKt.NewsFeedScreenContent((NewsFeedViewModel.State) this.primary, (Function0) this.callbackA, (Function0) this.callbackB, (Function1) this.secondary, (Function1) this.tertiary, (Function1) this.quaternary, (Function1) this.quinary, (Function0) this.callbackC, (Function0) this.callbackD, (PlayerPool) this.callbackE, composer, updateChangedFlags, i);
                return Unit.INSTANCE;
        }
    }
}
