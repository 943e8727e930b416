package app.tracking2

import android.util.Pair

/** kind: 0 = first: String?, 1 = second: String?, 2 = first: String?, 3 = second: Int? */
internal class PairFieldLambda(private val pair: Pair<*, *>?, private val kind: Int) : () -> Any? {
    /**
     * kinds 0 and 2 read the same field. A null pair gives null, and a value of another type
     * throws ClassCastException.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> pair?.first as String?
        1 -> pair?.second as String?
        2 -> pair?.first as String?
        else -> pair?.second as Int?
    }
}
