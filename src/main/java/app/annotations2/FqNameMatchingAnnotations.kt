/*
 * Answers annotation lookups by exact name only: fqNameToMatch yields the shared
 * MatchedAnnotation.DESCRIPTOR, any other name yields null, and enumerating the annotations never
 * produces anything.
 */
package app.annotations2

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.name.FqName

/** Finds one annotation for [fqNameToMatch] only, while iterating as empty. */
class FqNameMatchingAnnotations(val fqNameToMatch: FqName) : Annotations {
    override fun findAnnotation(fqName: FqName): AnnotationDescriptor? {
        if (fqName == fqNameToMatch) {
            return MatchedAnnotation.DESCRIPTOR
        }
        return null
    }

    /**
     * Reports non-empty even though iterator yields nothing, so a caller that checks isEmpty first
     * still goes on to look up the matched annotation.
     */
    override fun isEmpty(): Boolean {
        return false
    }

    override fun iterator(): Iterator<AnnotationDescriptor> {
        return emptyList<AnnotationDescriptor>().iterator()
    }
}
