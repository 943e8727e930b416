/*
 * Re-runs one of nineteen preview screen composables, picked by kind on every invoke call. Each
 * call receives the captured DisplayViewModel, flags derived from baseFlags, and variant as the
 * trailing argument. Every branch has the same shape: set bit 0 of baseFlags, pass it through
 * updateChangedFlags, call the screen, and return Unit. The Integer argument of invoke is never
 * read, so repeated calls rebuild the same screen from the captured fields alone. The kind
 * numbering differs from PreviewSettingsLambda from kind 5 onward, so a kind value cannot be
 * carried from one class to the other.
 */
package app.preview.render;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.daldazo.ui.design.preview.presentation.DisplayViewModel;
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
import com.daldazo.ui.design.preview.system.list.AccordionScreenKt;
import com.daldazo.ui.design.preview.system.list.ListItemScreenKt;
import com.daldazo.ui.design.preview.system.notification.StatusTemporaryScreenKt;
import com.daldazo.ui.design.preview.system.progress.ProgressLineScreenKt;
import com.daldazo.ui.design.preview.system.progress.ProgressSpinnerScreenKt;
import com.daldazo.ui.design.preview.system.selection.SliderScreenKt;
import com.daldazo.ui.design.preview.system.selection.TogglesScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Composable content lambdas for the preview screens, selected by kind. */
public final class PreviewScreenLambda implements Function2<Composer, Integer, Unit> {
  /**
   * Selects the screen: 0 to 17 pick a fixed case, and any other value falls to the chip screen;
   * for example, kind 25 draws ChipLScreen.
   */
  public final int kind;
  public final DisplayViewModel model;
  public final int baseFlags;
  /**
   * Never inspected here; it is forwarded unchanged as the fourth argument of whichever screen is
   * chosen.
   */
  public final int variant;

  /**
   * Parameter order differs from field order, with kind last; swapping kind and variant compiles
   * and silently picks another screen.
   */
  public PreviewScreenLambda(DisplayViewModel model, int baseFlags, int variant, int kind) {
    this.kind = kind;
    this.model = model;
    this.baseFlags = baseFlags;
    this.variant = variant;
  }

