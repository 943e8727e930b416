/*
 * Supplies the composable content slots of hybrid auxiliary heating tiles, picking the slot by the
 * variant number fixed at construction and reading the stored heating status each time it runs.
 * Variant 0 draws footer text with the temperature, and variant 1 draws the centre status string
 * in the tile's active colour. Any other value draws either the climatisation temperature or an
 * off label, depending on whether the heating is active. Each branch follows the same order:
 * decide whether to run or skip, open an optional trace section, emit the content, then close the
 * trace.
 */
package app.vehicle.climatetile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.daldazo.domain.vehicle.clima.GetClimateStatusUseCase;
import com.daldazo.ui.vehicle.main.composable.VehicleTabTileDefaultsKt;
import com.daldazo.ui.vehicle.main.composable.VehicleTabTileKt;
import com.daldazo.ui.vehicle.main.composable.climate.AirConditioningTileKt;
import com.daldazo.ui.vehicle.main.composable.climate.ClimateTileUiExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HybridGalsaTroContent implements Function2 {
    public final /* synthetic */ int variant;
    public final /* synthetic */ GetClimateStatusUseCase.ClimateStatus.HybridGalsaTro heating;

    public /* synthetic */ HybridGalsaTroContent(GetClimateStatusUseCase.ClimateStatus.HybridGalsaTro hybridGalsaTro, int variant) {
        this.variant = variant;
        this.heating = hybridGalsaTro;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                Composer $composer = (Composer) composerArg;
                int $force = ((Number) changedArg).intValue();
                // Passes true as the first argument unless the low two bits of the flags equal 2.
                // For example, flags 2 give (2 & 3) == 2, so false is passed and the composer may
                // skip, while flags 0 pass true and the footer is emitted.
                if ($composer.shouldExecute(($force & 3) != 2, $force & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(735569432, $force, -1, "com.daldazo.ui.vehicle.main.composable.climate.HybridAuxiliaryHeatingTile.<anonymous> (HybridAuxiliaryHeatingTile.kt:33)");
                    }
                    VehicleTabTileDefaultsKt.StaticFooterTileText(null, ClimateTileUiExtensionsKt.getFooterStatusTextWithTemperature(this.heating, $composer, 0), $composer, 0, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
                // Reached when the composer declines to run, so the content emitted earlier for
                // this group is kept.
                $composer.skipToGroupEnd();
                return Unit.INSTANCE;
            case 1:
                Composer $composer2 = (Composer) composerArg;
                int $force2 = ((Number) changedArg).intValue();
                if ($composer2.shouldExecute(($force2 & 3) != 2, $force2 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1257607294, $force2, -1, "com.daldazo.ui.vehicle.main.composable.climate.HybridAuxiliaryHeatingTile.<anonymous> (HybridAuxiliaryHeatingTile.kt:44)");
                    }
                    // Resolves the centre status to a string resource id and then to text, and
                    // takes the colour from the tile colours provided by the
                    // LocalVehicleTabTileColors composition local at this point.
                    VehicleTabTileDefaultsKt.CenterTileText_cf5BqRc(null, StringResources_androidKt.stringResource(ClimateTileUiExtensionsKt.getCenterStatusText(this.heating), $composer2, 0), $composer2.consume(VehicleTabTileKt.getLocalVehicleTabTileColors()).getColorActive_0d7_KjU(), true, $composer2, 3072, 1);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
                $composer2.skipToGroupEnd();
                return Unit.INSTANCE;
            // Every variant other than 0 and 1 lands here, so 2 and any larger or negative value
            // draw the active or off centre text.
            default:
                Composer $composer3 = (Composer) composerArg;
                int $force3 = ((Number) changedArg).intValue();
                if ($composer3.shouldExecute(($force3 & 3) != 2, $force3 & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1492901743, $force3, -1, "com.daldazo.ui.vehicle.main.composable.climate.HybridAuxiliaryHeatingNonClimaTile.<anonymous> (HybridAuxiliaryHeatingTile.kt:71)");
                    }
                    GetClimateStatusUseCase.ClimateStatus.HybridGalsaTro hybridGalsaTro = this.heating;
                    // Each branch sits in its own replace group with a distinct key, so switching
                    // between active and inactive replaces the emitted content instead of reusing
                    // the other branch's slots.
                    if (hybridGalsaTro.isActive()) {
                        $composer3.startReplaceGroup(649513362);
                        AirConditioningTileKt.ClimatisationTemperatureText(hybridGalsaTro.getClimatisationStatus(), $composer3, 0);
                        $composer3.endReplaceGroup();
                    } else {
                        $composer3.startReplaceGroup(649614298);
                        AirConditioningTileKt.OffStatusCenterTileText($composer3, 0);
                        $composer3.endReplaceGroup();
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                    return Unit.INSTANCE;
                }
                $composer3.skipToGroupEnd();
                return Unit.INSTANCE;
        }
    }
}
