/*
 * Holds a proxy and value so invoking it later runs proxy.suspendSet.
 */
package technology.veltenor.cat.observing

class SuspendSetAction(
    private val proxy: Loadable.Proxy,
    private val value: Any?
) {

    suspend operator fun invoke() {
        proxy.suspendSet(value)
    }

}
