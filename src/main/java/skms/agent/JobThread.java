/*
 * Runs one agent job on its own thread: it passes data to the agent's jobExecutorManager, splits a
 * result of the form code_message, and hands the outcome to callback. The mode chosen at
 * construction decides the callback type. A nonzero mode casts callback to MultiTypeAdapter and
 * reports only the code, while mode 0 casts it to Configuration and reports both code and message.
 * agent, data and callback must be set before start(). If the call throws RemoteException, the
 * default result 10300002 is kept.
 */
package skms.agent;

import android.graphics.Color;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.adapter.MultiTypeAdapter;

import com.calnelio.tsm.agentlibrary.c.getServiceID;
import com.calnelio.tsm.agentlibrary.g.Configuration;
import com.calnelio.tsm.secureElementLayer.Env;
import com.skms.android.agent.SKMSAgent;
import com.skms.android.agent.SKMSData;

public final class JobThread extends Thread {
    /**
     * A nonzero value selects the MultiTypeAdapter path, whose logging is gated by Env.DEBUG. Zero
     * selects the Configuration path, whose logging is gated by the reflected flag.
     */
    public final int mode;
    public SKMSAgent agent;
    /**
     * Typed Object, so its runtime class must match mode or the cast in run() throws
     * ClassCastException. If it is null, the result is computed and dropped.
     */
    public Object callback;
    public SKMSData data;

    public JobThread(int i) {
        this.mode = i;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        try {
            if (this.mode != 0) {
                SKMSData sKMSData = this.data;
                String str = "10300002";
                try {
                    boolean z = Env.DEBUG;
                    if (z) {
                        Log.v("hs.a", "callSKMSAgent> Job started");
                    }
                    // A null agent throws NullPointerException here, which the RemoteException
                    // catch does not absorb. The thread then ends through sneakyThrow without
                    // calling back.
                    str = this.agent.jobExecutorManager(sKMSData);
                } catch (RemoteException unused) {
                }
                boolean z2 = Env.DEBUG;
                if (z2) {
                    Log.i("hs.a", "callSKMSAgent> Job finished. Result: ".concat(String.valueOf(str)));
                }
                // A result that is null, empty or has no underscore skips parsing and reaches the
                // callback unchanged.
                if (!TextUtils.isEmpty(str) && str.contains("_")) {
                    // Limit 2 splits only at the first underscore, so "1030_busy_retry" gives code
                    // "1030" and message "busy_retry". A trailing underscore still yields two
                    // parts, because a positive limit keeps empty trailing strings.
                    String[] split = str.split("_", 2);
                    String code = "";
                    String message;
                    if (split.length == 2) {
                        code = split[0];
                        message = split[1];
                    } else {
                        message = "";
                    }
                    if (z2) {
                        Log.d("hs.a", "executeJob> Extracted return code: ".concat(String.valueOf(code)));
                        Log.d("hs.a", "executeJob> Extracted return message: ".concat(String.valueOf(message)));
                    }
                    // This path forwards only the code. The message is logged and then discarded.
                    str = code;
                }
                MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) this.callback;
                if (multiTypeAdapter != null) {
                    multiTypeAdapter.onJobResult(str);
                    return;
                }
                return;
            }
            SKMSData sKMSData2 = this.data;
            String str2 = "10300002";
            // Declared outside the try so it stays empty when the call fails or the result has no
            // underscore. It is still passed to the callback in those cases.
            String message2 = "";
            try {
                long uptimeMillis = SystemClock.uptimeMillis();
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                // Logging is gated by a flag read via reflection
                boolean z3 = ((Class) getServiceID.Configuration((uptimeMillis < 0L ? -1 : (uptimeMillis == 0L ? 0 : 1)) + 36, (packedPositionForGroup < 0L ? -1 : (packedPositionForGroup == 0L ? 0 : 1)), (char) (28099 - TextUtils.lastIndexOf("", '0', 0, 0)))).getField("toCharArray").getBoolean(null);
                if (z3) {
                    Log.v("hs.a", "callSKMSAgent> Job started");
                }
                str2 = this.agent.jobExecutorManager(sKMSData2);
            } catch (RemoteException unused2) {
            }
            if (((Class) getServiceID.Configuration(37 - Color.alpha(0), TextUtils.indexOf("", '0') + 1, (char) (TextUtils.lastIndexOf("", '0', 0) + 28101))).getField("toCharArray").getBoolean(null)) {
                Log.i("hs.a", "callSKMSAgent> Job finished. Result: ".concat(String.valueOf(str2)));
            }
            if (!TextUtils.isEmpty(str2) && str2.contains("_")) {
                String[] split2 = str2.split("_", 2);
                String code2 = "";
                if (split2.length == 2) {
                    code2 = split2[0];
                    message2 = split2[1];
                } else {
                    message2 = "";
                }
                if (((Class) getServiceID.Configuration(37 - (android.os.Process.myTid() >> 22), ViewConfiguration.getScrollBarSize() >> 8, (char) (28100 - (ViewConfiguration.getTapTimeout() >> 16)))).getField("toCharArray").getBoolean(null)) {
                    Log.d("hs.a", "executeJob> Extracted return code: ".concat(String.valueOf(code2)));
                    Log.d("hs.a", "executeJob> Extracted return message: ".concat(String.valueOf(message2)));
                }
                // Replaces the full result with its code, while message2 keeps the rest, so the
                // Configuration callback receives both parts.
                str2 = code2;
            }
            Configuration configuration = (Configuration) this.callback;
            if (configuration != null) {
                configuration.Configuration(str2, message2);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
