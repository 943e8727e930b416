/*
 * Produces a log line on demand about a Channel and the device of a BluetoothClient, picked by the
 * index given at construction. Each branch renders the channel through its toString() and appends
 * the device description from BluetoothClientKt.getInfo, so that lookup runs only when invoke() is
 * called, not when the message object is created.
 */
package app.bluetooth;

import kotlin.jvm.functions.Function0;

import technology.veltenor.cat.genx.Channel;
import technology.veltenor.cat.genx.bluetooth.BluetoothClient;
import technology.veltenor.cat.genx.bluetooth.BluetoothClientKt;

public final class ChannelMessage implements Function0 {
   public final BluetoothClient $client;
   public final Channel $channel;
   public final int $switchIndex;

   /**
    * switchId is stored as is with no range check, so any value outside 0 to 3 lands on the
    * default branch.
    */
   public ChannelMessage(Channel channel, BluetoothClient client, int switchId) {
      this.$switchIndex = switchId;
      this.$channel = channel;
      this.$client = client;
   }

   @Override
   public final Object invoke() {
      // Cases 0 to 2 come from notification and discovery callbacks; case 3 and the default report
      // whether discoverChannel() found the channel already discovered.
      switch (this.$switchIndex) {
         case 0: {
            String deviceInfo = BluetoothClientKt.getInfo(this.$client.bluetoothDevice);
            return "enableNotificationsIfNotEnabled(): Channel '" + this.$channel + "' already discovered. -> Ignore - device = " + deviceInfo;
         }
         case 1: {
            String deviceInfo = BluetoothClientKt.getInfo(this.$client.bluetoothDevice);
            return "onChannelDiscovered(): '" + this.$channel + "' - device = " + deviceInfo;
         }
         case 2: {
            String deviceInfo = BluetoothClientKt.getInfo(this.$client.bluetoothDevice);
            return "enableNotificationsIfNotEnabled(): Notifications for channel '" + this.$channel + "' not enabled. -> Enable notifications - device = " + deviceInfo;
         }
         case 3: {
            String deviceInfo = BluetoothClientKt.getInfo(this.$client.bluetoothDevice);
            return "discoverChannel(): Channel '" + this.$channel + "' has not be discovered yet -> Wait for service discovery to complete - device = " + deviceInfo;
         }
         default: {
            String deviceInfo = BluetoothClientKt.getInfo(this.$client.bluetoothDevice);
            return "discoverChannel(): Channel '" + this.$channel + "' has been discovered already -> Enabled notifications if not enabled - device = " + deviceInfo;
         }
      }
   }
}
