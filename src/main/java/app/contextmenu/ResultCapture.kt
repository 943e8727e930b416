package app.contextmenu

import kotlin.jvm.internal.Ref

// mode 0 stores the result of dataBuilder in ref; any other mode reads a Float from the Pair in ref, falling back to dataBuilder
class ResultCapture(val ref: Ref.ObjectRef<Any?>, val dataBuilder: () -> Any?, val mode: Int):()->Any{
    /**
     * Mode 0 returns Unit so the capture can be passed where a () -> Unit block is expected.
     */
    override fun invoke(): Any {
        return when (mode) {
            0 -> {
                ref.element = dataBuilder()
                Unit
            }
            else -> {
                // If first is null, the fallback number from dataBuilder is converted to Float.
                val first = (ref.element as Pair<*, *>).first as Float?
                first ?: (dataBuilder() as Number).toFloat()
            }
        }
    }
}
