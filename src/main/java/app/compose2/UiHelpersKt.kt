/*
 * Gathers small top-level helpers for Compose screens, string building, reflection, dependency
 * injection, logging and HTTP requests. The color readers each return one semantic color from the
 * theme and then close a replace group, so a caller has to open that group before calling them.
 * The hash helpers each do one combining step, `(hash + seed) * multiplier`, so calls can be
 * chained. The composable invokers run content, close the current node and report whether tracing
 * is on. Several helpers return a value the caller passed in, or a collection owned by an
 * argument, so the caller can keep using it.
 */
@file:JvmName("UiHelpersKt")
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package app.compose2

import android.util.Log

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.ValueElementSequence
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import app.collections.CollectionUtils
import kotlin.collections.mapCapacity

import com.daldazo.domain.models.analytics.ProfileEvent
import com.daldazo.lib.ui.recyclerviewadapter.TypedListAdapterConfig
import com.daldazo.lib.ui.recyclerviewadapter.TypedViewHolderFactory
import com.daldazo.ui.VwdTheme
import com.daldazo.ui.utils.VerticalSpacer

import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.url

import java.io.File

import kotlin.enums.EnumEntries
import kotlin.ranges.coerceAtLeast
import kotlin.reflect.KMutableProperty1
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.MutablePropertyReference1Impl
import kotlin.jvm.internal.Reflection

import technology.veltenor.cat.koin.di.NamedModule

// Reads the color, then closes the replace group opened by the caller.
@Composable
fun accentPrimaryColorOf(theme: VwdTheme): Color {
    val color = theme.semColors.accentPrimary
    currentComposer.endReplaceGroup()
    return color
}

/**
 * Like the other color readers, this ends a replace group the caller must already have started;
 * calling it without one leaves the composer's groups unbalanced.
 */
@Composable
fun foregroundPrimaryColor(theme: VwdTheme): Color {
    val color = theme.semColors.foregroundPrimary
    currentComposer.endReplaceGroup()
    return color
}

/**
 * One hash-combining step; for example, a hash of 5 with seed 3 and multiplier 31 gives 248. Int
 * overflow wraps around silently.
 */
fun hashDp(value: Float, seed: Int, multiplier: Int): Int = (value.dp.hashCode() + seed) * multiplier

fun hashColor(seed: Int, multiplier: Int, color: Color): Int = (color.hashCode() + seed) * multiplier

fun hashTextStyle(seed: Int, multiplier: Int, style: TextStyle): Int =
    (style.hashCode() + seed) * multiplier

fun hashAnnotatedString(string: AnnotatedString, seed: Int, multiplier: Int): Int =
    (string.hashCode() + seed) * multiplier

/**
 * The seed is passed as the default size. That size goes through `mapCapacity`, and the result is
 * raised to at least `minimum`. For example, 4 entries give about 6, which becomes 16 when the
 * minimum is 16.
 */
fun enumMapCapacity(entries: EnumEntries<*>, seed: Int, minimum: Int): Int {
    val size = CollectionUtils.collectionSizeOrDefault(entries, seed)
    return mapCapacity(size).coerceAtLeast(minimum)
}

@Composable
fun criticalPrimaryColor(theme: VwdTheme): Color {
    val color = theme.semColors.criticalPrimary
    currentComposer.endReplaceGroup()
    return color
}

@Composable
fun foregroundSecondaryColor(theme: VwdTheme): Color {
    val color = theme.semColors.foregroundSecondary
    currentComposer.endReplaceGroup()
    return color
}

/**
 * The value is written into `sequence`, but the function returns `info.properties`, which can be a
 * different sequence from the one written.
 */
fun inspectDp(
    value: Float,
    sequence: ValueElementSequence,
    name: String,
    info: InspectorInfo
): ValueElementSequence {
    sequence.set(name, value.dp)
    return info.properties
}

fun inspectBoolean(
    value: Boolean,
    sequence: ValueElementSequence,
    name: String,
    info: InspectorInfo
): ValueElementSequence {
    sequence.set(name, value)
    return info.properties
}

/**
 * Sets the modifier on the node being composed through the node's SetModifier setter. `seed` comes
 * back unchanged so the caller can pass it along.
 */
fun setModifierNode(
    nodeCompanion: ComposeUiNode.Companion,
    composer: Composer,
    modifier: Modifier,
    seed: Int
): Int {
    Updater<ComposeUiNode>(composer).set(modifier, nodeCompanion.SetModifier)
    return seed
}

