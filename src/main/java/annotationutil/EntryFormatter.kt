/*
 * Formats one annotation member as key=value for the string builder, rendering arrays by their
 * elements. It also exposes a value-class test on descriptors as a lambda.
 */
package annotationutil

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.isValueClass

internal class EntryFormatter private constructor() : (Map.Entry<String, Any>) -> String {
    override fun invoke(entry: Map.Entry<String, Any>): String {
        val value = entry.value
        // A plain toString on an array prints its type and identity hash, so arrays are expanded
        // instead; key n with IntArray [1, 2] yields "n=[1, 2]".
        val valueString = when (value) {
            is BooleanArray -> value.contentToString()
            is CharArray -> value.contentToString()
            is ByteArray -> value.contentToString()
            is ShortArray -> value.contentToString()
            is IntArray -> value.contentToString()
            is FloatArray -> value.contentToString()
            is LongArray -> value.contentToString()
            is DoubleArray -> value.contentToString()
            is Array<*> -> value.contentToString()
            else -> value.toString()
        }

        return "${entry.key}=$valueString"
    }

    companion object {
        /**
         * The private constructor makes this shared instance the only one.
         */
        val entryFormatter: (Map.Entry<String, Any>) -> String = EntryFormatter()
    }
}

internal val isValueClassDescriptor: ClassDescriptor.() -> Boolean = { isValueClass() }
