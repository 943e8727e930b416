/*
 * Stateless function object that wraps a reflected constructor in a ReflectJavaConstructor; the
 * shared companion instance can be reused wherever such a mapping function is needed.
 */
package reflect.support

import java.lang.reflect.Constructor
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaConstructor

/**
 * Wraps a [Constructor] into a [ReflectJavaConstructor].
 */
class ConstructorWrapper : (Constructor<*>) -> ReflectJavaConstructor {
    override fun invoke(constructor: Constructor<*>): ReflectJavaConstructor {
        return ReflectJavaConstructor(constructor)
    }

    companion object {
        val instance: ConstructorWrapper = ConstructorWrapper()
    }
}
