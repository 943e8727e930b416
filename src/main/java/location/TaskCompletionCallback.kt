package location

import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.TaskUtil
import com.google.android.gms.internal.location.zzn
import com.google.android.gms.tasks.TaskCompletionSource

/**
 * The location service's status callback for a call that returns no value: completes [source]
 * with the call's [Status] (a result on success, an ApiException otherwise).
 */
class TaskCompletionCallback(private val source: TaskCompletionSource<*>) : zzn() {
    override fun zzb(status: Status, z: Boolean) {
        @Suppress("UNCHECKED_CAST")
        TaskUtil.setResultOrApiException(status, null, source as TaskCompletionSource<Any?>)
    }
}
