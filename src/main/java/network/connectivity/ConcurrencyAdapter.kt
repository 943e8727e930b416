/*
 * Bundles several unrelated service roles behind one class whose only state is an integer variant
 * fixed at construction. The remote-call methods forward a TaskCompletionSource to a client method
 * chosen by variant. The executor factory methods build thread pools and hand them out wrapped as
 * unconfigurable, connect probes a TCP endpoint, and findFinalizerClass looks up a finalizer
 * class. Two CardView helpers rewrite the card background's private fields by reflection. Nothing
 * is shared but variant and no call order is needed, except that updateCardElevation always ends
 * by calling updateCardPadding.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network.connectivity

import android.content.Context
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.RemoteException
import androidx.cardview.widget.CardView
import androidx.core.text.PrecomputedTextCompat
import app.drawable.ElevationShadowDrawable
import com.google.android.gms.common.api.internal.ListenerHolder
import com.google.android.gms.common.api.internal.RemoteCall
import com.google.android.gms.internal.base.zaq
import com.google.android.gms.internal.cloudmessaging.zzb
import com.google.android.gms.internal.common.zze
import com.google.android.gms.internal.location.zzdz
import com.google.android.gms.internal.location.zzv
import com.google.android.gms.internal.maps.zzg
import com.google.android.gms.location.LastLocationRequest
import com.google.android.gms.location.zzac
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.common.base.FinalizableReferenceQueue
import com.google.common.base.internal.Finalizer
import com.google.firebase.heartbeatinfo.HeartBeatConsumer
import com.google.firebase.messaging.threads.ExecutorFactory
import com.google.firebase.messaging.threads.ThreadPriority
import de.ixmevex.push.HandlePushNotificationPredicate
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.FutureTask
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.logging.Logger
import location.ListenerRegistrationCall
import location.TaskCompletionCallback
import okio.Path
import okio.Path.Companion.toPath
import reference.FinalizerClassSource
import technology.veltenor.cat.network.SocketWrapper

/**
 * variant is read only by dispatchListener, accept, findFinalizerClass and then; a value that no
 * branch matches takes that method's else branch.
 */
