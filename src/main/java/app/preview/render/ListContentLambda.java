/*
 * Re-runs one of seven list-driven composables over the captured items list, choosing by kind each
 * time invoke is called. Kinds 0 and 3 use invoke's Integer argument as the changed mask, skip
 * their body when the composer declines, and emit trace events only while tracing is on. Every
 * other kind ignores that argument and derives flags from baseFlags. In kinds 0 and 3, baseFlags
 * is not used as flags but passed as a plain argument to the item composables.
 */
package app.preview.render;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.text.AnnotatedString;

import app.lambdas3.SwitchLambda;

import veltenor.charging.evrovex.sdk.volkswagen.internal.content.subscription.tariffselection.VolkswagenTariffSelectionKt;

import com.daldazo.ui.bar.tabbar.TabBarItemEntry;
import com.daldazo.ui.bar.tabbar.TabBarItemKt;
import com.daldazo.ui.bottomnav.telvatia.UserIdentificationBottomSheetScreenKt;
import com.daldazo.ui.design.preview.system.content.PaginationScreenKt;
import com.daldazo.ui.cyretro.details.OpeningHoursKt;
import com.daldazo.vehiclehealth.screensection.WarningCardKt;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import technology.cariad.cat.loyalty.products.vw.screen.LoyaltyProductScreenKt;

/** Composable content lambdas over a list of items, selected by kind. */
public final class ListContentLambda implements Function2<Composer, Integer, Unit> {
  public final int kind;
  public final List items;
  public final int baseFlags;

  /**
   * Argument order is baseFlags, kind, items; the two-argument constructor below fixes kind at 0.
   */
  public ListContentLambda(int baseFlags, int kind, List items) {
    this.kind = kind;
    this.items = items;
    this.baseFlags = baseFlags;
  }

  @Override
  public Unit invoke(Composer composer, Integer ignored) {
    switch (this.kind) {
      case 0:
        {
          Composer $composer = composer;
          // Unboxes the Integer argument, so a null mask throws NullPointerException here.
          int $changed = ignored;
          // The composer decides from whether the low two bits differ from 2 and from bit 0; when
          // it declines, skipToGroupEnd keeps the previous output for this group.
          if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventStart(-1630273359, $changed, -1, "com.daldazo.ui.design.preview.system.content.PaginationContent.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PaginationScreen.kt:61)");
            }
            // Passes the list size rather than its items, so an empty list gives 0 and a null list
            // throws before anything is drawn.
            PaginationScreenKt.PaginationShowcaseCarouselItem(this.baseFlags, this.items.size(), $composer, 0);
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventEnd();
            }
          } else {
            $composer.skipToGroupEnd();
          }
          return Unit.INSTANCE;
        }
      case 1:
        {
          Composer $composer = composer;
          int $changed = RecomposeScopeImplKt.updateChangedFlags(this.baseFlags | 1);
          WarningCardKt.WarningLightText(this.items, $composer, $changed);
          return Unit.INSTANCE;
        }
      case 2:
        {
          Composer $composer = composer;
          int $changed = RecomposeScopeImplKt.updateChangedFlags(this.baseFlags | 1);
          LoyaltyProductScreenKt.BuildFeatureListHeading(this.items, $composer, $changed);
          return Unit.INSTANCE;
        }
      case 3:
        {
          Composer $composer = composer;
          int $changed = ignored;
          if ($composer.shouldExecute(($changed & 3) != 2, $changed & 1)) {
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventStart(-87741178, $changed, -1, "com.daldazo.ui.bar.tabbar.TabBarRow.<anonymous>.<anonymous>.<anonymous> (TabBarRow.kt:38)");
            }
            Iterable $this$forEachIndexed$iv = this.items;
            int index$iv = 0;
            Iterator it = $this$forEachIndexed$iv.iterator();
            // Walks the entries in order with a running index; for three entries TabBarItem
            // receives indexes 0, 1 and 2.
            while (it.hasNext()) {
              Object item$iv = it.next();
              int index$iv2 = index$iv + 1;
              // The index only turns negative after wrapping past Integer.MAX_VALUE, which this
              // check reports as an error.
              if (index$iv < 0) {
                CollectionsKt.throwIndexOverflow();
              }
              // Each element must be a TabBarItemEntry; any other type fails with
              // ClassCastException.
              TabBarItemEntry item = (TabBarItemEntry) item$iv;
              // Each item gets its own replace group, opened here and closed after TabBarItem, so
              // its remembered slot stays tied to that item position.
              $composer.startReplaceGroup(1580076664);
              TabBarItemEntry it$iv = item;
              AnnotatedString title = it$iv.getTitle();
              boolean enabled = it$iv.isEnabled();
              Painter unselectedIcon = it$iv.getUnselectedIcon();
              Painter selectedIcon = it$iv.getSelectedIcon();
              Object rememberedValue = $composer.rememberedValue();
              Composer.Companion companion = Composer.Companion;
              // The first composition finds the Empty marker, creates the handler and stores it;
              // later passes reuse the stored instance, so TabBarItem keeps receiving the same
              // onClick object.
              if (rememberedValue == companion.getEmpty()) {
                Object value$iv = new SwitchLambda(11);
                $composer.updateRememberedValue(value$iv);
                rememberedValue = value$iv;
              }
              Function1 onClick = (Function1) rememberedValue;
              TabBarItemKt.TabBarItem(title, this.baseFlags, enabled, index$iv, selectedIcon, unselectedIcon, false, onClick, $composer, 14155776);
              $composer.endReplaceGroup();
              index$iv = index$iv2;
            }
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventEnd();
            }
          } else {
            $composer.skipToGroupEnd();
          }
          return Unit.INSTANCE;
        }
      case 4:
        {
          Composer $composer = composer;
          int $changed = RecomposeScopeImplKt.updateChangedFlags(this.baseFlags | 1);
          UserIdentificationBottomSheetScreenKt.IdentificationItems(this.items, $composer, $changed);
          return Unit.INSTANCE;
        }
      case 5:
        {
          Composer $composer = composer;
          int $changed = RecomposeScopeImplKt.updateChangedFlags(this.baseFlags | 1);
          OpeningHoursKt.OpeningHours(this.items, $composer, $changed);
          return Unit.INSTANCE;
        }
      // Any kind outside 0 to 5 lands here.
      default:
        {
          Composer $composer = composer;
          int $changed = RecomposeScopeImplKt.updateChangedFlags(this.baseFlags | 1);
          VolkswagenTariffSelectionKt.DrawTariffsCondition(this.items, $composer, $changed);
          return Unit.INSTANCE;
        }
    }
  }

  /**
   * Fixes kind at 0, so instances built this way always render the carousel item from baseFlags
   * and the list size.
   */
  public ListContentLambda(int baseFlags, List items) {
    this.kind = 0;
    this.baseFlags = baseFlags;
    this.items = items;
  }
}
