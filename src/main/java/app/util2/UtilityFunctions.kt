@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_FUNCTION_RETURN_TYPE")

package app.util2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer2
import androidx.glance.unit.ColorProvider

import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.proto.AtProtobuf

import kotlin.jvm.internal.PropertyReference1Impl
import kotlin.jvm.internal.Reflection
import kotlin.ranges.ClosedRange
import kotlin.reflect.KProperty1

import org.jetbrains.kotlinx.multik.ndarray.complex.Complex
import org.jetbrains.kotlinx.multik.ndarray.complex.ComplexFloat
import org.jetbrains.kotlinx.multik.ndarray.complex.ComplexFloatArray
import org.jetbrains.kotlinx.multik.ndarray.data.MultiArray
import org.jetbrains.kotlinx.multik.ndarray.data.RInt
import org.jetbrains.kotlinx.multik.ndarray.data.r
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.spongycastle.asn1.ASN1ObjectIdentifier
import org.spongycastle.asn1.ASN1Sequence
import org.spongycastle.asn1.ASN1TaggedObject
import org.spongycastle.jcajce.provider.config.ConfigurableProvider
import veltenor.charging.evrovex.lokator.Lokator

/**
 * Shared helpers that the merged lambdas call as static members (UtilityFunctions.x).
 */
