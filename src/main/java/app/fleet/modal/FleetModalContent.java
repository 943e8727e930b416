/*
 * Builds the Compose content of the fleet vehicle modal as a two-argument function that takes a
 * Composer and a change mask. Kind 0 is the outer layer: it wraps a remembered kind 1 instance of
 * the same class in VwdTheme. Kind 1 reads the model's isVehicleMod4 flow as state and keeps two
 * model-bound callbacks across recompositions. It then picks the body text from that state and
 * passes everything to FleetVehicleModal. The inner instance is built from this.model, so the
 * themed content always works with the same view model as its wrapper.
 */
package app.fleet.modal;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.daldazo.ui.VwdThemeKt;
import com.daldazo.ui.bottomnav.vehiclefleet.FleetVehicleModalFragment;
import com.daldazo.ui.bottomnav.vehiclefleet.FleetVehicleModalFragmentKt;
import com.daldazo.ui.bottomnav.vehiclefleet.FleetVehicleModalViewModel;

import app.session.ViewModelActionReference;

import app.ui.callbacks.DelegatingFunctionReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

public final class FleetModalContent implements Function2 {
    /**
     * Selects the body: 0 builds the themed wrapper, and any other value builds the modal itself.
     */
    public final int kind;
    public final FleetVehicleModalViewModel model;

    public FleetModalContent(FleetVehicleModalViewModel model, int kind) {
        this.kind = kind;
        this.model = model;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int changed = ((Number) obj2).intValue();
                int i = FleetVehicleModalFragment.$stable;
                // When the low two bits of the change mask equal 2, the composer may skip this
                // body. In that case skipToGroupEnd moves past the content recorded earlier, so
                // the previous output stays in place.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1794909292, changed, -1, "com.daldazo.ui.bottomnav.vehiclefleet.FleetVehicleModalFragment.setupView.<anonymous>.<anonymous> (FleetVehicleModalFragment.kt:37)");
                    }
                    // rememberComposableLambda keeps one lambda instance across recompositions.
                    // Its key is the same one the kind 1 branch traces under.
                    VwdThemeKt.VwdTheme(false, false, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(2113345387, true, new FleetModalContent(this.model, 1), composer, 54), composer, 24576, 15);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int changed2 = ((Number) obj2).intValue();
                int i2 = FleetVehicleModalFragment.$stable;
                if (composer2.shouldExecute((changed2 & 3) != 2, changed2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2113345387, changed2, -1, "com.daldazo.ui.bottomnav.vehiclefleet.FleetVehicleModalFragment.setupView.<anonymous>.<anonymous>.<anonymous> (FleetVehicleModalFragment.kt:38)");
                    }
                    // Collecting the flow as State makes this lambda recompose whenever the flow
                    // emits, so the text choice below follows the latest value.
                    State collectAsState = SnapshotStateKt.collectAsState(this.model.isVehicleMod4(), null, composer2, 0, 1);
                    FleetVehicleModalViewModel fleetVehicleModalViewModel = this.model;
                    boolean changedInstance = composer2.changedInstance(fleetVehicleModalViewModel);
                    Object rememberedValue = composer2.rememberedValue();
                    // The callback is rebuilt only on the first composition or when a different
                    // model instance arrives. Otherwise the remembered object is reused, so
                    // FleetVehicleModal keeps receiving the same reference.
                    if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                        rememberedValue = new ViewModelActionReference(fleetVehicleModalViewModel, 9);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    Function0 onGotItPressed = (Function0) (KFunction) rememberedValue;
                    FleetVehicleModalViewModel fleetVehicleModalViewModel2 = this.model;
                    boolean changedInstance2 = composer2.changedInstance(fleetVehicleModalViewModel2);
                    Object rememberedValue2 = composer2.rememberedValue();
                    // The link callback follows the same caching rule and occupies the next
                    // remembered slot after the one above.
                    if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                        rememberedValue2 = new DelegatingFunctionReference(fleetVehicleModalViewModel2, 25);
                        composer2.updateRememberedValue(rememberedValue2);
                    }
                    Function1 onLinkPressed = (Function1) (KFunction) rememberedValue2;
                    String title = StringResources_androidKt.stringResource(com.daldazo.common.translations.R.string.modal_fleet_vehicle_title, composer2, 0);
                    String content;
                    // Example: when isVehicleMod4 holds true, the body uses
                    // modal_fleet_vehicle_mod_4_text; when it holds false, it uses
                    // modal_fleet_vehicle_mod_3_5_text. The title is the same in both cases.
                    if (((Boolean) collectAsState.getValue()).booleanValue()) {
                        // Each branch sits in its own replace group with a distinct key, so
                        // flipping the flag replaces the string-resource group instead of reusing
                        // the other branch's slots.
                        composer2.startReplaceGroup(-1252766588);
                        content = StringResources_androidKt.stringResource(com.daldazo.common.translations.R.string.modal_fleet_vehicle_mod_4_text, composer2, 0);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-1252584959);
                        content = StringResources_androidKt.stringResource(com.daldazo.common.translations.R.string.modal_fleet_vehicle_mod_3_5_text, composer2, 0);
                        composer2.endReplaceGroup();
                    }
                    FleetVehicleModalFragmentKt.FleetVehicleModal(onGotItPressed, onLinkPressed, title, content, composer2, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
