package app.bottomsheet2

import veltenor.charging.evrovex.common.presentation.InfiniteLoader

/**
 * Suspending block that triggers the loader's data load; the receiver it is
 * invoked with is ignored.
 */
class InfiniteLoaderLoadLambda(
    private val loader: InfiniteLoader<*, *>,
) : suspend (Any?) -> Unit {
    /**
     * Implementing the function type lets an instance be passed where a suspend (Any?) -> Unit
     * block is expected.
     */
    override suspend operator fun invoke(receiver: Any?) {
        loader.internalLoadData()
    }
}
