/*
 * Supplies a Koin scope for a component: kind 0 creates a new scope on every call, and any other
 * kind reuses the scope getScopeOrNull finds, creating one only when it finds none.
 */
package koinscope

import org.koin.core.component.KoinScopeComponent
import org.koin.core.component.createScope
import org.koin.core.component.getScopeOrNull

class ScopeFactory(
    val component: KoinScopeComponent,
    val kind: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            0 -> return component.createScope()
            else -> return (component.getScopeOrNull() ?: component.createScope())
        }
    }
} // koinscope.ScopeFactory(org.koin.core.component.KoinScopeComponent,int)