/**
 * Emits the spacer, then returns whatever the composer has remembered at its current slot; what
 * that value means is up to the caller.
 */
@Composable
fun verticalSpacer(height: Float): Any? {
    VerticalSpacer(height.dp)
    return currentComposer.rememberedValue()
}

fun charAtMapped(sequence: CharSequence, index: Int, transform: (Char) -> Any?): Any? =
    transform(sequence[index])

/**
 * Cuts `start` characters from the front and `trimEnd` from the back; for example, "abcdef" with
 * start 1 and trimEnd 2 gives "bcd". It throws when start is greater than length minus trimEnd.
 */
fun substringTrim(trimEnd: Int, start: Int, s: String): String =
    s.substring(start, s.length - trimEnd)

/**
 * The file is appended through its string form, after `s`.
 */
fun appendFile(file: File, s: String): String = StringBuilder(s).append(file).toString()

/**
 * The builder is changed in place, and its whole content is also returned as a string.
 */
fun appendWithSeparator(builder: StringBuilder, o: Any?, c: Char): String {
    builder.append(o)
    builder.append(c)
    return builder.toString()
}

/**
 * Records `kind` for the class, replacing any earlier kind for the same class. It returns the
 * config's type-to-factory map so the caller can add the factory under that same kind.
 */
fun registerFactory(kind: Int, map: MutableMap<Class<*>, Int>, c: Class<*>, config: TypedListAdapterConfig): MutableMap<Int, TypedViewHolderFactory> {
    map[c] = kind
    return config.mutableTypeToFactory
}

/**
 * Builds a reflective mutable property reference from the owner class, the property name, its JVM
 * signature and its flags.
 */
fun mutablePropertyOf(c: Class<*>, name: String, signature: String, flags: Int): KMutableProperty1<*, *> =
    Reflection.mutableProperty1(MutablePropertyReference1Impl(c, name, signature, flags))

/**
 * If the receiver is null, this throws NullPointerException naming `parameterName`; otherwise it
 * returns a NamedModule for `name`.
 */
fun namedModule(receiverName: org.koin.core.module.Module?, parameterName: String, name: String): NamedModule {
    Intrinsics.checkNotNullParameter(receiverName, parameterName)
    return NamedModule(name)
}

/** The receiver form of [namedModule], for callers that name the module as its receiver. */
@JvmName("namedModuleOfReceiver")
fun org.koin.core.module.Module?.namedModule(parameterName: String, name: String): NamedModule =
    namedModule(this, parameterName, name)

/**
 * The message is the prefix followed directly by the code; for example, "err=" and 42 give
 * "err=42".
 */
fun logWarning(code: Int, prefix: String, tag: String) {
    Log.w(tag, StringBuilder(prefix).append(code).toString())
}

fun appendColor(color: Color, separator: String, builder: StringBuilder) {
    builder.append(color.toString())
    builder.append(separator)
}

/**
 * The four parts are joined with nothing in between, so the scheme must carry its own "://" and
 * the port its own leading colon.
 */
fun setRequestUrl(scheme: String, host: String, port: String, path: String, builder: HttpRequestBuilder) {
    builder.url(scheme + host + port + path)
}

/**
 * Wraps the name in a ProfileEvent and hands it to the callback right away.
 */
fun emitProfileEvent(name: String, function: (ProfileEvent) -> Unit) {
    function(ProfileEvent(name))
}

fun appendDp(builder: StringBuilder, separator: String, value: Float) {
    builder.append(value.dp.toString())
    builder.append(separator)
}

/**
 * Each list is appended in its toString form, for example "[1, 2]", followed by its separator.
 */
fun appendLists(
    builder: StringBuilder,
    firstList: List<*>,
    separator: String,
    secondList: List<*>,
    lastSeparator: String
) {
    builder.append(firstList)
    builder.append(separator)
    builder.append(secondList)
    builder.append(lastSeparator)
}

/**
 * The caller must have started a node, since `endNode` closes it after the content runs. The
 * result only reports whether a composition trace is running.
 */
fun invokeComposable(
    composer: Composer,
    i: Int,
    content: (Composer, Int) -> Unit
): Boolean {
    content(composer, i)
    composer.endNode()
    return androidx.compose.runtime.isTraceInProgress()
}

/**
 * Works like `invokeComposable`, except that the content's return value is ignored.
 */
fun invokeComposableBoxed(
    content: (Composer, Int) -> Any?,
    composer: Composer,
    integer: Int
): Boolean {
    content(composer, integer)
    composer.endNode()
    return androidx.compose.runtime.isTraceInProgress()
}
