package app.predicates

import kotlin.jvm.functions.Function0

/**
 * 恒返回 false 的 lambda: `{ false }`. 与 [AlwaysFalseLambda] 实现相同.
 */
object AlwaysFalseSupplier : Function0<Boolean> {
    /**
     * Behaves exactly like AlwaysFalseLambda, so either object can stand in for the other.
     */
    override fun invoke(): Boolean = false
}