object UtilityFunctions {
/**
 * Appends [conditionFlag] followed by [inputString], [booleanString1] and [booleanString2]
 * to the builder [inputString2].
 */
@JvmStatic
fun appendBoolAndStrings(inputString: String, booleanString1: String, booleanString2: String, inputString2: StringBuilder, conditionFlag: Boolean) {
    // The flag is written first as "true" or "false", then the three strings in order, so ("a",
    // "b", "c", sb, true) adds "trueabc".
    inputString2.append(conditionFlag)
    inputString2.append(inputString)
    inputString2.append(booleanString1)
    inputString2.append(booleanString2)
}

/**
 * Adds an algorithm string representation to the provided [keys] string builder
 * and registers the algorithm name mapping with the given [configurableProvider].
 *
 * @param keys The builder to which the algorithm identifier will be appended.
 * @param keyAlgorithm The algorithm identifier to be appended to the keys builder.
 * @param configurableProvider The provider used to register the algorithm mapping.
 * @param algorithmName The name of the algorithm to be registered.
 */
@JvmStatic
fun registerAlgorithm(keys: StringBuilder, keyAlgorithm: ASN1ObjectIdentifier, configurableProvider: ConfigurableProvider, algorithmName: String) {
    // The builder is changed in place, so the key is everything already in it plus the OID's text.
    // Reusing one builder makes each key longer.
    keys.append(keyAlgorithm)
    configurableProvider.addAlgorithm(keys.toString(), algorithmName)
}

// Scales the sine of value and adds an offset
@JvmStatic
fun sinScaleOffset(value: Double, scaleFactor: Double, offsetValue: Double): Double {
    // Math.sin takes radians. For example, value = PI/2, scaleFactor = 3 and offsetValue = 1 give
    // 4.0.
    return (Math.sin(value) * scaleFactor + offsetValue)
}

/**
 * Computes a hash-based value by combining the [seed], [defaultMultiplier],
 * and the hash code of the [components] list.
 *
 * @param seed An initial seed value to modify the computed hash.
 * @param defaultMultiplier A multiplier used to scale the final hash result.
 * @param components The list from which to derive a hash code.
 * @return An integer representing the combined hash-based value.
 */
@JvmStatic
fun listHashMix(seed: Int, defaultMultiplier: Int, components: List<*>): Int {
    // List hash codes depend on the elements, so equal lists give equal results. An empty list
    // hashes to 1, so seed 2 and multiplier 31 give (1 + 2) * 31 = 93. Int overflow wraps around
    // without error.
    return (components.hashCode() + seed) * defaultMultiplier
}

/**
 * Generates an integer by combining the hash code of the given color provider,
 * a seed value, and a multiplier.
 *
 * @param color The color provider from which to take the hash code.
 * @param seed An initial value to modify the resulting hash.
 * @param hashMultiplier A factor used to influence the output integer.
 * @return The computed integer based on the input parameters.
 */
@JvmStatic
fun colorHashMix(color: ColorProvider, seed: Int, hashMultiplier: Int): Int {
    // Int arithmetic, so large hash codes wrap around on overflow instead of failing.
    return (color.hashCode() + seed) * hashMultiplier
}

/**
 * The reference is passed through Reflection.property1, which lets the active reflection factory
 * supply the returned KProperty1.
 */
@JvmStatic
fun createProperty1(owner: Class<*>, name: String, signature: String, flags: Int): KProperty1<*, *> = Reflection.property1(
    PropertyReference1Impl(owner, name, signature, flags)
)

/**
 * Appends the Kotlin class of [complex] to [builder].
 *
 * @return The content of [builder].
 */
@JvmStatic
fun appendString_Complex(complex: Complex, builder: StringBuilder): String {
    // The builder keeps the appended class, so later calls add to the same content.
    builder.append(complex::class)
    return builder.toString()
}

@JvmStatic
fun concatWithIntAndStrings(number: Int, prefixString: String, firstString: String, middleString: String, lastString: String): StringBuilder {
    // The number goes between the prefix and the rest, so (5, "a", "b", "c", "d") gives "a5bcd".
    return StringBuilder(prefixString).append(number).append(firstString).append(middleString).append(lastString)
}

/**
 * Builds a [FieldDescriptor] carrying a protobuf tag.
 *
 * @param tagNumber The protobuf tag of the field.
 * @param fieldDescriptorBuilder The builder the tag property is added to.
 * @return The built [FieldDescriptor].
 */
@JvmStatic
fun protoField(tagNumber: Int, fieldDescriptorBuilder: FieldDescriptor.Builder): FieldDescriptor {
    // The tag is attached as a property on the descriptor, so the encoder can read the field
    // number from the descriptor.
    return fieldDescriptorBuilder
        .withProperty(
            AtProtobuf.builder().tag(tagNumber).build()
        )
        .build()
}

@JvmStatic
fun concatThreeStrings(first: String, second: String, third: String): StringBuilder {
    // Returns the builder rather than a String so callers can keep appending, e.g. ("a", "b", "c")
    // gives "abc".
    return StringBuilder(first).append(second).append(third)
}

/**
 * Starts a builder with [prefix] and appends [first], [second], [flag] and [last].
 */
@JvmStatic
fun concatWithBoolAndStrings(prefix: String, first: String, second: String, last: String, flag: Boolean): StringBuilder {
    // The flag comes just before [last], so ("p", "a", "b", "z", true) gives "pabtruez".
    return StringBuilder(prefix).append(first).append(second).append(flag).append(last)
}

@JvmStatic
fun pairWithRInt(rInt: Int, key: Int?): Pair<Int?, RInt> {
    // A null key stays null in the first slot of the pair.
    return key to rInt.r
}

/**
 * Deep copies the array.
 * @param inArray the input array
 * @return a deep copy of [inArray]
 */
@JvmStatic
fun deepCopyArray(inArray: MultiArray<*, *>): MultiArray<*, *> {

    return inArray.deepCopy()

}

/**
 * Appends the Kotlin class of [number] to [builder].
 *
 * @return The content of [builder].
 */
@JvmStatic
fun appendString_Normal(number: Number, builder: StringBuilder): String {
    builder.append(number::class)
    return builder.toString()
}

@JvmStatic
fun appendBoolAndString(builder: StringBuilder, flag: Boolean, suffix: String): String {
    // The builder is changed in place, e.g. "x" with true and "!" becomes "xtrue!".
    builder.append(flag)
    builder.append(suffix)
    return builder.toString()
}

@JvmStatic
fun appendSequenceSize(sequence: ASN1Sequence, builder: StringBuilder): String {
    builder.append(sequence.size())
    return builder.toString()
}

@JvmStatic
fun appendTagNumber(taggedObject: ASN1TaggedObject, builder: StringBuilder): String {
    builder.append(taggedObject.tagNo)
    return builder.toString()
}

// Applies the function to the boxed element at the given index
@JvmStatic
fun <R> applyToComplexElement(array: ComplexFloatArray, index: Int, function: (ComplexFloat) -> R): R {
    // Reading an element boxes it as a ComplexFloat. An index outside the array throws.
    return function(array[index])
}

@JvmStatic
@OptIn(KoinInternalApi::class)
fun <T> createFactoryAndIndex(definition: BeanDefinition<T>, module: Module): FactoryInstanceFactory<T> {
    // The factory is indexed by the definition's primary type, and the same instance is returned.
    val factory = FactoryInstanceFactory(definition)
    module.indexPrimaryType(factory)
    return factory
}

/** The name most callers use for [createFactoryAndIndex]: registers the factory as `factory {}` does. */
@JvmStatic
fun <T> registerFactory(definition: BeanDefinition<T>, module: Module): FactoryInstanceFactory<T> =
    createFactoryAndIndex(definition, module)

@JvmStatic
fun <T> createFactory(definition: BeanDefinition<T>, module: Module): FactoryInstanceFactory<T> =
    createFactoryAndIndex(definition, module)

@JvmStatic
fun <T> register(definition: BeanDefinition<T>, module: Module): FactoryInstanceFactory<T> =
    createFactoryAndIndex(definition, module)

/** Resolves [type] from the lokator, as the `get()` inside a lokator definition does. */
@JvmStatic
fun <T : Any> getFromLokator(lokator: Lokator, receiverName: String, type: Class<T>): T =
    lokator[type.kotlin]

@JvmStatic
fun prefixWithClass(type: Class<*>, prefix: String): String {
    // Class.toString adds the kind, so "T: " with String::class.java gives "T: class
    // java.lang.String".
    val append = StringBuilder(prefix).append(type)
    return append.toString()
}

@JvmStatic
fun checkRangesAndReturn(first: ClosedRange<*>, second: ClosedRange<*>, value: Int): Int? {
    return value
}

/**
 * Appends [oid] to [builder], registers the result as key for [algorithmName] with [provider],
 * and returns a new StringBuilder initialized with [nextPrefix].
 *
 * @param builder The builder holding the key prefix.
 * @param oid The Object Identifier appended to the key.
 * @param provider The configurable provider for algorithm registration.
 * @param algorithmName The value registered under the key.
 * @param nextPrefix The string to initialize the returned StringBuilder.
 * @return A new StringBuilder initialized with [nextPrefix].
 */
@JvmStatic
fun registerOidAlgorithm(builder: StringBuilder, oid: ASN1ObjectIdentifier, provider: ConfigurableProvider, algorithmName: String, nextPrefix: String): StringBuilder {
    builder.append(oid)

    provider.addAlgorithm(builder.toString(), algorithmName)

    // The caller's builder keeps the appended OID, and only the returned builder starts fresh.
    return StringBuilder(nextPrefix)
}

/**
 * Registers the concatenation of two strings under [key] with the provider and returns a
 * new StringBuilder initialized with [nextPrefix].
 *
 * @param namePrefix The first part of the registered value.
 * @param nameSuffix The second part of the registered value.
 * @param provider The configurable provider for algorithm registration.
 * @param key The key under which the value is registered.
 * @param nextPrefix The string to initialize the returned StringBuilder.
 * @return A new StringBuilder initialized with [nextPrefix].
 */
@JvmStatic
fun registerConcatAlgorithm(namePrefix: String, nameSuffix: String, provider: ConfigurableProvider, key: String, nextPrefix: String): StringBuilder {
    // Only the registered value is concatenated, while [key] is used as given.
    val algorithmId = namePrefix + nameSuffix

    provider.addAlgorithm(key, algorithmId)

    return StringBuilder(nextPrefix)
}

// Creates a scope and stores it as the composer's remembered value
@JvmStatic
fun rememberConstraintLayoutScope(composer: Composer): ConstraintLayoutScope {
    val scope = ConstraintLayoutScope()
    composer.updateRememberedValue(scope)
    return scope
}

// Creates the DSL receiver and stores it as the composer's remembered value
@JvmStatic
fun rememberConstraintSet(layoutScope: ConstraintLayoutScope, composer: Composer): ConstraintSetForInlineDsl {
    val scope = ConstraintSetForInlineDsl(layoutScope)
    composer.updateRememberedValue(scope)
    return scope
}

// Creates a measurer and stores it as the composer's remembered value
@JvmStatic
fun rememberMeasurer(resolver: Density, composer: Composer): Measurer2 {
    val measurer = Measurer2(resolver)
    composer.updateRememberedValue(measurer)
    return measurer
}

@JvmStatic
@Composable
fun heightSpacer(height: Float, companion: Modifier.Companion) {
    // [height] is taken as dp, so 8f gives an 8.dp tall spacer.
    Spacer(companion.height(Dp(height)))
}
}
