package app.builtins2

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.createDeprecatedAnnotation
import kotlin.reflect.jvm.internal.impl.types.SimpleType

/**
 * Builds the deprecation annotation for members that the Kotlin compiler
 * does not fully support.
 */
class BuiltInsDefaultProvider(private val customizer: JvmBuiltInsCustomizer) : () -> Any {
    /**
     * Declared as returning Any, so callers must cast the result to Annotations.
     */
    override fun invoke(): Any {
        // Propagation is forced, so every override of the member carries the same deprecation.
        return Annotations.create(
            listOf(
                customizer.a.builtIns.createDeprecatedAnnotation(
                    "This member is not fully supported by Kotlin compiler, so it may be absent or have different signature in next major version", forcePropagationDeprecationToOverrides = true
                )
            )
        )
    }
}

/**
 * Returns the `Any` type of the customizer's built-ins.
 */
class BuiltInsAnyTypeProvider(private val customizer: JvmBuiltInsCustomizer) : () -> SimpleType {
    override fun invoke(): SimpleType = customizer.a.builtIns.anyType
}
