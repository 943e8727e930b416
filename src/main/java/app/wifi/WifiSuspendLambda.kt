/*
 * Packs several unrelated suspend jobs into one suspend (Any?) -> Unit type, with the job chosen
 * by an integer fixed at construction. The invoke argument is ignored. Each constructor fills only
 * the fields its kind needs and leaves the rest null, and the casts and !! calls in invoke rely on
 * that.
 */
package app.wifi

import android.content.Context
import com.daldazo.ui.vehicle.main.VehicleViewModel
import io.ktor.client.plugins.cookies.HttpCookies
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import technology.veltenor.cat.genx.wifi.WifiBroadcastReceiver
import technology.veltenor.cat.genx.wifi.WifiManagerImpl

/**
 * Shared suspend block; [kind] selects the work that runs:
 * 0 refreshes the connected Wi-Fi under the receiver's lock,
 * 1 runs the cookie storage initializers,
 * 2 handles the recommendation smart cards,
 * 3 sends the buffered items to the channel and clears the buffer.
 */
class WifiSuspendLambda private constructor(
    private val kind: Int,
    private val target: Any?,
    private val impl: WifiManagerImpl?,
    private val context: Context?,
    private val channel: ProducerScope<List<Any?>>?,
    private val mutex: Mutex?
) : suspend (Any?) -> Unit {

    constructor(context: Context, receiver: WifiBroadcastReceiver, impl: WifiManagerImpl) :
            this(0, receiver, impl, context, null, null)

    /**
     * Meant for kind 1 or 2. Passing 0, 3 or any other value reaches a branch whose cast or !! on
     * a null field throws.
     */
    constructor(target: Any?, kind: Int) : this(kind, target, null, null, null, null)

    constructor(mutex: Mutex, channel: ProducerScope<List<Any?>>, items: ArrayList<Any?>) :
            this(3, items, null, null, channel, mutex)

    private suspend fun lockAndConnect() {
        val receiver = target as WifiBroadcastReceiver
        // Holding the receiver's mutex keeps refreshes made through the same receiver from
        // overlapping.
        receiver.mutex.withLock {
            impl!!.connectedWifi(context!!)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: Any?) {
        when (kind) {
            0 -> lockAndConnect()
            1 -> {
                val cookies = target as HttpCookies
                for (function in cookies.defaultCookiesInitializers) {
                    function.invoke(cookies.storage)
                }
            }
            2 -> {
                val viewModel = target as VehicleViewModel
                // first() takes only one emission of the flow, so cards emitted later are not
                // handled by this call.
                val cards = viewModel.smartCardsFlow().first().filter {
                    it.type == "CMP_BCM_RECOMMENDATION"
                }
                for (card in cards) {
                    viewModel.handleSmartCard(card)
                }
            }
            else -> {
                val items = target as ArrayList<Any?>
                // Sending and clearing under one lock means that items added by other holders of
                // this mutex are neither lost nor sent twice. toList copies the buffer because it
                // is cleared right after send returns.
                mutex!!.withLock {
                    channel!!.send(items.toList())
                    items.clear()
                }
            }
        }
    }
}
