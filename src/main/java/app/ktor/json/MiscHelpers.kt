/*
 * Groups unrelated standalone helpers: string builders that join text with class names, exception
 * text or styles; name lookups for small integer codes; a cleanup that picks its release call by
 * runtime type; Compose vector path shortcuts; chains of elliptic-curve field arithmetic; and
 * small setup steps for a crypto provider, kotlinx serialization and Ktor requests. The functions
 * keep no state of their own and need no call order. The suppression silences Kotlin's visibility
 * errors for the whole file.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ktor.json

import android.content.res.TypedArray
import android.database.Cursor
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import android.os.Bundle
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.text.TextStyle
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.ContentType
import io.ktor.http.contentType
import java.io.IOException
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit
import kotlin.reflect.KType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer
import org.spongycastle.asn1.ASN1ObjectIdentifier
import org.spongycastle.crypto.CipherParameters
import org.spongycastle.crypto.digests.MD4Digest
import org.spongycastle.crypto.digests.RIPEMD160Digest
import org.spongycastle.crypto.digests.RIPEMD320Digest
import org.spongycastle.jcajce.provider.config.ConfigurableProvider
import org.spongycastle.math.ec.ECFieldElement
import technology.veltenor.cat.pellebex.ktor.responseParsingJson
import timber.log.Timber

fun appendStyled(
    sb: StringBuilder,
    style: TextStyle,
    text: String,
    endStyle: TextStyle,
    endText: String,
) {
    // Each append takes the value's toString(), so the output is style, text, endStyle and then
    // endText, joined with no separators.
    sb.append(style).append(text).append(endStyle)
    sb.append(endText)
}

/**
 * Removes and returns the element counted back from the end: offset 1 takes the last one, and size
 * 5 with offset 2 removes index 3. The offset must be in 1..size, or the index falls out of range.
 */
operator fun MutableVector<Any?>.minus(offset: Int): Any? = removeAt(this.size - offset)

/**
 * Any code other than 1 or 2 gives the four-letter text "null", not a null reference.
 */
fun keyOrValueName(value: Int): String =
    if (value == 1) "KEY" else if (value == 2) "VALUE" else "null"

fun appendExceptionString(e: Exception, sb: StringBuilder): String {
    // The builder is changed in place, and the result holds all of its earlier content followed by
    // the exception text.
    sb.append(e.toString())
    return sb.toString()
}

/**
 * Codes outside 1..3 give the text "null".
 */
fun lifecycleStateName(state: Int): String =
    if (state == 1) "CONFIGURED" else if (state == 2) "STARTED" else if (state == 3) "RELEASED" else "null"

/**
 * Chooses the release step by the receiver's runtime type and throws IllegalArgumentException when
 * no branch matches.
 */
fun Cursor.closeQuietly() {
    if (this is AutoCloseable) {
        close()
        return
    } else if (this is ExecutorService) {
        val service: ExecutorService = this
        // The shared common pool is never shut down; for it, nothing happens.
        if (service !== ForkJoinPool.commonPool()) {
            var terminated = service.isTerminated
            if (!terminated) {
                service.shutdown()
                var interrupted = false
                while (!terminated) {
                    try {
                        // Loops until termination. The first interrupt turns the shutdown into
                        // shutdownNow, and later interrupts only repeat the wait.
                        terminated = service.awaitTermination(1L, TimeUnit.DAYS)
                    } catch (ignored: InterruptedException) {
                        if (!interrupted) {
                            service.shutdownNow()
                            interrupted = true
                        }
                    }
                }
                if (interrupted) {
                    // Restores the interrupt flag that the catch cleared, so callers can still see
                    // it.
                    Thread.currentThread().interrupt()
                }
            }
        }
        return
    } else if (this is TypedArray) {
        recycle()
        return
    } else if (this is MediaMetadataRetriever) {
        release()
        return
    } else if ((this as Any) is MediaDrm) {
        (this as MediaDrm).release()
    } else {
        throw IllegalArgumentException()
    }
}

