/*
 * On any throwable, sets field a of the u_2 in the shared reference to null, throwing if that
 * reference was never filled.
 */
package androidx.camera.core

import kotlin.jvm.internal.Ref

class g0_2(
    @JvmField val d: Ref.ObjectRef<u_2?>,
) : Function1<Throwable, Unit> {
    override fun invoke(e: Throwable) {
        val callback = d.element
            ?: throw UninitializedPropertyAccessException(
                "lateinit property delegatingCallback has not been initialized"
            )
        callback.a.set(null)
    }
}
