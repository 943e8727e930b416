/*
 * Looks up the allowed-targets value parameter on the built-in `Target` annotation class, found in
 * the module's built-ins by its fully qualified name. It returns that parameter's type. The
 * suppressions let this file use members of the Kotlin reflection internals that the compiler
 * would otherwise reject as not visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.annotations

import kotlin.reflect.jvm.internal.impl.builtins.StandardNames
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.components.DescriptorResolverUtils
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationMapper
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind
import kotlin.reflect.jvm.internal.impl.types.error.ErrorUtils

/**
 * Resolves the type of the allowed-targets parameter of the built-in `Target` annotation, falling
 * back to an error type when it cannot be found.
 */
internal object AnnotationTargetTypeResolver : (ModuleDescriptor) -> KotlinType {

    override fun invoke(module: ModuleDescriptor): KotlinType {
        val parameter: ValueDescriptor? = DescriptorResolverUtils.getAnnotationParameterByName(
            JavaAnnotationMapper.TARGET_ANNOTATION_ALLOWED_TARGETS,
            module.builtIns.getBuiltInClassByFqName(StandardNames.FqNames.target)
        )
        // A missing parameter gives an error type of a fixed kind instead of throwing, so callers
        // always receive a KotlinType.
        return parameter?.type
            ?: ErrorUtils.createErrorType(ErrorTypeKind.UNMAPPED_ANNOTATION_TARGET_TYPE)
    }
}
