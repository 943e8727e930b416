/*
 * Groups stateless static helpers for building strings, modular squaring, Koin single-factory
 * registration, Moshi adapter lookup and Ktor body typing. Most functions after the first group
 * only forward to an earlier helper under another name, so a change in behaviour belongs in the
 * target helper.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.di.registration

import androidx.compose.runtime.snapshots.unsupported
import androidx.savedstate.keyOrValueNotFoundError
import com.google.common.primitives.UnsignedLongs
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.utils.io.InternalAPI
import io.ktor.util.reflect.TypeInfo
import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.KClass
import kotlin.reflect.KType
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.StringQualifier
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import technology.veltenor.cat.koin.di.NamedModule
import java.util.Locale

/**
 * Shared helpers that the merged lambdas call as static members (CommonUtils2.x).
 */
object CommonUtils2 {
@JvmStatic
fun StringBuilder.appendAll(first: Boolean, second: String, third: Boolean, fourth: String) {
    // Booleans append as true or false text, so appendAll(true, "a", false, "b") adds
    // "trueafalseb".
    append(first)
    append(second)
    append(third)
    append(fourth)
}

@JvmStatic
fun Map.Entry<*, *>.addEntryValue(key: String, list: ArrayList<Pair<String, Any?>>) {
    // Pairs the given key with the entry's value; the entry's own key is not used, and repeated
    // calls add duplicate pairs.
    list.add(key to value)
}

@JvmStatic
@OptIn(InternalAPI::class)
fun <T : Any> setTypedBody(kClazz: KClass<T>, kType: KType?, builder: HttpRequestBuilder) {
    // Sets the request's bodyType from the class and the optional KType, which Ktor's
    // serialization reads to encode the body, generic arguments included when kType is given.
    builder.bodyType = TypeInfo(kClazz, kType)
}

// Computes a * a mod m; variant 1 uses plain arithmetic, any other variant avoids 64-bit overflow.
@JvmStatic
fun squareMod(variant: Int, a: Long, m: Long): Long {
    // Splits a into high and low 32-bit halves, so a² = high²·2^64 + 2·high·low·2^32 + low², and
    // reduces each term mod m without forming a 128-bit product. Example with a = 2^32 + 3 and m =
    // 5: high = 1, low = 3, highSquared = 2^32 mod 5 = 1, partial = (1 + 6)·2^32 mod 5 = 2,
    // lowRemainder = 9 mod 5 = 4, and since 2 >= 5 - 4 the result is 6 - 5 = 1, matching (a mod
    // 5)² = 16 mod 5 = 1.
    if (variant != 1) {
        val high = a ushr 32
        val low = a and 0xffffffffL
        val highSquared = times2ToThe32Mod(high * high, m)
        // A negative cross means the product set bit 63, so it is reduced as an unsigned value
        // before being added.
        val cross = high * low * 2L
        val partial = times2ToThe32Mod(
            highSquared + (if (cross < 0L) UnsignedLongs.remainder(cross, m) else cross),
            m,
        )
        val lowRemainder = UnsignedLongs.remainder(low * low, m)
        val sum = partial + lowRemainder
        // Deciding by partial >= m - lowRemainder avoids comparing sum itself, which may have
        // wrapped past 2^63; subtracting m then brings the result back into [0, m).
        return if (partial >= m - lowRemainder) sum - m else sum
    }
    // Exact only while a * a fits in a signed Long; squareMod(1, 7, 5) gives 49 % 5 = 4.
    return a * a % m
}

// Returns value * 2^32 mod m, shifting as far as possible without losing bits.
@JvmStatic
fun times2ToThe32Mod(value: Long, m: Long): Long {
    var result = value
    var remainingShift = 32
    do {
        // Shifting by no more than the leading-zero count keeps every set bit, so each pass
        // multiplies by an exact power of two before reducing. With value = 1 and m = 5 all 32
        // bits shift in one pass, giving 2^32 mod 5 = 1; a zero value also ends after one pass
        // because it has 64 leading zeros.
        val shift = minOf(remainingShift, java.lang.Long.numberOfLeadingZeros(result))
        // The unsigned remainder reduces a shifted value with bit 63 set as a large positive
        // number, not a negative one.
        result = UnsignedLongs.remainder(result shl shift, m)
        remainingShift -= shift
    } while (remainingShift > 0)
    return result
}

/**
 * max acts as a multiplier: scaleAndOffset(5f, 2f, 3f, 1f) = (5 - 2) * 3 + 1 = 10.
 */
@JvmStatic
fun scaleAndOffset(value: Float, min: Float, max: Float, targetMin: Float): Float =
    (value - min) * max + targetMin

/**
 * Int arithmetic wraps on overflow; an empty set (hash 0) with offset 1 and factor 31 gives 31.
 */
@JvmStatic
fun scaledHashCode(set: Set<*>, offset: Int, factor: Int): Int =
    (set.hashCode() + offset) * factor

/**
 * Looks the adapter up with no qualifier annotations; Moshi puts fieldName into its error message
 * when it cannot build one.
 */
@JvmStatic
fun adapterFor(moshi: Moshi, type: Class<*>, fieldName: String, expressionName: String): JsonAdapter<Any> =
    moshi.adapter(type, emptySet<Annotation>(), fieldName)

/**
 * Capacity only presizes the builder, so the result always equals text; a negative capacity throws
 * NegativeArraySizeException.
 */
@JvmStatic
fun buildWithCapacity(capacity: Int, text: String): String =
    StringBuilder(capacity).append(text).toString()

/**
 * Output order differs from parameter order: concatNumbers(3, "x=", 4, ",") returns "x=3,4".
 */
@JvmStatic
fun concatNumbers(first: Int, prefix: String, second: Int, separator: String): String =
    StringBuilder(prefix).append(first).append(separator).append(second).toString()

/**
 * A null value is written as null text, so wrapValue(null, "[", "]") returns "[null]".
 */
@JvmStatic
fun wrapValue(value: Any?, prefix: String, suffix: String): String =
    StringBuilder(prefix).append(value).append(suffix).toString()

/**
 * Reads the name of whichever thread calls it, so calls from different threads can return
 * different names.
 */
@JvmStatic
fun currentThreadName(expressionName: String): String =
    Thread.currentThread().name

@JvmStatic
fun currentName(expressionName: String): String = currentThreadName(expressionName)

@JvmStatic
fun concat(first: String, second: String): String =
    StringBuilder(first).append(second).toString()

@JvmStatic
fun concatFive(first: String, second: String, third: String, fourth: String, fifth: String): String =
    first + second + third + fourth + fifth

/**
 * The list is written through its toString, a null list as null text: formatWithList("<", "ids",
 * "=", ">", listOf(1, 2)) returns "<ids=[1, 2]>".
 */
@JvmStatic
fun formatWithList(prefix: String, label: String, separator: String, suffix: String, list: List<*>?): String =
    StringBuilder(prefix).append(label).append(separator).append(list).append(suffix).toString()

@JvmStatic
fun appendBoolean(text: String, flag: Boolean): String =
    StringBuilder(text).append(flag).toString()

/**
 * Mutates the builder passed in, so the caller's builder keeps the appended value and suffix; a
 * value of 1.0 is written as "1.0".
 */
@JvmStatic
fun appendDoubleAndBuild(builder: StringBuilder, value: Double, suffix: String): String {
    builder.append(value)
    builder.append(suffix)
    return builder.toString()
}

/**
 * Only text and targetLocale shape the result, and lowercasing is locale-sensitive: "I" becomes
 * dotless "ı" under a Turkish locale.
 */
@JvmStatic
fun lowercaseChecked(
    locale: Locale,
    localeExpressionName: String,
    text: String,
    targetLocale: Locale,
    resultExpressionName: String,
): String = text.lowercase(targetLocale)

/**
 * Returns the builder, not a String, so callers can keep appending; builderWithLong(42L, "n=",
 * ";") holds "n=42;".
 */
@JvmStatic
fun builderWithLong(value: Long, prefix: String, suffix: String): StringBuilder =
    StringBuilder(prefix).append(value).append(suffix)

@JvmStatic
fun builderWithDouble(prefix: String, suffix: String, value: Double): StringBuilder =
    StringBuilder(prefix).append(value).append(suffix)

@JvmStatic
fun <T> iteratorOf(
    iterable: Iterable<T>,
    iterableName: String,
    transform: Function1<*, *>,
    transformName: String,
): Iterator<T> = iterable.iterator()

@JvmStatic
fun <T> sequenceIteratorOf(
    sequence: Sequence<T>,
    sequenceName: String,
    transform: Function1<*, *>,
    transformName: String,
): Iterator<T> = sequence.iterator()

@JvmStatic
fun unsupportedSnapshotOperation(): KotlinNothingValueException {
    // The body compiles without a return only because unsupported() returns Nothing; it throws, so
    // this function never returns normally.
    unsupported()
}

@JvmStatic
fun missingSavedStateKey(key: String): KotlinNothingValueException {
    // keyOrValueNotFoundError likewise throws for the given key, so no value is ever returned.
    keyOrValueNotFoundError(key)
}

/**
 * The result comes from type alone through the kotlin extension, so String::class.java yields
 * String::class.
 */
@JvmStatic
fun kotlinClassOf(
    scope: Scope,
    scopeName: String,
    parameters: ParametersHolder,
    parametersName: String,
    type: Class<*>,
): KClass<*> = type.kotlin

@JvmStatic
@OptIn(KoinInternalApi::class)
fun <T> createSingleFactory(definition: BeanDefinition<T>, module: Module): SingleInstanceFactory<T> {
    // A SingleInstanceFactory creates the instance on first request and hands back that same
    // instance afterwards.
    val factory = SingleInstanceFactory(definition)
    // Indexing adds the factory to the module under the definition's primary type and qualifier;
    // without it, lookups by that type would not find this definition.
    module.indexPrimaryType(factory)
    return factory
}

@JvmStatic
fun namedQualifier(typeParameterName: String, module: NamedModule, markerId: Int): StringQualifier {
    // The qualifier holds the module's name as a string, so two modules with the same name produce
    // equal qualifiers.
    val qualifier = named(module.name)
    // Always throws: a reified type parameter is only usable once the function is inlined.
    Intrinsics.reifiedOperationMarker(markerId, typeParameterName)
    return qualifier
}

@JvmStatic
@OptIn(KoinInternalApi::class)
fun rootScopeOf(component: KoinComponent): Scope =
    component.getKoin().scopeRegistry.rootScope

@JvmStatic
fun appendSubstring(start: Int, end: Int, text: String, suffix: String, builder: StringBuilder) {
    // start is inclusive and end exclusive: appendSubstring(1, 3, "hello", "!", sb) appends "el!",
    // and out-of-range indices throw before anything is appended.
    builder.append(text.substring(start, end))
    builder.append(suffix)
}

// Other names the callers use for the helpers above.

@JvmStatic
fun <T> registerSingle(definition: BeanDefinition<T>, module: Module): SingleInstanceFactory<T> =
    createSingleFactory(definition, module)

/**
 * Like registerSingle and the three names below, this forwards to createSingleFactory, so each
 * call creates and indexes a new factory in the module.
 */
@JvmStatic
fun <T> singleFactory(definition: BeanDefinition<T>, module: Module): SingleInstanceFactory<T> =
    createSingleFactory(definition, module)

@JvmStatic
fun <T> createSingle(definition: BeanDefinition<T>, module: Module): SingleInstanceFactory<T> =
    createSingleFactory(definition, module)

@JvmStatic
fun <T> register(definition: BeanDefinition<T>, module: Module): SingleInstanceFactory<T> =
    createSingleFactory(definition, module)

@JvmStatic
fun <T> singleInstanceFactory(definition: BeanDefinition<T>, module: Module): SingleInstanceFactory<T> =
    createSingleFactory(definition, module)

/** Like [adapterFor], typed as the adapter the caller stores. */
@JvmStatic
fun <T> createAdapter(moshi: Moshi, type: Class<*>, fieldName: String, expressionName: String): JsonAdapter<T> =
    moshi.adapter(type, emptySet<Annotation>(), fieldName)

/**
 * T is inferred at the call site rather than checked against type, so a mismatch shows up only
 * where the adapter's values are used.
 */
@JvmStatic
fun <T> classAdapter(moshi: Moshi, type: Class<*>, fieldName: String, expressionName: String): JsonAdapter<T> =
    createAdapter(moshi, type, fieldName, expressionName)

@JvmStatic
fun builderWithCapacity(capacity: Int, text: String): String = buildWithCapacity(capacity, text)

@JvmStatic
fun buildString(capacity: Int, text: String): String = buildWithCapacity(capacity, text)

@JvmStatic
fun checkedName(expressionName: String): String = currentThreadName(expressionName)

@JvmStatic
fun getName(expressionName: String): String = currentThreadName(expressionName)

@JvmStatic
fun concatObject(value: Any?, prefix: String, suffix: String): String = wrapValue(value, prefix, suffix)

@JvmStatic
fun concatBoolean(text: String, flag: Boolean): String = appendBoolean(text, flag)

/**
 * Unlike setTypedBody, kType cannot be null here, so the full type is always recorded.
 */
@JvmStatic
fun <T : Any> setBodyType(kClazz: KClass<T>, kType: KType, builder: HttpRequestBuilder) =
    setTypedBody(kClazz, kType, builder)

@JvmStatic
fun <T : Any> applyBodyType(kClazz: KClass<T>, kType: KType, builder: HttpRequestBuilder) =
    setTypedBody(kClazz, kType, builder)

/**
 * The stored pair uses key and the entry's value, not the entry's own key.
 */
@JvmStatic
fun addEntryPair(entry: Map.Entry<*, *>, key: String, list: ArrayList<Pair<String, Any?>>) =
    entry.addEntryValue(key, list)
}
