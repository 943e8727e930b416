/*
 * Passes a value only when every listed predicate does; empty lists pass everything.
 */
package app.predicates2

import kotlinx.datetime.internal.format.Predicate

class AllPredicate(val predicates: List<Predicate<Any?>>) : Predicate<Any?> {

    override fun test(value: Any?): Boolean {
        return predicates.all { it.test(value) }
    }

}
