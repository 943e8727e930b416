/*
 * Builds one of a fixed set of objects chosen by the constructor index each time it is invoked.
 * The objects are date and time formatters, serializers, a main-thread dispatcher and Handler, a
 * disk cache, and the lists of image fetcher and decoder factories found by Coil's service loader.
 * Several indices return Unit instead of an object.
 */
package app.service.providers

import android.os.Handler
import android.os.Looper
import veltenor.charging.evrovex.kitten.charginghistory.models.pub.PublicChargingHistoryResponseItem
import coil3.decode.Decoder
import coil3.disk.singletonDiskCache
import coil3.fetch.Fetcher
import coil3.util.FetcherServiceLoaderTarget
import coil3.util.ServiceLoaderComponentRegistry
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.builtins.ListSerializer
import technology.veltenor.cat.pellebex.Either
import technology.veltenor.cat.pellebex.climatisationtimers.Timers
import technology.veltenor.cat.utility.date.AmPmHourMinuteFormatter
import technology.veltenor.cat.utility.date.AmPmHourMinuteSecondFormatter
import technology.veltenor.cat.utility.date.HourMinuteFormatter
import technology.veltenor.cat.utility.date.HourMinuteSecondFormatter
import technology.veltenor.cat.utility.date.Iso8601CommaMillisFormatter
import technology.veltenor.cat.utility.date.Rfc3339ColonOffsetFormatter
import technology.veltenor.cat.utility.date.Rfc3339CommaMillisFormatter
import technology.veltenor.cat.utility.date.Rfc3339Formatter
import technology.veltenor.cat.utility.date.Rfc3339MillisColonOffsetFormatter
import technology.veltenor.cat.utility.date.Rfc3339MillisFormatter
import technology.veltenor.cat.utility.date.SimpleDateFormatter
import technology.veltenor.cat.utility.date.UnixTimestampDateFormatter
import kotlin.reflect.KClass

/**
 * Nothing is cached here: each invoke evaluates its branch again, so the constructor branches
 * return a new instance on every call.
 */
class ServiceFactory(private val index: Int) : () -> Any? {
    override fun invoke(): Any? =
        when(index) {
            0 -> Iso8601CommaMillisFormatter()
            1 -> Rfc3339Formatter()
            2 -> Rfc3339ColonOffsetFormatter()
            3 -> Rfc3339MillisFormatter()
            4 -> Rfc3339CommaMillisFormatter()
            5 -> Rfc3339MillisColonOffsetFormatter()
            6 -> UnixTimestampDateFormatter()
            7 -> SimpleDateFormatter()
            8 -> HourMinuteFormatter()
            9 -> HourMinuteSecondFormatter()
            10 -> AmPmHourMinuteFormatter()
            11 -> AmPmHourMinuteSecondFormatter()
            // Indices 12 to 15 and 17 to 21 return Unit.
            12 -> Unit
            13 -> Unit
            14 -> Unit
            15 -> Unit
            16 -> ListSerializer(PublicChargingHistoryResponseItem.serializer())
            17 -> Unit
            18 -> Unit
            19 -> Unit
            20 -> Unit
            21 -> Unit
            22 -> Dispatchers.Main.immediate
            23 -> singletonDiskCache()
            24 -> {
                // Fetchers are ordered from highest to lowest priority; sortedByDescending is
                // stable, so fetchers with equal priority keep their registry order.
                val fetchers = ServiceLoaderComponentRegistry.fetchers
                    .sortedByDescending { it.priority() }
                val pairs = ArrayList<Pair<Fetcher.Factory<Any>, KClass<Any>>>()
                for (i in fetchers.indices) {
                    @Suppress("UNCHECKED_CAST")
                    val target = fetchers[i] as FetcherServiceLoaderTarget<Any>
                    val factory = target.factory()
                    // A fetcher is kept only when both its factory and its type are non-null, and
                    // the two are stored together as a pair.
                    val pair = if (factory != null) target.type()?.let { factory to it } else null
                    if (pair != null) pairs.add(pair)
                }
                pairs
            }
            25 -> {
                val decoders = ServiceLoaderComponentRegistry.decoders
                    .sortedByDescending { it.priority() }
                val factories = ArrayList<Decoder.Factory>()
                for (i in decoders.indices) {
                    // Decoders whose factory is null are skipped, and the priority order is kept.
                    val factory = decoders[i].factory()
                    if (factory != null) factories.add(factory)
                }
                factories
            }
            // Runs posted work on the main thread's looper.
            26 -> Handler(Looper.getMainLooper())
            27 -> Either.serializer(Timers.serializer())
            // Index 28 and any other unlisted index, including negative ones, return this same
            // list serializer.
            28 -> ListSerializer(Timers.ClimatisationTimer.Serializer)
            else -> ListSerializer(Timers.ClimatisationTimer.Serializer)
        }
}
