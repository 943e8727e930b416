/*
 * Gathers stateless helpers: releasing platform and executor resources by runtime type, summing
 * encoded sizes, assembling strings, building Firebase encoder field descriptors with a tagged
 * property, opening Compose groups to read density, and mapping integer codes to names. The object
 * holds no fields, so calls can come in any order.
 */
package app.ui.firmware

import android.content.res.TypedArray
import android.media.MediaDrm
import android.media.MediaMetadataRetriever
import android.os.Parcel
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalDensity
import androidx.sqlite.throwSQLiteException
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdn
import com.google.android.gms.internal.mlkit_vision_common.zzae
import com.google.android.gms.internal.mlkit_vision_text_common.zzct
import com.google.crypto.tink.shaded.protobuf.CodedOutputStream
import com.google.firebase.encoders.FieldDescriptor
import java.util.concurrent.ExecutorService
import java.util.concurrent.ForkJoinPool
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Intrinsics
import org.json.JSONObject

internal object InteropUtils {

    /**
     * Reads the binder and then recycles the parcel, so the parcel is owned by this call and must
     * not be used afterwards.
     */
    fun Parcel.getObjectWrapper(): IObjectWrapper {
        val asInterface = IObjectWrapper.Stub.asInterface(readStrongBinder())
        recycle()
        return asInterface
    }

    /**
     * Chooses the release step by runtime type, checking AutoCloseable first; null or any other
     * type reaches the else branch and throws IllegalArgumentException.
     */
    fun closeResource(resource: Any?) {
        when (resource) {
            is AutoCloseable -> resource.close()
            is ExecutorService -> {
                // The common pool is never shut down; others are awaited and the
                // interrupt flag is restored if waiting was interrupted.
                if (resource !== ForkJoinPool.commonPool()) {
                    var terminated = resource.isTerminated()
                    if (!terminated) {
                        resource.shutdown()

                        var interrupted = false
                        // Waits in one-day slices until termination; the first interrupt triggers
                        // shutdownNow once, and later interrupts only keep the wait going.
                        while (!terminated) {
                            try {
                                terminated = resource.awaitTermination(1, TimeUnit.DAYS)
                            } catch (e: InterruptedException) {

                                if (!interrupted) {
                                    resource.shutdownNow()
                                    interrupted = true
                                }
                            }
                        }

                        if (interrupted) {
                            Thread.currentThread().interrupt()
                        }
                    }
                }
            }

            is TypedArray -> resource.recycle()
            is MediaMetadataRetriever -> resource.release()
            is MediaDrm -> resource.release()
            else -> throw IllegalArgumentException()
        }
    }

    fun computeTaggedSize(tag: Int, size: Int, extra: Int) = zzdn.zzA(tag) + size + extra


    /**
     * Integer division truncates before size is added, and min acts as a floor: width 100,
     * numerator 3, denominator 4, size 5, min 90 gives 75, then 80, result 90. A zero denominator
     * throws ArithmeticException, and a large product wraps.
     */
    fun scaleAtLeast(width: Int, numerator: Int, denominator: Int, size: Int, min: Int): Int = maxOf(width * numerator / denominator + size, min)
    /**
     * Adds the varint byte length of value to the three sizes: 300 takes 2 bytes, so (300, 1, 2,
     * 3) gives 8; a negative value counts as unsigned and takes 5.
     */
    fun computeUInt32Size(value: Int, first: Int, second: Int, third: Int) = CodedOutputStream.computeUInt32SizeNoTag(value) + first + second + third
    /**
     * Applies the tagged property to the given builder and builds it, then returns a fresh builder
     * for name rather than the built descriptor.
     */
    fun restartFieldBuilderWithCode(tag: Int, builder: FieldDescriptor.Builder, name: String): FieldDescriptor.Builder {
        val property = zzae()
        property.zza(tag)
        builder.withProperty(property.zzb()).build()
        return FieldDescriptor.builder(name)
    }
    /**
     * The suffix goes last although it is the first parameter: ('!', "a", "b") gives "ab!".
     */
    fun concatWithChar(suffix: Char, first: String, second: String) = StringBuilder(first).append(second).append(suffix).toString()
    fun throwSqliteException(code: Int, message: String): Nothing = throwSQLiteException(code, message)

    /**
     * Returns the builder's whole text, not only the appended part.
     */
    fun appendIntAndChar(builder: StringBuilder, number: Int, suffix: Char) = builder.append(number).append(suffix).toString()
    /**
     * Replaces any value under key and returns that same list, so later additions show through the
     * map.
     */
    fun putNewList(key: Any?, map: MutableMap<Any?, Any?>) = (ArrayList<Any?>()).also { map.put(key, it) }
    fun concatObjects(value: Any?, first: String, second: String) = "${value}${first}${second}"
    fun appendAll(builder: StringBuilder, number: Int, first: String, second: String, third: String) {
        builder.append(number).append(first).append(second).append(third)
    }
    /**
     * Closes the inner group but leaves the outer one open, so the caller must end it to keep the
     * composer's groups balanced.
     */
    @OptIn(InternalComposeApi::class)
    fun consumeLocalDensity(outerKey: Int, composer: Composer, innerKey: Int): Any {
        composer.startReplaceGroup(outerKey)
        composer.startReplaceGroup(innerKey)
        composer.endReplaceGroup()
        return composer.consume(LocalDensity)
    }
    /**
     * Codes other than 1 and 2 give the text "null", not a null reference.
     */
    fun directionName(value: Int): String {
        when (value) {
            1 -> return "INBOUND"

            2 -> return "OUTBOUND"
        }

        return "null"
    }
    fun buildFieldWithCode(tag: Int, builder: FieldDescriptor.Builder): FieldDescriptor {
        val property = zzae()
        property.zza(tag)
        return builder.withProperty(property.zzb()).build()
    }
    fun restartFieldBuilderWithType(tag: Int, builder: FieldDescriptor.Builder, name: String): FieldDescriptor.Builder {
        val property = zzct()
        property.zza(tag)
        builder.withProperty(property.zzb()).build()
        return FieldDescriptor.builder(name)
    }
    fun buildFieldWithType(tag: Int, builder: FieldDescriptor.Builder): FieldDescriptor {
        val property = zzct()
        property.zza(tag)
        return builder.withProperty(property.zzb()).build()
    }
    fun appendExceptionMessage(exception: Exception, builder: StringBuilder) = (builder.append(exception.message)).toString()
    fun applyCodeProperty(tag: Int, builder: FieldDescriptor.Builder) {
        val property = zzae()
        property.zza(tag)
        builder.withProperty(property.zzb()).build()
    }
    fun concatStrings(first: String, second: String, third: String) = first + second + third

    fun applyTypeProperty(tag: Int, builder: FieldDescriptor.Builder) {
        val property = zzct()
        property.zza(tag)
        builder.withProperty(property.zzb()).build()
    }
    fun transportName(value: Int): String {
        when (value) {
            1 -> return "TLS"

            2 -> return "PLAINTEXT"
        }

        return "null"
    }
}
