package location

import com.google.android.gms.common.api.internal.ListenerHolder
import com.google.android.gms.internal.location.zzdz
import com.google.android.gms.tasks.TaskCompletionSource

/**
 * The fused location client's call that unregisters a location listener by its key on the
 * connected client, completing [source] when done ([z]: whether the removal is reported).
 */
interface ListenerRegistrationCall {
    fun dispatchListener(
        client: zzdz,
        key: ListenerHolder.ListenerKey<*>,
        z: Boolean,
        source: TaskCompletionSource<*>,
    )
}
