/*
 * Two constructors set up a ResultTaskCallback with a task source and a converter. The Creator
 * overload wraps the creator in zzca first. The other passes its zzbv through unchanged.
 */
package app.evreza;

import android.os.Parcelable;

import com.google.android.gms.dck.internal.zzbv;
import com.google.android.gms.dck.internal.zzca;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class AntennaSerializerInitializer extends ResultTaskCallback {
    public AntennaSerializerInitializer(TaskCompletionSource taskCompletionSource, Parcelable.Creator creator) {
        super(taskCompletionSource, new zzca(creator));
    }

    public AntennaSerializerInitializer(TaskCompletionSource taskCompletionSource, zzbv converter) {
        super(taskCompletionSource, converter);
    }
}
