/*
 * Builds one of several channel log strings on demand as a Kotlin Function0, naming the channel of
 * the captured ChannelConfig, with the text chosen by the index fixed at construction.
 */
package app.bluetooth;

import kotlin.jvm.functions.Function0;

import technology.veltenor.cat.genx.bluetooth.ChannelConfig;

public final class ChannelConfigMessage implements Function0 {
   public final ChannelConfig $config;
   public final int $switchIndex;

   public ChannelConfigMessage(ChannelConfig config, int switchId) {
      this.$switchIndex = switchId;
      this.$config = config;
   }

   @Override
   public final Object invoke() {
      // Indices 0 to 3 pick handshake or data-characteristic texts; any other value, such as 4 or
      // -1, falls through to the notifications-enabled text.
      switch (this.$switchIndex) {
         case 0:
            return "checkIfHandshakeChannelIsAvailable(): '" + this.$config.getChannel() + "' channel found -> Setting 'NotificationCallback'";
         case 1:
            return "checkIfHandshakeChannelIsAvailable(): Channel '" + this.$config.getChannel() + "' should be discovered -> Enabling notifications if not enabled";
         case 2:
            return "checkIfDataCharacteristicIsAvailable(): '" + this.$config.getChannel() + "' channel found -> Setting 'NotificationCallback'";
         case 3:
            return "checkIfHandshakeChannelIsAvailable(): Channel '" + this.$config.getChannel() + "' should be discovered -> Enabling notifications if not enabled";
         default:
            // Unlike the other branches, this one reads the channel field directly rather than
            // calling getChannel().
            return "enabledNotifications(): Notifications enabled for channel '" + this.$config.channel + "'";
      }
   }
}
