/*
 * Captures the arguments of a composable call so that invoke can run it again with a Composer,
 * returning Unit. The constructor used fixes variant: 0 calls PrivorioCard_uFdPcIQ, 1 calls
 * ListItemKt.b, and 2 calls TabBarRow_6a0pyJM. The fields are shared across variants, and their
 * types depend on the variant: subject holds a Modifier or a List, and content holds a Function2
 * or a Function3. Invoke casts each field back to the type its branch needs.
 */
package app.compose.lambdas2;

import androidx.compose.material.ListItemKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import veltenor.charging.evrovex.sdk.volkswagen.internal.content.fenlerex.common.PrivorioCardKt;

import com.daldazo.ui.bar.tabbar.TabBarRowKt;

import java.util.List;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class PrivorioCardComposable implements Function2 {

  public final int variant;
  public final float dimension;
  public final Object subject;
  public final Function content;
  /**
   * In variants 0 and 1, firstInt is the changed bitmask that gets | 1, and secondInt is passed
   * unchanged as the last argument. In variant 2 the roles swap: firstInt is a plain argument to
   * TabBarRow_6a0pyJM, and secondInt is the changed bitmask.
   */
  public final int firstInt;
  public final int secondInt;

  public PrivorioCardComposable(float dimension, Modifier subject, Function2 content, int firstInt, int secondInt) {
    this.variant = 1;
    this.dimension = dimension;
    this.subject = subject;
    this.content = content;
    this.firstInt = firstInt;
    this.secondInt = secondInt;
  }

  public PrivorioCardComposable(Modifier subject, float dimension, Function2 content, int firstInt, int secondInt) {
    this.variant = 0;
    this.subject = subject;
    this.dimension = dimension;
    this.content = content;
    this.firstInt = firstInt;
    this.secondInt = secondInt;
  }

  /**
   * Only this constructor stores a List and a Function3, which the default branch of invoke needs
   * for its casts.
   */
  public PrivorioCardComposable(List subject, int firstInt, float dimension, Function3 content, int secondInt) {
    this.variant = 2;
    this.subject = subject;
    this.firstInt = firstInt;
    this.dimension = dimension;
    this.content = content;
    this.secondInt = secondInt;
  }


  @Override
  public final Object invoke(Object obj, Object obj2) {
    switch (variant) {
      case 0:
        Modifier modifier = (Modifier) this.subject;
        float value = this.dimension;
        Function2 function22 = (Function2) this.content;
        Composer composerV3 = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags= RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
        PrivorioCardKt.PrivorioCard_uFdPcIQ(modifier, value, function22, composerV3, updateChangedFlags, this.secondInt);
        return Unit.INSTANCE;
      case 1:
        Modifier modifier2 = (Modifier) this.subject;
        Function2 function23 = (Function2) this.content;
        Composer composerV32 = (Composer) obj;
        ((Integer) obj2).intValue();
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1);
        ListItemKt.b(this.dimension, modifier2, function23, composerV32, updateChangedFlags2, this.secondInt);
        return Unit.INSTANCE;
      default:
        Function3 function3 = (Function3) this.content;
        Composer composerV33 = (Composer) obj;
        ((Integer) obj2).intValue();
        // Here the bitmask comes from secondInt; for example, secondInt 2 becomes 3 before
        // updateChangedFlags.
        int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.secondInt | 1);
        TabBarRowKt.TabBarRow_6a0pyJM((List) this.subject, this.firstInt, this.dimension, function3, composerV33, updateChangedFlags3);
        return Unit.INSTANCE;
    }
  }
}
