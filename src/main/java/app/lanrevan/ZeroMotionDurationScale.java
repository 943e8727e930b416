/*
 * Coroutine-context element that reports a motion duration scale of zero, which makes Compose
 * animations reading it finish at once instead of running over time. It holds no state, so the
 * single INSTANCE serves every use.
 */
package app.lanrevan;

import androidx.compose.ui.MotionDurationScale;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ZeroMotionDurationScale implements MotionDurationScale {
   public static final ZeroMotionDurationScale INSTANCE = new ZeroMotionDurationScale();

   @Override
   public final Object fold(Object initial, Function2 operation) {
      // fold, get, minusKey and plus all delegate to the interface defaults, so the object acts as
      // an ordinary context element under the MotionDurationScale key.
      return MotionDurationScale.DefaultImpls.fold(this, initial, operation);
   }

   @Override
   public final CoroutineContext.Element get(CoroutineContext.Key key) {
      return MotionDurationScale.DefaultImpls.get(this, key);
   }

   @Override
   public final float getScaleFactor() {
      return 0.0F;
   }

   @Override
   public final CoroutineContext minusKey(CoroutineContext.Key key) {
      return MotionDurationScale.DefaultImpls.minusKey(this, key);
   }

   @Override
   public final CoroutineContext plus(CoroutineContext context) {
      return MotionDurationScale.DefaultImpls.plus(this, context);
   }
}
