/*
 * Reads a member's constant from an annotations container by its signature, using the kind to
 * choose which map is read.
 */
package dalvalio

import kotlin.reflect.jvm.internal.impl.load.kotlin.AnnotationsContainerWithConstants
import kotlin.reflect.jvm.internal.impl.load.kotlin.MemberSignature

internal class AnnotationConstantLookup(private val kind: Int) : (AnnotationsContainerWithConstants, MemberSignature) -> Any? {
    /**
     * Kind 0 reads annotation parameter default values, and every other kind reads property
     * constants, so kind 1 and kind 7 behave the same.
     */
    override fun invoke(container: AnnotationsContainerWithConstants, signature: MemberSignature): Any? = when (kind) {
        0 -> container.annotationParametersDefaultValues[signature]
        else -> container.propertyConstants[signature]
    }

    companion object {
        val DEFAULT_VALUES: AnnotationConstantLookup = AnnotationConstantLookup(0)
        val PROPERTY_CONSTANTS: AnnotationConstantLookup = AnnotationConstantLookup(1)
    }
}
