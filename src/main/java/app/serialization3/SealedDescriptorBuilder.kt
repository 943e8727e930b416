/*
 * Fills in the descriptor of a sealed class serializer as a builder lambda for
 * buildSerialDescriptor; the opt-in and suppressions give access to the serializer's non-public
 * annotations and its name-to-serializer map.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.serialization3

import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

// Case 0 describes the sealed base ("type" + "value"); any other case lists the subclass descriptors.
class SealedDescriptorBuilder(
    private val sealedSerializer: SealedClassSerializer<*>,
    private val caseIndex: Int,
) : (ClassSerialDescriptorBuilder) -> Unit {

    override fun invoke(p1: ClassSerialDescriptorBuilder) {
        when (caseIndex) {
            0 -> {
                p1.element("type", String.serializer().descriptor)
                // For a base class Shape, the value element is a contextual descriptor named
                // kotlinx.serialization.Sealed<Shape>, and its children come from the recursive
                // case-1 pass.
                p1.element(
                    "value",
                    buildSerialDescriptor(
                        "kotlinx.serialization.Sealed<${sealedSerializer.baseClass.simpleName}>",
                        SerialKind.CONTEXTUAL,
                    ) {
                        SealedDescriptorBuilder(sealedSerializer, 1).invoke(this)
                    },
                )
                // The base descriptor carries the sealed serializer's own annotations.
                p1.annotations = sealedSerializer._annotations
            }

            else -> {
                // Each registered serial name becomes an element typed by that subclass's
                // descriptor.
                sealedSerializer.serialName2Serializer.forEach { (name, serializer) ->
                    p1.element(name, serializer.descriptor)
                }
            }
        }
    }
}
