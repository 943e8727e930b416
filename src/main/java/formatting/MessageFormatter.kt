package formatting

/**
 * Shared text builders that log suppliers and toString methods call as static members
 * (MessageFormatter.x). Unlike StringFormatter, the three-part members take the value first:
 * `format(value, prefix, suffix)` gives [prefix] + value + [suffix].
 */
object MessageFormatter {

    /** [prefix] + [value] + [suffix], e.g. `"Found " + 3 + " barcodes"`. */
    @JvmStatic
    fun format(value: Any?, prefix: String, suffix: String): String = prefix + value + suffix

    @JvmStatic
    fun formatCount(count: Int, prefix: String, suffix: String): String = format(count, prefix, suffix)

    @JvmStatic
    fun surround(value: Int, prefix: String, suffix: String): String = format(value, prefix, suffix)

    @JvmStatic
    fun concat(value: Int, prefix: String, suffix: String): String = format(value, prefix, suffix)

    @JvmStatic
    fun wrap(value: Any?, prefix: String, suffix: String): String = format(value, prefix, suffix)

    @JvmStatic
    fun wrapInt(value: Int, prefix: String, suffix: String): String = format(value, prefix, suffix)

    /** The parts joined in order. */
    @JvmStatic
    fun concat(first: Any?, second: Any?, third: Any?, fourth: Any?): String = "$first$second$third$fourth"

    @JvmStatic
    fun concatFour(first: Any?, second: Any?, third: Any?, fourth: Any?): String = concat(first, second, third, fourth)

    /** The parts joined in order. */
    @JvmStatic
    fun concat(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?): String =
        "$first$second$third$fourth$fifth"

    @JvmStatic
    fun concatFive(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?): String =
        concat(first, second, third, fourth, fifth)

    @JvmStatic
    fun concatTyped(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?): String =
        concat(first, second, third, fourth, fifth)

    @JvmStatic
    fun format(first: Any?, second: Any?, third: Any?, fourth: Any?, fifth: Any?): String =
        concat(first, second, third, fourth, fifth)

    /** Appends [value] and then [suffix] to [builder] and returns the whole text. */
    @JvmStatic
    fun appendAndBuild(builder: StringBuilder, suffix: String, value: Any?): String =
        builder.append(value).append(suffix).toString()

    @JvmStatic
    fun appendFloatAndClose(builder: StringBuilder, suffix: String, value: Float): String =
        appendAndBuild(builder, suffix, value)

    /** The start of a toString, [prefix] + [first] + [label] + [second] + [nextLabel], left open. */
    @JvmStatic
    fun startBuilder(prefix: String, first: Any?, label: String, second: Any?, nextLabel: String): StringBuilder =
        StringBuilder(prefix).append(first).append(label).append(second).append(nextLabel)

    @JvmStatic
    fun builderOf(prefix: String, first: Any?, label: String, second: Any?, nextLabel: String): StringBuilder =
        startBuilder(prefix, first, label, second, nextLabel)

    /** Like [startBuilder], with the two values first in the call. */
    @JvmStatic
    fun buildWithTwoInts(first: Int, second: Int, prefix: String, label: String, nextLabel: String): StringBuilder =
        startBuilder(prefix, first, label, second, nextLabel)
}
