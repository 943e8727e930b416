/*
 * Turns the beacon scanner's found and lost broadcasts into the vehicle manager's own in-range and
 * out-of-range broadcasts, but only while the app process is not resumed in the foreground.
 * onReceive maps the incoming action to an outgoing action plus two log labels, copies the beacon
 * extra onto a new intent and sends it guarded by a package-scoped permission. Unknown actions are
 * logged as warnings and dropped.
 */
package technology.veltenor.cat.genx

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import technology.veltenor.cat.beaconscanner.Beacon
import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse
import technology.veltenor.cat.lcclog.logWarn

internal class VehicleManagerBeaconReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        LCCLog.log(
            LogMessage(
                "GenX",
                LogLevel.Verbose,
                { "onReceive(): action = ${intent.action}" },
                null,
                correctedClassFromThisDoNotUse(),
                Thread.currentThread().name
            )
        )
        val action = intent.action

        // Each branch of the when below assigns all three values, and the else branch returns, so
        // they are always set before use.
        val intentAction: String
        val actionName: String
        val operation: String

        when (action) {
            "technology.veltenor.cat.beaconscanner.action.BEACON_LOST" -> {
                intentAction = VehicleManager.ACTION_BEACON_OUT_OF_RANGE
                actionName = "BEACON_OUT_OF_RANGE"
                operation = "Lost"
            }

            "technology.veltenor.cat.beaconscanner.action.BEACON_FOUND" -> {
                intentAction = VehicleManager.ACTION_BEACON_IN_RANGE
                actionName = "BEACON_IN_RANGE"
                operation = "Found"
            }

            else -> {
                logWarn("GenX", null) { "onReceive(): unsupported action = ${intent.action}" }
                return
            }
        }

        // From API 33 the class-typed overload is used and older releases use the reified form;
        // either way the result is null when the extra is absent, and that null is still
        // forwarded.
        val extraBeacon =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("EXTRA_BEACON", Beacon::class.java)
            } else {
                intent.getParcelableExtra<Beacon>("EXTRA_BEACON")
            }
        val vmIntentAction = Intent(intentAction)
        // The outgoing extra key is the same "EXTRA_BEACON" key that was read from the incoming
        // intent.
        vmIntentAction.putExtra(VehicleManager.INTENT_EXTRAS_BEACON, extraBeacon)
        // Only RESUMED counts as foreground, so a STARTED but not resumed app still gets the
        // broadcast.
        val vmInForeground = ProcessLifecycleOwner.get().lifecycle.currentState == Lifecycle.State.RESUMED
        if (!vmInForeground) {
            LCCLog.log(
                LogMessage(
                    "GenX",
                    LogLevel.Debug,
                    { "onReceive(): $operation beacon $extraBeacon, sending $actionName broadcast" },
                    null,
                    correctedClassFromThisDoNotUse(),
                    Thread.currentThread().name
                )
            )
            // For package "com.example.app" this gives
            // "com.example.app.genx.permission.BEACON_RANGING", so only receivers holding that
            // permission get the intent.
            val vmIntentActionPermission = context.packageName + ".genx.permission.BEACON_RANGING"
            context.sendBroadcast(vmIntentAction, vmIntentActionPermission)
            return
        }

        // While the app is in the foreground no broadcast is sent.
        LCCLog.log(
            LogMessage(
                "GenX",
                LogLevel.Verbose,
                { "onReceive(): $operation beacon $extraBeacon, app in foreground, skipping $actionName broadcast" },
                null,
                correctedClassFromThisDoNotUse(),
                Thread.currentThread().name
            )
        )
    }
}