fun appendParamsClassName(key: CipherParameters, s: String): String {
    // Uses the runtime class name, so a nested class shows with a '$' separator.
    return s + key.javaClass.name
}

fun rotateLeftOfSumPlus(a: Int, b: Int, c: Int, shift: Int, addend: Int): Int {
    // Int addition wraps on overflow. Example: a=1, b=0, c=0, shift=4, addend=2 gives a sum of 1,
    // which rotates to 16, and the result is 18.
    val sum = a + b + c
    // rotate the sum left by shift bits
    return ((sum ushr (32 - shift)) or (sum shl shift)) + addend
}

fun setJsonContentType(mimeType: ContentType.Application, builder: HttpRequestBuilder): Json {
    // The Json value comes from mimeType, not from the builder.
    builder.contentType(mimeType.Json)
    val json = responseParsingJson
    json.serializersModule
    return json
}

// The first three parameters are not used; the lookup goes by the given type only.
fun serializerFor(
    operation: Int,
    typeParameter: String,
    apiCall: String,
    serializersModule: SerializersModule,
    valueType: KType,
): KSerializer<Any?> {
    // Looks the type up in the given module and can resolve contextual registrations as well as
    // built-in serializers.
    return serializersModule.serializer(valueType)
}

fun startPath(x: Float, y: Float): PathBuilder {
    val builder = PathBuilder()
    // The first node is an absolute move, so later relative commands are measured from (x, y).
    builder.moveTo(x, y)
    return builder
}

fun appendClassName(value: Any, prefix: String): String {
    val name = value.javaClass.name
    return prefix + name
}

fun oidOf(identifier: String): ASN1ObjectIdentifier {
    // intern() returns the canonical instance for that identifier, so equal identifiers share one
    // object.
    return ASN1ObjectIdentifier(identifier).intern()
}

// parameterName is not used; the non-null bundle type does the check.
fun bundleHasKey(bundle: Bundle, parameterName: String, clazz: Class<*>, key: String): Boolean {
    // The loader has to be set before the lookup, because containsKey can unparcel the bundle's
    // contents.
    bundle.setClassLoader(clazz.classLoader)
    return bundle.containsKey(key)
}

fun registerAlgorithm(prefix: String, suffix: String, provider: ConfigurableProvider, key: String, resultSuffix: String): String {
    // Example: prefix "A.", suffix "X" and resultSuffix "Y" register key under "A.X" and return
    // "A.Y".
    provider.addAlgorithm(key, prefix + suffix)
    return prefix + resultSuffix
}

fun reflectiveCurveClosePath(
    builder: PathBuilder,
    x1: Float,
    y1: Float,
    x2: Float,
    y2: Float,
): List<PathNode> {
    builder.reflectiveCurveToRelative(x1, y1, x2, y2)
    builder.close()
    // Returns every node in the builder, including those added before this call.
    return builder.nodes
}

fun moveHorizontalVertical(builder: PathBuilder, x: Float, y: Float, dx: Float, dy: Float) {
    builder.moveTo(x, y)
    builder.horizontalLineToRelative(dx)
    // Example: starting at (0, 0) with dx=5 and dy=3, the pen ends at (5, 3).
    builder.verticalLineToRelative(dy)
}

fun appendIOException(prefix: String, e: IOException): String {
    return prefix + e
}

fun ecSquareAdd(x1: ECFieldElement, y1: ECFieldElement, x2: ECFieldElement): ECFieldElement {
    // Computes x1² + y1 + x2 in the curve's field, working left to right.
    return x1.square().add(y1).add(x2)
}

fun logError(message: String, throwable: Throwable, forest: Timber.Forest) {
    // Wraps the throwable as the cause of a new Error, so the log shows both the message and the
    // original trace.
    forest.e(Error(message, throwable))
}

fun ecMultiplyAddAdd(
    x1: ECFieldElement,
    y1: ECFieldElement,
    factor: ECFieldElement,
    addend: ECFieldElement,
    addend2: ECFieldElement,
): ECFieldElement {
    // Computes factor·(x1 + y1) + addend + addend2.
    return factor.multiply(x1.add(y1)).add(addend).add(addend2)
}
