package app.lokator

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.ui.graphics.Color
import app.util2.UtilityFunctions
import com.daldazo.service.http.di.authenticatedServiceQualifier
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import timber.log.Timber
import veltenor.charging.evrovex.lokator.Lokator

/**
 * Shared helpers that the merged lambdas call as static members (LokatorResolver.x): lookups in a
 * [Lokator] or Koin scope and small text builders (the vehicle service URL helpers stand in
 * urls.VehicleUrls).
 */
object LokatorResolver {

    /**
     * The instance of [type] that [lokator] holds; [receiverName] names the lookup's receiver
     * (e.g. `$this$sdkViewModel`).
     */
    @JvmStatic
    fun <T : Any> resolve(lokator: Lokator, receiverName: String, type: Class<T>): T =
        UtilityFunctions.getFromLokator(lokator, receiverName, type)

    @JvmStatic
    fun <T : Any> getChecked(lokator: Lokator, receiverName: String, type: Class<T>): T =
        resolve(lokator, receiverName, type)

    @JvmStatic
    fun <T : Any> checkAndGet(lokator: Lokator, receiverName: String, type: Class<T>): T =
        resolve(lokator, receiverName, type)

    /**
     * The qualifier of the authenticated OkHttpClient that the Retrofit services of a Koin
     * `single` definition run on.
     */
    @JvmStatic
    fun serviceQualifier(scope: Scope, scopeName: String, parameters: ParametersHolder, parametersName: String): Qualifier =
        authenticatedServiceQualifier

    @JvmStatic
    fun singleQualifier(scope: Scope, scopeName: String, parameters: ParametersHolder, parametersName: String): Qualifier =
        serviceQualifier(scope, scopeName, parameters, parametersName)

    /** [prefix] + [value] + [suffix], e.g. `"Action(flag=" + true + ")"`. */
    @JvmStatic
    fun surround(prefix: String, suffix: String, value: Any?): String = prefix + value + suffix

    @JvmStatic
    fun wrapBoolean(prefix: String, suffix: String, value: Boolean): String = surround(prefix, suffix, value)

    @JvmStatic
    fun wrap(prefix: String, suffix: String, value: Boolean): String = surround(prefix, suffix, value)

    @JvmStatic
    fun format(prefix: String, suffix: String, value: Boolean): String = surround(prefix, suffix, value)

    @JvmStatic
    fun formatBoolean(prefix: String, suffix: String, value: Boolean): String = surround(prefix, suffix, value)

    /** [prefix] followed by [value], e.g. `"PendingValue " + value`. */
    @JvmStatic
    fun l(value: Any?, prefix: String): String = prefix + value

    @JvmStatic
    fun prefixed(value: Any?, prefix: String): String = l(value, prefix)

    /** [prefix] + [code] + [open] + [text] + [close], e.g. `"errorCode = 2 (ALREADY_STARTED)"`. */
    @JvmStatic
    fun describe(code: Int, prefix: String, text: String, open: String, close: String): String =
        prefix + code + open + text + close

    /**
     * Appends [first], [label], [second] and [suffix] to [builder] and returns the whole text: the
     * end of a toString that [startWithTwoBooleans] or the caller began.
     */
    @JvmStatic
    fun appendToString(builder: StringBuilder, first: Boolean, label: String, second: Boolean, suffix: String): String {
        builder.append(first)
        builder.append(label)
        builder.append(second)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, first: Boolean, label: String, second: Boolean, suffix: String): String =
        appendToString(builder, first, label, second, suffix)

    @JvmStatic
    fun finishTwoBooleans(builder: StringBuilder, first: Boolean, label: String, second: Boolean, suffix: String): String =
        appendToString(builder, first, label, second, suffix)

    /**
     * The start of a toString: [prefix] + [first] + [label] + [second] + [nextLabel], left open
     * for the caller to append the next value.
     */
    @JvmStatic
    fun startWithTwoBooleans(prefix: String, label: String, nextLabel: String, first: Boolean, second: Boolean): StringBuilder =
        StringBuilder(prefix).append(first).append(label).append(second).append(nextLabel)

    @JvmStatic
    fun startTwoBooleans(prefix: String, label: String, nextLabel: String, first: Boolean, second: Boolean): StringBuilder =
        startWithTwoBooleans(prefix, label, nextLabel, first, second)

    @JvmStatic
    fun startBuilder(prefix: String, label: String, nextLabel: String, first: Boolean, second: Boolean): StringBuilder =
        startWithTwoBooleans(prefix, label, nextLabel, first, second)

    /**
     * `"Expected <typeName> but was <value> at path "`, left open for the caller to append the
     * path.
     */
    @JvmStatic
    fun describeMismatch(value: Int, expected: String, typeName: String, butWas: String, atPath: String): StringBuilder =
        StringBuilder(expected).append(typeName).append(butWas).append(value).append(atPath)

    /**
     * Where [input] lies inside the segment that starts at [position] × [step], as a fraction of
     * [segmentLength]: 0 at the segment start, 1 at its end.
     */
    @JvmStatic
    fun segmentFraction(position: Int, step: Float, input: Float, segmentLength: Float): Float =
        (input - position * step) / segmentLength

    /** A gradient stop at [stop] that is fully transparent. */
    @JvmStatic
    fun colorStop(color: Color.Companion, stop: Float): Pair<Float, Color> = stop to color.Transparent

    /**
     * A new state holding [value] that reports every write as a change (as ConstraintLayout's
     * content tracker needs), stored as the composer's remembered value.
     */
    @JvmStatic
    fun <T> rememberState(value: T, composer: Composer): MutableState<T> {
        val state = mutableStateOf(value, neverEqualPolicy())
        composer.updateRememberedValue(state)
        return state
    }

    @JvmStatic
    fun <T> rememberUnitState(value: T, composer: Composer): MutableState<T> = rememberState(value, composer)

    /** Logs [throwable] under [message] at error level (logging.logError). */
    @JvmStatic
    fun logError(message: String, throwable: Throwable, tree: Timber.Forest) {
        logging.logError(message, throwable, tree)
    }

    @JvmStatic
    fun logFailure(message: String, throwable: Throwable, tree: Timber.Forest) {
        logError(message, throwable, tree)
    }
}
