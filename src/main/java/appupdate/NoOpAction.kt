/*
 * A zero-argument callback that does nothing for any kind; the two shared companion instances can
 * be reused instead of allocating new ones.
 */
package appupdate

import kotlin.jvm.internal.Lambda

class NoOpAction(arity: Int, val kind: Int) : Lambda<Unit>(arity), Function0<Unit> {
    override fun invoke(): Unit {
        when (kind) {
            0 -> Unit
            else -> Unit
        }
    }
    companion object {
        @JvmField
        val noOpDefault = NoOpAction(0, 0)
        @JvmField
        val noOpAlternate = NoOpAction(0, 1)
    }
} // appupdate.NoOpAction(int,int)
