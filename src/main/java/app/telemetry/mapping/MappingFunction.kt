@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "PLATFORM_CLASS_MAPPED_TO_KOTLIN")

package app.telemetry.mapping

import app.binding.factory.DispatchingFunction1
import app.compose.screens2.ActionLambda
import app.dispatch2.TaskCallable
import app.koin.lambdas.LambdaDispatcher
import com.google.android.material.color.utilities.Hct
import com.google.android.material.color.utilities.TemperatureCache
import com.google.android.material.color.utilities.TonalPalette
import com.google.common.collect.ImmutableSortedMultiset
import com.google.common.collect.Multiset
import com.snowplowanalytics.snowplow.ecommerce.entities.EcommerceScreenEntity
import com.snowplowanalytics.snowplow.ecommerce.entities.EcommerceUserEntity
import com.snowplowanalytics.snowplow.globalcontexts.GlobalContext
import com.snowplowanalytics.snowplow.tracker.InspectableEvent
import com.daldazo.ui.map.marker.MarkerFactory
import io.opentelemetry.api.common.AttributeKey
import io.opentelemetry.instrumentation.api.incubator.semconv.db.SqlStatementSanitizer
import io.opentelemetry.instrumentation.api.incubator.semconv.http.HttpClientExperimentalAttributesGetter
import io.opentelemetry.sdk.common.InstrumentationScopeInfo
import io.opentelemetry.sdk.logs.SdkLoggerProvider
import io.opentelemetry.sdk.logs.internal.LoggerConfig
import io.opentelemetry.sdk.metrics.SdkMeterProvider
import io.opentelemetry.sdk.metrics.export.CardinalityLimitSelector
import io.opentelemetry.sdk.metrics.export.DefaultAggregationSelector
import io.opentelemetry.sdk.metrics.export.MetricReader
import io.opentelemetry.sdk.metrics.internal.MeterConfig
import io.opentelemetry.sdk.metrics.internal.aggregator.AggregatorHandle
import io.opentelemetry.sdk.metrics.internal.export.RegisteredReader
import io.opentelemetry.sdk.metrics.internal.state.AsynchronousMetricStorage
import io.opentelemetry.sdk.metrics.internal.state.MetricStorage
import io.opentelemetry.sdk.metrics.internal.view.RegisteredView
import io.opentelemetry.sdk.metrics.internal.view.ViewRegistry
import io.opentelemetry.sdk.trace.SdkTracerProvider
import io.opentelemetry.sdk.trace.internal.TracerConfig
import io.opentelemetry.semconv.AttributeKeyTemplate
import java.lang.reflect.Method
import java.util.AbstractMap
import java.util.function.Function
import org.apache.commons.collections4.properties.OrderedProperties
import org.apache.commons.collections4.properties.SortedProperties
import org.apache.commons.lang3.ArrayUtils
import org.apache.commons.lang3.Functions
import org.apache.commons.lang3.concurrent.Computable
import org.apache.commons.lang3.concurrent.FutureTasks
import org.apache.commons.lang3.function.Failable
import org.apache.commons.lang3.function.FailableFunction
import org.apache.commons.lang3.reflect.MethodUtils
import org.apache.commons.lang3.stream.Streams
import technology.veltenor.cat.lcclog.applyOptionalFunction
import technology.veltenor.cat.lcclog.applyStringFunction
import log.frames.StackFrameFormatter
import sdklogs.ExtendedScopedLogger
import sdklogs.ScopedLogger
import sdkmetrics.ScopedMeter
import sdktrace.ExtendedScopedTracer
import sdktrace.ScopedTracer

/**
 * Applies one of several mappings to its argument, chosen by [kind].
 */
