/*
 * Runs one of eighteen numbered task kinds (0 to 17) on a target and argument fixed at
 * construction, and sends an HTTP request for any other kind value. Each branch casts target and
 * argument to the types its kind expects, so a mismatched pairing fails with ClassCastException
 * only when call runs. The work spans bitmap decoding, worker resolution, remote config writes,
 * thread renaming, messaging service start, config cache storage, Lottie composition loading,
 * event store setup and plain compute or apply delegation. Kinds 3, 4 and 15 yield null, and the
 * HTTP fallback yields a status code or -1.
 */
package app.dispatch2

import work.WorkResolution
import android.content.Context
import android.content.Intent
import android.net.TrafficStats
import android.net.Uri
import androidx.media3.datasource.BitmapUtil
import androidx.media3.datasource.DataSourceBitmapLoader
import androidx.media3.datasource.DataSourceUtil
import androidx.media3.datasource.DataSpec
import androidx.media3.exoplayer.source.p_2
import androidx.work.impl.WorkerWrapper
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.parser.moshi.JsonReader
import com.google.common.util.concurrent.Callables
import com.google.firebase.messaging.ServiceStarter
import com.google.firebase.remoteconfig.CustomSignals
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.internal.ConfigCacheClient
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.snowplowanalytics.core.emitter.storage.EventStoreHelper
import com.snowplowanalytics.core.emitter.storage.SQLiteEventStore
import com.snowplowanalytics.core.tracker.Logger
import com.snowplowanalytics.snowplow.network.OkHttpNetworkConnection
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.Callable
import okhttp3.Request
import okhttp3.Response
import okio.Source
import org.apache.commons.lang3.concurrent.Computable
import org.json.JSONObject

// Runs one of several deferred tasks, selected by kind, on the given target and argument.
class TaskCallable(val target: Any,
              val argument: Any,
              val kind: Int): Callable<Any?> {

    override fun call(): Any? {
        when (kind) {

            // Decodes the whole byte array, passing the loader's options and maximum output
            // dimension through to BitmapUtil.
            0 -> return (target as DataSourceBitmapLoader).run {
                val bytes = argument as ByteArray
                BitmapUtil.decode(bytes, bytes.size, options, maximumOutputDimension)
            }

            // Reads the entire URI through a freshly created data source before decoding; the
            // finally block closes the source even when open, read or decode throws.
            1 -> return (target as DataSourceBitmapLoader).run {
                // A bare cast statement that smart-casts argument to Uri for the rest of the
                // block.
                argument as Uri
                val source = dataSourceFactory.createDataSource()
                try {
                    source.open(DataSpec(argument))
                    val bytes = DataSourceUtil.readToEnd(source)
                    BitmapUtil.decode(bytes, bytes.size, options, maximumOutputDimension)
                } finally {
                    source.close()
                }
            }

            2 -> return (target as WorkResolution).run {
                argument as WorkerWrapper

                // Finished returns the result of onWorkFinished, Failed records its result and
                // always returns false, and ResetWorkerStatus returns the result of
                // resetWorkerStatus; any other subtype throws.
                return@run when (target) {
                    is WorkerWrapper.Resolution.Finished -> argument.onWorkFinished(target.result)
                    is WorkerWrapper.Resolution.Failed -> {
                        argument.setFailed(target.result)
                        false
                    }
                    is WorkerWrapper.Resolution.ResetWorkerStatus -> argument.resetWorkerStatus(target.reason)
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            3 -> {
                (target as FirebaseRemoteConfig).run {
                    i.setCustomSignals((argument as CustomSignals).a)
                }

                // The caller receives null for this kind whatever the setter did.
                return null
            }

            4 -> {
                (target as FirebaseRemoteConfig).run {
                    i.setConfigSettings(argument as FirebaseRemoteConfigSettings)
                }
                return null
            }

            5 -> {
                // Runs the callable under a temporary thread name, restoring the old one afterwards.
                (target as p_2).run {

                    val currentThread = Thread.currentThread()

                    // The old name is captured before the rename so the finally block can restore
                    // it.
                    val s = currentThread.name

                    // restoreName records whether the rename took effect; the old name is put back
                    // only in that case.
                    val restoreName = Callables.trySetName(get() as String, currentThread)

                    try {
                        return (argument as Callable<Any?>).call()
                    }
                    finally {
                        if (restoreName) {
                            Callables.trySetName(s, currentThread)
                        }
                    }
                }
            }

            6 -> {
                (target as Context).run {
                    // Returns whatever startMessagingService returns for this intent, unchanged.
                    return ServiceStarter.getInstance().startMessagingService(target, argument as Intent)
                }
            }

            7 -> {
                (target as ConfigCacheClient).run {
                    // The storage client's write result is returned directly to the caller.
                    return storageClient.write(argument as ConfigContainer)
                }
            }

            8 -> return (target as io.opentelemetry.context.Context).c(argument as Callable<*>)

            9 -> {
                (target as LottieAnimationView).run {

                    argument as String
                    // With cacheComposition false the three-argument overload is called with null
                    // as its third argument; otherwise the two-argument form is used.
                    return if (cacheComposition) LottieCompositionFactory.fromAssetSync(getContext(), argument)
                    else LottieCompositionFactory.fromAssetSync(getContext(), argument, null);
                }
            }

            // Kinds 10 to 14 each load a composition synchronously from a different JSON source,
            // with argument passed as the cache key.
            10 -> return LottieCompositionFactory.fromJsonSourceSync(target as Source, argument as String)
            11 -> return LottieCompositionFactory.fromJsonStringSync(target as String, argument as String)
            12 -> return LottieCompositionFactory.fromJsonReaderSync(target as JsonReader, argument as String)
            13 -> return LottieCompositionFactory.fromJsonInputStreamSync(target as InputStream, argument as String)
            14 -> return LottieCompositionFactory.fromJsonSync(target as JSONObject, argument as String)

            15 -> {
                (target as SQLiteEventStore).run {

                    // The helper must be assigned before open(), which runs next.
                    d = EventStoreHelper.getInstance(argument as Context, a)

                    open()
                    Logger.d(SQLiteEventStore.g, "DB Path: %s", c?.path)
                }

                return null
            }

            // Kinds 16 and 17 are unchecked casts that hand argument through unchanged and return
            // the result as is.
            16 -> return (target as Computable<Any?, Any?>).compute(argument)

            17 -> return (target as java.util.function.Function<Any?, Any?>).apply(argument)

        }

        (target as OkHttpNetworkConnection).run {
            // Wraps argument in an array so it can be spread into the varargs log call.
            val logArgs = arrayOf(argument)
            val request = argument as Request
            var response: Response? = null
            // Stays -1 when f is null, when execute returns null, or when an IOException is
            // thrown.
            var code = -1

            try {
                Logger.v("OkHttpNetworkConnection", "Sending request: %s", *logArgs)
                // Tags this thread's network traffic with 1 so TrafficStats attributes the bytes
                // to that tag.
                TrafficStats.setThreadStatsTag(1)
                val call = f?.newCall(request)

                response = call?.execute()
                if (null != response) {
                    val responseBody = response.body
                    // The body is closed without being read, since only the status code is used;
                    // closing releases the connection.
                    responseBody?.close()
                    code = response.code
                }

            } catch (e: IOException) {
                // Only IOException is caught here; any other exception propagates out of call.
                Logger.e("OkHttpNetworkConnection", "Request sending failed: %s", e.toString())
            }

            return code
        }
    }
}
