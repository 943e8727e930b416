/*
 * Implements many one-argument callbacks in a single class, with the branch chosen by an integer
 * index fixed at construction. Indexes 0 to 5 fill kotlinx.serialization class descriptors for
 * date and time types, 6 installs Ktor client auth hooks, 19 splits a key=value string, 21 sets
 * JSON options and 22 registers a Koin factory. Indexes 16, 18, 25 and 28 convert their argument
 * and return the result. Every branch but 20 casts its untyped argument first, so a value of
 * another type throws ClassCastException, and any branch without its own return ends by returning
 * Unit.
 */
package app.config.setup

import android.content.Context
import android.view.SurfaceView
import android.view.TextureView
import app.compose2.PreviewLambdaDispatcher
import app.util2.UtilityFunctions
import com.google.android.material.snackbar.Snackbar
import com.daldazo.lib.ui.snackbar.SnackbarWrapper
import com.daldazo.lorvenia.plugin.PluginNavigator
import io.ktor.client.plugins.api.ClientPluginBuilder
import io.ktor.client.plugins.api.Send
import io.ktor.client.plugins.auth.AuthConfig
import io.ktor.client.plugins.auth.AuthProvider
import io.ktor.client.plugins.auth.a
import io.ktor.client.plugins.auth.d
import io.ktor.client.plugins.auth.d_2
import io.ktor.client.plugins.auth.e_2
import io.ktor.network.sockets.SocketOptions
import io.ktor.util.AttributeKey
import io.ktor.util.collections.ConcurrentMap
import io.ktor.util.reflect.TypeInfo
import io.ktor.websocket.Frame
import java.nio.ByteBuffer
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import kotlinx.datetime.serializers.LocalDateComponentSerializer
import kotlinx.datetime.serializers.LocalDateTimeComponentSerializer
import kotlinx.datetime.serializers.LocalTimeComponentSerializer
import kotlinx.datetime.serializers.MonthBasedDateTimeUnitSerializer
import kotlinx.datetime.serializers.TimeBasedDateTimeUnitSerializer
import kotlinx.datetime.serializers.YearMonthComponentSerializer
import kotlinx.io.Source
import kotlinx.io.readByteArray
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.ShortSerializer
import kotlinx.serialization.json.JsonBuilder
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry
import technology.veltenor.cat.capabilitiesfinder.json
import technology.veltenor.cat.loyalty.products.base.di.modules.viewModelModule
import technology.veltenor.cat.loyalty.products.base.ui.screens.LoyaltyProductViewModel

/**
 * The index is read on every call and never changes, so one instance always runs the same branch;
 * indexes outside 0 to 28 reach the else branch.
 */
