/*
 * Adapts a RkeCallbackSink to ListenerHolder.Notifier. When a holder notifies, its stored
 * EvreZaRkeCallback is passed to the sink, which decides what to call on it.
 */
package app.evreza;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.dck.EvreZaRkeCallback;

public final class RkeNotifier implements ListenerHolder.Notifier<EvreZaRkeCallback> {
    public final RkeCallbackSink sink;

    public RkeNotifier(RkeCallbackSink sink) {
        this.sink = sink;
    }

    @Override // com.google.android.gms.common.api.internal.ListenerHolder.Notifier
    public final void notifyListener(EvreZaRkeCallback callback) {
        this.sink.deliver(callback);
    }

    /**
     * Left empty, so if the holder cannot notify, for example after its listener was cleared,
     * nothing happens.
     */
    @Override // com.google.android.gms.common.api.internal.ListenerHolder.Notifier
    public final void onNotifyListenerFailed() {
    }
}
