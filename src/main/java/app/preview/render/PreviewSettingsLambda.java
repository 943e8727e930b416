/*
 * Re-runs one of twenty-one content composables for the preview settings, picked by kind on each
 * invoke call and fed the captured DisplaySettings plus flags derived from baseFlags. Each branch
 * sets bit 0 of baseFlags, passes the result through updateChangedFlags, and calls a
 * three-argument content function with no trailing argument. The Integer argument of invoke is
 * never read, so the output depends only on kind, settings, baseFlags and the composer. Kinds
 * follow their own numbering, which matches PreviewScreenLambda kind for kind only from 0 to 4 and
 * in the default branch.
 */
package app.preview.render;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.daldazo.ui.design.preview.domain.DisplaySettings;
import com.daldazo.ui.design.preview.system.bar.AppBarTopScreenKt;
import com.daldazo.ui.design.preview.system.button.ActionButtonsScreenKt;
import com.daldazo.ui.design.preview.system.button.IconButtonsScreenKt;
import com.daldazo.ui.design.preview.system.button.ProcessButtonsScreenKt;
import com.daldazo.ui.design.preview.system.button.TextButtonsScreenKt;
import com.daldazo.ui.design.preview.system.card.RecommendationCardsScreenKt;
import com.daldazo.ui.design.preview.system.chip.ChipLScreenKt;
import com.daldazo.ui.design.preview.system.content.PaginationScreenKt;
import com.daldazo.ui.design.preview.system.image.IconButtonOnImageScreenKt;
import com.daldazo.ui.design.preview.system.image.ImageCounterScreenKt;
import com.daldazo.ui.design.preview.system.image.ImageListScreenKt;
import com.daldazo.ui.design.preview.system.image.ImageTileScreenKt;
import com.daldazo.ui.design.preview.system.list.ListItemScreenKt;
import com.daldazo.ui.design.preview.system.notification.StatusTemporaryScreenKt;
import com.daldazo.ui.design.preview.system.progress.ProgressLineScreenKt;
import com.daldazo.ui.design.preview.system.progress.ProgressSpinnerScreenKt;
import com.daldazo.ui.design.preview.system.selection.SliderScreenKt;
import com.daldazo.ui.design.preview.system.selection.TogglesScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Composable content lambdas for the preview settings, selected by kind. */
public final class PreviewSettingsLambda implements Function2<Composer, Integer, Unit> {
  /**
   * 0 to 19 choose a fixed branch; anything else, negatives included, uses the chip content, so
   * kind 20 and kind -1 both draw chipLContent.
   */
  public final int kind;
  public final DisplaySettings settings;
  public final int baseFlags;

  /**
   * Takes kind last, after the flags, and stores all three values without checking them.
   */
  public PreviewSettingsLambda(DisplaySettings settings, int baseFlags, int kind) {
    this.kind = kind;
    this.settings = settings;
    this.baseFlags = baseFlags;
  }