class ConcurrencyAdapter(@JvmField val variant: Int) : SocketWrapper,
    zaq, HandlePushNotificationPredicate, zzb, zze, HeartBeatConsumer, Continuation<Any?, Any?>, RemoteCall<Any, TaskCompletionSource<Any>>,
    ListenerRegistrationCall, zzg, FinalizerClassSource, ExecutorFactory {

    /**
     * One shared instance per variant from 11 to 23; since variant is the only state, a new
     * instance with the same number behaves the same.
     */
    companion object {
        @JvmField
        val VARIANT_11 = ConcurrencyAdapter(11)
        @JvmField
        val VARIANT_12 = ConcurrencyAdapter(12)
        @JvmField
        val VARIANT_13 = ConcurrencyAdapter(13)
        @JvmField
        val VARIANT_14 = ConcurrencyAdapter(14)
        @JvmField
        val VARIANT_15 = ConcurrencyAdapter(15)
        @JvmField
        val VARIANT_16 = ConcurrencyAdapter(16)
        @JvmField
        val VARIANT_17 = ConcurrencyAdapter(17)
        @JvmField
        val VARIANT_18 = ConcurrencyAdapter(18)
        @JvmField
        val VARIANT_19 = ConcurrencyAdapter(19)
        @JvmField
        val VARIANT_20 = ConcurrencyAdapter(20)
        @JvmField
        val VARIANT_21 = ConcurrencyAdapter(21)
        @JvmField
        val VARIANT_22 = ConcurrencyAdapter(22)
        @JvmField
        val VARIANT_23 = ConcurrencyAdapter(23)

        /**
         * True unless the file name ends in .class in any letter case: Foo.CLASS gives false and
         * Foo.kt gives true; only the last segment is checked.
         */
        @JvmStatic
        fun isNotClassFile(path: Path): Boolean {
            return !path.name.endsWith(".class", ignoreCase = true)
        }

        @JvmStatic
        fun toRelativePath(path: Path, base: Path): Path {
            return "/".toPath().resolve(
                path.toString().removePrefix(base.toString())
                    .replace('\\', '/')
            )
        }
    }

    @Throws(RemoteException::class)
    override fun dispatchListener(
        client: zzdz,
        key: ListenerHolder.ListenerKey<*>,
        z: Boolean,
        source: TaskCompletionSource<*>
    ) {
        // Variant 17 forwards the arguments to client.zzw; every other variant forwards them
        // unchanged to client.zzv.
        when (variant) {
            17 -> client.zzw(key, z, source)

            else -> client.zzv(key, z, source)
        }
    }

    @Throws(RemoteException::class)
    override fun accept(client: Any, source: TaskCompletionSource<Any>) {
        // client must be a zzdz or the cast throws ClassCastException. Variants 13, 16, 18, 19 and
        // 20 each call a different client method with source, 13 adding zzac.zza() and 16 a
        // LastLocationRequest with builder defaults. Any other variant wraps source in a
        // TaskCompletionCallback and hands it to zzE on the client's service, which must be a zzv.
        when (variant) {
            13 -> {
                (client as zzdz).zzp(
                    zzac.zza(),
                    source
                )
            }
            16 -> {
                (client as zzdz).zzq(
                    LastLocationRequest.Builder().build(),
                    source
                )
            }
            18 -> {
                (client as zzdz).zzB(source)
            }
            19 -> {
                (client as zzdz).zzy(source)
            }
            20 -> {
                (client as zzdz).zzz(source)
            }
            else -> {
                ((client as zzdz).getService() as zzv).zzE(
                    TaskCompletionCallback(
                        source
                    )
                )
            }
        }
    }

    /**
     * Returns 1 for any x and y, NaN included.
     */
    fun getConstantRatio(x: Float, y: Float): Float {
        return 1f
    }

    /**
     * True only if a TCP connection to the address and port opens within timeout milliseconds (0
     * waits without limit) and then closes. Any IOException, including a refusal, a timeout or a
     * failing close, gives false. A port outside 0..65535 makes InetSocketAddress throw
     * IllegalArgumentException, which propagates.
     */
    override fun connect(inetAddress: InetAddress, port: Int, timeout: Int): Boolean {
        try {
            val socket = Socket()
            socket.connect(InetSocketAddress(inetAddress, port), timeout)
            socket.close()
            return true
        } catch (_: IOException) {
            return false
        }
    }

    /**
     * Only PrecomputedTextCompat instances count; a platform android.text.PrecomputedText or a
     * plain String gives false.
     */
    fun isPrecomputedText(text: CharSequence): Boolean {
        return text is PrecomputedTextCompat
    }

    override fun findFinalizerClass(): Class<*>? {
        // Variant 25 returns the class linked into this code directly; every other variant, all
        // shared instances included, looks it up by name through the system class loader.
        when (variant) {
            25 -> {
                try {
                    return Finalizer::class.java
                } catch (e: ClassNotFoundException) {
                    throw AssertionError(e)
                }
            }
            else -> {
                val systemClassLoader: ClassLoader
                try {
                    // A null system loader gives null; a SecurityException also gives null after
                    // an info line under FinalizableReferenceQueue's logger.
                    systemClassLoader = ClassLoader.getSystemClassLoader() ?: return null
                } catch (e: SecurityException) {
                    Logger.getLogger(FinalizableReferenceQueue::class.java.name).info("Not allowed to access system class loader.")
                    return null
                }
                return try {
                    // The lookup is by fully qualified name, so the result depends on what that
                    // loader can see; ClassNotFoundException gives null rather than an error.
                    systemClassLoader.loadClass("com.google.common.base.internal.Finalizer")
                } catch (unused: ClassNotFoundException) {
                    null
                }
            }
        }
    }

    override fun executeOneOff(
        name: String,
        key: String,
        priority: ThreadPriority,
        runnable: Runnable
    ) {
        // Fire and forget: the runnable runs on a fresh, unpooled thread named after key, with
        // nothing returned to wait on or cancel.
        Thread(runnable, key).start()
    }

    /**
     * The drawable is changed only when elevation, compat padding or corner overlap differs.
     * Padding is recomputed either way. The delegate is CardView's package-private CardViewDelegate
     * (obfuscated a_2) and its background the package-private RoundRectDrawable (obfuscated e);
     * their members are reached by reflection under their declared names.
     */
    fun updateCardElevation(elevation: Float, cardDelegate: Any) {
        // cardDelegate needs public no-argument getCardBackground and getCardView, and the
        // background's own class must declare mPadding, mInsetForPadding and mInsetForRadius, or
        // reflection throws.
        val drawable = cardDelegate.callDeclared("getCardBackground") as Drawable
        val cardView = cardDelegate.callDeclared("getCardView") as CardView
        val useCompatPadding = cardView.useCompatPadding
        val preventCornerOverlap = cardView.preventCornerOverlap
        // Boxed values are compared with equals, so an elevation of 4.0 against a stored 4.0
        // counts as unchanged and skips the rebuild.
        if (elevation != drawable.readField("mPadding") || drawable.readField("mInsetForPadding") != useCompatPadding || drawable.readField("mInsetForRadius") != preventCornerOverlap) {
            drawable.writeField("mPadding", elevation)
            drawable.writeField("mInsetForPadding", useCompatPadding)
            drawable.writeField("mInsetForRadius", preventCornerOverlap)
            // updateBounds gets a null Rect and runs only after all three fields are written, so
            // it reads the new values; invalidateSelf then requests a redraw.
            drawable.javaClass.getDeclaredMethod("updateBounds", Rect::class.java).apply { isAccessible = true }.invoke(drawable, null)
            drawable.invalidateSelf()
        }
        // Runs even when the drawable was left alone, so padding is recomputed from current state
        // on every call.
        updateCardPadding(cardDelegate)
    }

    fun updateCardPadding(cardDelegate: Any) {
        val cardView = cardDelegate.callDeclared("getCardView") as CardView
        // getMethod finds only public methods, so setShadowPadding must be public on the
        // delegate's class or a supertype.
        val setShadowPadding = cardDelegate.javaClass.getMethod("setShadowPadding", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType).apply { isAccessible = true }
        // Without compat padding all four sides become zero and the background is never read.
        if (!cardView.useCompatPadding) {
            setShadowPadding.invoke(cardDelegate, 0, 0, 0, 0)
            return
        }
        val drawable = cardDelegate.callDeclared("getCardBackground") as Drawable
        val padding = drawable.readField("mPadding") as Float
        val radius = drawable.readField("mRadius") as Float
        val preventCornerOverlap = cardView.preventCornerOverlap
        // Both offsets are rounded up, so 10.2 becomes 11; the call passes them as horizontal,
        // vertical, horizontal, vertical.
        val horizontalPadding = Math.ceil((ElevationShadowDrawable.applyShadowOffset(padding, radius, preventCornerOverlap)).toDouble()).toInt()
        val verticalPadding = Math.ceil((ElevationShadowDrawable.applyScaledShadowOffset(padding, radius, preventCornerOverlap)).toDouble()).toInt()
        setShadowPadding.invoke(cardDelegate, horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
    }

    /**
     * Uses getMethod, which sees only public methods, inherited ones included.
     */
    private fun Any.callDeclared(name: String): Any? =
        javaClass.getMethod(name).apply { isAccessible = true }.invoke(this)

    /**
     * getDeclaredField looks only at the runtime class itself, not its superclasses, so an
     * instance of a subclass throws NoSuchFieldException.
     */
    private fun Any.readField(name: String): Any? =
        javaClass.getDeclaredField(name).apply { isAccessible = true }.get(this)

    /**
     * Reflection unboxes value, so a Float or Boolean can be stored into a primitive float or
     * boolean field; a mismatched type throws IllegalArgumentException.
     */
    private fun Any.writeField(name: String, value: Any) =
        javaClass.getDeclaredField(name).apply { isAccessible = true }.set(this, value)

    override fun handlesPushNotification(context: Context, bundle: Bundle): Boolean {
        // True only when the bundle holds non-null string values under both context and payload; a
        // missing key or a non-string value gives false.
        return bundle.getString("context") != null && bundle.getString("payload") != null
    }

    override fun newScheduledThreadPool(
        corePoolSize: Int,
        priority: ThreadPriority
    ): ScheduledExecutorService {
        // The wrapper hides the underlying executor so callers cannot cast back and change its
        // settings; core threads stay alive while idle.
        return Executors.unconfigurableScheduledExecutorService(
            Executors.newScheduledThreadPool(
                corePoolSize
            )
        )
    }

    override fun newSingleThreadExecutor(priority: ThreadPriority): ExecutorService {
        // Goes through newThreadPool(1, priority) to a one-thread fixed pool built with the
        // default thread factory.
        return newThreadPool(1, priority)
    }

    override fun newThreadPool(priority: ThreadPriority): ExecutorService {
        // Cached pool: threads are created on demand with no upper bound, and idle ones end after
        // 60 s.
        return Executors.unconfigurableExecutorService(
            Executors.newCachedThreadPool()
        )
    }

    override fun submitOneOff(
        name: String,
        key: String,
        priority: ThreadPriority,
        runnable: Runnable
    ): Future<*> {
        // The runnable is wrapped so the caller gets a Future whose get returns null once the
        // runnable finishes; it runs on its own thread named key, and cancel(true) interrupts that
        // thread.
        val futureTask = FutureTask<Any?>(runnable, null)
        Thread(futureTask, key).start()
        return futureTask
    }

    override fun then(task: Task<Any?>): Any? {
        // Returns null for every variant and task.
        return when (variant) {
            11, 12, 14, 15 -> null
            else -> null
        }
    }

    override fun zaa(
        threadFactory: ThreadFactory,
        i: Int,
    ): ExecutorService {
        // Builds a one-thread pool from the given factory through zac, whatever i is.
        return zac(1, threadFactory, 1)
    }

    override fun zab(
        i: Int,
        i2: Int,
    ): ExecutorService {
        // Always four threads from the default factory, whatever i and i2 are.
        return zac(4, Executors.defaultThreadFactory(), 2)
    }

    /**
     * A fixed pool of nThreads threads with an unbounded queue, so extra tasks wait instead of being
     * rejected. nThreads below 1 makes ThreadPoolExecutor throw IllegalArgumentException.
     */
    override fun zac(
        nThreads: Int,
        threadFactory: ThreadFactory,
        i2: Int,
    ): ExecutorService {
        val threadPoolExecutor = ThreadPoolExecutor(
            nThreads,
            nThreads,
            60L,
            TimeUnit.SECONDS,
            LinkedBlockingQueue(),
            threadFactory
        )
        // Core threads expire after the 60 s keep-alive, so an idle pool holds no threads.
        // Otherwise up to nThreads threads would live for good.
        threadPoolExecutor.allowCoreThreadTimeOut(true)
        return Executors.unconfigurableExecutorService(threadPoolExecutor)
    }

    override fun newSingleThreadExecutor(
        threadFactory: ThreadFactory,
        priority: ThreadPriority
    ): ExecutorService {
        // A one-thread fixed pool from the given factory, built by the fixed-size newThreadPool
        // overload.
        return newThreadPool(1, threadFactory, priority)
    }

    override fun newThreadPool(
        threadFactory: ThreadFactory,
        priority: ThreadPriority
    ): ExecutorService {
        return Executors.unconfigurableExecutorService(
            Executors.newCachedThreadPool(
                threadFactory
            )
        )
    }

    override fun newScheduledThreadPool(
        corePoolSize: Int,
        threadFactory: ThreadFactory,
        priority: ThreadPriority
    ): ScheduledExecutorService {
        // Scheduled pool whose core threads come from threadFactory; a negative corePoolSize
        // throws IllegalArgumentException.
        return Executors.unconfigurableScheduledExecutorService(
            Executors.newScheduledThreadPool(
                corePoolSize,
                threadFactory
            )
        )
    }

    override fun newThreadPool(
        nThreads: Int,
        priority: ThreadPriority
    ): ExecutorService {
        // Fills in the default thread factory and defers to the fixed-size overload below.
        return newThreadPool(
            nThreads,
            Executors.defaultThreadFactory(),
            priority
        )
    }

    /**
     * Same layout as zac: fixed size nThreads, unbounded queue, 60 s keep-alive.
     */
    override fun newThreadPool(
        nThreads: Int,
        threadFactory: ThreadFactory,
        priority: ThreadPriority
    ): ExecutorService {
        val threadPoolExecutor = ThreadPoolExecutor(
            nThreads,
            nThreads,
            60L,
            TimeUnit.SECONDS,
            LinkedBlockingQueue(),
            threadFactory
        )
        threadPoolExecutor.allowCoreThreadTimeOut(true)
        return Executors.unconfigurableExecutorService(
            threadPoolExecutor
        )
    }
}
