package app.android.compat;

import android.app.Notification;
import android.app.Service;
import android.os.Parcel;
import android.os.Trace;
import android.telephony.SubscriptionManager;

import androidx.media3.common.util.Log;

import java.util.List;

public abstract class PlatformUtils {
    /**
     * An async section is closed only by endAsyncTrace with the same name and cookie.
     */
    public static final void beginAsyncTrace(String str, int i) {
        Trace.beginAsyncSection(str, i);
    }

    public static final void endAsyncTrace(String str, int i) {
        Trace.endAsyncSection(str, i);
    }

    public static final int getSimSlotIndex(int i) {
        return SubscriptionManager.getSlotIndex(i);
    }

    public static final boolean isTraceEnabled() {
        return Trace.isEnabled();
    }

    public static final List readParcelableListCompat(Parcel parcel, List list, ClassLoader classLoader) {
        return parcel.readParcelableList(list, classLoader);
    }

    /**
     * The value comes before the name here, the reverse of Trace.setCounter.
     */
    public static final void setTraceCounter(long j, String str) {
        Trace.setCounter(str, j);
    }

    /**
     * On failure this logs which foregroundServiceType the service declaration must include, then
     * rethrows so the caller still sees the original exception.
     */
    public static final void startForegroundWithType(Service service, int i, Notification notification, int i2, String expectedTypeDescription) {
        try {
            service.startForeground(i, notification, i2);
        } catch (RuntimeException e) {
            Log.e("Util", "The service must be declared with a foregroundServiceType that includes " + expectedTypeDescription);
            throw e;
        }
    }

    public static final void writeBooleanValue(Parcel parcel, boolean z) {
        parcel.writeBoolean(z);
    }
}
