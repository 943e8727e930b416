package app.predicates

import kotlin.jvm.functions.Function0

/**
 * 恒返回 false 的 lambda: `{ false }`.
 */
object AlwaysFalseLambda : Function0<Boolean> {
    /**
     * Stateless singleton; every call returns false and has no side effects.
     */
    override fun invoke(): Boolean = false
}
