/*
 * Re-invokes one of three composables for one air-conditioning status. tileKind 0 selects the
 * climatisation temperature text, 1 the whole air-conditioning tile, and any other value the
 * window-heating tile. p1 must be a non-null Integer, but the flags passed on are always the
 * captured changedFlags with bit 0 set.
 */
package app.vehicle.climatetile;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.daldazo.domain.vehicle.clima.GetClimateStatusUseCase;
import com.daldazo.ui.vehicle.main.composable.climate.AirConditioningTileKt;
import com.daldazo.ui.vehicle.main.composable.climate.WindowHeatingTileKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ClimateTileComposable implements Function2 {
    public final int changedFlags;

    /**
     * Not range-checked, so 2, 7 or -1 all select the window-heating tile.
     */
    public final int tileKind;

    public ClimateTileComposable(GetClimateStatusUseCase.ClimateStatus.AirConditioning airConditioning, int changedFlags, int tileKind) {
        this.tileKind = tileKind;
        this.airConditioning = airConditioning;
        this.changedFlags = changedFlags;
    }

    public final GetClimateStatusUseCase.ClimateStatus.AirConditioning airConditioning;

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (tileKind) {
            case 0: {
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                // Worked example: for changedFlags 6, updateChangedFlags receives 7.
                int changed1 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                AirConditioningTileKt.ClimatisationTemperatureText(airConditioning, composer, changed1);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                int changed1 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                AirConditioningTileKt.AirConditioningTile(airConditioning, composer, changed1);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) p0;
                ((Integer) p1).intValue();
                int changed1 = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                WindowHeatingTileKt.WindowHeatingTile(airConditioning, composer, changed1);
                return Unit.INSTANCE;
            }
        }
    }
}
