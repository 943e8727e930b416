/*
 * Compose restart lambda that re-runs a pairing screen with the captured enabled flag, selection
 * callback and dismiss callback when it is called with a composer and a boxed changed value. The
 * two branches differ only in which screen function they call.
 */
package privorio.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding.pairing.PrivorioPairingScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for PrivorioPairingScreen. Kind 0 calls the onboarding version, and any other kind
 * calls the onboarding2 version, which has the same simple name and so is written fully qualified.
 */
public final class PrivorioPairingLambda implements Function2 {
   public final int kind;
   public final boolean enabled;
   public final Function1 onSelect;
   public final Function0 onDismiss;
   public final int flags;

   /**
    * The constructor takes kind last, after the flags, unlike the field order.
    */
   public PrivorioPairingLambda(boolean enabled, Function1 onSelect, Function0 onDismiss, int flags,int kind) {
      this.kind = kind;
      this.enabled = enabled;
      this.onSelect = onSelect;
      this.onDismiss = onDismiss;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composerArg, Object changed) {
      switch (this.kind){
         case 0:
            // Both arguments are cast, so a non-Composer or non-Integer input throws
            // ClassCastException; the changed value is unboxed but otherwise ignored.
            Composer composer = (Composer) composerArg;
            ((Integer) changed).intValue();
            // The captured flags get their low bit set before updateChangedFlags; for flags 6 the
            // call receives updateChangedFlags(7).
            int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
            PrivorioPairingScreenKt.PrivorioPairingScreen(this.enabled, this.onSelect, this.onDismiss, composer, updatedFlags);
            return Unit.INSTANCE;
         default:
            composer = (Composer) composerArg;
            ((Integer) changed).intValue();
            updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
            veltenor.charging.evrovex.kitten.fenlerex.presentation.onboarding2.pairing.PrivorioPairingScreenKt.PrivorioPairingScreen(this.enabled, this.onSelect, this.onDismiss, composer, updatedFlags);
            return Unit.INSTANCE;
      }
   }
}
