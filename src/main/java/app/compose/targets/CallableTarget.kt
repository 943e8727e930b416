/*
 * Wraps a callable descriptor as a definition target whose scheme is built from that descriptor
 * and the call context. Equality and hashing use the descriptor's original, while matches compares
 * the given descriptor directly.
 */
package app.compose.targets

import androidx.compose.compiler.plugins.kotlin.k1.toScheme
import org.jetbrains.kotlin.descriptors.CallableDescriptor
import org.jetbrains.kotlin.resolve.calls.checkers.CallCheckerContext

class CallableTarget(val descriptor: CallableDescriptor) : DefinitionLambda() {

    override fun matches(descriptor: CallableDescriptor) = this.descriptor == descriptor

    override fun toScheme(callContext: CallCheckerContext) = descriptor.toScheme(callContext)

    override fun equals(other: Any?) =
        other is CallableTarget && other.descriptor.original == this.descriptor.original

    override fun hashCode() = 31 * descriptor.original.hashCode()
}
