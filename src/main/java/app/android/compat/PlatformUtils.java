/*
 * Static pass-throughs to platform tracing, telephony, parcel and service calls. Each async trace
 * pair must use the same section name and cookie, so the platform can join begin and end even
 * across threads. startForegroundWithType adds a diagnostic log before letting a failure
 * propagate.
 */
package app.android.compat;

import android.app.Notification;
import android.app.Service;
import android.os.Parcel;
import android.os.Trace;
import android.telephony.SubscriptionManager;

import androidx.media3.common.util.Log;

import java.util.List;

public abstract class PlatformUtils {
    public static final void beginAsyncTrace(String sectionName, int cookie) {
        Trace.beginAsyncSection(sectionName, cookie);
    }

    public static final void endAsyncTrace(String sectionName, int cookie) {
        Trace.endAsyncSection(sectionName, cookie);
    }

    public static final int getSimSlotIndex(int subscriptionId) {
        return SubscriptionManager.getSlotIndex(subscriptionId);
    }

    public static final boolean isTraceEnabled() {
        return Trace.isEnabled();
    }

    public static final List readParcelableListCompat(Parcel parcel, List list, ClassLoader classLoader) {
        return parcel.readParcelableList(list, classLoader);
    }

    public static final void setTraceCounter(long counterValue, String counterName) {
        // The parameters arrive value first, but Trace.setCounter takes the name first, so they
        // are swapped here.
        Trace.setCounter(counterName, counterValue);
    }

    public static final void startForegroundWithType(Service service, int id, Notification notification, int foregroundServiceType, String expectedTypeDescription) {
        try {
            service.startForeground(id, notification, foregroundServiceType);
        } catch (RuntimeException e) {
            Log.e("Util", "The service must be declared with a foregroundServiceType that includes " + expectedTypeDescription);
            throw e;
        }
    }

    public static final void writeBooleanValue(Parcel parcel, boolean value) {
        parcel.writeBoolean(value);
    }
}
