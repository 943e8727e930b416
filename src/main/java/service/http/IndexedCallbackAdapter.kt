/*
 * Gathers many single-method callbacks in one class, with the kind field picking the behaviour
 * where it matters. As a metric factory it maps kind to an instrument type. As an HTTP logger it
 * pretty-prints JSON at verbose level for kind 7 and logs other text at debug level. It also draws
 * rectangle outlines, counts text length and logs task failures, while its numeric and boolean
 * function members return zero, false or null and its consumers ignore their input.
 */
package service.http

import android.graphics.Path
import android.text.Editable
import veltenor.charging.evrovex.logger.ChargeSdkLogType
import veltenor.charging.evrovex.logger.Level
import veltenor.charging.evrovex.logger.log
import veltenor.charging.evrovex.service.http.API_VERSION
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.material.textfield.TextInputLayout
import com.patrykandpatrick.vico.core.common.MeasuringContext
import com.patrykandpatrick.vico.core.common.shape.Shape
import io.opentelemetry.sdk.metrics.internal.descriptor.InstrumentDescriptor
import io.opentelemetry.sdk.metrics.internal.state.WriteableMetricStorage
import okhttp3.logging.HttpLoggingInterceptor
import org.apache.commons.lang3.function.FailableDoubleFunction
import org.apache.commons.lang3.function.FailableDoubleToIntFunction
import org.apache.commons.lang3.function.FailableDoubleToLongFunction
import org.apache.commons.lang3.function.FailableIntFunction
import org.apache.commons.lang3.function.FailableIntToDoubleFunction
import org.apache.commons.lang3.function.FailableIntToFloatFunction
import org.apache.commons.lang3.function.FailableIntToLongFunction
import org.apache.commons.lang3.function.FailableLongFunction
import org.apache.commons.lang3.function.FailableLongToDoubleFunction
import org.apache.commons.lang3.function.FailableLongToIntFunction
import org.apache.commons.lang3.function.FailableObjDoubleConsumer
import org.apache.commons.lang3.function.FailableObjIntConsumer
import org.apache.commons.lang3.function.FailableObjLongConsumer
import org.apache.commons.lang3.function.FailableToBooleanFunction
import org.apache.commons.lang3.function.FailableToDoubleBiFunction
import org.apache.commons.lang3.function.FailableToDoubleFunction
import org.apache.commons.lang3.function.FailableToIntBiFunction
import org.json.JSONObject
import timber.log.Timber

/**
 * One instance serves whichever interface a caller needs; only create and log read kind, so every
 * other member behaves the same for all kinds.
 */
