package app.bluetooth;

import kotlin.jvm.functions.Function0;

import technology.veltenor.cat.genx.bluetooth.BluetoothClient;
import technology.veltenor.cat.genx.bluetooth.BluetoothClientKt;

/**
 * Lazily builds client log lines; the text is computed only when invoke() runs, so device info
 * reflects the client at that time.
 */
public final class BluetoothClientMessage implements Function0 {
   public final BluetoothClient $client;
   public final int $switchIndex;

   public BluetoothClientMessage(BluetoothClient client, int switchId) {
      this.$switchIndex = switchId;
      this.$client = client;
   }

   @Override
   public final Object invoke() {
      switch (this.$switchIndex) {
         case 0:
            // Uses the client identifier, not the device info.
            return "close(): " + this.$client.getIdentifier();
         case 1: {
            StringBuilder initMessage = new StringBuilder();
            initMessage.append("init(): Bluetooth Client created ");
            // Cases 1 to 3 read the bluetoothDevice field directly; cases 4 onward go through
            // getBluetoothDevice$genx_release().
            initMessage.append(BluetoothClientKt.getInfo(this.$client.bluetoothDevice));
            return initMessage.toString();
         }
         case 2: {
            StringBuilder connectMessage = new StringBuilder();
            connectMessage.append("connect(): Connecting to device '");
            connectMessage.append(BluetoothClientKt.getInfo(this.$client.bluetoothDevice));
            connectMessage.append("'...");
            return connectMessage.toString();
         }
         case 3: {
            StringBuilder disconnectMessage = new StringBuilder();
            disconnectMessage.append("disconnect(): Disconnecting from device '");
            disconnectMessage.append(BluetoothClientKt.getInfo(this.$client.bluetoothDevice));
            disconnectMessage.append("'...");
            return disconnectMessage.toString();
         }
         case 4: {
            String deviceInfo = BluetoothClientKt.getInfo(this.$client.getBluetoothDevice$genx_release());
            return "initialize() - device = " + deviceInfo;
         }
         case 5: {
            String deviceInfo = BluetoothClientKt.getInfo(this.$client.getBluetoothDevice$genx_release());
            return "close() - device = " + deviceInfo;
         }
         case 6: {
            String deviceInfo = BluetoothClientKt.getInfo(this.$client.getBluetoothDevice$genx_release());
            return "onServicesInvalidated() - device = " + deviceInfo;
         }
         // Index 7 and every index outside 0 to 7 end here.
         default: {
            BluetoothClient client = this.$client;
            String deviceInfo = BluetoothClientKt.getInfo(client.getBluetoothDevice$genx_release());
            return "isRequiredServiceSupported() - device = " + deviceInfo;
         }
      }
   }
}
