/*
 * Holds a proxy and error so invoking it later runs proxy.suspendCancel.
 */
package technology.veltenor.cat.observing

class SuspendCancelAction(
    private val proxy: Loadable.Proxy,
    private val error: CancellableError
) {
    suspend operator fun invoke() {
        proxy.suspendCancel(error)
    }
}
