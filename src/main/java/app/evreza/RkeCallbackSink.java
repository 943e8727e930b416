/*
 * A single-method hook that RkeNotifier hands each stored EvreZaRkeCallback to.
 */
package app.evreza;

import com.google.android.gms.dck.EvreZaRkeCallback;

public interface RkeCallbackSink {
    void deliver(EvreZaRkeCallback cb);
}
