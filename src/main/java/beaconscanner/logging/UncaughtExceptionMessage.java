/*
 * Supplies a fixed log text for uncaught coroutine exceptions through one shared instance.
 */
package beaconscanner.logging;

import kotlin.jvm.functions.Function0;

public final class UncaughtExceptionMessage implements Function0 {
   /**
    * A single instance suffices because the text never varies.
    */
   public static final UncaughtExceptionMessage INSTANCE = new UncaughtExceptionMessage();

   @Override
   public final Object invoke() {
      return "handleException(): Uncaught exception occurred in coroutines";
   }
}
