/*
 * Puts two unrelated jobs behind one () -> Any: launching an animated scroll of a Vico chart, or
 * reading a property's annotations through kotlin-reflect's MemberDeserializer. Each constructor
 * fills the shared owner and subject fields with different types. invoke then casts them back
 * according to variant, so the variant must match the constructor that was used.
 */
package app.ixvazo.chart

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationContext
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ProtoContainer
import com.patrykandpatrick.vico.compose.cartesian.VicoScrollState
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Shared task body: variant 0 scrolls to the start, variant 1 scrolls to the end,
 * any other variant loads the delegate or backing field annotations of a property.
 */
class ScrollOrAnnotationsTask : () -> Any {
    val variant: Int
    val owner: Any
    val flag: Boolean
    val subject: Any

    /**
     * Always selects the annotation branch. Here flag true asks for delegate-field annotations,
     * and false asks for backing-field annotations.
     */
    constructor(owner: MemberDeserializer, flag: Boolean, subject: ProtoBuf.Property) {
        variant = 2
        this.owner = owner
        this.flag = flag
        this.subject = subject
    }

    /**
     * Only 0 or 1 may be passed as variant, because any other value makes invoke cast the
     * CoroutineScope to MemberDeserializer, which throws ClassCastException. When flag is false,
     * no scroll is launched.
     */
    constructor(flag: Boolean, scope: CoroutineScope, scrollState: VicoScrollState, variant: Int) {
        this.variant = variant
        this.flag = flag
        owner = scope
        subject = scrollState
    }

    override fun invoke(): Any {
        when (variant) {
            0 -> {
                // The scroll is launched on the given scope because animateScroll suspends. invoke
                // returns Unit at once, without waiting for the animation.
                if (flag) {
                    val task = ScrollToStartLambda(subject as VicoScrollState)
                    (owner as CoroutineScope).launch { task() }
                }
                return Unit
            }
            1 -> {
                if (flag) {
                    val task = ScrollToEndLambda(subject as VicoScrollState)
                    (owner as CoroutineScope).launch { task() }
                }
                return Unit
            }
            else -> {
                val memberDeserializer = owner as MemberDeserializer
                val property = subject as ProtoBuf.Property
                // The deserializer's context c and asProtoContainer are private to kotlin-reflect
                // (obfuscated a here); they are reached by reflection under their declared names.
                val context = MemberDeserializer::class.java.getDeclaredField("c")
                    .apply { isAccessible = true }
                    .get(memberDeserializer) as DeserializationContext
                // The context's containing declaration is passed to asProtoContainer, which
                // supplies the container that the annotation loader needs.
                val ownerDescriptor = context.containingDeclaration
                // If the kotlin-reflect on the classpath lacks this method or the field c, Java
                // reflection throws NoSuchMethodException or NoSuchFieldException here.
                val callableDescriptor = MemberDeserializer::class.java
                    .getDeclaredMethod("asProtoContainer", DeclarationDescriptor::class.java)
                    .apply { isAccessible = true }
                    .invoke(memberDeserializer, ownerDescriptor) as ProtoContainer?

                return if (callableDescriptor != null) {
                    val annotations =
                        if (flag) {
                            context.components.annotationAndConstantLoader
                                .loadPropertyDelegateFieldAnnotations(callableDescriptor, property)
                        } else {
                            context.components.annotationAndConstantLoader
                                .loadPropertyBackingFieldAnnotations(callableDescriptor, property)
                        }

                    // toList turns the loader's result into a List, matching the empty list
                    // returned by the other branch.
                    annotations.toList()
                } else {
                    // A null container gives an empty annotation list instead of an exception.
                    emptyList<Any?>()
                }
            }
        }
    }
}
