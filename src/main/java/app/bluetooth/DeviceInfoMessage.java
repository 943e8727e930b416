/*
 * Builds a log line on demand by joining the captured text, the separator " - device = " and the
 * device description of the captured client.
 */
package app.bluetooth;

import app.ui.firmware.InteropUtils;

import kotlin.jvm.functions.Function0;

import technology.veltenor.cat.genx.bluetooth.BluetoothClient;
import technology.veltenor.cat.genx.bluetooth.BluetoothClientKt;

public final class DeviceInfoMessage implements Function0 {
   public final BluetoothClient $client;
   public final String $text;
   public final int $switchIndex;

   /**
    * switchId is stored, but it only chooses among branches that all do the same thing.
    */
   public DeviceInfoMessage(String text, BluetoothClient client, int switchId) {
      this.$switchIndex = switchId;
      this.$text = text;
      this.$client = client;
   }

   @Override
   public final Object invoke() {
      String deviceInfo;
      // Every branch, for indices 0 to 4 and for any other value, makes the same getInfo call, so
      // the index never changes the result.
      switch (this.$switchIndex) {
         case 0:
            deviceInfo = BluetoothClientKt.getInfo(this.$client.getBluetoothDevice$genx_release());
            break;
         case 1:
            deviceInfo = BluetoothClientKt.getInfo(this.$client.getBluetoothDevice$genx_release());
            break;
         case 2:
            deviceInfo = BluetoothClientKt.getInfo(this.$client.getBluetoothDevice$genx_release());
            break;
         case 3:
            deviceInfo = BluetoothClientKt.getInfo(this.$client.getBluetoothDevice$genx_release());
            break;
         case 4:
            deviceInfo = BluetoothClientKt.getInfo(this.$client.getBluetoothDevice$genx_release());
            break;
         default:
            deviceInfo = BluetoothClientKt.getInfo(this.$client.getBluetoothDevice$genx_release());
            break;
      }

      // For the text "connected", this yields "connected - device = " followed by whatever getInfo
      // returned.
      return InteropUtils.concatStrings(this.$text, " - device = ", deviceInfo);
   }

}
