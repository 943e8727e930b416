/*
 * Builds one of several diagnostic values from a stored boolean only when the supplier is
 * evaluated. The constructor fixes a mode and a flag, and each invoke call picks a fixed prefix by
 * mode and hands it, with the flag, to a helper.
 */
package app.data;

import kotlin.jvm.functions.Function0;

import app.di.registration.CommonUtils2;
import app.lokator.LokatorResolver;
import technology.veltenor.cat.genx.services.kes.KeyExchangeServiceApp;

public final class LogMessageSupplier implements Function0 {

    public final int mode;
    public final boolean flag;

    public LogMessageSupplier(boolean flag, int mode) {
        this.mode = mode;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        boolean flag = this.flag;

        // Modes 0 to 6 each have their own branch. Any other mode, negative ones included, falls
        // to the default, which passes both a prefix and a suffix to a different helper.
        switch (this.mode) {
            case 0:
                return CommonUtils2.concatBoolean("Refresh successful? -> ", flag);
            case 1:
                return CommonUtils2.concatBoolean("startScanningForClients(): forceStart = ", flag);
            case 2:
                return CommonUtils2.concatBoolean("app.isConnectable: ", flag);
            case 3:
                return CommonUtils2.concatBoolean("app.isConnected: ", flag);
            case 4:
                return CommonUtils2.concatBoolean("Was refresh successful? -> ", flag);
            case 5:
                // Mode 5 returns the flag itself as a boxed Boolean rather than text, so callers
                // must not assume a String result.
                return Boolean.valueOf(flag);
            case 6:
                KeyExchangeServiceApp.Companion companion = KeyExchangeServiceApp.Companion;
                return CommonUtils2.concatBoolean("sendStaticInformationRequest(): Is outer antenna already paired = ", flag);
            default:
                return LokatorResolver.wrapBoolean("modifyControl(newCurrentValue = ", ")", flag);
        }
    }
}