  @Override
  public Unit invoke(Composer composer, Integer ignored) {
    switch (this.kind) {
      case 0:
        {
          // Setting bit 0 before updateChangedFlags marks the call as forced in Compose's changed
          // mask, so the screen does not skip on the reused flags.
          int changed = RecomposeScopeImplKt.updateChangedFlags(this.baseFlags | 1);
          {
            PaginationScreenKt.PaginationScreen(this.model, composer, changed, this.variant);
            return Unit.INSTANCE;
          }
        }
      case 1:
        {
          int changed = RecomposeScopeImplKt.updateChangedFlags(this.baseFlags | 1);
          {
            IconButtonOnImageScreenKt.IconButtonOnImageScreen(this.model, composer, changed, this.variant);
            return Unit.INSTANCE;
          }
        }
      case 2:
        {
          int changed = RecomposeScopeImplKt.updateChangedFlags(this.baseFlags | 1);
          {
            ImageCounterScreenKt.ImageCounterScreen(this.model, composer, changed, this.variant);
            return Unit.INSTANCE;
          }
        }
      case 3:
        {
          int changed = RecomposeScopeImplKt.updateChangedFlags(this.baseFlags | 1);
          {
            ImageListScreenKt.ImageListScreen(this.model, composer, changed, this.variant);
            return Unit.INSTANCE;
          }
        }
      case 4:
        {
          int changed = RecomposeScopeImplKt.updateChangedFlags(this.baseFlags | 1);
          {
            ImageTileScreenKt.ImageTileScreen(this.model, composer, changed, this.variant);
            return Unit.INSTANCE;
          }
        }
      // Kind 5 is the accordion screen, which has no counterpart in PreviewSettingsLambda; this is
      // where the two numberings start to diverge.
      case 5:
        {
          int changed = RecomposeScopeImplKt.updateChangedFlags(this.baseFlags | 1);
          {
            AccordionScreenKt.AccordionScreen(this.model, composer, changed, this.variant);
            return Unit.INSTANCE;
          }
        }
      // Kinds 6 to 10 here match settings kinds 5 to 9 for the same screens, one lower there.
      case 6:
        {
          int changed = RecomposeScopeImplKt.updateChangedFlags(this.baseFlags | 1);
          {
            ListItemScreenKt.ListItemScreen(this.model, composer, changed, this.variant);
            return Unit.INSTANCE;
          }
        }
      case 7:
        {
          int changed = RecomposeScopeImplKt.updateChangedFlags(this.baseFlags | 1);
          {
            StatusTemporaryScreenKt.StatusTemporaryScreen(this.model, composer, changed, this.variant);
            return Unit.INSTANCE;
          }
        }
      case 8:
        {
          int changed = RecomposeScopeImplKt.updateChangedFlags(this.baseFlags | 1);
          {
            ProgressLineScreenKt.ProgressLineScreen(this.model, composer, changed, this.variant);
            return Unit.INSTANCE;
          }
        }
      case 9:
        {
          int changed = RecomposeScopeImplKt.updateChangedFlags(this.baseFlags | 1);
          {
            ProgressSpinnerScreenKt.ProgressSpinnerScreen(this.model, composer, changed, this.variant);
            return Unit.INSTANCE;
          }
        }
      case 10:
        {
          int changed = RecomposeScopeImplKt.updateChangedFlags(this.baseFlags | 1);
          {
            SliderScreenKt.SliderScreen(this.model, composer, changed, this.variant);
            return Unit.INSTANCE;
          }
        }
      // Kind 11 here and settings kind 11 both reach toggles code, but here it is the whole screen
      // while there it is togglesContent only.
      case 11:
        {
          int changed = RecomposeScopeImplKt.updateChangedFlags(this.baseFlags | 1);
          {
            TogglesScreenKt.TogglesScreen(this.model, composer, changed, this.variant);
            return Unit.INSTANCE;
          }
        }
      // From kind 12 on, the settings lambda runs two higher because it spends kinds 10 to 13 on
      // four toggle sections; kind 12 here pairs with AppBarTopContent at kind 14 there.
      case 12:
        {
          int changed = RecomposeScopeImplKt.updateChangedFlags(this.baseFlags | 1);
          {
            AppBarTopScreenKt.AppBarTopScreen(this.model, composer, changed, this.variant);
            return Unit.INSTANCE;
          }
        }
      case 13:
        {
          int changed = RecomposeScopeImplKt.updateChangedFlags(this.baseFlags | 1);
          {
            ActionButtonsScreenKt.ActionButtonsScreen(this.model, composer, changed, this.variant);
            return Unit.INSTANCE;
          }
        }
      // Kinds 13 to 16 each call a different class's button screen; the ButtonsContent functions
      // they pair with in the settings lambda share one name across those classes.
      case 14:
        {
          int changed = RecomposeScopeImplKt.updateChangedFlags(this.baseFlags | 1);
          {
            IconButtonsScreenKt.IconButtonsScreen(this.model, composer, changed, this.variant);
            return Unit.INSTANCE;
          }
        }
      case 15:
        {
          int changed = RecomposeScopeImplKt.updateChangedFlags(this.baseFlags | 1);
          {
            ProcessButtonsScreenKt.ProcessButtonsScreen(this.model, composer, changed, this.variant);
            return Unit.INSTANCE;
          }
        }
      case 16:
        {
          int changed = RecomposeScopeImplKt.updateChangedFlags(this.baseFlags | 1);
          {
            TextButtonsScreenKt.TextButtonsScreen(this.model, composer, changed, this.variant);
            return Unit.INSTANCE;
          }
        }
      // Kind 17 pairs with settings kind 19.
      case 17:
        {
          int changed = RecomposeScopeImplKt.updateChangedFlags(this.baseFlags | 1);
          {
            RecommendationCardsScreenKt.RecommendationCardsScreen(this.model, composer, changed, this.variant);
            return Unit.INSTANCE;
          }
        }
      // Reached for 18 and up as well as for any negative kind.
      default:
        {
          int changed = RecomposeScopeImplKt.updateChangedFlags(this.baseFlags | 1);
          {
            ChipLScreenKt.ChipLScreen(this.model, composer, changed, this.variant);
            return Unit.INSTANCE;
          }
        }
    }
  }
}
