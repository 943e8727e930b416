/*
 * Answers every call on a dynamic proxy that stands in for an annotation instance, using a map of
 * member values fixed at construction. The toString and hashCode results come from Lazy holders,
 * so each is computed at most once per handler. Equals compares member by member against any
 * annotation of the same class. Any other method whose name is a key in the map returns that key's
 * value, and all remaining calls throw.
 */
package annotationutil

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError

internal class AnnotationInvocationHandler(
    private val annotationType: Class<*>,
    private val values: Map<String, Any?>,
    private val toStringValue: Lazy<String>,
    private val hashCodeValue: Lazy<Int>,
    private val members: List<Method>,
) : InvocationHandler {
    override fun invoke(proxy: Any, method: Method, args: Array<Any?>?): Any? {
        val name = method.name
        return when {
            name == "annotationType" -> annotationType
            name == "toString" -> toStringValue.value
            name == "hashCode" -> hashCodeValue.value
            // Equals is handled only for a single argument; any other arity falls through to the
            // map lookup or the throw.
            name == "equals" && args != null && args.size == 1 ->
                args.single().let { other ->
                    (other as? Annotation)?.annotationClass?.java == annotationType &&
                            members.all { member ->
                                val value = values[member.name]
                                // The other annotation's value is read by reflectively calling the
                                // same member on it, so both sides are compared by member name.
                                val otherValue = member.invoke(other)
                                // Arrays are compared by content because == on JVM arrays compares
                                // identity.
                                when (value) {
                                    is BooleanArray -> value.contentEquals(otherValue as BooleanArray)
                                    is CharArray -> value.contentEquals(otherValue as CharArray)
                                    is ByteArray -> value.contentEquals(otherValue as ByteArray)
                                    is ShortArray -> value.contentEquals(otherValue as ShortArray)
                                    is IntArray -> value.contentEquals(otherValue as IntArray)
                                    is FloatArray -> value.contentEquals(otherValue as FloatArray)
                                    is LongArray -> value.contentEquals(otherValue as LongArray)
                                    is DoubleArray -> value.contentEquals(otherValue as DoubleArray)
                                    is Array<*> -> value.contentEquals(otherValue as Array<*>)
                                    else -> value == otherValue
                                }
                            }
                }

            // A key stored with a null value still matches here and returns null.
            values.containsKey(name) -> values[name]

            else -> throw KotlinReflectionInternalError(
                "Method is not supported: $method (args: ${args?.toList() ?: emptyList<Any?>()})"
            )
        }
    }
}
