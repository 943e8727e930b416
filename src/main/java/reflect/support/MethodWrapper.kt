/*
 * Stateless mapper from a reflected method to a ReflectJavaMethod; the companion keeps one shared
 * instance to pass wherever a mapping function is expected.
 */
package reflect.support

import java.lang.reflect.Method
import kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.ReflectJavaMethod

/**
 * Wraps a [Method] into a [ReflectJavaMethod].
 */
class MethodWrapper : (Method) -> ReflectJavaMethod {
    override fun invoke(method: Method): ReflectJavaMethod {
        return ReflectJavaMethod(method)
    }

    companion object {
        val instance: MethodWrapper = MethodWrapper()
    }
}
