/*
 * Captures the arguments of one of nine composable calls and replays that call when invoked with a
 * Composer, the two-argument form Compose uses to restart a composable. The kind field picks the
 * branch in invoke. Each constructor decides how the shared slots first, second, third, flagA and
 * flagB are filled, so the kind and the contents of the slots must agree. Each branch casts the
 * slots back to the types its composable expects, passes the stored defaults unchanged, and
 * returns Unit.
 */
package app.ui.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.painter.Painter;

import com.daldazo.ui.VwdThemeKt;
import com.daldazo.ui.bar.SearchKt;
import com.daldazo.ui.button.IconElevatedButtonsKt;
import com.daldazo.ui.button.icon.Icon;
import com.daldazo.ui.layer.BottomSheetKt;
import com.daldazo.ui.layer.TrailingItemType;
import com.daldazo.ui.profile.talvalin.TalvaLinScreenKt;
import com.daldazo.ui.progress.ProgressSize;
import com.daldazo.ui.progress.ProgressSpinnerKt;
import com.daldazo.ui.status.BadgeMessageKt;
import com.daldazo.ui.status.BadgeStatusIconKt;
import com.daldazo.ui.status.BadgeType;
import com.daldazo.ui.status.MessageType;
import com.daldazo.lorvenia.resources.theme.ThemeKt;
import com.daldazo.lorvenia.resources.theme.VwdDimensions;
import com.daldazo.lorvenia.resources.theme.VwdTypography;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeScreenLambda implements Function2 {
  /**
   * Branch selector: 0 BadgeMessage, 1 BadgeStatusIcon, 2 ThemeKt.VwdTheme, 3 ProgressSpinner, 4
   * IconButtonElevatedS, 5 BottomSheetPreviewContent, 6 VwdThemeKt.VwdTheme, 7 Search; any other
   * value goes to TalvaLin.
   */
  public final int kind;
  /**
   * Untyped argument slots whose meaning depends on kind; first is the Modifier in most kinds but
   * holds the TrailingItemType for kind 5 and the dimensions object for kinds 2 and 6.
   */
  public final Object first;
  public final Object second;
  public final Object third;
  /**
   * Forwarded positionally, and where they land in the callee's parameter list differs by kind.
   */
  public final boolean flagA;
  public final boolean flagB;
  /**
   * Changed mask captured from the original call; invoke ORs in 1 before passing it on.
   */
  public final int changedFlags;
  /**
   * Mask of defaulted parameters, forwarded unchanged by every branch.
   */
  public final int defaults;

  /**
   * Casts happen here, not at construction, so a slot holding the wrong type fails only when the
   * lambda runs.
   */
  @Override
  public final Object invoke(Object composerObj, Object changedObj) {
    switch (this.kind) {
      case 0:
        Painter painter = (Painter) this.second;
        Modifier modifier = (Modifier) this.first;
        MessageType messageType = (MessageType) this.third;
        boolean messageFlagA = this.flagA;
        boolean messageFlagB = this.flagB;
        int messageChangedFlags = this.changedFlags;
        Composer composer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // OR-ing in 1 sets bit 0, Compose's force bit, before updateChangedFlags rebuilds the
        // mask; a captured 6 becomes 7. The painter goes ahead of the modifier here, the reverse
        // of slot order.
        BadgeMessageKt.BadgeMessage(painter, modifier, messageFlagA, messageFlagB, messageType, composer, RecomposeScopeImplKt.updateChangedFlags(messageChangedFlags | 1), this.defaults);
        return Unit.INSTANCE;
      case 1:
        Painter badgePainter = (Painter) this.second;
        Modifier badgeModifier = (Modifier) this.first;
        BadgeType badgeType = (BadgeType) this.third;
        boolean badgeFlagA = this.flagA;
        boolean badgeFlagB = this.flagB;
        int badgeChangedFlags = this.changedFlags;
        Composer badgeComposer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // Same layout as kind 0, except the third slot must hold a BadgeType rather than a
        // MessageType.
        BadgeStatusIconKt.BadgeStatusIcon(badgePainter, badgeModifier, badgeFlagA, badgeFlagB, badgeType, badgeComposer, RecomposeScopeImplKt.updateChangedFlags(badgeChangedFlags | 1), this.defaults);
        return Unit.INSTANCE;
      case 2:
        VwdTypography vwdTypography = (VwdTypography) this.second;
        VwdDimensions vwdDimensions = (VwdDimensions) this.first;
        Function2 themeContent = (Function2) this.third;
        boolean themeFlagA = this.flagA;
        boolean themeFlagB = this.flagB;
        int themeChangedFlags = this.changedFlags;
        Composer themeComposer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        ProvidableCompositionLocal themeCompositionLocal = ThemeKt.themeCompositionLocal;
        // The theme call takes the flags first and typography before dimensions, so second and
        // first are passed in swapped order.
        ThemeKt.VwdTheme(themeFlagA, themeFlagB, vwdTypography, vwdDimensions, themeContent, themeComposer, RecomposeScopeImplKt.updateChangedFlags(themeChangedFlags | 1), this.defaults);
        return Unit.INSTANCE;
      case 3:
        Modifier spinnerModifier = (Modifier) this.first;
        Float size = (Float) this.second;
        ProgressSize progressSize = (ProgressSize) this.third;
        boolean spinnerFlagA = this.flagA;
        boolean spinnerFlagB = this.flagB;
        int spinnerChangedFlags = this.changedFlags;
        Composer spinnerComposer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // The second slot must hold a Float and the third a ProgressSize.
        ProgressSpinnerKt.ProgressSpinner(spinnerModifier, size, progressSize, spinnerFlagA, spinnerFlagB, spinnerComposer, RecomposeScopeImplKt.updateChangedFlags(spinnerChangedFlags | 1), this.defaults);
        return Unit.INSTANCE;
      case 4:
        Modifier buttonModifier = (Modifier) this.first;
        Icon icon = (Icon) this.second;
        Function0 buttonAction = (Function0) this.third;
        boolean buttonFlagA = this.flagA;
        boolean buttonFlagB = this.flagB;
        int buttonChangedFlags = this.changedFlags;
        Composer buttonComposer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        IconElevatedButtonsKt.IconButtonElevatedS(buttonModifier, icon, buttonFlagA, buttonFlagB, buttonAction, buttonComposer, RecomposeScopeImplKt.updateChangedFlags(buttonChangedFlags | 1), this.defaults);
        return Unit.INSTANCE;
      case 5:
        String sheetFirstText = (String) this.second;
        boolean sheetFlagA = this.flagA;
        TrailingItemType trailingItemType = (TrailingItemType) this.first;
        String sheetSecondText = (String) this.third;
        boolean sheetFlagB = this.flagB;
        int sheetChangedFlags = this.changedFlags;
        Composer sheetComposer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // The only branch whose first slot is not a Modifier; the two strings sit in second and
        // third around the flags.
        BottomSheetKt.BottomSheetPreviewContent(sheetFirstText, sheetFlagA, trailingItemType, sheetSecondText, sheetFlagB, sheetComposer, RecomposeScopeImplKt.updateChangedFlags(sheetChangedFlags | 1), this.defaults);
        return Unit.INSTANCE;
      case 6:
        com.daldazo.ui.VwdTypography uiTypography = (com.daldazo.ui.VwdTypography) this.second;
        com.daldazo.ui.VwdDimensions uiDimensions = (com.daldazo.ui.VwdDimensions) this.first;
        Function2 uiThemeContent = (Function2) this.third;
        boolean uiThemeFlagA = this.flagA;
        boolean uiThemeFlagB = this.flagB;
        int uiThemeChangedFlags = this.changedFlags;
        Composer uiThemeComposer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        // Mirrors kind 2 but with typography and dimensions types from com.daldazo.ui, so the two
        // theme kinds are not interchangeable.
        VwdThemeKt.VwdTheme(uiThemeFlagA, uiThemeFlagB, uiTypography, uiDimensions, uiThemeContent, uiThemeComposer, RecomposeScopeImplKt.updateChangedFlags(uiThemeChangedFlags | 1), this.defaults);
        return Unit.INSTANCE;
      case 7:
        Modifier searchModifier = (Modifier) this.first;
        String searchFirstText = (String) this.second;
        String searchSecondText = (String) this.third;
        boolean searchFlagA = this.flagA;
        boolean searchFlagB = this.flagB;
        int searchChangedFlags = this.changedFlags;
        Composer searchComposer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        SearchKt.Search(searchModifier, searchFirstText, searchSecondText, searchFlagA, searchFlagB, searchComposer, RecomposeScopeImplKt.updateChangedFlags(searchChangedFlags | 1), this.defaults);
        return Unit.INSTANCE;
      // Reached by kind 8 and by any unlisted kind; if the generic constructor is given such a
      // kind, the Function0 casts of second and third throw.
      default:
        Modifier assistanceModifier = (Modifier) this.first;
        boolean assistanceFlagA = this.flagA;
        boolean assistanceFlagB = this.flagB;
        Function0 firstCallback = (Function0) this.second;
        Function0 secondCallback = (Function0) this.third;
        int assistanceChangedFlags = this.changedFlags;
        Composer assistanceComposer = (Composer) composerObj;
        ((Integer) changedObj).intValue();
        TalvaLinScreenKt.TalvaLin(assistanceModifier, assistanceFlagA, assistanceFlagB, firstCallback, secondCallback, assistanceComposer, RecomposeScopeImplKt.updateChangedFlags(assistanceChangedFlags | 1), this.defaults);
        return Unit.INSTANCE;
    }
  }

  /**
   * Fixes kind 4; the icon goes into second and the action into third.
   */
  public ComposeScreenLambda(Modifier modifier, Icon icon, boolean flagA, boolean flagB, Function0 action, int changedFlags, int defaults) {
    this.kind = 4;
    this.first = modifier;
    this.second = icon;
    this.flagA = flagA;
    this.flagB = flagB;
    this.third = action;
    this.changedFlags = changedFlags;
    this.defaults = defaults;
  }

  /**
   * Generic form that fits kinds 3 and 7, whose branches read a Modifier from first; the caller
   * must pass a kind whose branch matches what sits in second and third.
   */
  public ComposeScreenLambda(Modifier modifier, Object second, Object third, boolean flagA, boolean flagB, int changedFlags, int defaults, int kind) {
    this.kind = kind;
    this.first = modifier;
    this.second = second;
    this.third = third;
    this.flagA = flagA;
    this.flagB = flagB;
    this.changedFlags = changedFlags;
    this.defaults = defaults;
  }

  /**
   * Fixes kind 8, the default branch; the two callbacks fill second and third in order.
   */
  public ComposeScreenLambda(Modifier modifier, boolean flagA, boolean flagB, Function0 firstCallback, Function0 secondCallback, int changedFlags, int defaults) {
    this.kind = 8;
    this.first = modifier;
    this.flagA = flagA;
    this.flagB = flagB;
    this.second = firstCallback;
    this.third = secondCallback;
    this.changedFlags = changedFlags;
    this.defaults = defaults;
  }

  /**
   * Shared by kinds 0 and 1: the Enum must be a MessageType for kind 0 and a BadgeType for kind 1.
   */
  public ComposeScreenLambda(Painter painter, Modifier modifier, boolean flagA, boolean flagB, Enum type, int changedFlags, int defaults, int kind) {
    this.kind = kind;
    this.second = painter;
    this.first = modifier;
    this.flagA = flagA;
    this.flagB = flagB;
    this.third = type;
    this.changedFlags = changedFlags;
    this.defaults = defaults;
  }

  /**
   * Fixes kind 5 and stores the TrailingItemType in first, which is why that branch reads first
   * with that type.
   */
  public ComposeScreenLambda(String firstText, boolean flagA, TrailingItemType trailingType, String secondText, boolean flagB, int changedFlags, int defaults) {
    this.kind = 5;
    this.second = firstText;
    this.flagA = flagA;
    this.first = trailingType;
    this.third = secondText;
    this.flagB = flagB;
    this.changedFlags = changedFlags;
    this.defaults = defaults;
  }

  /**
   * Shared by kinds 2 and 6; typography goes to second and dimensions to first, and both must be
   * the theme types from the package that matches the kind.
   */
  public ComposeScreenLambda(boolean flagA, boolean flagB, Object typography, Object dimensions, Function2 content, int changedFlags, int defaults, int kind) {
    this.kind = kind;
    this.flagA = flagA;
    this.flagB = flagB;
    this.second = typography;
    this.first = dimensions;
    this.third = content;
    this.changedFlags = changedFlags;
    this.defaults = defaults;
  }
}
