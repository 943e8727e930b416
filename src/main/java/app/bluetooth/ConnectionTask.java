package app.bluetooth;

import app.di.registration.CommonUtils2;

import technology.veltenor.cat.genx.bluetooth.BluetoothClient;
import technology.veltenor.cat.lcclog.LCCLog;
import technology.veltenor.cat.lcclog.LogFunctionsKt;
import technology.veltenor.cat.lcclog.LogLevel;
import technology.veltenor.cat.lcclog.LogMessage;

/**
 * Runs a connect for index 0 or, for any other index, a disconnect on the client's GATT manager,
 * logging the step first at Debug level under the "GenX" tag.
 */
public final class ConnectionTask implements Runnable {
   public final BluetoothClient $client;
   public final int $switchIndex;

   public ConnectionTask(BluetoothClient client, int switchId) {
      this.$switchIndex = switchId;
      this.$client = client;
   }

   @Override
   public final void run() {
      switch (this.$switchIndex) {
         case 0: {
            BluetoothClient client = this.$client;
            BluetoothClientMessage connectMessage = new BluetoothClientMessage(client, 2);
            // Logged before the request is enqueued, so the line appears even when the request
            // later fails.
            LogMessage logMessage = new LogMessage("GenX", LogLevel.Debug.INSTANCE, connectMessage, null,
                  LogFunctionsKt.correctedClassFromThisDoNotUse(client), CommonUtils2.currentThreadName("getName(...)"), null, 64, null);
            LCCLog.INSTANCE.log(logMessage);
            // Attempts repeat with the client's retry count and delay; autoConnect is off, so each
            // attempt is a direct connection. Nothing is sent until enqueue(), which must stay
            // last in the chain.
            client.gattManager.connect(client.bluetoothDevice).retry(client.bluetoothConnectRetryCount, client.bluetoothConnectRetryDelay).useAutoConnect(false).done(new DefinitionLambda(client, 0)).fail(new DefinitionLambda(client, 1)).enqueue();
            break;
         }
         default: {
            BluetoothClient client = this.$client;
            BluetoothClientMessage disconnectMessage = new BluetoothClientMessage(client, 3);
            LogMessage msg = new LogMessage("GenX", LogLevel.Debug.INSTANCE, disconnectMessage, null,
                  LogFunctionsKt.correctedClassFromThisDoNotUse(client), CommonUtils2.currentThreadName("getName(...)"), null, 64, null);
            LCCLog.INSTANCE.log(msg);
            // The disconnect is not retried; success and failure go to the callbacks built with
            // indices 2 and 3.
            client.gattManager.disconnect().done(new DefinitionLambda(client, 2)).fail(new DefinitionLambda(client, 3)).enqueue();
            break;
         }
      }

   }
}
