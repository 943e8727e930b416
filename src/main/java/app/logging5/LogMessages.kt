/*
 * Supplies log text lazily: each instance holds only an index and builds its string when invoked.
 * The companion keeps one shared instance per index from 0 to 28, and only index 18 yields text,
 * listing the logger's current sinks.
 */
package app.logging5

import de.ixmevex.logger.L

/**
 * Lazy log messages; all return empty strings except the setup summary.
 *
 * @param lambdaId
 *   Selects which message is returned.
 */
class LogMessages(private val lambdaId: Int) : () -> String {
    override fun invoke(): String {
        // Any index outside 0..28, negatives included, falls to else and yields an empty string.
        return when (lambdaId) {
            0 -> ""
            1 -> ""
            2 -> ""
            3 -> ""
            4 -> ""
            5 -> ""
            6 -> ""
            7 -> ""
            8 -> ""
            9 -> ""
            10 -> ""
            11 -> ""
            12 -> ""
            13 -> ""
            14 -> ""
            15 -> ""
            16 -> ""
            17 -> ""
            // Reads L.sinks on each call rather than at construction, so it reports the sinks
            // present when logged; with two sinks this gives "(2 sinks: A, B)", with the names
            // taken from each sink's simple class name.
            18 -> "setup(): Log setup completed (${L.sinks.size} sinks: ${L.sinks.joinToString(transform = SinkNameSelector.sinkNameSelector) })"
            19 -> ""
            20 -> ""
            21 -> ""
            22 -> ""
            23 -> ""
            24 -> ""
            25 -> ""
            26 -> ""
            27 -> ""
            28 -> ""
            else -> ""
        }
    }

    /**
     * These instances carry no state beyond their index, so every caller can share them.
     */
    companion object {
        val message0 = LogMessages(0)
        val message1 = LogMessages(1)
        val message2 = LogMessages(2)
        val message3 = LogMessages(3)
        val message4 = LogMessages(4)
        val message5 = LogMessages(5)
        val message6 = LogMessages(6)
        val message7 = LogMessages(7)
        val message8 = LogMessages(8)
        val message9 = LogMessages(9)
        val message10 = LogMessages(10)
        val message11 = LogMessages(11)
        val message12 = LogMessages(12)
        val message13 = LogMessages(13)
        val message14 = LogMessages(14)
        val message15 = LogMessages(15)
        val message16 = LogMessages(16)
        val message17 = LogMessages(17)
        val setupMessage = LogMessages(18)
        val message19 = LogMessages(19)
        val message20 = LogMessages(20)
        val message21 = LogMessages(21)
        val message22 = LogMessages(22)
        val message23 = LogMessages(23)
        val message24 = LogMessages(24)
        val message25 = LogMessages(25)
        val message26 = LogMessages(26)
        val message27 = LogMessages(27)
        val message28 = LogMessages(28)
    }
}
