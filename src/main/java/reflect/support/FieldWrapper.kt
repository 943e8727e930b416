/*
 * Stateless mapper from a reflected field to a ReflectJavaField, with one shared instance kept in
 * the companion for reuse as a function value.
 */
package reflect.support

import java.lang.reflect.Field
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaField

/**
 * Wraps a [Field] into a [ReflectJavaField].
 */
class FieldWrapper : (Field) -> ReflectJavaField {
    override fun invoke(field: Field): ReflectJavaField {
        return ReflectJavaField(field)
    }

    companion object {
        val instance: FieldWrapper = FieldWrapper()
    }
}
