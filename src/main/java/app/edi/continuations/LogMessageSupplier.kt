/*
 * Supplies a log message lazily from a shared mutable integer and a fixed text, with the text
 * chosen by index.
 */
package app.edi.continuations

import formatting.MessageFormatter
import strings.StringFormatter
import kotlin.jvm.internal.Ref

class LogMessageSupplier(
    private val ref: Ref.IntRef,
    private val i: Int,
) : () -> Any? {
    /**
     * ref.element is read on every call, so the message shows the counter's latest value; index 0
     * picks the reserveId text and any other index picks the cache-deletion text.
     */
    override fun invoke(): Any? = when (i) {
        0 -> StringFormatter.concat(ref.element, "reserveId(): reserved ")
        else -> MessageFormatter.concat(ref.element, "Deleted ", " expired cache files.")
    }
}
