/*
 * Unregisters a vehicle by VIN and can be passed anywhere a Function0 is expected. Variant 0 calls
 * VehicleManagerImpl.unregisterVehicleByVin with the stored manager and VIN. Any other variant
 * does the work itself: it logs a verbose line, calls unregisterVehicleNonDispatched, logs a
 * warning on error, and returns the outcome as a boxed kotlin Result.
 */
package technology.veltenor.cat.genx;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.di.registration.CommonUtils2;
import technology.veltenor.cat.lcclog.LCCLog;
import technology.veltenor.cat.lcclog.LogFunctionsKt;
import technology.veltenor.cat.lcclog.LogLevel;
import technology.veltenor.cat.lcclog.LogMessage;

public final class VehicleManagerResultLog implements Function0 {
    public final int variant;
    public final String vin;
    public final VehicleManagerImpl vehicleManager;

    /**
     * Argument order is manager, VIN, then variant. The VIN is used both for the unregister call
     * and in every log text.
     */
    public VehicleManagerResultLog(VehicleManagerImpl vehicleManagerImpl, String vin, int i) {
        this.variant = i;
        this.vehicleManager = vehicleManagerImpl;
        this.vin = vin;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object value;
        int i = this.variant;
        String vin = this.vin;
        VehicleManagerImpl vehicleManagerImpl = this.vehicleManager;
        switch (i) {
            case 0:
                return VehicleManagerImpl.unregisterVehicleByVin(vehicleManagerImpl, vin);
            default:
                // StringLogMessage variant 0 gives the 'unregisterVehicle(): vin = ' line for this
                // VIN.
                StringLogMessage stringLogMessage = new StringLogMessage(vin, 0);
                // The entry is tagged GenX at verbose level, with the manager's class and the name
                // of the current thread.
                LogMessage logMessage = new LogMessage("GenX", LogLevel.Verbose.INSTANCE, stringLogMessage, null, LogFunctionsKt.correctedClassFromThisDoNotUse(vehicleManagerImpl), CommonUtils2.currentThreadName("getName(...)"), null, 64, null);
                LCCLog.INSTANCE.log(logMessage);
                // A null result means success. A non-null GenXError.CoreGenX is logged as a
                // warning with the failed VIN and returned as the failure value.
                GenXError.CoreGenX error = vehicleManagerImpl.unregisterVehicleNonDispatched(vin);
                if (error != null) {
                    LogFunctionsKt.logWarn(vehicleManagerImpl, "GenX", error, new StringLogMessage(vin, 1));
                    Result.Companion companion = Result.Companion;
                    value = Result.constructor_impl(ResultKt.createFailure(error));
                } else {
                    Result.Companion companion2 = Result.Companion;
                    value = Result.constructor_impl(Unit.INSTANCE);
                }
                // Both branches box the raw Result value, so the Function0 hands back an object
                // the caller can unbox as a Result.
                return Result.box_impl(value);
        }
    }
}
