/*
 * Decodes a typed Destination from navigation arguments by building the navigation library's
 * internal BundleDataMap and UriDataDecoder through reflection and running T's kotlinx serializer
 * on that decoder. The two constructors are looked up on first use and kept in ReflectionCache
 * under string keys, so later calls skip the lookup.
 */
package technology.veltenor.cat.navigation.ui.core.navigation

import android.os.Bundle
import androidx.core.os.bundleOf
import com.kiwi.navigationcompose.typed.Destination
import com.kiwi.navigationcompose.typed.internal.BundleDataMap
import com.kiwi.navigationcompose.typed.internal.UriDataDecoder
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.encoding.AbstractDecoder
import kotlinx.serialization.serializer
import java.lang.reflect.Constructor
import java.lang.reflect.Executable
import java.lang.reflect.Method

@ExperimentalSerializationApi
inline fun <reified T : Destination> decodeArguments(arguments: Bundle?): T {
    var bundleDataMapConstructor = ReflectionCache.get(BUNDLE_DATA_MAP_CONSTRUCTOR)
    if (bundleDataMapConstructor == null) {
        // Only public constructors are listed here; first throws NoSuchElementException if none
        // takes exactly one parameter.
        val constructor = BundleDataMap::class.java.constructors.first {
            it.parameterCount == 1
        }
        constructor.apply { isAccessible = true }
        ReflectionCache.set(BUNDLE_DATA_MAP_CONSTRUCTOR, constructor)
        bundleDataMapConstructor = constructor
    }
    // A null Bundle is replaced by an empty one before wrapping.
    val data = bundleDataMapConstructor.execute(arguments ?: bundleOf())

    var uriDataDecoderConstructor = ReflectionCache.get(URI_DATA_DECODER_CONSTRUCTOR)
    if (uriDataDecoderConstructor == null) {
        val constructor = UriDataDecoder::class.java.constructors.first {
            it.parameterCount == 1
        }
        constructor.apply { isAccessible = true }
        ReflectionCache.set(URI_DATA_DECODER_CONSTRUCTOR, constructor)
        uriDataDecoderConstructor = constructor
    }
    // The result is cast to AbstractDecoder so kotlinx serialization can drive it with
    // serializer<T>().
    val decoder = uriDataDecoderConstructor.execute(data) as AbstractDecoder
    return decoder.decodeSerializableValue(serializer<T>())
}

/**
 * Constructors get all arguments; methods take the first as receiver and the rest as parameters; a
 * null result throws.
 */
fun Executable.execute(vararg arguments: Any?): Any {
    return when (this) {
        is Constructor<*> -> newInstance(*arguments)
        is Method -> invoke(arguments.first(), *arguments.copyOfRange(1, arguments.size))
        else -> throw NotImplementedError("")
    }!!
}

const val BUNDLE_DATA_MAP_CLASS = "com.kiwi.navigationcompose.typed.internal.BundleDataMap"
const val URI_DATA_DECODER_CLASS = "com.kiwi.navigationcompose.typed.internal.UriDataDecoder"
const val TO_ROUTE_CLASS = "com.kiwi.navigationcompose.typed.internal.RoutingKt"

const val CONSTRUCTOR = "Constructor"
const val TO_ROUTE_FUNCTION_NAME = "toRoute"

/**
 * Cache keys join a class name with .Constructor.
 */
const val BUNDLE_DATA_MAP_CONSTRUCTOR = "${BUNDLE_DATA_MAP_CLASS}.${CONSTRUCTOR}"
const val URI_DATA_DECODER_CONSTRUCTOR = "${URI_DATA_DECODER_CLASS}.${CONSTRUCTOR}"
const val TO_ROUTE_FUNCTION = "${TO_ROUTE_CLASS}.${TO_ROUTE_FUNCTION_NAME}"
