// Stand-in for an internal of the car-key service's client library (the service's internal IPC,
// served by no registry; the service sits behind a device's secure element / car key and, in this
// build, answers unavailable). Only the members the library's callers use are declared.
// The callback through which the service would open its key entry screen on the given activity
// with the given request code; the service answers unavailable, so it is never called back.
package evreza;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.dck.internal.zzb;

public final class EntryScreenLambda extends zzb {
    public final Activity activity;
    public final int requestCode;

    public EntryScreenLambda(Activity activity, int requestCode) {
        this.activity = activity;
        this.requestCode = requestCode;
    }

    @Override
    public void zzb(Bundle bundle) {
    }

    @Override
    public void zzc(Bundle bundle) {
    }
}
