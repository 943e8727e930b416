package app.descriptors

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ParameterDescriptor

// kind selects what source holds: 0 an index callback, 1 a callable member, otherwise a parameter list
internal class ParameterProvider(
    private val source: Any,
    private val index: Int,
    private val kind: Int
) : () -> Any? {
    /**
     * A source that does not match kind throws ClassCastException, and an out-of-range index
     * throws IndexOutOfBoundsException.
     */
    override fun invoke(): Any? = when (kind) {
        // Returns Unit.
        0 -> (source as (Int) -> Unit)(index)
        1 -> (source as CallableMemberDescriptor).valueParameters[index]
        else -> (source as List<*>)[index] as ParameterDescriptor?
    }
}
