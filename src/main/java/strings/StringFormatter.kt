package strings

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress

/**
 * Shared text builders that the merged lambdas, log suppliers and toString methods call as static
 * members (StringFormatter.x). Parts are joined in the order given unless a member says otherwise.
 */
object StringFormatter {

    /** [prefix] + [value]. */
    @JvmStatic
    fun concat(prefix: String, value: Any?): String = prefix + value

    /** [prefix] + [value]: the number comes first in the call, last in the text. */
    @JvmStatic
    fun concat(value: Int, prefix: String): String = prefix + value

    /** [first] + [second] + [third]. */
    @JvmStatic
    fun concat(first: Any?, second: Any?, third: Any?): String = "$first$second$third"

    @JvmStatic
    fun concatThree(first: Any?, second: Any?, third: Any?): String = concat(first, second, third)

    @JvmStatic
    fun concatInt(value: Int, prefix: String): String = concat(value, prefix)

    @JvmStatic
    fun concatByte(value: Byte, prefix: String): String = prefix + value

    @JvmStatic
    fun format(prefix: String, value: Any?): String = concat(prefix, value)

    @JvmStatic
    fun format(first: Any?, second: Any?, third: Any?): String = concat(first, second, third)

    @JvmStatic
    fun prefixed(prefix: String, value: Any?): String = concat(prefix, value)

    @JvmStatic
    fun withPrefix(prefix: String, value: Any?): String = concat(prefix, value)

    @JvmStatic
    fun join(first: String, second: Any?): String = concat(first, second)

    @JvmStatic
    fun combine(first: String, second: Any?): String = concat(first, second)

    @JvmStatic
    fun surround(prefix: Any?, value: Any?, suffix: Any?): String = concat(prefix, value, suffix)

    @JvmStatic
    fun wrap(prefix: Any?, value: Any?, suffix: Any?): String = concat(prefix, value, suffix)

    @JvmStatic
    fun o(prefix: Any?, value: Any?, suffix: Any?): String = concat(prefix, value, suffix)

    @JvmStatic
    fun braced(prefix: Any?, value: Any?, suffix: Any?): String = concat(prefix, value, suffix)

    @JvmStatic
    fun sandwiched(prefix: Any?, value: Any?, suffix: Any?): String = concat(prefix, value, suffix)

    /** [first] + [separator] + [second], e.g. `"message - error"`. */
    @JvmStatic
    fun joinWithSeparator(first: Any?, separator: String, second: Any?): String = concat(first, separator, second)

    /** Appends [value] and [suffix] to [builder] and returns the whole text. */
    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, value: Any?, suffix: String): String =
        builder.append(value).append(suffix).toString()

    @JvmStatic
    fun finish(builder: StringBuilder, value: Any?, suffix: String): String = appendAndBuild(builder, value, suffix)

    /** Appends [first], [label], [second] and [suffix] to [builder] and returns the whole text. */
    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, first: Any?, label: String, second: Any?, suffix: String): String =
        builder.append(first).append(label).append(second).append(suffix).toString()

    /** Appends [prefix] and [value] to [builder] and returns the whole text. */
    @JvmStatic
    fun appendAll(builder: StringBuilder, prefix: String, value: Any?): String =
        builder.append(prefix).append(value).toString()

    /** Appends [value] and [suffix] to [builder] (last in the call) and returns the whole text. */
    @JvmStatic
    fun appendWithSuffix(value: Any?, suffix: String, builder: StringBuilder): String =
        builder.append(value).append(suffix).toString()

    /** [prefix] + [first] + [label] + [second] + [suffix], e.g. `"Plural(plural=1, quantity=2)"`. */
    @JvmStatic
    fun formatPair(first: Any?, second: Any?, prefix: String, label: String, suffix: String): String =
        prefix + first + label + second + suffix

    @JvmStatic
    fun formatTwoInts(first: Int, second: Int, prefix: String, label: String, suffix: String): String =
        formatPair(first, second, prefix, label, suffix)

    /**
     * The `$changed` flags of a composable destination's content as an Int; [receiverName] and
     * [parameterName] name the receiver and the entry it is composed for.
     */
    @JvmStatic
    fun checkedIntValue(value: Any?, receiver: Any?, receiverName: String, parameter: Any?, parameterName: String): Int =
        (value as Number).toInt()

    @JvmStatic
    fun checkComposableArgs(value: Any?, receiver: Any?, receiverName: String, parameter: Any?, parameterName: String): Int =
        checkedIntValue(value, receiver, receiverName, parameter, parameterName)

    @JvmStatic
    fun unboxCheckingArgs(value: Any?, receiver: Any?, receiverName: String, parameter: Any?, parameterName: String): Int =
        checkedIntValue(value, receiver, receiverName, parameter, parameterName)

    /**
     * Composes [content] with [composer] and [changed]; true while a trace is in progress, so the
     * caller closes the trace section it opened.
     */
    @JvmStatic
    fun invokeContent(composer: Composer, changed: Int, content: (Composer, Int) -> Any?): Boolean {
        content(composer, changed)
        return isTraceInProgress()
    }

    @JvmStatic
    fun render(composer: Composer, changed: Int, content: (Composer, Int) -> Any?): Boolean =
        invokeContent(composer, changed, content)
}
