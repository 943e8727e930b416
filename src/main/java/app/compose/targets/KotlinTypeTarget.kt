/*
 * Definition target backed by a Kotlin type rather than a descriptor. Its scheme comes from the
 * type's e, it never matches any descriptor, and equality compares the wrapped types.
 */
package app.compose.targets

import androidx.compose.compiler.plugins.kotlin.k1.e
import org.jetbrains.kotlin.descriptors.CallableDescriptor
import org.jetbrains.kotlin.resolve.calls.checkers.CallCheckerContext
import org.jetbrains.kotlin.types.KotlinType

class KotlinTypeTarget(val type: KotlinType) : DefinitionLambda() {

    override fun toScheme(callContext: CallCheckerContext) = type.e()

    override fun matches(descriptor: CallableDescriptor) = false

    override fun equals(other: Any?) = other is KotlinTypeTarget && other.type == this.type

    override fun hashCode() = 31 * type.hashCode()
}
