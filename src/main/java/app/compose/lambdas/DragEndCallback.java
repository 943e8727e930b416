/*
 * Ends a drag on a TextDragObserver when invoked with no arguments, using id to choose between
 * reporting a stop and a cancel.
 */
package app.compose.lambdas;

import androidx.compose.foundation.text.TextDragObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DragEndCallback implements Function0 {
   public final int id;
   public final TextDragObserver observer;

   public DragEndCallback(TextDragObserver observer, int id) {
      this.id = id;
      this.observer = observer;
   }

   @Override
   public final Object invoke() {
      // Ids 0 and 2 call onStop; id 1 and every other value call onCancel.
      switch(this.id) {
         case 0:
            this.observer.onStop();
            return Unit.INSTANCE;
         case 1:
            this.observer.onCancel();
            return Unit.INSTANCE;
         case 2:
            this.observer.onStop();
            return Unit.INSTANCE;
         default:
            this.observer.onCancel();
            return Unit.INSTANCE;
      }
   }
}
