package reflect.support

import java.lang.reflect.ParameterizedType
import kotlin.collections.asSequence
import kotlin.reflect.jvm.internal.impl.name.Name

/**
 * Selector-based function over reflection types: owner type, type arguments,
 * empty simple name check and simple name as identifier.
 */
class ClassNameLookup(
    val selector: Int,
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        // Selector 0 to 2 pick their branch; every other value, including negatives, falls through
        // to the identifier branch.
        return when (selector) {
            // owner type, if it is parameterized itself
            0 -> (p1 as ParameterizedType).ownerType as? ParameterizedType
            // The sequence is lazy, so type arguments are only visited as the caller consumes
            // them.
            1 -> (p1 as ParameterizedType).actualTypeArguments.asSequence()
            // anonymous classes have an empty simple name
            2 -> "" == (p1 as Class<*>).simpleName
            // simple name as identifier, or null if it is not a valid one
            else -> {
                val i: String? = (p1 as Class<*>).simpleName.takeIf(Name::isValidIdentifier)
                if (i != null) {
                    Name.identifier(i)
                } else {
                    null
                }
            }
        }
    }

    companion object {
        val ownerTypeGetter: ClassNameLookup = ClassNameLookup(0)
        val typeArgumentsGetter: ClassNameLookup = ClassNameLookup(1)
        val anonymousClassCheck: ClassNameLookup = ClassNameLookup(2)
        val simpleNameIdentifier: ClassNameLookup = ClassNameLookup(3)
    }
}