class InitializerFunction(val index: Int) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        // Only cases 16, 18, 19, 25 and 28 return their own value; all others leave the when and
        // return Unit.
        when (index) {
            // The fourth argument of element is isOptional, so year, month and day must all be
            // present when this descriptor is decoded.
            0 -> {
                val builder = p1 as ClassSerialDescriptorBuilder
                val serializer = LocalDateComponentSerializer
                val annotations: List<Annotation> = emptyList()
                // Elements get indexes in call order (year 0, month 1, day 2), so reordering these
                // calls changes the descriptor's element indexes.
                builder.element("year", IntSerializer.descriptor, annotations, false)
                val annotations1: List<Annotation> = emptyList()
                val shortSerializer = ShortSerializer
                builder.element("month", shortSerializer.descriptor, annotations1, false)
                val annotations2: List<Annotation> = emptyList()
                builder.element("day", shortSerializer.descriptor, annotations2, false)
            }
            1 -> {
                val builder = p1 as ClassSerialDescriptorBuilder
                val serializer = LocalDateTimeComponentSerializer
                val annotations: List<Annotation> = emptyList()
                val intSerializer = IntSerializer
                builder.element("year", intSerializer.descriptor, annotations, false)
                val annotations1: List<Annotation> = emptyList()
                val shortSerializer = ShortSerializer
                builder.element("month", shortSerializer.descriptor, annotations1, false)
                val annotations2: List<Annotation> = emptyList()
                builder.element("day", shortSerializer.descriptor, annotations2, false)
                val annotations3: List<Annotation> = emptyList()
                builder.element("hour", shortSerializer.descriptor, annotations3, false)
                val annotations4: List<Annotation> = emptyList()
                builder.element("minute", shortSerializer.descriptor, annotations4, false)
                val annotations5: List<Annotation> = emptyList()
                // Second and nanosecond are the only optional elements here, so a value with just
                // year through minute still matches the descriptor.
                builder.element("second", shortSerializer.descriptor, annotations5, true)
                val annotations6: List<Annotation> = emptyList()
                builder.element("nanosecond", intSerializer.descriptor, annotations6, true)
            }
            // Hour and minute are required; second and nanosecond are optional, as in the
            // date-time descriptor.
            2 -> {
                val builder = p1 as ClassSerialDescriptorBuilder
                val serializer = LocalTimeComponentSerializer
                val annotations: List<Annotation> = emptyList()
                val shortSerializer = ShortSerializer
                builder.element("hour", shortSerializer.descriptor, annotations, false)
                val annotations1: List<Annotation> = emptyList()
                builder.element("minute", shortSerializer.descriptor, annotations1, false)
                val annotations2: List<Annotation> = emptyList()
                builder.element("second", shortSerializer.descriptor, annotations2, true)
                val annotations3: List<Annotation> = emptyList()
                builder.element("nanosecond", IntSerializer.descriptor, annotations3, true)
            }
            // A single required Int element counts the months of the unit.
            3 -> {
                val builder = p1 as ClassSerialDescriptorBuilder
                val serializer = MonthBasedDateTimeUnitSerializer
                val annotations: List<Annotation> = emptyList()
                builder.element("months", IntSerializer.descriptor, annotations, false)
            }
            // Nanoseconds use a Long descriptor, unlike the Int used for months.
            4 -> {
                val builder = p1 as ClassSerialDescriptorBuilder
                val serializer = TimeBasedDateTimeUnitSerializer
                val annotations: List<Annotation> = emptyList()
                builder.element("nanoseconds", LongSerializer.descriptor, annotations, false)
            }
            // Year and month are both required, with the same element types as in the date
            // descriptor.
            5 -> {
                val builder = p1 as ClassSerialDescriptorBuilder
                val serializer = YearMonthComponentSerializer
                val annotations: List<Annotation> = emptyList()
                builder.element("year", IntSerializer.descriptor, annotations, false)
                val annotations1: List<Annotation> = emptyList()
                builder.element("month", ShortSerializer.descriptor, annotations1, false)
            }
            6 -> {
                val builder = p1 as ClientPluginBuilder<AuthConfig>
                val logger = a
                // toList takes a snapshot, so providers added to the config later are not in the
                // list stored in the client attributes or handed to the hooks.
                val providers = (builder.pluginConfig as AuthConfig).providers.toList()
                builder.client.attributes.put(d, providers)
                // One concurrent map keyed by provider is created per plugin install and shared by
                // both hooks below, so it must stay safe for concurrent requests.
                val versionMap = ConcurrentMap<AuthProvider, Int>()
                val mapClass = Map::class
                var type: KType? = null
                // If typeOf throws, type stays null and the TypeInfo carries only the Map class.
                try {
                    type = typeOf<MutableMap<AuthProvider, Int>>()
                } catch (_: Throwable) {
                }
                val typeInfo = TypeInfo(mapClass, type)
                // The key is built once and passed to both hooks, so they read and write the same
                // request attribute.
                val attributeKey = AttributeKey<Map<AuthProvider, Int>>(
                    "ProviderVersionAttributeKey",
                    typeInfo
                )
                // The request hook gets the same provider list, version map and key as the Send
                // hook below.
                builder.onRequest(
                    d_2(
                        providers,
                        versionMap,
                        attributeKey,
                        null
                    )
                )
                // The Send hook also receives the builder itself, along with the shared provider
                // list, version map and key.
                builder.on(
                    Send,
                    e_2(
                        builder,
                        providers,
                        versionMap,
                        attributeKey,
                        null
                    )
                )
            }
            // Cases 7 to 15 only cast their argument and then return Unit.
            7 -> {
                val e = p1 as Throwable?
            }
            8 -> {
                val e = p1 as Throwable?
            }
            9 -> {
                val it = p1 as SocketOptions.TCPClientSocketOptions
            }
            10 -> {
                val it = p1 as SocketOptions.AcceptorOptions
            }
            11 -> {
                val it = p1 as SocketOptions.TCPClientSocketOptions
            }
            12 -> {
                val it = p1 as SocketOptions.AcceptorOptions
            }
            13 -> {
                val it = p1 as SocketOptions.UDPSocketOptions
            }
            14 -> {
                val it = p1 as SocketOptions.UDPSocketOptions
            }
            15 -> {
                val it = p1 as SocketOptions.UDPSocketOptions
            }
            16 -> {
                // readByteArray consumes the rest of the Source; ByteBuffer.wrap shares that
                // array, with position 0 and limit equal to its length, so an exhausted Source
                // gives an empty buffer.
                return ByteBuffer.wrap((p1 as Source).readByteArray())
            }
            17 -> {
                val it = p1 as List<*>
            }
            18 -> {
                // Returns true for any Frame, so no frame is ever filtered out.
                val it = p1 as Frame
                return true
            }
            19 -> {
                val kv = p1 as String
                // indexOf finds the first '=', so any later '=' stays in the value: "a=b=c" gives
                // ("a", "b=c").
                val eq = kv.indexOf('=')
                // With no '=' the whole string is the key: "flag" gives ("flag", ""). "a=" gives
                // ("a", "") and "=x" gives ("", "x").
                return (if (eq < 0) kv to "" else kv.substring(0, eq) to (kv.substring(eq+1)
                    .takeUnless { it.isEmpty() } ?: ""))
            }
            20 -> {
            }
            21 -> {
                val builder = p1 as JsonBuilder
                val capabilitiesJson = json
                // With explicitNulls off, null properties are left out when encoding, and missing
                // nullable fields decode as null.
                builder.explicitNulls = false
                // Unknown JSON keys are skipped rather than failing decoding.
                builder.ignoreUnknownKeys = true
            }
            22 -> {
                // The bean lives in Koin's root scope, with no qualifier and no secondary types,
                // so it is resolved by LoyaltyProductViewModel alone.
                val module = p1 as Module
                val definitionFunction = viewModelModule
                val definition = PreviewLambdaDispatcher(7)
                val rootScopeQualifier = ScopeRegistry.rootScopeQualifier
                // Factory kind makes Koin run the definition on every resolution instead of
                // caching one instance.
                val kind = Kind.Factory
                val secondaryTypes = emptyList<KClass<*>>()
                // The definition lambda is a PreviewLambdaDispatcher built with index 7, and the
                // bean is passed together with the module it is registered in.
                val factory = UtilityFunctions.createFactoryAndIndex(
                    BeanDefinition(
                        scopeQualifier = rootScopeQualifier,
                        primaryType = LoyaltyProductViewModel::class,
                        qualifier = null,
                        definition = definition,
                        kind = kind,
                        secondaryTypes = secondaryTypes
                    ), module
                )
                KoinDefinition(module, factory)
            }
            23 -> {
                val it = p1 as PluginNavigator
            }
            24 -> {
                val it = p1 as PluginNavigator
            }
            // Returns the argument unchanged once it has been checked to be a String.
            25 -> {
                return p1 as String
            }
            26 -> {
                val snackbar = p1 as Snackbar
                val wrapperCompanion = SnackbarWrapper.Companion
            }
            27 -> {
                val it = p1 as SurfaceView?
            }
            28 -> {
                // A new TextureView is created for the given Context on every call.
                return TextureView(p1 as Context) as Any
            }
            else -> {
                // Reached for index 20 is excluded; any index outside 0 to 28 casts to a nullable
                // TextureView, so a null argument passes.
                val textureView = p1 as TextureView?
            }
        }
        // Shared result for every branch without its own return, including index 20, which does
        // nothing.
        return Unit
    }
}