class IndexedCallbackAdapter(val kind: Int) : AggregatorFactory, HttpLoggingInterceptor.Logger, Shape,
    TextInputLayout.LengthCounter, OnFailureListener, FailableDoubleFunction<Any?, Throwable>,
    FailableDoubleToIntFunction<Throwable>, FailableDoubleToLongFunction<Throwable>,
    FailableIntFunction<Any?, Throwable>, FailableIntToDoubleFunction<Throwable>,
    FailableIntToFloatFunction<Throwable>, FailableIntToLongFunction<Throwable>,
    FailableLongFunction<Any?, Throwable>, FailableLongToDoubleFunction<Throwable>,
    FailableLongToIntFunction<Throwable>, FailableObjDoubleConsumer<Any?, Throwable>,
    FailableObjIntConsumer<Any?, Throwable>, FailableObjLongConsumer<Any?, Throwable>,
    FailableToBooleanFunction<Any?, Throwable>, FailableToDoubleBiFunction<Any?, Any?, Throwable>,
    FailableToDoubleFunction<Any?, Throwable>, FailableToIntBiFunction<Any?, Any?, Throwable> {
    override fun create(
        instrumentDescriptor: InstrumentDescriptor,
        viewRegistry: TorchFlashTask?,
        storage: WriteableMetricStorage?
    ): SyncInstrument {
        // Kinds 0 to 5 select a counter, up-down counter or histogram in double or long form; any
        // other kind, including negatives and 7, gets a double gauge, so kind 9 yields
        // DoubleGaugeInstrument.
        return when (kind) {
            0 -> DoubleCounterInstrument(instrumentDescriptor, viewRegistry, storage)
            1 -> LongCounterInstrument(instrumentDescriptor, viewRegistry, storage)
            2 -> DoubleUpDownCounterInstrument(instrumentDescriptor, viewRegistry, storage)
            3 -> LongUpDownCounterInstrument(instrumentDescriptor, viewRegistry, storage)
            4 -> DoubleHistogramInstrument(instrumentDescriptor, viewRegistry, storage)
            5 -> LongHistogramInstrument(instrumentDescriptor, viewRegistry, storage)
            else -> DoubleGaugeInstrument(instrumentDescriptor, viewRegistry, storage)
        }
    }

    /**
     * The Failable members here and below ignore their arguments and never throw.
     */
    override fun accept(i: Any?, d: Double) {}
    override fun apply(d: Double): Any? {
        return null
    }

    override fun applyAsBoolean(`object`: Any?): Boolean {
        return false
    }

    override fun applyAsDouble(i: Int): Double {
        return 0.0
    }

    override fun applyAsFloat(i: Int): Float {
        return 0.0f
    }

    override fun applyAsInt(d: Double): Int {
        return 0
    }

    override fun applyAsLong(d: Double): Long {
        return 0
    }

    /**
     * A null Editable counts as length 0; otherwise the count is the character length, so "abc"
     * gives 3.
     */
    override fun countLength(s: Editable?): Int {
        return if (s != null) s.length else 0
    }

    override fun log(s: String) {
        // Every branch logs under the RetrofitFactory tag; only the level and the JSON handling
        // differ.
        when (kind) {
            7 -> {
                val version: String? = API_VERSION
                // Only text starting with an opening brace and a quote is treated as a JSON
                // object, so arrays and plain text skip parsing.
                if (s.startsWith("{\"")) {
                    try {
                        // toString(2) indents by two spaces, and each resulting line is logged
                        // separately, so {"a":1} becomes three entries: {, "a": 1 and }.
                        val json = JSONObject(s).toString(2)
                        for (m in json.split("\n")) {
                            log("RetrofitFactory", ChargeSdkLogType.Http, Level.Verbose) { m }
                        }
                    } catch (e: Throwable) {
                        // If parsing fails, for example on truncated JSON, the raw text is logged
                        // instead.
                        log("RetrofitFactory", ChargeSdkLogType.Http, Level.Verbose) { s }
                    }
                } else {
                    log("RetrofitFactory", ChargeSdkLogType.Http, Level.Verbose) { s }
                }
            }
            else -> {
                val version2: String? = API_VERSION
                log("RetrofitFactory", ChargeSdkLogType.Http, Level.Debug) { s }
            }
        }
    }

    override fun onFailure(e: Exception) {
        Timber.e(e)
    }

    /**
     * Traces a closed rectangle with opposite corners (n, n2) and (n3, n4); for 0, 0, 10, 5 the
     * path visits (0,0), (10,0), (10,5) and (0,5), then closes back to the start.
     */
    override fun outline(context: MeasuringContext, path: Path, n: Float, n2: Float, n3: Float, n4: Float) {
        path.moveTo(n, n2)
        path.lineTo(n3, n2)
        path.lineTo(n3, n4)
        path.lineTo(n, n4)
        path.close()
    }

    override fun accept(i: Any?, n: Int) {}
    override fun apply(n: Int): Any? {
        return null
    }

    override fun applyAsDouble(n: Long): Double {
        return 0.0
    }

    override fun applyAsInt(n: Long): Int {
        return 0
    }

    override fun applyAsLong(n: Int): Long {
        return 0
    }

    override fun accept(i: Any?, n: Long) {}
    override fun apply(n: Long): Any? {
        return null
    }

    override fun applyAsDouble(`object`: Any?): Double {
        return 0.0
    }

    override fun applyAsInt(i: Any?, u: Any?): Int {
        return 0
    }

    override fun applyAsDouble(i: Any?, u: Any?): Double {
        return 0.0
    }
}
