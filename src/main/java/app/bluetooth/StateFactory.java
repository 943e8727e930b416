/*
 * Creates on demand either a Bluetooth state-change log message or a Compose lazy layout state,
 * depending on the index given at construction. Index 0 formats the old and new states through
 * readableBluetoothState, while 1, 2 and any other value build a LazyListState, LazyGridState or
 * LazyStaggeredGridState from the same two ints.
 */
package app.bluetooth;

import androidx.compose.foundation.lazy.LazyListMeasureResult;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.foundation.lazy.grid.LazyGridMeasureResult;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.grid.LazyGridStateKt;
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState;

import kotlin.jvm.functions.Function0;

import technology.veltenor.cat.genx.bluetooth.BluetoothClientManager$bluetoothStateReceiver$1;
import technology.veltenor.cat.genx.bluetooth.BluetoothClientManagerKt;

public final class StateFactory implements Function0 {
   public final int $newState;
   public final int $oldState;
   public final int $switchIndex;

   public StateFactory(int oldState, int newState, int switchId) {
      this.$switchIndex = switchId;
      this.$oldState = oldState;
      this.$newState = newState;
   }

   @Override
   public final Object invoke() {
      int switchIndex = this.$switchIndex;
      int newState = this.$newState;
      int oldState = this.$oldState;
      switch (switchIndex) {
         case 0: {
            int initMarker = BluetoothClientManager$bluetoothStateReceiver$1.initMarker;
            return "onReceive(): Bluetooth state switched from "
                  + BluetoothClientManagerKt.readableBluetoothState(oldState) + " to "
                  + BluetoothClientManagerKt.readableBluetoothState(newState);
         }
         case 1: {
            // Reading this static value ensures LazyListStateKt is initialized before the state is
            // built.
            LazyListMeasureResult measureResult = LazyListStateKt.a;
            // Here oldState and newState act as Compose's first visible item index and scroll
            // offset, so (3, 40) starts three items in and 40 pixels down.
            return new LazyListState(oldState, newState);
         }
         case 2: {
            LazyGridMeasureResult measureResult = LazyGridStateKt.a;
            return new LazyGridState(oldState, newState);
         }
         default:
            return new LazyStaggeredGridState(oldState, newState);
      }
   }
}
