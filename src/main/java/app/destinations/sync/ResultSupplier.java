/*
 * Implements a zero-argument Kotlin function whose result depends on an integer kind fixed at
 * construction, so one class serves many small callbacks. Kinds 0 to 2 return the message of the
 * null-body response error, and kind 3 returns the formatted stack trace of the missing-version
 * error. Kinds 4, 17 and 18 return fixed log text, kind 5 returns a fresh random UUID and kind 6
 * returns a fixed tag string. Every other kind, including any value outside 0 to 28, returns Unit.
 */
package app.destinations.sync;

import androidx.compose.material.internal.ExposedDropdownMenuPopup_androidKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

import app.util.StackTraceFormatter;

import com.daldazo.ui.bar.LeadingMenuItem;
import com.daldazo.ui.bar.TrailingMenuItem;
import com.daldazo.ui.vehicle.garage.ComposableSingletons$AddVehicleScreenKt;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import technology.veltenor.cat.weltetro.WelteTroError;
import technology.veltenor.cat.telemetry.PersistingLogRecordExporterWrapper;
import technology.veltenor.cat.telemetry.PersistingSpanExporterWrapper;

public final class ResultSupplier implements Function0 {
    // Selects which lambda body this instance runs
    public final int kind;

    /**
     * The kind is stored without a range check, so an unknown value does not fail here and simply
     * reaches the default branch later.
     */
    public ResultSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The branch is evaluated again on each call. Kind 5 therefore gives a different value
        // every time, while the string kinds give equal values.
        switch (this.kind) {
            case 0:
                // Kinds 0, 1 and 2 give the same result, and the message is read from the shared
                // error singleton on every call.
                return WelteTroError.NullBodyResponseError.INSTANCE.getMessage();
            case 1:
                return WelteTroError.NullBodyResponseError.INSTANCE.getMessage();
            case 2:
                return WelteTroError.NullBodyResponseError.INSTANCE.getMessage();
            case 3:
                // Returns the whole formatted stack trace of the shared error singleton rather
                // than only its message.
                return StackTraceFormatter.stackTraceToString(WelteTroError.MissingDmVersion.INSTANCE);
            case 4:
                return "parseCustomLocations(): Failed to open or parse custom locations.";
            case 5:
                ProvidableCompositionLocal compositionLocal = ExposedDropdownMenuPopup_androidKt.a;
                // UUID.randomUUID gives a new random version-4 identifier, so two calls on the
                // same instance never return the same object.
                return UUID.randomUUID();
            case 6:
                ProvidableCompositionLocal compositionLocal2 = ExposedDropdownMenuPopup_androidKt.a;
                return "DEFAULT_TEST_TAG";
            case 7:
                return Unit.INSTANCE;
            case 8:
                LeadingMenuItem.LeadingIcon.Companion leadingIcon = LeadingMenuItem.LeadingIcon.Companion;
                return Unit.INSTANCE;
            case 9:
                return Unit.INSTANCE;
            case 10:
                LeadingMenuItem.LeadingText.Companion leadingText = LeadingMenuItem.LeadingText.Companion;
                return Unit.INSTANCE;
            case 11:
                return Unit.INSTANCE;
            case 12:
                return Unit.INSTANCE;
            case 13:
                TrailingMenuItem.TrailingIcon.Companion trailingIcon = TrailingMenuItem.TrailingIcon.Companion;
                return Unit.INSTANCE;
            case 14:
                return Unit.INSTANCE;
            case 15:
                TrailingMenuItem.TrailingText.Companion trailingText = TrailingMenuItem.TrailingText.Companion;
                return Unit.INSTANCE;
            case 16:
                return Unit.INSTANCE;
            case 17:
                PersistingLogRecordExporterWrapper.Companion companion = PersistingLogRecordExporterWrapper.Companion;
                // Kinds 17 and 18 return this same warning text. One branch reads the log-record
                // exporter wrapper's companion and the other the span exporter wrapper's.
                return "Observation job is not running. Retry will not be triggered. Did you call startObservingExportFailures()?";
            case 18:
                PersistingSpanExporterWrapper.Companion companion2 = PersistingSpanExporterWrapper.Companion;
                return "Observation job is not running. Retry will not be triggered. Did you call startObservingExportFailures()?";
            case 19:
                return Unit.INSTANCE;
            case 20:
                return Unit.INSTANCE;
            case 21:
                return Unit.INSTANCE;
            case 22:
                return Unit.INSTANCE;
            case 23:
                ComposableSingletons$AddVehicleScreenKt composableSingletons$AddVehicleScreenKt = ComposableSingletons$AddVehicleScreenKt.INSTANCE;
                return Unit.INSTANCE;
            case 24:
                ComposableSingletons$AddVehicleScreenKt composableSingletons$AddVehicleScreenKt2 = ComposableSingletons$AddVehicleScreenKt.INSTANCE;
                return Unit.INSTANCE;
            case 25:
                ComposableSingletons$AddVehicleScreenKt composableSingletons$AddVehicleScreenKt3 = ComposableSingletons$AddVehicleScreenKt.INSTANCE;
                return Unit.INSTANCE;
            case 26:
                ComposableSingletons$AddVehicleScreenKt composableSingletons$AddVehicleScreenKt4 = ComposableSingletons$AddVehicleScreenKt.INSTANCE;
                return Unit.INSTANCE;
            case 27:
                return Unit.INSTANCE;
            case 28:
                return Unit.INSTANCE;
            default:
                // Unknown kinds, negative ones included, end here and return Unit, the same as the
                // explicit Unit branches.
                return Unit.INSTANCE;
        }
    }
}
