/*
 * Runs a deferred callback that tells a delegate about a BluetoothClient and then returns Unit.
 * Index 0 asks the client's delegate whether the client should be removed once advertising stops
 * and, if so, tells the manager; any other index reports the client as unreachable to the
 * manager's delegate.
 */
package app.bluetooth;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import technology.veltenor.cat.genx.ClientDelegate;
import technology.veltenor.cat.genx.ClientManagerDelegate;
import technology.veltenor.cat.genx.bluetooth.BluetoothClient;
import technology.veltenor.cat.genx.bluetooth.BluetoothClientManager;

public final class DelegateNotifier implements Function0 {
   public final BluetoothClient $client;
   public final BluetoothClientManager $manager;
   public final int $switchIndex;

   /**
    * This two-argument form fixes the index at 0, the removal check.
    */
   public DelegateNotifier(BluetoothClient client, BluetoothClientManager manager) {
      this.$switchIndex = 0;
      this.$client = client;
      this.$manager = manager;
   }

   /**
    * The argument order differs from the other constructor: manager first, then client.
    */
   public DelegateNotifier(BluetoothClientManager manager, BluetoothClient client, int switchId) {
      this.$switchIndex = switchId;
      this.$manager = manager;
      this.$client = client;
   }

   @Override
   public final Object invoke() {
      switch (this.$switchIndex) {
         case 0:
            ClientDelegate clientDelegate = this.$client.getDelegate();
            boolean shouldClientBeRemovedAfterAdvertisementStopped;
            if (clientDelegate != null) {
               shouldClientBeRemovedAfterAdvertisementStopped = clientDelegate.shouldClientBeRemovedAfterAdvertisementStopped();
            } else {
               // With no client delegate, removal is the default, so a client without a delegate
               // is always handed to the manager.
               shouldClientBeRemovedAfterAdvertisementStopped = true;
            }

            if (shouldClientBeRemovedAfterAdvertisementStopped) {
               this.$manager.deviceShouldBeRemovedAfterAdvertisementStopped$genx_release(this.$client);
            }
            return Unit.INSTANCE;
         case 1:
            ClientManagerDelegate clientManagerDelegate = this.$manager.getDelegate();
            // If the manager has no delegate, the unreachable notice is dropped without any error.
            if (clientManagerDelegate != null) {
               clientManagerDelegate.clientDidBecameUnreachable(this.$client);
            }
            return Unit.INSTANCE;
         default:
            ClientManagerDelegate managerDelegate = this.$manager.getDelegate();
            if (managerDelegate != null) {
               managerDelegate.clientDidBecameUnreachable(this.$client);
            }
            return Unit.INSTANCE;
      }
   }
}
