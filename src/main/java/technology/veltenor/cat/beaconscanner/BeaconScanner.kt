/*
 * Defines a closeable beacon-scanning contract whose companion builds the implementation on
 * Dispatchers.IO, reports whether Bluetooth LE is usable, and checks the runtime permissions that
 * depend on the API level. The companion can also route the AltBeacon library's global logging
 * into LCCLog. Error and Status are sealed hierarchies, so callers can match them exhaustively.
 * The Error cases mirror the three permission checks plus any Status other than BleEnabled.
 * startScanning hands such an Error back as a value instead of throwing it.
 */
package technology.veltenor.cat.beaconscanner

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import java.io.Closeable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import org.altbeacon.beacon.BeaconManager
import org.altbeacon.beacon.BleNotAvailableException
import org.altbeacon.beacon.logging.LogManager
import org.altbeacon.beacon.logging.Logger
import technology.veltenor.cat.lcclog.LCCLog
import technology.veltenor.cat.lcclog.LogLevel
import technology.veltenor.cat.lcclog.LogMessage
import technology.veltenor.cat.lcclog.correctedClassFromThisDoNotUse
import technology.veltenor.cat.lcclog.logWarn

interface BeaconScanner : Closeable {

  /**
   * Extends Throwable so a case can be thrown or returned; each case overrides message with fixed
   * text.
   */
  sealed class Error(override val message: String) : Throwable() {
    data object BackgroundPermissionRequiredButMissing :
      Error("The permission 'android.permission.ACCESS_BACKGROUND_LOCATION' is required but missing")

    data object BluetoothScanPermissionRequiredButMissing :
      Error("The permission 'android.permission.BLUETOOTH_SCAN' is required but missing")

    /**
     * The message uses the data-class toString of the status, e.g. BleNotEnabled gives "Status
     * 'BleNotEnabled' is not 'BleEnabled'."
     */
    data class InvalidStatus(val status: Status) :
      Error("Status '$status' is not '${Status.BleEnabled}'.")

    data object LocationPermissionRequiredButMissing :
      Error("The permission 'android.permission.ACCESS_FINE_LOCATION' is required but missing.")
  }

  /**
   * Separates hardware that is present but switched off (BleNotEnabled) from no usable BLE at all
   * (NotAvailable), which keeps the library's exception as its reason.
   */
  sealed class Status {
    data object BleEnabled : Status()
    data object BleNotEnabled : Status()
    data class NotAvailable(val reason: BleNotAvailableException) : Status()
  }

