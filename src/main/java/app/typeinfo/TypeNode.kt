/*
 * Links a KotlinType to its parent node; a null parent marks the root.
 */
package app.typeinfo

import kotlin.reflect.jvm.internal.impl.types.KotlinType

class TypeNode(
    val type: KotlinType,
    val parent: TypeNode?,
)
