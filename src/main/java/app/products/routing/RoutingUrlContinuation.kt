/*
 * Keeps the variables of a suspended getProductRoutingUrl call so that the call can continue where
 * it stopped.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.products.routing

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import technology.veltenor.cat.loyalty.products.base.data.repository.ProductRoutingRepositoryImpl

// Holds the suspended state of ProductRoutingRepositoryImpl.getProductRoutingUrl between resumptions.
internal class RoutingUrlContinuation(
    private val repository: ProductRoutingRepositoryImpl,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion) {
    var locale: Any? = null
    var country: Any? = null
    var market: Any? = null
    var result: Result<Any?> = Result.success(null)
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // Sets the sign bit and keeps the lower bits, so a label of 1 becomes 0x80000001.
        label = label or Int.MIN_VALUE
        // Re-enters the repository method with this object as its continuation and returns either
        // the final value or the suspension marker.
        return repository.getProductRoutingUrl(false, null, null, null, this)
    }
}
