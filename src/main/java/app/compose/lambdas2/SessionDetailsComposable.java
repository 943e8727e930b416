/*
 * Holds captured arguments for one of three composables and replays the call when invoke receives
 * a Composer. Variant 0 calls ChargingSessionDetails and variant 1 calls showImageTileItem; both
 * are built through the first constructor, with the variant passed in. The second constructor
 * fixes variant 2, which calls Radio. In every branch the three booleans keep their order, and
 * changedFlags is ORed with 1 and run through updateChangedFlags. defaultFlags is passed through
 * unchanged as the last argument.
 */
package app.compose.lambdas2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.common.ChargingSessionDetailsKt;

import com.daldazo.ui.design.preview.system.image.ImageTileScreenKt;
import com.daldazo.ui.selection.RadioKt;
import com.daldazo.ui.status.BadgeType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SessionDetailsComposable implements Function2 {

  public final int variant;
  /**
   * first holds a String in variants 0 and 1 and a Modifier in variant 2. second holds a String, a
   * BadgeType or a Function1 for variants 0, 1 and 2 respectively, matching the casts in invoke.
   */
  public final Object first;
  public final Object second;
  public final boolean firstFlag;
  public final boolean secondFlag;
  public final boolean thirdFlag;
  public final int changedFlags;
  public final int defaultFlags;

  /**
   * The caller picks variant 0, with a String as second, or variant 1, with a BadgeType as second,
   * because invoke casts second to that type.
   */
  public SessionDetailsComposable(String first, Object second, boolean firstFlag, boolean secondFlag,
      boolean thirdFlag, int changedFlags, int defaultFlags, int variant) {
    this.variant = variant;
    this.first = first;
    this.second = second;
    this.firstFlag = firstFlag;
    this.secondFlag = secondFlag;
    this.thirdFlag = thirdFlag;
    this.changedFlags = changedFlags;
    this.defaultFlags = defaultFlags;
  }

  public SessionDetailsComposable(boolean firstFlag, Modifier first, boolean secondFlag, boolean thirdFlag,
      Function1 second, int changedFlags, int defaultFlags) {
    this.variant = 2;
    this.firstFlag = firstFlag;
    this.first = first;
    this.secondFlag = secondFlag;
    this.thirdFlag = thirdFlag;
    this.second = second;
    this.changedFlags = changedFlags;
    this.defaultFlags = defaultFlags;
  }

  @Override
  public final Object invoke(Object obj, Object changed) {
    int updateChangedFlags;
    switch (this.variant) {
      case 0:
        Composer composer = (Composer) obj;
        ((Integer) changed).getClass();
        String str = (String) this.first;
        String str2 = (String) this.second;
        int i = ChargingSessionDetailsKt.DEFAULT_MAX_LINES;
        // For example, changedFlags 8 gives 8 | 1 = 9 before updateChangedFlags.
        updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ChargingSessionDetailsKt.ChargingSessionDetails(str, str2, this.firstFlag, this.secondFlag, this.thirdFlag, composer,
            updateChangedFlags, this.defaultFlags);
        return Unit.INSTANCE;
      case 1:
        Composer composer2 = (Composer) obj;
        ((Integer) changed).intValue();
        updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ImageTileScreenKt.showImageTileItem((String) this.first, (BadgeType) this.second, this.firstFlag,
            this.secondFlag, this.thirdFlag, composer2, updateChangedFlags, this.defaultFlags);
        return Unit.INSTANCE;
      default:
        Composer composer3 = (Composer) obj;
        ((Integer) changed).intValue();
        float f = RadioKt.RadioSize;
        updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        RadioKt.Radio(this.firstFlag, (Modifier) this.first, this.secondFlag, this.thirdFlag, (Function1) this.second,
            composer3, updateChangedFlags, this.defaultFlags);
        return Unit.INSTANCE;
    }
  }
}
