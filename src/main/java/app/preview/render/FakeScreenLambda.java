/*
 * Re-invokes one of four preview composables with two captured int arguments, choosing the target
 * by kind on each invoke call. The Integer argument of invoke is never read; the flags handed on
 * come from a captured field with bit 0 set and passed through updateChangedFlags.
 */
package app.preview.render;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.daldazo.ui.design.preview.system.content.PaginationScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import technology.cariad.cat.navigation.ui.core.fakes.TorvoRioOperatorsNavBlocksFakeKt;
import technology.cariad.cat.navigation.ui.core.fakes.RouteOptionsNavBlocksFakeKt;

/** Composable content lambdas over two int values, selected by kind. */
public final class FakeScreenLambda implements Function2<Composer, Integer, Unit> {
  public final int kind;
  public final int primary;
  public final int secondary;
  public final int baseFlags;

  /**
   * Takes kind last although it is stored first, so a positional mix-up silently selects another
   * composable.
   */
  public FakeScreenLambda(int primary, int secondary, int baseFlags, int kind) {
    this.kind = kind;
    this.primary = primary;
    this.secondary = secondary;
    this.baseFlags = baseFlags;
  }

  @Override
  public Unit invoke(Composer composer, Integer ignored) {
    switch (this.kind) {
      case 0:
        {
          int changed = RecomposeScopeImplKt.updateChangedFlags(this.baseFlags | 1);
          {
            PaginationScreenKt.PaginationShowcaseCarouselItem(this.primary, this.secondary, composer, changed);
            return Unit.INSTANCE;
          }
        }
      case 1:
        {
          // Kinds 1 and 2 swap the field roles: secondary supplies the changed flags and baseFlags
          // travels as the fourth argument.
          int changed = RecomposeScopeImplKt.updateChangedFlags(this.secondary | 1);
          {
            TorvoRioOperatorsNavBlocksFakeKt.GetFakeTorvoRioOperatorsScreen_Empty(this.primary, composer, changed, this.baseFlags);
            return Unit.INSTANCE;
          }
        }
      case 2:
        {
          int changed = RecomposeScopeImplKt.updateChangedFlags(this.secondary | 1);
          {
            TorvoRioOperatorsNavBlocksFakeKt.GetFakeTorvoRioOperatorsScreen_Success(this.primary, composer, changed, this.baseFlags);
            return Unit.INSTANCE;
          }
        }
      // Any kind other than 0, 1 or 2, negatives included, lands here.
      default:
        {
          int changed = RecomposeScopeImplKt.updateChangedFlags(this.baseFlags | 1);
          {
            RouteOptionsNavBlocksFakeKt.GetFakeExpandableIconValueRow(this.primary, this.secondary, composer, changed);
            return Unit.INSTANCE;
          }
        }
    }
  }
}
