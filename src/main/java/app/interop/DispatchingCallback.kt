/*
 * Acts as several unrelated callbacks in one class, implementing Google Play services, Firebase
 * installations, OkHttp and Retrofit callback interfaces. It keeps two untyped references, target
 * and payload, plus a kind tag. Each interface method casts target and payload to the types it
 * expects, so an instance only works for the methods matching the constructor that built it; any
 * other call fails with ClassCastException. The companion's acquire builds the file-lock instance
 * that release2 frees. The Retrofit pair turns every outcome into a success response, and the
 * OkHttp pair runs its delegate under an OpenTelemetry context.
 */
package app.interop

import android.app.PendingIntent
import android.content.Context
import android.os.RemoteException
import android.util.Log

import veltenor.charging.evrovex.retrofit.coroutineAdapter.NetworkResponseCall
import veltenor.charging.evrovex.retrofit.coroutineAdapter.CallMapper

import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.internal.ListenerHolder
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.internal.location.zzbi
import com.google.android.gms.internal.location.zzdr
import com.google.android.gms.internal.location.zzdz
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.tasks.OnTokenCanceledListener
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.installations.FirebaseInstallations
import com.google.firebase.installations.internal.FidListener
import com.google.firebase.installations.internal.FidListenerHandle

import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.channels.FileChannel
import java.nio.channels.FileLock
import java.nio.channels.OverlappingFileLockException
import java.util.ArrayList
import java.util.HashMap
import java.util.LinkedList

import okhttp3.Callback

import retrofit2.Call
import retrofit2.Response

