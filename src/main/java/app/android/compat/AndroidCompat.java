/*
 * Exposes newer platform calls as static methods, so callers reach Handler, View and broadcast
 * ServiceInfo features through one place. Most methods pass their arguments straight through. Only
 * getServiceNameForLocale adds logic: it matches the service's named locales against the device's
 * preferred locales before asking for a name.
 */
package app.android.compat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.mbms.ServiceInfo;
import android.view.View;

import java.util.Iterator;
import java.util.Locale;
import java.util.Set;

public abstract class AndroidCompat {
    /**
     * Messages from the returned handler are asynchronous, so synchronization barriers on the
     * looper do not hold them back.
     */
    public static final Handler createAsyncHandler(Looper looper) {
        return Handler.createAsync(looper);
    }

    public static final Handler createAsyncHandlerWithCallback(Looper looper, Handler.Callback callback) {
        return Handler.createAsync(looper, callback);
    }

    /**
     * Returns null when the service names no locales or when the device locale lookup gives no
     * match. For example, locales {fr, en} become the tags ["fr","en"], and a device preferring
     * English gets the English name.
     */
    public static final CharSequence getServiceNameForLocale(Context context, ServiceInfo serviceInfo) {
        Set<Locale> namedContentLocales = serviceInfo.getNamedContentLocales();
        if (namedContentLocales.isEmpty()) {
            return null;
        }
        String[] languageTags = new String[namedContentLocales.size()];
        Iterator<Locale> it = serviceInfo.getNamedContentLocales().iterator();
        int i = 0;
        while (it.hasNext()) {
            languageTags[i] = it.next().toLanguageTag();
            i++;
        }
        Locale firstMatch = context.getResources().getConfiguration().getLocales().getFirstMatch(languageTags);
        if (firstMatch == null) {
            return null;
        }
        return serviceInfo.getNameForLocale(firstMatch);
    }

    /**
     * The token tags the posted runnable, so it can later be removed as a group with
     * removeCallbacksAndMessages(token); false means it was not queued.
     */
    public static final boolean postDelayedWithToken(Handler handler, Runnable runnable, Object token, long delayMillis) {
        return handler.postDelayed(runnable, token, delayMillis);
    }

    public static final void resetViewPivot(View view) {
        view.resetPivot();
    }

    public static final void setAmbientShadowColor(int color, View view) {
        view.setOutlineAmbientShadowColor(color);
    }

    public static final void setSpotShadowColor(int color, View view) {
        view.setOutlineSpotShadowColor(color);
    }
}
