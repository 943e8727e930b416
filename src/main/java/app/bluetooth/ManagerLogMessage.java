/*
 * Supplies, on demand, one of the fixed log texts used around a Bluetooth client manager's
 * scanning, state-receiver and scan-callback work, chosen by the index passed to the constructor.
 * Indices 0 through 28 each map to a constant string. Any other index instead opens the Android
 * key store, loads it with no parameters and returns the KeyStore object rather than a string, so
 * callers that expect a String must pass only 0 to 28. Failures from getInstance or load are
 * rethrown unchanged through sneakyThrow, which lets invoke() propagate checked exceptions without
 * declaring them.
 */
package app.bluetooth;

import java.security.KeyStore;

import kotlin.jvm.functions.Function0;

import technology.veltenor.cat.genx.bluetooth.BluetoothClientManager$bluetoothStateReceiver$1;
import technology.veltenor.cat.genx.bluetooth.BluetoothClientManager$scanCallback$1;
import technology.veltenor.cat.keystore.SymmetricCrypto;

public final class ManagerLogMessage implements Function0 {
   public final int $switchIndex;

   /**
    * Any int is accepted without validation; whether invoke() returns a string or a key store is
    * decided only when it is called.
    */
   public ManagerLogMessage(int switchId) {
      this.$switchIndex = switchId;
   }

   @Override
   public final Object invoke() {
      // The try block covers every branch, but the key store branch is the one whose calls declare
      // checked exceptions.
      try {
         switch (this.$switchIndex) {
            case 0:
               return "startScanningForClients(): 'android.permission.BLUETOOTH_CONNECT' required but missing. -> Error";
            case 1:
               return "close(): Cannot unregister Bluetooth state change receiver";
            case 2:
               return "stopScan()";
            case 3:
               return "cancelNoResponseCancellationJob(): cancelling the noResponseCancellationJob";
            case 4:
               return "stopScanningForClients()";
            case 5:
               return "stopScanningForClients(): BLE not enabled. -> Error";
            case 6:
               return "stopScanningForClients(): 'android.permission.BLUETOOTH_SCAN' required but missing. -> Error";
            case 7:
               return "init(): Create BluetoothClientManager";
            case 8:
               return "init(): Cannot register Bluetooth state change receiver";
            case 9:
               return "startScanningForClients()";
            case 10: {
               // Reading this static field makes the JVM initialize the state receiver class, if
               // it is not already initialized, before the message is returned.
               int initMarker = BluetoothClientManager$bluetoothStateReceiver$1.initMarker;
               return "onBluetoothTurnedOn(): Bluetooth state turned 'ON'.";
            }
            case 11: {
               int initMarker = BluetoothClientManager$bluetoothStateReceiver$1.initMarker;
               return "onBluetoothTurnedOn(): Bluetooth state turned 'ON' while already scanning. -> Start scanning again";
            }
            case 12: {
               int initMarker = BluetoothClientManager$bluetoothStateReceiver$1.initMarker;
               return "onBluetoothTurnedOn(): Failed to restart scanning after state turned 'ON'";
            }
            case 13: {
               int initMarker = BluetoothClientManager$bluetoothStateReceiver$1.initMarker;
               return "onBluetoothTurnedOff(): Bluetooth state turned 'OFF'.";
            }
            case 14: {
               int initMarker = BluetoothClientManager$bluetoothStateReceiver$1.initMarker;
               return "onBluetoothTurnedOff(): Stop scanning";
            }
            case 15: {
               // Cases 15 to 18 follow the same pattern for the scan callback class.
               int initMarker = BluetoothClientManager$scanCallback$1.initMarker;
               return "onScanResult(): Received Scan result came in before BT got turned 'OFF' -> Ignore Scan result";
            }
            case 16: {
               int initMarker = BluetoothClientManager$scanCallback$1.initMarker;
               return "onScanResult(): Received Scan result but scanning was not requested";
            }
            case 17: {
               int initMarker = BluetoothClientManager$scanCallback$1.initMarker;
               return "onScanResult(): Scanning started.";
            }
            case 18: {
               int initMarker = BluetoothClientManager$scanCallback$1.initMarker;
               return "onScanFailed(): Scanning already started with the same settings.";
            }
            case 19:
               return "startScan(): triggering coroutine job to observe the ScanCallback response";
            case 20:
               return "startScanningForClients(): BLE has been disabled while scheduling 'startScan'. -> Propagate state change and notify error.";
            case 21:
               return "startScanningForClients(): Failed to delegate the scan failure (message = 'BLE disabled while scheduling 'startScan'') due to missing delegate.";
            case 22:
               return "startTimerToRestartScanIfNotResponsive(): Job started to listen to BLE ScanCallback response";
            case 23:
               // Cases 22 to 25 trace the 30-second watchdog in order: it starts, it times out,
               // the scan stops and the scan restarts.
               return "startTimerToRestartScanIfNotResponsive(): no response to the BLE ScanCallback response after 30s";
            case 24:
               return "startTimerToRestartScanIfNotResponsive(): stopping the scan after 30 seconds of no response for the BLE ScanCallback";
            case 25:
               return "startTimerToRestartScanIfNotResponsive(): re-starting the scan after 30 seconds of no response for the BLE ScanCallback";
            case 26:
               return "stopScan(): Scanning stopped.";
            case 27:
               return "stopScan(): BLE has been disabled while scheduling 'stopScan'. -> Propagate state change and notify error.";
            case 28:
               return "stopScan(): Failed to delegate the scan failure (message = 'BLE disabled while scheduling 'stopScan'') due to missing delegate.";
            default: {
               // Reading the companion triggers SymmetricCrypto's static setup before the key
               // store is opened.
               SymmetricCrypto.Companion companion = SymmetricCrypto.Companion;
               KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
               // Passing null loads the Android key store without a stream or password, which is
               // how that provider is initialized.
               keyStore.load(null);
               return keyStore;
            }
         }
      } catch (Throwable thrown) {
         // The caught throwable escapes unchanged, so a caller sees, for example, a
         // KeyStoreException itself rather than a wrapper around it.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked key store exceptions without wrapping them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased at runtime, so it never fails; the RuntimeException
      // return type exists only so callers can write throw sneakyThrow(...).
      throw (T) thrown;
   }
}