class MappingFunction(
    val source: Any?,
    val kind: Int,
) : Function<Any?, Any?> {

    /**
     * Kind picks the branch, and source must be the type that branch casts to. Any other type
     * fails with ClassCastException.
     */
    override fun apply(t: Any?): Any? {
        return when (kind) {
            0 -> {
                val template = source as AttributeKeyTemplate<*>
                // The name is joined after a dot. A null name becomes the text "null" in the key.
                val name = t as String?
                template.b.apply("${template.a}.$name") as AttributeKey<*>
            }
            1 -> {
                val multiset = t as Multiset<Any?>
                ImmutableSortedMultiset.i(source as Comparator<Any?>, multiset.entrySet())
            }
            2 -> {
                val properties = source as OrderedProperties
                // Pairs the key with its stored value. An absent key gives a null value.
                AbstractMap.SimpleEntry(t, properties.get(t))
            }
            3 -> {
                val properties = source as SortedProperties
                val key = t as String?
                AbstractMap.SimpleEntry(key, properties.getProperty(key))
            }
            4 -> {
                (source as DispatchingFunction1).invoke(t) as MarkerFactory
            }
            5 -> {
                val provider = source as SdkLoggerProvider
                val info = t as InstrumentationScopeInfo
                val sharedState = provider.d
                // Falls back to the default config when none is returned for this scope.
                val config = provider.g.apply(info) as LoggerConfig? ?: LoggerConfig.defaultConfig()
                // The flag only picks the logger class. Both classes get the same state, scope and
                // config.
                if (ScopedLogger.USE_EXTENDED) {
                    ExtendedScopedLogger(sharedState, info, config)
                } else {
                    ScopedLogger(sharedState, info, config)
                }
            }
            6 -> {
                (source as HttpClientExperimentalAttributesGetter<Any?, Any?>).getUrlTemplate(t)
            }
            7 -> {
                (source as SqlStatementSanitizer).sanitize(t as String?)
            }
            8 -> {
                val list = source as List<RegisteredView>
                val entry = t as Map.Entry<*, *>
                // The entry key is cast both as MetricReader and as DefaultAggregationSelector, so
                // it must implement both.
                RegisteredReader.create(
                    entry.key as MetricReader,
                    ViewRegistry.create(
                        entry.key as DefaultAggregationSelector,
                        entry.value as CardinalityLimitSelector,
                        list,
                    ),
                )
            }
            9 -> {
                val provider = source as SdkMeterProvider
                val info = t as InstrumentationScopeInfo
                // A null config is replaced by the default.
                val config = provider.i.apply(info) as MeterConfig?
                ScopedMeter(provider.g, info, provider.e, config ?: MeterConfig.defaultConfig())
            }
            10 -> {
                val throwable = source as Throwable
                val methodName = t as String?
                var cause: Throwable? = null
                // A null method name skips the lookup and yields null.
                if (methodName != null) {
                    val method: Method? = MethodUtils.getMethodObject(throwable.javaClass, methodName)
                    // Only methods returning Throwable or a subtype are invoked, which keeps the
                    // cast below valid.
                    if (method != null && Throwable::class.java.isAssignableFrom(method.returnType)) {
                        try {
                            // A reflection failure yields null. Exceptions of other kinds still
                            // propagate.
                            cause = method.invoke(throwable) as Throwable?
                        } catch (e: ReflectiveOperationException) {
                            // a method that cannot be invoked yields no cause
                        }
                    }
                }
                cause
            }
            11 -> {
                Failable.apply(
                    source as FailableFunction<Any?, Any?, Throwable>,
                    t,
                )
            }
            12 -> {
                // Wraps the single entity in a one-element list.
                listOf((source as EcommerceScreenEntity).entity)
            }
            13 -> {
                listOf((source as EcommerceUserEntity).entity)
            }
            14 -> {
                // The array is allocated with exactly list.size slots, so an empty list gives an
                // empty array.
                val collector = source as Streams.ArrayCollector<Any?>
                val list = t as List<Any?>
                (list as java.util.Collection<Any?>).toArray(ArrayUtils.newInstance(collector.a, list.size))
            }
            15 -> {
                (source as ActionLambda<Any?>).action.invoke()
            }
            16 -> {
                Functions.apply(
                    source as Functions.FailableFunction<Any?, Any?, Throwable>,
                    t,
                )
            }
            17 -> {
                // Same conversion as kind 14, for the other collector type.
                val collector = source as org.apache.commons.lang3.Streams.ArrayCollector<Any?>
                val list = t as List<Any?>
                (list as java.util.Collection<Any?>).toArray(ArrayUtils.newInstance(collector.a, list.size))
            }
            18 -> {
                FutureTasks.run(TaskCallable(source as Computable<Any?, Any?>, t, 16))
            }
            19 -> {
                (source as GlobalContext).generateContexts(t as InspectableEvent)
            }
            20 -> {
                applyOptionalFunction(source as StackFrameFormatter, t)
            }
            21 -> {
                applyStringFunction(source as LambdaDispatcher<Any?, Any?>, t)
            }
            22 -> {
                (source as AsynchronousMetricStorage<*, *>).l.borrowObject() as AggregatorHandle<*, *>
            }
            23 -> {
                // Returns source unchanged. The argument is ignored.
                source as MetricStorage
            }
            24 -> {
                val provider = source as SdkTracerProvider
                val info = t as InstrumentationScopeInfo
                val sharedState = provider.d
                // Same default fallback as the logger branch.
                val config = provider.f.apply(info) as TracerConfig? ?: TracerConfig.defaultConfig()
                if (ScopedTracer.USE_EXTENDED) {
                    ExtendedScopedTracer(sharedState, info, config)
                } else {
                    ScopedTracer(sharedState, info, config)
                }
            }
            25 -> {
                // Returns source, which may be null. The argument is ignored.
                source as TonalPalette?
            }
            26 -> {
                (source as Hct).tone
            }
            else -> {
                ((source as TemperatureCache).c() as HashMap<Hct, Double>)[t as Hct]
            }
        }
    }
}
