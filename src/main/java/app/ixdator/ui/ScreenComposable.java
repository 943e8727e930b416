/*
 * Captures the arguments of one of five composables so the call can be replayed later with a fresh
 * Composer. The five are TimePickerDialog, SetupKeyScreen, ServiceCardScreen, VwdMenuItem and
 * Clustering. Each constructor fixes variant and stores its arguments in shared Object fields.
 * invoke casts each field back to the type the chosen composable expects. The mapping from
 * constructor parameters to fields must match those casts exactly, or a ClassCastException follows
 * on replay.
 */
package app.ixdator.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.navigation.NavController;

import com.google.maps.android.compose.clustering.ClusteringKt;
import com.daldazo.ui.vehicle.clima.common.VwdMenuItemKt;
import com.daldazo.ui.vehicle.ixdator.common.preferedtimes.TimeDialogState;
import com.daldazo.ui.vehicle.ixdator.common.preferedtimes.TimePickerDialogKt;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import technology.veltenor.cat.carkeykitui.ScreenProvider;
import technology.veltenor.cat.carkeykitui.VehicleKeyRepository;
import technology.cariad.cat.carkeykitui.api.localization.ServiceCardCollections;
import technology.cariad.cat.carkeykitui.api.localization.ServiceCardImages;
import technology.cariad.cat.carkeykitui.api.localization.ServiceCardStrings;
import technology.cariad.cat.carkeykitui.api.localization.SetupKeyCollections;
import technology.cariad.cat.carkeykitui.api.localization.SetupKeyImages;
import technology.cariad.cat.carkeykitui.api.localization.SetupKeyStrings;
import technology.veltenor.cat.carkeykitui.keysetup.SetupKeyScreenKt;
import technology.veltenor.cat.carkeykitui.keysetup.SetupKeyViewModel;
import technology.veltenor.cat.carkeykitui.servicecard.ServiceCardScreenKt;
import technology.cariad.cat.carkeykitui.servicecard.ServiceCardViewModel;
import technology.veltenor.cat.rcc.common.ui.RccViewModel;

public final class ScreenComposable implements Function2 {
    // Selects which composable is re-invoked; set by the constructor used
    public final int variant;
    /**
     * Always carries the selected composable's first argument, such as the TimeDialogState, the
     * NavController or the item collection.
     */
    public final Object state;
    /**
     * The remaining Object fields are reused by position, not by meaning. text, for example, is a
     * String for the time picker and the menu item, but SetupKeyCollections, ServiceCardImages or
     * a Function1 in the other variants.
     */
    public final Object text;
    public final Object modifier;
    public final Object label;
    public final Object onItemSelected;
    public final Object onClick;
    public final Object onTimeChange;
    /**
     * The Compose changed bitmask from the original call. It is ORed with 1 and passed through
     * updateChangedFlags before each replay.
     */
    public final int changed;
    /**
     * The defaults bitmask from the original call, passed back unchanged on every branch.
     */
    public final int defaults;