class DispatchingCallback : RemoteCall<zzdz, TaskCompletionSource<Void>>, zzdr, OnTokenCanceledListener, FidListenerHandle, Callback,
    retrofit2.Callback<Any?> {

    /**
     * Only accept reads it, separating 0 from any other value; acquire sets 4, three constructors
     * set 7, 8 or 9, and the other two take it from the caller.
     */
    val kind: Int
    /**
     * Both fields are assigned once per constructor and mean different things per constructor; the
     * flag constructor takes them in payload, target order.
     */
    val target: Any?
    val payload: Any?

    companion object {
        // Takes the cross-process lock on the FID lock file; null when it cannot be created or acquired.
        @JvmStatic fun acquire(context: Context): DispatchingCallback? {
            var channel: FileChannel? = null
            var lock: FileLock? = null
            try {
                // The lock is on a file shared by every process of the app. A second lock attempt
                // from the same process throws OverlappingFileLockException, which is caught
                // below.
                val seed = File(context.filesDir, "generatefid.lock")
                channel = RandomAccessFile(seed, "rw").channel
                // lock() blocks until no other process holds a lock on the file.
                lock = channel.lock()
                // The channel goes into target and the lock into payload, the order in which
                // release2 casts them back.
                return DispatchingCallback(channel, lock, 4)
            } catch (cause: Throwable) {
                // IOException, Error and OverlappingFileLockException are logged and turned into a
                // null result; any other throwable propagates unchanged.
                if (cause !is IOException && cause !is Error && cause !is OverlappingFileLockException) throw cause
                Log.e("CrossProcessLock", "encountered error while creating and acquiring the lock, ignoring", cause)
                // The lock is released before its channel is closed, each in its own try, so a
                // failing release still lets the close run.
                if (lock != null) try { lock.release() } catch (ignored: IOException) {}
                if (channel != null) try { channel.close() } catch (ignored: IOException) {}
                return null
            }
        }
    }

    /**
     * Only valid on an instance from acquire. An IOException from the release is logged, not
     * thrown, and the close after it is then not reached.
     */
    fun release2() {
        try {
            val lock = payload as FileLock
            val channel = target as FileChannel
            lock.release()
            channel.close()
        } catch (faulty: IOException) {
            Log.e("CrossProcessLock", "encountered error while releasing, ignoring", faulty)
        }
    }

    /**
     * A RemoteException is swallowed, and the fresh TaskCompletionSource is never handed out, so
     * nothing observes the outcome of this call.
     */
    override fun onCanceled() {
        val client = target as zzdz
        val holder = payload as ListenerHolder.ListenerKey<*>
        try {
            client.zzw(holder, true, TaskCompletionSource<Void>())
        } catch (ignored: RemoteException) {}
    }

    /**
     * A failed call reaches the delegate as onResponse with a success wrapping whatever
     * parseException returns, so the delegate's onFailure is never called from here. The wrapper,
     * not the raw call, is passed as the Call.
     */
    override fun onFailure(call: Call<Any?>, t: Throwable) {
        val wrapper = payload as NetworkResponseCall<*, *>
        @Suppress("UNCHECKED_CAST")
        val errorBody = (wrapper.mapper as CallMapper<Any, Any>).parseException(t)
        @Suppress("UNCHECKED_CAST")
        val delegate = target as retrofit2.Callback<Any?>
        @Suppress("UNCHECKED_CAST")
        delegate.onResponse(wrapper as Call<Any?>, Response.success<Any?>(errorBody))
    }

    /**
     * Every HTTP response, error codes included, goes through parseResponse and reaches the
     * delegate as a success.
     */
    override fun onResponse(call: Call<Any?>, response: Response<Any?>) {
        val wrapper = payload as NetworkResponseCall<*, *>
        @Suppress("UNCHECKED_CAST")
        val data = (wrapper.mapper as CallMapper<Any, Any>).parseResponse(response as Response<Any>)
        @Suppress("UNCHECKED_CAST")
        val delegate = target as retrofit2.Callback<Any?>
        @Suppress("UNCHECKED_CAST")
        delegate.onResponse(wrapper as Call<Any?>, Response.success<Any?>(data))
    }

    // The flag only tells this overload apart from the (target, payload, kind) one.
    constructor(payload: Any?, target: Any?, flag: Boolean, kind: Int) {
        this.payload = payload; this.target = target; this.kind = kind
    }

    /**
     * payload is the installations instance and target the listener; removing a listener that is
     * not in the set leaves the set unchanged.
     */
    override fun unregister() {
        val sync = payload as FirebaseInstallations
        // Removal is synchronized on the same installations instance that is used as the lock
        // object.
        // The listener set is private to the served library: reached under its JVM name.
        val fidListeners = FirebaseInstallations::class.java.getDeclaredField("fidListeners")
            .apply { isAccessible = true }
        @Suppress("UNCHECKED_CAST")
        synchronized(sync) { (fidListeners.get(sync) as MutableSet<FidListener>).remove(target as FidListener) }
    }

    override fun zza(): ListenerHolder<*> = target as ListenerHolder<*>
    override fun zzb(holder: ListenerHolder<*>?) { throw IllegalStateException() }
    /**
     * trySetResult completes the task with null only while it is pending; a later call returns
     * false and has no effect.
     */
    override fun zzc() { (payload as TaskCompletionSource<Any?>).trySetResult(null) }
    /**
     * makeCurrent puts the captured OpenTelemetry context in place for the delegate call, and use
     * closes that scope afterwards, even if the delegate throws.
     */
    override fun onFailure(call: okhttp3.Call, e: IOException) {
        val ctx = payload as io.opentelemetry.context.Context
        ctx.makeCurrent().use { (target as Callback).onFailure(call, e) }
    }

    override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {
        val ctx = payload as io.opentelemetry.context.Context
        ctx.makeCurrent().use { (target as Callback).onResponse(call, response) }
    }

    constructor(target: Any?, payload: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.payload = payload
    }

    override fun accept(client: zzdz, task: TaskCompletionSource<Void>) {
        val tcs = task
        val service = client
        when (kind) {
            0 -> {
                // The library's package-private client key, read under its JVM name.
                val clientKey: Api.ClientKey<*> = zzbi::class.java.getDeclaredField("zza")
                    .apply { isAccessible = true }.get(null) as Api.ClientKey<*>
                // Kind 0 passes target as a PendingIntent and payload as a LocationRequest to zzu.
                // Any other kind passes payload as a GeofencingRequest and target to zzE, in the
                // opposite order. Both hand tcs through unchanged.
                service.zzu(target as PendingIntent, payload as LocationRequest, tcs)
            }
            else -> service.zzE(payload as GeofencingRequest, target as PendingIntent, tcs)
        }
    }

    /**
     * Builds the Retrofit role used by onResponse and onFailure: payload is the
     * NetworkResponseCall whose mapper parses results, and target is the delegate that receives
     * them.
     */
    constructor(payload: NetworkResponseCall<*, *>?, callback: retrofit2.Callback<*>) {
        this.kind = 9
        this.payload = payload
        this.target = callback
    }

    /**
     * Starts with an empty LinkedList in target and an empty HashMap in payload.
     */
    constructor() {
        this.kind = 8
        this.target = LinkedList<Any?>()
        this.payload = HashMap<Any?, Any?>()
    }

    /**
     * payload holds the class and target the parameter list, the reverse of their parameter order.
     */
    constructor(payload: Class<*>?, parameters: ArrayList<*>) {
        this.kind = 7
        this.target = parameters
        this.payload = payload
    }
}
