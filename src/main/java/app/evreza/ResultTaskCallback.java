/*
 * Completes a Tasks TaskCompletionSource from the Bundle a callback delivers: zzc sets the result,
 * taken from the "Result" entry by the zzbv extractor, and zzb fails the task.
 */
package app.evreza;

import android.os.Bundle;

import com.google.android.gms.dck.EvreZaFramework;
import com.google.android.gms.dck.internal.zzb;
import com.google.android.gms.dck.internal.zzbv;
import com.google.android.gms.tasks.TaskCompletionSource;

public class ResultTaskCallback extends zzb {
    public final zzbv extractor;
    public final TaskCompletionSource taskSource;
    public ResultTaskCallback(TaskCompletionSource taskSource, zzbv bundleResultExtractor) {
        this.taskSource = taskSource;
        this.extractor = bundleResultExtractor;
    }

    @Override // com.google.android.gms.dck.internal.zzb
    public final void zzb(Bundle bundle) {
        Object error;
        // A present "Error" entry is cast to Exception, so a Serializable of any other type throws
        // ClassCastException here; when the entry is absent, a FrameworkUnavailableException is
        // set instead.
        error = bundle.getSerializable("Error");
        if (error != null) {
            // The trySet methods ignore any call once the task is complete, so a second callback
            // has no effect.
            this.taskSource.trySetException((Exception)error);
        } else {
            this.taskSource.trySetException(new EvreZaFramework.FrameworkUnavailableException("Failed to get error reason."));
        }
    }

    @Override // com.google.android.gms.dck.internal.zzb
    public final void zzc(Bundle bundle) {
        this.taskSource.trySetResult(this.extractor.zza(bundle, "Result"));
    }
}