    /**
     * Menu-item form, which fixes variant 3. Here onClick and onTimeChange hold plain Strings, not
     * callbacks.
     */
    public ScreenComposable(Painter state, String text, Modifier modifier, String label, Function0 onItemSelected, String onClick, String onTimeChange, int changed, int defaults) {
        this.variant = 3;
        this.state = state;
        this.text = text;
        this.modifier = modifier;
        this.label = label;
        this.onItemSelected = onItemSelected;
        this.onClick = onClick;
        this.onTimeChange = onTimeChange;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                TimeDialogState timeDialogState = (TimeDialogState) this.state;
                Modifier modifier = (Modifier) this.modifier;
                String str = (String) this.text;
                Function1 function1 = (Function1) this.label;
                Function0 function0 = (Function0) this.onItemSelected;
                Function2 function2 = (Function2) this.onTimeChange;
                // Arguments go back in TimePickerDialog's order. onTimeChange carries the
                // Function2 and onClick the trailing Function1.
                TimePickerDialogKt.TimePickerDialog(timeDialogState, modifier, str, function1, function0, function2, (Function1) this.onClick, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 1:
                // The shared constructor stored images, strings and collections in state, modifier
                // and text, matching SetupKeyScreen's parameter order.
                SetupKeyImages setupKeyImages = (SetupKeyImages) this.state;
                SetupKeyStrings setupKeyStrings = (SetupKeyStrings) this.modifier;
                SetupKeyCollections setupKeyCollections = (SetupKeyCollections) this.text;
                NavController navController = (NavController) this.label;
                String tag = SetupKeyScreenKt.TAG;
                // The stored RccViewModel is cast to SetupKeyViewModel, so a caller using variant
                // 1 must pass that subtype.
                SetupKeyScreenKt.SetupKeyScreen(setupKeyImages, setupKeyStrings, setupKeyCollections, navController, (VehicleKeyRepository) this.onClick, (ScreenProvider) this.onItemSelected, (SetupKeyViewModel) this.onTimeChange, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 2:
                // ServiceCardScreen takes the NavController first, so it arrives as state.
                // Strings, images and collections follow in modifier, text and label.
                NavController navController2 = (NavController) this.state;
                ServiceCardStrings serviceCardStrings = (ServiceCardStrings) this.modifier;
                ServiceCardImages serviceCardImages = (ServiceCardImages) this.text;
                ServiceCardCollections serviceCardCollections = (ServiceCardCollections) this.label;
                // As with the setup screen, the stored view model must actually be a
                // ServiceCardViewModel for this cast to succeed.
                ServiceCardScreenKt.ServiceCardScreen(navController2, serviceCardStrings, serviceCardImages, serviceCardCollections, (VehicleKeyRepository) this.onClick, (ScreenProvider) this.onItemSelected, (ServiceCardViewModel) this.onTimeChange, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 3:
                Painter painter = (Painter) this.state;
                String str2 = (String) this.text;
                Modifier modifier2 = (Modifier) this.modifier;
                String str3 = (String) this.label;
                Function0 function02 = (Function0) this.onItemSelected;
                VwdMenuItemKt.VwdMenuItem(painter, str2, modifier2, str3, function02, (String) this.onClick, (String) this.onTimeChange, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                // Clustering takes the items first. Its four Function1 arguments come from label,
                // onClick, modifier and text in that order, and its two Function3 arguments come
                // from onItemSelected and onTimeChange.
                Collection collection = (Collection) this.state;
                Function1 function12 = (Function1) this.label;
                Function1 function13 = (Function1) this.onClick;
                Function1 function14 = (Function1) this.modifier;
                ClusteringKt.Clustering(collection, function12, function13, function14, (Function1) this.text, (Function3) this.onItemSelected, (Function3) this.onTimeChange, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }

    /**
     * Time-picker form, which fixes variant 0. The parameter order matches the order invoke passes
     * to TimePickerDialog.
     */
    public ScreenComposable(TimeDialogState state, Modifier modifier, String text, Function1 label, Function0 onItemSelected, Function2 onTimeChange, Function1 onClick, int changed, int defaults) {
        this.variant = 0;
        this.state = state;
        this.modifier = modifier;
        this.text = text;
        this.label = label;
        this.onItemSelected = onItemSelected;
        this.onTimeChange = onTimeChange;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Shared form for the two key screens. The caller's variant picks the target: 1 replays
     * SetupKeyScreen and 2 replays ServiceCardScreen.
     */
    public ScreenComposable(Object state, Object modifier, Object text, Object label, VehicleKeyRepository vehicleKeyRepository, ScreenProvider screenProvider, RccViewModel rccViewModel, int changed, int defaults, int variant) {
        this.variant = variant;
        this.state = state;
        this.modifier = modifier;
        this.text = text;
        this.label = label;
        this.onClick = vehicleKeyRepository;
        this.onItemSelected = screenProvider;
        this.onTimeChange = rccViewModel;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Clustering form, which fixes variant 4. invoke reaches it through the default branch, as it
     * does any value outside 0 to 3.
     */
    public ScreenComposable(Collection items, Function1 label, Function1 onClick, Function1 modifier, Function1 text, Function3 onItemSelected, Function3 onTimeChange, int changed, int defaults) {
        this.variant = 4;
        this.state = items;
        this.label = label;
        this.onClick = onClick;
        this.modifier = modifier;
        this.text = text;
        this.onItemSelected = onItemSelected;
        this.onTimeChange = onTimeChange;
        this.changed = changed;
        this.defaults = defaults;
    }
}
