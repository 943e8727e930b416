/*
 * Returns a value chosen by the kind given at construction, and creates any object anew on each
 * call. Some kinds yield Unit and some a fixed log message. Others yield new storage, mutex or
 * concurrent-set instances, two yield a SQLite method found by reflection, and every other kind
 * yields a serializer for the WeekDay enum.
 */
package app.chiplayout

import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteTransactionListener
import android.os.CancellationSignal
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase
import io.ktor.client.plugins.cache.storage.UnlimitedCacheStorage
import io.ktor.client.plugins.cache.storage.UnlimitedStorage
import io.ktor.util.collections.ConcurrentSet
import io.ktor.util.date.WeekDay
import java.lang.reflect.Method
import kotlinx.coroutines.sync.Mutex
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.internal.createSimpleEnumSerializer

@OptIn(InternalSerializationApi::class)
internal class LazyLookup(private val kind: Int) : () -> Any? {

    /**
     * Any kind outside 0 to 28, including a negative one, falls to the else branch.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> Unit
        1 -> Unit
        2 -> Unit
        3 -> "onRefresh()"
        4 -> "EDIClusterMedia: Subscribing to Cluster Media Endpoints"
        5 -> "EDIClusterMedia: Apps Subscription collection cancelled."
        6 -> "EDIClusterMedia: Apps Subscription collection crashed."
        7 -> "EDIClusterMedia: Apps response was null"
        8 -> "EDIClusterMedia: NowPlaying Subscription collection cancelled."
        9 -> "EDIClusterMedia: NowPlaying Subscription collection crashed."
        10 -> "EDIClusterMedia: Playbackstates Subscription collection cancelled."
        11 -> "EDIClusterMedia: Playbackstates Subscription collection crashed."
        12 -> "EDIClusterMedia: Tracks Subscription collection cancelled."
        13 -> "EDIClusterMedia: Tracks Subscription collection crashed."
        14 -> Unit
        15 -> Unit
        16 -> Unit
        // Hidden SQLiteDatabase.getThreadSession(), or null when unavailable
        17 -> try {
            // isAccessible is set so the non-public method can be invoked later. Any throwable,
            // such as a missing method, is caught and becomes null.
            SQLiteDatabase::class.java.getDeclaredMethod("getThreadSession").apply { isAccessible = true }
        } catch (_: Throwable) {
            null
        }
        // beginTransaction on the thread session's class, or null when unavailable
        18 -> try {
            // If the session method is null, the safe calls return null without throwing.
            // Otherwise the lookup runs on that method's return type, using the int, listener, int
            // and cancellation-signal signature.
            val sessionMethod: Method? =
                FrameworkSQLiteDatabase.Companion.`access$getGetThreadSessionMethod`(FrameworkSQLiteDatabase.Companion)
            sessionMethod?.returnType?.getDeclaredMethod(
                "beginTransaction",
                Int::class.javaPrimitiveType,
                SQLiteTransactionListener::class.java,
                Int::class.javaPrimitiveType,
                CancellationSignal::class.java
            )
        } catch (_: Throwable) {
            null
        }
        19 -> Unit
        20 -> Unit
        21 -> UnlimitedStorage()
        // Kinds 22 and 23 each return a new unlocked Mutex, so callers never share one through
        // this lookup.
        22 -> Mutex()
        23 -> Mutex()
        24 -> UnlimitedCacheStorage()
        25 -> ConcurrentSet<Any>()
        26 -> ConcurrentSet<Any>()
        27 -> ConcurrentSet<Any>()
        28 -> ConcurrentSet<Any>()
        else -> createSimpleEnumSerializer("io.ktor.util.date.WeekDay", WeekDay.values())
    }
}