  companion object {
    /**
     * Lets callers write BeaconScanner(context) like a constructor; the default SupervisorJob is
     * created fresh on each call unless the caller passes one in, and the dispatcher is always
     * Dispatchers.IO.
     */
    operator fun invoke(
      context: Context,
      supervisorJob: Job = SupervisorJob()
    ): BeaconScanner = BeaconScannerImpl(
      context,
      supervisorJob,
      Dispatchers.IO,
    )

    /**
     * Replaces AltBeacon's process-wide logger through LogManager.setLogger, so it affects the
     * whole library and the last call wins. Every entry uses the category "BeaconScanner",
     * prefixes the library tag, and passes the message as a lambda, so formatting happens only
     * when LCCLog invokes it.
     */
    fun enableLogging() {
      LogManager.setLogger(object : Logger {
        override fun d(tag: String?, message: String?, vararg arg: Any?) {
          LCCLog.log(
            LogMessage(
              "BeaconScanner",
              LogLevel.Debug,
              { "$tag: ${formatMessage(message, *arg)}" },
              null,
              correctedClassFromThisDoNotUse(),
              Thread.currentThread().name
            )
          )
        }

        override fun e(tag: String?, message: String?, vararg arg: Any?) {
          LCCLog.log(
            LogMessage(
              "BeaconScanner",
              LogLevel.Error,
              { "$tag: ${formatMessage(message, *arg)}" },
              null,
              correctedClassFromThisDoNotUse(),
              Thread.currentThread().name
            )
          )
        }

        override fun i(tag: String?, message: String?, vararg arg: Any?) {
          LCCLog.log(
            LogMessage(
              "BeaconScanner",
              LogLevel.Info,
              { "$tag: ${formatMessage(message, *arg)}" },
              null,
              correctedClassFromThisDoNotUse(),
              Thread.currentThread().name
            )
          )
        }

        override fun v(tag: String?, message: String?, vararg arg: Any?) {
          LCCLog.log(
            LogMessage(
              "BeaconScanner",
              LogLevel.Verbose,
              { "$tag: ${formatMessage(message, *arg)}" },
              null,
              correctedClassFromThisDoNotUse(),
              Thread.currentThread().name
            )
          )
        }

        // Unlike the other levels, warnings go through the logWarn helper rather than building a
        // LogMessage directly.
        override fun w(tag: String?, message: String?, vararg arg: Any?) {
          logWarn("BeaconScanner", null) { "$tag: ${formatMessage(message, *arg)}" }
        }

        // Each throwable overload falls back to its plain overload when throwable is null, so both
        // paths produce the same entry without an attached exception.
        override fun w(throwable: Throwable?, tag: String?, message: String?, vararg arg: Any?) {
          if (throwable != null) {
            logWarn("BeaconScanner", throwable) { "$tag: ${formatMessage(message, *arg)}" }
          } else {
            w(tag, message, *arg)
          }
        }

        override fun d(throwable: Throwable?, tag: String?, message: String?, vararg arg: Any?) {
          if (throwable != null) {
            LCCLog.log(
              LogMessage(
                "BeaconScanner",
                LogLevel.Debug,
                { "$tag: ${formatMessage(message, *arg)}" },
                throwable,
                correctedClassFromThisDoNotUse(),
                Thread.currentThread().name
              )
            )
          } else {
            d(tag, message, *arg)
          }
        }

        override fun e(throwable: Throwable?, tag: String?, message: String?, vararg arg: Any?) {
          if (throwable != null) {
            LCCLog.log(
              LogMessage(
                "BeaconScanner",
                LogLevel.Error,
                { "$tag: ${formatMessage(message, *arg)}" },
                throwable,
                correctedClassFromThisDoNotUse(),
                Thread.currentThread().name
              )
            )
          } else {
            e(tag, message, *arg)
          }
        }

        override fun i(throwable: Throwable?, tag: String?, message: String?, vararg arg: Any?) {
          if (throwable != null) {
            LCCLog.log(
              LogMessage(
                "BeaconScanner",
                LogLevel.Info,
                { "$tag: ${formatMessage(message, *arg)}" },
                throwable,
                correctedClassFromThisDoNotUse(),
                Thread.currentThread().name
              )
            )
          } else {
            i(tag, message, *arg)
          }
        }

        override fun v(throwable: Throwable?, tag: String?, message: String?, vararg arg: Any?) {
          if (throwable != null) {
            LCCLog.log(
              LogMessage(
                "BeaconScanner",
                LogLevel.Verbose,
                { "$tag: ${formatMessage(message, *arg)}" },
                throwable,
                correctedClassFromThisDoNotUse(),
                Thread.currentThread().name
              )
            )
          } else {
            v(tag, message, *arg)
          }
        }

        // With no args the message is returned verbatim, so a '%' inside it is not treated as a
        // format specifier. With args, String.format fills them in, e.g. ("found %d", 3) gives
        // "found 3". A null message yields an empty string in both branches.
        private fun formatMessage(message: String?, vararg args: Any?): String {
          if (args.isEmpty()) {
            if (message != null) {
              return message
            }
          } else {
            val msg = message?.let { String.format(it, *args) }
            if (msg != null) {
              return msg
            }
          }
          return ""
        }
      })
    }

    /**
     * Only sets the library's verbose flag; it does not install the LCCLog bridge, so
     * enableLogging is still needed to route output into LCCLog.
     */
    fun enableVerboseLogging() {
      LogManager.setVerboseLoggingEnabled(true)
    }

    /**
     * The result is true whenever the check does not apply. ACCESS_BACKGROUND_LOCATION is checked
     * only on API 29 and 30, so on API 28 or 31 this returns true without asking the system.
     */
    fun isBackgroundLocationPermissionRequiredAndGranted(context: Context): Boolean =
      if (Build.VERSION.SDK_INT in 29..30) {
        val permission =
          context.checkSelfPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        permission == PackageManager.PERMISSION_GRANTED
      } else true

    /**
     * BLUETOOTH_SCAN exists from API 31, so lower levels return true.
     */
    fun isBluetoothScanPermissionRequiredAndGranted(context: Context): Boolean =
      if (Build.VERSION.SDK_INT >= 31) {
        val permission = context.checkSelfPermission(Manifest.permission.BLUETOOTH_SCAN)
        permission == PackageManager.PERMISSION_GRANTED
      } else
        true

    /**
     * This complements the Bluetooth-scan check: fine location is checked only below API 31. On
     * any API level, exactly one of these two functions really queries a permission.
     */
    fun isFineLocationPermissionRequiredAndGranted(context: Context): Boolean =
      if (Build.VERSION.SDK_INT < 31) {
        context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
      } else {
        true
      }

    /**
     * A true result from checkAvailability maps to BleEnabled and false maps to BleNotEnabled.
     * Only BleNotAvailableException becomes NotAvailable; any other exception propagates to the
     * caller.
     */
    fun status(context: Context): Status =
      try {
        val manager = BeaconManager.getInstanceForApplication(context)
        if (manager.checkAvailability()) Status.BleEnabled else Status.BleNotEnabled
      } catch (error: BleNotAvailableException) {
        Status.NotAvailable(reason = error)
      }

    /**
     * The action strings are qualified with the package name, while the extra key below is a bare
     * name.
     */
    const val ACTION_BEACON_FOUND =
      "technology.veltenor.cat.beaconscanner.action.BEACON_FOUND"
    const val ACTION_BEACON_LOST =
      "technology.veltenor.cat.beaconscanner.action.BEACON_LOST"

    const val INTENT_EXTRAS_BEACON = "EXTRA_BEACON"
  }

  val beaconSignal: Flow<BeaconSignal>

  val beaconProximities: Flow<Set<BeaconProximity>>

  val foundBeacons: List<Beacon>

  val monitoredBeacons: List<Beacon>

  val scanning: Boolean

  suspend fun clearMonitoredBeacons()

  suspend fun setMonitoredBeacons(beacons: List<Beacon>)

  /**
   * Failures come back as a value from the Error hierarchy, so callers inspect the result rather
   * than catching.
   */
  suspend fun startScanning(): Error?

  suspend fun stopScanning()
}
