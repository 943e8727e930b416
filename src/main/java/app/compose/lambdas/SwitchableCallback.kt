/*
 * Runs one of twelve small actions chosen by func, each applied to the target obj together with
 * the boolean run. Callers build the object with a target and a flag and invoke it later. invoke
 * casts obj to the type its branch expects. Depending on the branch, the result is Unit, a message
 * string, a Boolean or the value of a library call. Nothing is kept between calls beyond the three
 * constructor values.
 */
package app.compose.lambdas

import android.database.SQLException

import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.fragment.app.Fragment
import androidx.room.coroutines.ConnectionPoolImpl
import androidx.sqlite.throwSQLiteException

import kotlinx.coroutines.flow.MutableSharedFlow

import org.koin.androidx.scope.createFragmentScope

import technology.veltenor.cat.pellebex.VehicleCapabilityWithCustomerEnforcement
import technology.veltenor.cat.genx.Channel
import technology.veltenor.cat.genx.ClientCrossDelegate
import technology.veltenor.cat.genx.ClientManagerDelegate
import technology.veltenor.cat.genx.TransportType
import technology.veltenor.cat.genx.VehicleAntennaTransport
import technology.cariad.cat.genx.VehicleAntennaTransportImpl
import technology.veltenor.cat.genx.wifi.WifiClientManager

/**
 * Callback whose action is selected by [func]; [obj] is the target and [run] the flag passed to it.
 */
class SwitchableCallback(private val obj: Any?, private val run: Boolean, private val func: Int) : () -> Any? {

    /**
     * Same as the primary constructor but with run and obj swapped, so call sites can pass either
     * order; func stays last in both.
     */
    constructor(run: Boolean, obj: Any?, func: Int) : this(obj, run, func)

    /**
     * Pairing a func with the wrong type of obj throws ClassCastException at invoke time, not at
     * construction.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        when (func) {
            0 -> {
                val flow = obj as MutableSharedFlow<kotlin.Unit>
                // tryEmit does not suspend, and its Boolean result is dropped, so this branch
                // returns Unit whether or not the value was accepted.
                if (run) flow.tryEmit(kotlin.Unit)
                return kotlin.Unit
            }
            1 -> {
                val adapter = obj as LegacyPlatformTextInputServiceAdapter
                if (run) adapter.startStylusHandwriting()
                return kotlin.Unit
            }
            2 -> {
                val pool = obj as ConnectionPoolImpl
                // run picks the wording of the message. For example, run = false yields "Timed out
                // attempting to acquire a writer connection."
                val connectionKind = if (run) "reader" else "writer"
                val builder = StringBuilder()
                builder.append("Timed out attempting to acquire a $connectionKind connection.")
                builder.append("\n\nWriter pool:\n")
                pool.f.d(builder)
                builder.append("Reader pool:")
                builder.append('\n')
                pool.e.d(builder)
                val message = builder.toString()
                // throwSQLiteException always throws, so this catch is the only way out of this
                // branch.
                try {
                    // 5 is SQLITE_BUSY
                    throwSQLiteException(5, message)
                } catch (e: SQLException) {
                    // If the pool's flag is true, the exception leaves invoke; otherwise its stack
                    // trace is printed and the callback returns Unit.
                    if (pool.j) throw e
                    e.printStackTrace()
                    return kotlin.Unit
                }
            }
            // Returns a log message rather than Unit. For example, run = true ends with "changed
            // to true".
            3 -> return "isConnectableCollectJob(): IsConnectable of '" +
                (obj as VehicleAntennaTransport).identifier + "' changed to " + run
            4 -> {
                val state = obj as MutableState<Boolean>
                // The state becomes true only when it was false and run is true. Otherwise it ends
                // up false; a true state always turns false whatever run is.
                state.value = !state.value && run
                return kotlin.Unit
            }
            5 -> {
                val requester = obj as FocusRequester
                // Focus moves in with FocusDirection.Enter only when run is true; otherwise the
                // requester is left untouched.
                if (run) requester.requestFocus(FocusDirection.Enter)
                return kotlin.Unit
            }
            6 -> {
                val delegate: ClientManagerDelegate? = (obj as WifiClientManager).delegate
                // If the manager has no delegate, nothing is notified; otherwise run is reported
                // as the WiFi transport's new state.
                delegate?.clientManagerDidUpdatedState(run, TransportType.WiFi)
                return kotlin.Unit
            }
            // Returns the Koin scope created for this fragment, with run passed straight through.
            7 -> return (obj as Fragment).createFragmentScope(run)
            8 -> return "The customerEnforcement for capability [" +
                (obj as VehicleCapabilityWithCustomerEnforcement).id + "] is already in the enforced=[" + run +
                "] state."
            9 -> {
                val state = obj as PullRefreshState
                // Returns true when run is set or the pull position is above 0.5. For example, run
                // = false with a position of 0.3 returns false.
                return run || state.position > 0.5f
            }
            // The message comes from ClientCrossDelegate, which receives the channel and run
            // unchanged.
            10 -> return ClientCrossDelegate.errorMessageForDiscoveredChannelCheck(obj as Channel, run)
            else -> return "onSendWindowStateChanged(): isFull = " + run + " - " +
                (obj as VehicleAntennaTransportImpl).identifier
        }
    }
}
