/*
 * On any throwable, clears the delegate of the t_2 in the shared reference so its later events go
 * nowhere; throws if the reference is unset.
 */
package androidx.camera.core

import kotlin.jvm.internal.Ref

class f0_2(
    @JvmField val d: Ref.ObjectRef<t_2?>,
) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        val callback = d.element
            ?: throw UninitializedPropertyAccessException(
                "lateinit property delegatingCallback has not been initialized"
            )
        callback.a.set(null)
    }
}
