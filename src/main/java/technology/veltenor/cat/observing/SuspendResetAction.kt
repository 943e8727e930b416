/*
 * Holds a proxy and error so invoking it later runs proxy.suspendReset.
 */
package technology.veltenor.cat.observing

class SuspendResetAction(
    private val proxy: Loadable.Proxy,
    private val error: CancellableError
) {
    suspend operator fun invoke() {
        proxy.suspendReset(error)
    }

}
