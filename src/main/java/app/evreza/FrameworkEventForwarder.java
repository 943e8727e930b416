/*
 * Turns each of the five zzi callbacks into an event object of its own type and hands it to the
 * ListenerHolder, wrapped in an RkeNotifier. The holder then delivers it to its listener. Each
 * method only repackages its arguments, with no checks or changes, and builds a new event and
 * notifier for every call.
 */
package app.evreza;

import android.os.Bundle;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.dck.internal.zzbo;
import com.google.android.gms.dck.internal.zzbp;
import com.google.android.gms.dck.internal.zzbq;
import com.google.android.gms.dck.internal.zzbr;
import com.google.android.gms.dck.internal.zzbs;
import com.google.android.gms.dck.internal.zzi;

public final class FrameworkEventForwarder extends zzi {
    public final ListenerHolder holder;
    public FrameworkEventForwarder(ListenerHolder listenerHolder) {
        this.holder = listenerHolder;
    }

    @Override // com.google.android.gms.dck.internal.zzi
    public final void zzb(String string, int i, int i2, byte[] bArr) {
        zzbo event;
        event = new zzbo(string, i, i2, bArr);
        RkeNotifier notifier = new RkeNotifier(event);
        // Delivery goes through the holder, so the listener runs where the holder dispatches, not
        // necessarily on this callback's thread.
        this.holder.notifyListener(notifier);
    }

    @Override // com.google.android.gms.dck.internal.zzi
    public final void zzc(String string, Bundle bundle) {
        zzbp event;
        // zzbp takes the Bundle first and the string second, unlike the other events, which begin
        // with the string.
        event = new zzbp(bundle, string);
        RkeNotifier notifier = new RkeNotifier(event);
        this.holder.notifyListener(notifier);
    }

    @Override // com.google.android.gms.dck.internal.zzi
    public final void zzd(String string, int i, int i2, int i3) {
        zzbr event;
        // The three ints go into zzbr in the order they were received.
        event = new zzbr(string, i, i2, i3);
        RkeNotifier notifier = new RkeNotifier(event);
        this.holder.notifyListener(notifier);
    }

    @Override // com.google.android.gms.dck.internal.zzi
    public final void zze(String string, int i, int i2, byte[] bArr) {
        zzbs event;
        event = new zzbs(string, i, i2, bArr);
        RkeNotifier notifier = new RkeNotifier(event);
        this.holder.notifyListener(notifier);
    }

    @Override // com.google.android.gms.dck.internal.zzi
    public final void zzf(String string, int i) {
        zzbq event;
        event = new zzbq(string, i);
        RkeNotifier notifier = new RkeNotifier(event);
        this.holder.notifyListener(notifier);
    }
}
