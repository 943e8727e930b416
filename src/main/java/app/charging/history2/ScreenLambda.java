/*
 * Compose restart lambda that re-runs one of two screens when it is called with a composer and a
 * boxed changed value. The kind set at construction picks the screen, and either screen gets the
 * same two captured callbacks and the adjusted captured flags.
 */
package app.charging.history2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import veltenor.charging.evrovex.common.presentation.pdf.PdfDownloaderScreenKt;
import veltenor.charging.evrovex.kitten.charginghistory.presentation.home.overview.HomeChargingHistoryScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenLambda implements Function2 {
   /**
    * 0 selects HomeChargingHistoryScreen; every other value falls through to PdfDownloaderScreen.
    */
   public final int kind;
   public final Function1 onClick;
   public final Function1 onEvent;
   public final int flags;

   public ScreenLambda(Function1 onClick, Function1 onEvent, int flags, int kind) {
        this.kind = kind;
        this.onClick = onClick;
        this.onEvent = onEvent;
        this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      switch (this.kind) {
         case 0:
            // Both arguments are cast first, so a non-Composer or non-Integer argument throws
            // ClassCastException; the changed value is unboxed but otherwise ignored.
            Composer composer = (Composer) composerArg;
            ((Integer) changed).intValue();
            // The low bit of the captured flags is set before updateChangedFlags; for flags 6 the
            // call gets updateChangedFlags(7).
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
            HomeChargingHistoryScreenKt.HomeChargingHistoryScreen(this.onClick, this.onEvent, composer, updatedFlags);
            return Unit.INSTANCE;
         default:
            composer = (Composer) composerArg;
            ((Integer) changed).intValue();
            updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
            PdfDownloaderScreenKt.PdfDownloaderScreen(this.onClick, this.onEvent, composer, updatedFlags);
            return Unit.INSTANCE;
      }
   }
}
