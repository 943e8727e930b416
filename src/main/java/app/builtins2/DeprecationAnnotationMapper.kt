package app.builtins2

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.createDeprecatedAnnotation

/**
 * Builds a hidden deprecation annotation for a List member, given the pair of
 * the member name and the name of its stdlib extension replacement.
 */
class DeprecationAnnotationMapper(private val customizer: JvmBuiltInsCustomizer) : (Any) -> Any {

    override fun invoke(pair: Any): Any {
        // A non-Pair argument throws ClassCastException, and a pair with non-String parts fails at
        // this destructuring.
        val (memberName, replacementName) = pair as Pair<String, String>
        // Level HIDDEN keeps the member from callers. The replacement expression is the name plus
        // "()", so "x" becomes "x()".
        return Annotations.create(
            listOf(
                customizer.a.builtIns.createDeprecatedAnnotation(
                    "'$memberName()' member of List is redundant in Kotlin and might be removed soon. Please use '$replacementName()' stdlib extension instead",
                    replacementName + "()",
                    "HIDDEN",
                    false
                )
            )
        )
    }
}

/**
 * Tells whether a member is a declaration inside a class that the class mapper treats as mutable.
 */
class MutableMemberFilter(private val customizer: JvmBuiltInsCustomizer) : (CallableMemberDescriptor) -> Boolean {
    /**
     * The kind is checked first, so only declarations reach the cast. A declaration whose
     * container is not a class throws ClassCastException.
     */
    override fun invoke(descriptor: CallableMemberDescriptor) = descriptor.kind == CallableMemberDescriptor.Kind.DECLARATION && customizer.b.isMutable(descriptor.containingDeclaration as ClassDescriptor)
}
