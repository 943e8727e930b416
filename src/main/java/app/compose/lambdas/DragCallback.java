/*
 * Forwards a pointer drag step to a TextDragObserver: invoke unboxes the Offset argument into its
 * packed long form, passes it to onDrag and returns Unit.
 */
package app.compose.lambdas;

import androidx.compose.foundation.text.TextDragObserver;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.input.pointer.PointerInputChange;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DragCallback implements Function2 {
   public final int id;
   public final TextDragObserver observer;

   public DragCallback(TextDragObserver observer, int id) {
      this.id = id;
      this.observer = observer;
   }

   @Override
   public final Object invoke(Object changeObject, Object offsetObject) {
      int id = this.id;
      PointerInputChange change = (PointerInputChange)changeObject;
      Offset offset = (Offset)offsetObject;
      // Both branches run the same steps, so every id gives the same behaviour.
      switch(id) {
         case 0:
            long dragAmount = offset.unbox_impl();
            this.observer.onDrag_k_4lQ0M(dragAmount);
            return Unit.INSTANCE;
         default:
            long delta = offset.unbox_impl();
            this.observer.onDrag_k_4lQ0M(delta);
            return Unit.INSTANCE;
      }
   }
}
