/*
 * Supplies composable content for one air-conditioning status and picks one of three bodies by
 * contentKind. Kind 0 renders ClimatisationTemperatureText when the status is active and
 * OffStatusCenterTileText otherwise. Kind 1 renders a test-tagged AirConditioningStaticText. Any
 * other value renders an on or off label for window heating. Each call takes the Composer and the
 * changed flags as its two arguments and returns Unit. The composer may skip the body when the
 * flags show nothing changed.
 */
package app.vehicle.climatetile;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.daldazo.domain.vehicle.clima.GetClimateStatusUseCase;
import com.daldazo.ui.vehicle.main.composable.VehicleTabTileDefaultsKt;
import com.daldazo.ui.vehicle.main.composable.VehicleTabTileKt;
import com.daldazo.ui.vehicle.main.composable.climate.AirConditioningTileKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AirConditioningTileComposable implements Function2 {
    /**
     * Fixed at construction and never range-checked, so any value other than 0 or 1, such as 5 or
     * -1, selects the window-heating label.
     */
    public final int contentKind;

    public AirConditioningTileComposable(GetClimateStatusUseCase.ClimateStatus.AirConditioning airConditioning, int contentKind) {
        this.contentKind = contentKind;
        this.airConditioning = airConditioning;
    }

    /**
     * The status every branch reads. Branch 0 and the default call methods on it directly, so a
     * null status fails there with NullPointerException.
     */
    public final GetClimateStatusUseCase.ClimateStatus.AirConditioning airConditioning;

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (contentKind) {
            case 0: {
                androidx.compose.runtime.Composer p = (androidx.compose.runtime.Composer) p0;
                int changed = ((Integer) p1).intValue();
                // The low two bits of changed equal 2 when no parameter changed, and bit 0 forces
                // execution. For example, changed 2 lets a skipping composer skip the body, while
                // 0 or 3 runs it.
                if (p.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Trace markers are written only while a trace is recording, and each start is
                    // matched by the traceEventEnd after the branch.
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(-680294313, changed, -1, "com.daldazo.ui.vehicle.main.composable.climate.AirConditioningTile.<anonymous> (AirConditioningTile.kt:31)");
                    }
                    // Each branch opens a replace group with its own key, so a change in isActive
                    // swaps the content instead of matching it against the other branch's slots.
                    if (airConditioning.isActive()) {
                        p.startReplaceGroup(1302828350);
                        AirConditioningTileKt.ClimatisationTemperatureText(airConditioning, p, 0);
                        p.endReplaceGroup();
                    } else {
                        p.startReplaceGroup(1302910066);
                        AirConditioningTileKt.OffStatusCenterTileText(p, 0);
                        p.endReplaceGroup();
                    }
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
                // On a skip, the composer jumps past this group and keeps the content it emitted
                // before.
                p.skipToGroupEnd();
                return kotlin.Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer p = (androidx.compose.runtime.Composer) p0;
                int changed = ((Integer) p1).intValue();
                if (p.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(268195416, changed, -1, "com.daldazo.ui.vehicle.main.composable.climate.AirConditioningTile.<anonymous> (AirConditioningTile.kt:38)");
                    }
                    // The test tag airConditioningStaticText on the modifier lets UI tests find
                    // this text.
                    AirConditioningTileKt.AirConditioningStaticText(TestTagKt.testTag(Modifier.Companion, "airConditioningStaticText"), airConditioning, p, 6);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
                p.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            default: {
                androidx.compose.runtime.Composer p = (androidx.compose.runtime.Composer) p0;
                int changed = ((Integer) p1).intValue();
                if (p.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventStart(-80053707, changed, -1, "com.daldazo.ui.vehicle.main.composable.climate.WindowHeatingTile.<anonymous> (WindowHeatingTile.kt:21)");
                    }
                    // The window-heating flag chooses only the string: both branches take the
                    // active color from the tile colors, so on and off look the same apart from
                    // their text.
                    if (airConditioning.getWindowHeating().getWindowHeatingOn()) {
                        p.startReplaceGroup(-1173072684);
                        // The colors come from the LocalVehicleTabTileColors composition local, so
                        // the label uses whatever value is provided above this point in the tree.
                        VehicleTabTileDefaultsKt.CenterTileText_cf5BqRc(null, StringResources_androidKt.stringResource(com.daldazo.common.translations.R.string.common_ON, p, 0), p.consume(VehicleTabTileKt.getLocalVehicleTabTileColors()).getColorActive_0d7_KjU(), true, p, 3072, 1);
                        p.endReplaceGroup();
                    } else {
                        p.startReplaceGroup(-1172819693);
                        VehicleTabTileDefaultsKt.CenterTileText_cf5BqRc(null, StringResources_androidKt.stringResource(com.daldazo.common.translations.R.string.common_OFF, p, 0), p.consume(VehicleTabTileKt.getLocalVehicleTabTileColors()).getColorActive_0d7_KjU(), true, p, 3072, 1);
                        p.endReplaceGroup();
                    }
                    if (androidx.compose.runtime.ComposerKt.isTraceInProgress()) {
                        androidx.compose.runtime.ComposerKt.traceEventEnd();
                    }
                    return kotlin.Unit.INSTANCE;
                }
                p.skipToGroupEnd();
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
