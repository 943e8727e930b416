/*
 * Replays one of four composable calls from arguments captured at construction when invoke is
 * given a Composer. Variant 0 calls SessionDetailRow, 1 calls HeadlineRow, 2 calls
 * showStartPairing, and any other value calls TextFieldBox; the first constructor sets that value
 * to 3. The nine fields are shared, so each holds a different type per variant, and invoke casts
 * it back before the call. Every branch ORs changedFlags with 1 and passes the result through
 * updateChangedFlags as the last argument.
 */
package app.compose.lambdas2;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.AnnotatedString;

import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.common.ChargingSessionDetailsKt;

import com.daldazo.ui.input.decorationbox.InputDecorationBoxKt;
import com.daldazo.ui.notification.StatusTemporaryKt;

import java.io.Serializable;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import technology.veltenor.cat.carkeykit.common.CarKeyKitError;
import technology.cariad.cat.carkeykitui.api.localization.SetupKeyCollections;
import technology.cariad.cat.carkeykitui.api.localization.SetupKeyImages;
import technology.cariad.cat.carkeykitui.api.localization.SetupKeyStrings;
import technology.veltenor.cat.carkeykitui.vw.screenprovider.SetupKeyScreenKt;

public final class SetupKeyComposable implements Function2 {

  public final int variant;
  /**
   * target is a RowScope in variants 0 and 3, a Painter in variant 1 and a SetupKeyImages in
   * variant 2. content is an AnnotatedString, a Function0, a SetupKeyStrings or a Function2 for
   * variants 0 to 3, in that order.
   */
  public final Object target;
  /**
   * label is a String except in variant 2, where it holds the SetupKeyCollections.
   */
  public final Object label;
  /**
   * value is typed Serializable so one field can carry a String in variants 0, 1 and 3 and a
   * CarKeyKitError in variant 2.
   */
  public final Serializable value;
  /**
   * extra is a String except in variant 2, where it is the Function0 passed to showStartPairing.
   */
  public final Object extra;
  public final boolean firstFlag;
  public final boolean secondFlag;
  public final Object content;
  public final int changedFlags;

  public SetupKeyComposable(RowScope target, String label, String value, String extra, boolean firstFlag, boolean secondFlag, Function2 content, int changedFlags) {
    this.variant = 3;
    this.target = target;
    this.label = label;
    this.value = value;
    this.extra = extra;
    this.firstFlag = firstFlag;
    this.secondFlag = secondFlag;
    this.content = content;
    this.changedFlags = changedFlags;
  }

  public SetupKeyComposable(Painter target, String label, String value, boolean firstFlag, boolean secondFlag, String extra, Function0 content, int changedFlags) {
    this.variant = 1;
    this.target = target;
    this.label = label;
    this.value = value;
    this.firstFlag = firstFlag;
    this.secondFlag = secondFlag;
    this.extra = extra;
    this.content = content;
    this.changedFlags = changedFlags;
  }

  /**
   * The parameter order here (target, content, label, firstFlag, value, extra, secondFlag) matches
   * the argument order of SessionDetailRow and showStartPairing. The caller chooses variant 0 or 2
   * and must supply objects of the types those branches cast to.
   */
  public SetupKeyComposable(Object target, Object content, Object label, boolean firstFlag, Serializable value, Object extra, boolean secondFlag, int changedFlags, int variant) {
    this.variant = variant;
    this.target = target;
    this.content = content;
    this.label = label;
    this.firstFlag = firstFlag;
    this.value = value;
    this.extra = extra;
    this.secondFlag = secondFlag;
    this.changedFlags = changedFlags;
  }

  @Override
  public final Object invoke(Object obj, Object changed) {
    Unit unit = Unit.INSTANCE;
    switch (variant) {
      case 0:
        RowScope rowScope = (RowScope) this.target;
        AnnotatedString annotatedString = (AnnotatedString) this.content;
        String str = (String) this.label;
        String str2 = (String) this.value;
        String str3 = (String) this.extra;
        ((Integer) changed).getClass();
        int i = ChargingSessionDetailsKt.DEFAULT_MAX_LINES;
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        ChargingSessionDetailsKt.SessionDetailRow(rowScope, annotatedString, str, this.firstFlag, str2, str3, this.secondFlag, (androidx.compose.runtime.Composer) obj, updateChangedFlags);
        return unit;
      case 1:
        ((Integer) changed).getClass();
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        Function0 function0 = (Function0) this.content;
        // HeadlineRow takes extra after the two flags, matching this variant's constructor order
        // rather than the field order.
        StatusTemporaryKt.HeadlineRow((Painter) this.target, (String) this.label, (String) this.value, this.firstFlag, this.secondFlag, (String) this.extra, function0, (androidx.compose.runtime.Composer) obj, updateChangedFlags2);
        return unit;
      case 2:
        SetupKeyImages setupKeyImages = (SetupKeyImages) this.target;
        SetupKeyStrings setupKeyStrings = (SetupKeyStrings) this.content;
        SetupKeyCollections setupKeyCollections = (SetupKeyCollections) this.label;
        CarKeyKitError carKeyKitError = (CarKeyKitError) this.value;
        Function0 function02 = (Function0) this.extra;
        ((Integer) changed).intValue();
        int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        SetupKeyScreenKt.showStartPairing(setupKeyImages, setupKeyStrings, setupKeyCollections, this.firstFlag, carKeyKitError, function02, this.secondFlag, (androidx.compose.runtime.Composer) obj, updateChangedFlags3);
        return unit;

      default:
        ((Integer) changed).getClass();
        int i3 = InputDecorationBoxKt.DEFAULT_SHOW_CHARACTER_COUNT_THRESHOLD;
        // Here content is cast to Function2 and passed after the two flags; for example,
        // changedFlags 0 reaches updateChangedFlags as 1.
        InputDecorationBoxKt.TextFieldBox((RowScope) this.target, (String) this.label, (String) this.value, (String) this.extra, this.firstFlag, this.secondFlag, (Function2) this.content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return unit;
    }
  }
}
