/*
 * Stores the arguments of one composable call and replays them when called with a Composer and a
 * changed-flags value, returning Unit. Each constructor sets variant to a fixed number, so the
 * constructor used decides which of three composables invoke calls. The shared fields modifier,
 * onClick and enabled are passed to that composable in the same order in every branch.
 */
package app.compose.lambdas2;

import androidx.compose.foundation.text.selection.AndroidSelectionHandles_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.common.ChargingButtonStatusComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import technology.veltenor.cat.videoplayer.system.PlayerErrorScreenKt;

// variant 0: charging button status, 1: player error content, 2: selection handle icon
public final class ButtonStatusComposable implements Function2 {

  public final int variant;
  public final Modifier modifier;
  public final Function0 onClick;
  public final boolean enabled;
  public final int changedFlags;

  /**
   * All three constructors take the same four types, and only their parameter order tells them
   * apart. This order yields variant 2, so reordering parameters changes which composable runs.
   */
  public ButtonStatusComposable(Modifier modifier, Function0 onClick, boolean enabled, int changedFlags) {
    this.variant = 2;
    this.modifier = modifier;
    this.onClick = onClick;
    this.enabled = enabled;
    this.changedFlags = changedFlags;
  }

  public ButtonStatusComposable(Modifier modifier, boolean enabled, Function0 onClick, int changedFlags) {
    this.variant = 1;
    this.modifier = modifier;
    this.enabled = enabled;
    this.onClick = onClick;
    this.changedFlags = changedFlags;
  }

  public ButtonStatusComposable(boolean enabled, Function0 onClick, Modifier modifier, int changedFlags) {
    this.variant = 0;
    this.enabled = enabled;
    this.onClick = onClick;
    this.modifier = modifier;
    this.changedFlags = changedFlags;
  }

  @Override
  public final Object invoke(Object obj, Object changed) {
    // The changed argument is only cast to Integer and is not used. Every branch instead derives
    // its flags from the captured changedFlags; for example, 4 becomes 4 | 1 = 5 before
    // updateChangedFlags.
    switch (variant) {
      case 0:
        Composer composer = (Composer) obj;
        ((Integer) changed).getClass();
        ChargingButtonStatusComponentsKt.StatusButton(this.modifier, this.onClick, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
      case 1:
        ((Integer) changed).intValue();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        PlayerErrorScreenKt.PlayerErrorContent(this.modifier, this.onClick, this.enabled, (Composer) obj, updateChangedFlags);
        return Unit.INSTANCE;
      default:
        ((Integer) changed).intValue();
        AndroidSelectionHandles_androidKt.SelectionHandleIcon(this.modifier, this.onClick, this.enabled, (androidx.compose.runtime.Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
  }
}
