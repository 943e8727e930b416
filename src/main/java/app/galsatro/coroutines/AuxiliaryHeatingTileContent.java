/*
 * Supplies four composable content bodies for the auxiliary heating status, chosen by kind, all
 * reading the same stored heating status. Kinds 0 and 1 draw the center area: the remaining
 * minutes when heating is active and a remaining time exists, otherwise an on label or a status
 * text. Kind 2 draws a footer without temperature, and every other kind draws a footer with
 * temperature. Each branch follows the same sequence: ask the composer whether to run, bracket the
 * work with trace events while tracing, and call skipToGroupEnd when it should not run.
 */
package app.galsatro.coroutines;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.StringResources_androidKt;

import com.daldazo.domain.vehicle.clima.GetClimateStatusUseCase;
import com.daldazo.ui.VwdTheme;
import com.daldazo.ui.vehicle.clima.common.AnimationOverlayTextKt;
import com.daldazo.ui.vehicle.clima.common.BigTimeRemainingTextKt;
import com.daldazo.ui.vehicle.main.composable.VehicleTabTileDefaultsKt;
import com.daldazo.ui.vehicle.main.composable.VehicleTabTileKt;
import com.daldazo.ui.vehicle.main.composable.climate.ClimateTileDefaultsKt;
import com.daldazo.ui.vehicle.main.composable.climate.ClimateTileUiExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class AuxiliaryHeatingTileContent implements Function2 {
    public final int kind;
    public final GetClimateStatusUseCase.ClimateStatus.AuxiliaryHeating heating;

    public AuxiliaryHeatingTileContent(GetClimateStatusUseCase.ClimateStatus.AuxiliaryHeating heating, int kind) {
        this.kind = kind;
        this.heating = heating;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // The first argument is true unless the low two bits of changed equal 2. For
                // example, changed 2 gives false with bit 0 clear, and changed 3 gives true with
                // bit 0 set. A false result leads to skipToGroupEnd below.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // traceEventStart runs only while tracing is active and is matched by the
                    // traceEventEnd check below, so the two checks must stay paired.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1955268117, changed, -1, "com.daldazo.ui.vehicle.clima.galsatro.AuxiliaryHeatingStatusWithoutTemperature.<anonymous>.<anonymous> (AuxiliaryHeating.kt:258)");
                    }

                    Integer remainingTimeInMinutes = this.heating.getRemainingTimeInMinutes();
                    // Both conditions are required: an active heater without a remaining time, or
                    // an inactive one with a time, falls to the on label.
                    if (remainingTimeInMinutes != null && this.heating.isActive()) {
                        // The two branches use different replace-group keys, so switching between
                        // them replaces one group with another instead of reusing the same group.
                        composer.startReplaceGroup(-1045849480);
                        BigTimeRemainingTextKt.BigTimeRemainingText(TestTagKt.testTag(Modifier.Companion, "auxStatusRemaining"), remainingTimeInMinutes, composer, 6, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1045599527);
                        String text = StringResources_androidKt.stringResource(com.daldazo.common.translations.R.string.toggle_button_on, composer, 0);
                        // The label color comes from the theme's foreground primary semantic
                        // color, and the text comes from the toggle_button_on string resource.
                        AnimationOverlayTextKt.AnimationOverlayText_3J_VO9M(VwdTheme.INSTANCE.getSemColors(composer, VwdTheme.$stable).getForegroundPrimary_0d7_KjU(), text, "auxStatusOn", composer, 384);
                        composer.endReplaceGroup();
                    }

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1745031336, changed, -1, "com.daldazo.ui.vehicle.main.composable.climate.AuxiliaryHeatingTile.<anonymous> (AuxiliaryHeatingTile.kt:27)");
                    }

                    Integer remainingTimeInMinutes = this.heating.getRemainingTimeInMinutes();
                    // This is the same condition as kind 0 with the operands swapped. The
                    // remaining-time text is drawn in the active color of the tile colors read
                    // from the composition local.
                    if (this.heating.isActive() && remainingTimeInMinutes != null) {
                        composer.startReplaceGroup(-55475453);
                        ClimateTileDefaultsKt.TimeRemainingCenterText_FNF3uiM(null, remainingTimeInMinutes, composer.consume(VehicleTabTileKt.getLocalVehicleTabTileColors()).getColorActive_0d7_KjU(), composer, 0, 1);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-55222927);
                        // getCenterStatusText chooses the string resource id from the heating
                        // status, unlike kind 0, which always shows the on label.
                        String text = StringResources_androidKt.stringResource(ClimateTileUiExtensionsKt.getCenterStatusText(this.heating), composer, 0);
                        VehicleTabTileDefaultsKt.CenterTileText_cf5BqRc(null, text, composer.consume(VehicleTabTileKt.getLocalVehicleTabTileColors()).getColorActive_0d7_KjU(), true, composer, 3072, 1);
                        composer.endReplaceGroup();
                    }

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1352032391, changed, -1, "com.daldazo.ui.vehicle.main.composable.climate.AuxiliaryHeatingTile.<anonymous> (AuxiliaryHeatingTile.kt:42)");
                    }

                    // There is no branching here: getFooterStatusTextWithoutTemperature derives
                    // the footer text from the status, and it is shown as static footer text.
                    VehicleTabTileDefaultsKt.StaticFooterTileText(null, ClimateTileUiExtensionsKt.getFooterStatusTextWithoutTemperature(this.heating, composer, 0), composer, 0, 1);

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Reached for kind 3 and any other value not 0, 1 or 2.
            default: {
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(390410000, changed, -1, "com.daldazo.ui.vehicle.main.composable.climate.AuxiliaryHeatingTile.<anonymous> (AuxiliaryHeatingTile.kt:61)");
                    }

                    // Differs from kind 2 only in using the footer text variant that includes
                    // temperature.
                    VehicleTabTileDefaultsKt.StaticFooterTileText(null, ClimateTileUiExtensionsKt.getFooterStatusTextWithTemperature(this.heating, composer, 0), composer, 0, 1);

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