  @Override
  public Unit invoke(Composer composer, Integer ignored) {
    switch (this.kind) {
      case 0:
        {
          // Bit 0 is the force bit of Compose's changed mask; setting it makes every branch call
          // its content as forced, whatever baseFlags held.
          int changed = RecomposeScopeImplKt.updateChangedFlags(this.baseFlags | 1);
          {
            // Kind 0 pairs with PaginationScreen at kind 0 in PreviewScreenLambda, which takes a
            // view model instead of these settings.
            PaginationScreenKt.PaginationContent(this.settings, composer, changed);
            return Unit.INSTANCE;
          }
        }
      case 1:
        {
          int changed = RecomposeScopeImplKt.updateChangedFlags(this.baseFlags | 1);
          {
            IconButtonOnImageScreenKt.IconButtonOnImageContent(this.settings, composer, changed);
            return Unit.INSTANCE;
          }
        }
      case 2:
        {
          int changed = RecomposeScopeImplKt.updateChangedFlags(this.baseFlags | 1);
          {
            ImageCounterScreenKt.ImageCounterContent(this.settings, composer, changed);
            return Unit.INSTANCE;
          }
        }
      case 3:
        {
          int changed = RecomposeScopeImplKt.updateChangedFlags(this.baseFlags | 1);
          {
            ImageListScreenKt.showImageListContent(this.settings, composer, changed);
            return Unit.INSTANCE;
          }
        }
      case 4:
        {
          int changed = RecomposeScopeImplKt.updateChangedFlags(this.baseFlags | 1);
          {
            ImageTileScreenKt.showImageTileContent(this.settings, composer, changed);
            return Unit.INSTANCE;
          }
        }
      // Kind 5 is list items here but the accordion in PreviewScreenLambda, which has no content
      // branch in this class; from here the numberings differ.
      case 5:
        {
          int changed = RecomposeScopeImplKt.updateChangedFlags(this.baseFlags | 1);
          {
            ListItemScreenKt.ListItemContent(this.settings, composer, changed);
            return Unit.INSTANCE;
          }
        }
      case 6:
        {
          int changed = RecomposeScopeImplKt.updateChangedFlags(this.baseFlags | 1);
          {
            StatusTemporaryScreenKt.StatusTemporaryContent(this.settings, composer, changed);
            return Unit.INSTANCE;
          }
        }
      case 7:
        {
          int changed = RecomposeScopeImplKt.updateChangedFlags(this.baseFlags | 1);
          {
            ProgressLineScreenKt.ProgressLineContent(this.settings, composer, changed);
            return Unit.INSTANCE;
          }
        }
      case 8:
        {
          int changed = RecomposeScopeImplKt.updateChangedFlags(this.baseFlags | 1);
          {
            ProgressSpinnerScreenKt.ProgressSpinnerContent(this.settings, composer, changed);
            return Unit.INSTANCE;
          }
        }
      case 9:
        {
          int changed = RecomposeScopeImplKt.updateChangedFlags(this.baseFlags | 1);
          {
            SliderScreenKt.SliderContent(this.settings, composer, changed);
            return Unit.INSTANCE;
          }
        }
      // Kinds 10 to 13 all call into TogglesScreenKt, one section each: checkbox, toggles, switch
      // and radio.
      case 10:
        {
          int changed = RecomposeScopeImplKt.updateChangedFlags(this.baseFlags | 1);
          {
            TogglesScreenKt.checkboxShowcase(this.settings, composer, changed);
            return Unit.INSTANCE;
          }
        }
      // Kind 11 reaches togglesContent here, while kind 11 in PreviewScreenLambda draws the whole
      // toggles screen.
      case 11:
        {
          int changed = RecomposeScopeImplKt.updateChangedFlags(this.baseFlags | 1);
          {
            TogglesScreenKt.togglesContent(this.settings, composer, changed);
            return Unit.INSTANCE;
          }
        }
      case 12:
        {
          int changed = RecomposeScopeImplKt.updateChangedFlags(this.baseFlags | 1);
          {
            TogglesScreenKt.switchShowcase(this.settings, composer, changed);
            return Unit.INSTANCE;
          }
        }
      case 13:
        {
          int changed = RecomposeScopeImplKt.updateChangedFlags(this.baseFlags | 1);
          {
            TogglesScreenKt.radioShowcase(this.settings, composer, changed);
            return Unit.INSTANCE;
          }
        }
      // Because of the four toggle kinds, everything from the app bar on sits two kinds higher
      // than in PreviewScreenLambda, where this is kind 12.
      case 14:
        {
          int changed = RecomposeScopeImplKt.updateChangedFlags(this.baseFlags | 1);
          {
            AppBarTopScreenKt.AppBarTopContent(this.settings, composer, changed);
            return Unit.INSTANCE;
          }
        }
      // Kinds 15 to 18 call four distinct functions that share the name ButtonsContent; only the
      // owning class tells them apart, so reordering these cases changes which buttons render.
      case 15:
        {
          int changed = RecomposeScopeImplKt.updateChangedFlags(this.baseFlags | 1);
          {
            ActionButtonsScreenKt.ButtonsContent(this.settings, composer, changed);
            return Unit.INSTANCE;
          }
        }
      case 16:
        {
          int changed = RecomposeScopeImplKt.updateChangedFlags(this.baseFlags | 1);
          {
            IconButtonsScreenKt.ButtonsContent(this.settings, composer, changed);
            return Unit.INSTANCE;
          }
        }
      case 17:
        {
          int changed = RecomposeScopeImplKt.updateChangedFlags(this.baseFlags | 1);
          {
            ProcessButtonsScreenKt.ButtonsContent(this.settings, composer, changed);
            return Unit.INSTANCE;
          }
        }
      case 18:
        {
          int changed = RecomposeScopeImplKt.updateChangedFlags(this.baseFlags | 1);
          {
            TextButtonsScreenKt.ButtonsContent(this.settings, composer, changed);
            return Unit.INSTANCE;
          }
        }
      // Kind 19 pairs with kind 17 in PreviewScreenLambda.
      case 19:
        {
          int changed = RecomposeScopeImplKt.updateChangedFlags(this.baseFlags | 1);
          {
            RecommendationCardsScreenKt.recommendationCardsContent(this.settings, composer, changed);
            return Unit.INSTANCE;
          }
        }
      default:
        {
          int changed = RecomposeScopeImplKt.updateChangedFlags(this.baseFlags | 1);
          {
            ChipLScreenKt.chipLContent(this.settings, composer, changed);
            return Unit.INSTANCE;
          }
        }
    }
  }
}
